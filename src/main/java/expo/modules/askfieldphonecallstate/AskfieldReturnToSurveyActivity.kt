package expo.modules.askfieldphonecallstate

import android.app.Activity
import android.os.Bundle

/** Opened from the capture notification: brings the survey forward and closes at once. */
class AskfieldReturnToSurveyActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AskfieldInCallService.bringSurveyToFront(this)
    finish()
  }
}
