/*
 * Backs a product search screen. Two StateFlows, one for search text and one for a group-id
 * string, each feed a debounced Paging pipeline that reads the user's token, login flag and
 * customer group before querying the repository. Add-order and delete-order calls, the group-list
 * fetch and the login read run in viewModelScope and publish their outcome through LiveData,
 * usually as Loading followed by a result or Error. Per-product add requests are throttled through
 * the calApi job map, which onCleared cancels. Two breadth-first walks over the flat group list
 * collect either the descendant group items or the ids including the root.
 */
package info.melvanix.newshop.ui.feature.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import dagger.hilt.android.lifecycle.HiltViewModel

import info.melvanix.newshop.core.domin.SearchProductRepository
import info.melvanix.newshop.core.network.dto.Product
import info.melvanix.newshop.core.network.dto.ResponseAddOrderDetails
import info.melvanix.newshop.core.network.dto.ResponseProductsGroup
import info.melvanix.newshop.utils.Constants.CALL_API_TIME
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.NetworkResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@HiltViewModel
class SearchProductViewModel @Inject constructor(
    private val repository: SearchProductRepository
) : ViewModel() {
    /**
     * Pending add-order jobs keyed by product id, so each product has at most one waiting call.
     * Entries are overwritten by the next call for that product and are not removed when a job
     * finishes.
     */
    private val calApi = mutableMapOf<Int, Job>()

    /**
     * Holds the comma-joined id list built by loadGroupIds, for example "1,2,4,3".
     */
    private val _groupIdsString = MutableLiveData<String>()
    val groupIdsString: LiveData<String> = _groupIdsString

    /**
     * Both flows start as "", so their pipelines emit PagingData.empty() until a setter supplies
     * non-blank text.
     */
    private val searchQuery = MutableStateFlow("")
    private val containGroupID = MutableStateFlow("")

    private val _deleteOrderDetailsData =
        MutableLiveData<NetworkRequest<ResponseAddOrderDetails>>()
    val deleteOrderDetailsData: LiveData<NetworkRequest<ResponseAddOrderDetails>> =
        _deleteOrderDetailsData

    private val _addOrderDetailsData = MutableLiveData<NetworkRequest<ResponseAddOrderDetails>>()
    val addOrderDetailsData: LiveData<NetworkRequest<ResponseAddOrderDetails>> = _addOrderDetailsData

    private val _productsGroupData = MutableLiveData<NetworkRequest<List<ResponseProductsGroup.Item?>?>?>()
    val productsGroupData: LiveData<NetworkRequest<List<ResponseProductsGroup.Item?>?>?> =
        _productsGroupData

    private val _isLogin = MutableLiveData<Boolean>()
    val isLogin: LiveData<Boolean> = _isLogin

    /**
     * Takes only the first value of isLogging(), so later login changes are not reflected until
     * this is called again.
     */
    fun getLoginState(): Job {
         return viewModelScope.launch {
            val result = repository.isLogging().first()
            _isLogin.postValue(result)
        }
    }

    /**
     * Any exception from saveLogin is printed and swallowed, so the returned Job still completes
     * normally.
     */
    fun saveLogin(isLoggedIn: Boolean): Job {
        return viewModelScope.launch {
            try {
                repository.saveLogin(isLoggedIn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // فیلتر کردن داده با تأخیر 500ms
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val productsForSearch: Flow<PagingData<Product.Item>> = searchQuery
        .debounce(500)
        .distinctUntilChanged()
        .flatMapLatest { query ->
            if (query.isBlank()) {
                // Empty or whitespace-only text yields an empty page stream without calling the
                // repository.
                flowOf(PagingData.empty())
            } else {
                // These three reads run once for each distinct query that survives the 500 ms
                // debounce. Typing "ab" and then "abc" within 500 ms searches only "abc".
                // flatMapLatest drops the previous search's paging flow when a new query arrives.
                val userInfo = repository.loadUserInfo().first()
                val token = repository.getTokenUser().first()
                val isLoggedIn = repository.isLogging().first()
                val groupIDCustomer = userInfo.groupCustomerID ?: 0  // اگر groupCustomerID null بود، مقدار پیش‌فرض 0

                repository.searchProducts(query, token, isLoggedIn, 0, groupIDCustomer)
            }
        }
        .cachedIn(viewModelScope) // حفظ داده‌ها در ViewModel

    /**
     * Works like productsForSearch, but is keyed by the group-id string set through
     * setContainGroupID and calls productsForContainGroupID instead of searchProducts.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val productsForContainGroupID: Flow<PagingData<Product.Item>> = containGroupID
        .debounce(500)
        .distinctUntilChanged()
        .flatMapLatest { groupID ->
            if (groupID.isBlank()) {
                flowOf(PagingData.empty())
            } else {
                val userInfo = repository.loadUserInfo().first()
                val token = repository.getTokenUser().first()
                val isLoggedIn = repository.isLogging().first()
                val groupIDCustomer = userInfo.groupCustomerID ?: 0  // اگر groupCustomerID null بود، مقدار پیش‌فرض 0

                repository.productsForContainGroupID(groupID,token, isLoggedIn, 0, groupIDCustomer)
            }
        }
        .cachedIn(viewModelScope)


    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    fun setContainGroupID(query: String) {
        containGroupID.value = query
    }

    /** لانچ و ذخیره Job و دیباونس 500ms */
    fun calApiAddOrderDetails(countUnit: Double, countPart: Int, productId: Int, partPrice: Double) {
        // Cancelling the earlier job before replacing it means a second tap within CALL_API_TIME
        // stops the first call from ever being sent.
        calApi[productId]?.cancel()
        calApi[productId] = viewModelScope.launch {
            // This acts as a 500ms debounce: only the last of several quick taps on a product
            // reaches the server.
            delay(CALL_API_TIME)
            // callApiAddOrderDetails launches its own coroutine in viewModelScope, so the stored
            // job finishes right after launching it. Cancelling the map entry after this point
            // does not stop a request that has already started.
            callApiAddOrderDetails(productId, countUnit, countPart, partPrice)
        }
    }

    override fun onCleared() {
        // Stops any add-order calls still waiting out their delay.
        calApi.values.forEach { it.cancel() }
        super.onCleared()
    }
    suspend fun callApiAddOrderDetails(
        productId: Int,
        countUnit: Double,
        countPart: Int,
        partPrice: Double
    ): Job {
        // Runs on Dispatchers.IO, so every update uses postValue. A missing customerID is sent as
        // 0. Any exception becomes NetworkRequest.Error carrying its message, or the fixed
        // fallback text if the message is null.
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                _addOrderDetailsData.postValue(NetworkRequest.Loading)
                val userInfo = repository.loadUserInfo().first()
                val token = repository.getTokenUser().first()
                val customerID: Int = userInfo.customerID ?: 0
                val response = repository.addOrderDetails(token, customerID, countUnit, countPart, productId, partPrice)
                val result =
                    NetworkResponse(response).generalNetworkResponse()
                _addOrderDetailsData.postValue(result)

            } catch (e: Exception) {
                val errorMessage = e.message ?: "خطا نامشخص"
                _addOrderDetailsData.postValue(NetworkRequest.Error(errorMessage))
            }
        }
    }

    /**
     * Fetches the group list with fixed arguments and narrows it locally to the descendants of
     * groupID.
     */
    fun callAllProductGroupApi(groupProductName: String, groupID: Int): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                _productsGroupData.postValue(NetworkRequest.Loading)
                val response = repository.getAllProductGroup("", 0)

                // A successful response with a null body or null items yields Success with an
                // empty list. A failed HTTP status becomes an Error text chosen by checkedCode.
                if (response.isSuccessful) {
                    val flatList = response.body()?.items ?: emptyList()
                    val children: List<ResponseProductsGroup.Item> = getAllSubGroups(flatList, groupID)
                    _productsGroupData.postValue(NetworkRequest.Success(children))
                } else {
                    _productsGroupData.postValue(NetworkRequest.Error(checkedCode(response.code())))
                }
            } catch (e: Exception) {
                val errorMessage = e.message ?: "Error"
                _productsGroupData.postValue(
                    NetworkRequest.Error(errorMessage)
                )
            }
        }
    }

    /**
     * Maps common HTTP status codes to user-facing messages. Any status not listed gets the
     * generic fallback text.
     */
    private fun checkedCode(code: Int): String {
        return when(code) {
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
    /**
     * Breadth-first walk returning every descendant of rootGroupId, without the root itself. Items
     * with a null groupID are skipped. The visited set stops cycles and duplicate ids from looping
     * or repeating. Example: items 2 (parent 1), 3 (parent 2) and 4 (parent 1) with root 1 yield
     * [2, 4, 3]. Each dequeued id filters the whole list, so the cost grows with groups × items.
     */
    fun getAllSubGroups(
        items: List<ResponseProductsGroup.Item>,
        rootGroupId: Int
    ): List<ResponseProductsGroup.Item> {
        val visited = mutableSetOf<Int>()
        val result = mutableListOf<ResponseProductsGroup.Item>()
        val queue = ArrayDeque<Int>().apply { add(rootGroupId) }

        while (queue.isNotEmpty()) {
            val current = queue.removeFirst()
            items
                .filter { it.parentGroupRdf == current && it.groupID != null }
                .forEach { child ->
                    val childId = child.groupID!!
                    if (visited.add(childId)) {
                        result.add(child)
                        queue.add(childId)
                    }
                }
        }
        return result
    }
    /**
     * viewModelScope runs on the main dispatcher, which is why setValue is allowed here rather
     * than postValue.
     */
    fun loadGroupIds(items: List<ResponseProductsGroup.Item>, rootGroupId: Int) {
        viewModelScope.launch {
            val ids = getAllGroupIdsLocal(items, rootGroupId)
            _groupIdsString.value = ids.joinToString(",")
        }
    }

    /**
     * Same breadth-first walk as getAllSubGroups, but it returns ids and puts the root first. For
     * the example above it gives [1, 2, 4, 3].
     */
    private fun getAllGroupIdsLocal(
        items: List<ResponseProductsGroup.Item>,
        rootGroupId: Int
    ): List<Int> {
        val visited = mutableSetOf<Int>()
        val result = mutableListOf<Int>()
        val queue = ArrayDeque<Int>().apply { add(rootGroupId) }

        while (queue.isNotEmpty()) {
            val current = queue.removeFirst()
            // Only the root reaches this line unvisited. Child ids are marked visited before they
            // are queued, so they are not added a second time.
            if (visited.add(current)) result.add(current)

            items.filter { it.parentGroupRdf == current && it.groupID != null }
                .forEach { child ->
                    val childId = child.groupID!!
                    if (visited.add(childId)) {
                        result.add(childId)
                        queue.add(childId)
                    }
                }
        }
        return result
    }
    /**
     * Follows the same Loading, then result or Error sequence as callApiAddOrderDetails,
     * publishing to deleteOrderDetailsData. There is no per-product throttling, so each call sends
     * a request immediately.
     */
    fun callApiDeleteOrderDetails(
        productId: Int,
        deleteEntireOrder: Boolean,
        deleteGoods: Boolean
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                _deleteOrderDetailsData.postValue(NetworkRequest.Loading)
                val userInfo = repository.loadUserInfo().first()
                val token = repository.getTokenUser().first()
                val customerID: Int = userInfo.customerID ?: 0
                val response = repository.deleteOrderDetails(
                    token,
                    customerID,
                    productId,
                    deleteEntireOrder,
                    deleteGoods
                )
                val result =
                    NetworkResponse(response).generalNetworkResponse()
                _deleteOrderDetailsData.postValue(result)
            } catch (e: Exception) {
                val errorMessage = e.message ?: "خطا نامشخص"
                _deleteOrderDetailsData.postValue(NetworkRequest.Error(errorMessage))
            }
        }
    }

}
