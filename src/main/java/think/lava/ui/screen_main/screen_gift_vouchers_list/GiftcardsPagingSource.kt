/*
 * Loads linked gift cards for Paging by calling the supplied function with a page number that
 * starts at 1 and a page size, and turns each reply into a page or an error.
 */
package think.lava.ui.screen_main.screen_gift_vouchers_list

import androidx.paging.PagingSource
import androidx.paging.PagingState

import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftCardsLinkedResponseDataModel

class GiftcardsPagingSource(
    private val func: suspend (page: Int, loadSize: Int) -> ResponseHolder<ArrayList<ApiGiftCardsLinkedResponseDataModel>>
) : PagingSource<Int, ApiGiftCardsLinkedResponseDataModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ApiGiftCardsLinkedResponseDataModel> {
        val page = params.key ?: 1
        // Sizes are capped at 10, so a requested 30 becomes 10.
        val loadSize = params.loadSize.coerceAtMost(10)
        try {
            val response = func.invoke(page, loadSize)
            // A full page means more may follow: 10 items on page 2 set next key 3, while 7 items
            // end the list. A null payload throws and becomes an error result.
            return LoadResult.Page(
                data = response.payload!!,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (response.payload!!.size == loadSize) (page + 1) else null
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, ApiGiftCardsLinkedResponseDataModel>): Int? {
        val anchorPos = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPos) ?: return null
        // A refresh reloads the page around the anchor, so prevKey 2 gives page 3.
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }
}
