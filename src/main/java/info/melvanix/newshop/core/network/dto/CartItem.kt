package info.melvanix.newshop.core.network.dto

/**
 * Without SerializedName, Gson uses these property names as JSON keys.
 */
data class CartItem(
    val productId: Int,
    val partCount: Int,
    val unitCount: Double // مقدار خرید مشتری
)
