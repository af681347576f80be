/*
 * Checks the module functions that bring the app forward, open settings screens, report the
 * install source, handle the default dialer role and report the audio access service. Each test
 * sets the system state an answer depends on through Robolectric shadows before asking, and the
 * AppContext is kept so a test can give the module a current activity.
 */
package expo.modules.askfieldphonecallstate

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.provider.Settings
import android.telecom.TelecomManager
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneModuleAccessTest {
  private val app = RuntimeEnvironment.getApplication()
  private val context = AppContext(app)
  private val host = ModuleHolder(AskfieldPhoneCallStateModule(), context).apply { onCreate() }

  /**
   * instance is held on the class and set by audioAccessService, so it is reset after each test to
   * keep later tests from seeing it.
   */
  @After fun tearDown() { AskfieldCatiAudioAccessService.instance = null }

  private fun call(name: String) = host.call(name)

  @Test fun appAndSettings() {
    assertEquals(mapOf("ok" to true), call("bringToForeground"))
    val launch = shadowOf(app).nextStartedActivity
    assertEquals("com.research.askfieldv2.field.MainActivity", launch.component!!.className)
    // The main activity is started with REORDER_TO_FRONT, so an existing instance comes forward.
    assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, launch.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    assertEquals(true, call("openAppDetailsSettings"))
    val details = shadowOf(app).nextStartedActivity
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
    assertEquals("package:" + app.packageName, details.dataString)
    // With no install source recorded the app counts as sideloaded; once an installing package is
    // set it no longer does.
    assertEquals(true, call("isSideloadedInstall"))
    shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, "com.android.vending")
    assertEquals(false, call("isSideloadedInstall"))
  }

  @Test fun defaultDialerRole() {
    assertEquals(false, call("isDefaultDialer"))
    shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
    assertEquals(true, call("isDefaultDialer"))
    // No current activity is set yet, so the request answers false even though the app is already
    // the default dialer.
    assertEquals(false, call("requestDialerRole"))
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    context.currentActivity = activity
    val roles = shadowOf(activity.getSystemService(RoleManager::class.java))
    // An activity alone is not enough: the dialer role must also be available on the device.
    assertEquals(false, call("requestDialerRole"))
    roles.addAvailableRole(RoleManager.ROLE_DIALER)
    // With the role available but not held, the request starts ACTION_REQUEST_ROLE for a result
    // and answers true.
    assertEquals(true, call("requestDialerRole"))
    assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).nextStartedActivity.action)
    assertTrue(shadowOf(activity).nextStartedActivityForResult.requestCode >= 0)
    roles.addHeldRole(RoleManager.ROLE_DIALER)
    // Once the role is held it answers true without starting any activity.
    assertEquals(true, call("requestDialerRole"))
    assertNull(shadowOf(activity).nextStartedActivity)
  }

  @Test fun audioAccessService() {
    assertEquals(true, call("isCatiAudioAccessAvailable"))
    assertEquals(false, call("isCatiAudioAccessEnabled"))
    val component = AskfieldCatiAudioAccessService.component(app).flattenToString()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "x/.Y:$component")
    // Being listed in ENABLED_ACCESSIBILITY_SERVICES, here second in a colon-separated list, is
    // not enough; enabled also needs a live service instance.
    assertEquals(false, call("isCatiAudioAccessEnabled"))
    AskfieldCatiAudioAccessService.instance = Robolectric.setupService(AskfieldCatiAudioAccessService::class.java)
    assertEquals(true, call("isCatiAudioAccessEnabled"))
    assertEquals(true, call("openCatiAudioAccessSettings"))
    val opened = shadowOf(app).nextStartedActivity
    assertEquals("android.settings.ACCESSIBILITY_DETAILS_SETTINGS", opened.action)
    // The settings screen opens on this service's details, naming it by its flattened component
    // string.
    assertEquals(component, opened.getStringExtra("android.intent.extra.COMPONENT_NAME"))
  }
}
