/*
 * Builds a paged stream of one customer's operations within a date range and exposes the stored
 * user info and access token from the application context. The caller supplies the token to
 * getCustomerOperation, and getTokenUser is the place it can be read from.
 */
package info.melvanix.newshop.core.domin

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import info.melvanix.newshop.core.network.remote.ApiServices
import info.melvanix.newshop.ui.feature.customer_operation.CustomerOperationPagingSource
import info.melvanix.newshop.utils.Constants.PAGE_SIZE
import info.melvanix.newshop.utils.getAccessToken
import info.melvanix.newshop.utils.getUserInfo
import javax.inject.Inject

class CustomerOperationRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: ApiServices
) {

    /**
     * Each call returns a new Pager flow, and its factory captures these arguments, so every
     * refresh builds a fresh CustomerOperationPagingSource with the same token, customer and date
     * range. A different range needs a new call, and pages are requested PAGE_SIZE items at a
     * time.
     */
    fun getCustomerOperation(
        tokenUser: String,
        customerID: Int,
        fromDate:String,
        toDate:String
    )=
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = {
                CustomerOperationPagingSource(api, tokenUser,customerID,fromDate,toDate)
            }
        ).flow

    fun loadUserInfo() = getUserInfo(context)
    fun getTokenUser() = getAccessToken(context)
}
