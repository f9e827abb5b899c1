/*
 * Models a Gson-parsed goods-settings response whose list may be null; each entry pairs a non-null
 * integer ID with a nullable integer value and nullable explain text.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

data class ResponseGoodsSetting(
    @SerializedName("goodsSettingItems") val goodsSettingItems: List<GoodsSettingItem>?
) {

    data class GoodsSettingItem(
        @SerializedName("explain") val explain: String?,
        @SerializedName("online_GoodsSettingsID") val onlineGoodsSettingsID: Int,
        @SerializedName("online_GoodsSettings_Value") val onlineGoodsSettingsValue: Int?
    )
}
