/*
 * Supplies the home screen with categories, product groups, banners and cards, contact details and
 * order-line changes from ApiServices. It also reads and writes the locally stored login flag,
 * user info and token. Every request carries the fixed customer name "example-shop", and only the
 * order calls and the logged-in category call send a bearer token.
 */
package info.melvanix.newshop.core.domin

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import info.melvanix.newshop.core.network.remote.ApiServices
import info.melvanix.newshop.utils.getAccessToken
import info.melvanix.newshop.utils.getUserInfo
import info.melvanix.newshop.utils.loadLoginState
import info.melvanix.newshop.utils.saveLoginState
import javax.inject.Inject

class HomeRepository @Inject constructor(
    private val api: ApiServices,
    @ApplicationContext private val context: Context
) {
    fun isLogging() = loadLoginState(context)
    fun loadUserInfo() = getUserInfo(context)
    fun getTokenUser() = getAccessToken(context)
    /**
     * Any exception while saving is printed and rethrown, so a failed write does not look like
     * success.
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
     * The endpoint is chosen by isLogin. When logged in, the authorized endpoint gets the bearer
     * token and groupCustomerID. Otherwise the public endpoint is called, and the token and
     * groupCustomerID go unused. Both branches ask for page 1 of size 2000, so one request returns
     * at most 2000 categories.
     */
    suspend fun getProductCategory(
        isLogin: Boolean,
        tokenUser: String,
        groupCustomerID: Int
    ) = if (isLogin) api.getProductCategoryWithAuthorized(
        token = "Bearer $tokenUser",
        customerName = "example-shop",
        groupCustomerID, pageNumber = 1, pageSize = 2000
    )
    else api.getProductCategory(
        pageNumber = 1,
        pageSize = 2000,
        customerName = "example-shop",
    )

    /**
     * Sends an empty group name and group ID 0, whereas GroupProductRepository forwards values
     * from its caller.
     */
    suspend fun getAllProductGroup() =
        api.getAllProductGroup(groupProductName = "", customerName = "example-shop", groupID = 0)

    suspend fun getBannersAndCards() = api.getGetBannersAndCards("example-shop")

    /**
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

    suspend fun getContactUS() = api.getContactUS(customerName = "example-shop")
    /**
     * The delete flags are forwarded unchanged, and the bearer prefix is added to the token here.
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
