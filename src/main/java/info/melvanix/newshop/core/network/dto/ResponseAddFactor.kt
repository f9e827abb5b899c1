/*
 * Gson maps the reply to adding a factor into these nullable fields.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Property factorId is filled from the JSON key shfacfo, not from a key named factorId.
 */
data class ResponseAddFactor(

    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("factorGUID")
    val factorGUID: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("shfacfo")
    val factorId: String?,
    @SerializedName("status")
    val status: Boolean?
)
