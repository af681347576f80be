/*
 * Tracks whether its accessibility service is connected through a volatile static reference, set
 * on connect and cleared on destroy. It answers readiness questions by combining that reference
 * with the secure setting that lists enabled accessibility services. isEnabled accepts either
 * signal, while isCaptureReady needs both. Event callbacks do nothing.
 */
package expo.modules.askfieldphonecallstate

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent

/**
 * Accessibility service that handles no events itself. Whether it is running
 * and whether it is listed as enabled in the system settings is what the
 * CATI audio capture checks.
 */
class AskfieldCatiAudioAccessService : AccessibilityService() {

  override fun onAccessibilityEvent(event: AccessibilityEvent?) = Unit

  override fun onInterrupt() = Unit

  override fun onServiceConnected() {
    super.onServiceConnected()
    instance = this
  }

  override fun onDestroy() {
    // Clears only if this object is still the registered one, so a newer instance that connected
    // before the old one was destroyed is not wiped.
    if (instance === this) {
      instance = null
    }
    super.onDestroy()
  }

  companion object {
    @Volatile
    var instance: AskfieldCatiAudioAccessService? = null

    fun isAlive(): Boolean = instance != null

    fun component(context: Context): ComponentName =
      ComponentName(context, AskfieldCatiAudioAccessService::class.java)

    /**
     * Whether the service is declared in the installed app.
     */
    fun isDeclared(context: Context): Boolean =
      try {
        // The returned info is ignored; only whether NameNotFoundException is thrown matters.
        context.packageManager.getServiceInfo(component(context), 0)
        true
      } catch (_: PackageManager.NameNotFoundException) {
        false
      }

    fun isEnabled(context: Context): Boolean =
      isAlive() || isListedInSettings(context)

    /**
     * Ready only when the service is running and also listed in the
     * enabled accessibility services.
     */
    fun isCaptureReady(context: Context): Boolean =
      isAlive() && isListedInSettings(context)

    /**
     * Whether this service is listed in the system's enabled-accessibility
     * setting.
     */
    fun isListedInSettings(context: Context): Boolean {
      // The setting can be null when no accessibility service has ever been enabled, which counts
      // as not listed.
      val enabled = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
      ) ?: return false
      val target = component(context)
      // The value is colon-separated flattened names such as "pkg/.Svc:other/x.Y".
      // unflattenFromString expands the short ".Svc" form, so comparing ComponentName objects
      // matches both short and full spellings.
      return enabled.split(':').any { entry ->
        val parsed = ComponentName.unflattenFromString(entry)
        parsed != null && parsed == target
      }
    }
  }
}
