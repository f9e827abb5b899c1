/*
 * Models a JSON response read with Gson: a list of detail lines and a list of header entries, each
 * field bound to its JSON key by @SerializedName. Both lists may contain null elements, and every
 * nested field is nullable, so JSON nulls can be read without failing.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

/**
 * When built directly in Kotlin, omitted list arguments default to empty lists rather than null.
 */
data class ResponseGetPerFactorOrFactorDetails(
    @SerializedName("detailsItem") val detailsItem: List<DetailsItem?> = emptyList(),
    @SerializedName("headerItem")
    val headerItem: List<HeaderItem?> = emptyList()
) {

    /**
     * One element of detailsItem. All five fields may be null, so each read needs a null check or
     * a fallback.
     */
    data class DetailsItem(
        @SerializedName("jozPrice") val jozPrice: Double?,
        @SerializedName("kolPrice") val kolPrice: Double?,
        @SerializedName("lineSum") val lineSum: Double?,
        @SerializedName("naka") val naka: String?,
        @SerializedName("tedVahAndJoz") val tedVahAndJoz: String?
    )

    data class HeaderItem(
        @SerializedName("all") val all: Double?,
        @SerializedName("barbari") val barbari: Double?,
        @SerializedName("date") val date: String?,
        @SerializedName("explain") val explain: String?,
        @SerializedName("factorID") val factorID: Int?,
        @SerializedName("pishFactorID") val pishFactorID: Int?,
        @SerializedName("sumLineAll") val sumLineAll: Double?,
        @SerializedName("taeedOrGhateiStatus") val taeedOrGhateiStatus: String?,
        @SerializedName("tax") val tax: Double?
    )
}
