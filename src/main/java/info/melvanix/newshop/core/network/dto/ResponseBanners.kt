/*
 * Gson maps the banners reply into a top-level alterImage string and a list of Item entries. Each
 * Item carries display texts, colour strings, banner and card flags, click flags, a sort number,
 * and brand, group, kala or link references.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

/**
 * items is the only non-nullable property here; every other value in this class and in Item may be
 * null.
 */
data class ResponseBanners(
    @SerializedName("alterImage")
    val alterImage: String?,
    @SerializedName("items")
    val items: List<Item>

) {
    /**
     * Item reads the JSON key forColorTitle_and_SubTitle into forColorTitleAndSubTitle, and
     * orderID is its only Int field.
     */
    data class Item(
        @SerializedName("backColorButton")
        val backColorButton: String?,
        @SerializedName("bannerManagementID")
        val bannerManagementID: String?,
        @SerializedName("bannerURL")
        val bannerURL: String?,
        @SerializedName("brandID")
        val brandID: String?,
        @SerializedName("buttonTitle")
        val buttonTitle: String?,
        @SerializedName("clickOnButton")
        val clickOnButton: Boolean?,
        @SerializedName("clickOnImage")
        val clickOnImage: Boolean?,
        @SerializedName("forColorTitle_and_SubTitle")
        val forColorTitleAndSubTitle: String?,
        @SerializedName("foreColorButton")
        val foreColorButton: String?,
        @SerializedName("groupID")
        val groupID: String?,
        @SerializedName("isBanner")
        val isBanner: Boolean?,
        @SerializedName("isCard")
        val isCard: Boolean?,
        @SerializedName("kalaID")
        val kalaID: String?,
        @SerializedName("orderID")
        val orderID: Int?,
        @SerializedName("specialLink")
        val specialLink: String?,
        @SerializedName("subTitle")
        val subTitle: String?,
        @SerializedName("title")
        val title: String?
    )
}
