/*
 * Declares Retrofit calls for listing, reading, creating, editing, replacing and deleting devices,
 * most of them sent with a session Cookie header. Create and update send multipart form parts
 * named in device[...] bracket style rather than a JSON body, while replacement posts a CaseId
 * body. The case claimed lookup is the only call here declared without any auth header.
 */
package li.vin.my.apikit.api

import li.vin.my.apikit.models.CaseId
import li.vin.my.apikit.models.Claimed
import li.vin.my.apikit.models.Device
import li.vin.my.apikit.models.DriverDevice
import li.vin.my.apikit.models.DriverDevices
import li.vin.my.apikit.models.Vehicle
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Vinli Device API
 *
 * Provides means to add and remove devices from a cloud account, as well as allow display changes
 */

interface DeviceAPI {
    @GET("/api/v1/devices")
    fun getDevices(@Header("Cookie") sessionCookie: String): Call<Vehicle>

    /**
     * The cookie comes before the driver id here, unlike in the device detail call. Retrofit binds
     * arguments by annotation, so the order only matters to callers.
     */
    @GET("/api/v1/drivers/{driverId}/devices")
    fun getDriverDevices(@Header("Cookie") sessionCookie: String,
                         @Path("driverId") driverId: String): Call<DriverDevices>

    @GET("/api/v1/devices/{deviceId}")
    fun getDeviceDetails(@Path("deviceId") deviceId: String,
                         @Header("Cookie") sessionCookie: String): Call<Device>

    @GET("/api/v1/cases/{caseId}/claimed")
    fun getCaseClaimed(@Path("caseId") caseId: String): Call<Claimed>

    @Multipart
    @POST("/api/v1/devices")
    fun createDevice(@Part("device[name]") name: String,
                     @Part("device[iconImage]") iconImage: String,
                     @Part("device[caseId]") caseId: String,
                     @Header("Cookie") sessionCookie: String): Call<Device>

    /**
     * Changes only the icon on the driver-to-device link and returns a DriverDevice rather than a
     * Device.
     */
    @Multipart
    @PUT("/api/v1/drivers/{driverId}/driverDevice/{deviceId}/icon")
    fun updateIcon(@Path("driverId") driverId: String,
                   @Path("deviceId") deviceId: String,
                   @Part("driverDevice[iconImage]") iconImage: String,
                   @Header("Cookie") sessionCookie: String): Call<DriverDevice>

    @Multipart
    @PUT("/api/v1/devices/{deviceId}")
    fun updateDevice(@Path("deviceId") deviceId: String,
                     @Part("device[name]") name: String,
                     @Part("device[iconImage]") iconImage: String,
                     @Part("device[caseId]") caseId: String,
                     @Header("Cookie") sessionCookie: String): Call<Device>

    @POST("/api/v1/devices/{deviceId}/replacements")
    fun replaceDevice(@Body caseId: CaseId,
                      @Path("deviceId") deviceId: String,
                      @Header("Cookie") sessionCookie: String): Call<Void>


    @DELETE("/api/v1/devices/{deviceId}")
    fun deleteDevice(@Path("deviceId") deviceId: String,
                     @Header("Cookie") sessionCookie: String): Call<Void>
}
