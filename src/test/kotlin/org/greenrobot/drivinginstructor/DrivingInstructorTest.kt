/*
 * Tests DrivingInstructorActivity, opened through DrivingInstructorModule.launch, against a local
 * DrivingServer that serves data from a directory on disk. One server is started by the first
 * test's setUp and shared by the rest of the class; it is stopped after the class ends. Because
 * loading happens on background threads and over HTTP, the helpers both advance Robolectric's main
 * looper and sleep real time. waitFor polls a condition for up to ten seconds. The tests cover
 * lessons, indicators, guideline images, traffic signs by locale and country, quiz lists and a
 * full quiz that ends with a result dialog.
 */
package org.greenrobot.drivinginstructor

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.driving.TrafficSignsUtil
import com.google.firebase.analytics.FirebaseAnalytics
import drivingserver.DrivingServer
import java.nio.file.Path
import java.time.Duration
import java.util.Locale
import org.greenrobot.drivinginstructor.ui.QuizPlayerFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The driving instructor, opened through DrivingInstructorModule.launch, on the data of the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DrivingInstructorTest {
    companion object {
        /**
         * Held in the companion, so a single server instance is shared by every test in the class.
         */
        private var server: DrivingServer? = null

        /** Started at the first test (the app's resources give its port and header), stopped after the last. */
        fun startServer() {
            // Every test's setUp calls this, so only the first call actually starts the server.
            if (server != null) return
            val app = RuntimeEnvironment.getApplication()
            val port = app.getString(R.string.mn_di_api_base_url).substringAfterLast(':').trimEnd('/').toInt()
            server = DrivingServer.start(port, Path.of("stubs/drivingserver/data"),
                app.getString(R.string.mn_di_api_auth_header), app.getString(R.string.mn_di_api_auth_token))
        }

        /**
         * Runs once after the last test of the class; the safe call covers the case where no test
         * ever started the server.
         */
        @AfterClass @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    private lateinit var activity: DrivingInstructorActivity

    @Before
    fun setUp() {
        startServer()
        // Clears TrafficSignsUtil's cache, so signs loaded by an earlier test cannot satisfy this
        // test's waits.
        TrafficSignsUtil.clearCache()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        DrivingInstructorModule.launch(host)
        val intent = shadowOf(host).nextStartedActivity
        activity = Robolectric.buildActivity(DrivingInstructorActivity::class.java, intent).setup().get()
    }

    @After
    fun tearDown() {
        // The analytics stand-in is one per test run: leave no events behind for other tests.
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.clear()
    }

    /**
     * Advances the main looper's clock by the given time (50 ms by default) and runs every task
     * that falls due within it.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each round advances the looper and also sleeps 20 ms of real time, so server replies on
     * other threads can arrive. The test fails once ten seconds of wall-clock time have passed
     * without the check turning true.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            idle(); Thread.sleep(20)
        }
    }

    /**
     * Every tap is followed by 400 ms of looper time, which is enough for the navigation or dialog
     * it triggers to settle.
     */
    private fun click(id: Int) { activity.findViewById<View>(id)!!.performClick(); idle(400) }

    private fun list(id: Int): RecyclerView = activity.findViewById<RecyclerView>(id)!!

    /**
     * Reads only the rows currently attached as children, that is the bound rows on screen, not
     * every item in the adapter.
     */
    private fun rowTexts(rv: RecyclerView, id: Int): List<String> {
        idle()
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }
    }

    private fun title() = activity.findViewById<TextView>(R.id.titleTv)!!.text.toString()

    /**
     * Dialogs are looked up in the child fragment manager of the current navigation destination,
     * which is where they are expected to be shown.
     */
    private fun dialog(tag: String): DialogFragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag(tag) as DialogFragment

    /**
     * Opens the country picker, taps the row with the exact name and confirms with the choose
     * button. first() throws if no row on screen has that name.
     */
    private fun pickCountry(name: String) {
        click(R.id.selectLanguageLL)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val rows = dialog.findViewById<RecyclerView>(R.id.countryRv)!!
        idle()
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name)!!.text == name }.performClick()
        dialog.findViewById<View>(R.id.chooseBtnTv)!!.performClick()
        idle()
    }

    @Test
    fun lessonListShowsTheLessonsAndALessonItsStepsAndVideo() {
        click(R.id.howToDoCL)
        assertEquals("How to do", title())
        val lessons = list(R.id.howToDoRv)
        // itemCount counts all lessons, while rowTexts only sees the rows that are bound, so index
        // 0 is checked there.
        assertEquals(7, lessons.adapter!!.itemCount)
        assertEquals("Car pedals", rowTexts(lessons, R.id.title)[0])
        lessons.getChildAt(0).performClick(); idle(400)
        val steps = activity.findViewById<android.view.ViewGroup>(R.id.contentContainer)!!
        val texts = (0 until steps.childCount).map { (steps.getChildAt(it) as TextView).text.toString() }
        assertEquals("Accelerator", texts[0])
        assertEquals("Practise slow starts and stops in an empty car park first.", texts.last())
        // Eleven text views are expected for the first lesson, from the heading "Accelerator" to
        // the final tip.
        assertEquals(11, texts.size)
        assertEquals("Car pedals", title())
        val video = activity.findViewById<VideoView>(R.id.video_view)
        // The video URI is built from the server's base URL plus the storage path of the lesson's
        // video.
        assertEquals(server!!.baseUrl() + "storage/tikip_driving_instructor/videos/car_pedals.mp4", shadowOf(video).videoURIString)
    }

    @Test
    fun indicatorsAndGuidelineImagesShowAndOpenTheirDialogs() {
        click(R.id.indicatorsCL)
        val indicators = list(R.id.howToDoRv)
        assertEquals(29, indicators.adapter!!.itemCount)
        assertEquals(listOf("Check engine", "Oil pressure"), rowTexts(indicators, R.id.title).take(2))
        // Child 1 is the second row, "Oil pressure", so the dialog should show that indicator's
        // title and text.
        indicators.getChildAt(1).performClick(); idle()
        val message = dialog("indicator_dialog").requireView()
        assertEquals("Oil pressure", message.findViewById<TextView>(R.id.titleText)!!.text.toString())
        assertEquals("Oil pressure is low. Stop safely and check the oil level.", message.findViewById<TextView>(R.id.bodyText)!!.text.toString())
        dialog("indicator_dialog").dismiss(); idle()

        // Goes back to the menu, so the guideline section can be opened from there.
        activity.onBackPressedDispatcher.onBackPressed(); idle(400)
        click(R.id.drivingGuidelineCL)
        val images = list(R.id.drivingGuidelineRV)
        assertEquals(6, images.adapter!!.itemCount)
        images.getChildAt(2).performClick(); idle()
        assertTrue(dialog("licence_image_dialog").isAdded)
    }

    @Test
    fun trafficSignsLoadForAFolderInTheDeviceLanguageAndOpenASign() {
        // Locale.getDefault is JVM-wide, so the finally block puts the old value back even if an
        // assertion fails; otherwise the German locale would leak into the tests that follow.
        val before = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            click(R.id.trafficSignCL)
            val signs = list(R.id.trafficSignsRv)
            // Before a country is picked, four common signs load, with German names because of the
            // device locale. Picking Germany replaces them with three signs.
            waitFor("common signs") { signs.adapter!!.itemCount == 4 }
            assertEquals(listOf("Halt", "Vorfahrt gewähren", "Einfahrt verboten", "Höchstgeschwindigkeit 50"), rowTexts(signs, R.id.title))
            pickCountry("Germany")
            waitFor("German signs") { signs.adapter!!.itemCount == 3 }
            assertEquals("Germany", activity.findViewById<TextView>(R.id.countryNameTv)!!.text.toString())
            assertEquals("Vorfahrtstraße", rowTexts(signs, R.id.title)[0])
            signs.getChildAt(0).performClick(); idle()
            val sign = dialog("traffic_sign_dialog").requireView()
            assertEquals("Sie haben Vorfahrt an Kreuzungen.", sign.findViewById<TextView>(R.id.bodyText)!!.text.toString())
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun aMissingCountryFileGivesTheFailureMessage() {
        click(R.id.trafficSignCL)
        val signs = list(R.id.trafficSignsRv)
        waitFor("common signs") { signs.adapter!!.itemCount == 4 }
        pickCountry("France")
        // France has no country file on the server: the toast appears and the list is emptied.
        waitFor("the failure message") { ShadowToast.getTextOfLatestToast() == "Failed to load traffic signs" }
        waitFor("the cleared list") { signs.adapter!!.itemCount == 0 }
    }

    private fun openQuestions(country: String): RecyclerView {
        click(R.id.drivingQuestionsCL)
        val quizzes = list(R.id.quizzesRv)
        // The quiz list starts with the two USA quizzes. Picking a country is expected to leave
        // one quiz.
        waitFor("the USA quizzes") { quizzes.adapter!!.itemCount == 2 }
        pickCountry(country)
        waitFor("the $country quizzes") { quizzes.adapter!!.itemCount == 1 }
        return quizzes
    }

    @Test
    fun questionsListShowsQuizRowsForTheChosenCountry() {
        val quizzes = openQuestions("Germany")
        assertEquals(listOf("Quiz 1"), rowTexts(quizzes, R.id.titleTv))
    }

    @Test
    fun backFromAQuizKeepsTheChosenCountrysQuizzes() {
        openQuestions("Germany").getChildAt(0).performClick(); idle(400)
        activity.onBackPressedDispatcher.onBackPressed()
        // Long enough for a reload of the USA pack from the local server to arrive.
        repeat(25) { idle(); Thread.sleep(20) }
        assertEquals(1, list(R.id.quizzesRv).adapter!!.itemCount)
    }

    @Test
    fun aQuizWithFiveRightAndThreeWrongEndsWith500Points() {
        val quizzes = openQuestions("Germany")
        quizzes.getChildAt(0).performClick(); idle(400)
        val player = activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.primaryNavigationFragment as QuizPlayerFragment
        // Correct answers of the Germany pack, in order; the last three questions are answered wrong.
        val correct = listOf(1, 1, 1, 1, 1, 1, 1, 0)
        for (page in 0 until 8) {
            // The player's progress text is the 1-based question number, so this waits until page
            // `page` is the current one.
            waitFor("question ${page + 1}") { player.binding.progress.text == "${page + 1}" }
            // "f" followed by the position is the tag that a FragmentStateAdapter gives each
            // page's fragment.
            val question: Fragment = player.childFragmentManager.findFragmentByTag("f$page")!!
            // The first five pages get the right answer. The others get the next option, wrapping
            // around after the fourth: page 5 has correct 1 and gets 2, page 7 has correct 0 and
            // gets 1.
            val answer = if (page < 5) correct[page] else (correct[page] + 1) % 4
            question.requireView().findViewById<View>(listOf(R.id.answer0, R.id.answer1, R.id.answer2, R.id.answer3)[answer])!!.performClick()
            // Just over a second of looper time passes after each answer, before the next page is
            // expected.
            idle(1100)
        }
        val result = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("5", result.findViewById<TextView>(R.id.correctNumberTV)!!.text.toString())
        assertEquals("3", result.findViewById<TextView>(R.id.wrongNumberTV)!!.text.toString())
        // Five right, three wrong and 500 points: 100 points for each right answer, and nothing
        // taken off for a wrong one.
        assertEquals("500", result.findViewById<TextView>(R.id.pointsTV)!!.text.toString())
    }
}
