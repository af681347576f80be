/*
 * Drives the call module and its in-call service the way Telecom would: each test binds the
 * service, gives it a recording adapter, then feeds calls in through addCall and updateCall.
 * Results are checked through the maps the module returns via the host, the commands the adapter
 * appends to sent, the notifications and activities the shadows record, and the events module
 * listeners receive. bind() has to run before any call is added, and each binder call is followed
 * by idle() so the service's main-looper work runs before asserting. unbind() disconnects whatever
 * is still tracked so activeCall starts empty in the next test.
 */
package expo.modules.askfieldphonecallstate

import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.database.MatrixCursor
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.ContactsContract
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.telecom.ParcelableCall
import android.telecom.TelecomManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.android.internal.telecom.IInCallAdapter
import com.android.internal.telecom.IInCallService
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class DialerTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * Shadow of the TelecomManager; it records placed calls and holds the CALL_PHONE permission flag
   * that placeCellularCall consults.
   */
  private val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
  private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
  /**
   * Module host with onCreate already run; call() reaches its functions by their exported names.
   */
  private val host = ModuleHolder(AskfieldPhoneCallStateModule(), AppContext(app)).apply { onCreate() }
  /**
   * Commands Telecom's side received, in order, as short strings such as "hold 2"; tests assert on
   * its last entry or its whole contents.
   */
  private val sent = mutableListOf<String>()
  private lateinit var service: ServiceController<AskfieldInCallService>
  private lateinit var telecomSide: IInCallService

  // Telecom's end of the binding: records what the app asks Telecom to do.
  private val adapter = object : IInCallAdapter.Default() {
    override fun answerCall(id: String, videoState: Int) { sent += "answer $id" }
    override fun rejectCall(id: String, withMessage: Boolean, text: String?) { sent += "reject $id" }
    override fun disconnectCall(id: String) { sent += "disconnect $id" }
    override fun holdCall(id: String) { sent += "hold $id" }
    override fun mute(muted: Boolean) { sent += "mute $muted" }
    override fun setAudioRoute(route: Int, address: String?) { sent += "route $route" }
    override fun playDtmfTone(id: String, digit: Char) { sent += "dtmf $id $digit" }
    override fun stopDtmfTone(id: String) { sent += "stopDtmf $id" }
    override fun conference(id: String, otherId: String) { sent += "conference $id $otherId" }
  }

  @Before fun bind() {
    service = Robolectric.buildService(AskfieldInCallService::class.java).create()
    // Binding with the in-call action returns the service's binder; cast to IInCallService it is
    // the interface Telecom itself would drive.
    telecomSide = service.get().onBind(Intent(InCallService.SERVICE_INTERFACE)) as IInCallService
    // The adapter has to be set before any call is added, since commands on those calls go through
    // it into sent.
    telecomSide.setInCallAdapter(adapter)
    idle()
  }

  @After fun unbind() {
    // Disconnects whatever call activeCall still tracks, one at a time, until it is null; the
    // elvis break ends the loop, so a test that already hung up passes straight through.
    // activeCall is reached through the class, not the service instance, so it would otherwise
    // outlive this service.
    while (true) update((AskfieldInCallService.activeCall ?: break).details.telecomCallId, Call.STATE_DISCONNECTED)
    service.destroy()
  }

  /**
   * InCallService handles binder calls on the main looper, so nothing they cause is visible until
   * the looper is idled.
   */
  private fun idle() = shadowOf(Looper.getMainLooper()).idle()
  private fun call(name: String, vararg args: Any?) = host.call(name, args.toList())

  /**
   * Builds a minimal call: handle tel:+15550 followed by the id, so id "1" becomes +155501, the
   * number the Contacts provider below answers for; extras, when given, arrive as the call's
   * intent extras.
   */
  private fun parcel(id: String, state: Int, extras: Bundle? = null) =
    ParcelableCall.ParcelableCallBuilder().setId(id).setState(state)
      .setHandle(Uri.fromParts("tel", "+15550$id", null)).setIntentExtras(extras)
      .setChildCallIds(emptyList()).setConferenceableCallIds(emptyList()).createParcelableCall()

  private fun add(id: String, state: Int, extras: Bundle? = null) { telecomSide.addCall(parcel(id, state, extras)); idle() }
  /**
   * Re-sends the same id with a new state and no extras; the service sees it as the same call
   * changing state.
   */
  private fun update(id: String, state: Int) { telecomSide.updateCall(parcel(id, state)); idle() }
  private fun lastPlaced() = telecom.lastOutgoingCall
  /**
   * The survey flag sits nested inside EXTRA_OUTGOING_CALL_EXTRAS of the placed call; the !! fails
   * the test if that bundle is absent.
   */
  private fun surveyedFlag(extras: Bundle) =
    extras.getBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS)!!.getBoolean(AskfieldOutgoingCall.EXTRA_SURVEYED)

  @Test fun placeAndEndCalls() {
    // The number is trimmed before placing: " +15550100 " goes out as +15550100. asDefaultDialer
    // stays false because this test never makes the app default dialer.
    assertEquals(mapOf("placed" to true, "asDefaultDialer" to false), call("placeCellularCall", " +15550100 "))
    assertEquals("+15550100", lastPlaced().address.schemeSpecificPart)
    assertTrue(surveyedFlag(lastPlaced().extras))
    // A blank number places nothing and reports placed false.
    assertEquals(mapOf("placed" to false, "asDefaultDialer" to false), call("placeCellularCall", "  "))
    // With CALL_PHONE withdrawn the same valid number is refused too.
    telecom.setCallPhonePermission(false)
    assertEquals(mapOf("placed" to false, "asDefaultDialer" to false), call("placeCellularCall", "+15550100"))
    // No tracked call: Telecom's endCall answers.
    assertEquals(mapOf("ended" to false, "supported" to true), call("endCellularCall"))
    // Once a call is tracked, ending goes through the adapter as a disconnect of that call's id.
    add("1", Call.STATE_ACTIVE)
    assertEquals(mapOf("ended" to true, "supported" to true), call("endCellularCall"))
    assertEquals("disconnect 1", sent.last())
  }

  @Test fun inCallControls() {
    // With no call at all, holding answers held true but supported false, while merging answers
    // supported true and merged false.
    assertEquals(mapOf("held" to true, "supported" to false), call("setCallHeld", true))
    assertEquals(mapOf("merged" to false, "supported" to true), call("mergeCalls"))
    add("1", Call.STATE_HOLDING)
    add("2", Call.STATE_ACTIVE)
    // Clearing here keeps only the commands produced by the control calls below.
    sent.clear()
    assertEquals(mapOf("speaker" to true), call("setCallSpeaker", true))
    assertEquals(mapOf("muted" to true), call("setCallMuted", true))
    // Hold is sent for the active call 2, not the held call 1; the sync function object gives the
    // same answer and sends the same hold.
    assertEquals(mapOf("held" to true, "supported" to true), call("setCallHeld", true))
    assertEquals(mapOf("supported" to true, "held" to true), SetHeldSync()(arrayOf(true)))
    // Of "58", only the first digit's tone and its stop reach the adapter before the next step, as
    // the expected list shows; the reply says started, not played.
    assertEquals(mapOf("started" to true), call("playCallDtmf", "58"))
    // The sync variant trims " 7 " to one digit and plays and stops it within the call.
    assertEquals(mapOf("played" to true), PlayDtmfSync()(arrayOf(" 7 ")))
    // Merging conferences the active call 2 with the held call 1; the sync variant also reports
    // the two calls involved.
    assertEquals(mapOf("merged" to true, "supported" to true), call("mergeCalls"))
    assertEquals(mapOf("supported" to true, "merged" to true, "calls" to 2), MergeCallsSync()(arrayOf()))
    assertEquals(
      listOf(
        "route ${CallAudioState.ROUTE_SPEAKER}", "mute true", "hold 2", "hold 2", "dtmf 2 5", "stopDtmf 2",
        "dtmf 2 7", "stopDtmf 2", "conference 2 1", "conference 2 1",
      ),
      sent,
    )
  }

  @Test fun dialRequests() {
    val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550123"))
    // The manifest must route ACTION_DIAL with a tel: URI to the dialer activity.
    assertEquals(AskfieldDialerActivity::class.java.name, app.packageManager.resolveActivity(dial, 0)!!.activityInfo.name)
    // single() fails unless exactly one in-call service is declared in this package; it must
    // require BIND_INCALL_SERVICE and declare that it provides the in-call UI.
    val inCall = app.packageManager.queryIntentServices(
      Intent(InCallService.SERVICE_INTERFACE).setPackage(app.packageName), PackageManager.GET_META_DATA,
    ).single().serviceInfo
    assertEquals(android.Manifest.permission.BIND_INCALL_SERVICE, inCall.permission)
    assertTrue(inCall.metaData.getBoolean(TelecomManager.METADATA_IN_CALL_SERVICE_UI))
    // From another app: handed to the phone screen, which places a call that is no survey call.
    val fromOther = Robolectric.buildActivity(AskfieldDialerActivity::class.java, dial).create().get()
    assertTrue(fromOther.isFinishing)
    val handed = shadowOf(app).nextStartedActivity
    assertEquals(AskfieldPhoneActivity::class.java.name, handed.component!!.className)
    val phone = Robolectric.buildActivity(AskfieldPhoneActivity::class.java, handed).setup().get()
    // The phone screen's root is a LinearLayout whose first child is the number field and second
    // the call button; the test depends on that order.
    val screen = phone.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
    assertEquals("5550123", (screen.getChildAt(0) as EditText).text.toString())
    (screen.getChildAt(1) as Button).performClick()
    assertEquals("5550123", lastPlaced().address.schemeSpecificPart)
    // A number handed over from another app is placed without the survey flag, and the phone
    // screen closes.
    assertFalse(surveyedFlag(lastPlaced().extras))
    assertTrue(phone.isFinishing)
    // From AskField itself: placed at once and the survey brought back.
    val controller = Robolectric.buildActivity(AskfieldDialerActivity::class.java, Intent(dial).setData(Uri.parse("tel:5550124")))
    // Setting mReferrer before create() makes the activity's referrer this app's own package,
    // which takes the direct path where the call is placed during create.
    ReflectionHelpers.setField(controller.get(), "mReferrer", app.packageName)
    controller.create()
    assertEquals("5550124", lastPlaced().address.schemeSpecificPart)
    assertEquals("com.research.askfieldv2.field.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
  }

  @Test fun inCallPhase() {
    val phases = mutableListOf<Any?>()
    // Collects only the phase field of onInCallPhaseChanged events, in order.
    host.addListener { name, body -> if (name == "onInCallPhaseChanged") phases += body!!["phase"] }
    add("1", Call.STATE_DIALING)
    // The 30 ms between DIALING and ACTIVE gives lastRingDurationMs the floor asserted below.
    Thread.sleep(30)
    update("1", Call.STATE_ACTIVE)
    // HOLDING emits no phase event: the expected list goes from active straight to disconnected.
    update("1", Call.STATE_HOLDING)
    update("1", Call.STATE_DISCONNECTED)
    assertEquals(listOf("dialing", "active", "disconnected"), phases)
    assertEquals("disconnected", (call("getInCallPhase") as Map<*, *>)["phase"])
    assertTrue(AskfieldInCallPhase.lastRingDurationMs >= 30)
    // Disconnecting clears activeCall, so unbind() has nothing left to end.
    assertNull(AskfieldInCallService.activeCall)
  }

  @Test fun ringingCallNotificationAndActions() {
    // Contact lookup needs READ_CONTACTS and a provider at the contacts authority; the provider
    // below names only +155501, which is call 1's handle.
    shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
    Robolectric.buildContentProvider(Contacts::class.java).create(ContactsContract.AUTHORITY)
    add("1", Call.STATE_RINGING)
    // The ringing call raises exactly one notification, titled with the looked-up name and
    // offering Answer then Decline.
    val ringing = notifications.allNotifications.single()
    assertEquals("Ana Costa", ringing.extras.getCharSequence("android.title").toString())
    assertEquals(listOf("Answer", "Decline"), ringing.actions.map { it.title.toString() })
    // Answer sends answer for call 1 and brings the main activity forward; Decline then sends
    // reject for the same call.
    ringing.actions[0].actionIntent.send(); idle()
    assertEquals("answer 1", sent.last())
    assertEquals("com.research.askfieldv2.field.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
    ringing.actions[1].actionIntent.send(); idle()
    assertEquals("reject 1", sent.last())
    // A survey call offers the way back; Decline on a call that is not ringing hangs up.
    add("2", Call.STATE_ACTIVE, Bundle().apply { putBoolean(AskfieldOutgoingCall.EXTRA_SURVEYED, true) })
    val ongoing = notifications.allNotifications.single()
    assertEquals(listOf("Return to survey"), ongoing.actions.map { it.title.toString() })
    ongoing.actions[0].actionIntent.send(); idle()
    assertEquals("com.research.askfieldv2.field.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
    // The same decline action sent straight to the receiver hangs up the active call 2 with
    // disconnect rather than reject.
    app.sendBroadcast(Intent(app, AskfieldCallActionReceiver::class.java).setAction(AskfieldInCallService.ACTION_DECLINE)); idle()
    assertEquals("disconnect 2", sent.last())
    update("2", Call.STATE_DISCONNECTED)
    update("1", Call.STATE_DISCONNECTED)
    // Once both calls are disconnected no notification remains.
    assertTrue(notifications.allNotifications.isEmpty())
  }

  @Test fun armedRecordingFollowsTheCall() {
    shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
    // Arming only marks the recorder; capture starts when a call turns ACTIVE, not while it is
    // DIALING.
    AskfieldCallAudioRecorder.arm()
    add("1", Call.STATE_DIALING)
    assertFalse(AskfieldCallAudioRecorder.isCapturing())
    update("1", Call.STATE_ACTIVE)
    assertTrue(AskfieldCallAudioRecorder.isCapturing())
    // Starting capture also sends a speaker route through the adapter, leaves
    // wantsSystemSpeakerAssist false and puts the service in the foreground with notification id
    // 4105.
    assertTrue("route ${CallAudioState.ROUTE_SPEAKER}" in sent)
    assertFalse(AskfieldCallAudioRecorder.wantsSystemSpeakerAssist())
    assertEquals(4105, shadowOf(service.get()).lastForegroundNotificationId)
    // Disconnecting stops capture, disarms the recorder and takes the service out of the
    // foreground.
    update("1", Call.STATE_DISCONNECTED)
    assertFalse(AskfieldCallAudioRecorder.isCapturing())
    assertFalse(AskfieldCallAudioRecorder.isArmed())
    assertTrue(shadowOf(service.get()).isForegroundStopped)
  }

  @Test @Config(shadows = [RefusedRecorder::class])
  fun refusedRecordingIsReported() {
    val events = mutableListOf<String>()
    host.addListener { name, _ -> events += name }
    AskfieldCallAudioRecorder.arm()
    add("1", Call.STATE_ACTIVE)
    assertTrue("onCatiCallRecordingFailed" in events)
    assertFalse(AskfieldCallAudioRecorder.isArmed())
  }

  @Test fun secondCallEndingKeepsTheSurveyCallRecording() {
    val finished = mutableListOf<Any?>()
    host.addListener { name, body -> if (name == "onCatiCallRecordingFinished") finished += body!!["uri"] }
    shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
    AskfieldCallAudioRecorder.arm()
    add("1", Call.STATE_ACTIVE)
    // A second call that rings and is hung up must not stop capture of the survey call, and the
    // phase stays active.
    add("2", Call.STATE_RINGING)
    update("2", Call.STATE_DISCONNECTED)
    assertTrue(AskfieldCallAudioRecorder.isCapturing())
    assertEquals("active", (call("getInCallPhase") as Map<*, *>)["phase"])
    // outputFile is private, so reflection reads the clip path; writing 512 bytes gives the file
    // content before the survey call ends.
    val clip = AskfieldCallAudioRecorder::class.java.getDeclaredField("outputFile").apply { isAccessible = true }
      .get(AskfieldCallAudioRecorder) as java.io.File
    clip.writeBytes(ByteArray(512))
    update("1", Call.STATE_DISCONNECTED)
    // Ending the survey call emits exactly one finished event carrying that file's absolute path.
    assertEquals(listOf(clip.absolutePath), finished)
  }

  @Test fun captureServiceReturnsToSurvey() {
    val declared = app.packageManager.getServiceInfo(ComponentName(app, AskfieldCallCaptureService::class.java), 0)
    // The capture service must be declared with the microphone foreground service type.
    assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, declared.foregroundServiceType)
    // startCommand runs onStartCommand, which puts the service in the foreground; its
    // notification's content intent opens the return activity.
    val capture = Robolectric.buildService(AskfieldCallCaptureService::class.java).create().startCommand(0, 1).get()
    val open = shadowOf(shadowOf(capture).lastForegroundNotification.contentIntent).savedIntent
    assertEquals(AskfieldReturnToSurveyActivity::class.java.name, open.component!!.className)
    // The return activity finishes at once after starting the main activity with REORDER_TO_FRONT,
    // which brings an existing instance forward instead of stacking a new one.
    assertTrue(Robolectric.buildActivity(AskfieldReturnToSurveyActivity::class.java, open).create().get().isFinishing)
    val survey = shadowOf(app).nextStartedActivity
    assertEquals("com.research.askfieldv2.field.MainActivity", survey.component!!.className)
    assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, survey.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
  }

  // A device that refuses every capture source.
  @Implements(MediaRecorder::class)
  class RefusedRecorder : ShadowMediaRecorder() {
    @Implementation override fun prepare(): Unit = throw java.io.IOException("refused")
  }

  /**
   * Minimal contacts provider: query answers with the requested columns and one row only when the
   * URI's last segment is +155501; every other number gets an empty cursor, and writes change
   * nothing.
   */
  class Contacts : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
      MatrixCursor(p).apply { if (uri.lastPathSegment == "+155501") addRow(arrayOf("Ana Costa")) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
  }
}
