/*
 * Fills the dropdowns and pickers of a profile form. Countries, area codes and towns are fetched
 * from the repository on a background coroutine, then turned into string adapters on the main
 * thread. The class also sets up a date-of-birth picker and a gender choice dialog, and clears
 * field errors as the user types. Subclasses supply spinnerLayout and may override the locale,
 * default code, gender choices, text colour and date format. Each loader reassigns the shared job
 * property, so job holds only the most recently started load.
 */
package mt.think.loyalebasicapp.ui

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.Spinner
import android.widget.TextView

import androidx.core.widget.addTextChangedListener
import androidx.viewbinding.ViewBinding

import java.text.ParseException
import java.text.SimpleDateFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.R
import mt.think.loyalebasicapp.ui.ui_data_models.TextInputLayoutToEditText
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentPresenterV2
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import mt.think.loyalebasicapp.utils.Gender

abstract class BasicProfilePresenter<T, V : ViewBinding>(fragment: BaseFragmentV2<V, *>) :
    BaseFragmentPresenterV2<T, V>(fragment) {

    /**
     * Passed to getTownsList to choose which towns are fetched.
     */
    protected open val localeString: String = "MT"
    /**
     * Replaced with the freshly built town names on each successful towns load.
     */
    internal var townsListForSpinner = ArrayList<String>()
    internal lateinit var areaCodesList: ArrayList<String>
    /**
     * Selected by default in the deprecated Spinner variant when this code is in the loaded list.
     */
    protected open val spinnerDefaultTextValue = "+356"
    /**
     * The order of this array sets the indices used by the single-choice gender dialog.
     */
    protected open val genderArray = arrayOf(
        Gender.MALE.textValue,
        Gender.FEMALE.textValue,
        Gender.NON_BINARY.textValue
    )
    /**
     * Colour applied to the date text once a date has been picked.
     */
    protected open val textColorRes: Int = android.R.color.black
    /**
     * Row layout used by every ArrayAdapter built here.
     */
    abstract val spinnerLayout: Int
    /**
     * Pattern used to read the date already shown in the date-of-birth view back into the picker.
     */
    protected open val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")

    /**
     * After any edit, each EditText clears the error on its own layout, so a validation message
     * disappears as soon as the user changes that field.
     */
    fun initViewsToRemoveErrorsAfterTextChanged(inputViewList: ArrayList<TextInputLayoutToEditText>) {
        for (view in inputViewList) {
            view.editText.addTextChangedListener(afterTextChanged = {
                view.textInputLayout.error = null
            })
        }
    }

    fun initCountriesList(countriesView: AutoCompleteTextView) {

        // The repository call runs on Default, and the view work is switched to Main. A null
        // context means the fragment is detached, so no views are touched.
        job = CoroutineScope(Dispatchers.Default).launch {
            val countriesHolder = repository.getCountriesList()
            withContext(Dispatchers.Main) {
                if (fragment.context == null) return@withContext
                if (countriesHolder.isSucceed) {
                    val countriesList = ArrayList<String>()

                    for (country in countriesHolder.payload!!) {
                        countriesList.add(country.name)
                    }
                    initCountryViewWithArray(countriesList, countriesView)
                } else {
                    // On failure only the first repository error message is shown.
                    activityPresenter.activity.showError(
                        countriesHolder.errorMessages!![0]
                    )
                }
            }
        }
    }

    fun initAreaCode(spinnerView: AutoCompleteTextView) {

        // Same flow as the countries load: fetch in the background, then check the context and
        // fill the view on Main.
        job = CoroutineScope(Dispatchers.Default).launch {
            val areasCodesHolder = repository.getAreasCodes()

            withContext(Dispatchers.Main) {
                if (fragment.context == null) return@withContext
                if(areasCodesHolder.isSucceed) {
                    // A local list; the areaCodesList property is not assigned by this method.
                    val areaCodesList = ArrayList<String>()

                    for(areaCode in areasCodesHolder.payload!!) {
                        areaCodesList.add(areaCode.code)
                    }
                    // The codes are sorted as strings, not numbers. For example, "+44", "+356" and
                    // "+1" become "+1", "+356", "+44".
                    areaCodesList.sort()
                    initAreaCodeWithArray(areaCodesList, spinnerView)
                } else {
                    activityPresenter.activity.showError(
                        areasCodesHolder.errorMessages!![0]
                    )
                }
            }

        }
    }

    internal fun initCountryViewWithArray(countriesList: ArrayList<String>, countriesView: AutoCompleteTextView) {

        countriesView.setAdapter(
            ArrayAdapter(
                fragment.context!!,
                spinnerLayout,
                countriesList
            )
        )

        // Opening the list on focus lets the user pick without typing a prefix first.
        countriesView.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus) {
                (v as AutoCompleteTextView).showDropDown()
            }
        }
    }

    private fun initAreaCodeWithArray(valuesArray: ArrayList<String>, autoCompleteTextView: AutoCompleteTextView) {

        autoCompleteTextView.setAdapter(
            ArrayAdapter(
                fragment.context!!,
                spinnerLayout,
                valuesArray
            )
        )

        autoCompleteTextView.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus) {
                (v as AutoCompleteTextView).showDropDown()
            }
        }
    }

    /**@deprecated
     * otherwise use [initAreaCode] method with AutoCompleteTextView*/
    @Deprecated("better use with AutoCompleteTextView as areacode holder")
    suspend fun initAreaCode(spinnerView: Spinner) {
        // The caller's coroutine does the fetch, and unlike the AutoCompleteTextView version there
        // is no detached-fragment check before the views are updated.
        val areasCodesHolder = repository.getAreasCodes()

        withContext(Dispatchers.Main) {
            if (areasCodesHolder.isSucceed) {
                val areaCodesList = ArrayList<String>()

                for (areaCode in areasCodesHolder.payload!!) {
                    areaCodesList.add(areaCode.code)
                }
                areaCodesList.sort()
                initAreaCodeWithArray(areaCodesList, spinnerView)
            } else {
                activityPresenter.activity.showError(
                    areasCodesHolder.errorMessages!![0]
                )
            }
        }
    }

    /**@deprecated
     * otherwise use [initAreaCodeWithArray] method with AutoCompleteTextView*/
    @Deprecated("use method with AutoCompleteTextView")
    internal fun initAreaCodeWithArray(valuesArray: ArrayList<String>, spinnerView: Spinner) {

        spinnerView.adapter = ArrayAdapter(
            fragment.requireContext(),
            spinnerLayout,
            valuesArray
        )

        // indexOf returns -1 when spinnerDefaultTextValue is not among the loaded codes.
        spinnerView.setSelection(valuesArray.indexOf(spinnerDefaultTextValue))
    }

    fun initDatePickerDialog(dobValueView: TextView) {

        dobValueView.setOnClickListener {
            var year: Int
            var month: Int
            var dayOfMonth: Int

            try {
                // Parsing fails with ParseException when the view shows text that does not match
                // simpleDateFormat, such as an empty field.
                val datePickerInitDate = simpleDateFormat.parse(dobValueView.text.toString())
                year = SimpleDateFormat("yyyy").format(datePickerInitDate).toInt()
                // DatePickerDialog months are zero-based, so "07/03/1985" opens on year 1985,
                // month index 2, day 7.
                month = SimpleDateFormat("MM").format(datePickerInitDate).toInt() - 1
                dayOfMonth = SimpleDateFormat("dd").format(datePickerInitDate).toInt()
            } catch (e: ParseException) {
                // Fallback starting values, used when the current text cannot be parsed.
                year = 1990
                month = 1
                dayOfMonth = 1
            }

            val dpd =
                DatePickerDialog(
                    fragment.requireContext(), R.style.MySpinnerDatePickerStyle,
                    { _: DatePicker, yearSelected: Int, monthOfYear: Int, dayOfMonth: Int ->
                        dobValueView.text = "${dayOfMonth}/${monthOfYear + 1}/$yearSelected"
                        // The month index is shifted back to one-based before the text is written,
                        // and the text is not zero-padded. Picking index 2, day 5 of 1990 gives
                        // "5/3/1990".
                        dobValueView.setTextColor(
                            fragment
                                .requireActivity()
                                .resources
                                .getColor(textColorRes)
                        )
                    }, year, month, dayOfMonth
                )

            // Caps the selectable date at a fixed offset before the current time, so later dates
            // cannot be chosen.
            dpd.datePicker.maxDate = System.currentTimeMillis() - 504910816000L // 16 years ago

            dpd.show()
        }
    }

    fun initGenderDialog(genderView: TextView) {

        // The title comes from the base presenter's getResString; the dialog itself is built only
        // on click.
        val title = getResString(R.string.set_gender)

        initSingleChoiceDialog(genderView, title, genderArray)
    }

    private fun initSingleChoiceDialog(
        prefView: TextView,
        title: String,
        choicesArray: Array<String>
    ) {

        // The currently shown text is matched against the choices to preselect it; indexOf gives
        // -1 for text not in the array, which leaves no item checked.
        prefView.setOnClickListener { view ->

            val builder = AlertDialog.Builder(fragment.activity)
            // Set the dialog title
            builder.setTitle(title)
                .setSingleChoiceItems(
                    choicesArray,
                    choicesArray.indexOf((view as TextView).text.toString())
                ) { dialog, chosenIndex ->
                    (view as TextView).text = choicesArray[chosenIndex]
                    // Closing right away makes a single tap both choose and confirm.
                    dialog.dismiss()
                }
            val mAlertDialog = builder.create()
            mAlertDialog.show()

        }
    }


    fun initTownsList(townsSpinnerView: AutoCompleteTextView) {

        job = CoroutineScope(Dispatchers.Default).launch {

            // Fetches the towns for localeString on Default; as with the other loaders, views are
            // only touched on Main while the fragment is attached.
            val townsListHolder = repository.getTownsList(localeString)
            withContext(Dispatchers.Main) {
                if (fragment.context == null) return@withContext

                if (townsListHolder.isSucceed) {
                    val townsList = ArrayList<String>()

                    for (town in townsListHolder.payload!!) {
                        townsList.add(town.name)
                    }
                    // Kept so the sign-up form can check the typed town against the list.
                    townsListForSpinner = townsList
                    initTownsWithArray(townsList, townsSpinnerView)
                } else {
                    activityPresenter.activity.showError(
                        townsListHolder.errorMessages!![0]
                    )
                }
            }
        }
    }

    /**
     * Unlike the country and area-code setup, no focus listener is added here, so the town
     * suggestions appear only through normal typing.
     */
    internal fun initTownsWithArray(townsList: ArrayList<String>, townsSpinnerView: AutoCompleteTextView) {

        townsSpinnerView.setAdapter(
            ArrayAdapter(
                fragment.context!!,
                spinnerLayout,
                townsList
            )
        )
    }
}
