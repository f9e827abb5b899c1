/*
 * Runs a login request off the main thread and publishes its progress and outcome as LiveData for
 * the screen to observe. callLoginApi posts Loading and calls the repository. When the body
 * reports success with at least one item, it stores the first item, the token and a logged-in
 * flag, in that order, before posting the mapped result. Each save method starts its own coroutine
 * and swallows its exceptions.
 */
package info.melvanix.newshop.ui.feature.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import info.melvanix.newshop.core.domin.LoginRepository
import info.melvanix.newshop.core.network.dto.ResponseLogin
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: LoginRepository
) : ViewModel() {

    /**
     * Written only through postValue, because callLoginApi runs on Dispatchers.IO.
     */
    private val _loginData = MutableLiveData<NetworkRequest<ResponseLogin>>()
    val loginData: LiveData<NetworkRequest<ResponseLogin>>
        get() = _loginData

    fun callLoginApi(userName: String, password: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _loginData.postValue(NetworkRequest.Loading)
                val response = repository.login(userName, password)
                // Both checks must pass: a true status with null or empty items stores nothing,
                // but the response is still posted.
                if (response.body()?.status == true && !response.body()?.items.isNullOrEmpty()) {
                    // Awaited, so the screens opened on the result read the new login.
                    saveUserInfo(response.body()?.items?.first()).join()
                    // A missing token is stored as an empty string rather than skipped.
                    saveAccessToken(response.body()?.accessToken ?: "").join()
                    saveLogin(true).join()
                }
                _loginData.postValue(NetworkResponse(response).generalNetworkResponse())
            } catch (e: Exception) {
                // Any exception becomes an Error carrying its message, or the fixed fallback text
                // when the message is null.
                _loginData.postValue(
                    NetworkRequest.Error(
                        e.message ?: "خطا نامشخص"
                    )
                )
            }
        }

    fun saveUserInfo(responseLogin: ResponseLogin.Item?): Job =
        viewModelScope.launch {
            try {
                repository.saveUserInfo(responseLogin)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    fun saveAccessToken(token: String): Job =
        viewModelScope.launch {
            try {
                repository.saveAccessToken(token)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Failures are only printed, so a caller joining this Job cannot tell that the save failed.
     */
    fun saveLogin(isLoggedIn: Boolean): Job =
        viewModelScope.launch {
            try {
                repository.saveLogin(isLoggedIn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
}
