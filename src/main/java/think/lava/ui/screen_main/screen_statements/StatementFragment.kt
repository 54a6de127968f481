/*
 * Shows the customer's statement: a paged list of transactions plus statistics that the presenter
 * writes into the binding, with a back button. The view model is built from an interactor over the
 * host activity's repository. Each PagedList the view model publishes is handed to the adapter.
 */
package think.lava.ui.screen_main.screen_statements

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentStatementBinding
import think.lava.repository.LavaRepository
import think.lava.ui.screen_main.MainActivity

class StatementFragment :
    BaseFragmentV2<FragmentStatementBinding, StatementPresenter>(FragmentStatementBinding::inflate) {

    /**
     * This factory runs only when viewmodel is first read, and the casts throw if the host is not
     * a MainActivity or its repository is not a LavaRepository.
     */
    private val viewmodel: StatementViewmodel by viewModels {
        val repository = (activity as MainActivity).presenter.repository as LavaRepository
        val statementIntractor = StatementIntractor(repository)
        StatementViewModelFactory(statementIntractor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must be set before the adapter is built, because the adapter keeps this
        // instance for click handling.
        presenter = StatementPresenter(this)

        val transactionsAdapter = StatementPagedAdapter(presenter)
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewmodel.transactionsList.observe(viewLifecycleOwner, {
            transactionsAdapter.submitList(it)
        })
        binding.fragmentStatementRecycler.adapter = transactionsAdapter
        presenter.getCustomerStatistics(binding)

        binding.fragmentStatementBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }


}
