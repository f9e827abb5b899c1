/*
 * Loads pages of products for a banner from the API for Paging, filtered by the group, product and
 * brand strings and the customer group passed in. Each load uses the authorized endpoint with a
 * bearer token when isLogin is true, and the unauthorized one otherwise, with the same page number
 * and size. A successful response becomes a page whose keys step by one. A failed status becomes
 * an error with a fixed message per code, and a thrown exception becomes an error carrying it.
 * getRefreshKey recovers the key of the page nearest the user's position.
 */
package info.melvanix.newshop.ui.feature.groups

import androidx.paging.PagingSource
import androidx.paging.PagingState
import info.melvanix.newshop.core.network.dto.Product
import info.melvanix.newshop.core.network.remote.ApiServices
import retrofit2.Response

class ProductPagingByBannerSource(
    private val api: ApiServices,
    private val containGroupID: String,
    private val token: String,
    private val isLogin: Boolean,
    private val groupId: Int,
    private val groupCustomerID: Int,
    private val containProduct : String,
    private val containBrandID : String
) : PagingSource<Int, Product.Item>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product.Item> {
        return try {
            // Keys are 1-based page numbers, and the initial load has no key, so it starts at page
            // 1.
            val currentPage = params.key ?: 1
            val response: Response<Product>
            // The two calls differ only by the bearer header. The remaining arguments are
            // positional and must keep this order in both.
            if (isLogin) {
                response = api.productsByBanner(
                    "Bearer $token", currentPage, params.loadSize,
               "payahyper", groupId, groupCustomerID, containGroupID,
                    containProduct, containBrandID
                )
            } else {
                response = api.productsByBannerNotAuthorized(
                    currentPage, params.loadSize,
                     "payahyper", groupId, groupCustomerID, containGroupID,
                    containProduct, containBrandID
                )
            }
            if (response.isSuccessful) {
                // For example, page 3 with no items, or a null body, yields prevKey 2 and nextKey
                // null.
                LoadResult.Page(
                    data = response.body()?.items.orEmpty(),
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    // an empty page, or one with no item list, ends the paging
                    nextKey = if (response.body()?.items.isNullOrEmpty()) null else currentPage + 1
                )
            } else {
                // For example, a 404 gives that code's message, and any status not listed, such as
                // 403 or 502, falls to the default message.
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
            // Any exception from the call, such as a network failure, is returned as an error
            // instead of being thrown out of load.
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
