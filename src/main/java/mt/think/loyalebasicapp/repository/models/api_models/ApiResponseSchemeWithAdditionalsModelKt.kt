/*
 * Holds the key under which a scheme's terms entry is looked up.
 */
@file:JvmName("ApiResponseSchemeWithAdditionalsModelKt")

package mt.think.loyalebasicapp.repository.models.api_models

const val KEY_SCHEME_TERMS: String = "TermsAndConditionsUrl"
