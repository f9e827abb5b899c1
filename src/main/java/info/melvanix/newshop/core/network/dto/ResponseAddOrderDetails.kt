/*
 * Gson maps the order-details reply into a single nullable updateStatus flag.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

data class ResponseAddOrderDetails(
    @SerializedName("updateStatus")
    val updateStatus: Boolean?
)
