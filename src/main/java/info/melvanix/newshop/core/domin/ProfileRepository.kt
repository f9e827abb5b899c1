/*
 * Holds the local session for the profile screen. It reads the login flag and user info as flows,
 * and writes user info, the access token and the login flag through the storage helpers. Each
 * write prints and then rethrows any failure.
 */
package info.melvanix.newshop.core.domin

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import info.melvanix.newshop.core.network.dto.ResponseLogin
import info.melvanix.newshop.core.network.remote.ApiServices
import info.melvanix.newshop.utils.loadLoginState
import info.melvanix.newshop.utils.getUserInfo
import info.melvanix.newshop.utils.saveLoginState
import info.melvanix.newshop.utils.saveUserInfo
import info.melvanix.newshop.utils.saveAccessToken
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ProfileRepository @Inject constructor(
    private val api: ApiServices,
    @ApplicationContext private val context: Context
) {
    fun isLogging(): Flow<Boolean> {
        return loadLoginState(context)
    }

    /**
     * Save failures are printed and rethrown, so callers can tell whether the user info was
     * stored.
     */
    suspend fun saveUserInfo(user: ResponseLogin.Item?) {
        try {
            // This two-argument call resolves to the imported top-level helper rather than
            // recursing, because only the helper takes a Context. A null user is passed on as is.
            saveUserInfo(context, user)
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Same rule for the token: errors are printed and reach the caller.
     */
    suspend fun saveAccessToken(token: String) {
        try {
            saveAccessToken(context, token)
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        }
    }

    fun loadUserInfo(): Flow<ResponseLogin.Item?> {
        return getUserInfo(context)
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
