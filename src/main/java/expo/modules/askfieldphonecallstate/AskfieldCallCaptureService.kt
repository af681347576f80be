/*
 * Runs a microphone-type foreground service for the length of an interview call, with an ongoing
 * low-priority notification that reopens the survey screen. Callers use the companion's start and
 * stop, which wrap the platform calls and swallow any refusal. Every onStartCommand rebuilds the
 * channel, the pending intent and the notification, then promotes the service to the foreground.
 * If that promotion throws, the service stops itself, and START_NOT_STICKY keeps the system from
 * recreating it after it is killed.
 */
package expo.modules.askfieldphonecallstate

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat

/**
 * Foreground service kept up while an interview call runs. Its notification
 * leads back to the survey. If the foreground start is refused, the service
 * stops itself.
 */
class AskfieldCallCaptureService : Service() {

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    val manager = getSystemService(NotificationManager::class.java)
    // Channels exist only from API 26. Creating a channel whose id already exists does not add a
    // second one, so repeating this on every start is harmless.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
      manager.createNotificationChannel(
        NotificationChannel(CHANNEL_ID, "Interview audio", NotificationManager.IMPORTANCE_LOW)
      )
    }
    // Tapping the notification returns to the survey.
    val returnToSurvey = PendingIntent.getActivity(
      this,
      4,
      Intent(this, AskfieldReturnToSurveyActivity::class.java).apply {
        // NEW_TASK is required because the notification launches from outside any activity.
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
        addFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
      },
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    val notification = NotificationCompat.Builder(this, CHANNEL_ID)
      .apply {
        setSmallIcon(android.R.drawable.ic_btn_speak_now)
        setContentTitle("Interview audio")
        setContentText("Tap to return to the survey")
        setContentIntent(returnToSurvey)
        // Ongoing keeps the user from swiping the notification away while the service holds the
        // foreground.
        setOngoing(true)
        setCategory(NotificationCompat.CATEGORY_SERVICE)
        setPriority(NotificationCompat.PRIORITY_LOW)
      }
      .build()
    try {
      // From API 30 the microphone type is passed explicitly; older releases take only the id and
      // notification.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        startForeground(
          NOTIFICATION_ID,
          notification,
          ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        )
      } else {
        @Suppress("DEPRECATION")
        startForeground(NOTIFICATION_ID, notification)
      }
    } catch (_: Exception) {
      // Foreground start refused; stop instead of crashing.
      stopSelf()
    }
    return START_NOT_STICKY
  }

  companion object {
    private const val CHANNEL_ID = "askfield_call_audio"
    private const val NOTIFICATION_ID = 4104

    fun start(context: Context) {
      val intent = Intent(context, AskfieldCallCaptureService::class.java)
      try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          // On O and later, startForegroundService obliges the service to call startForeground
          // soon. onStartCommand does this on every start.
          context.startForegroundService(intent)
        } else {
          context.startService(intent)
        }
      } catch (_: Exception) {
        // Start refused by the system; ignored.
      }
    }

    fun stop(context: Context) {
      try {
        context.stopService(Intent(context, AskfieldCallCaptureService::class.java))
      } catch (_: Exception) {
      }
    }
  }
}
