/*
 * Records a phone call's audio to an AAC .m4a file with MediaRecorder. It tries an ordered list of
 * audio sources until one of them picks up sound. A caller arms it with arm(), then start() opens
 * the first source that starts, and onCallActive() marks when the call was answered. A watchdog on
 * the main looper samples the level every 500 ms and moves to the next source when the current one
 * stays silent past its deadline. stopFromCallEnded() or disarm() releases the recorder and hands
 * the kept clip path to the finished listener, while disarmQuietly() deletes the clip; shared
 * recorder state is guarded by one lock, with @Volatile fields read outside it.
 */
package expo.modules.askfieldphonecallstate

import android.content.Context
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log

import java.io.File

import unnamed.ConcurrentCapture
import unnamed.RecorderFactory
import unnamed.VoidCallback

object AskfieldCallAudioRecorder {
    private const val TAG = "CatiCallAudio"

    // Once the call is active, a source that produced no usable level within
    // this window is judged silent.
    private const val SILENCE_CHECK_MS = 4_000L

    // Used when no call-active time was recorded and no call is reported
    // active, so a silent source is still judged eventually.
    private const val UNKNOWN_ANSWER_JUDGE_MS = 25_000L
    private const val LEVEL_SAMPLE_MS = 500L

    /**
     * Guards recorder, outputFile, sources, sourceIndex, lastPath, the listeners and the watchdog.
     * The watchdog takes it on the main thread, so each level sample sees a consistent recorder.
     */
    private val lock = Any()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set together with outputFile in startWithSource and cleared together with it in
     * releaseLocked. isCapturing() and levelInfo() branch on it.
     */
    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null
    private var hostContext: Context? = null
    /**
     * True from arm() until a disarm, a call-end stop, a reported start failure or a failed source
     * rotation. start() refuses to record while it is false.
     */
    @Volatile private var armed = false
    /**
     * Position in sources of the source being tried. start() resets it to 0, and each failed start
     * or silent rotation moves it forward by one.
     */
    private var sourceIndex = 0

    /**
     * elapsedRealtime at which the current source began, so a rotated-in source gets a fresh
     * silence window.
     */
    private var sourceStartedAt: Long = 0L
    /**
     * 0 means the call has not been reported active since the last arm().
     */
    @Volatile private var callActiveAt: Long = 0L
    /**
     * Highest amplitude seen for the current source. It is reset to 0 on each source start and
     * copied into lastClipPeak when a clip is kept.
     */
    @Volatile private var currentPeak: Int = 0

    @Volatile private var lastSample: Int = 0

    /**
     * Becomes true on the first nonzero amplitude from the current source and stays true, which
     * ends silence judging for that source.
     */
    @Volatile private var sourceVerified: Boolean = false

    /**
     * Set once every source has proved silent, so the silence listener fires at most once per
     * arm(). Only arm() clears it.
     */
    @Volatile private var silenceReported: Boolean = false

    /**
     * Either "idle" or the mode string of the source that is recording.
     */
    @Volatile private var captureMode: String = "idle"

    @Volatile private var speakerAssistDone: Boolean = false

    private var silenceWatchdog: Runnable? = null

    /**
     * Path of the last delivered clip. setFinishedListener replays it, and
     * getLastRecordingPathAndClear consumes it.
     */
    private var lastPath: String? = null

    fun setFailureListener(listener: VoidCallback?) {
        failureListener = listener
    }

    fun setSilenceListener(listener: VoidCallback?) {
        silenceListener = listener
    }

    fun setModeListener(listener: ((String) -> Unit)?) {
        modeListener = listener
        // The new listener is told the current mode at once, without waiting for the next change.
        listener?.invoke(captureMode)
    }

    fun currentMode(): String = captureMode

    private fun publishMode(next: String) {
        captureMode = next
        modeListener?.invoke(next)
    }

    fun setFinishedListener(listener: ((String) -> Unit)?) {
        synchronized(lock) {
            finishedListener = listener
            // Deliver a clip that finished before the listener attached.
            val pending = lastPath
            if (listener != null && pending != null) listener.invoke(pending)
        }
    }

    fun isArmed(): Boolean = armed

    fun isCapturing(): Boolean = recorder != null

    // The level the watchdog last sampled, as levelInfo() reports it.
    fun currentLevel(): Int = if (recorder != null) lastSample else 0

