/*
 * Shrinks a recorded audio file so it fits a byte budget by decoding its first audio track and
 * re-encoding it as AAC-LC into an MP4 container in the app cache. compressToMaxBytes resolves the
 * path, returns early when the file is missing, empty, already within budget or of unknown length,
 * derives a bitrate from the budget and duration, then calls reencodeAac. reencodeAac pumps
 * samples from extractor to decoder, from decoder to encoder and from encoder to muxer on one
 * thread until the encoder reports end of stream. Every outcome is a map with "uri", "bytes" and
 * "compressed", plus "error" whenever the original file is returned instead.
 */
package expo.modules.askfieldphonecallstate

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.util.Log
import java.io.File
import kotlin.math.max

/**
 * Reencoda o ficheiro de voz para AAC a um bitrate menor, de modo a caber num
 * orcamento maximo. Usa MediaCodec + MediaMuxer (decoder -> encoder -> muxer).
 */
object AskfieldAudioCompressor {
  private const val TAG = "AskfieldAudioCompress"
  private const val TIMEOUT_US = 10_000L

  /**
   * Returns null when the source cannot be read or the duration metadata is absent or not numeric;
   * release is attempted on every path.
   */
  private fun durationMs(file: File): Long? {
    val retriever = MediaMetadataRetriever()
    return try {
      retriever.setDataSource(file.absolutePath)
      retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
    } catch (_: Exception) {
      null
    } finally {
      try { retriever.release() } catch (_: Exception) {}
    }
  }

