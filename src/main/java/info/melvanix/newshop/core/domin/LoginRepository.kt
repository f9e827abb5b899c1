package info.melvanix.newshop.core.domin

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import info.melvanix.newshop.core.network.dto.ResponseLogin
import info.melvanix.newshop.core.network.remote.ApiServices
import info.melvanix.newshop.utils.saveAccessToken
import info.melvanix.newshop.utils.saveLoginState
import info.melvanix.newshop.utils.saveUserInfo
import javax.inject.Inject

class LoginRepository @Inject constructor(
    private val api: ApiServices,
    @ApplicationContext private val context: Context
) {
    /**
     * Credentials go to the server as given. Nothing is saved here; callers store the result
     * through the save methods below.
     */
    suspend fun login(userName: String, password: String) =
        api.login("example-shop", userName, password)

    /**
     * A null user is passed to storage as is. Each save here prints its exception and rethrows it,
     * so the caller sees a failed or cancelled write.
     */
    suspend fun saveUserInfo(user: ResponseLogin.Item?) {
        try {
            saveUserInfo(context, user)
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        }
    }
    suspend fun saveAccessToken(token: String) {
        try {
            saveAccessToken(context, token)
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        }
    }
    suspend fun saveLogin(isLoggedIn: Boolean) {
        try {
            saveLoginState(context, isLoggedIn)
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        }
    }
}
