/*
 * Drives the location finder end to end against a LocationFinderServer started on a free local
 * port. The helpers create, link and approve accounts through the server's HTTP API. The device
 * side signs in by storing a token, opens the activity through LocationFinderModule.launch, and
 * receives GPS fixes from the shadow LocationManager. Replies arrive off the main thread while
 * Robolectric's main looper moves only when idled, so each test uses waitUntil until the screen,
 * toast, notification or server state catches up. setUp must run before any helper because the API
 * client is pointed at the server's port; tearDown stops the server.
 */
package org.greenrobot.locationfinder

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClientHolder
import app.location.LocationPrefs
import app.res3.LocationFinderViewModel
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norvedex.android.trafficradarapp.R
import fcmtoken.TokenStore
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import locationfinder.LocationFinderServer
import messaging.LocationStateFlows
import messaging.UserLocation
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.gpsmodule.PlacesGeocoder
import org.greenrobot.locationfinder.service.LocationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.time.Duration

/** The location finder from LocationFinderModule.launch against the stand-in server; users are made on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class LocationFinderTest {

    /**
     * An account as the server created it: id and apiToken come from the register reply, and phone
     * and name are what it was registered with.
     */
    private class Account(val id: String, val token: String, val phone: String, val name: String)

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use fetches the shadow of the current main looper.
     */
    private val main get() = shadowOf(Looper.getMainLooper())
    private lateinit var server: LocationFinderServer
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port, which port() then reports to the API client
        // and to call.
        server = LocationFinderServer.start(0)
        // Keeps the host of the configured base URL but replaces the port with this server's, so
        // the app's own requests reach the server started above.
        ApiClientHolder.instance = ApiClientHolder(app, "http://${URI(app.getString(R.string.mn_lf_api_base_url)).host}:${server.port()}/")
        // The push token (Robolectric starts no manifest provider by itself).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // Lets whatever the provider posted to the main looper run before the test begins.
        main.idle()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Sets the network country the app derives its dial code from; the tests expect "+49" for
        // "de".
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("de")
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A first GPS fix, so a location exists before any screen opens.
        fix(48.1374, 11.5755)
    }

    @After
    fun tearDown() = server.stop()

    // --- the server's side, over its HTTP API ---

    private fun call(path: String, token: String? = null, body: String? = null): JsonElement {
        // The request is a POST with a JSON body when a body is given and a GET otherwise. An
        // empty body "" is not null, so it still makes a POST, which is how user/me is read.
        val request = Request.Builder().url("http://127.0.0.1:${server.port()}/$path").apply {
            if (token != null) header("Authorization", "Bearer $token")
            if (body != null) post(body.toRequestBody("application/json".toMediaType()))
        }.build()
        // use closes the response. A non-success status fails the test with the path, the status
        // code and the body text; a success returns the body parsed as JSON.
        http.newCall(request).execute().use {
            val text = it.body!!.string()
            check(it.isSuccessful) { "$path: ${it.code} $text" }
            return JsonParser.parseString(text)
        }
    }

    /** A user made on the server; pushes for it reach this device when [device] (its registration token). */
    private fun signUp(phone: String, name: String, device: Boolean = false): Account {
        // Preregistering makes the server issue the code that codeFor reads back for the register
        // call.
        call("auth/preregister", body = """{"phoneNumber":"$phone"}""")
        // Only with device does the account carry this device's push token, so only then do the
        // server's pushes for it reach the app.
        val token = if (device) TokenStore.getToken(app) else ""
        val r = call("auth/register", body = """{"code":"${server.codeFor(phone)}","phoneNumber":"$phone","username":"$name","registrationToken":"$token"}""").asJsonObject
        return Account(r["id"].asString, r["apiToken"].asString, phone, name)
    }

    /**
     * from asks to follow the holder of to's phone number; the server keeps this as a request
     * addressed to to.
     */
    private fun ask(from: Account, to: Account) = call("per/new", from.token, """{"phoneNumber":"${to.phone}"}""")

    /**
     * With type "to" this lists the requests addressed to of, and with "from" those it sent. Each
     * entry is a JSON object with _id, from and status.
     */
    private fun permissions(of: Account, type: String) = call("per/query", of.token, """{"type":"$type"}""").asJsonArray.map { it.asJsonObject }

    /**
     * Approves every request addressed to by at that moment. Call it after the ask it should
     * approve and before any ask meant to stay pending, as aFollowingTabListsB does.
     */
    private fun approve(by: Account) = permissions(by, "to").forEach { call("per/approve", by.token, """{"permissionId":"${it["_id"].asString}"}""") }

    // --- the device ---

    private fun fix(lat: Double, lng: Double) = shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() }
    )

    /** The device signed in as [account] (the stored token, as after registering). */
    private fun signInAs(account: Account) {
        LocationPrefs.acceptPolicy(app)
        // The token goes both into the prefs and into the live API client, since
        // ApiClientHolder.instance was built in setUp without one.
        LocationPrefs.setAuthToken(app, account.token)
        ApiClientHolder.instance.setToken(account.token)
    }

    /** LocationFinderModule.launch from a host screen, as the home's location-finder button does. */
    private fun open(): LocationFinderActivity {
        // A bare Activity serves as the host. launch only starts an intent, which is taken from
        // the host's shadow to build the real LocationFinderActivity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LocationFinderModule.launch(host, null)
        val activity = Robolectric.buildActivity(LocationFinderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Runs the first navigation and fragment work before the caller looks at the screen.
        main.idle()
        return activity
    }

    private fun waitUntil(what: String, cond: () -> Boolean) {
        // Waits at most fifteen seconds. Each round advances the main looper's clock by 100 ms,
        // which runs posted and delayed tasks, then sleeps 20 ms of real time so background work
        // such as HTTP calls can finish.
        val end = System.currentTimeMillis() + 15_000
        main.idle()
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            main.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // A last idle delivers what the finished work posted, so asserts after waitUntil see a
        // settled screen.
        main.idle()
    }

    /**
     * The id of the current destination in the activity's nav host, or null before any navigation.
     */
    private fun LocationFinderActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_location_finder) as NavHostFragment).navController.currentDestination?.id

    /**
     * ViewModelProvider(this) returns the activity-scoped view model the fragments share; a
     * non-null configuration means it has been loaded.
     */
    private fun LocationFinderActivity.configured() = ViewModelProvider(this)[LocationFinderViewModel::class.java].configuration.value != null

    /**
     * requireViewById throws when the id is not in the current layout, so a test on the wrong
     * screen fails there instead of at a null.
     */
    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun Activity.click(id: Int) = requireViewById<View>(id).performClick()

    /** The rows of the home's following tab (page 0). */
    private fun LocationFinderActivity.followingRows(): RecyclerView {
        // The nav host's first child fragment is taken as the home, whose child fragments are its
        // tab pages.
        val home = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_location_finder)!!.childFragmentManager.fragments[0]
        // "f0" is the tag a ViewPager2 FragmentStateAdapter gives the fragment of item 0, so this
        // fails until the first tab has been created.
        return home.childFragmentManager.findFragmentByTag("f0")!!.requireView().requireViewById(R.id.recyclerView)
    }

    private fun RecyclerView.names(): List<String> {
        // A RecyclerView creates row views only during layout, so the list is measured and laid
        // out at 1080×2000 before its children are read. Only rows that fit in that size are
        // counted.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
        return (0 until childCount).map { getChildAt(it).requireViewById<TextView>(R.id.tvUserName).text.toString() }
    }

    /**
     * Each digit taps the keypad view named tvDial plus that digit, looked up by name; for
     * example, "0427" taps tvDial0, tvDial4, tvDial2 and tvDial7.
     */
    private fun LocationFinderActivity.tapCode(code: String) = code.forEach { click(resources.getIdentifier("tvDial$it", "id", packageName)) }

    @Test
    fun signUpRefusesAWrongCodeAndSignsInWithTheRightOne() {
        val activity = open()
        // A device with no stored token opens on the privacy policy, and accept stays disabled
        // until both checkboxes are ticked.
        assertEquals(R.id.privacyPolicyFragment, activity.destination())
        activity.click(R.id.checkBox1)
        assertTrue(!activity.requireViewById<View>(R.id.btn_accept).isEnabled)
        activity.click(R.id.checkBox2)
        activity.click(R.id.btn_accept)
        main.idle()
        assertEquals(R.id.preregisterFragment, activity.destination())
        // A second of looper time lets delayed work run, including filling in the dial code.
        main.idleFor(Duration.ofSeconds(1))
        // The dial code comes from the network's country.
        assertEquals("+49", activity.text(R.id.et_area_number))
        activity.requireViewById<EditText>(R.id.et_user_name).setText("Ayla")
        activity.requireViewById<EditText>(R.id.et_phone_number).setText("1701234567")
        // Accept is pressed only once the configuration has arrived.
        waitUntil("the configuration") { activity.configured() }
        activity.click(R.id.btn_accept)
        waitUntil("the code screen") { activity.destination() == R.id.registerFragment }

        // The server issued the code for the full number, which is the dial code and local part
        // joined.
        val code = server.codeFor("+491701234567")!!
        // One more than the right code, wrapped to four digits: "0042" becomes "0043" and "9999"
        // becomes "0000". So the guess is always wrong but has the same length.
        activity.tapCode("%04d".format((code.toInt() + 1) % 10000))
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Wrong code" }
        assertEquals(R.id.registerFragment, activity.destination())
        // After the refusal the entered digits are cleared and still no token is stored.
        assertEquals("", activity.text(R.id.tvDigit1))
        assertEquals("", LocationPrefs.getAuthToken(app))

        activity.tapCode(code)
        waitUntil("the home screen") { activity.destination() == R.id.nav_home }
        assertTrue(LocationPrefs.getAuthToken(app).isNotEmpty())
        waitUntil("the profile") { activity.text(R.id.tv_user_name) == "Ayla" }
        assertEquals("+49 1701234567", activity.text(R.id.tvPhoneNumber))
    }

    @Test
    fun aAsksToFollowBByNumber() {
        // Both accounts exist on the server before the app opens; only a is signed in on the
        // device.
        val a = signUp("+491700000001", "Ayla")
        val b = signUp("+491700000002", "Berk")
        signInAs(a)
        val activity = open()
        activity.click(R.id.tv_add_new_contact)
        waitUntil("the add screen") { activity.destination() == R.id.addUserFragment }
        main.idleFor(Duration.ofSeconds(1))
        assertEquals("+49", activity.text(R.id.et_area_number))
        // Only the local part is typed; the shown "+49" completes it to the number b registered
        // with.
        activity.requireViewById<EditText>(R.id.et_phone_number).setText("1700000002")
        activity.click(R.id.btn_send_request)
        waitUntil("the confirmation") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.mn_lf_add_user_request_sent) }
        waitUntil("back home") { activity.destination() == R.id.nav_home }
        // single() also fails if the request reached the server twice or not at all.
        val asked = permissions(b, "to").single()
        assertEquals(a.id, asked["from"].asString)
        assertEquals("PENDING", asked["status"].asString)
    }

    @Test
    fun askingForANumberWithNoAccountShowsTheServersReason() {
        // No account was made for the number typed below, and the toast must show the server's
        // error text.
        signInAs(signUp("+491700000001", "Ayla"))
        val activity = open()
        activity.click(R.id.tv_add_new_contact)
        waitUntil("the add screen") { activity.destination() == R.id.addUserFragment }
        main.idleFor(Duration.ofSeconds(1))
        activity.requireViewById<EditText>(R.id.et_phone_number).setText("1709999999")
        activity.click(R.id.btn_send_request)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "No user with this phone number" }
        // A refused request keeps the user on the add screen.
        assertEquals(R.id.addUserFragment, activity.destination())
    }

    @Test
    fun aFollowRequestPushShowsANotificationWithTheAskersName() {
        // POST_NOTIFICATIONS is granted so the app's notification is actually posted to the shadow
        // NotificationManager.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val a = signUp("+491700000001", "Ayla")
        // Only b registers this device's push token, so the push for a's request arrives here.
        val b = signUp("+491700000002", "Berk", device = true)
        signInAs(b)
        // The request is made through the server's API, not the app, so the notification can only
        // come from the push.
        ask(a, b)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil("the notification") { notifications.allNotifications.isNotEmpty() }
        // last() takes the newest notification in case others were posted earlier.
        val shown = notifications.allNotifications.last()
        assertEquals("New follow request", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ayla wants to follow your location", shown.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun aNewPushTokenIsSavedOnTheServer() {
        val a = signUp("+491700000001", "Ayla")
        signInAs(a)
        // Setting up FirebaseInitProvider a second time must give TokenStore a different token, as
        // the assert below checks.
        val old = TokenStore.getToken(app)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        main.idle()
        val token = TokenStore.getToken(app)
        assertTrue(token != old)
        // The app uploads the new token in the background, so user/me is polled until it reports
        // that token. The username check then shows the upload left the rest of the profile
        // unchanged.
        waitUntil("the upload") { call("user/me", a.token, "").asJsonObject["registrationToken"].asString == token }
        assertEquals("Ayla", call("user/me", a.token, "").asJsonObject["username"].asString)
    }

    @Test
    fun bSeesThePendingRequestAndApprovesIt() {
        val a = signUp("+491700000001", "Ayla")
        val b = signUp("+491700000002", "Berk")
        // The request is made before b signs in, so the requests screen has to load it from the
        // server.
        ask(a, b)
        signInAs(b)
        val activity = open()
        activity.click(R.id.btn_requests)
        waitUntil("the requests screen") { activity.destination() == R.id.permissionQueryFragment }
        val list = activity.requireViewById<RecyclerView>(R.id.rv_requests)
        // Each row shows the asker's name, which identifies the request.
        waitUntil("the request") { list.names() == listOf("Ayla") }
        list.getChildAt(0).requireViewById<View>(R.id.btnApprove).performClick()
        waitUntil("the approval") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.mn_lf_request_approved) }
        // After approval the row goes away and the empty-list text becomes visible.
        waitUntil("the emptied list") { activity.requireViewById<View>(R.id.noRequestTv).visibility == View.VISIBLE }
        // Seen from the asker's side, the one request it sent is now approved on the server.
        assertEquals("APPROVED", permissions(a, "from").single()["status"].asString)
    }

    @Test
    fun aFollowingTabListsB() {
        val a = signUp("+491700000001", "Ayla")
        val b = signUp("+491700000002", "Berk")
        val c = signUp("+491700000003", "Cem")
        ask(a, b)
        // approve runs before the ask to c, so only b's request is approved.
        approve(b)
        // Not yet approved: not listed.
        ask(a, c)
        signInAs(a)
        val activity = open()
        // Only the approved follow is listed and counted: exactly one name and a count of "1".
        waitUntil("the following tab") { activity.followingRows().names() == listOf("Berk") }
        waitUntil("the count") { activity.text(R.id.followingCountTv) == "1" }
    }

    @Test
    fun aOpensBOnTheMapAndSeesBsPostedLocationWithItsAddress() {
        val a = signUp("+491700000001", "Ayla", device = true)
        // A one-letter name: the initials badge takes what there is.
        val b = signUp("+491700000002", "B")
        ask(a, b)
        approve(b)
        // b posts its own location straight to the server. The map must show this stored fix, with
        // the address resolved by the PlacesGeocoder shadow named in @Config.
        call("location/new", b.token, """{"location":{"longitude":28.9768,"latitude":41.0054}}""")
        signInAs(a)
        val activity = open()
        // The tap waits for both the row and the loaded configuration.
        waitUntil("the following tab") { activity.followingRows().names() == listOf("B") && activity.configured() }
        activity.followingRows().getChildAt(0).requireViewById<View>(R.id.ivViewOnMap).performClick()
        waitUntil("the map") { activity.destination() == R.id.mapFragment }
        waitUntil("B's address") { activity.text(R.id.user_address) == "Sultanahmet, 34122 Fatih/Istanbul" }
        // B's user info is fetched apart from the location, so it may come after the address.
        waitUntil("B's name") { activity.text(R.id.user_name) == "B" }
        assertEquals("+491700000002", activity.text(R.id.user_phone_number))
    }

    @Test
    fun removingTheFollowEmptiesTheList() {
        val a = signUp("+491700000001", "Ayla")
        val b = signUp("+491700000002", "Berk")
        ask(a, b)
        approve(b)
        signInAs(a)
        val activity = open()
        waitUntil("the following tab") { activity.followingRows().names() == listOf("Berk") }
        activity.followingRows().getChildAt(0).requireViewById<View>(R.id.ivDeleteUser).performClick()
        main.idle()
        // performClick returns true only when a click listener ran, so the assert also proves the
        // dialog's yes button is wired.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick())
        // The list's parent is the page view that also holds the empty-state text.
        val page = activity.followingRows().parent as View
        // An emptied list is hidden (GONE) rather than shown empty.
        waitUntil("the emptied list") { activity.followingRows().visibility == View.GONE }
        assertEquals(app.getString(R.string.mn_lf_no_following), page.requireViewById<TextView>(R.id.noFollowerTv).text.toString())
        // The follow is deleted on the server, not just hidden, so a has no sent requests left.
        assertTrue(permissions(a, "from").isEmpty())
    }

    @Test
    fun aNewUsernameSetInSettingsIsSavedOnTheServer() {
        val a = signUp("+491700000001", "Ayla")
        signInAs(a)
        val activity = open()
        activity.click(R.id.iv_settings)
        // Lets the settings screen open before its account button is looked up.
        main.idle()
        activity.click(R.id.btnAccountDetails)
        // The field is filled from the profile, so the test waits for it.
        waitUntil("the account") { activity.text(R.id.et_user_name) == "Ayla" }
        assertEquals("+49", activity.text(R.id.tv_area_number))
        activity.requireViewById<EditText>(R.id.et_user_name).setText("Ayla K")
        activity.click(R.id.btn_change)
        waitUntil("the saved name") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.mn_lf_user_updated) }
        // user/me is read back to prove the new name reached the server.
        assertEquals("Ayla K", call("user/me", a.token, "").asJsonObject["username"].asString)
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun withSharingOnTheServicePostsLocations() {
        // B is this device; A (also pushed to this device) follows B live.
        val b = signUp("+491700000002", "Berk", device = true)
        val a = signUp("+491700000001", "Ayla", device = true)
        ask(a, b)
        approve(b)
        signInAs(b)
        open()
        // Opening as b leads to LocationService being started; the test waits until the prefs hold
        // 5 seconds per location before taking that start intent.
        waitUntil("the configuration") { LocationPrefs.getSecondsRequiredPerLocation(app) == 5 }
        val started = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, started.component!!.className)
        // Robolectric only records started services, so the service is built from that intent and
        // its start command is called by hand.
        Robolectric.buildService(LocationService::class.java, started).create().startCommand(0, 1)

        val seen = mutableListOf<UserLocation>()
        // With Dispatchers.Unconfined the collector runs on whichever thread emits, so seen is
        // locked on itself against reads from the test thread.
        val collector = GlobalScope.launch(Dispatchers.Unconfined) {
            LocationStateFlows.userLocationFlow().collect { synchronized(seen) { seen.add(it) } }
        }
        // True once a location for b at that latitude has been emitted on the flow.
        fun seenAt(lat: Double) = synchronized(seen) { seen.any { it.userId == b.id && it.location.latitude == lat } }
        try {
            fix(41.0054, 28.9768)
            // a follows b through the server, and the push reaching this device starts the posting
            // of b's fixes.
            call("rt/follow", a.token, """{"userId":"${b.id}"}""")
            waitUntil("the first post") { seenAt(41.0054) }
            fix(39.9208, 32.8541)
            waitUntil("the next post") { seenAt(39.9208) }
            // A stops following: LOCATION_STOP ends the sharing, so the next fix is not posted.
            call("rt/unfollow", a.token, """{"userId":"${b.id}"}""")
            // A few short rounds let the stop push arrive before the next fix.
            repeat(3) { Thread.sleep(200); main.idle() }
            fix(38.4370, 27.1428)
            // Twelve seconds of looper time is more than twice the 5-second interval, so a post of
            // this fix would have happened if sharing were still on. The real sleep lets any such
            // call finish before seen is cleared.
            main.idleFor(Duration.ofSeconds(12))
            Thread.sleep(500)
            synchronized(seen) { seen.clear() }
            // Following again hands A the last location B posted: still the one from before the stop.
            call("rt/follow", a.token, """{"userId":"${b.id}"}""")
            waitUntil("the stored location") { synchronized(seen) { seen.isNotEmpty() } }
            // 39.9208 is the last fix posted before the stop; 38.4370 here would mean the fix
            // after the stop had been posted.
            assertEquals(39.9208, synchronized(seen) { seen.first() }.location.latitude, 0.0)
        } finally {
            // The collector lives on GlobalScope, so it is cancelled here or it would outlive the
            // test.
            collector.cancel()
        }
    }
}
