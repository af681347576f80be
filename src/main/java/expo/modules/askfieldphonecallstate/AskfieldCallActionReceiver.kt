/*
 * Handles broadcast actions for returning to the survey, answering and declining, acting on the
 * call held in AskfieldInCallService.activeCall.
 */
package expo.modules.askfieldphonecallstate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telecom.Call
import android.telecom.VideoProfile

class AskfieldCallActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AskfieldInCallService.ACTION_RETURN_TO_SURVEY) {
            AskfieldInCallService.bringSurveyToFront(context)
            return
        }

        // Answer and decline are silently ignored when no call is active.
        val call = AskfieldInCallService.activeCall ?: return
        when (intent.action) {
            AskfieldInCallService.ACTION_ANSWER -> {
                // After answering audio-only, the app's launch activity is started with
                // reorder-to-front so an existing instance surfaces.
                call.answer(VideoProfile.STATE_AUDIO_ONLY)
                // traz a app para a frente depois de atender
                val launchIntent = context.packageManager
                    .getLaunchIntentForPackage(context.packageName)
                    ?.apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        )
                    }
                launchIntent?.let { context.startActivity(it) }
            }
            AskfieldInCallService.ACTION_DECLINE ->
                if (call.state == Call.STATE_RINGING) call.reject(false, null)
                else call.disconnect()
        }
    }
}
