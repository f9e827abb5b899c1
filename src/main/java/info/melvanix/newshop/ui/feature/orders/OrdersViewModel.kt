/*
 * Loads the signed-in user's invoice list and a single invoice's details from OrdersRepository,
 * and keeps a login flag. Each result is exposed as read-only LiveData holding NetworkRequest
 * states. Each fetch posts Loading first, reads stored values with first(), calls the repository
 * and then posts either the response passed through NetworkResponse or an Error. The two fetches
 * share only the repository, so they can run in any order.
 */
package info.melvanix.newshop.ui.feature.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import info.melvanix.newshop.core.domin.OrdersRepository
import info.melvanix.newshop.core.network.dto.ResponseGetPerFactorOrFactor
import info.melvanix.newshop.core.network.dto.ResponseGetPerFactorOrFactorDetails
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.NetworkResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class OrdersViewModel @Inject constructor(
    private val repository: OrdersRepository
) : ViewModel() {

    /**
     * Only this class posts into the mutable holder, and observers see the read-only view below
     * it.
     */
    private val _perFactorOrFactorData: MutableLiveData<NetworkRequest<ResponseGetPerFactorOrFactor>> =
        MutableLiveData()
    val perFactorOrFactorData: LiveData<NetworkRequest<ResponseGetPerFactorOrFactor>> =
        _perFactorOrFactorData



    private val _perFactorOrFactorDetailsData: MutableLiveData<NetworkRequest<ResponseGetPerFactorOrFactorDetails>> =
        MutableLiveData()
    val perFactorOrFactorDetailsData: LiveData<NetworkRequest<ResponseGetPerFactorOrFactorDetails>> =
        _perFactorOrFactorDetailsData

    private val  _isLogin= MutableLiveData<Boolean>()
    val isLogin : LiveData<Boolean> = _isLogin


    //login
    fun getLoginState() = viewModelScope.launch {
        // first() takes only the current stored value and then ends, so later changes reach
        // isLogin only if this is called again.
        repository.isLogging().also {
            _isLogin.postValue(it.first())
        }
    }

    fun saveLogin(isLoggedIn: Boolean) = viewModelScope.launch {
        try {
            // A failure is only printed, so the caller gets no signal that the save failed.
            repository.saveLogin(isLoggedIn )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun callApiGetPerFactorOrFactor(fromDate: String,toDate: String,isPerFactor: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        try {
            // postValue is needed here because the coroutine runs on Dispatchers.IO, off the main
            // thread.
            _perFactorOrFactorData.postValue(NetworkRequest.Loading)
            val userItem = repository.loadUserInfo().first()
            val token = repository.getTokenUser().first()
            // A missing customer ID falls back to 0, and that value is sent to the server
            // unchanged.
            val customerId= userItem.customerID ?: 0
            // Requests one page of up to 2000 rows, so any records beyond that are not fetched.
            // The string template turns a null token into the text "null".
            val response = repository.getPerFactorOrFactor(
                "$token",
                fromDate = fromDate,
                toDate = toDate,
                customerID = customerId,
                isPerFactor = isPerFactor,
                pageNumber = 1,
                pageSize = 2000,
            )
            _perFactorOrFactorData.postValue(NetworkResponse(response).generalNetworkResponse())
        } catch (e: Exception) {
            // An exception with no message gets a fixed fallback text instead.
            _perFactorOrFactorData.postValue(NetworkRequest.Error(e.message ?: "خطا نامشخص"))
        }
    }


    /**
     * Unlike the list call, this call needs only the token and not the user's info.
     */
    fun callApiGetPerFactorOrFactorDetails(factorID:Int,isPerFactor: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        try {
            _perFactorOrFactorDetailsData.postValue(NetworkRequest.Loading)
            val token = repository.getTokenUser().first()
            val response = repository.getPerFactorOrFactorDetails(
                "$token",
                factorID= factorID,
                isPerFactor= isPerFactor,
            )
            _perFactorOrFactorDetailsData.postValue(NetworkResponse(response).generalNetworkResponse())
        } catch (e: Exception) {
            _perFactorOrFactorDetailsData.postValue(NetworkRequest.Error(e.message ?: "خطا نامشخص"))
        }
    }

}
