/*
 * Runs the customer registration request on Dispatchers.IO and publishes its progress as
 * NetworkRequest states for the register screen. callApiRegisterCustomer posts Loading and calls
 * the repository. It then posts the result as mapped by NetworkResponse.generalNetworkResponse, or
 * an Error with the exception's message. Observers see only the read-only registerCustomerData
 * view of the private mutable LiveData.
 */
package info.melvanix.newshop.ui.feature.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import info.melvanix.newshop.core.domin.RegisterRepository
import info.melvanix.newshop.core.network.dto.BodyRegisterCustomer
import info.melvanix.newshop.core.network.dto.ResponseRegisterCustomer
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val repository: RegisterRepository
):ViewModel() {


    /*========== Register Customer ==========*/
    private val _registerCustomerData = MutableLiveData<NetworkRequest<ResponseRegisterCustomer>>()
    val registerCustomerData: LiveData<NetworkRequest<ResponseRegisterCustomer>> get() = _registerCustomerData

    /**
     * postValue is needed because this coroutine runs off the main thread. If Loading and the
     * result are posted before the main thread runs, only the result is delivered.
     */
    fun callApiRegisterCustomer(body: BodyRegisterCustomer): Job =
        viewModelScope.launch(Dispatchers.IO){
            try {
                _registerCustomerData.postValue(NetworkRequest.Loading)
                val response = repository.registerCustomer(body)

                _registerCustomerData.postValue(NetworkResponse(response).generalNetworkResponse())
            }catch (e: Exception){
                // Any Exception, including one thrown while mapping the response, becomes an
                // Error, and a null message uses a fixed fallback text.
                _registerCustomerData.postValue(NetworkRequest.Error(e.message ?: "خطا نامشخص"))
            }

        }


}
