/*
 * Tests CATI call recording through the module: config, arming, capture that starts only while
 * telephony is offhook, disarming, and handing the clip to JS through events and
 * getLastCatiRecordingUri. Each test starts from the idle in-call phase with a fresh ModuleHolder
 * that collects every event. tearDown disarms, clears the last path and applies an all-null config
 * on the shared AskfieldCallAudioRecorder, so no state carries over between tests. The recorder's
 * private field is read by reflection to inspect its shadow.
 */
package expo.modules.askfieldphonecallstate

import android.media.MediaRecorder
import android.telephony.TelephonyManager
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleHolder
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class CatiRecordingTest {
  private val app = RuntimeEnvironment.getApplication()
  private val events = mutableListOf<Pair<String, Map<String, Any?>?>>()
  private lateinit var host: ModuleHolder

  @Before fun setUp() {
    // The phase is shared static state, so a phase left over from an earlier test would change
    // what arming does.
    AskfieldInCallPhase.publish(AskfieldInCallPhase.IDLE)
    host = ModuleHolder(AskfieldPhoneCallStateModule(), AppContext(app))
    host.addListener { name, body -> events += name to body }
    host.onCreate()
  }

  @After fun tearDown() {
    AskfieldCallAudioRecorder.disarmQuietly()
    AskfieldCallAudioRecorder.getLastRecordingPathAndClear()
    AskfieldCallAudioRecorder.applyConfig(null, null, null, null)
  }

  private fun call(name: String, vararg args: Any?) = host.call(name, args.toList())
  /**
   * Offhook is the state that lets arming start capture at once; idle leaves it armed and waiting.
   */
  private fun offhook(on: Boolean) = shadowOf(app.getSystemService(TelephonyManager::class.java))
    .setCallState(if (on) TelephonyManager.CALL_STATE_OFFHOOK else TelephonyManager.CALL_STATE_IDLE)
  /**
   * The shadow recorder writes nothing, so the tests write bytes into its output path themselves
   * to act as the clip.
   */
  private fun clip() = File(recorder().outputPath)
  private fun named(name: String) = events.filter { it.first == name }.map { it.second!! }
  /**
   * Reaches the private field named recorder by reflection, so renaming that field breaks these
   * tests.
   */
  private fun recorder() = shadowOf(
    AskfieldCallAudioRecorder::class.java.getDeclaredField("recorder").apply { isAccessible = true }
      .get(AskfieldCallAudioRecorder) as MediaRecorder,
  )

  @Test fun recordsCallAndHandsClipToJs() {
    // The bit rate arrives as a Double from JS and is checked as the Int 32,000 on the recorder.
    assertEquals(mapOf("applied" to true), call("setCatiRecordingConfig", mapOf("bitRate" to 32_000.0)))
    offhook(true)
    assertEquals(mapOf("armed" to true, "started" to true, "mode" to "voice_recognition"), call("armCatiCallRecording"))
    assertEquals(32_000, recorder().audioEncodingBitRate)
    assertEquals(MediaRecorder.AudioSource.VOICE_RECOGNITION, recorder().audioSource)
    assertEquals(AskfieldCallCaptureService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    assertEquals(mapOf("mode" to "voice_recognition"), call("getCatiCaptureMode"))
    assertEquals(mapOf("level" to 0), call("getCatiRecordingLevel"))
    val path = clip().apply { writeBytes(ByteArray(2_000)) }.absolutePath
    assertEquals(mapOf("ok" to true), call("disarmCatiCallRecording"))
    // A second disarm adds one more idle mode event but no second finished event.
    call("disarmCatiCallRecording")
    assertEquals(listOf(mapOf("uri" to path, "bytesWritten" to 2_000L)), named("onCatiCallRecordingFinished"))
    assertEquals(listOf("idle", "voice_recognition", "idle", "idle"), named("onCatiCallCaptureMode").map { it["mode"] })
    assertEquals(path, (call("getLastCatiRecordingUri") as Map<*, *>)["uri"])
    // Reading the last uri clears it, so the second read gives null.
    assertEquals(null, call("getLastCatiRecordingUri"))
  }

  @Test fun armAnswersByCallStateAndDropsTinyClips() {
    // Not offhook: the call reports armed true, started false and mode idle, and nothing captures.
    assertEquals(mapOf("armed" to true, "started" to false, "mode" to "idle"), call("armCatiCallRecording"))
    assertFalse(AskfieldCallAudioRecorder.isCapturing())
    offhook(true)
    val started = mapOf("armed" to true, "started" to true, "mode" to "voice_recognition")
    assertEquals(started, call("armCatiCallRecording"))
    // Arming again while capturing gives the same answer and does not restart.
    assertEquals(started, call("armCatiCallRecording"))
    // A 511-byte clip is deleted without a finished event, while a 512-byte clip is kept.
    val tiny = clip().apply { writeBytes(ByteArray(511)) }
    call("disarmCatiCallRecording")
    assertFalse(tiny.exists())
    assertTrue(named("onCatiCallRecordingFinished").isEmpty())
    call("armCatiCallRecording")
    val kept = clip().apply { writeBytes(ByteArray(512)) }.absolutePath
    call("disarmCatiCallRecording")
    offhook(false)
    // With the call over, arming reports armed false and also returns the uri of the 512-byte clip
    // kept just before.
    assertEquals(mapOf("armed" to false, "started" to false, "mode" to "idle", "uri" to kept), call("armCatiCallRecording"))
  }

  @Test fun outOfRangeConfigFallsBackAndSilentSourcesRotate() {
    // A silence check of 20,000 ms, a bit rate of 300,000 and a sample rate of 4,000 are all
    // rejected, so both rates fall back to 16,000.
    call("setCatiRecordingConfig", mapOf("silenceCheckMs" to 20_000.0, "bitRate" to 300_000.0, "sampleRate" to 4_000.0))
    offhook(true)
    call("armCatiCallRecording")
    assertEquals(16_000, recorder().audioEncodingBitRate)
    assertEquals(16_000, recorder().audioSamplingRate)
    // After about 4,100 ms of silence the source moves to microphone, and after another 4,100 ms
    // it moves to unprocessed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_100))
    assertEquals("microphone", AskfieldCallAudioRecorder.currentMode())
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_100))
    assertEquals(MediaRecorder.AudioSource.UNPROCESSED, recorder().audioSource)
    assertTrue(named("onCatiCallRecordingSilent").isEmpty())
    // Only after 10,000 more ms is a single silent event emitted, naming the last source,
    // unprocessed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_000))
    val silent = named("onCatiCallRecordingSilent").single()
    assertEquals(true, silent["silent"])
    assertEquals("unprocessed", silent["mode"])
  }
}
