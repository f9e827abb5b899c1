package info.melvanix.newshop.utils

import androidx.datastore.preferences.core.PreferencesKeys

/**
 * DataStore preference keys. The name strings are what gets persisted, so renaming one leaves
 * values stored under the old name unread.
 */
object StoreUserInfoKeys {
    val USER_NAME = PreferencesKeys.stringKey("user_name")
    val ADDRESS = PreferencesKeys.stringKey("address")
    val PHONE_NUMBER = PreferencesKeys.stringKey("phone_number")
    val CUSTOMER_ID = PreferencesKeys.intKey("customer_id")
    val GROUP_CUSTOMER_ID = PreferencesKeys.intKey("group_customer_id")
    val GROUP_CUSTOMER_NAME = PreferencesKeys.stringKey("group_customer_name")
    val CUSTOMER_ACCOUNT_STATUS = PreferencesKeys.intKey("customer_account_status")
    /**
     * A string key, unlike IS_BLACKLIST. Changing its type would not match values already written
     * under this name.
     */
    val IS_ACTIVE = PreferencesKeys.stringKey("is_active")
    val IS_BLACKLIST = PreferencesKeys.booleanKey("is_blacklist")
    val LAST_DATE_CREATE_CUSTOMER = PreferencesKeys.stringKey("last_date_create_customer")
    val LAST_DATE_ONLINE = PreferencesKeys.stringKey("last_date_online")
    val LAST_DATE_PHYSICAL = PreferencesKeys.stringKey("last_date_physical")
    val LAST_DATE_PISH = PreferencesKeys.stringKey("last_date_pish")
    val CUSTOMER_BALANCE = PreferencesKeys.doubleKey("customer_balance")
    val WEB_SETTINGS_IS_TAX_ACTIVATE = PreferencesKeys.intKey("web_settings_is_tax_activate")
    val ACCESS_TOKEN = PreferencesKeys.stringKey("access_token")
}
