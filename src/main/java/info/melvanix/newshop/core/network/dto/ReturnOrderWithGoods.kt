/*
 * Carries one product line of a return order as a plain value: nullable product and price fields
 * plus the order line's ids and quantities, with equals, hashCode and copy built from every field.
 */
package info.melvanix.newshop.core.network.dto

/**
 * Only countPart and countUnit are var, so quantities can change in place; they count toward
 * equals and hashCode, so changing them alters how the object compares.
 */
data class ReturnOrderWithGoods(
    val alarmForRemainMojoodi: Double?,
    val anbarID: Int?,
    val brandID: Int?,
    val brandName: String?,
    val customerPrice: Double?,
    val groupName: String?,
    val groupRdf: String?,
    val imageUrls: List<String>?,
    val partPriceNew: Double?,
    val maxSef: Double?,
    val minSef: Double?,
    val mohvah: Int?,
    val mojKaJoz: Int?,
    val mojKaVah: Double?,
    val name: String?,
    val pTax: Double?,
    val perGian1: Double?,
    val perGian2: Double?,
    val productId: Int?,
    val vahsanj: String?,
    val partPriceOld: Double?,

    val onlineOrderDetailsID: String?,
    val customerId: Int?,
    var countPart: Int?,
    var countUnit: Double?
)
