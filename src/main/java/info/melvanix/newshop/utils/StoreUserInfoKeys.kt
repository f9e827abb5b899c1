/*
 * Defines the typed DataStore Preferences keys that store user and customer details, account
 * flags, a balance, a tax setting and an access token.
 */
package info.melvanix.newshop.utils

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object StoreUserInfoKeys {
    /**
     * Each key's name string is its storage identity, so renaming one leaves previously saved
     * values unreachable.
     */
    val USER_NAME = stringPreferencesKey("user_name")
    val ADDRESS = stringPreferencesKey("address")
    val PHONE_NUMBER = stringPreferencesKey("phone_number")
    val CUSTOMER_ID = intPreferencesKey("customer_id")
    val GROUP_CUSTOMER_ID = intPreferencesKey("group_customer_id")
    val GROUP_CUSTOMER_NAME = stringPreferencesKey("group_customer_name")
    val CUSTOMER_ACCOUNT_STATUS = intPreferencesKey("customer_account_status")
    /**
     * Reads and writes must match each key's value type, and IS_ACTIVE holds a String, unlike the
     * Boolean IS_BLACKLIST.
     */
    val IS_ACTIVE = stringPreferencesKey("is_active")
    val IS_BLACKLIST = booleanPreferencesKey("is_blacklist")
    val LAST_DATE_CREATE_CUSTOMER = stringPreferencesKey("last_date_create_customer")
    val LAST_DATE_ONLINE = stringPreferencesKey("last_date_online")
    val LAST_DATE_PHYSICAL = stringPreferencesKey("last_date_physical")
    val LAST_DATE_PISH = stringPreferencesKey("last_date_pish")
    /**
     * Stored as a Double, so the balance keeps fractional amounts.
     */
    val CUSTOMER_BALANCE = doublePreferencesKey("customer_balance")
    val WEB_SETTINGS_IS_TAX_ACTIVATE = intPreferencesKey("web_settings_is_tax_activate")
    val ACCESS_TOKEN = stringPreferencesKey("access_token")
}
