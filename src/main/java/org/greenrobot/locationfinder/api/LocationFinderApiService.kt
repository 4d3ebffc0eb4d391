/*
 * Declares the HTTP endpoints of the location finder backend as a Retrofit interface, so Retrofit
 * generates the implementation at runtime. Every method is a suspend function and must be called
 * from a coroutine. Each one returns a Response wrapper, so a non-2xx status arrives as an
 * unsuccessful Response rather than an exception, and callers check it before reading the body.
 * Request and response bodies are the Gson-annotated model classes.
 */
package org.greenrobot.locationfinder.api

import org.greenrobot.locationfinder.api.model.Configuration
import org.greenrobot.locationfinder.api.model.FoundUser
import org.greenrobot.locationfinder.api.model.NewLocation
import org.greenrobot.locationfinder.api.model.Permission
import org.greenrobot.locationfinder.api.model.PermissionId
import org.greenrobot.locationfinder.api.model.PermissionRequest
import org.greenrobot.locationfinder.api.model.PhoneNumber
import org.greenrobot.locationfinder.api.model.RegisterResult
import org.greenrobot.locationfinder.api.model.RegistrationInfo
import org.greenrobot.locationfinder.api.model.ResponseMessage
import org.greenrobot.locationfinder.api.model.UserId
import org.greenrobot.locationfinder.api.model.UserInfo
import org.greenrobot.locationfinder.api.model.UserNumbers
import org.greenrobot.locationfinder.api.model.UserUpdate

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LocationFinderApiService {

    @POST("auth/preregister")
    suspend fun preregister(@Body phoneNumber: PhoneNumber): Response<ResponseMessage>

    @POST("auth/register")
    suspend fun register(@Body registrationInfo: RegistrationInfo): Response<RegisterResult>

    @GET("eventor/active")
    suspend fun getConfiguration(): Response<Configuration>

    @POST("user/find")
    suspend fun findUser(@Body userNumbers: UserNumbers): Response<List<FoundUser>>

    /**
     * Retrofit URL-encodes userId into the {id} segment, so callers pass the raw id, not an
     * already encoded one.
     */
    @GET("user/{id}")
    suspend fun getUserInfo(@Path("id") userId: String): Response<UserInfo>

    /**
     * Sent as a POST with no request body.
     */
    @POST("user/me")
    suspend fun getMyInfo(): Response<UserInfo>

    @POST("user/update")
    suspend fun updateMyInfo(@Body updateInfo: UserUpdate): Response<ResponseMessage>

    @POST("per/new")
    suspend fun newPermission(@Body phoneNumber: PhoneNumber): Response<ResponseMessage>

    /**
     * Kotlin callers may omit the argument and get a PermissionRequest built from its own
     * defaults.
     */
    @POST("per/query")
    suspend fun queryPermissions(
            @Body query: PermissionRequest = PermissionRequest()
    ): Response<List<Permission>>

    @POST("per/approve")
    suspend fun approvePermission(@Body permissionId: PermissionId): Response<ResponseMessage>

    @POST("per/remove")
    suspend fun removePermission(@Body permissionId: PermissionId): Response<ResponseMessage>

    @POST("per/decline")
    suspend fun declinePermission(@Body permissionId: PermissionId): Response<ResponseMessage>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL, unlike the relative paths above; the two rt endpoints below behave the same
     * way.
     */
    @POST("/location/new")
    suspend fun sendLocation(@Body location: NewLocation): Response<ResponseMessage>

    @POST("/rt/follow")
    suspend fun followUser(@Body userId: UserId): Response<ResponseMessage>

    @POST("/rt/unfollow")
    suspend fun unfollowUser(@Body userId: UserId): Response<ResponseMessage>

}
