/*
 * Holds the postal address that ApiOutletTransaction carries; every part is nullable, so any of
 * the five may be missing.
 */
package mt.think.loyalebasicapp.repository.models.api_models.transaction

@Deprecated("was deprecated with new api outlet model [ApiResponseOutletModel]. " +
        "If you use this class somewhere else of Outlet - check how to change this. " +
        "Otherwise use classes of [ApiResponseOutletModel]")
/**
 * Data class equality compares all five fields, nulls included.
 */
data class Address (
    val addressLine1: String?,
    val addressLine2: String?,
    val countryId: String?,
    val postCode: String?,
    val town: String?,
)
