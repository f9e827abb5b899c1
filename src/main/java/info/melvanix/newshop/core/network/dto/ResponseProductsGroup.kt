/*
 * Gson-mapped shape of a product-group response: an optional alternative image plus a list of
 * group items, each carrying nullable JSON fields and a local selection flag.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

data class ResponseProductsGroup(
    @SerializedName("alterImage")
    val alterImage: String?,
    @SerializedName("items")
    val items: List<Item>
) {
    /**
     * isSelected is a mutable var with a false default that can be toggled after parsing; every
     * other field is nullable, so callers must handle missing values.
     */
    data class Item(
        @SerializedName("canNegative")
        val canNegative: Boolean?,
        @SerializedName("groupID")
        val groupID: Int?,
        @SerializedName("groupName")
        val groupName: String?,
        @SerializedName("imageUrls")
        val imageUrls: List<String>?,
        @SerializedName("orderID")
        val orderID: Int?,
        @SerializedName("parentGroupRdf")
        val parentGroupRdf: Int?,
        var isSelected:Boolean = false
    )
}
