/*
 * Gson maps a login reply onto these classes: the outer object carries the access token, message
 * and status, and its items list holds Item records. Each property is bound to a JSON key through
 * SerializedName.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

/**
 * The message and status defaults apply only when this class is built in Kotlin with those
 * arguments left out.
 */
data class ResponseLogin(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("items") val items: List<Item>,
    @SerializedName("message") val message: String? = "",
    @SerializedName("status") val status: Boolean? = true
) {
    /**
     * All four values are nullable, so a key missing from the JSON stays null.
     */
    data class BarbariPelekaniItem(
        @SerializedName("barbariPelekaniID") val barbariPelekaniID: String?,
        @SerializedName("barbariPrice") val barbariPrice: Int?,
        @SerializedName("fromPrice") val fromPrice: Int?,
        @SerializedName("toPrice") val toPrice: Int?
    )

    /**
     * Several properties differ from their JSON keys, for example cell becomes phoneNumber and man
     * becomes customerBalance.
     */
    data class Item(
        @SerializedName("address") val address: String?,
        @SerializedName("cell") val phoneNumber: String?,
        @SerializedName("customerID") val customerID: Int?,
        @SerializedName("groupCustomerID") val groupCustomerID: Int?,
        @SerializedName("groupCustomerName") val groupCustomerName: String?,
        @SerializedName("hesabStatus") val customerAccountStatus: Int?,
        @SerializedName("isActive") val isActive: String?,
        @SerializedName("isBlackList") val isBlackList: Boolean?,
        @SerializedName("lastDateCreateCustomer") val lastDateCreateCustomer: String?,
        @SerializedName("lastDateOnline") val lastDateOnline: String?,
        @SerializedName("lastDatePhysical") val lastDatePhysical: String?,
        @SerializedName("lastDatePish") val lastDatePish: String?,
        @SerializedName("man") val customerBalance: Double?,
        @SerializedName("name") val userName: String?,
        @SerializedName("webbSettings_IsTaxActivate") val webbSettingsIsTaxActivate: Int?
    )
}
