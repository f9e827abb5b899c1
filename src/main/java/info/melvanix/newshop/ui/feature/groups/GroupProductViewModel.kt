/*
 * Backs a product-group screen by turning three input state flows (search text, a group-id filter
 * and a banner filter) into paged product streams. Each stream is debounced, drops repeats, and
 * switches with flatMapLatest, so a new input abandons the previous paging flow. Every reload
 * first reads user info, token and login state from the repository. Order edits post Loading and
 * then a result to LiveData. Group lists come from one unfiltered request, and the group tree is
 * then walked breadth-first in memory to find top-level groups and every descendant of a chosen
 * group.
 */
package info.melvanix.newshop.ui.feature.groups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import info.melvanix.newshop.core.domin.GroupProductRepository
import info.melvanix.newshop.core.local.FilterProductByBanner
import info.melvanix.newshop.core.network.dto.Product
import info.melvanix.newshop.core.network.dto.ResponseAddOrderDetails
import info.melvanix.newshop.core.network.dto.ResponseProductsGroup
import info.melvanix.newshop.utils.Constants.CALL_API_TIME
import info.melvanix.newshop.utils.NetworkRequest
import info.melvanix.newshop.utils.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class GroupProductViewModel @Inject constructor(
    private val repository: GroupProductRepository
) : ViewModel() {

    /**
     * Holds the comma-joined ids built by loadGroupIds, with the root id first.
     */
    private val _groupIdsString = MutableLiveData<String>()
    val groupIdsString: LiveData<String> = _groupIdsString

    /**
     * Both inputs start empty, so their paged flows emit an empty PagingData until a setter
     * supplies a non-blank value.
     */
    private val searchQuery = MutableStateFlow("")
    private val containGroupID = MutableStateFlow("")
    /**
     * Unlike the two inputs above, this all-empty initial filter still triggers a
     * productsForBanner load once the debounce window passes.
     */
    private val filterProductByBanner = MutableStateFlow(FilterProductByBanner("", "", ""))

    private val _deleteOrderDetailsData = MutableLiveData<NetworkRequest<ResponseAddOrderDetails>>()
    val deleteOrderDetailsData: LiveData<NetworkRequest<ResponseAddOrderDetails>> = _deleteOrderDetailsData

    private val _addOrderDetailsData = MutableLiveData<NetworkRequest<ResponseAddOrderDetails>>()
    val addOrderDetailsData: LiveData<NetworkRequest<ResponseAddOrderDetails>> = _addOrderDetailsData

    private val _productsGroupData = MutableLiveData<NetworkRequest<List<ResponseProductsGroup.Item>>>()
    val productsGroupData: LiveData<NetworkRequest<List<ResponseProductsGroup.Item>>> = _productsGroupData

    private val _groupsParentData = MutableLiveData<NetworkRequest<List<ResponseProductsGroup.Item>>>()
    val groupsParentData: LiveData<NetworkRequest<List<ResponseProductsGroup.Item>>> = _groupsParentData

    private val _isLogin = MutableLiveData<Boolean>()
    val isLogin: LiveData<Boolean> = _isLogin

    /**
     * Posts only the first value of the login flow, so later changes to the stored state do not
     * reach isLogin unless this is called again.
     */
    fun getLoginState() = viewModelScope.launch {
        repository.isLogging().also {
            _isLogin.postValue(it.first())
        }
    }

    /**
     * Failures are only printed, and isLogin is not refreshed here, so callers that need the new
     * state must call getLoginState afterwards.
     */
    fun saveLogin(isLoggedIn: Boolean) = viewModelScope.launch {
        try {
            repository.saveLogin(isLoggedIn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 🔥 جستجو محصولات
    @OptIn(ExperimentalCoroutinesApi::class)
    val productsForSearch: Flow<PagingData<Product.Item>> =
        searchQuery
            .debounce(500)
            .distinctUntilChanged()
            .flatMapLatest { query ->
                if (query.isBlank()) {
                    // A blank or whitespace-only query returns an empty page without a network
                    // call.
                    flowOf(PagingData.empty())
                } else {
                    // User values are read once per distinct query, so a token or login change
                    // does not restart the stream until the query itself changes. A null
                    // groupCustomerID is sent as 0.
                    val userInfo = repository.loadUserInfo().first()
                    val token = repository.getTokenUser().first()
                    val isLoggedIn = repository.isLogging().first()

                    repository.searchProducts(
                        query = query,
                        tokenUser = token,
                        isLogin = isLoggedIn,
                        groupId = 0,
                        groupCustomerID = userInfo.groupCustomerID ?: 0
                    )
                }
            }
            .cachedIn(viewModelScope)

    // 🔥 محصولات شامل گروه
    @OptIn(ExperimentalCoroutinesApi::class)
    val productsForContainGroupID: Flow<PagingData<Product.Item>> =
        containGroupID
            .debounce(500)
            .distinctUntilChanged()
            .flatMapLatest { query ->
                if (query.isBlank()) {
                    // Same rule as the search flow: a blank id string gives an empty page and no
                    // request.
                    flowOf(PagingData.empty())
                } else {
                    // The three user values are read once for each distinct id string.
                    val userInfo = repository.loadUserInfo().first()
                    val token = repository.getTokenUser().first()
                    val isLoggedIn = repository.isLogging().first()

                    repository.productsForContainGroupID(
                        containGroupID = query,
                        tokenUser = token,
                        isLogin = isLoggedIn,
                        groupId = 0,
                        groupCustomerID = userInfo.groupCustomerID ?: 0
                    )
                }
            }
            .cachedIn(viewModelScope)

    // 🔥 نمایش محصولات
    @OptIn(ExperimentalCoroutinesApi::class)
    val products: Flow<PagingData<Product.Item>> =
        filterProductByBanner
            .debounce(500)
            .distinctUntilChanged()
            .flatMapLatest { filter ->
                val userInfo = repository.loadUserInfo().first()
                // There is no blank check here, so every distinct filter, including the empty
                // initial one, reaches the repository.
                val token = repository.getTokenUser().first()
                val isLoggedIn = repository.isLogging().first()

                repository.productsForBanner(
                    tokenUser = token,
                    isLogin = isLoggedIn,
                    groupId = 0,
                    groupCustomerID = userInfo.groupCustomerID ?: 0,
                    containProduct = filter.containProduct,
                    containGroupID = filter.containGroupID,
                    containBrandID = filter.containBrandID
                )
            }
            .cachedIn(viewModelScope)

    /**
     * Calls within the debounce window collapse to the last value, and an unchanged value causes
     * no reload.
     */
    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    /**
     * The string is passed through unparsed as containGroupID.
     */
    fun setContainGroupID(query: String) {
        containGroupID.value = query
    }

    fun setFilterProductByBanner(
        containProduct: String,
        containGroupID: String,
        containBrandID: String
    ) {
        // update swaps the value atomically; only the newest filter that survives the debounce
        // causes a load.
        filterProductByBanner.update {
            it.copy(
                containProduct = containProduct,
                containGroupID = containGroupID,
                containBrandID = containBrandID
            )
        }
    }

    /**
     * Keeps at most one pending Job per productId. Entries are overwritten but never removed, so
     * each product keeps its latest Job.
     */
    private val calApi = mutableMapOf<Int, Job>()

    fun calApiAddOrderDetails(
        countUnit: Double,
        countPart: Int,
        productId: Int,
        partPrice: Double
    ) {
        // Each call cancels its product's call still waiting: only the last in 500 ms reaches the
        // server. Cancelling stops a call only while it is in its delay; once
        // callApiAddOrderDetails has launched its own coroutine, that request keeps running.
        calApi[productId]?.cancel() // لغو کال قبلی
        // Replacing the entry means the next call for this product cancels this Job.
        calApi[productId] = viewModelScope.launch {
            delay(CALL_API_TIME) // تاخیر 500 میلی‌ثانیه
            callApiAddOrderDetails(productId, countUnit, countPart, partPrice)
        }
    }

    /**
     * Cancels pending delayed calls; requests already started in their own coroutine are not
     * tracked in calApi.
     */
    override fun onCleared() {
        calApi.values.forEach { it.cancel() }
        super.onCleared()
    }


    /**
     * Starts a separate coroutine on Dispatchers.IO and returns its Job, so observers always see
     * Loading before Success or Error. A null customerID is sent as 0.
     */
    suspend fun callApiAddOrderDetails(
        productId: Int,
        countUnit: Double,
        countPart: Int,
        partPrice: Double
    ) = viewModelScope.launch(Dispatchers.IO) {
        try {
            _addOrderDetailsData.postValue(NetworkRequest.Loading)
            val data = repository.loadUserInfo().first()
            val token = repository.getTokenUser().first()

            val response = repository.addOrderDetails(
                tokenUser = token,
                customerID = data.customerID ?: 0,
                countUnit = countUnit,
                countPart = countPart,
                productId = productId,
                partPrice = partPrice
            )

            // Converts the Retrofit response into the NetworkRequest that observers receive.
            val result = NetworkResponse(response).generalNetworkResponse()
            _addOrderDetailsData.postValue(result)
        } catch (e: Exception) {
            // Any thrown exception, including one from the user-info or token reads, becomes an
            // Error with a fallback message.
            _addOrderDetailsData.postValue(NetworkRequest.Error(e.message ?: "خطا نامشخص"))
        }
    }


    /**
     * Fetches every group in one call, with an empty name and 0, and then filters locally, so
     * groupID only selects which subtree is posted.
     */
    fun callAllProductGroupApi(groupProductName: String, groupID: Int): Job =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _productsGroupData.postValue(NetworkRequest.Loading)

                val responseParent: Response<ResponseProductsGroup> =
                    repository.getAllProductGroup("", 0)

                if (responseParent.isSuccessful) {
                    val parentList = responseParent.body()?.items ?: emptyList()

                    // 🔹 پیدا کردن تمام زیرگروه‌های گروه اصلی
                    val subGroups = getAllSubGroups(parentList, groupID)

                    // 🔹 پیدا کردن والدها (والد -1 یا والدی که در لیست نیست)
                    val allGroupIds = parentList.map { it.groupID }.toSet()
                    // A group counts as top-level if its parent is -1 or missing from the list.
                    // For example, with groups 1 (parent -1), 2 (parent 1) and 3 (parent 99), the
                    // top-level groups are 1 and 3.
                    val parents = parentList.filter { parent ->
                        parent.parentGroupRdf == -1 ||
                                parent.parentGroupRdf !in allGroupIds
                    }

                    // ارسال نتیجه‌ها به UI
                    _groupsParentData.postValue(NetworkRequest.Success(parents))
                    // The subgroup list excludes the root group itself.
                    _productsGroupData.postValue(NetworkRequest.Success(subGroups))

                } else {
                    // On an HTTP failure only productsGroupData gets the error, and
                    // groupsParentData keeps its previous value.
                    val errorMessage = checkedCode(responseParent.code())
                    _productsGroupData.postValue(NetworkRequest.Error(errorMessage))
                }

            } catch (e: Exception) {
                _productsGroupData.postValue(NetworkRequest.Error(e.message ?: "Error"))
            }
        }

    /**
     * Maps common HTTP status codes to user-facing messages, and any other code gets a generic
     * text.
     */
    private fun checkedCode(code: Int): String {
        return when (code) {
            400 -> "درخواست نامعتبر است"
            401 -> "احراز هویت ناموفق"
            403 -> "دسترسی ممنوع"
            404 -> "محتوا یافت نشد"
            408 -> "درخواست منقضی شد"
            422 -> "داده\u200cهای ارسالی نامعتبر است"
            429 -> "درخواست\u200cهای زیادی ارسال شده"
            500 -> "خطای داخلی سرور"
            502 -> "سرویس موقتاً در دسترس نیست"
            503 -> "سرویس در دسترس نیست"
            504 -> "سرور پاسخ نداد"
            else -> "نامشخص"
        }
    }

    // گرفتن تمام زیرگروه‌ها
    fun getAllSubGroups(
        items: List<ResponseProductsGroup.Item>,
        rootGroupId: Int
    ): List<ResponseProductsGroup.Item> {

        // Breadth-first walk from rootGroupId that collects the child items. With root 1 and items
        // 2 (parent 1), 3 (parent 2) and 4 (parent 1), the result is [2, 4, 3]. Each queue step
        // scans the whole list once.
        val result = mutableListOf<ResponseProductsGroup.Item>()
        val visited = mutableSetOf<Int>()
        val queue = ArrayDeque<Int>()

        queue.add(rootGroupId)

        while (queue.isNotEmpty()) {
            val parent = queue.removeFirst()

            // پیدا کردن زیرگروه‌های این آیتم
            items.filter { it.parentGroupRdf == parent && it.groupID != null }.forEach { child ->
                val childId = child.groupID!!
                // Adding each id to visited only once stops cycles or repeated ids from looping or
                // duplicating results.
                if (visited.add(childId)) {
                    result.add(child)
                    queue.add(childId)
                }
            }
        }

        return result
    }


    // شناسه‌های گروه (شامل زیرگروه‌ها)
    fun loadGroupIds(items: List<ResponseProductsGroup.Item>, rootGroupId: Int) {
        // viewModelScope runs on the main thread, which is why setting value directly is allowed
        // here.
        viewModelScope.launch {
            val allGroupIds = getAllGroupIdsLocal(items, rootGroupId)
            _groupIdsString.value = allGroupIds.joinToString(",")
        }
    }

    /**
     * Same breadth-first walk as getAllSubGroups but returns ids and includes the root first. With
     * the same example it gives [1, 2, 4, 3], which becomes "1,2,4,3".
     */
    private fun getAllGroupIdsLocal(
        items: List<ResponseProductsGroup.Item>,
        rootGroupId: Int
    ): List<Int> {
        val result = mutableListOf<Int>()
        val visited = mutableSetOf<Int>()
        val queue = ArrayDeque<Int>()

        queue.add(rootGroupId)

        while (queue.isNotEmpty()) {
            val parent = queue.removeFirst()

            // The root is added even if no item has it as its groupID.
            if (visited.add(parent)) result.add(parent)

            items.filter { it.parentGroupRdf == parent && it.groupID != null }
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
     * Unlike adds, deletes are not debounced or cancelled, so every call sends its own request and
     * posts Loading and then a result to deleteOrderDetailsData.
     */
    fun callApiDeleteOrderDetails(
        productId: Int,
        deleteEntireOrder: Boolean,
        deleteGoods: Boolean
    ) = viewModelScope.launch(Dispatchers.IO) {
        try {
            _deleteOrderDetailsData.postValue(NetworkRequest.Loading)
            val data = repository.loadUserInfo().first()
            val token = repository.getTokenUser().first()

            val response = repository.deleteOrderDetails(
                tokenUser = token,
                customerID = data.customerID ?: 0,
                productId = productId,
                deleteEntireOrder = deleteEntireOrder,
                deleteGoods = deleteGoods
            )

            val result = NetworkResponse(response).generalNetworkResponse()
            _deleteOrderDetailsData.postValue(result)
        } catch (e: Exception) {
            _deleteOrderDetailsData.postValue(NetworkRequest.Error(e.message ?: "خطا نامشخص"))
        }
    }
}
