package think.lava.repository

import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestMessage
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponsePhotoUpload

/**
 *
 * Send user photo as message to Loyale Platform
 *
 * @param token [String] user's auth token
 * @param photoLinkResponse [ResponseHolder]<[ApiResponsePhotoUpload]> Package containing photo link to send
 * @param userId [String] id of the sending user
 * @param comment [String] message text to send along with photo
 *
 * @return [ResponseHolder]<[Any]> package with result of sending message
 *
 * @receiver [LavaRepository]
 */
internal suspend fun LavaRepository.sendReceiptPhotoMessage(
    token: String,
    photoLinkResponse: ResponseHolder<ApiResponsePhotoUpload>,
    userId: String,
    comment: String
) = LavaApiRequests(baseUrl, activity).sendMessage(
    token,
    schemeId,
    ApiRequestMessage(
        userId,
        comment,
        0,
        arrayListOf(photoLinkResponse.payload!!.url)
    )
)
