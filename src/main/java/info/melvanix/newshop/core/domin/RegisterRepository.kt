/*
 * Sends the registration body to ApiServices and returns the raw Retrofit Response, leaving status
 * and error-body checks to the caller.
 */
package info.melvanix.newshop.core.domin

import info.melvanix.newshop.core.network.dto.BodyRegisterCustomer
import info.melvanix.newshop.core.network.dto.ResponseRegisterCustomer
import info.melvanix.newshop.core.network.remote.ApiServices
import retrofit2.Response
import javax.inject.Inject

class RegisterRepository @Inject constructor(
    private  val  api:ApiServices
){
    suspend fun registerCustomer(body: BodyRegisterCustomer):Response<ResponseRegisterCustomer>{
        return api.registerCustomer(body)
    }
}
