package info.melvanix.newshop.ui.feature.groups

import androidx.paging.PagingSource
import androidx.paging.PagingState
import info.melvanix.newshop.core.network.dto.Product
import info.melvanix.newshop.core.network.remote.ApiServices
import retrofit2.Response

class ProductContainGroupIDPagingSource(
    private val api: ApiServices,
    private val containGroupID: String,
    private val token: String,
    private val isLogin: Boolean,
    private val groupId: Int,
    private val groupCustomerID: Int
) : PagingSource<Int, Product.Item>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product.Item> {
        return try {
            // A null key is the first load. Pages are numbered from 1, so page 1 has no previous
            // key.
            val currentPage = params.key ?: 1
            val response: Response<Product>
            // Logged-in users go through the bearer-token endpoint. Otherwise the unauthorized
            // endpoint gets the same paging and filter values.
            if (isLogin) {
                response = api.productsForContainGroupID(
                    "Bearer $token", currentPage, params.loadSize, containGroupID,
                    "payahyper", groupId, groupCustomerID
                )
            } else {
                response = api.productsForContainGroupIDNotAuthorized(
                    currentPage, params.loadSize, containGroupID,
                    "payahyper", groupId, groupCustomerID
                )
            }
            if (response.isSuccessful) {
                // For example, page 3 with no items, or a null body, gives prevKey 2 and nextKey
                // null.
                LoadResult.Page(
                    data = response.body()?.items.orEmpty(),
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    // an empty page, or one with no item list, ends the paging
                    nextKey = if (response.body()?.items.isNullOrEmpty()) null else currentPage + 1
                )
            } else {
                // Status codes not listed here fall through to the generic message.
                val messageResponse = when (response.code()) {
                    400 -> "درخواست اشتباه"
                    401 -> "شما مجاز نیستید"
                    404 -> "یافت نشد"
                    408 -> "انقضای زمان درخواست"
                    422 -> "داده نامعتبر"
                    500 -> "خطا سمت سرور"
                    504 -> "انقضای زمان پاسخ از سرور"
                    else -> "خطای نامشخص"
                }
                LoadResult.Error(Exception(messageResponse))
            }
        } catch (e: Exception) {
            // Network and parsing exceptions become an Error result instead of escaping load.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Product.Item>): Int? {
        // The page around the anchor is reloaded: its own key is one past its prevKey, or one
        // before its nextKey on the first page.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
    }
}
