/*
 * Prepares a request that records an odometer reading for the current vehicle, wrapping value,
 * unit and a back-dated timestamp in an OdometerPost.
 */
package li.vin.my.apikit.services

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import li.vin.my.apikit.api.OdometerAPI
import li.vin.my.apikit.models.Odometer
import li.vin.my.apikit.models.OdometerPost
import li.vin.my.apikit.models.OdometerPostData
import li.vin.my.apikit.network.BaseService
import li.vin.my.apikit.network.Endpoints

class OdometerService(val value: Int, val unit: String) : BaseService<Odometer>() {
    override fun createCall() {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // Z pattern appends a numeric offset such as -0600.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        // Timestamp is set three hours before the current time
        val managedTimestamp = sdf.format(Date().time - 10800000)

        // OdometerPostData takes value, timestamp, then unit; a call at 14:30:00 yields 11:30:00,
        // and one at 01:15:00 yields 22:15:00 on the previous day.
        val odometerPost = OdometerPost(OdometerPostData(value, managedTimestamp, unit))

        call = this.createService(OdometerAPI::class.java, Endpoints.distanceUrl).setOdometer(this.getVehicleId(), odometerPost)
    }
}
