/*
 * Gson-mapped reply to a customer registration, carrying a nullable message and status.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

data class ResponseRegisterCustomer(
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean?
)
