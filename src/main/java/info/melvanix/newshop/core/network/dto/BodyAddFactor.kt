/*
 * Request body with a factor's customer fields and line items; Gson writes each property under its
 * SerializedName key, so renaming a Kotlin property leaves the JSON unchanged.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

data class BodyAddFactor(
    @SerializedName("CustomerID")
    var customerID: Int?,
    @SerializedName("CustomerName")
    var customerName: String?,
    @SerializedName("Explain")
    var explain: String?,
    @SerializedName("FactorDetailsServices")
    var factorDetailsServices: List<FactorDetailsService>,
    @SerializedName("FactorGUID")
    var factorGUID: String?,
    @SerializedName("GroupCustomerID")
    var groupCustomerID: Int?
){
    /**
     * Null properties are left out of the JSON, since the provided Gson does not serialize nulls.
     */
    data class FactorDetailsService(
        @SerializedName("Naka")
        var naka: String?,
        @SerializedName("OrderID")
        var orderID: Int?,
        @SerializedName("Shka")
        var shka: Int?,
        @SerializedName("Tafif")
        var discount: Double?,
        @SerializedName("TedJoz")
        var countPart: Int?,
        @SerializedName("TedVahed")
        var countUnit: Double?
    )
}
