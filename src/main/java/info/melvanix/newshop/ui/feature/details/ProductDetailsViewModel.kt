/*
 * Loads one product's details and sends order-detail updates for a details screen, exposing each
 * result as a NetworkRequest state through LiveData. Each request reads the login flag, user info
 * and token from the repository's flows, taking only their first emitted value, and then calls the
 * matching repository API. Every request posts Loading first, then either the mapped response or
 * an Error. Order-detail updates are debounced through one shared Job, and that job is cancelled
 * when the ViewModel is cleared.
 */
package info.melvanix.newshop.ui.feature.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import info.melvanix.newshop.core.domin.ProductDetailsRepository
import info.melvanix.newshop.core.network.dto.Product
import info.melvanix.newshop.core.network.dto.ResponseAddOrderDetails
import info.melvanix.newshop.utils.Constants.CALL_API_TIME
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    private val repository: ProductDetailsRepository
) : ViewModel() {
    /**
     * Holds the pending debounce job. Each call to calApiAddOrderDetails replaces it, and
     * onCleared cancels it.
     */
    private var calApi : Job?=null

    private val _addOrderDetailsData: MutableLiveData<NetworkRequest<ResponseAddOrderDetails>> =
        MutableLiveData()
    val addOrderDetailsData: LiveData<NetworkRequest<ResponseAddOrderDetails>> =
        _addOrderDetailsData

    private val _productData: MutableLiveData<NetworkRequest<Product>> = MutableLiveData()
    val productData: LiveData<NetworkRequest<Product>> =
        _productData

    private val _isLogin = MutableLiveData<Boolean>()
    val isLogin: LiveData<Boolean> = _isLogin

    /**
     * Posts only the first value the login flow emits, not later changes.
     */
    fun getLoginState() = viewModelScope.launch {
        _isLogin.postValue(repository.isLogging().first())
    }

    /**
     * Failures are only printed, so observers get no error state.
     */
    fun saveLogin(isLoggedIn: Boolean) = viewModelScope.launch {

        try {
            repository.saveLogin(isLoggedIn)
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * The login flag, user info and token are each read once by first(). Any exception from these
     * reads or from the call posts Error with the exception message, or with a fixed fallback text
     * when the message is null.
     */
    fun callSingleProductApi(productId: String,groupId:Int) = viewModelScope.launch(Dispatchers.IO) {
        try {
            _productData.postValue(NetworkRequest.Loading)

            val isLogin = repository.isLogging().first()
            val userInfo = repository.loadUserInfo().first()
            val token = repository.loadTokenUser().first()
            val response = repository.getSingleProduct(
                productId = productId,
                isLogin = isLogin,
                tokenUser = token,
                groupCustomerID = userInfo.groupCustomerID ?: 0,
                groupId = groupId
            )
            // NetworkResponse wraps the raw response, and the state that generalNetworkResponse
            // derives from it is what gets posted.
            _productData.postValue(NetworkResponse(response).generalNetworkResponse())
        } catch (ex: Exception) {
            val message = ex.message ?: "خطا نامشخص"
            _productData.postValue(NetworkRequest.Error(message))
        }

    }

    /**
     * If calls arrive at t=0 and t=CALL_API_TIME/2, the first job is cancelled while it waits, so
     * only the second call's arguments are sent.
     */
    fun calApiAddOrderDetails(countUnit: Double,countPart: Int,productId:Int,partPrice:Double) {
        calApi?.cancel()
        // Debounce: only the last request within 500 ms reaches the API
        calApi=viewModelScope.launch {
            delay(CALL_API_TIME)
            callApiAddOrderDetails(  productId, countUnit, countPart, partPrice)
        }
    }

    /**
     * The pending debounce job is cancelled before the base cleanup runs.
     */
    override fun onCleared() {
        calApi?.cancel()
        super.onCleared()
    }

    /**
     * The request runs as its own viewModelScope job on the IO dispatcher, so this function
     * returns the Job as soon as that job is started.
     */
    suspend fun callApiAddOrderDetails(
        productId: Int,

        countUnit: Double,
        countPart: Int,
        partPrice: Double
    ) = viewModelScope.launch(Dispatchers.IO) {
        try {
            _addOrderDetailsData.postValue(NetworkRequest.Loading)
            val userInfo = repository.loadUserInfo().first()
            val token = repository.loadTokenUser().first()
            val response = repository.addOrderDetails(
                tokenUser = token,
                customerID = userInfo.customerID ?: 0,

                countUnit = countUnit,
                countPart = countPart,
                productId = productId,
                partPrice = partPrice
            )
            _addOrderDetailsData.postValue(NetworkResponse(response).generalNetworkResponse())
        } catch (ex: Exception) {
            val message = ex.message ?: "خطا نامشخص"
            _addOrderDetailsData.postValue(NetworkRequest.Error(message))
        }
    }

}
