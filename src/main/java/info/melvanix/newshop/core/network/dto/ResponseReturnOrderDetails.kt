/*
 * Holds a return-order details response as Gson reads it: a list of goods records and a list of
 * order detail lines, with each property bound to its JSON key by @SerializedName.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Nothing here pairs the two lists by position. Both nested types read the key shka into
 * productId, so entries can be matched on that field.
 */
data class ResponseReturnOrderDetails(

    @SerializedName("goodsitems")
    val goodsitems: List<Goodsitem>,

    @SerializedName("online_OrderDetailsItems")
    val onlineOrderDetailsItems: List<OnlineOrderDetailsItem>
) {

    /**
     * Every property is nullable, so a key missing from a goods record reads as null. The keys
     * naka and shka are renamed to name and productId.
     */
    data class Goodsitem(

        @SerializedName("alarmForRemainMojoodi")
        val alarmForRemainMojoodi: Double?,

        @SerializedName("anbarID")
        val anbarID: Int?,

        @SerializedName("brandID")
        val brandID: Int?,

        @SerializedName("brandName")
        val brandName: String?,

        @SerializedName("customerPrice")
        val customerPrice: Double?,

        @SerializedName("groupName")
        val groupName: String?,

        @SerializedName("groupRdf")
        val groupRdf: String?,

        @SerializedName("imageUrls")
        val imageUrls: List<String>?,

        @SerializedName("jozPrice")
        val jozPrice: Double?,

        @SerializedName("maxSef")
        val maxSef: Double?,

        @SerializedName("minSef")
        val minSef: Double?,

        @SerializedName("mohvah")
        val mohvah: Int?,

        @SerializedName("mojKaJoz")
        val mojKaJoz: Int?,

        @SerializedName("mojKaVah")
        val mojKaVah: Double?,

        @SerializedName("naka")
        val name: String?,

        @SerializedName("pTax")
        val pTax: Double?,

        @SerializedName("perGian1")
        val perGian1: Double?,

        @SerializedName("perGian2")
        val perGian2: Double?,

        @SerializedName("shka")
        val productId: Int?,

        @SerializedName("vahsanj")
        val vahsanj: String?
    )

    /**
     * One detail line of the order. The key shmo is read into customerId, and tedJoz is an Int
     * while tedVah is a Double.
     */
    data class OnlineOrderDetailsItem(

        @SerializedName("jozPrice")
        val jozPrice: Double?,

        @SerializedName("online_OrderDetailsID")
        val onlineOrderDetailsID: String?,

        @SerializedName("shka")
        val productId: Int?,

        @SerializedName("shmo")
        val customerId: Int?,

        @SerializedName("tedJoz")
        val tedJoz: Int?,

        @SerializedName("tedVah")
        val tedVah: Double?
    )
}
