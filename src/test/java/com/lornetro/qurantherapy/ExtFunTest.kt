/*
 * Robolectric tests for the app's Activity extension functions and for shareApp, run against a
 * plain Activity. Helpers that open a chooser are checked through chooser. It takes the next
 * started activity, requires an ACTION_CHOOSER with the given title, and returns the plain-text
 * ACTION_SEND intent inside it. The other tests inspect recorded starts, toasts, the shadow
 * connectivity manager and the main looper's clock.
 */
package com.lornetro.qurantherapy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ExtFunTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh activity with no
     * recorded starts.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The chooser that the activity started, with its title, and the intent that it offers. */
    private fun chooser(title: String): Intent {
        // nextStartedActivity removes what it returns, so each call reads the next recorded start,
        // and it returns null once none is left.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        assertEquals(title, started.getStringExtra(Intent.EXTRA_TITLE))
        // The untyped getParcelableExtra overload is deprecated on newer API levels; the
        // suppression keeps this call quiet.
        @Suppress("DEPRECATION")
        val offered = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, offered.action)
        assertEquals("text/plain", offered.type)
        return offered
    }

    @Test
    fun sendEmailOffersFeedbackMail() {
        activity.sendEmail()
        val mail = chooser("Send Email")
        assertArrayEquals(arrayOf("feedback@support.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Feedback Quran Benefits", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Tell us which issues"))
    }

    @Test
    fun shareAppOffersTheStoreLink() {
        shareApp(activity)
        val share = chooser("Share via")
        assertEquals("Marathi Keyboard", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.lornetro.qurantherapy"))
    }

    @Test
    fun rateUsOpensTheMarketOrToastsWithoutOne() {
        activity.rateUs(activity)
        val market = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.lornetro.qurantherapy", market.dataString)
        assertNull(ShadowToast.getTextOfLatestToast())

        // checkActivities(true) makes a start fail with ActivityNotFoundException when no
        // installed activity resolves the intent, which is how the test takes the market app away.
        shadowOf(activity.application).checkActivities(true)
        activity.rateUs(activity)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("unable to find market app", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun networkIsConnectedOnlyWhenConnectedAndAvailable() {
        val cm = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Builds a wifi NetworkInfo whose detailed state matches the coarse state by name, for
        // example CONNECTED maps to DetailedState.CONNECTED.
        fun info(state: NetworkInfo.State, available: Boolean) = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.valueOf(state.name), ConnectivityManager.TYPE_WIFI, 0, available, state
        )
        // Only a network that is both CONNECTED and available counts as connected. An unavailable
        // network, a disconnected one or no active network gives false.
        cm.setActiveNetworkInfo(info(NetworkInfo.State.CONNECTED, true))
        assertTrue(activity.isNetworkConnected())
        cm.setActiveNetworkInfo(info(NetworkInfo.State.CONNECTED, false))
        assertFalse(activity.isNetworkConnected())
        cm.setActiveNetworkInfo(info(NetworkInfo.State.DISCONNECTED, true))
        assertFalse(activity.isNetworkConnected())
        cm.setActiveNetworkInfo(null)
        assertFalse(activity.isNetworkConnected())
    }

    @Test
    fun openActivityStartsTheScreenWithItsParameter() {
        activity.openActivity(MainActivity::class.java)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The parameter travels as an int extra under the given key. It is read back with a
        // default of -1, so a missing extra fails the check.
        activity.openActivityWithParameter(MainActivity::class.java, "surah", 3)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(3, started.getIntExtra("surah", -1))
    }

    @Test
    fun clickGuardsReEnableAfterOneSecond() {
        val item = RoboMenuItem(activity)
        val view = View(activity)
        item.disableItem()
        activity.disableMultiClick(view)
        assertFalse(item.isEnabled)
        assertFalse(view.isClickable)
        // At 999 ms both the item and the view are still disabled. One more millisecond reaches
        // the 1000 ms mark and runs the callbacks that enable them again.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS)
        assertFalse(item.isEnabled)
        assertFalse(view.isClickable)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertTrue(item.isEnabled)
        assertTrue(view.isClickable)
    }
}
