/*
 * Holds the shopping cart screen's state and runs its cart, order and invoice requests against
 * ShoppingCartRepository. Each request method launches a coroutine in viewModelScope and posts
 * Loading to its own LiveData. Most of them then read the stored user info and token by taking the
 * first value of their flows and call the repository. The outcome is posted as mapped by
 * NetworkResponse.generalNetworkResponse, or as an Error carrying the exception message.
 * Add-order-details calls pass through a per-product debounce kept in calApi before reaching the
 * request method, while combineOrderWithGoods is a pure flow transform that joins goods data with
 * order lines.
 */
package info.melvanix.newshop.ui.feature.shopping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import info.melvanix.newshop.core.domin.ShoppingCartRepository
import info.melvanix.newshop.core.network.dto.BodyAddFactor
import info.melvanix.newshop.core.network.dto.ResponseAddFactor
import info.melvanix.newshop.core.network.dto.ResponseAddOrderDetails
import info.melvanix.newshop.core.network.dto.ResponseRemover
import info.melvanix.newshop.core.network.dto.ResponseReturnOrderDetails
import info.melvanix.newshop.core.network.dto.ReturnOrderWithGoods
import info.melvanix.newshop.utils.Constants.CALL_API_TIME
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.NetworkResponse

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class ShoppingCartViewModel @Inject constructor(
    private val repository: ShoppingCartRepository
) : ViewModel() {
    /**
     * Holds the pending debounce job for each product ID. A new call for the same product cancels
     * and replaces the entry, and onCleared cancels every job still stored.
     */
    private val calApi = mutableMapOf<Int, Job>()

    /**
     * These private MutableLiveData fields are written only through postValue from background
     * coroutines and are exposed read-only. Because postValue hands values over to the main
     * thread, a Loading followed quickly by the result may reach observers as the result alone.
     */
    private val _deleteOrderDetailsData: MutableLiveData<NetworkRequest<ResponseAddOrderDetails>> =
        MutableLiveData()
    val deleteOrderDetailsData: LiveData<NetworkRequest<ResponseAddOrderDetails>> get() = _deleteOrderDetailsData

    private val _addOrderDetailsData: MutableLiveData<NetworkRequest<ResponseAddOrderDetails>> =
        MutableLiveData()
    val addOrderDetailsData: LiveData<NetworkRequest<ResponseAddOrderDetails>> get() = _addOrderDetailsData

    private val _returnOrderDetailsData: MutableLiveData<NetworkRequest<ResponseReturnOrderDetails>> =
        MutableLiveData()
    val returnOrderDetailsData: LiveData<NetworkRequest<ResponseReturnOrderDetails>> get() = _returnOrderDetailsData

    private val _addFactor: MutableLiveData<NetworkRequest<ResponseAddFactor>> = MutableLiveData()
    val addFactor: LiveData<NetworkRequest<ResponseAddFactor>> get() = _addFactor

    private val _removerData: MutableLiveData<NetworkRequest<ResponseRemover>> = MutableLiveData()
    val removerData: LiveData<NetworkRequest<ResponseRemover>> get() = _removerData
    private val _isLogin: MutableLiveData<Boolean> = MutableLiveData()
    val isLogin: LiveData<Boolean> get() = _isLogin

    /**
     * Reads only the first value of the login flow, so later changes reach isLogin only when this
     * is called again.
     */
    fun getLoginState() = viewModelScope.launch {
        _isLogin.postValue(repository.isLogging().first())
    }

    /**
     * Failures while saving are printed and swallowed, so callers get no signal that the flag was
     * not stored.
     */
    fun saveLogin(isLoggedIn: Boolean) = viewModelScope.launch {
        try {
            repository.saveLogin(isLoggedIn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun callApiReturnOrderDetails(
    ) = viewModelScope.launch(Dispatchers.IO)
    {
        try {
            _returnOrderDetailsData.postValue(NetworkRequest.Loading)
            val userInfo =
                repository.loadUserInfo().first()
            val token = repository.getTokenUser().first()
            // A missing customer or group ID is sent as 0 instead of aborting the request.
            val result =  repository.returnOrderDetails(
                token,
                userInfo.customerID ?: 0,
                userInfo.groupCustomerID ?: 0
            )
            _returnOrderDetailsData.postValue(
                NetworkResponse(
                 result
                ).generalNetworkResponse()
            )
        } catch (e: Exception) {
            // Any exception from reading stored data or from the call ends up here, with a fixed
            // fallback text when the exception has no message.
            _returnOrderDetailsData.postValue(
                NetworkRequest.Error(e.message ?: "خطا نامشخص")
            )
        }
    }


    // ترکیب اطلاعات سبد خرید
    fun combineOrderWithGoods(
        goodsFlow: Flow<List<ResponseReturnOrderDetails.Goodsitem>>,
        orderFlow: Flow<List<ResponseReturnOrderDetails.OnlineOrderDetailsItem>>
    ): Flow<List<ReturnOrderWithGoods>> {
        // combine emits only after both flows have emitted once, then again whenever either one
        // emits, rebuilding the whole list each time.
        return combine(goodsFlow, orderFlow) { goodsList, orderList ->
            val goodsMap = goodsList.associateBy { it.productId }
            // Order lines with a null product ID or no matching goods are dropped. For example,
            // goods for products 1 and 2 with order lines for 2, 3 and null give one entry, for
            // product 2. Product data comes from the goods item, while the old part price, IDs and
            // counts come from the order line.
            orderList.mapNotNull { orderItem ->
                orderItem.productId?.let { productId ->
                    goodsMap[productId]?.let { goodsData ->
                        ReturnOrderWithGoods(
                            alarmForRemainMojoodi = goodsData.alarmForRemainMojoodi ?: 0.0,
                            anbarID = goodsData.anbarID,
                            brandID = goodsData.brandID,
                            brandName = goodsData.brandName,
                            customerPrice = goodsData.customerPrice,
                            groupName = goodsData.groupName,
                            groupRdf = goodsData.groupRdf,
                            imageUrls = goodsData.imageUrls,
                            partPriceNew = goodsData.jozPrice,
                            maxSef = goodsData.maxSef,
                            minSef = goodsData.minSef,
                            mohvah = goodsData.mohvah,
                            mojKaJoz = goodsData.mojKaJoz,
                            mojKaVah = goodsData.mojKaVah,
                            name = goodsData.name ?: "",
                            pTax = goodsData.pTax,
                            perGian1 = goodsData.perGian1,
                            perGian2 = goodsData.perGian2,
                            productId = productId,
                            vahsanj = goodsData.vahsanj,
                            partPriceOld = orderItem.jozPrice,
                            onlineOrderDetailsID = orderItem.onlineOrderDetailsID,
                            customerId = orderItem.customerId,
                            countPart = orderItem.tedJoz,
                            countUnit = orderItem.tedVah,
                        )
                    }
                }
            }
        }
    }

    fun calApiAddOrderDetails(
        countUnit: Double, countPart: Int,
        productId: Int, partPrice: Double
    ) {
        // Cancelling before replacing keeps at most one waiting job per product, and calls for
        // different products never affect each other.
        calApi[productId]?.cancel()
        calApi[productId] = viewModelScope.launch {
            // Debounce: each call cancels the same product's pending job, so a burst of calls on
            // one product within 500 ms sends only the last one. Cancelling stops the wait only;
            // once the delay ends, the request runs in its own job.
            delay(CALL_API_TIME)

            callApiAddOrderDetails(
                productId = productId,
                countUnit = countUnit,
                countPart = countPart,
                partPrice = partPrice
            )
        }
    }
    /**
     * Stops debounce jobs still waiting, so no new request is sent after the ViewModel is cleared.
     */
    override fun onCleared() {
        calApi.values.forEach { it.cancel() }
        super.onCleared()
    }

    /**
     * Marked suspend, but it returns at once with the Job it launches on the IO dispatcher, so a
     * caller cannot await the request's completion through this call.
     */
    suspend fun callApiAddOrderDetails(
        productId: Int, countUnit: Double,
        countPart: Int, partPrice: Double
    ) = viewModelScope.launch(Dispatchers.IO) {

        try {
            _addOrderDetailsData.postValue(NetworkRequest.Loading)
            val userInfo =
                repository.loadUserInfo().first()
            val token = repository.getTokenUser().first()
            val result = repository.addOrderDetails(
                token,
                customerID = userInfo.customerID ?: 0,
                countUnit = countUnit,
                countPart = countPart,
                productId = productId,
                partPrice = partPrice,
            )
            _addOrderDetailsData.postValue(
                NetworkResponse(
                    result
                ).generalNetworkResponse()
            )
        }catch (e: Exception) {
            _addOrderDetailsData.postValue(
                NetworkRequest.Error(e.message ?: "خطا نامشخص")
            )
        }
    }

    /**
     * deleteEntireOrder and deleteGoods go to the repository unchanged. Results land in their own
     * LiveData, separate from add results, even though both use ResponseAddOrderDetails.
     */
    fun callApiDeleteOrderDetails(
        productId: Int, deleteEntireOrder: Boolean,
        deleteGoods: Boolean,
    ) = viewModelScope.launch(Dispatchers.IO) {
        try {
            _deleteOrderDetailsData.postValue(NetworkRequest.Loading)
            val userInfo =
                repository.loadUserInfo().first()
            val token = repository.getTokenUser().first()
            val result =
                repository.deleteOrderDetails(
            tokenUser = token,
            customerID = userInfo.customerID ?: 0,
            productId = productId,
                    deleteEntireOrder = deleteEntireOrder,
                    deleteGoods = deleteGoods)

            _deleteOrderDetailsData.postValue(
                NetworkResponse(
                    result
                ).generalNetworkResponse()
            )
        } catch (e: Exception) {
            _deleteOrderDetailsData.postValue(
                NetworkRequest.Error(e.message ?: "خطا نامشخص")
            )
        }
    }

    // ارسال داده‌ها
    fun callApiAddFactor(
        factorDetailsServices: List<BodyAddFactor.FactorDetailsService>,
        description: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        try {
            _addFactor.postValue(NetworkRequest.Loading)
            val userInfo = repository.loadUserInfo().first()
            val token = repository.getTokenUser().first()
            // A blank token ends the request with an Error before any network call. The other
            // methods send whatever token is stored.
            if (token.isBlank()) {
                _addFactor.postValue(NetworkRequest.Error("توکن نامعتبر"))
                return@launch
            }

            // A fresh random GUID is made on every call, so a retry after a failure sends the
            // invoice under a new GUID.
            val factor = BodyAddFactor(
                customerID = userInfo.customerID ?: 0,
                customerName = "payahyper",
                explain = description,
                factorDetailsServices = factorDetailsServices,
                factorGUID = UUID.randomUUID().toString(),
                groupCustomerID = userInfo.groupCustomerID ?: 0
            )

            val response = repository.addFactor(token, factor)
            _addFactor.postValue(
                NetworkResponse(response).generalNetworkResponse()
            )
        } catch (e: Exception) {
            _addFactor.postValue(
                NetworkRequest.Error(e.message ?: "خطا نامشخص")
            )
        }
    }

    /**
     * Unlike the other requests, this one reads neither the token nor the user info before calling
     * the repository.
     */
    fun callApiGetRemover() = viewModelScope.launch(Dispatchers.IO) {
        try {
            _removerData.postValue(NetworkRequest.Loading)

            _removerData.postValue(
                NetworkResponse(
                    repository.getRemover()
                ).generalNetworkResponse()
            )
        } catch (e: Exception) {
            _removerData.postValue(
                NetworkRequest.Error(e.message ?: "خطا نامشخص")

            )
        }
    }
}
