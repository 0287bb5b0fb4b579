/*
 * Persists authentication and vehicle state in one private SharedPreferences file, behind a lazily
 * created AuthSettings singleton. Callers must first call getInstance(context), because the
 * no-argument getInstance throws until an instance exists. Setters write through one shared editor
 * and commit synchronously, and getters read back with empty-string defaults. Listeners added via
 * addListener can use the keyX predicates to match a changed key. Vehicle and session objects are
 * stored as Gson JSON and parsed back by the String extensions at the end.
 */
package li.vin.my.apikit

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import li.vin.my.apikit.models.LatestVehicle
import li.vin.my.apikit.models.Session
import li.vin.my.apikit.models.SessionData

class AuthSettings private constructor(appContext: Context) {

    private val sharedPreferences: SharedPreferences = appContext.getSharedPreferences(
            "li.vin.net.Vinli",
            Context.MODE_PRIVATE
    )
    /**
     * One editor is reused for every write, and each put is committed at once, so every setter is
     * its own synchronous write.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun addListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * A stored token "abc" yields "Bearer abc". With no token stored, the "" default yields
     * "Bearer " with a trailing space.
     */
    fun getAuthToken(): String = sharedPreferences.getString(AUTH_TOKEN, "")?.let { "Bearer $it" } ?: "Bearer"
    fun getVehicleId(): String = sharedPreferences.getString(VEHICLE_ID, "") ?: ""
    fun getDeviceId(): String = sharedPreferences.getString(DEVICE_ID, "") ?: ""
    fun getDriverId(): String = sharedPreferences.getString(DRIVER_ID, "") ?: ""
    fun getSessionId(): String = sharedPreferences.getString(COOKIE, "") ?: ""
    fun getCurrentVehicleString(): String = sharedPreferences.getString(VEHICLE, "") ?: ""
    fun getCurrentSessionString(): String = sharedPreferences.getString(SESSION, "") ?: ""

    fun setAuthToken(value: String) = setEditPreferenceString(AUTH_TOKEN, value)
    fun setDriverId(value: String) = setEditPreferenceString(DRIVER_ID, value)
    fun setDeviceId(value: String) = setEditPreferenceString(DEVICE_ID, value)
    fun setVehicleId(value: String) = setEditPreferenceString(VEHICLE_ID, value)

    // Stores only the "session=..." pair taken from a cookie header value.
    fun setSessionId(value: String) {
        val prefix = "session="
        val start = value.indexOf(prefix)
        // Without "session=" nothing is written, so any previously stored cookie stays.
        if (start == -1)
            return
        // Example: "session=xyz ; Path=/" gives start 0 and end at the first ';'. The value "xyz "
        // is trimmed and stored as "session=xyz".
        var end = value.indexOf(";", start)
        if (end == -1)
            end = value.length
        setEditPreferenceString(COOKIE, prefix + value.substring(start+prefix.length, end).trim { it <= ' ' })
    }

    /**
     * A null vehicle stores "", which getCurrentVehicleString then returns.
     */
    fun setCurrentVehicle(value: LatestVehicle?) {
        value?.let {
            setEditPreferenceString(VEHICLE, Gson().toJson(it))
        } ?: setEditPreferenceString(VEHICLE, "")
    }

    fun setCurrentSession(value: Session?) {
        value?.let {
            // Only the nested session field is serialized, so the stored JSON is read back as
            // SessionData by getCurrentSession.
            setEditPreferenceString(SESSION, Gson().toJson(it.session))
        } ?: setEditPreferenceString(SESSION, "")
    }

    fun keySession(key: String) = SESSION == key
    /**
     * Matches the VEHICLE_ID key, not the key holding the vehicle JSON.
     */
    fun keyVehicle(key: String) = VEHICLE_ID == key
    fun keyDevice(key: String) = DEVICE_ID == key
    fun keyCookie(key: String) = COOKIE == key
    fun keyToken(key: String) = AUTH_TOKEN == key

    private fun setEditPreferenceStringSet(fileKey: String, fileValue: Set<String>) {
        editor.putStringSet(fileKey, fileValue)
        editor.commit()
    }

    private fun setEditPreferenceString(fileKey: String, fileValue: String) {
        editor.putString(fileKey, fileValue)
        editor.commit()
    }

    private fun setEditPreferenceBoolean(fileKey: String, fileValue: Boolean) {
        editor.putBoolean(fileKey, fileValue)
        editor.commit()
    }

    private fun setEditPreferenceInt(fileKey: String, fileValue: Int) {
        editor.putInt(fileKey, fileValue)
        editor.commit()
    }

    private fun setEditPreferenceLong(fileKey: String, fileValue: Long) {
        editor.putLong(fileKey, fileValue)
        editor.commit()
    }

    companion object {
        private var settings: AuthSettings? = null
        private const val AUTH_TOKEN = "AUTH_TOKEN"
        private const val DEVICE_ID = "DEVICE_ID"
        private const val VEHICLE_ID = "VEHICLE_ID"
        private const val COOKIE = "cookie"
        private const val VEHICLE = "VEHICLE"
        private const val SESSION = "SESSION"
        private const val DRIVER_ID = "DRIVER_ID"

        fun getInstance(): AuthSettings {
            return settings ?: throw IllegalArgumentException("No Context set in AuthSettings")
        }

        /**
         * The first non-null context creates the instance, and later contexts are ignored. A null
         * context throws even when an instance already exists.
         */
        fun getInstance(context: Context?): AuthSettings {
            if (context == null)
                throw IllegalArgumentException("No Context set in AuthSettings")
            if (settings == null)
                settings = AuthSettings(context)
            return settings!!
        }
    }
}

/**
 * Parses the JSON written by setCurrentSession.
 */
fun String.getCurrentSession(): SessionData  {
    return Gson().fromJson<SessionData>(this, SessionData::class.java)
}

/**
 * Parses the JSON written by setCurrentVehicle.
 */
fun String.getLatestVehicle(): LatestVehicle  {
    return Gson().fromJson<LatestVehicle>(this, LatestVehicle::class.java)
}
