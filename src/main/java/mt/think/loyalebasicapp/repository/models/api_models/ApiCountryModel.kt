/*
 * Data class holding one country's codes, currency details and language lists, compared field by
 * field.
 */
package mt.think.loyalebasicapp.repository.models.api_models

import java.util.ArrayList

/**
 * The lists are mutable ArrayLists even though the references are val.
 */
data class ApiCountryModel(
    val id:String,
    val name:String,
    val alpha2Code:String,
    val alpha3Code:String,
    val callingCode:String,
    val currencyName:String,
    val currencyCode:String,
    val currencySymbol:String,
    val languageNames:ArrayList<String>,
    val nativeNames:ArrayList<String>,
    val languageCodes:ArrayList<String>
)
