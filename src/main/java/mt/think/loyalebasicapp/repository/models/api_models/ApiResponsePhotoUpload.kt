package mt.think.loyalebasicapp.repository.models.api_models

/**
 * Reply of POST /api/Upload: where the uploaded file can be read.
 */
data class ApiResponsePhotoUpload(
    val url: String
)