  /**
   * Throws no_audio_track when no track has an audio MIME type, and rethrows any pump error only
   * after all codecs and the muxer are released.
   */
  private fun reencodeAac(input: File, output: File, bitRate: Int) {
    val extractor = MediaExtractor()
    extractor.setDataSource(input.absolutePath)
    var trackIndex = -1
    var inputFormat: MediaFormat? = null
    for (i in 0 until extractor.trackCount) {
      val format = extractor.getTrackFormat(i)
      val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
      if (mime.startsWith("audio/")) {
        trackIndex = i
        inputFormat = format
        break
      }
    }
    if (trackIndex < 0 || inputFormat == null) {
      extractor.release()
      throw IllegalStateException("no_audio_track")
    }
    extractor.selectTrack(trackIndex)

    // Falls back to 44,100 Hz and mono when the track format omits these keys; the encoder is
    // configured with the same values so the decoded PCM is passed through unchanged.
    val sampleRate = if (inputFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
      inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
    } else 44_100
    val channelCount = if (inputFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
      inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
    } else 1

    val decoder = MediaCodec.createDecoderByType(
      inputFormat.getString(MediaFormat.KEY_MIME) ?: MediaFormat.MIMETYPE_AUDIO_AAC
    )
    decoder.configure(inputFormat, null, null, 0)
    decoder.start()

    val encFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channelCount).apply {
      setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
      setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
      // Larger decoder output blocks are split across several encoder input buffers by the loop
      // that feeds the encoder.
      setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16_384)
    }
    val encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
    encoder.configure(encFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
    encoder.start()

    val muxer = MediaMuxer(output.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    var muxerTrack = -1
    var muxerStarted = false
    val bufferInfo = MediaCodec.BufferInfo()
    val encoderInfo = MediaCodec.BufferInfo()
    var inputEos = false
    var decoderDone = false
    var encoderDone = false
    var pumpError: Throwable? = null

    // Hands every ready encoder output to the muxer. Freed outputs let the encoder take input
    // again.
    fun drainEncoder() {
      while (true) {
        val outIndex = encoder.dequeueOutputBuffer(encoderInfo, TIMEOUT_US)
        if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) break
        if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
          // A muxer accepts tracks only before start, so a second format change aborts; the outer
          // catch records it as the pump error.
          if (muxerStarted) throw IllegalStateException("format_changed_twice")
          muxerTrack = muxer.addTrack(encoder.outputFormat)
          muxer.start()
          muxerStarted = true
          continue
        }
        if (outIndex >= 0) {
          val outBuffer = encoder.getOutputBuffer(outIndex)
          // Codec-config buffers are skipped because their data already travels in the track
          // format given to addTrack; samples that arrive before the muxer starts are dropped.
          if (outBuffer != null && encoderInfo.size > 0 && muxerStarted &&
            (encoderInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0
          ) {
            outBuffer.position(encoderInfo.offset)
            outBuffer.limit(encoderInfo.offset + encoderInfo.size)
            muxer.writeSampleData(muxerTrack, outBuffer, encoderInfo)
          }
          encoderDone = encoderInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
          encoder.releaseOutputBuffer(outIndex, false)
          if (encoderDone) break
        }
      }
    }

    try {
      // Each pass feeds at most one compressed sample to the decoder, moves all ready decoder
      // output into the encoder, then drains the encoder.
      while (!encoderDone && pumpError == null) {
        if (!inputEos) {
          val inIndex = decoder.dequeueInputBuffer(TIMEOUT_US)
          if (inIndex >= 0) {
            val inBuffer = decoder.getInputBuffer(inIndex) ?: break
            val chunk = extractor.readSampleData(inBuffer, 0)
            // A negative size means the extractor has no more samples, so an empty buffer carrying
            // the end-of-stream flag is queued instead.
            if (chunk < 0) {
              decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
              inputEos = true
            } else {
              decoder.queueInputBuffer(inIndex, 0, chunk, extractor.sampleTime, 0)
              extractor.advance()
            }
          }
        }

        while (true) {
          val outIndex = decoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US)
          if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) break
          if (outIndex >= 0) {
            val outBuffer = decoder.getOutputBuffer(outIndex)
            if (outBuffer != null && bufferInfo.size > 0 &&
              (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0
            ) {
              var remaining = bufferInfo.size
              var offset = bufferInfo.offset
              var pts = bufferInfo.presentationTimeUs
              while (remaining > 0) {
                val encIn = encoder.dequeueInputBuffer(TIMEOUT_US)
                // With no free encoder input, draining its output frees buffers so a later attempt
                // can succeed.
                if (encIn < 0) {
                  drainEncoder()
                  continue
                }
                val encBuffer = encoder.getInputBuffer(encIn) ?: break
                encBuffer.clear()
                // With a capacity of 16,384 and 40,000 bytes remaining, the copies are 16,384,
                // 16,384 and 7,232 bytes.
                val chunk = minOf(encBuffer.capacity(), remaining)
                outBuffer.position(offset)
                outBuffer.limit(offset + chunk)
                encBuffer.put(outBuffer)
                encoder.queueInputBuffer(encIn, 0, chunk, pts, 0)
                offset += chunk
                remaining -= chunk
                pts++
              }
            }
            decoderDone = bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
            decoder.releaseOutputBuffer(outIndex, false)
            // Decoder end of stream is forwarded as an empty flagged encoder buffer, draining the
            // encoder until an input slot frees; the final drainEncoder then reaches the encoder's
            // own end of stream.
            if (decoderDone) {
              var encIn = encoder.dequeueInputBuffer(TIMEOUT_US)
              while (encIn < 0) {
                drainEncoder()
                encIn = encoder.dequeueInputBuffer(TIMEOUT_US)
              }
              encoder.queueInputBuffer(encIn, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
              break
            }
          }
        }

        drainEncoder()
      }
    } catch (e: Throwable) {
      // The error is held rather than thrown here so that the finally block releases every
      // resource first.
      pumpError = e
    } finally {
      try { extractor.release() } catch (_: Exception) {}
      try { decoder.stop(); decoder.release() } catch (_: Exception) {}
      try { encoder.stop(); encoder.release() } catch (_: Exception) {}
      try {
        // stop is only valid after start, so it runs only when the muxer received a track.
        if (muxerStarted) muxer.stop()
        muxer.release()
      } catch (_: Exception) {}
    }
    if (pumpError != null) throw pumpError
  }

  private fun resolveFile(uri: String): File? {
    var path = uri.trim()
    if (path.isEmpty()) return null
    if (path.startsWith("file://")) {
      // Uri.getPath yields the decoded path; stripping the scheme by hand is the fallback when
      // parsing gives no path.
      path = Uri.parse(path).path ?: path.removePrefix("file://")
    }
    val file = File(path)
    // Directories and nonexistent paths give null, which the caller reports as missing_input.
    return if (file.exists() && file.isFile) file else null
  }

  fun compressToMaxBytes(context: Context, inputUri: String, maxBytes: Long): Map<String, Any> {
    val source = resolveFile(inputUri)
      ?: return mapOf("uri" to inputUri, "bytes" to 0L, "compressed" to false, "error" to "missing_input")

    val originalBytes = source.length()
    if (originalBytes <= 0L) {
      return mapOf("uri" to inputUri, "bytes" to 0L, "compressed" to false, "error" to "empty")
    }
    if (originalBytes <= maxBytes) {
      return mapOf("uri" to source.absolutePath, "bytes" to originalBytes, "compressed" to false)
    }

    // Unreadable duration becomes 0 and is reported as unknown_duration.
    val durationMs = durationMs(source) ?: 0L
    if (durationMs <= 0L) {
      return mapOf("uri" to source.absolutePath, "bytes" to originalBytes, "compressed" to false, "error" to "unknown_duration")
    }

    // bits/seg alvo: 85% do orcamento, limitado a 10-48 kbps
    val targetBitsPerSec = (maxBytes * 8.0) * 0.85
    // Clips shorter than one second are treated as one second.
    val durationSec = max(1.0, durationMs / 1000.0)
    // For a budget of 1,000,000 bytes and 300 s: 8,000,000 × 0.85 / 300 ≈ 22,666 bps, inside the
    // range; the same budget for 10 s gives 680,000, clamped to 48,000.
    val bitRate = minOf(48_000, max(10_000, (targetBitsPerSec / durationSec).toInt()))

    val outDir = File(context.cacheDir, "cati-compressed")
    if (!outDir.exists()) outDir.mkdirs()
    // The timestamp in the name keeps repeated runs from reusing an earlier output.
    val outFile = File(outDir, "cati_${System.currentTimeMillis()}.m4a")

    try {
      reencodeAac(source, outFile, bitRate)
      val outBytes = outFile.length()
      if (outBytes <= 0L) {
        outFile.delete()
        return mapOf("uri" to source.absolutePath, "bytes" to originalBytes, "compressed" to false, "error" to "encode_empty")
      }
      // The output is discarded only when it is both over budget and no smaller than the original;
      // a smaller but still over-budget file is returned as compressed.
      if (outBytes > maxBytes && outBytes >= originalBytes) {
        outFile.delete()
        return mapOf("uri" to source.absolutePath, "bytes" to originalBytes, "compressed" to false, "error" to "no_gain")
      }
      return mapOf("uri" to outFile.absolutePath, "bytes" to outBytes, "compressed" to true)
    } catch (e: Exception) {
      Log.w(TAG, "compress failed: ${e.message}")
      // Partial output from a failed encode is removed, and the exception message becomes the
      // error code.
      if (outFile.exists()) outFile.delete()
      return mapOf("uri" to source.absolutePath, "bytes" to originalBytes, "compressed" to false, "error" to (e.message ?: "compress_failed"))
    }
  }
}
