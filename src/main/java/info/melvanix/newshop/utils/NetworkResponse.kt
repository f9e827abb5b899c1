/*
 * Turns a Retrofit Response into a NetworkRequest result: a successful response with a body
 * becomes Success, while an empty body or a failed call becomes Error with a fixed message chosen
 * by status code.
 */
package info.melvanix.newshop.utils

import retrofit2.Response

open class NetworkResponse<T>(private val response: Response<T>) {
    fun generalNetworkResponse(): NetworkRequest<T> {
        return if (response.isSuccessful) {
            val result = response.body()
            // A successful response can still carry a null body, for example a 204, and that case
            // is reported as an Error.
            if (result != null) {
                NetworkRequest.Success(result)
            } else {
                NetworkRequest.Error("اطلاعاتي از سرور دريافت نشد")
            }
        } else {
            when {
                response.code() == 400   -> NetworkRequest.Error("درخواست اشتباه")
                // Only 401 passes its code along with the message, so callers can tell it apart
                // from the other errors.
                response.code() == 401   -> NetworkRequest.Error("شما مجاز نیستید", 401)
                response.code() == 404   -> NetworkRequest.Error("يافت نشد")
                response.code() == 408   -> NetworkRequest.Error("انقضای زمان درخواست")
                response.code() == 422   -> NetworkRequest.Error("داده نامعتبر")
                response.code() == 500   -> NetworkRequest.Error("خطا سمت سرور")
                response.code() == 504   -> NetworkRequest.Error("انقضای زمان پاسخ از سرور")
                // Checked only after the listed codes, so a 500 whose message contains "timeout"
                // still gets the server-error message.
                response.message().contains("timeout") -> NetworkRequest.Error("انتقضاء درخواست")
                else                     -> NetworkRequest.Error(response.message())
            }
        }
    }

}
