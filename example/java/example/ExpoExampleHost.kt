/*
 * Runs under JUnit with Robolectric. main puts the command-line calls into a system property and
 * starts the run. The run grants the app its requested permissions and launches its launch
 * activity. It then builds and creates each module listed in the config, sends each call line to
 * the first module that defines the function, and prints the result or the rejection. Module
 * events print as they arrive, and every module is destroyed after the last call.
 */
package example

import android.app.Activity
import android.content.pm.PackageManager
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleHolder
import expo.modules.kotlin.modules.Module
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.system.exitProcess

/**
 * The example host (no test): plays the Expo runtime's part for the modules named in expo-module.config.json, with
 * Robolectric as the Android host. Each command-line argument is one call: a function name, then its JSON arguments.
 */
@RunWith(RobolectricTestRunner::class)
class ExpoExampleHost {
  @Test
  fun run() {
    val app = RuntimeEnvironment.getApplication()
    val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
    // Grants every requested permission, so permission-gated functions act as if the user had
    // agreed; orEmpty covers an app that requests none.
    shadowOf(app).grantPermissions(*requested.orEmpty())
    // Without a launch activity the !! throws and the run fails.
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
    // Modules that read currentActivity get a fully set-up instance of the app's launch activity.
    val appContext = AppContext(app).apply { currentActivity = Robolectric.buildActivity(activityClass, launch).setup().get() }

    val names = JSONObject(File("expo-module.config.json").readText()).getJSONObject("android").getJSONArray("modules")
    val holders = (0 until names.length()).map {
      // Each listed class needs a no-argument constructor and must be a Module, or reflection or
      // the cast throws and the whole run fails.
      ModuleHolder(Class.forName(names.getString(it)).getDeclaredConstructor().newInstance() as Module, appContext)
    }
    for (holder in holders) {
      // The listener is added before onCreate, so events emitted during creation are printed too.
      holder.addListener { event, body -> println("event ${holder.name}.$event ${json(body)}") }
      holder.onCreate()
    }
    // The default empty string yields no calls when JUnit runs this class directly; blank lines
    // are skipped.
    for (call in System.getProperty(CALLS, "").split('\n').filter { it.isNotBlank() }) {
      val function = call.trim().substringBefore(' ')
      // For the line add 1 {"a":2}, the function is add and the tokens are 1 {"a":2}; a line with
      // no space gets no arguments.
      val tokens = JSONTokener(call.trim().substringAfter(' ', "").trim())
      val args = ArrayList<Any?>()
      while (tokens.more()) args.add(js(tokens.nextValue()))
      // When two modules define the same function, the one listed first in the config wins.
      val holder = holders.firstOrNull { function in it.definition.functions }
      try {
        // A name no module defines is printed as a rejection, the same way as an exception thrown
        // by the function.
        val result = (holder ?: throw IllegalArgumentException("no module has a function $function")).call(function, args)
        println("$function(${args.joinToString(", ") { json(it) }}) -> ${json(result)}")
      } catch (e: Exception) {
        println("$function(${args.joinToString(", ") { json(it) }}) rejected: $e")
      }
    }
    holders.forEach { it.onDestroy() }
  }

  companion object {
    private const val CALLS = "example.calls"

    /** JS values as the Expo runtime hands them over: numbers as Double, objects as Map, arrays as List. */
    private fun js(v: Any?): Any? = when (v) {
      // JSON null becomes Kotlin null, so functions see null and not the JSONObject.NULL marker.
      JSONObject.NULL -> null
      is Number -> v.toDouble()
      is JSONObject -> v.keys().asSequence().associateWith { js(v.get(it)) }
      is JSONArray -> (0 until v.length()).map { js(v.get(it)) }
      else -> v
    }

    /**
     * Wrapping in an array lets a bare string or null serialize as JSON; stripping the brackets
     * turns ["hi"] back into "hi" with its quotes.
     */
    private fun json(v: Any?): String = JSONArray().put(JSONObject.wrap(v)).toString().removeSurrounding("[", "]")

    @JvmStatic
    fun main(args: Array<String>) {
      System.setProperty(CALLS, args.joinToString("\n"))
      // Keeps a value the user gave; otherwise pre-instrumented jars are turned off.
      if (System.getProperty("robolectric.usePreinstrumentedJars") == null) System.setProperty("robolectric.usePreinstrumentedJars", "false")
      val result = JUnitCore.runClasses(ExpoExampleHost::class.java)
      result.failures.forEach { println(it.trace) }
      // Robolectric's looper thread keeps the JVM alive, so the host ends it.
      exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
  }
}
