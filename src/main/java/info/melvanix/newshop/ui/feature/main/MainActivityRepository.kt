/*
 * Keeps the main screen's cart and goods settings in memory as state flows, which are filled from
 * the API and edited locally. The fetch methods replace a whole list, and only when the response
 * succeeds and has a body; otherwise the current items stay. The cart methods copy the list,
 * change it, and assign it back, so collectors receive the new list. cartCount follows the cart
 * through SizeFlow.
 */
package info.melvanix.newshop.ui.feature.main

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import info.melvanix.newshop.core.network.dto.CartItem
import info.melvanix.newshop.core.network.dto.ResponseGoodsSetting
import info.melvanix.newshop.core.network.dto.ResponseLogin
import info.melvanix.newshop.core.network.remote.ApiServices
import info.melvanix.newshop.utils.getAccessToken
import info.melvanix.newshop.utils.getUserInfo
import info.melvanix.newshop.utils.loadLoginState

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@Singleton
class MainActivityRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: ApiServices
) {

    private val _shoppingList = MutableStateFlow<List<CartItem>>(emptyList())
    val shoppingList: StateFlow<List<CartItem>> = _shoppingList

    private val _goodsSettingList =
        MutableStateFlow<List<ResponseGoodsSetting.GoodsSettingItem>>(emptyList())
    val goodsSettingList: StateFlow<List<ResponseGoodsSetting.GoodsSettingItem>> = _goodsSettingList

    /**
     * Counts entries, not quantities: two items with partCount 3 each give 2. The value is 0 until
     * a subscriber starts collection, and the count is recomputed only while someone collects it.
     */
    val cartCount: StateFlow<Int> = SizeFlow(_shoppingList).stateIn(
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
        started = SharingStarted.WhileSubscribed(),
        initialValue = 0
    )

    fun isLogging(): Flow<Boolean> {
        return loadLoginState(context)
    }

    fun loadUserInfo(): Flow<ResponseLogin.Item> {
        return getUserInfo(context)
    }

    fun getTokenUser(): Flow<String> {
        return getAccessToken(context)
    }

    /**
     * Rebuilds the cart from the server's order details and replaces the current list with the
     * result. A detail is kept only when goodsitems holds the same productId. Missing counts
     * become 0 or 0.0.
     */
    suspend fun fetchCartFromApi(token: String, customerId: Int, groupCustomerId: Int) {
        try {
            val response =
                api.returnOrderDetails("Bearer $token", "payahyper", customerId, groupCustomerId)
            if (response.isSuccessful) {
                val data = response.body() ?: return
                val list = mutableListOf<CartItem>()
                data.onlineOrderDetailsItems.forEach { detail ->
                    val goods = data.goodsitems.find { it.productId == detail.productId }
                    goods?.let {
                        list.add(
                            CartItem(
                                productId = detail.productId ?: 0,
                                partCount = detail.tedJoz ?: 0,
                                unitCount = detail.tedVah ?: 0.0
                            )
                        )
                    }
                }
                _shoppingList.value = list
            }
        } catch (_: Exception) {
            // Errors are ignored; the cart keeps its current items.
        }
    }

    /**
     * A null settings list becomes empty and null entries are dropped. On an exception the trace
     * is printed and the current list stays.
     */
    suspend fun fetchGoodsSettingFromApi() {
        try {
            val response = api.getGoodsSetting("payahyper")
            if (response.isSuccessful) {
                val data = response.body() ?: return
                _goodsSettingList.value = data.goodsSettingItems?.filterNotNull() ?: emptyList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // افزودن کالا به سبد خرید
    suspend fun addProductToShoppingList(productId: Int, partCount: Int, unitCount: Double) {
        // Works on a copy; the new list is assigned at the end so the StateFlow gets a new value.
        val currentList = _shoppingList.value.toMutableList()
        val existingItem = currentList.find { it.productId == productId }

        if (existingItem == null) {
            // کالا جدید است، به سبد خرید اضافه می‌شود
            currentList.add(
                CartItem(
                    productId = productId,
                    partCount = partCount,
                    unitCount = unitCount
                )
            )
        } else {
            // Only partCount changes here, and the unitCount argument is ignored. An item at (2,
            // 1.5) added again with (5, 3.0) becomes (5, 1.5).
            currentList[currentList.indexOf(existingItem)] =
                existingItem.copy(partCount = partCount)
        }

        _shoppingList.value = currentList
    }

    // حذف کالا از لیست با productId
    suspend fun removeProductFromShoppingList(productId: Int) {
        // Removes every entry with this id. An absent id leaves an equal list.
        _shoppingList.value = _shoppingList.value.filter { it.productId != productId }
    }

    /**
     * An unknown productId changes nothing. With partCount 0 and unitCount 0.0 the item is
     * removed, while 0 and 0.5 keeps it.
     */
    fun updatePartCount(productId: Int, partCount: Int, unitCount: Double) {
        val list = _shoppingList.value.toMutableList()
        val index = list.indexOfFirst { it.productId == productId }
        if (index != -1) {
            // An item with neither parts nor units left is removed instead of stored.
            if (partCount > 0 || unitCount > 0) {
                val updatedItem =
                    list[index].copy(partCount = partCount, unitCount = unitCount)
                list[index] = updatedItem
            } else {
                list.removeAt(index)
            }
            _shoppingList.value = list
        }
    }


    suspend fun clearShoppingList() {
        _shoppingList.value = emptyList()
    }


}
