/*
 * Gson-mapped response carrying a nullable list of items, each holding Double amounts, a date, an
 * explanation, factorID and pishFactorID integers and a status string.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

data class ResponseGetPerFactorOrFactor(
    @SerializedName("items")
        val items: List<Item>?

) {
    /**
     * Every field is nullable, so a missing key leaves null and callers must handle absence
     * themselves.
     */
    data class Item(
        @SerializedName("all")
        val all: Double?,
        @SerializedName("barbari")
        val barbari: Double?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("explain")
        val explain: String?,
        @SerializedName("factorID")
        val factorID: Int?,
        @SerializedName("pishFactorID")
        val pishFactorID: Int?,
        @SerializedName("sumLineAll")
        val sumLineAll: Double?,
        @SerializedName("taeedOrGhateiStatus")
        val taeedOrGhateiStatus: String?,
        @SerializedName("tax")
        val tax: Double?
    )
}
