/*
 * Gson-mapped response whose JSON key barbariPelekaniItems is exposed as removerItems, a list of
 * priced entries.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

data class ResponseRemover(
    @SerializedName("barbariPelekaniItems")
    val removerItems: List<BarbariPelekaniItem>
) {
    /**
     * Each entry pairs an ID and barbariPrice with a fromPrice–toPrice range, and all four are
     * nullable.
     */
    data class BarbariPelekaniItem(
        @SerializedName("barbariPelekaniID")
        val barbariPelekaniID: String?,
        @SerializedName("barbariPrice")
        val barbariPrice: Double?,
        @SerializedName("fromPrice")
        val fromPrice: Double?,
        @SerializedName("toPrice")
        val toPrice: Double?
    )
}
