/*
 * Exposes the login flag and the stored login item to the profile screen as read-only LiveData,
 * backed by ProfileRepository. Each read posts only the first value its repository flow emits, so
 * observers get one snapshot per call, not live updates. Every call runs in viewModelScope and
 * returns its Job.
 */
package info.melvanix.newshop.ui.feature.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import info.melvanix.newshop.core.domin.ProfileRepository
import info.melvanix.newshop.core.network.dto.ResponseLogin
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(private val repository: ProfileRepository) :
    ViewModel() {
    private val _userInfoData = MutableLiveData<ResponseLogin.Item>()
    val userInfoData: LiveData<ResponseLogin.Item> = _userInfoData
    private val _isLogin = MutableLiveData<Boolean>()
    val isLogin: LiveData<Boolean> = _isLogin
    fun getLoginState() = viewModelScope.launch {
        _isLogin.postValue(repository.isLogging().first())
    }
    /**
     * Runs on Dispatchers.IO, hence postValue; if loading fails, the exception is printed and
     * userInfoData keeps its previous value or stays unset.
     */
    fun getUserInfo() = viewModelScope.launch(Dispatchers.IO) {
        try {
            _userInfoData.postValue(repository.loadUserInfo().first())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null item is passed to the repository as given; exceptions are printed and swallowed, like
     * in the two save calls below.
     */
    fun saveUserInfo(responseLogin: ResponseLogin.Item?) = viewModelScope.launch {
        try {
            repository.saveUserInfo(responseLogin)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveAccessToken(token: String) = viewModelScope.launch {
        try {
            repository.saveAccessToken(token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveLogin(isLoggedIn: Boolean) = viewModelScope.launch {
        try {
            repository.saveLogin(isLoggedIn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
