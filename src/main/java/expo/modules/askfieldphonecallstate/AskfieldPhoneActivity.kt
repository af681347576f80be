package expo.modules.askfieldphonecallstate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Plain dial screen for dial requests that did not come from AskField: the number from the tel:
 * data in a field, and a button that places the call.
 */
class AskfieldPhoneActivity : Activity() {
  private lateinit var numberField: EditText

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    numberField = EditText(this).apply { inputType = InputType.TYPE_CLASS_PHONE }
    val callButton = Button(this).apply {
      text = "Call"
      setOnClickListener {
        if (AskfieldOutgoingCall.place(this@AskfieldPhoneActivity, numberField.text.toString(), isSurveyed = false)) {
          finish()
        }
      }
    }
    setContentView(
      LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        addView(numberField)
        addView(callButton)
      },
    )
    showNumber(intent)
  }

  // AskfieldDialerActivity reuses a running instance (SINGLE_TOP), which gets the new request here.
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    setIntent(intent)
    showNumber(intent)
  }

  private fun showNumber(intent: Intent?) {
    numberField.setText(intent?.data?.schemeSpecificPart.orEmpty())
  }
}
