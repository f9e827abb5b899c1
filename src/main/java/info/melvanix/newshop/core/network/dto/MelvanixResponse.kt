/*
 * Gson reads each server reply into this envelope, with the payload typed by the caller as T.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

data class MelvanixResponse<T>(
    @SerializedName("error")
    val error: Error?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: T?,
    @SerializedName("status")
    val status: Boolean?
) {
    /**
     * Error detail: a numeric code and its own message.
     */
    data class Error(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("message")
        val message: String?
    )
}
