/*
 * Holds app-wide constants: the API base URL, the authorization label, string keys for stored user
 * and settings values, theme names, timing and paging numbers, and one mutable token.
 */
package info.melvanix.newshop.utils

object Constants {

    const val BASE_URL = "https://api.shop.example/api/"

    const val LABEL_TOKEN = "Bearer"
    const val ACCESS_TOKEN = "accessToken"
    const val CUSTOMER_ID = "customerID"
    const val CUSTOMER_NAME = "demostore"
    const val DATA_USER_INFO = "dataUserInfo"
    const val PHONE_NUMBER = "phoneNumber"
    const val ADDRESS = "address"
    const val USER_NAME = "userName"
    const val IS_ACTIVE = "isActive"
    const val FACTOR_ID = "factorID"
    const val CUSTOMER_BALANCE = "customerBalance"
    const val GROUP_NAME = "groupName"
    const val GROUP_CUSTOMER_ID = "groupCustomerID"
    const val IS_BLACKLIST = "isBlackList"
    const val LAST_DATE_CREATE_CUSTOMER = "lastDateCreateCustomer"
    const val GROUP_CUSTOMER_NAME = "groupCustomerName"
    const val CUSTOMER_ACCOUNT_STATUS = "customerAccountStatus"
    const val WEB_SETTINGS_IS_TAX_ACTIVATE = "webbSettings_IsTaxActivate"
    const val LAST_DATE_PISH = "lastDatePish"
    const val LAST_DATE_ONLINE = "lastDateOnline"
    const val LAST_DATE_PHYSICAL = "lastDatePhysical"
    const val GROUP_ID = "groupID"
    const val PARENT_GROUP_RDF = "parentGroupRdf"
    const val IMAGE_URL = "imageUrl"

    /**
     * THEME_RED matches the literal fallback that getTheme in DataStore.kt returns when no theme
     * is saved.
     */
    const val THEME_RED = "themeRed"
    const val THEME_DEFAULT = "themeDefault"

    /**
     * This is a compile-time true, so any branch on it is fixed when the app is built.
     */
    const val ISlOGING = true

    const val CALL_API_TIME = 500L

    const val CONNECTION_TIME = 60L

    const val PAGE_SIZE = 50

    /**
     * This is the only var here. Unlike the const values, it lives in the object for the whole
     * process and can be reassigned at run time. It starts empty until some code sets it.
     */
    var TOKEN: String = ""
}
