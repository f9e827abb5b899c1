/*
 * Stores a logged-in user's profile and access token in one Preferences DataStore named
 * "user_info" and exposes them back as flows. The suspend save functions write through edit and
 * put an empty string, zero or false in place of each null field. The read functions map every
 * preferences snapshot, using those same defaults for absent keys. Both save functions return
 * without writing on null or blank input, so earlier stored values stay in place.
 */
package info.melvanix.newshop.utils

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.edit

import info.melvanix.newshop.core.network.dto.ResponseLogin

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The preferencesDataStore delegate keeps a single DataStore instance for this name, so every
 * function here reads and writes the same store through any Context.
 */
val Context.userInfoDataStore: DataStore<Preferences> by preferencesDataStore(name
= "user_info")

suspend fun saveUserInfo(context: Context, data: ResponseLogin.Item?) {
    // A null item leaves every stored field as it was rather than clearing it.
    if (data == null) return
    // edit applies all the assignments in one atomic transaction, so readers never see a partly
    // written profile.
    context.userInfoDataStore.edit { store ->
        store[StoreUserInfoKeys.USER_NAME] = data.userName.orEmpty()
        store[StoreUserInfoKeys.ADDRESS] = data.address.orEmpty()
        store[StoreUserInfoKeys.PHONE_NUMBER] = data.phoneNumber.orEmpty()
        // A missing customer ID is stored as 0, which a reader cannot tell apart from a key that
        // was never written.
        store[StoreUserInfoKeys.CUSTOMER_ID] = data.customerID ?: 0
        store[StoreUserInfoKeys.GROUP_CUSTOMER_NAME] =
            data.groupCustomerName.orEmpty()
        store[StoreUserInfoKeys.IS_ACTIVE] = data.isActive.orEmpty()
        store[StoreUserInfoKeys.LAST_DATE_CREATE_CUSTOMER] =
            data.lastDateCreateCustomer.orEmpty()
        store[StoreUserInfoKeys.LAST_DATE_ONLINE] =
            data.lastDateOnline.orEmpty()
        store[StoreUserInfoKeys.LAST_DATE_PHYSICAL] =
            data.lastDatePhysical.orEmpty()
        store[StoreUserInfoKeys.LAST_DATE_PISH] =
            data.lastDatePish.orEmpty()
        store[StoreUserInfoKeys.GROUP_CUSTOMER_ID] =
            data.groupCustomerID ?: 0
        store[StoreUserInfoKeys.CUSTOMER_ACCOUNT_STATUS] =
            data.customerAccountStatus ?: 0
        // Balance is kept under a Double key, with 0.0 standing in for null.
        store[StoreUserInfoKeys.CUSTOMER_BALANCE] =
            data.customerBalance ?: 0.0
        store[StoreUserInfoKeys.WEB_SETTINGS_IS_TAX_ACTIVATE] =
            data.webbSettingsIsTaxActivate ?: 0
        // A null blacklist flag is written as false.
        store[StoreUserInfoKeys.IS_BLACKLIST] = data.isBlackList ?: false
    }
}

suspend fun saveAccessToken(context: Context, token: String) {
    // Whitespace-only tokens are rejected as well: "  " returns here, while " abc " is stored as
    // "abc".
    if (token.isBlank()) return
    context.userInfoDataStore.edit { store ->
        store[StoreUserInfoKeys.ACCESS_TOKEN] = token.trim()
    }
}

// A read failure yields empty preferences; any other error is rethrown.
fun getAccessToken(context: Context): Flow<String> =
    context.userInfoDataStore.data.catch { e ->
        if (e is IOException) emit(emptyPreferences())
        else throw e
    }.map { store -> store[StoreUserInfoKeys.ACCESS_TOKEN].orEmpty() }

/**
 * Each absent key falls back to the same default that saveUserInfo writes for null, so an empty
 * store emits an Item of empty strings, zeros and false. A new Item is built on every change to
 * the store, including a token-only update.
 */
fun getUserInfo(context: Context): Flow<ResponseLogin.Item> =
    context.userInfoDataStore.data.catch { e ->
        if (e is IOException) emit(emptyPreferences())
        else throw e
    }.map { store ->
        ResponseLogin.Item(
            address = store[StoreUserInfoKeys.ADDRESS].orEmpty(),
            phoneNumber = store[StoreUserInfoKeys.PHONE_NUMBER].orEmpty(),
            customerID = store[StoreUserInfoKeys.CUSTOMER_ID] ?: 0,
            groupCustomerID = store[StoreUserInfoKeys.GROUP_CUSTOMER_ID] ?: 0,
            groupCustomerName = store[StoreUserInfoKeys.GROUP_CUSTOMER_NAME].orEmpty(),
            customerAccountStatus = store[StoreUserInfoKeys.CUSTOMER_ACCOUNT_STATUS] ?: 0,
            isActive = store[StoreUserInfoKeys.IS_ACTIVE].orEmpty(),
            isBlackList = store[StoreUserInfoKeys.IS_BLACKLIST] ?: false,
            lastDateCreateCustomer = store[StoreUserInfoKeys.LAST_DATE_CREATE_CUSTOMER].orEmpty(),
            lastDateOnline = store[StoreUserInfoKeys.LAST_DATE_ONLINE].orEmpty(),
            lastDatePhysical = store[StoreUserInfoKeys.LAST_DATE_PHYSICAL].orEmpty(),
            lastDatePish = store[StoreUserInfoKeys.LAST_DATE_PISH].orEmpty(),
            customerBalance = store[StoreUserInfoKeys.CUSTOMER_BALANCE] ?: 0.0,
            userName = store[StoreUserInfoKeys.USER_NAME].orEmpty(),
            webbSettingsIsTaxActivate = store[StoreUserInfoKeys.WEB_SETTINGS_IS_TAX_ACTIVATE] ?: 0,
        )
    }