    // Live levels while recording; after release, the finished clip's peak.
    fun levelInfo(): Map<String, Any?> {
        val sampled = if (recorder != null) currentPeak else lastClipPeak
        val current = if (recorder != null) lastSample else 0
        return mapOf(
            "peak" to sampled,
            "level" to current,
            "answered" to (callActiveAt > 0),
            "heard" to if (recorder != null) sourceVerified else lastClipPeak > 0,
            "silent" to silenceReported,
            "mode" to captureMode,
        )
    }

    fun arm() {
        synchronized(lock) {
            armed = true
            speakerAssistDone = false
            sourceIndex = 0
            callActiveAt = 0L
            silenceReported = false
            lastClipPeak = -1
        }
    }

    // Records when the call first became active; later calls keep the first time.
    fun onCallActive() {
        if (callActiveAt == 0L) callActiveAt = SystemClock.elapsedRealtime()
    }

    fun markSpeakerAssistDone() {
        speakerAssistDone = true
    }

    /**
     * Acts only when armed with no live recorder: it then disarms and calls the failure listener
     * outside the lock. In every other state it does nothing.
     */
    fun notifyStartFailed() {
        val failed = synchronized(lock) {
            if (armed && recorder == null) {
                armed = false
                true
            } else {
                false
            }
        }
        if (failed) failureListener?.invoke()
    }

    /**
     * True while armed, recording through one of the three speakerphone sources, and before
     * markSpeakerAssistDone() has been called.
     */
    fun wantsSystemSpeakerAssist(): Boolean =
        armed &&
            (captureMode == "microphone" || captureMode == "voice_recognition" || captureMode == "unprocessed") &&
            !speakerAssistDone

    /**
     * Keeps the process in the foreground ahead of recording, through the in-call service when it
     * has an instance and through the capture service otherwise. It creates no recorder.
     */
    fun prepareForCall(ctx: Context) {
        hostContext = ctx.applicationContext
        if (AskfieldInCallService.instance != null) {
            AskfieldInCallService.promoteRecordingForeground()
        } else {
            AskfieldCallCaptureService.start(ctx)
        }
    }

    /**
     * Returns false when not armed, and true without change when a recorder is already live.
     * Otherwise it rebuilds the source list and tries it from the top, using the access service as
     * context when one exists.
     */
    fun start(ctx: Context): Boolean = synchronized(lock) {
        if (!armed) return false
        if (recorder != null) return true
        hostContext = ctx.applicationContext
        sources = sourcesForDevice()
        sourceIndex = 0
        return startCurrentSourceLocked(captureHost(ctx))
    }

    /**
     * Unlike stopFromCallEnded, it always publishes "idle", even when nothing was armed. A kept
     * clip becomes lastPath, goes to the finished listener, and its path is returned.
     */
    fun disarm(): String? = synchronized(lock) {
        cancelSilenceWatchdogLocked()
        armed = false
        speakerAssistDone = false
        // With no live recorder there is no new clip, so nothing is delivered.
        val path = releaseLocked(false)
        publishMode("idle")
        if (path != null) {
            lastPath = path
            finishedListener?.invoke(path)
        }
        return path
    }

    /**
     * Stops like disarm(), but deletes the clip, leaves lastPath unchanged and notifies no
     * finished listener.
     */
    fun disarmQuietly() {
        synchronized(lock) {
            cancelSilenceWatchdogLocked()
            armed = false
            speakerAssistDone = false
            releaseLocked(true)
            publishMode("idle")
        }
    }

    fun stopFromCallEnded() {
        synchronized(lock) {
            // Already disarmed with no recorder: a repeated call-ended event neither republishes
            // "idle" nor redelivers a clip.
            if (!armed && recorder == null) return
            cancelSilenceWatchdogLocked()
            armed = false
            speakerAssistDone = false
            val path = releaseLocked(false)
            publishMode("idle")
            if (path != null) {
                lastPath = path
                finishedListener?.invoke(path)
            }
        }
    }

    // Returns the last completed clip path if the file still exists and is non-empty.
    fun peekLastPath(): String? = synchronized(lock) {
        lastPath?.takeIf { File(it).exists() && File(it).length() > 0 }
    }

    // The last finished clip's path; the read clears it.
    fun getLastRecordingPathAndClear(): String? = synchronized(lock) { lastPath.also { lastPath = null } }

