/*
 * Combines stored login state, user info and token lookups with cart network calls for adding,
 * deleting and returning order lines, submitting a BodyAddFactor and fetching remover data. Each
 * token-taking method prefixes the raw token with "Bearer " and returns the Retrofit Response
 * unchanged, so callers must handle HTTP status themselves. Every network call except addFactor
 * also passes the same fixed string.
 */
package info.melvanix.newshop.core.domin

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import info.melvanix.newshop.core.network.dto.BodyAddFactor
import info.melvanix.newshop.core.network.dto.ResponseAddFactor
import info.melvanix.newshop.core.network.dto.ResponseAddOrderDetails
import info.melvanix.newshop.core.network.dto.ResponseLogin
import info.melvanix.newshop.core.network.dto.ResponseRemover
import info.melvanix.newshop.core.network.dto.ResponseReturnOrderDetails
import info.melvanix.newshop.core.network.remote.ApiServices
import info.melvanix.newshop.utils.getAccessToken
import info.melvanix.newshop.utils.getUserInfo
import info.melvanix.newshop.utils.loadLoginState
import info.melvanix.newshop.utils.saveLoginState
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import javax.inject.Inject

class ShoppingCartRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: ApiServices
) {


    /**
     * Marked suspend even though it only returns a flow, so, unlike the non-suspend version in
     * SearchProductRepository, it can only be called from a coroutine.
     */
    suspend fun isLogging(): Flow<Boolean> {
        return loadLoginState(context)
    }


    fun loadUserInfo(): Flow<ResponseLogin.Item> = getUserInfo(context)


    fun getTokenUser(): Flow<String> = getAccessToken(context)

    /**
     * Storage errors are printed and rethrown, so callers can tell whether saving succeeded.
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
     * Builds the same arguments as SearchProductRepository.addOrderDetails, so a cart change made
     * here and one made from search reach the same endpoint.
     */
    suspend fun addOrderDetails(
        tokenUser: String,
        customerID: Int,
        countUnit: Double,
        countPart: Int,
        productId: Int,
        partPrice: Double
    ): Response<ResponseAddOrderDetails> =
        api.addOrderDetails(
            "Bearer $tokenUser",
            "payahyper",
            customerID,
            countUnit,
            countPart,
            productId,
            partPrice
        )


    /**
     * The flags are forwarded as they are; the reply type matches the one addOrderDetails returns.
     */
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


    /**
     * The customer ID and group customer ID are sent together with the Bearer-prefixed token, and
     * the ResponseReturnOrderDetails result is not checked here.
     */
    suspend fun returnOrderDetails(
        token: String,
        customerId: Int,
        groupCustomerId: Int
    ): Response<ResponseReturnOrderDetails> =
        api.returnOrderDetails("Bearer $token", "payahyper", customerId, groupCustomerId)

    /**
     * Only the token and body are sent, without the fixed string the other calls add; the body is
     * passed to the API unchanged.
     */
    suspend fun addFactor(
        token: String,
        bodyAddFactor: BodyAddFactor
    ): Response<ResponseAddFactor> =
        api.addFactor("Bearer $token", bodyAddFactor)


    /**
     * Sends no token, only the fixed string, so it can run before login.
     */
    suspend fun getRemover(): Response<ResponseRemover> = api.getRemover("payahyper")

}
