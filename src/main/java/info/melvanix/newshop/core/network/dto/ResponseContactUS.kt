/*
 * Gson-mapped contact-us response with nullable lists of company and contact entries plus a site
 * image string, each bound to its JSON key by SerializedName.
 */
package info.melvanix.newshop.core.network.dto

import com.google.gson.annotations.SerializedName

data class ResponseContactUS(
    @SerializedName("companyItems")
    val companyItems: List<CompanyItem>?,
    @SerializedName("contactUsItems")
    val contactUsItems: List<ContactUsItem>?,
    @SerializedName("siteImage")
    val siteImage: String?
){
    data class CompanyItem(
        @SerializedName("companyName")
        val companyName: String?
    )

    /**
     * All contact fields are nullable Strings, so absent or null JSON values arrive as null and
     * need checks; onlineContactUsID reads the underscored key online_ContactUsID.
     */
    data class ContactUsItem(
        @SerializedName("aboutUs")
        val aboutUs: String?,
        @SerializedName("cell")
        val cell: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("instagram")
        val instagram: String?,
        @SerializedName("online_ContactUsID")
        val onlineContactUsID: String?,
        @SerializedName("shopAddress")
        val shopAddress: String?,
        @SerializedName("telegram")
        val telegram: String?,
        @SerializedName("tell")
        val tell: String?,
        @SerializedName("twitter")
        val twitter: String?,
        @SerializedName("whatsApp")
        val whatsApp: String?
    )
}