    @Volatile private var configPreferVoiceCall: Boolean? = null
    @Volatile private var configSilenceCheckMs: Long? = null
    @Volatile private var configBitRate: Int? = null
    @Volatile private var configSampleRate: Int? = null

    // Out-of-range values fall back to the built-in defaults.
    fun applyConfig(
        preferVoiceCall: Boolean?,
        silenceCheckMs: Long?,
        bitRate: Int?,
        sampleRate: Int?,
    ) {
        configPreferVoiceCall = preferVoiceCall
        // Example: a silenceCheckMs of 200 lies outside 500..15_000 and is stored as null, so
        // silenceCheckMs() falls back to 4_000. A null argument likewise clears an earlier value.
        configSilenceCheckMs = silenceCheckMs?.takeIf { it in 500L..15_000L }
        configBitRate = bitRate?.takeIf { it in 8_000..256_000 }
        configSampleRate = sampleRate?.takeIf { it in 8_000..48_000 }
    }

    // Peak amplitude of the finished clip (0 if nothing was heard, -1 if none yet).
    @Volatile private var lastClipPeak: Int = -1

    // Opens the first source from sourceIndex onward that starts successfully.
    private fun startCurrentSourceLocked(ctx: Context): Boolean {
        // Clips are kept in a fixed subfolder of the app's files directory. If that folder cannot
        // be created, no source is tried.
        val dir = File(ctx.filesDir, "cati-call-capture")
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "Could not create capture directory")
            return false
        }
        while (sourceIndex < sources.size) {
            val source = sources[sourceIndex]
            // Speaker sources route audio to the loudspeaker before their recorder opens.
            if (source.speaker) {
                AskfieldInCallService.instance?.routeToSpeaker(true)
                routeDeviceSpeaker(ctx)
            }
            // The prefix marks the source in the file name, for example cati_speaker_ followed by
            // the current epoch milliseconds.
            val file = File(dir, "${source.filePrefix}${System.currentTimeMillis()}.m4a")
            // Every source except VOICE_CALL is opened with concurrent capture requested.
            if (startWithSource(ctx, file, source.audioSource, source.audioSource != MediaRecorder.AudioSource.VOICE_CALL)) {
                sourceStartedAt = SystemClock.elapsedRealtime()
                currentPeak = 0
                lastSample = 0
                sourceVerified = false
                publishMode(source.mode)
                holdProcess(ctx)
                // Speaker sources still want the system speaker assist.
                speakerAssistDone = !source.speaker
                scheduleSilenceWatchdogLocked(ctx)
                return true
            }
            // A source that fails to start is skipped. Past the last source the method returns
            // false with nothing recording.
            sourceIndex++
        }
        return false
    }

    /**
     * Switches to communication mode unless a call mode is already set, then turns the
     * speakerphone on. Any exception is swallowed, so routing is best effort.
     */
    private fun routeDeviceSpeaker(ctx: Context) {
        try {
            val audio = ctx.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
            val current = audio.mode
            if (current != AudioManager.MODE_IN_CALL && current != AudioManager.MODE_IN_COMMUNICATION) {
                audio.mode = AudioManager.MODE_IN_COMMUNICATION
            }
            @Suppress("DEPRECATION")
            audio.isSpeakerphoneOn = true
        } catch (_: Exception) {
        }
    }

    /**
     * Builds three or four sources: VOICE_CALL first when allowed, then three speakerphone
     * fallbacks, so the list is never empty.
     */
    private fun sourcesForDevice(): List<CaptureSource> {
        val sources = mutableListOf<CaptureSource>()
        // The line source is only tried off Google handsets and when the
        // access service reports capture as ready.
        val googleHandset = Build.MANUFACTURER.equals("google", ignoreCase = true)
        val accessReady = hostContext?.let { AskfieldCatiAudioAccessService.isCaptureReady(it) } == true
        val voiceCallReliable = !googleHandset && accessReady
        // An unset preference counts as true.
        val preferVoiceCall = configPreferVoiceCall ?: true
        if (voiceCallReliable && preferVoiceCall) {
            sources.add(CaptureSource(MediaRecorder.AudioSource.VOICE_CALL, "voice_call", false, "cati_line_"))
        }
        // Speakerphone fallbacks, in priority order.
        sources.add(CaptureSource(MediaRecorder.AudioSource.VOICE_RECOGNITION, "voice_recognition", true, "cati_both_"))
        sources.add(CaptureSource(MediaRecorder.AudioSource.MIC, "microphone", true, "cati_speaker_"))
        sources.add(CaptureSource(MediaRecorder.AudioSource.UNPROCESSED, "unprocessed", true, "cati_raw_"))
        return sources
    }

    /**
     * Configures and starts one recorder. On success it becomes recorder and outputFile; on any
     * exception it is released, its partial file is deleted, and false is returned.
     */
    private fun startWithSource(ctx: Context, file: File, source: Int, openForConcurrentCapture: Boolean): Boolean {
        // API 31+ creates the recorder for the given context.
        val contextRecorder = ctx.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.S }?.let {
            RecorderFactory.create(it)
        }
        @Suppress("DEPRECATION")
        val created = contextRecorder ?: MediaRecorder()
        return try {
            // MediaRecorder requires this order: source, output format, encoder and its settings,
            // output file, then prepare and start.
            created.setAudioSource(source)
            if (openForConcurrentCapture && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    ConcurrentCapture.allow(created)
                } catch (_: Exception) {}
            }
            created.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            created.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // Without config, clips are 16 kbps, 16 kHz and mono.
            created.setAudioEncodingBitRate(configBitRate ?: 16_000)
            created.setAudioSamplingRate(configSampleRate ?: 16_000)
            created.setAudioChannels(1)
            created.setOutputFile(file.absolutePath)
            created.prepare()
            created.start()
            // Initial read so the watchdog's first sample starts from here.
            try { created.maxAmplitude } catch (_: Exception) {}
            recorder = created
            outputFile = file
            true
        } catch (error: Exception) {
            Log.e(TAG, "capture source $source failed", error)
            try { created.release() } catch (_: Exception) {}
            if (file.exists()) file.delete()
            false
        }
    }

    /**
     * Decides whether a still-silent source has waited long enough. Example with the 4_000 ms
     * default: the call is answered at 10_000 and the source started at 12_000. At 15_000 only
     * 3_000 have passed; at 16_000 judgment is due.
     */
    private fun silenceJudgeDue(): Boolean {
        val now = SystemClock.elapsedRealtime()
        return when {
            callActiveAt > 0 ->
                // Counted from whichever is later: call-active or the current source's start.
                now - maxOf(callActiveAt, sourceStartedAt) >= silenceCheckMs()
            // A call is known but not marked active, so silence is not judged until onCallActive()
            // runs.
            AskfieldInCallService.activeCall != null -> false
            else -> now - sourceStartedAt >= UNKNOWN_ANSWER_JUDGE_MS
        }
    }

    private fun silenceCheckMs(): Long = configSilenceCheckMs ?: SILENCE_CHECK_MS

    private var silenceListener: VoidCallback? = null

    // Samples the recorder level; on judged silence rotates to the next source,
    // or reports silence once when no sources are left.
    private fun scheduleSilenceWatchdogLocked(ctx: Context) {
        cancelSilenceWatchdogLocked()
        val watch = object : Runnable {
            override fun run() {
                synchronized(lock) {
                    // Ends the loop without reposting once disarmed, released or idle.
                    if (!armed || recorder == null || captureMode == "idle") return
                    var amplitude = 0
                    // A failed read counts as amplitude 0.
                    try { amplitude = recorder?.maxAmplitude ?: 0 } catch (_: Exception) {}
                    lastSample = amplitude
                    if (amplitude > currentPeak) currentPeak = amplitude
                    if (amplitude > 0) sourceVerified = true
                    if (!sourceVerified && silenceJudgeDue()) {
                        val ready = AskfieldCatiAudioAccessService.isCaptureReady(ctx)
                        // With another source left, it routes to speaker if needed, releases and
                        // deletes the silent clip, and starts the next source. That start
                        // schedules its own watchdog, so this run returns without reposting.
                        if (sourceIndex + 1 < sources.size) {
                            Log.w(TAG, "source $captureMode produced silence after answer; trying next (accessReady=$ready, listed=${AskfieldCatiAudioAccessService.isListedInSettings(ctx)}, alive=${AskfieldCatiAudioAccessService.isAlive()})")
                            val nextSource = sources.getOrNull(sourceIndex + 1)
                            if (nextSource?.speaker == true) {
                                AskfieldInCallService.instance?.routeToSpeaker(true)
                                routeDeviceSpeaker(ctx)
                            }
                            releaseLocked(true) // deletes the silent clip
                            sourceIndex += 1
                            // If no remaining source starts, recording ends: the recorder disarms,
                            // publishes "idle" and calls the failure listener while holding the
                            // lock.
                            if (!startCurrentSourceLocked(captureHost(ctx))) {
                                armed = false
                                publishMode("idle")
                                failureListener?.invoke()
                            }
                            return
                        } else if (!silenceReported) {
                            silenceReported = true
                            Log.w(TAG, "every capture source is silent (mode=$captureMode, accessReady=$ready)")
                            mainHandler.post { silenceListener?.invoke() }
                        }
                    }
                    // Reposts itself every 500 ms while recording continues.
                    mainHandler.postDelayed(this, LEVEL_SAMPLE_MS)
                }
            }
        }
        silenceWatchdog = watch
        mainHandler.postDelayed(watch, LEVEL_SAMPLE_MS)
    }

    private fun cancelSilenceWatchdogLocked() {
        silenceWatchdog?.let { mainHandler.removeCallbacks(it) }
        silenceWatchdog = null
    }

    private var failureListener: VoidCallback? = null
    private var finishedListener: ((String) -> Unit)? = null
    private var modeListener: ((String) -> Unit)? = null

    // Keeps the process in the foreground while recording.
    private fun holdProcess(ctx: Context) {
        hostContext = ctx.applicationContext
        if (AskfieldInCallService.instance != null) {
            AskfieldInCallService.promoteRecordingForeground()
        } else {
            AskfieldCallCaptureService.start(ctx)
        }
    }

    // Prefers the access service as the capture context, else the application context.
    private fun captureHost(preferred: Context): Context {
        AskfieldCatiAudioAccessService.instance?.let { return it }
        return preferred.applicationContext ?: preferred
    }

    // Stops the recorder; returns the clip path if it is kept, or null.
    private fun releaseLocked(deleteFile: Boolean): String? {
        // The watchdog is cancelled and the capture service stopped before the recorder itself is
        // torn down.
        cancelSilenceWatchdogLocked()
        releaseProcess()
        val released = recorder
        val file = outputFile
        if (released != null) {
            try {
                // A last amplitude read catches any sound since the previous sample, before stop()
                // ends recording.
                val sample = released.maxAmplitude
                if (sample > currentPeak) currentPeak = sample
                if (sample > 0) sourceVerified = true
            } catch (_: Exception) {}
        }
        recorder = null
        outputFile = null
        if (released == null) {
            if (deleteFile) file?.delete()
            return if (!deleteFile && file?.exists() == true && file.length() > 0) file.absolutePath else null
        }
        var usable = false
        try {
            // If stop() throws, the clip counts as unusable.
            released.stop()
            usable = true
        } catch (error: Exception) {
            Log.e(TAG, "stop failed", error)
        }
        // reset and release run even after a failed stop, so the recorder is always released.
        try { released.reset() } catch (_: Exception) {}
        try { released.release() } catch (_: Exception) {}
        val length = file?.takeIf { it.exists() }?.length() ?: 0L
        // Example: a 300-byte file is deleted and null is returned, even when deleteFile is false.
        if (!usable || file == null || !file.exists() || length < 512) {
            // Clips that failed to stop cleanly or hold almost no data are dropped.
            Log.w(TAG, "Discarding unusable CATI audio (usable=$usable bytes=$length)")
            file?.delete()
            return null
        }
        if (deleteFile) {
            file.delete()
            return null
        }
        // Only a kept clip updates lastClipPeak: its peak if any level was heard, else 0. A
        // deleted or discarded clip leaves the previous value.
        lastClipPeak = if (sourceVerified) currentPeak else 0
        return file.absolutePath
    }

    private fun releaseProcess() {
        // Without a stored context there is nothing to stop with; prepareForCall, start and
        // holdProcess store it.
        val ctx = hostContext ?: return
        AskfieldCallCaptureService.stop(ctx)
    }

    /**
     * One candidate source: the MediaRecorder audio source constant, the mode string published
     * while it records, whether it needs speaker routing, and the file-name prefix.
     */
    data class CaptureSource(
        val audioSource: Int,
        val mode: String,
        val speaker: Boolean,
        val filePrefix: String,
    )

    /**
     * Rebuilt by start(); the watchdog rotates through it using sourceIndex.
     */
    private var sources: List<CaptureSource> = emptyList()
}
