/*
 * Pins several DispatchingThunk cases, each chosen by the number passed with its target: phase
 * ordinals, saved state, change delivery, splash view inflation and back-press forwarding.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.facebook.react.bridge.ReactContext
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DispatchingThunkTest {
    class BackActivity : Activity(), BackPressOwner {
        var presses = 0
        /**
         * The dispatcher counts presses, so a test can see whether a back press reached this
         * activity.
         */
        override fun getOnBackPressedDispatcher() = BackPressOwner.Dispatcher { presses++ }
    }

    @Test fun case0MapsPhaseOrdinals() {
        // The first five TimeUnit values map to their ordinals 0 to 4; HOURS, the sixth, has no
        // branch and throws.
        for (u in TimeUnit.values().take(5)) assertEquals(u.ordinal, DispatchingThunk(0, PhaseSource { u }).invoke())
        assertTrue(runCatching { DispatchingThunk(0, PhaseSource { TimeUnit.HOURS }).invoke() }.exceptionOrNull() is NoWhenBranchMatchedException)
    }

    @Test fun case13SavesStateOrNull() {
        val source = SavedStateSource()
        assertNull(DispatchingThunk(13, source).invoke())
        // With one provider under "k", the result bundle holds that provider's bundle under the
        // same key.
        source.registry.providers["k"] = java.util.function.Supplier { Bundle().apply { putInt("n", 7) } }
        assertEquals(7, (DispatchingThunk(13, source).invoke() as Bundle).getBundle("k")!!.getInt("n"))
    }

    @Test fun case18SendsEachChangeOnceAndClears() {
        val got = mutableListOf<Any?>()
        val a = ObservedScope { got.add("a$it") }
        val b = ObservedScope { got.add("b$it") }
        a.changedValues.add(1); a.changedValues.add(2); b.changedValues.add(3)
        // Only the first two slots of the vector count; a's values go out before b's, and queued
        // pairs after both.
        val notifier = ChangeNotifier(ItemVector(arrayOf(a, b, null), 2))
        notifier.queued.add(a to 4)
        DispatchingThunk(18, notifier).invoke()
        assertEquals(listOf("a1", "a2", "b3", "a4"), got)
        // After sending, each changed-value slot is cleared and isSending is false, so a second
        // run sends nothing.
        assertTrue(a.changedValues.elements.all { it == null } && !notifier.isSending)
        DispatchingThunk(18, notifier).invoke()
        assertEquals(4, got.size)
    }

    @Test fun case19InflatesSplashView() {
        val view = DispatchingThunk(19, SplashScreenHost(Robolectric.buildActivity(Activity::class.java).get())).invoke()
        assertTrue(view is FrameLayout && view.parent == null)
    }

    @Test fun case20ForwardsBackPress() {
        val activity = Robolectric.buildActivity(BackActivity::class.java).get()
        val react = ReactContext(RuntimeEnvironment.getApplication()).apply { onHostResume(activity) }
        DispatchingThunk(20, ScreenContainer(View(react))).invoke()
        // Of a view whose ReactContext has the activity resumed and a view created on the activity
        // itself, exactly one press reaches the dispatcher.
        DispatchingThunk(20, ScreenContainer(View(activity))).invoke()
        assertEquals(1, activity.presses)
    }
}
