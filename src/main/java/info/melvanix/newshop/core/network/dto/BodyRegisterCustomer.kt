/*
 * Request body for registering a customer, serialized by Gson under the SerializedName keys; every
 * field is nullable and read-only, and a null one is omitted from the JSON because the provided
 * Gson leaves out nulls.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

data class BodyRegisterCustomer(
    @SerializedName("Address")
    val address: String?,
    @SerializedName("Cell")
    val cell: String?,
    @SerializedName("CustomerName")
    val customerName: String?,
    @SerializedName("Explain")
    val explain: String?,
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("NationalID")
    val nationalID: String?,
    @SerializedName("PassWord")
    val passWord: String?,
    @SerializedName("Tell1")
    val tell1: String?,
    @SerializedName("Tell2")
    val tell2: String?,
    @SerializedName("UserName")
    val userName: String?
)
