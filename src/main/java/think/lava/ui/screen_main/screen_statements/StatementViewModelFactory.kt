/*
 * Hands ViewModelProvider a StatementViewmodel built on the given StatementIntractor; whatever
 * class is asked for, that one type is created and cast.
 */
package think.lava.ui.screen_main.screen_statements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the StatementViewmodel with its interactor.
 */
class StatementViewModelFactory(private val statementIntractor: StatementIntractor) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        StatementViewmodel(statementIntractor) as T
}
