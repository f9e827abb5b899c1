package info.melvanix.newshop.utils

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class NetworkResponseTest {

    private fun error(code: Int) =
        NetworkResponse(Response.error<String>(code, "".toResponseBody())).generalNetworkResponse()

    @Test
    fun mapsHttpCodes() {
        assertEquals(NetworkRequest.Success("ok"), NetworkResponse(Response.success("ok")).generalNetworkResponse())
        // A success without a body is an error, never Success.
        assertEquals(NetworkRequest.Error("اطلاعاتي از سرور دريافت نشد"),
            NetworkResponse(Response.success<String>(null)).generalNetworkResponse())
        // Only 401 keeps its code, so callers can log the user out.
        assertEquals(401, (error(401) as NetworkRequest.Error).code)
        assertEquals(NetworkRequest.Error("يافت نشد"), error(404))
        assertEquals(NetworkRequest.Error("خطا سمت سرور"), error(500))
    }
}
