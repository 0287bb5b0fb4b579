/*
 * Stand-in for Vinli's cloud API (auth., my-vinli., diagnostic., events., telemetry., telem-snapshot., distance. and
 * tos. under one base domain) and for Mapbox's geocoding at api.mapbox.com. It is not Vinli's server: it serves every
 * route that li.vin.my.apikit.api declares, over HTTPS on the loopback address, port 443, with answers worked out from
 * the request (path ids, query values, posted bodies) and from what was posted before (users, sessions, devices,
 * comments, tags, odometer readings, agreements, app tokens), kept in memory. Trips, telemetry, events and codes of a
 * device are generated from its ids and the asked time window. Compiled for the tests and the example only.
 */
package stubs

import com.google.gson.Gson
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.MultipartReader
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

class VinliStub(val baseDomain: String) : Dispatcher() {

    val server = MockWebServer()
    private val loopback = InetAddress.getByName("127.0.0.1")
    private val certificate = HeldCertificate.Builder()
        .addSubjectAlternativeName("*.$baseDomain")
        .addSubjectAlternativeName("api.mapbox.com")
        .build()
    private val gson = Gson()

    private val users = mutableMapOf<String, MutableMap<String, Any?>>()       // by email
    private val sessions = mutableMapOf<String, String>()                      // session id -> email
    private val devices = mutableMapOf<String, MutableMap<String, Any?>>()     // by id; "owner" is the email
    private val comments = mutableMapOf<String, MutableMap<String, Any?>>()
    private val tags = mutableMapOf<String, MutableMap<String, Any?>>()
    private val odometers = mutableMapOf<String, MutableMap<String, Any?>>()   // latest reading by vehicle id
    private val agreements = mutableMapOf<String, MutableList<Map<String, Any?>>>() // by email
    private val apps = mutableMapOf<String, MutableMap<String, MutableMap<String, Any?>>>() // email -> app id -> app
    /** Password reset tokens by email: what Vinli would mail to the user. */
    val resetTokens = mutableMapOf<String, String>()

    private val terms = listOf(
        mapOf("id" to "term-main", "name" to "vinli-main", "title" to "Terms of Service"),
        mapOf("id" to "term-privacy", "name" to "vinli-privacy", "title" to "Privacy Policy")
    )
    private val catalog = listOf(
        mapOf("id" to "app-trips", "name" to "Trips", "category" to "driving", "platform" to "android", "ordinal" to 1),
        mapOf("id" to "app-health", "name" to "Vehicle Health", "category" to "diagnostics", "platform" to "android", "ordinal" to 2)
    )

    fun start(): VinliStub {
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        server.dispatcher = this
        server.start(loopback, 443)
        return this
    }

    /** Points a client at this stand-in: every host name answers the loopback address, and its certificate is trusted. */
    fun configure(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val trusted = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()
        return builder.dns(object : Dns {
            override fun lookup(hostname: String) = listOf(loopback)
        }).sslSocketFactory(trusted.sslSocketFactory(), trusted.trustManager)
    }

    /** The last request received, after every earlier one. */
    fun lastRequest(): RecordedRequest {
        var last = server.takeRequest(5, TimeUnit.SECONDS) ?: throw AssertionError("no request reached the stand-in")
        while (true) last = server.takeRequest(0, TimeUnit.SECONDS) ?: return last
    }

    private class Call(val request: RecordedRequest, val params: List<String>, val email: String?) {
        fun query(name: String) = request.requestUrl?.queryParameter(name)
        fun long(name: String) = query(name)?.toLongOrNull()
    }

