package mt.think.loyalebasicapp.utils.useful_classes

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Joins six one-digit fields into one code: typing a digit moves the focus to the next field,
 * clearing a field moves it back to the previous one. data is the code entered so far.
 */
class SixDigitsTextWatcher(
    digit0: EditText,
    digit1: EditText,
    digit2: EditText,
    digit3: EditText,
    digit4: EditText,
    digit5: EditText
) {

    private val fields = listOf(digit0, digit1, digit2, digit3, digit4, digit5)
    private var onInputedTextLengthChangedListener: (Int) -> Unit = {}

    val data: String
        get() = fields.joinToString("") { it.text.toString() }

    init {
        fields.forEachIndexed { index, field ->
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty() && index < fields.size - 1) {
                        fields[index + 1].requestFocus()
                    } else if (s.isNullOrEmpty() && index > 0) {
                        fields[index - 1].requestFocus()
                    }
                    onInputedTextLengthChangedListener(data.length)
                }
            })
        }
    }

    fun setOnInputedTextLengthChangedListener(listener: (Int) -> Unit) {
        onInputedTextLengthChangedListener = listener
    }
}
