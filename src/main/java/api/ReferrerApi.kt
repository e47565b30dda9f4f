/*
 * A Retrofit interface whose suspend register sends device and app details as a form-encoded POST
 * to "referrer" and returns the raw Response, so the caller reads the status itself.
 */
package api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Registers this install's referrer with the backend; any 2xx answer is a success.
 */
interface ReferrerApi {
    /**
     * A null installReferrer is left out of the form.
     */
    @FormUrlEncoded
    @POST("referrer")
    suspend fun register(
        @Field("device_id") deviceId: String,
        @Field("package_name") packageName: String,
        @Field("install_referrer") installReferrer: String?,
        @Field("device_model") deviceModel: String,
        @Field("os_version") osVersion: String,
        @Field("app_version") appVersion: String,
        @Field("app_build") appBuild: String,
    ): Response<ResponseBody>
}
