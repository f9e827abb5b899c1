/*
 * Gives the orders screens one place to reach the stored session and the order endpoints. The
 * login flag, user info and access token are read as flows through storage helpers bound to the
 * application context. The two order calls go straight to ApiServices with the token in a Bearer
 * header. Neither order method reads storage itself, so a caller collects getTokenUser first and
 * passes the value in as tokenUser.
 */
package info.melvanix.newshop.core.domin

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import info.melvanix.newshop.core.network.dto.ResponseGetPerFactorOrFactor
import info.melvanix.newshop.core.network.dto.ResponseGetPerFactorOrFactorDetails
import info.melvanix.newshop.core.network.dto.ResponseLogin
import info.melvanix.newshop.core.network.remote.ApiServices
import info.melvanix.newshop.utils.loadLoginState
import info.melvanix.newshop.utils.getUserInfo
import info.melvanix.newshop.utils.getAccessToken
import info.melvanix.newshop.utils.saveLoginState
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import javax.inject.Inject

class OrdersRepository @Inject constructor(
    @ApplicationContext private  val context: Context,
    private val api: ApiServices

){
    /**
     * Only returns the flow from loadLoginState and awaits nothing, so the suspend modifier just
     * limits callers to coroutines.
     */
    suspend fun isLogging():Flow<Boolean> {
       return   loadLoginState(context)
    }

    fun loadUserInfo(): Flow<ResponseLogin.Item> {
        return getUserInfo(context)
    }

    fun getTokenUser(): Flow<String?>  {
        return getAccessToken(context)
    }


    /**
     * A failure while storing is printed and rethrown, so callers can tell whether the login flag
     * was saved.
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
     * Returns the raw Retrofit Response, so callers must check isSuccessful and the body
     * themselves, since nothing is caught here. fromDate, toDate, pageNumber and pageSize pass
     * through unchanged. A null tokenUser becomes the header text "Bearer null" through string
     * templating.
     */
    suspend fun getPerFactorOrFactor(
        tokenUser: String?,
        fromDate: String,
        toDate: String,
        customerID: Int,
        isPerFactor: Boolean,
        pageNumber: Int,
        pageSize: Int
    ): Response<ResponseGetPerFactorOrFactor> {
        return api.getPerFactorOrFactor(
            token = "Bearer $tokenUser",
            customerName = "YOUR_API_KEY",
            fromDate = fromDate,
            toDate = toDate,
            customerID = customerID,
            isPerFactor = isPerFactor,
            pageNumber = pageNumber,
            pageSize = pageSize
        )
    }

    suspend fun getPerFactorOrFactorDetails(
        tokenUser: String?,
        factorID: Int,
        isPerFactor: Boolean
    ): Response<ResponseGetPerFactorOrFactorDetails> {
        // isPerFactor is sent to the API as IsPishFactor. The header is built the same
        // way, including the null case.
        return api.getPerFactorOrFactorDetails(
            token = "Bearer $tokenUser",
            customerName = "YOUR_API_KEY",
            factorID = factorID,
            isPerFactor = isPerFactor
        )
    }

}
