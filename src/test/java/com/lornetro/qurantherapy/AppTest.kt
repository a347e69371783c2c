/*
 * Robolectric tests drive the app from its splash screen into the main screen and check what a
 * user sees. They cover the launcher entry, the Get Started hand-off, the tabbed pager of surah
 * texts, the toolbar title, the in-app update flow and the exit dialog. Most tests go through
 * mainScreen, which clicks the splash button and builds MainActivity from the intent the splash
 * started. page and select reach into the pager's fragments and idle the main looper, so that
 * posted work runs before the assertions. The update tests put a static mock on the update manager
 * factory while the activity is set up.
 */
package com.lornetro.qurantherapy

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.lornetro.qurantherapy.slidingtab.SlidingTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.Mockito
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Expected text resources in tab order: index i must match the page at position i.
     */
    private val texts = listOf(
        R.string.surah_yasin_benefits, R.string.surah_rehman_benefits, R.string.surah_mulk_benefits,
        R.string.surah_kahf_benefits, R.string.surah_waqia_benefits
    )

    /** The main screen as the splash's Get Started opens it. */
    private fun mainScreen(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.requireViewById<TextView>(R.id.btnStarted).performClick()
        // Robolectric records started activities instead of launching them, so the main screen is
        // built by hand from the recorded intent.
        val intent = shadowOf(splash).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Finds the child fragment whose surahPos argument equals position. single throws if none or
     * several match, so each position needs exactly one live page.
     */
    private fun page(main: MainActivity, position: Int) = main.supportFragmentManager
        .findFragmentById(R.id.benefits_fragment)!!.childFragmentManager.fragments
        .filterIsInstance<BenefitChildFragment>().single { it.requireArguments().getInt("surahPos") == position }

    private fun select(main: MainActivity, position: Int) {
        main.requireViewById<ViewPager>(R.id.pager).currentItem = position
        // Idling runs the pager's page-change callbacks and fragment transactions before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun launcherStartsTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        assertTrue(splash.requireViewById<TextView>(R.id.btnStarted).isShown)
    }

    @Test
    fun getStartedOpensTheMainScreenAboveTheSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.requireViewById<TextView>(R.id.btnStarted).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The splash is expected to stay open beneath the main screen.
        assertFalse(splash.isFinishing)
    }

    @Test
    fun pagerShowsFiveEvenTabsEachWithItsSurahText() {
        val main = mainScreen()
        val strip = main.requireViewById<SlidingTabLayout>(R.id.benefits_tab).getChildAt(0) as LinearLayout
        val titles = (0 until strip.childCount).map { (strip.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Yasin", "Rahman", "Mulk", "Kahf", "Waqiah"), titles)
        // Collecting the widths into a set checks that every tab has the same width.
        val widths = (0 until strip.childCount).map { strip.getChildAt(it).width }.toSet()
        assertEquals(1, widths.size)
        for (position in texts.indices) {
            strip.getChildAt(position).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(position, main.requireViewById<ViewPager>(R.id.pager).currentItem)
            val text = page(main, position).requireView().requireViewById<TextView>(R.id.title_text).text
            assertEquals(main.getString(texts[position]), text.toString())
        }
        // The pages are rebuilt when the pager's host fragment rebuilds its view.
        val benefits = main.supportFragmentManager.findFragmentById(R.id.benefits_fragment)!!
        // Detaching and reattaching with commitNow tears down and recreates the host fragment's
        // view synchronously.
        main.supportFragmentManager.beginTransaction().detach(benefits).commitNow()
        main.supportFragmentManager.beginTransaction().attach(benefits).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.requireViewById<ViewPager>(R.id.pager)
        val shown = (0 until pager.childCount).map { pager.getChildAt(it).requireViewById<TextView>(R.id.title_text).text }
        // The pager keeps only some pages as children, so the test checks that the current page's
        // text is among them rather than at a fixed child index.
        assertTrue(shown.contains(main.getString(texts[pager.currentItem])))
    }

    @Test
    fun hiddenPageScrollsBackToTheTop() {
        val main = mainScreen()
        val view = page(main, 0).requireView()
        // A very tall title makes the page scrollable, so a scroll offset of 500 can take effect.
        view.requireViewById<TextView>(R.id.title_text).height = 10000
        shadowOf(Looper.getMainLooper()).idle()
        val scroll = view.requireViewById<ScrollView>(R.id.scroll_view)
        scroll.scrollTo(0, 500)
        assertEquals(500, scroll.scrollY)
        select(main, 1)
        // Selecting another page is expected to reset the hidden page's scroll position to the
        // top.
        assertEquals(0, scroll.scrollY)
    }

    @Test
    fun toolbarTitleFollowsThePage() {
        val main = mainScreen()
        select(main, 2)
        assertEquals("Surah Mulk Benefits", main.requireViewById<TextView>(R.id.toolbarTitle).text)
    }

    /** The main screen with the library's fake update manager in place of Play's. */
    private fun mainScreenWithUpdates(fake: FakeAppUpdateManager): MainActivity =
        Mockito.mockStatic(AppUpdateManagerFactory::class.java).use {
            // While the mock is open, every call to the factory returns the fake, so the activity
            // built inside use gets it. The mock closes once setup and idling are done.
            it.`when`<AppUpdateManager> { AppUpdateManagerFactory.create(any()) }.thenReturn(fake)
            mainScreen().also { shadowOf(Looper.getMainLooper()).idle() }
        }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string. Returns null if there is none.
     */
    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun availableFlexibleUpdateDownloadsAndRestarts() {
        val fake = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        fake.setUpdateAvailable(8, AppUpdateType.FLEXIBLE)
        val main = mainScreenWithUpdates(fake)
        assertTrue(fake.isConfirmationDialogVisible)
        // Steps the fake through acceptance, download start and download completion. The activity
        // is then expected to show a downloaded message with a restart action.
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        fake.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = main.window.decorView
        assertNotNull(findText(decor, "An update has just been downloaded."))
        findText(decor, "RESTART")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The fake reports its install splash as visible once the update is completed, so this
        // checks that the restart click completed it.
        assertTrue(fake.isInstallSplashScreenVisible)
    }

    @Test
    fun noUpdateStartsNoFlow() {
        val fake = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        fake.setUpdateNotAvailable()
        mainScreenWithUpdates(fake)
        // With no update, the fake's confirmation dialog must stay hidden, which means no update
        // flow was started.
        assertFalse(fake.isConfirmationDialogVisible)
    }

    @Test
    fun backAsksBeforeExiting() {
        val main = mainScreen()
        main.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Do you want to exit app", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The negative button is expected to dismiss the dialog and keep the activity running.
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)

        main.onBackPressed()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button is expected to finish the activity.
        assertTrue(main.isFinishing)
    }
}
