/*
 * Persists the chosen theme and a login flag in one Preferences DataStore, named settings, which
 * is attached to Context through a property delegate. Writers are suspend functions that each edit
 * a single key. Readers return Flows that emit the stored value, or a default when the key is
 * absent.
 */
package info.melvanix.newshop.utils

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The delegate keeps one DataStore per process for this file, and two active DataStores on the
 * same file would throw.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
val THEME_KEY = stringPreferencesKey("theme")
val IS_LOGGED_IN_KEY = booleanPreferencesKey("is_logged_in")
suspend fun saveTheme(context: Context, theme: String) {
    context.dataStore.edit {
        it[THEME_KEY] = theme
    }
}
fun getTheme(context: Context): Flow<String> {
    return context.dataStore.data.map {
        it[THEME_KEY] ?: "themeRed"
    }
}


suspend fun saveLoginState(context: Context, isLoggedIn: Boolean) {
        context.dataStore.edit {
            it[IS_LOGGED_IN_KEY] = isLoggedIn
        }
}
fun loadLoginState(context: Context): Flow<Boolean> {
         return context.dataStore.data
                .catch {
                        // An IOException while reading becomes empty preferences, so the flow
                        // emits false instead of failing. Any other error is rethrown.
                        if (it is IOException) emit(emptyPreferences())
                        else throw it
                }
                .map {
                        it[IS_LOGGED_IN_KEY] ?: false }
}
