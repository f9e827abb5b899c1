/*
 * Holds a request's state as Success with data, Error with a message and optional code, or
 * Loading; covariance lets the Nothing-typed states fit any result type.
 */
package info.melvanix.newshop.utils

sealed class NetworkRequest<out T> {

    data class Success<out T>(val data: T) : NetworkRequest<T>()

    data class Error(
        val message: String,
        val code: Int? = null // اگر اختیاری باشد می‌گذاریم
    ) : NetworkRequest<Nothing>()

    object Loading : NetworkRequest<Nothing>()
}