    private class Route(val method: String, path: String, val session: Boolean, val answer: (Call) -> MockResponse) {
        val pattern = Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)"))
    }

    private val routes = listOf(
        // auth.: sessions, users, passwords
        Route("POST", "/api/v1/sessions", false) { signIn(it) },
        Route("GET", "/api/v1/sessions/_current", true) { json(200, mapOf("session" to session(it.email!!))) },
        Route("DELETE", "/api/v1/sessions/_current", true) { call ->
            sessions.values.removeAll { it == call.email }
            MockResponse().setResponseCode(204)
        },
        Route("POST", "/api/v1/users", false) { signUp(it) },
        Route("PUT", "/api/v1/users/_current", true) { updateUser(it) },
        Route("POST", "/api/v1/users/_current/changePassword", true) { changePassword(it) },
        Route("POST", "/api/v1/forgotPassword", false) { call ->
            val email = body(call)["email"] as String?
            if (users[email] == null) error(404, "No account for $email")
            else { resetTokens[email!!] = UUID.randomUUID().toString(); MockResponse().setResponseCode(204) }
        },
        Route("POST", "/api/v1/resetPassword", false) { call ->
            val posted = body(call)
            val email = resetTokens.entries.firstOrNull { it.value == posted["token"] }?.key
            if (email == null) error(400, "Invalid or expired reset token")
            else { users[email]!!["password"] = posted["password"]; resetTokens.remove(email); MockResponse().setResponseCode(204) }
        },
        Route("POST", "/api/v1/deprecated/clients/{clientId}/tokens", true) { call ->
            val app = mutableMapOf<String, Any?>("id" to call.params[0], "name" to call.params[0], "type" to "client",
                "status" to "active", "isDeleted" to false, "createdAt" to iso(System.currentTimeMillis()))
            apps.getOrPut(call.email!!) { mutableMapOf() }[call.params[0]] = app
            json(201, mapOf("token" to mapOf("id" to UUID.randomUUID().toString(), "expiresIn" to 3600)))
        },
        Route("GET", "/api/v1/apps", true) { json(200, mapOf("apps" to apps[it.email]?.values.orEmpty().toList())) },
        Route("DELETE", "/api/v1/apps/{appId}", true) { call ->
            if (apps[call.email]?.remove(call.params[0]) == null) error(404, "No app ${call.params[0]}")
            else MockResponse().setResponseCode(204)
        },
        Route("GET", "/api/v1/catalogApps", false) { json(200, mapOf("catalogApps" to catalog)) },
        Route("GET", "/api/v1/config", false) { call ->
            val country = call.query("countryCode") ?: ""
            json(200, mapOf(
                "APP" to mapOf("servicesDisabled" to (country != "US"), "stackName" to "stub-$country", "root" to "https://my-vinli.$baseDomain"),
                "mapbox" to mapOf("accessToken" to "pk.$country"),
                "stripe" to mapOf("publishableKey" to "pk_test_$country"),
                "tos" to mapOf("tosVinliMainId" to terms[0]["id"])))
        },
        // devices
        Route("GET", "/api/v1/devices", true) { call ->
            val own = devices.values.filter { it["owner"] == call.email }
            json(200, mapOf("devices" to own.map { deviceJson(it) }, "meta" to meta(own.size, own.size)))
        },
        Route("POST", "/api/v1/devices", true) { call ->
            val parts = parts(call.request)
            val id = UUID.randomUUID().toString()
            val now = iso(System.currentTimeMillis())
            devices[id] = mutableMapOf("id" to id, "owner" to call.email, "name" to parts["device[name]"],
                "icon" to parts["device[iconImage]"], "caseId" to parts["device[caseId]"], "createAt" to now, "updatedAt" to now)
            json(201, mapOf("device" to deviceJson(devices[id]!!)))
        },
        Route("GET", "/api/v1/devices/{deviceId}", true) { call ->
            ownDevice(call)?.let { json(200, mapOf("device" to deviceJson(it))) } ?: noDevice(call)
        },
        Route("PUT", "/api/v1/devices/{deviceId}", true) { call ->
            ownDevice(call)?.let { device ->
                val parts = parts(call.request)
                device["name"] = parts["device[name]"]
                device["icon"] = parts["device[iconImage]"]
                device["caseId"] = parts["device[caseId]"]
                device["updatedAt"] = iso(System.currentTimeMillis())
                json(200, mapOf("device" to deviceJson(device)))
            } ?: noDevice(call)
        },
        Route("DELETE", "/api/v1/devices/{deviceId}", true) { call ->
            ownDevice(call)?.let { devices.remove(it["id"]); MockResponse().setResponseCode(204) } ?: noDevice(call)
        },
        Route("POST", "/api/v1/devices/{deviceId}/replacements", true) { call ->
            ownDevice(call)?.let { it["caseId"] = body(call)["caseId"]; MockResponse().setResponseCode(204) } ?: noDevice(call)
        },
        Route("GET", "/api/v1/cases/{caseId}/claimed", false) { call ->
            json(200, mapOf("claimed" to devices.values.any { it["caseId"] == call.params[0] }))
        },
        Route("GET", "/api/v1/drivers/{driverId}/devices", true) { call ->
            json(200, mapOf("driverDevices" to devicesOf(call.params[0]).map { driverDevice(call.params[0], it) }))
        },
        Route("PUT", "/api/v1/drivers/{driverId}/driverDevice/{deviceId}/icon", true) { call ->
            devicesOf(call.params[0]).firstOrNull { it["id"] == call.params[1] }?.let { device ->
                device["icon"] = parts(call.request)["driverDevice[iconImage]"]
                json(200, mapOf("driverDevice" to driverDevice(call.params[0], device)))
            } ?: error(404, "No device ${call.params[1]} for driver ${call.params[0]}")
        },
        // trips, scores, badges, comments, tags
        Route("GET", "/api/v1/drivers/{driverId}/trips", true) { call -> tripsAnswer(call, devicesOf(call.params[0])) },
        Route("GET", "/api/v1/devices/{deviceId}/trips", true) { call ->
            ownDevice(call)?.let { tripsAnswer(call, listOf(it)) } ?: noDevice(call)
        },
        Route("GET", "/api/v3/trips/{tripId}/playback", false) { call ->
            tripOf(call.params[0])?.let { trip ->
                val since = call.long("since") ?: 0L
                val points = (0 until 10).map { trip.start + it * trip.duration / 9 }.filter { it >= since }
                json(200, trip.json() + ("locations" to mapOf(
                    "locations" to points.map { t -> mapOf("id" to "loc-$t", "timestamp" to iso(t), "coordinates" to trip.at(t),
                        "data" to mapOf("vehicleSpeed" to trip.speedAt(t), "rpm" to 800 + trip.speedAt(t) * 25)) },
                    "meta" to meta(points.size, points.size))))
            } ?: error(404, "No trip ${call.params[0]}")
        },
        Route("GET", "/api/v1/drivers/{driverId}/trip_score", true) { call -> tripScore(call, devicesOf(call.params[0])) },
        Route("GET", "/api/v1/devices/{deviceId}/trip_score", true) { call ->
            ownDevice(call)?.let { tripScore(call, listOf(it)) } ?: noDevice(call)
        },
        Route("GET", "/api/v1/trips/{tripId}/badges", false) { call ->
            tripOf(call.params[0])?.let { trip ->
                val badges = trip.badges().map { mapOf("id" to "${trip.id}-$it", "name" to it, "tripId" to trip.id,
                    "deviceId" to trip.deviceId, "vehicleId" to vehicleIdOf(trip.deviceId), "createdAt" to iso(trip.stop)) }
                json(200, mapOf("badges" to badges, "meta" to meta(badges.size, badges.size)))
            } ?: error(404, "No trip ${call.params[0]}")
        },
        Route("GET", "/api/v1/drivers/{driverId}/badges/overall", false) { call -> overallBadges(devicesOf(call.params[0])) },
        Route("GET", "/api/v1/devices/{deviceId}/badges/overall", false) { call ->
            devices[call.params[0]]?.let { overallBadges(listOf(it)) } ?: noDevice(call)
        },
        Route("POST", "/api/v1/trips/{tripId}/comments", false) { call ->
            val id = UUID.randomUUID().toString()
            val now = iso(System.currentTimeMillis())
            comments[id] = (body(call) + mapOf("id" to id, "tripId" to call.params[0], "createdAt" to now, "updatedAt" to now)).toMutableMap()
            json(201, mapOf("comment" to comments[id]))
        },
        Route("PUT", "/api/v1/trips/{tripId}/comments/{commentId}", false) { call ->
            comments[call.params[1]]?.takeIf { it["tripId"] == call.params[0] }?.let { comment ->
                comment.putAll(body(call))
                comment["updatedAt"] = iso(System.currentTimeMillis())
                json(200, mapOf("comment" to comment))
            } ?: error(404, "No comment ${call.params[1]} on trip ${call.params[0]}")
        },
        Route("DELETE", "/api/v1/trips/{tripId}/comments/{commentId}", false) { call ->
            if (comments[call.params[1]]?.get("tripId") != call.params[0]) error(404, "No comment ${call.params[1]} on trip ${call.params[0]}")
            else { comments.remove(call.params[1]); MockResponse().setResponseCode(204) }
        },
        Route("POST", "/api/v1/trips/{tripId}/tags", false) { call ->
            val posted = body(call)
            val now = iso(System.currentTimeMillis())
            val created = (posted["tags"] as List<*>? ?: emptyList<Any>()).map { tag ->
                val id = UUID.randomUUID().toString()
                tags[id] = ((tag as Map<*, *>).entries.associate { it.key.toString() to it.value } + mapOf("id" to id,
                    "tripId" to call.params[0], "deviceId" to posted["deviceId"], "createdAt" to now, "updatedAt" to now)).toMutableMap()
                tags[id]!!
            }
            json(201, mapOf("tags" to created, "meta" to meta(created.size, created.size)))
        },
        Route("PUT", "/api/v1/trips/{tripId}/tags/{tagId}", false) { call ->
            tags[call.params[1]]?.takeIf { it["tripId"] == call.params[0] }?.let { tag ->
                val posted = body(call)
                (posted["tag"] as Map<*, *>?)?.forEach { (k, v) -> if (k != "id" && k != "tripId") tag[k.toString()] = v }
                posted["deviceId"]?.let { tag["deviceId"] = it }
                tag["updatedAt"] = iso(System.currentTimeMillis())
                json(200, mapOf("tag" to tag))
            } ?: error(404, "No tag ${call.params[1]} on trip ${call.params[0]}")
        },
        // telemetry, events, diagnostics, distance
        Route("GET", "/api/v1/drivers/{driverId}/vehicles/{vehicleId}/snapshots", false) { call -> snapshots(call, call.params[1]) },
        Route("GET", "/api/v1/devices/{deviceId}/snapshots", false) { call -> snapshots(call, vehicleIdOf(call.params[0])) },
        Route("GET", "/api/v1/devices/{deviceId}/locations", false) { call ->
            val now = System.currentTimeMillis() / 60000 * 60000
            val features = (0 until (call.long("limit") ?: 25L).toInt()).map { i ->
                val t = now - i * 60000L
                mapOf("type" to "Feature", "geometry" to mapOf("type" to "Point", "coordinates" to track(call.params[0], t)),
                    "properties" to mapOf("id" to "loc-$t", "timestamp" to iso(t)))
            }
            json(200, mapOf("locations" to mapOf("type" to "FeatureCollection", "features" to features), "meta" to meta(features.size, features.size)))
        },
        Route("GET", "/api/v1/devices/{deviceId}/events", true) { call -> events(call, call.params[0], vehicleIdOf(call.params[0])) },
        Route("GET", "/api/v1/vehicles/{vehicleId}/events", true) { call ->
            events(call, devices.keys.firstOrNull { vehicleIdOf(it) == call.params[0] }, call.params[0])
        },
        Route("GET", "/api/v1/vehicles/{vehicleId}/battery_statuses/_current", false) { call ->
            val volts = voltage(call.params[0], System.currentTimeMillis())
            val status = if (volts > 11.75) "green" else if (volts > 11.31) "yellow" else "red"
            json(200, mapOf("batteryStatus" to mapOf("status" to status, "timestamp" to iso(System.currentTimeMillis()))))
        },
        Route("GET", "/api/v1/codes", true) { call ->
            val vehicleId = call.query("vehicleId") ?: ""
            val since = call.long("since") ?: 0L
            val now = System.currentTimeMillis()
            val all = listOf("P0300" to "Random/multiple cylinder misfire detected", "P0420" to "Catalyst system efficiency below threshold")
                .mapIndexed { i, (number, description) ->
                    val start = maxOf(since, now - 86400000L * (i + 1))
                    mapOf("id" to "$vehicleId-$number", "vehicleId" to vehicleId, "number" to number, "description" to description,
                        "start" to iso(start), "stop" to if (i == 0) null else iso(start + 3600000L))
                }
            val codes = all.filter { call.query("state") != "active" || it["stop"] == null }
                .filter { call.query("state") != "inactive" || it["stop"] != null }
            json(200, mapOf("codes" to codes, "meta" to meta(codes.size, codes.size)))
        },
        Route("POST", "/api/v1/vehicles/{vehicleId}/odometers", false) { call ->
            val posted = body(call)["odometer"] as Map<*, *>? ?: emptyMap<String, Any>()
            val reading = mutableMapOf("id" to UUID.randomUUID().toString(), "vehicleId" to call.params[0],
                "reading" to posted["reading"], "unit" to posted["unit"], "date" to posted["date"])
            odometers[call.params[0]] = reading
            json(201, mapOf("odometer" to reading))
        },
        Route("GET", "/api/v1/vehicles/{vehicleId}/distances/_latest", false) { call ->
            val unit = call.request.getHeader("x-vinli-unit") ?: "m"
            val reading = odometers[call.params[0]]
            val meters = reading?.let { (it["reading"] as Number).toDouble() * metersPer(it["unit"] as String? ?: "m") } ?: 0.0
            json(200, mapOf("distance" to mapOf("vehicleId" to call.params[0], "value" to meters / metersPer(unit), "unit" to unit,
                "lastOdometerDate" to reading?.get("date"))))
        },
        // terms
        Route("GET", "/api/v1/terms", false) { json(200, mapOf("terms" to terms.map { mapOf("id" to it["id"], "name" to it["name"]) })) },
        Route("GET", "/api/v1/terms/{termId}", false) { call ->
            terms.firstOrNull { it["id"] == call.params[0] }?.let { term ->
                if (call.request.getHeader("Accept")?.contains("text/html") == true)
                    MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><h1>${term["title"]}</h1><p>Version 2</p></body></html>")
                else json(200, mapOf("terms" to mapOf("id" to term["id"], "name" to term["name"], "version" to "2",
                    "versionId" to "${term["id"]}-v2", "text" to "${term["title"]}, version 2", "versions" to listOf("${term["id"]}-v1", "${term["id"]}-v2"))))
            } ?: error(404, "No term ${call.params[0]}")
        },
        Route("GET", "/api/v1/agreements", true) { call ->
            json(200, mapOf("agreements" to agreements[call.email].orEmpty().filter { it["termId"] == call.query("termId") }))
        },
        Route("POST", "/api/v1/agreements", true) { call ->
            val versionId = (body(call)["agreement"] as Map<*, *>?)?.get("versionId") as String?
            val termId = call.query("termId")
            if (terms.none { it["id"] == termId } || versionId?.startsWith("$termId-v") != true) error(400, "Unknown term version $versionId")
            else {
                agreements.getOrPut(call.email!!) { mutableListOf() }.add(mapOf("termId" to termId, "versionId" to versionId,
                    "version" to versionId.substringAfterLast("-v"), "effectiveDate" to iso(System.currentTimeMillis())))
                MockResponse().setResponseCode(201)
            }
        },
        // addresses
        Route("GET", "/api/v1/reverse_geocoded_address", false) { call ->
            val lat = call.query("latitude")?.toDoubleOrNull()
            val lng = call.query("longitude")?.toDoubleOrNull()
            if (lat == null || lng == null) error(400, "latitude and longitude are required")
            else json(200, mapOf("features" to listOf(place("address", lng, lat))))
        },
        Route("GET", "/geocoding/v5/mapbox.places/{query}.json", false) { call ->
            val point = call.params[0].split(",").mapNotNull { it.toDoubleOrNull() }
            // Only a query that parses as two numbers is answered, with one place made up per
            // requested type; any other query gets 422, whereas Mapbox's geocoding API also
            // resolves place-name text (forward geocoding).
            if (call.query("access_token").isNullOrEmpty()) error(401, "Not Authorized - No Token")
            else if (point.size != 2) error(422, "Query too long")
            else json(200, mapOf("type" to "FeatureCollection", "query" to point, "attribution" to "stand-in",
                "features" to (call.query("types") ?: "address").split(",").map { place(it, point[0], point[1]) }))
        }
    )

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: ""
        val decoded = path.split("/").joinToString("/") { java.net.URLDecoder.decode(it, "UTF-8") }
        for (route in routes) {
            val match = route.pattern.matchEntire(decoded) ?: continue
            if (route.method != request.method) continue
            val email = request.getHeader("Cookie")?.split(";")?.map { it.trim() }
                ?.firstOrNull { it.startsWith("session=") }?.let { sessions[it.removePrefix("session=")] }
            if (route.session && email == null) return error(403, "A valid session cookie is required")
            return route.answer(Call(request, match.groupValues.drop(1), email))
        }
        return error(404, "No route for ${request.method} $path")
    }

    // --- users and sessions

    private fun signUp(call: Call): MockResponse {
        val posted = (body(call)["user"] as Map<*, *>?)?.entries?.associate { it.key.toString() to it.value } ?: emptyMap()
        val email = posted["email"] as String?
        if (email.isNullOrEmpty() || (posted["password"] as String?).isNullOrEmpty()) return error(400, "email and password are required")
        if (users.containsKey(email)) return error(400, "An account already exists for $email")
        val now = iso(System.currentTimeMillis())
        users[email] = (posted + mapOf("id" to UUID.randomUUID().toString(), "driverId" to UUID.randomUUID().toString(),
            "createdAt" to now, "updatedAt" to now)).toMutableMap()
        return json(201, mapOf("user" to user(email)))
    }

    private fun signIn(call: Call): MockResponse {
        val posted = body(call)["session"] as Map<*, *>?
        val email = posted?.get("email") as String?
        if (email == null || users[email] == null || users[email]!!["password"] != posted["password"]) return error(403, "Invalid email or password")
        val id = UUID.randomUUID().toString()
        sessions[id] = email
        return json(201, mapOf("session" to session(email))).addHeader("Set-Cookie", "session=$id; Path=/; HttpOnly; Secure")
    }

    private fun updateUser(call: Call): MockResponse {
        val user = users[call.email]!!
        (body(call)["user"] as Map<*, *>?)?.forEach { (k, v) -> if (v != null && k != "password") user[k.toString()] = v }
        user["updatedAt"] = iso(System.currentTimeMillis())
        val email = user["email"] as String
        if (email != call.email) {
            users[email] = users.remove(call.email)!!
            sessions.replaceAll { _, it -> if (it == call.email) email else it }
        }
        return json(200, mapOf("user" to user(email)))
    }

    private fun changePassword(call: Call): MockResponse {
        val posted = body(call)["password"] as Map<*, *>?
        val user = users[call.email]!!
        if (posted?.get("oldPassword") != user["password"]) return error(400, "The old password does not match")
        if ((posted?.get("newPassword") as String?).isNullOrEmpty()) return error(400, "A new password is required")
        user["password"] = posted!!["newPassword"]
        return MockResponse().setResponseCode(204)
    }

    private fun user(email: String) = users[email]!!.filterKeys { it != "password" }

    private fun session(email: String) = user(email) + ("confirmed" to true)

    // --- devices

    private fun vehicleIdOf(deviceId: String) = "vehicle-$deviceId"

    private fun ownDevice(call: Call) = devices[call.params[0]]?.takeIf { it["owner"] == call.email }

    private fun noDevice(call: Call) = error(404, "No device ${call.params[0]}")

    private fun devicesOf(driverId: String): List<MutableMap<String, Any?>> {
        val email = users.values.firstOrNull { it["driverId"] == driverId }?.get("email")
        return devices.values.filter { it["owner"] == email }
    }

    private fun deviceJson(device: Map<String, Any?>) = device.filterKeys { it != "owner" } + mapOf(
        "latestVehicle" to mapOf("id" to vehicleIdOf(device["id"] as String), "vin" to "1VINLI${device["caseId"]}"))

    private fun driverDevice(driverId: String, device: Map<String, Any?>) = mapOf("id" to "$driverId-${device["id"]}",
        "driverId" to driverId, "deviceId" to device["id"], "vehicleId" to vehicleIdOf(device["id"] as String),
        "icon" to device["icon"], "createdAt" to device["createAt"], "device" to deviceJson(device))

    // --- generated trips: one trip each six hours a device is plugged in, since the device was added

    private inner class Trip(val deviceId: String, val start: Long) {
        val id = "trip_${deviceId}_$start"
        val seed = (start / TRIP_EVERY + deviceId.hashCode()).mod(10)
        val duration = (15 + seed * 3) * 60000L
        val stop = start + duration
        val distance = 4000.0 + seed * 1500
        val hardBrakes = seed % 4
        val grade = "ABCDF"[hardBrakes + (if (seed > 7) 1 else 0)].toString()
        fun speedAt(t: Long) = if (t <= start || t >= stop) 0 else 30 + seed * 3
        fun at(t: Long) = track(deviceId, t)
        fun badges() = listOfNotNull(if (hardBrakes == 0) "Smooth Stopper" else null, if (distance > 15000) "Road Tripper" else null)
        fun json() = mapOf("id" to id, "start" to iso(start), "stop" to iso(stop), "status" to "complete",
            "deviceId" to deviceId, "vehicleId" to vehicleIdOf(deviceId), "grade" to grade,
            "startPoint" to mapOf("type" to "Point", "coordinates" to at(start)),
            "stopPoint" to mapOf("type" to "Point", "coordinates" to at(stop)),
            "stats" to mapOf("distance" to distance, "duration" to duration, "hardBrakeCount" to hardBrakes,
                "averageSpeed" to distance / duration * 3600.0, "maxSpeed" to speedAt(start + 1).toDouble()),
            "tags" to tags.values.filter { it["tripId"] == id },
            "comment" to comments.values.lastOrNull { it["tripId"] == id })
    }

    private fun tripOf(id: String): Trip? {
        val deviceId = id.removePrefix("trip_").substringBeforeLast("_")
        val start = id.substringAfterLast("_").toLongOrNull() ?: return null
        return if (id.startsWith("trip_") && devices.containsKey(deviceId) && start % TRIP_EVERY == 0L) Trip(deviceId, start) else null
    }

    private fun tripsBetween(devices: List<Map<String, Any?>>, since: Long, until: Long) = devices.flatMap { device ->
        val first = parse(device["createAt"] as String) / TRIP_EVERY * TRIP_EVERY - 7 * 86400000L
        (maxOf(since, first) / TRIP_EVERY * TRIP_EVERY..until step TRIP_EVERY)
            .filter { it >= since && it >= first }.map { Trip(device["id"] as String, it) }.filter { it.stop <= until }
    }

    private fun tripsAnswer(call: Call, devices: List<Map<String, Any?>>): MockResponse {
        val since = parse(call.query("since") ?: return error(400, "since is required"))
        val until = parse(call.query("until") ?: return error(400, "until is required"))
        val limit = (call.long("limit") ?: 20L).toInt()
        val all = tripsBetween(devices, since, until).sortedBy { it.start }
        val page = (if (call.query("sortDir") == "asc") all else all.reversed()).take(limit)
        return json(200, mapOf("trips" to page.map { it.json() }, "meta" to meta(limit, all.size)))
    }

    private fun tripScore(call: Call, devices: List<Map<String, Any?>>): MockResponse {
        val trips = tripsBetween(devices, call.long("since") ?: 0L, System.currentTimeMillis())
        val counts = trips.groupingBy { it.grade }.eachCount()
        val overall = if (trips.isEmpty()) "I" else "ABCDF"[trips.sumOf { "ABCDF".indexOf(it.grade) } / trips.size].toString()
        return json(200, mapOf("reportCard" to mapOf("overallGrade" to overall), "tripSampleSize" to trips.size,
            "gradeCount" to "ABCDFI".associate { it.toString() to (counts[it.toString()] ?: 0).toString() }))
    }

    private fun overallBadges(devices: List<Map<String, Any?>>): MockResponse {
        val counts = tripsBetween(devices, 0, System.currentTimeMillis()).flatMap { it.badges() }.groupingBy { it }.eachCount()
        return json(200, mapOf("badges" to counts.map { (name, count) -> mapOf("name" to name, "count" to count,
            "description" to "$name on $count trips") }))
    }

    // --- generated readings

    private fun track(deviceId: String, t: Long): List<Double> {
        val step = (t / 60000).mod(1440).toDouble()
        return listOf(-96.8 + (deviceId.hashCode() % 100) / 1000.0 + step / 10000, 32.78 + step / 20000)
    }

    private fun voltage(vehicleId: String, t: Long) = 11.0 + ((vehicleId.hashCode() + t / 30000).mod(150)) / 100.0

    private fun snapshots(call: Call, vehicleId: String): MockResponse {
        val fields = call.query("fields")?.split(",")?.filter { it.isNotEmpty() }
        val now = System.currentTimeMillis() / 30000 * 30000
        val snapshots = (0 until (call.long("limit") ?: 20L).toInt()).map { i ->
            val t = now - i * 30000L
            val speed = (vehicleId.hashCode() + i).mod(120)
            val data = mapOf("vehicleSpeed" to speed, "rpm" to 800 + speed * 25, "calculatedLoadValue" to speed / 1.5,
                "fuelLevelInput" to 80.0 - i * 0.1, "batteryVoltage" to voltage(vehicleId, t))
            mapOf("id" to "$vehicleId-$t", "timestamp" to iso(t), "data" to if (fields == null) data else data.filterKeys { it in fields })
        }
        return json(200, mapOf("snapshots" to snapshots, "meta" to meta(snapshots.size, snapshots.size)))
    }

    private fun events(call: Call, deviceId: String?, vehicleId: String): MockResponse {
        val until = call.long("until") ?: System.currentTimeMillis()
        val since = call.long("since") ?: (until - 86400000L)
        val limit = (call.long("limit") ?: 20L).toInt()
        if (since > until) return error(400, "since must not be after until")
        val types = listOf("startup", "trip-started", "hard-decel", "trip-completed", "shutdown")
        val events = (0 until limit).map { i ->
            val t = until - (until - since) * i / limit
            mapOf("id" to "event-$vehicleId-$t", "timestamp" to iso(t), "deviceId" to deviceId, "vehicleId" to vehicleId,
                "eventType" to types[i % types.size])
        }
        return json(200, mapOf("events" to events, "meta" to meta(limit, events.size)))
    }

    private fun metersPer(unit: String) = when (unit) { "km" -> 1000.0; "mi" -> 1609.344; else -> 1.0 }

    private fun place(type: String, lng: Double, lat: Double) = mapOf("id" to "$type.${(lng * 1000).toLong()}.${(lat * 1000).toLong()}",
        "type" to "Feature", "place_type" to listOf(type), "relevance" to 1, "center" to listOf(lng, lat),
        "text" to "%s at %.4f, %.4f".format(Locale.US, type, lat, lng),
        "place_name" to "%d Stand-in Street, %.2f %.2f".format(Locale.US, ((lat + lng) * 1000).toLong().mod(9000) + 100, lat, lng),
        "geometry" to mapOf("type" to "Point", "coordinates" to listOf(lng, lat)))

    // --- plumbing

    private fun body(call: Call): Map<String, Any?> {
        val text = call.request.body.clone().readUtf8()
        @Suppress("UNCHECKED_CAST")
        return if (text.isBlank()) emptyMap() else gson.fromJson(text, Map::class.java) as Map<String, Any?>
    }

    private fun parts(request: RecordedRequest): Map<String, String> {
        val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "") ?: ""
        if (boundary.isEmpty()) return emptyMap()
        val parts = mutableMapOf<String, String>()
        MultipartReader(request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val name = Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"] ?: "")?.groupValues?.get(1)
                if (name != null) parts[name] = part.body.readUtf8()
            }
        }
        return parts
    }

    private fun meta(limit: Int, total: Int) = mapOf("pagination" to mapOf("limit" to limit, "total" to total,
        "remaining" to maxOf(0, total - limit)))

    private fun json(code: Int, value: Any) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(gson.toJson(value))

    private fun error(code: Int, message: String) = json(code, mapOf("message" to message))

    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    private fun iso(millis: Long) = format().format(Date(millis))

    private fun parse(date: String) = format().parse(date).time

    companion object {
        private const val TRIP_EVERY = 6 * 3600000L
    }
}
