/*
 * Pairs a scheme with its key-value extra fields and reads values from them by key.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiResponseSchemeWithAdditionalsModel(
    val scheme: ApiResponseSchemeModel,
    val additionalFields: ArrayList<ApiResponseSchemeAdditionalFieldModel>
) {
    fun getSchemeTerms(): String {
        return this.getSchemeAdditionalByKey(KEY_SCHEME_TERMS)
    }
    /**
     * Returns the first matching field's value, or an empty string when no key matches.
     */
    fun getSchemeAdditionalByKey(keyToGetValue: String): String {
        additionalFields.forEach {
            if (it.key == keyToGetValue)
                return it.value
        }
        return ""
    }
}
