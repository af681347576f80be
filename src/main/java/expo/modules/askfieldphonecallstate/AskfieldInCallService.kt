package expo.modules.askfieldphonecallstate

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import androidx.core.app.NotificationCompat

/**
 * The default dialer's in-call service. Telecom hands it every call; each call's state goes to the
 * in-call phase, an armed recording starts when the call becomes active and stops when it ends,
 * and one notification follows the calls: Answer and Decline while ringing, Return to survey
 * during a survey call. While a recording runs the notification holds the service in the
 * foreground as a microphone service.
 */
class AskfieldInCallService : InCallService() {

  private val callback = object : Call.Callback() {
    override fun onStateChanged(call: Call, state: Int) {
      onCallState(call, state)
    }
  }

  override fun onCreate() {
    super.onCreate()
    instance = this
  }

  override fun onDestroy() {
    if (instance === this) instance = null
    super.onDestroy()
  }

  override fun onCallAdded(call: Call) {
    super.onCallAdded(call)
    activeCall = call
    call.registerCallback(callback)
    onCallState(call, call.state)
  }

  override fun onCallRemoved(call: Call) {
    super.onCallRemoved(call)
    call.unregisterCallback(callback)
    // Another call still tracked (held or waiting) becomes the active one.
    if (activeCall === call) activeCall = calls.lastOrNull { it !== call }
    val remaining = activeCall
    if (remaining == null) {
      stopForeground(STOP_FOREGROUND_REMOVE)
      getSystemService(NotificationManager::class.java)?.cancel(NOTIFICATION_ID)
    } else {
      // The remaining call's state is the phase again, not the ended call's.
      AskfieldInCallPhase.publishFromCallState(remaining.state)
      showNotification(remaining)
    }
  }

  private fun onCallState(call: Call, state: Int) {
    AskfieldInCallPhase.publishFromCallState(state)
    when (state) {
      Call.STATE_ACTIVE -> {
        if (AskfieldCallAudioRecorder.isArmed()) {
          AskfieldCallAudioRecorder.onCallActive()
          // A start that every source refuses is reported and disarms, as armCatiCallRecording does.
          if (!AskfieldCallAudioRecorder.start(this)) AskfieldCallAudioRecorder.notifyStartFailed()
          // A speaker capture source needs the call audio on the speaker, routed through Telecom.
          if (AskfieldCallAudioRecorder.wantsSystemSpeakerAssist()) {
            routeToSpeaker(true)
            AskfieldCallAudioRecorder.markSpeakerAssistDone()
          }
        }
        showNotification(call)
      }
      // The recording stops only when no other call is still tracked.
      Call.STATE_DISCONNECTED -> if (calls.all { it === call }) AskfieldCallAudioRecorder.stopFromCallEnded()
      else -> showNotification(call)
    }
  }

  private fun showNotification(call: Call) {
    getSystemService(NotificationManager::class.java)?.notify(NOTIFICATION_ID, buildNotification(call))
  }

  private fun buildNotification(call: Call?): Notification {
    val manager = getSystemService(NotificationManager::class.java)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
      manager.createNotificationChannel(
        NotificationChannel(CHANNEL_ID, "Calls", NotificationManager.IMPORTANCE_HIGH),
      )
    }
    val builder = NotificationCompat.Builder(this, CHANNEL_ID)
      .setSmallIcon(android.R.drawable.sym_action_call)
      .setCategory(NotificationCompat.CATEGORY_CALL)
      .setOngoing(true)
    if (call?.state == Call.STATE_RINGING) {
      val number = call.details.handle?.schemeSpecificPart
      builder
        .setContentTitle(AskfieldContactLookup.nameFor(this, number) ?: number ?: "Unknown caller")
        .setContentText("Incoming call")
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .addAction(0, "Answer", actionIntent(ACTION_ANSWER, 1))
        .addAction(0, "Decline", actionIntent(ACTION_DECLINE, 2))
    } else {
      builder.setContentTitle("Call in progress")
      // Only a call placed for the survey offers the way back to it.
      if (call?.details?.intentExtras?.getBoolean(AskfieldOutgoingCall.EXTRA_SURVEYED, false) == true) {
        builder.addAction(0, "Return to survey", actionIntent(ACTION_RETURN_TO_SURVEY, 3))
      }
    }
    return builder.build()
  }

  private fun actionIntent(action: String, requestCode: Int): PendingIntent =
    PendingIntent.getBroadcast(
      this,
      requestCode,
      Intent(this, AskfieldCallActionReceiver::class.java).setAction(action),
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )

  fun routeToSpeaker(on: Boolean) {
    setAudioRoute(if (on) CallAudioState.ROUTE_SPEAKER else CallAudioState.ROUTE_WIRED_OR_EARPIECE)
  }

  fun setMicrophoneMuted(muted: Boolean) {
    setMuted(muted)
  }

  fun playDtmf(digit: Char) {
    val call = activeCall ?: return
    call.playDtmfTone(digit)
    call.stopDtmfTone()
  }

  /** The requested hold state, or null when there is no call to hold. */
  fun setHeld(hold: Boolean): Boolean? {
    val call = activeCall ?: return null
    if (hold) call.hold() else call.unhold()
    return hold
  }

  /** Conferences every other call into the active one; false with fewer than two calls. */
  fun mergeCalls(): Boolean {
    val primary = activeCall ?: return false
    val others = calls.filter { it !== primary }
    others.forEach { primary.conference(it) }
    return others.isNotEmpty()
  }

  fun callCount(): Int = calls.size

  companion object {
    const val ACTION_ANSWER = "expo.modules.askfieldphonecallstate.ANSWER"
    const val ACTION_DECLINE = "expo.modules.askfieldphonecallstate.DECLINE"
    const val ACTION_RETURN_TO_SURVEY = "expo.modules.askfieldphonecallstate.RETURN_TO_SURVEY"
    private const val CHANNEL_ID = "askfield_calls"
    private const val NOTIFICATION_ID = 4105

    @Volatile
    var activeCall: Call? = null
      private set

    @Volatile
    var instance: AskfieldInCallService? = null
      private set

    /** Disconnects every tracked call; false when the service tracks none. */
    fun disconnectAllCalls(): Boolean {
      val calls = instance?.calls.orEmpty()
      calls.forEach { it.disconnect() }
      return calls.isNotEmpty()
    }

    fun mergeAll(): Boolean = instance?.mergeCalls() ?: false

    /** Holds the process in the foreground with a microphone-type notification while recording. */
    fun promoteRecordingForeground() {
      val service = instance ?: return
      val notification = service.buildNotification(activeCall)
      try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          service.startForeground(
            NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE,
          )
        } else {
          service.startForeground(NOTIFICATION_ID, notification)
        }
      } catch (_: Exception) {
        // Foreground refused; the recording keeps running without it.
      }
    }

    fun bringSurveyToFront(context: Context) {
      val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
      launchIntent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or
          Intent.FLAG_ACTIVITY_SINGLE_TOP or
          Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
      )
      try {
        context.startActivity(launchIntent)
      } catch (_: Exception) {
      }
    }
  }
}
