/*
 * Declares the Retrofit endpoints the app calls on its shop backend: login and registration, cart
 * edits, paged product lists, categories and groups, factor reports, customer operations, banners,
 * order submission and contact data. Each method is a suspend call that returns a Response, so
 * callers check isSuccessful and the status code rather than catching HTTP errors. Authorized
 * variants take the full Authorization header value from the caller, for example "Bearer " plus
 * the token as CustomerOperationPagingSource builds it. The NotAuthorized variants call parallel
 * paths and send no such header.
 */
package info.melvanix.newshop.core.network.remote

import info.melvanix.newshop.core.network.dto.BodyAddFactor
import info.melvanix.newshop.core.network.dto.BodyRegisterCustomer
import info.melvanix.newshop.core.network.dto.Product
import info.melvanix.newshop.core.network.dto.ResponseAddFactor
import info.melvanix.newshop.core.network.dto.ResponseAddOrderDetails
import info.melvanix.newshop.core.network.dto.ResponseBanners
import info.melvanix.newshop.core.network.dto.ResponseContactUS
import info.melvanix.newshop.core.network.dto.ResponseCustomerOperation
import info.melvanix.newshop.core.network.dto.ResponseGetPerFactorOrFactor
import info.melvanix.newshop.core.network.dto.ResponseGetPerFactorOrFactorDetails
import info.melvanix.newshop.core.network.dto.ResponseGoodsSetting
import info.melvanix.newshop.core.network.dto.ResponseLogin
import info.melvanix.newshop.core.network.dto.ResponseProductCategory
import info.melvanix.newshop.core.network.dto.ResponseProductsGroup
import info.melvanix.newshop.core.network.dto.ResponseRegisterCustomer
import info.melvanix.newshop.core.network.dto.ResponseRemover
import info.melvanix.newshop.core.network.dto.ResponseReturnOrderDetails
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiServices {

    //    Login
    @GET("Customer/ValidateCustomer")
    suspend fun login(
        @Query("CustomerName") customerName: String?,
        @Query("UserName") userName: String?,
        @Query("PassWord") password: String?
    ): Response<ResponseLogin>

    //    AddOrderDetails-> add to cart
    @POST("Good/AddOrderDetails")
    @Headers("Accept: application/json; charset=utf-8")
    suspend fun addOrderDetails(
        @Header("Authorization") token: String,
        @Query("CustomerName") customerName: String,
        @Query("CustomerID") CustomerID: Int,
        @Query("TedVah") ProductCount: Double,
        @Query("TedJoz") PartCount: Int,
        @Query("Shka") ProductID: Int,
        @Query("JozPrice") PartPrice: Double
    ): Response<ResponseAddOrderDetails>

    //    DeleteOrderDetails
    @POST("Good/DeleteOrderDetails")
    @Headers("Accept: application/json; charset=utf-8")
    suspend fun deleteOrderDetails(
        @Header("Authorization") token: String,
        @Query("CustomerName") customerName: String,
        @Query("CustomerID") CustomerID: Int,
        @Query("Shka") ProductID: Int,
        @Query("DeleteEntireOrder") DeleteEntireOrder: Boolean,
        @Query("DeleteGoods") DeleteGoods: Boolean
    ): Response<ResponseAddOrderDetails>

    //    GetProduct it shows when connection is with token
    @GET("Good/GetGoodsWithPaging")
    @Headers("Accept: application/json; charset=utf-8")
    suspend fun productsForContainGroupID(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("ContainGroupID") containGroupID: String,
        @Query("CustomerName") customerName: String,
        @Query("GroupID") groupId: Int,
        @Query("GroupCustomerID") groupCustomerID: Int
    ): Response<Product>

    //    GetProduct it shows when connection is without token
    @GET("Good/GetGoodsWithPagingNotAuthorized")
    suspend fun productsForContainGroupIDNotAuthorized(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("ContainGroupID") containGroupID: String,
        @Query("CustomerName") customerName: String,
        @Query("GroupID") groupId: Int,
        @Query("GroupCustomerID") groupCustomerID: Int
    ): Response<Product>


    //    GetProduct this api get products by banner without token
    @GET("Good/GetGoodsWithPagingNotAuthorized")
    suspend fun productsByBannerNotAuthorized(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("CustomerName") customerName: String,
        @Query("GroupID") groupId: Int,
        @Query("GroupCustomerID") groupCustomerID: Int,
        @Query("ContainGroupID") containGroupID: String = "",
        @Query("ContainShka") containProduct: String = "",
        @Query("ContainBrandID") containBrandID: String = "",
    ): Response<Product>

    //    GetProduct this api get seen product with banner id
    @GET("Good/GetGoodsWithPaging")
    @Headers("Accept: application/json; charset=utf-8")
    suspend fun productsByBanner(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("CustomerName") customerName: String,
        @Query("GroupID") groupId: Int,
        @Query("GroupCustomerID") groupCustomerID: Int,
        @Query("ContainGroupID") containGroupID: String = "",
        @Query("ContainShka") containProduct: String = "",
        @Query("ContainBrandID") containBrandID: String = "",
    ): Response<Product>

    //    GetProduct this api get see product with single product
    @GET("Good/GetGoodsWithPagingNotAuthorized")
    suspend fun getSingleProductNotAuthorized(
        @Query("CustomerName") customerName: String,
        @Query("ContainShka") productId: String,
        @Query("GroupID") groupId: Int,
    ): Response<Product>

    //    GetProduct this api get see product with single product with token
    @GET("Good/GetGoodsWithPaging")
    suspend fun getSingleProduct(
        @Header("Authorization") token: String,
        @Query("CustomerName") customerName: String,
        @Query("GroupCustomerID") groupCustomerID: Int,
        @Query("ContainShka") productId: String,
        @Query("GroupID") groupId: Int,
    ): Response<Product>




    /**
     * Sends the registration data as a request body serialized by the Retrofit converter. It
     * carries no Authorization header, so it can be called before the customer has a token.
     */
    @POST("Customer/RegisterCustomer")
    suspend fun registerCustomer(@Body body: BodyRegisterCustomer):Response<ResponseRegisterCustomer>

    //    GetProductCATEGORY
    @GET("Good/GetItemsNotAuthorized")
    suspend fun getProductCategory(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("CustomerName") customerName: String
    ): Response<ResponseProductCategory>

    //    GetProductCATEGORY
    @GET("Good/GetItems")
    @Headers("Accept: application/json; charset=utf-8")
    suspend fun getProductCategoryWithAuthorized(
        @Header("Authorization") token: String,
        @Query("CustomerName") customerName: String,
        @Query("GroupCustomerID") groupCustomerID: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ResponseProductCategory>

    /**
     * Paged report on one customer's records between two dates. The dates are passed on as plain
     * strings with no formatting here, and the IsPishFactor flag selects which of the two record
     * kinds the server lists.
     */
    @GET("Report/GetPishFactorOrFactor")
    @Headers("Accept: application/json; charset=utf-8")
    suspend fun getPerFactorOrFactor(
        @Header("Authorization") token: String,
        @Query("CustomerName") customerName: String,
        @Query("FromDate") fromDate: String,
        @Query("ToDate") toDate: String,
        @Query("CustomerID") customerID: Int,
        @Query("IsPishFactor") isPerFactor: Boolean,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ResponseGetPerFactorOrFactor>

    /**
     * Fetches the line items of one record, identified by the Shfacfo id. The IsPishFactor flag is
     * sent with the id rather than inferred from it.
     */
    @GET("Report/GetPishFactorOrFactorDetails")
    @Headers("Accept: application/json; charset=utf-8")
    suspend fun getPerFactorOrFactorDetails(
        @Header("Authorization") token: String,
        @Query("CustomerName") customerName: String,
        @Query("Shfacfo") factorID: Int,
        @Query("IsPishFactor") isPerFactor: Boolean,
    ): Response<ResponseGetPerFactorOrFactorDetails>

    /**
     * Needs only the customer name and no token, so it can run before login.
     */
    @GET("Good/GetGoodsSetting")
    suspend fun getGoodsSetting(
        @Query("CustomerName") customerName: String
    ): Response<ResponseGoodsSetting>

    /**
     * Looks up product groups by the GroupKalaName text and GroupID. It sends no token and no
     * paging, so the whole group list comes back in one response.
     */
    @GET("Good/GetAllKaGroups")
    suspend fun getAllProductGroup(
        @Query("GroupKalaName") groupProductName: String,
        @Query("CustomerName") customerName: String,
        @Query("GroupID") groupID: Int
    ): Response<ResponseProductsGroup>


    /**
     * Unauthorized lookup keyed only by the customer name.
     */
    @GET("Customer/getbarbari")
    suspend fun getRemover(
        @Query("CustomerName") customerName: String
    ): Response<ResponseRemover>


    /**
     * Paged list of a customer's account operations in a date range, used by
     * CustomerOperationPagingSource. That class maps its paging key to pageNumber and passes
     * params.loadSize as pageSize. The trailing comma after toDate is legal Kotlin.
     */
    @GET("Report/CustomerOperation")
    @Headers("Accept: application/json; charset=utf-8")
    suspend fun getCustomerOperation(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("CustomerName") customerName: String,
        @Query("CustomerID") customerID: Int,
        @Query("FromDate") fromDate: String,
        @Query("ToDate") toDate: String,

        ): Response<ResponseCustomerOperation>

    /**
     * Banner and card data for the home screen; needs no token.
     */
    @GET("Good/GetBannersAndCards")
    suspend fun getGetBannersAndCards(
        @Query("CustomerName") customerName: String
    ): Response<ResponseBanners>

    /**
     * Authorized call that returns the customer's current order details, scoped by both the
     * customer id and the customer group id.
     */
    @GET("Good/ReturnOrderDetails")
    @Headers("Accept: application/json; charset=utf-8")
    suspend fun returnOrderDetails(
        @Header("Authorization") token: String,
        @Query("CustomerName") customerName: String,
        @Query("CustomerID") customerId: Int,
        @Query("GroupCustomerID") groupCustomerId: Int
    ): Response<ResponseReturnOrderDetails>

    /**
     * Submits a factor as a JSON body built from BodyAddFactor. The token goes in the header, not
     * in the body.
     */
    @POST("Factor/AddFactor")
    @Headers("Accept: application/json; charset=utf-8")
    suspend fun addFactor(
        @Header("Authorization") token: String,
        @Body body: BodyAddFactor
    ): Response<ResponseAddFactor>


    /**
     * Contact details, keyed only by the customer name and sent without a token.
     */
    @GET("Customer/ContactUS")
    suspend fun getContactUS(
        @Query("CustomerName") customerName: String
    ): Response<ResponseContactUS>


    /**
     * Authorized search. It uses the same path as the product listings but adds searchQuery, so
     * paging and group filters apply to the search results as well.
     */
    @GET("Good/GetGoodsWithPaging")
    @Headers("Accept: application/json; charset=utf-8")
    suspend fun searchProduct(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchQuery") searchQuery: String,
        @Query("CustomerName") customerName: String,
        @Query("GroupID") groupId: Int,
        @Query("GroupCustomerID") groupCustomerID: Int
    ): Response<Product>

    /**
     * Unauthorized search on the NotAuthorized path. Unlike its authorized twin it sets no Accept
     * header; the blank line between the annotation and the function is legal.
     */
    @GET("Good/GetGoodsWithPagingNotAuthorized")

    suspend fun searchProductNotAuthorized(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchQuery") searchQuery: String,
        @Query("CustomerName") customerName: String,
        @Query("GroupID") groupId: Int,
        @Query("GroupCustomerID") groupCustomerID: Int
    ): Response<Product>

}
