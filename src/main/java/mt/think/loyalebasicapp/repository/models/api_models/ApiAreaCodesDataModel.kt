package mt.think.loyalebasicapp.repository.models.api_models

/**
 * One entry of GET api/Helpers/MobileCode, e.g. "+356".
 */
data class ApiAreaCodesDataModel(
    val code: String
)
