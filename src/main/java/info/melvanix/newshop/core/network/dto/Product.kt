/*
 * Gson reads a product listing into these classes: a list of items plus an optional total count.
 * Each item mirrors the server's JSON keys and adds three mutable fields that code can change
 * after parsing.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

/**
 * totalCount comes from its own JSON key and is not derived from items, so the two can differ.
 */
data class Product(
    @SerializedName("items")
    val items: List<Item>,
    @SerializedName("totalCount")
    val totalCount: Int?
) {
    /**
     * Keys "naka" and "shka" land in name and productId; countPart, countUnit and isCounterVisible
     * have no serialized name, so Gson matches them by field name when the JSON holds them.
     */
    data class Item(
        @SerializedName("alarmForRemainMojoodi")
        val alarmForRemainMojoodi: Double?,
        @SerializedName("anbarID")
        val anbarID: Int?,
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
        var isCounterVisible: Boolean = false,
    )
}
