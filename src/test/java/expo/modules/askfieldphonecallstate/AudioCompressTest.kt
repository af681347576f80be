/*
 * Tests the module's compressAudioToMaxBytes through a ModuleHolder, with a path or file URI and a
 * byte budget, and checks the returned map for uri, bytes, the compressed flag and error codes.
 * compressCall fakes a 300,000-byte clip with 60 seconds of duration metadata and one AAC track,
 * so the re-encode path runs against a 100,000-byte budget. BusyCodec shadows MediaCodec so that
 * half of the input-buffer requests find no free buffer.
 */
package expo.modules.askfieldphonecallstate

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleHolder
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AudioCompressTest {
  private val app = RuntimeEnvironment.getApplication()
  private val host = ModuleHolder(AskfieldPhoneCallStateModule(), AppContext(app))

  private fun compress(uri: String, maxBytes: Double) = host.call("compressAudioToMaxBytes", listOf(uri, maxBytes)) as Map<*, *>
  private fun file(name: String, bytes: Int) = File(app.filesDir, name).apply { writeBytes(ByteArray(bytes)) }

  // Every other input request finds the codec busy, as one whose inputs are all still in use does.
  @Implements(MediaCodec::class)
  class BusyCodec : ShadowMediaCodec() {
    /**
     * The count is per shadow codec, so each new codec starts at zero.
     */
    private var requests = 0

    /**
     * Requests 0, 2, 4 and so on return TRY_AGAIN_LATER, and the odd ones fall through; the very
     * first request is always refused.
     */
    @Implementation override fun native_dequeueInputBuffer(timeoutUs: Long): Int =
      if (requests++ % 2 == 0) MediaCodec.INFO_TRY_AGAIN_LATER else super.native_dequeueInputBuffer(timeoutUs)
  }

  private fun compressCall(): Map<*, *> {
    val source = file("call.m4a", 300_000)
    ShadowMediaMetadataRetriever.addMetadata(source.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000")
    // Registers 40,000 sample bytes under the file's path; the busy test expects the output to
    // hold exactly this many bytes.
    ShadowMediaExtractor.addTrack(
      DataSource.toDataSource(source.absolutePath),
      MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 16_000, 1),
      ByteArray(40_000) { it.toByte() },
    )
    // The budget is a Double because JS numbers reach the module as Double.
    return compress("file://" + source.absolutePath, 100_000.0)
  }

  @Config(shadows = [BusyCodec::class])
  @Test fun busyEncoderStillGetsTheWholeClip() {
    // Run aside, so a pump that never ends fails the test instead of hanging it.
    val result = CompletableFuture.supplyAsync { compressCall() }.get(60, TimeUnit.SECONDS)
    assertEquals(true, result["compressed"])
    // All 40,000 sample bytes must reach the output even though every other input request was
    // refused.
    assertEquals(40_000L, File(result["uri"] as String).readBytes().size.toLong())
  }

  @Test fun reencodesOverBudgetClip() {
    val result = compressCall()
    val out = File(result["uri"] as String)
    assertEquals(true, result["compressed"])
    assertEquals(out.length(), result["bytes"])
    assertTrue(out.length() in 1..100_000)
    // Compressed output goes to the cati-compressed folder in the cache directory, not next to the
    // source.
    assertEquals(File(app.cacheDir, "cati-compressed"), out.parentFile)
  }

  @Test fun leavesFilesItCannotOrNeedNotShrink() {
    assertEquals("missing_input", compress("/nowhere/x.m4a", 1.0)["error"])
    // A path that does not exist gives missing_input, and a zero-byte file gives empty.
    assertEquals("empty", compress(file("empty.m4a", 0).absolutePath, 1.0)["error"])
    val small = file("small.m4a", 60_000).absolutePath
    // The 60,000-byte file comes back unchanged with no error key, even with a budget of 1.
    assertEquals(mapOf("uri" to small, "bytes" to 60_000L, "compressed" to false), compress(small, 1.0))
    val noDuration = file("long.m4a", 70_000).absolutePath
    assertEquals(
      mapOf("uri" to noDuration, "bytes" to 70_000L, "compressed" to false, "error" to "unknown_duration"),
      compress("file://$noDuration", 64_000.0),
    )
  }
}
