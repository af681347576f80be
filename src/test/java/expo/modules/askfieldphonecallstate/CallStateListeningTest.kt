/*
 * Checks startListening. Without READ_PHONE_STATE it returns started false with a note and emits
 * nothing. Once the permission is granted, it emits the current call state at once and then every
 * change, as onCallStateChanged events carrying strings such as ringing and offhook.
 */
package expo.modules.askfieldphonecallstate

import android.Manifest
import android.telephony.TelephonyManager
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallStateListeningTest {
  @Test fun startListeningReportsCurrentStateAndChanges() {
    val app = RuntimeEnvironment.getApplication()
    val holder = ModuleHolder(AskfieldPhoneCallStateModule(), AppContext(app))
    val states = ArrayList<Any?>()
    holder.addListener { name, body -> if (name == "onCallStateChanged") states.add(body!!["state"]) }
    holder.onCreate()
    assertEquals(
      mapOf("started" to false, "platformNote" to "READ_PHONE_STATE permission required"),
      holder.call("startListening"),
    )
    assertTrue(states.isEmpty())

    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
    // The state is set to ringing before listening starts, so the first event shows the state
    // found at start.
    telephony.setCallState(TelephonyManager.CALL_STATE_RINGING)
    assertEquals(mapOf("started" to true), holder.call("startListening"))
    assertEquals("ringing", states.last())
    // Records how many events came before, so only the events after the offhook change are
    // compared.
    val seen = states.size
    telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
    assertEquals(listOf("offhook"), states.drop(seen))
    holder.onDestroy()
  }
}
