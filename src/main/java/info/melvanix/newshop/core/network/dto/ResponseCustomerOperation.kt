/*
 * Gson-mapped response holding a list of operation items; the list defaults to empty when the
 * object is built in Kotlin without one.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

data class ResponseCustomerOperation(
    @SerializedName("items")
    val items: List<Item> = emptyList()
) {

    data class Item(
        @SerializedName("actID")
        val actID: Int?,
        @SerializedName("bed")
        val bed: Double?,
        @SerializedName("bes")
        val bes: Double?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("explain")
        val explain: String?,
        @SerializedName("ghno")
        val factorId: Int?
    )

}
