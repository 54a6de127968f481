package think.lava.repository

import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftCardsLinkedResponseDataModel

/**
 *
 * Loads one page of linked gift cards matching [filter], 10 per page
 *
 * @return [ResponseHolder] with [ArrayList] of [ApiGiftCardsLinkedResponseDataModel]
 * @receiver [LavaRepository]
 */
internal suspend fun LavaRepository.pagedGiftcards(filter: String,page: Int): ResponseHolder<ArrayList<ApiGiftCardsLinkedResponseDataModel>> {
    // Page size is fixed at 10. Callers change only the page number, and the filter is passed
    // through unchanged.
    return getGiftCardsLinked(
        schemeId,
        filter,
        page,
        10
    )
}
