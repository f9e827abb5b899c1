/*
 * Backs the product details screen by reading the saved login flag, user info and access token
 * with the same storage helpers as the other repositories. It also fetches a product from one of
 * two endpoints chosen by login state and posts an order line. The network methods never read the
 * session themselves. The caller supplies isLogin and tokenUser, so both have to come from these
 * flows before a request is sent.
 */
package info.melvanix.newshop.core.domin

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import info.melvanix.newshop.core.network.dto.Product
import info.melvanix.newshop.core.network.dto.ResponseAddOrderDetails
import info.melvanix.newshop.core.network.dto.ResponseLogin
import info.melvanix.newshop.core.network.remote.ApiServices
import info.melvanix.newshop.utils.loadLoginState
import info.melvanix.newshop.utils.getUserInfo
import info.melvanix.newshop.utils.getAccessToken
import info.melvanix.newshop.utils.saveLoginState
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import javax.inject.Inject

class ProductDetailsRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: ApiServices
) {
    suspend fun isLogging(): Flow<Boolean> {
        return loadLoginState(context)
    }


    fun loadUserInfo(): Flow<ResponseLogin.Item> {
        return getUserInfo(context)
    }

    fun loadTokenUser(): Flow<String?> {
        return getAccessToken(context)
    }

    /**
     * Storage errors are printed and rethrown, so a failed save does not look like a successful
     * one.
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
     * groupCustomerID is sent to the API as GroupCustomerID.
     */
    suspend fun getSingleProduct(
        productId: String,
        isLogin: Boolean,
        tokenUser: String?,
        groupCustomerID: Int,
        groupId: Int
    ): Response<Product> {
        // A logged-in user gets the authorized endpoint with the Bearer header and
        // groupCustomerID. Otherwise the request carries no token and no groupCustomerID, so those
        // arguments are ignored. For example, with isLogin = false only customerName, productId
        // and groupId are sent, whatever tokenUser holds.
        if (isLogin) {
            return api.getSingleProduct(
                token = "Bearer $tokenUser",
                customerName = "YOUR_API_KEY",
                groupCustomerID = groupCustomerID,
                productId = productId,
                groupId = groupId
            )
        }
        return api.getSingleProductNotAuthorized(
            customerName = "YOUR_API_KEY",
            productId = productId,
            groupId = groupId
        )
    }

    /**
     * countUnit goes out as ProductCount and countPart as PartCount. No value is checked here, and
     * the raw Response comes back for the caller to inspect.
     */
    suspend fun addOrderDetails(
        tokenUser: String?,
        customerID: Int,
        countUnit: Double,
        countPart: Int,
        productId: Int,
        partPrice: Double
    ): Response<ResponseAddOrderDetails> {

        return api.addOrderDetails(
            token = "Bearer $tokenUser",
            customerName = "YOUR_API_KEY",
            CustomerID = customerID,
            ProductCount = countUnit,
            PartCount = countPart,
            ProductID = productId,
            PartPrice = partPrice
        )
    }

}
