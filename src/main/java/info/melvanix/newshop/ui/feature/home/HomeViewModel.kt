/*
 * Runs the home screen's network calls and exposes each result as LiveData of NetworkRequest
 * states. Each call method launches a coroutine on viewModelScope, posts Loading, reads any login
 * flag, token or user info it needs from repository flows with first(), calls the repository, and
 * posts Success or Error. The login flag is saved and read through the same repository.
 * Add-to-order calls are debounced per product through the calApi map of pending jobs, which
 * onCleared cancels.
 */
package info.melvanix.newshop.ui.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import info.melvanix.newshop.core.domin.HomeRepository
import info.melvanix.newshop.core.network.dto.ResponseAddOrderDetails
import info.melvanix.newshop.core.network.dto.ResponseBanners
import info.melvanix.newshop.core.network.dto.ResponseContactUS
import info.melvanix.newshop.core.network.dto.ResponseProductCategory
import info.melvanix.newshop.core.network.dto.ResponseProductsGroup
import info.melvanix.newshop.utils.Constants.CALL_API_TIME
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.NetworkResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt supplies the HomeRepository. Every result lives in a private MutableLiveData and is exposed
 * through a read-only LiveData getter, so only this class can post values.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(private val repository: HomeRepository) : ViewModel() {

    //rest
    private val _addOrderDetailsData =
        MutableLiveData<NetworkRequest<ResponseAddOrderDetails>>()
    /**
     * postValue from IO threads is coalesced by LiveData, so an observer may never see a Loading
     * that is quickly followed by the result.
     */
    val addOrderDetailsData: LiveData<NetworkRequest<ResponseAddOrderDetails>>
        get() = _addOrderDetailsData

    private val _productCategoryData = MutableLiveData<NetworkRequest<ResponseProductCategory>>()
    val productCategoryData: LiveData<NetworkRequest<ResponseProductCategory>>
        get() = _productCategoryData


    private val _productsGroupData =
        MutableLiveData<NetworkRequest<List<ResponseProductsGroup.Item>>>()
    val productsGroupData: LiveData<NetworkRequest<List<ResponseProductsGroup.Item>>>
        get() = _productsGroupData

    private val _bannerListData = MutableLiveData<NetworkRequest<List<ResponseBanners.Item>>>()
    val bannerListData: LiveData<NetworkRequest<List<ResponseBanners.Item>>>
        get() = _bannerListData

    /**
     * Cards use the banner item type because callBannersAndCardsApi fills both from one response.
     */
    private val _cardListData = MutableLiveData<NetworkRequest<List<ResponseBanners.Item>>>()
    val cardListData: LiveData<NetworkRequest<List<ResponseBanners.Item>>>
        get() = _cardListData

    private val _deleteOrderDetailsData = MutableLiveData<NetworkRequest<ResponseAddOrderDetails>>()
    val deleteOrderDetailsData: LiveData<NetworkRequest<ResponseAddOrderDetails>>
        get() = _deleteOrderDetailsData


    //contact us
    private val _contactUSData = MutableLiveData<NetworkRequest<ResponseContactUS>>()
    val contactUSData: LiveData<NetworkRequest<ResponseContactUS>>
        get() = _contactUSData

    //  database
    private val _isLogin = MutableLiveData<Boolean>()
    val isLogin: LiveData<Boolean>
        get() = _isLogin

    /**
     * Takes only the first value of the login flow, so later changes are not seen until this is
     * called again.
     */
    fun getLoginState() = viewModelScope.launch {
        val isLoggedIn = repository.isLogging().first()
        _isLogin.postValue(isLoggedIn)
    }

    /**
     * A failing save is only printed. isLogin is not refreshed here, so getLoginState must be
     * called again to observe the new value.
     */
    fun saveLogin(isLoggedIn: Boolean) = viewModelScope.launch {
        try {
            repository.saveLogin(isLoggedIn)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * All three flows are read before the request, and any exception from them or from the call
     * becomes Error with the exception message, or "Error" when it has none.
     */
    fun callProductCategoryApi() = viewModelScope.launch(Dispatchers.IO) {
        try {
            _productCategoryData.postValue(NetworkRequest.Loading)
            val userInfoData = repository.loadUserInfo().first()
            val isLogin = repository.isLogging().first()
            val tokenAuth = repository.getTokenUser().first()
            // A null group customer ID is sent as 0.
            val groupCustomerID = userInfoData.groupCustomerID ?: 0

            val response =
                repository.getProductCategory(isLogin, tokenAuth, groupCustomerID)

            // Turning the raw response into a NetworkRequest state is left to NetworkResponse.
            _productCategoryData.postValue(
                NetworkResponse(response).generalNetworkResponse()
            )

        } catch (e: Exception) {
            _productCategoryData.postValue(
                NetworkRequest.Error(e.message ?: "Error")
            )
        }

    }

    fun callAllProductGroupApi() = viewModelScope.launch(Dispatchers.IO) {
        try {
            _productsGroupData.postValue(NetworkRequest.Loading)
            val response = repository.getAllProductGroup()

            if (response.isSuccessful) {
                // A null body is treated as no items, which posts Success with an empty list.
                val allItems = response.body()?.items ?: emptyList()

                // شناسه‌های همه گروه‌های دریافت‌شده
                val allGroupIds = allItems.map { it.groupID }.toSet()

                // فقط گروه‌های والد (یعنی یا parentGroupRdf == -1 یا والد در لیست نیست)
                val filteredItems = allItems.filter { item ->
                    item.parentGroupRdf == -1 || !allGroupIds.contains(item.parentGroupRdf)
                }

                // Example: groups 1 (parent -1), 2 (parent 1) and 5 (parent 9) give ids {1, 2, 5}.
                // 1 and 5 are kept and 2 is dropped, with the response order kept.
                _productsGroupData.postValue(
                    NetworkRequest.Success(filteredItems)
                )
            } else {
                // A non-success HTTP status is turned into a message by checkedCode, and no body
                // is read.
                _productsGroupData.postValue(
                    NetworkRequest.Error(checkedCode(response.code()))
                )
            }
        } catch (e: Exception) {
            _productsGroupData.postValue(
                NetworkRequest.Error(e.message ?: "Error")
            )
        }
    }

    /**
     * Both LiveData always move together: both get Loading, then both Success or both the same
     * Error.
     */
    fun callBannersAndCardsApi() = viewModelScope.launch(Dispatchers.IO) {
        try {
            _bannerListData.postValue(NetworkRequest.Loading)
            _cardListData.postValue(NetworkRequest.Loading)
            val response = repository.getBannersAndCards()
            if (response.isSuccessful) {

                val list = response.body()?.items ?: emptyList()

                // Items whose isBanner is null match neither filter and appear in no list.
                // Example: A(true, order 3), B(true, 1), C(false, 2), D(null) gives banners [B, A]
                // and cards [C].
                val banners = list.filter { it.isBanner == true }.sortedBy { it.orderID }
                val cards = list.filter { it.isBanner == false }.sortedBy { it.orderID }

                _bannerListData.postValue(
                    NetworkRequest.Success(banners)
                )
                _cardListData.postValue(
                    NetworkRequest.Success(cards)
                )
            } else {
                _bannerListData.postValue(
                    NetworkRequest.Error(checkedCode(response.code()))
                )
                _cardListData.postValue(
                    NetworkRequest.Error(checkedCode(response.code()))
                )
            }

        } catch (e: Exception) {
            _bannerListData.postValue(
                NetworkRequest.Error(e.message ?: "Error")
            )

            _cardListData.postValue(
                NetworkRequest.Error(e.message ?: "Error")
            )
        }

    }


    /**
     * Maps a set of common HTTP status codes to fixed messages. Any other code, such as 501 or a
     * 2xx, gets the fallback message.
     */
    private fun checkedCode(code: Int): String {
        return when (code) {
            400 -> "درخواست نامعتبر است"
            401 -> "احراز هویت ناموفق"
            403 -> "دسترسی ممنوع"
            404 -> "محتوا یافت نشد"
            408 -> "درخواست منقضی شد"
            422 -> "داده‌های ارسالی نامعتبر است"
            429 -> "درخواست‌های زیادی ارسال شده"
            500 -> "خطای داخلی سرور"
            502 -> "سرویس موقتاً در دسترس نیست"
            503 -> "سرویس در دسترس نیست"
            504 -> "سرور پاسخ نداد"
            else -> "نامشخص"

        }
    }

    //api add request
    private val calApi = mutableMapOf<Int, Job>()

    //debounce: a new call cancels the same product's pending one
    fun calApiAddOrderDetails(
        countUnit: Double,
        countPart: Int,
        productId: Int,
        partPrice: Double
    ) {
        // Cancelling a job that has already finished does nothing. Entries are replaced but never
        // removed, so the map keeps the latest job for each product id tapped.
        calApi[productId]?.cancel()
        // Only the 500 ms wait is cancellable through calApi. Once it ends, the request runs in
        // its own job launched from viewModelScope, so a later call no longer stops it. Of taps
        // on one product within 500 ms of each other, only the last one sends.
        calApi[productId] = viewModelScope.launch {
            delay(CALL_API_TIME)
            // Arguments are positional and follow callApiAddOrderDetails' order, with productId
            // first, not the order of this method's parameters.
            callApiAddOrderDetails(
                productId,
                countUnit,
                countPart,
                partPrice
            )

        }
    }


    /**
     * Cancels the pending debounce waits. viewModelScope itself is also cancelled when the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        calApi.values.forEach { it.cancel() }
        super.onCleared()
    }

    /**
     * Although declared suspend, it returns the launched Job at once. The request runs on
     * Dispatchers.IO, and its outcome reaches observers only through addOrderDetailsData.
     */
    suspend fun callApiAddOrderDetails(
        productId: Int,
        countUnit: Double,
        countPart: Int,
        partPrice: Double
    ) = viewModelScope.launch(Dispatchers.IO) {
        try {
            _addOrderDetailsData.postValue(NetworkRequest.Loading)
            //rest api

            val userInfoData = repository.loadUserInfo().first()
            val tokenAuth = repository.getTokenUser().first()
            // A null customer ID is sent as 0. The token is passed as read, with no login check,
            // unlike callProductCategoryApi.
            val userID = userInfoData.customerID ?: 0

            val response = repository.addOrderDetails(
                tokenUser = tokenAuth,
                customerID = userID,
                countUnit = countUnit,
                countPart = countPart,
                productId = productId,
                partPrice = partPrice
            )

            _addOrderDetailsData.postValue(
                NetworkResponse(response).generalNetworkResponse()
            )

        } catch (e: Exception) {

            _addOrderDetailsData.postValue(
                NetworkRequest.Error(
                    e.message ?: "خطا نامشخص"
                )
            )
        }
    }


    /**
     * Needs no token or user data. The response goes straight to NetworkResponse.
     */
    fun callContactUSApi() = viewModelScope.launch(Dispatchers.IO) {
        try {
            _contactUSData.postValue(NetworkRequest.Loading)
            val response = repository.getContactUS()
            _contactUSData.postValue(
                NetworkResponse(response).generalNetworkResponse()
            )
        } catch (e: Exception) {
            _contactUSData.postValue(
                NetworkRequest.Error(e.message ?: "Error")
            )

        }
    }

    /**
     * Not debounced, so each call sends a request. Overlapping calls post to the same LiveData,
     * and the observer keeps whichever result is posted last.
     */
    fun callApiDeleteOrderDetails(
        productId: Int,
        deleteEntireOrder: Boolean,
        deleteGoods: Boolean
    ) =
        viewModelScope.launch(Dispatchers.IO) {
            try {

                _deleteOrderDetailsData.postValue(NetworkRequest.Loading)
                //rest api

                val userInfoData = repository.loadUserInfo().first()
                val tokenAuth = repository.getTokenUser().first()
                // A null customer ID is sent as 0, as in callApiAddOrderDetails.
                val userID = userInfoData.customerID ?: 0

                val response = repository.deleteOrderDetails(
                    tokenUser = tokenAuth,
                    customerID = userID,
                    productId = productId,
                    deleteEntireOrder = deleteEntireOrder,
                    deleteGoods = deleteGoods,
                )
                // Success or Error here comes from NetworkResponse, and an exception instead posts
                // Error with its message or the fixed fallback text.
                _deleteOrderDetailsData.postValue(
                    NetworkResponse(response).generalNetworkResponse()
                )

            } catch (e: Exception) {
                _deleteOrderDetailsData.postValue(
                    NetworkRequest.Error(
                        e.message ?: "خطا نامشخص"
                    )
                )
            }
        }


}
