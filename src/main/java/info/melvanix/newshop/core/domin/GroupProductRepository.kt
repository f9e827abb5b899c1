/*
 * Serves the product-group screens with paged product lists for a text search, a group-ID filter
 * or banner criteria, plus adding and deleting order lines and fetching product groups. The login
 * flag, user info and token are read from local storage through the application context. Callers
 * then pass the token and login flag into the paged and order methods. Authenticated requests send
 * "Bearer " followed by the token, together with the fixed customer name "example-shop".
 */
package info.melvanix.newshop.core.domin

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import info.melvanix.newshop.core.network.remote.ApiServices
import info.melvanix.newshop.ui.feature.groups.ProductContainGroupIDPagingSource
import info.melvanix.newshop.ui.feature.groups.ProductPagingByBannerSource
import info.melvanix.newshop.ui.feature.search.ProductPagingSource
import info.melvanix.newshop.utils.Constants.PAGE_SIZE
import info.melvanix.newshop.utils.getAccessToken
import info.melvanix.newshop.utils.getUserInfo
import info.melvanix.newshop.utils.loadLoginState
import info.melvanix.newshop.utils.saveLoginState
import javax.inject.Inject

class GroupProductRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: ApiServices
) {

    /**
     * Reads the login flag that saveLogin writes.
     */
    fun isLogging() = loadLoginState(context)
    /**
     * Storage errors are printed and rethrown, so the caller can tell whether the login flag was
     * saved.
     */
    suspend fun saveLogin(isLoggedIn: Boolean) {
        try {
            saveLoginState(context, isLoggedIn)
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * The factory captures the arguments, so each refresh creates a new ProductPagingSource with
     * the same query, token, login flag and group IDs. Changing any of them takes a new call and a
     * new flow.
     */
    fun searchProducts(
        query: String,
        tokenUser: String,
        isLogin: Boolean,
        groupId: Int,
        groupCustomerID: Int
    ) = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE),
        pagingSourceFactory = {
            ProductPagingSource(
                api,
                query,
                tokenUser,
                isLogin,
                groupId,
                groupCustomerID
            )
        }
    ).flow

    /**
     * The named containGroupID argument is followed by positional ones. Kotlin accepts this only
     * while containGroupID stays the second constructor parameter, so keep that order if the
     * paging source's parameters change.
     */
    fun productsForContainGroupID(
        containGroupID:String,
        tokenUser: String,
        isLogin: Boolean,
        groupId: Int,
        groupCustomerID: Int
    ) = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE),
        pagingSourceFactory = {
            ProductContainGroupIDPagingSource(
                api,
                containGroupID = containGroupID,
                tokenUser,
                isLogin,
                groupId,
                groupCustomerID
            )
        }
    ).flow

    /**
     * The fractional unit count goes out as ProductCount and the whole part count as PartCount.
     * The token gets the "Bearer " prefix here, so callers pass it bare.
     */
    suspend fun addOrderDetails(
        tokenUser: String,
        customerID: Int,
        countUnit: Double,
        countPart: Int,
        productId: Int,
        partPrice: Double
    ) = api.addOrderDetails(
        "Bearer $tokenUser", "example-shop",
        CustomerID = customerID,
        ProductCount = countUnit,
        PartCount = countPart,
        ProductID = productId,
        PartPrice = partPrice
    )

    /**
     * Sends no token, so this lookup works the same whether or not the user is logged in.
     */
    suspend fun getAllProductGroup(groupProductName: String, groupID: Int) = api.getAllProductGroup(
        groupProductName = groupProductName,
        customerName = "example-shop",
        groupID = groupID
    )

    /**
     * containGroupID and token are named but the arguments after them are positional. That
     * compiles only while those two keep their constructor positions, and the remaining five must
     * follow them in this order.
     */
    fun productsForBanner(
        tokenUser: String,
        isLogin: Boolean,
        groupId: Int,
        groupCustomerID: Int,
        containProduct: String,
        containGroupID: String,
        containBrandID: String
    ) = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE),
        pagingSourceFactory = {
            ProductPagingByBannerSource(
                api,
                containGroupID = containGroupID,
                token = tokenUser,
                isLogin,
                groupId,
                groupCustomerID,
                containProduct,
                containBrandID
            )
        }
    ).flow

    fun loadUserInfo() = getUserInfo(context)
    fun getTokenUser() = getAccessToken(context)
    /**
     * Both flags are forwarded unchanged, so what each combination removes is decided by the
     * server.
     */
    suspend fun deleteOrderDetails(
        tokenUser: String,
        customerID: Int,
        productId: Int,
        deleteEntireOrder: Boolean,
        deleteGoods: Boolean
    ) = api.deleteOrderDetails(
        "Bearer $tokenUser", "example-shop",
        CustomerID = customerID,
        ProductID = productId,
        DeleteEntireOrder = deleteEntireOrder,
        DeleteGoods = deleteGoods
    )
}
