/*
 * Pairs an EditText with the TextInputLayout that wraps it as one value.
 */
package mt.think.loyalebasicapp.ui.ui_data_models

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

data class TextInputLayoutToEditText(
    val editText: EditText,
    val textInputLayout: TextInputLayout)
