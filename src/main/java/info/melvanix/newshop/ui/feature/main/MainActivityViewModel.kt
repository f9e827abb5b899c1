/*
 * Exposes cart, login and goods-setting state to the main screen and passes cart edits to
 * MainActivityRepository. Most calls run in viewModelScope, so the UI does not wait on them. The
 * three StateFlows are the repository's own flows, so repository changes appear here directly. The
 * cart is fetched once at construction, then every 5000 ms between startPolling and stopPolling.
 * syncCartItem reads the current cart snapshot to choose between add, update and remove.
 */
package info.melvanix.newshop.ui.feature.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import info.melvanix.newshop.core.network.dto.CartItem
import info.melvanix.newshop.core.network.dto.ResponseGoodsSetting
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val repository: MainActivityRepository
) : ViewModel() {

    private val _isLogin = MutableLiveData<Boolean>()
    fun isLogin(): LiveData<Boolean> = _isLogin

    val cartCount: StateFlow<Int> = repository.cartCount
    val shoppingList: StateFlow<List<CartItem>> = repository.shoppingList
    val goodsSettingList: StateFlow<List<ResponseGoodsSetting.GoodsSettingItem>> =
        repository.goodsSettingList

    /**
     * Holds the polling loop so stopPolling can cancel it; coroutines launched inside fetchCart
     * are separate jobs and are not cancelled by it.
     */
    private var job: Job? = null

    init {
        fetchCart()
    }

    /**
     * Posts only the first value of the login flow, then finishes; the returned Job lets a caller
     * wait for it.
     */
    fun getLoginState(): Job {
        return viewModelScope.launch {
            _isLogin.postValue(repository.isLogging().first())
        }
    }

    fun startPolling() {
        job = viewModelScope.launch {
            while (isActive) {
                // fetchCart launches its own coroutine, so the delay starts without waiting for
                // the network call.
                fetchCart()
                delay(5000) // هر ۵ ثانیه
            }
        }
    }

    fun stopPolling() {
        job?.cancel()
    }

    private fun fetchCart() {
        viewModelScope.launch {
            val userInfo = repository.loadUserInfo().first()
            val token = repository.getTokenUser().first()
            // Token and user info are each read once from their flows; a null customer or group ID
            // is sent as 0.
            repository.fetchCartFromApi(
                token,
                userInfo.customerID ?: 0,
                userInfo.groupCustomerID ?: 0
            )
        }
    }

    fun fetchGoodsSettingFromApi() {
        viewModelScope.launch {
            repository.fetchGoodsSettingFromApi()
        }
    }

    fun addProduct(productId: Int, partCount: Int, unitCount: Double) {
        viewModelScope.launch {
            repository.addProductToShoppingList(productId, partCount, unitCount)
        }
    }

    fun removeProduct(productId: Int) {
        viewModelScope.launch {
            repository.removeProductFromShoppingList(productId)
        }
    }

    fun updatePartCount(productId: Int, partCount: Int, unitCount: Double) {
        // Runs on the caller's thread, unlike add and remove, which are launched.
        repository.updatePartCount(productId, partCount, unitCount)
    }

    //  متد کمکی برای گرفتن مقدار جاری محصول در سبد
    fun getCartItem(productId: Int): CartItem? {
        return repository.shoppingList.value.find { it.productId == productId }
    }

    //  متد کمکی برای گرفتن لیست تنظیمات کالا
    val currentGoodsSettingList: List<ResponseGoodsSetting.GoodsSettingItem> get() {
        return repository.goodsSettingList.value
    }

    fun clearShoppingList() {
        viewModelScope.launch {
            repository.clearShoppingList()
        }
    }

    fun syncCartItem(productId: Int, contentUnit: Int, countPart: Int, countUnit: Double) {

        val oldItem = getCartItem(productId)
        // Totals are in parts. For example, 1.5 units and 2 parts with contentUnit 10 give 17.
        val oldCountTotal = (oldItem?.unitCount ?: 0.0) * contentUnit + (oldItem?.partCount ?: 0)
        val newCountTotal = countUnit * contentUnit + countPart

        // An item not in the cart counts as 0.0. A new total of 0 always goes to removeProduct,
        // even for an item that is not in the cart.
        if (oldCountTotal == 0.0 && newCountTotal > 0) {
            addProduct(productId, countPart, countUnit)
            return
        }

        if (newCountTotal > 0)
            updatePartCount(productId, countPart, countUnit)

        else
            removeProduct(productId)

    }
}
