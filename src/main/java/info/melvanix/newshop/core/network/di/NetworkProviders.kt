/*
 * Wires Dagger singletons into one ApiServices: the timeout and logging interceptor build the
 * OkHttpClient, which with the base URL and lenient Gson builds Retrofit. Unqualified Long and
 * String parameters are matched by type, so the graph may hold one of each.
 */
package info.melvanix.newshop.core.network.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import info.melvanix.newshop.core.network.remote.ApiServices
import info.melvanix.newshop.utils.Constants
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkProviders {

    @Provides
    @Singleton
    fun providesBaseUrl():String{
        // A set system property wins over the fallback; Retrofit rejects a base URL whose path
        // lacks a trailing slash.
        return  System.getProperty("newshop.baseUrl") ?: "https://api.store.example/api/"
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return  GsonBuilder().also {
            // Lenient parsing accepts slightly malformed JSON, such as unquoted names, instead of
            // throwing.
            it.setLenient()
        }.create()
    }

    @Provides
    @Singleton
    fun provideInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().also { it.level = HttpLoggingInterceptor.Level.BODY }
    }

    @Provides
    @Singleton
    fun providesClient(
        time:Long,
        interceptor:HttpLoggingInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder().also {
            it.addInterceptor(interceptor)
            // One value in seconds sets all three limits, so 30 gives 30-second read, write and
            // connect timeouts; OkHttp treats zero as no timeout.
            it.readTimeout(time,TimeUnit.SECONDS)
            it.writeTimeout(time,TimeUnit.SECONDS)
            it.connectTimeout(time,TimeUnit.SECONDS)
        }.build()
    }

    @Provides
    @Singleton
    fun providesRetrofit(
        baseUrl:String,
        gson: Gson,
        client: OkHttpClient
    ): ApiServices{
        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(client)

            addConverterFactory(GsonConverterFactory.create(gson))
        }.build().create(ApiServices::class.java)
    }

    @Provides
    @Singleton
    fun providesNetWorkTimes():Long{
        return Constants.CONNECTION_TIME
    }

}
