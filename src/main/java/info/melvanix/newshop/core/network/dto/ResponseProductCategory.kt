/*
 * Describes the product-category response that Gson reads from JSON. A top-level object holds an
 * optional image string and a list of items, and each item holds its own list of goods entries.
 * Each nested class is reached only through its parent's list. Most fields are nullable, so any
 * reader must handle absent keys.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Root of the parsed response: items is declared non-nullable, while alterImage may be null.
 */
data class ResponseProductCategory(
    @SerializedName("alterImage") val alterImage: String?,
    @SerializedName("items") val items: List<Item>
) {
    /**
     * One entry of items: its goods come in goodsResult, a non-nullable list, while every other
     * field here may be null.
     */
    data class Item(
        @SerializedName("goodsResult") val goodsResult: List<GoodsResult>,
        @SerializedName("itemManagementID") val itemManagementID: String?,
        @SerializedName("itemName") val itemName: String?,
        @SerializedName("kalaID") val kalaID: String?,
        @SerializedName("orderID") val orderID: Int?,
        @SerializedName("rgbb") val rgbb: String?,
        @SerializedName("rgbf") val rgbf: String?,
    ) {
        /**
         * One good: the JSON keys naka and shka fill name and productId through their annotations.
         * countPart, countUnit and isCounterVisible have no annotation, so Gson matches them by
         * their own field names. Because they are vars, they can change after parsing.
         */
        data class GoodsResult(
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
            val minSef: Int?,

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
            val vahsanj: String?,

            var countPart: Int?,
            var countUnit: Double?,

            // تعیین نمایش/عدم نمایش Counter
            var isCounterVisible: Boolean = false
        )
    }
}
