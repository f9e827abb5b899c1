/*
 * Loads customer operations page by page from ApiServices.getCustomerOperation for a fixed
 * customer, token and date range. Each load sends the bearer token and a fixed customer name. A
 * successful reply becomes a page with neighbouring keys, and a failed status or thrown exception
 * becomes LoadResult.Error.
 */
package info.melvanix.newshop.ui.feature.customer_operation

import androidx.paging.PagingSource
import androidx.paging.PagingState
import info.melvanix.newshop.core.network.dto.ResponseCustomerOperation
import info.melvanix.newshop.core.network.remote.ApiServices

class CustomerOperationPagingSource(
    private val api: ApiServices,
    private val token: String,
    private val customerID: Int,
    private val fromDate: String,
    private val toDate: String,
) : PagingSource<Int, ResponseCustomerOperation.Item>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseCustomerOperation.Item> {
        return try {
            // A null key means the first load, so it starts at page 1.
            val currentPage = params.key ?: 1
            val response = api.getCustomerOperation(
                token = "Bearer $token",
                pageNumber = currentPage,
                pageSize = params.loadSize,
                customerName = "payahyper",
                customerID = customerID,
                fromDate = fromDate,
                toDate = toDate
            )
            if (response.isSuccessful) {
                val items = response.body()?.items ?: emptyList()
                // For example, page 3 with items gives prevKey 2 and nextKey 4. An empty or
                // missing list ends paging with nextKey null, and page 1 has no previous page.
                LoadResult.Page(
                    data = items,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (response.body()?.items.isNullOrEmpty()) null else currentPage + 1
                )
            } else {
                // Maps common HTTP statuses to fixed user-facing messages. Any other failing code
                // gets the default message.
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
            // Network and parsing failures are returned as Error, so the paging UI can show a
            // retry state instead of crashing.
            LoadResult.Error(e)
        }


    }

    override fun getRefreshKey(state: PagingState<Int, ResponseCustomerOperation.Item>): Int? {
        // The page around the anchor is reloaded: its own key is one past its prevKey, or one
        // before its nextKey on the first page.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
    }
}
