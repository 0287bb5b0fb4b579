package li.vin.my.apikit.api

import li.vin.my.apikit.models.CatalogApps
import retrofit2.Call
import retrofit2.http.GET

/**
 * Retrieves the current catalog app listings
 */
interface CatalogAppsAPI {
    /**
     * Relative path, resolved under the base URL's path. It takes no auth and no parameters.
     */
    @GET("api/v1/catalogApps")
    fun getCurrentCatalogApps(): Call<CatalogApps>
}
