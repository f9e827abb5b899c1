package info.melvanix.newshop.ui.feature.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import info.melvanix.newshop.core.network.dto.Product
import info.melvanix.newshop.core.network.remote.ApiServices

class ProductPagingSource(
    private val api: ApiServices,
    private val query: String,
    private val token: String,
    private val isLogin:Boolean,
    private val groupId: Int,
    private val groupCustomerID: Int
) : PagingSource<Int, Product.Item>() {
    override fun getRefreshKey(state: PagingState<Int, Product.Item>): Int? {
        // The page around the anchor is reloaded: its own key is one past its prevKey, or one
        // before its nextKey on the first page.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product.Item> {

        // The first load has no key, so paging starts at page 1.
        val currentPage = params.key ?: 1
        return try {
            val response = if (isLogin) {
                api.searchProduct("Bearer $token",currentPage, params.loadSize,query,"payahyper",groupId,groupCustomerID)
            } else {
                api.searchProductNotAuthorized(currentPage, params.loadSize,query,"payahyper",groupId,groupCustomerID)
            }
            if (response.isSuccessful) {
                val items = response.body()?.items ?: emptyList()
                // Page keys are page numbers. prevKey is null on page 1 so backward loading stops,
                // and nextKey is null when the body has no items, which ends forward loading.
                LoadResult.Page(
                    data = items,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (response.body()?.items.isNullOrEmpty()) null else currentPage + 1
                )
            }
            else {
                // A non-success response becomes an Error whose message depends on the status
                // code. Unlisted codes share one fallback message.
                val errorMessage = when (response.code()) {
                    400 -> "درخواست اشتباه"
                    401 -> "شما مجاز نیستید"
                    404 -> "یافت نشد"
                    408 -> "انقضای زمان درخواست"
                    422 -> "داده نامعتبر"
                    500 -> "خطا سمت سرور"
                    504 -> "انقضای زمان پاسخ از سرور"
                    else -> "خطای نامشخص"
                }

                LoadResult.Error(Exception(errorMessage))
            }
        } catch (e: Exception) {
            // Thrown exceptions, such as network failures, are returned as an Error rather than
            // propagated.
            LoadResult.Error(e)
        }

    }

}
