/*
 * Outer object whose locations key holds the feature collection, so data runs locations, then
 * features, then each LatestLocation.
 */
package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

data class LatestLocationsWrapper(@SerializedName("locations") var locations: LatestLocationsFeatures?)
