/*
 * Prepares a reverse geocode request against the public Mapbox API, turning a coordinate pair into
 * a query string restricted to the listed place types.
 */
package li.vin.my.apikit.services

import li.vin.my.apikit.api.MapboxPlacesAPI
import li.vin.my.apikit.models.MapboxGeocode
import li.vin.my.apikit.network.BaseService

class MapboxPlacesService(val coordinates: List<Double>, val mapboxToken: String) : BaseService<MapboxGeocode>() {

    override fun createCall() {
        // coordinates must hold at least two entries or indexing throws; e.g. [-104.99, 39.74]
        // gives the query "-104.99,39.74", and further entries are ignored.
        call =
            this.createService(MapboxPlacesAPI::class.java, "https://api.mapbox.com")
            .geocode(
                coordinates[0].toString() + "," + coordinates[1].toString(),
                "address,neighborhood,locality,place,region,country",
                this.mapboxToken
            )
    }
}
