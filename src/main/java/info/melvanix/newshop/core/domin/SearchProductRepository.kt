/*
 * Combines locally stored login data (login flag, user info and access token, read through utility
 * functions with the application context) with ApiServices calls for product search, product
 * groups and order lines. Product lists come back as paging flows; each Pager rebuilds its paging
 * source from the arguments captured when the flow was created. The order calls take a raw token,
 * prefix it with "Bearer " and pass it with a fixed string argument, returning the Retrofit
 * Response without checking it.
 */
package info.melvanix.newshop.core.domin

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import dagger.hilt.android.qualifiers.ApplicationContext
import info.melvanix.newshop.core.network.dto.Product
import info.melvanix.newshop.core.network.dto.ResponseAddOrderDetails
import info.melvanix.newshop.core.network.dto.ResponseLogin
import info.melvanix.newshop.core.network.dto.ResponseProductsGroup
import info.melvanix.newshop.core.network.remote.ApiServices
import info.melvanix.newshop.ui.feature.groups.ProductContainGroupIDPagingSource
import info.melvanix.newshop.ui.feature.search.ProductPagingSource
import info.melvanix.newshop.utils.Constants.PAGE_SIZE
import info.melvanix.newshop.utils.getAccessToken
import info.melvanix.newshop.utils.getUserInfo
import info.melvanix.newshop.utils.loadLoginState
import info.melvanix.newshop.utils.saveLoginState
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import javax.inject.Inject

/**
 * Hilt supplies the application-level context, so the stored-state reads here do not depend on any
 * screen's lifetime.
 */
class SearchProductRepository
@Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: ApiServices
) {

    // Returns the login flag as a flow from loadLoginState, so collectors receive the stored value
    // rather than a one-time read.
    fun isLogging(): Flow<Boolean> =
        loadLoginState(context)


    fun loadUserInfo(): Flow<ResponseLogin.Item> = getUserInfo(context)


    fun getTokenUser(): Flow<String> = getAccessToken(context)


    // Storage failures are printed and rethrown, so callers see an exception when the login state
    // was not saved.
    suspend fun saveLogin(isLoggedIn: Boolean) {
        try {
            saveLoginState(context, isLoggedIn)
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        }
    }

    // The factory lambda runs again on every refresh or invalidation, reusing the five captured
    // arguments. A new query therefore needs a new call and a new collected flow, and a null
    // initialKey leaves the first page to ProductPagingSource.
    fun searchProducts(
        query: String,
        tokenUser: String,
        isLogin: Boolean,
        groupId: Int,
        groupCustomerID: Int
    ): Flow<PagingData<Product.Item>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE),  // تعداد آیتم‌ها در هر صفحه
        initialKey = null,
        pagingSourceFactory = { ProductPagingSource(api, query, tokenUser, isLogin, groupId, groupCustomerID) }
    ).flow

    // Works like searchProducts but filters by the containGroupID string through
    // ProductContainGroupIDPagingSource; changing the group also needs a new call.
    fun productsForContainGroupID(
        containGroupID: String,
        tokenUser: String,
        isLogin: Boolean,
        groupId: Int,
        groupCustomerID: Int
    ): Flow<PagingData<Product.Item>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE),  // تعداد آیتم‌ها در هر صفحه
        initialKey = null,
        pagingSourceFactory = {
            ProductContainGroupIDPagingSource(
                api,
                containGroupID,
                tokenUser,
                isLogin,
                groupId,
                groupCustomerID,
            )
        }
    ).flow


    // A token "abc" is sent as "Bearer abc". HTTP error codes come back inside the Response, so
    // callers must check it, while network failures surface as exceptions from the suspend call.
    suspend fun addOrderDetails(
        tokenUser: String,
        customerID: Int,
        countUnit: Double,
        countPart: Int,
        productId: Int,
        partPrice: Double
    ): Response<ResponseAddOrderDetails> =
        api.addOrderDetails("Bearer $tokenUser", "payahyper", customerID, countUnit, countPart, productId, partPrice)


    // Unlike the order calls, this one sends no token, so it does not need a login.
    suspend fun getAllProductGroup(
        groupProductName: String,
        groupID: Int
    ): Response<ResponseProductsGroup> = api.getAllProductGroup(groupProductName, "payahyper", groupID)


    // The two Boolean flags are passed through unchanged, and the reply uses the same response
    // type as addOrderDetails.
    suspend fun deleteOrderDetails(
        tokenUser: String,
        customerID: Int,
        productId: Int,
        deleteEntireOrder: Boolean,
        deleteGoods: Boolean
    ): Response<ResponseAddOrderDetails> =
        api.deleteOrderDetails(
            "Bearer $tokenUser",
            "payahyper",
            customerID,
            productId,
            deleteEntireOrder,
            deleteGoods
        )


}
