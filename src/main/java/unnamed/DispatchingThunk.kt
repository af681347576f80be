/*
 * A single value provider that runs one of many small actions, chosen by caseIndex, on its payload
 * and returns that action's result. Each case first casts the payload to the type it needs, so a
 * payload that does not match its case index fails with a ClassCastException. Both fields are
 * fixed at construction, so every call to invoke runs the same case again. Some cases return
 * values and others return Unit after a side effect.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk

import com.facebook.react.PackageList
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.PointerEvent
import com.research.askfieldv2.field.MainApplication
import com.research.askfieldv2.field.R

import expo.modules.ExpoReactHostFactory
import expo.modules.keepawake.KeepAwakeModule
import expo.modules.kotlin.ModuleHolder
import expo.modules.kotlin.objects.ObjectDefinitionBuilder
import expo.modules.kotlin.types.TypeConverterComponent
import expo.modules.kotlin.types.descriptors.TypeDescriptorKt
import expo.modules.location.LocationModule
import expo.modules.updates.UpdatesConfiguration
import expo.modules.video.IntervalUpdateClock
import expo.modules.video.player.VideoPlayer

import io.github.expo.modules.v2.react.ReactRuntime
import io.github.expo.modules.v2.types.TypeDescriptor

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

/**
 * caseIndex selects the branch in invoke, and payload is the only input that branch receives.
 */
class DispatchingThunk(
    val caseIndex: Int,
    val payload: Any?
) : ValueProvider<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val e = payload as PhaseSource
                // Phase ordinals 0 to 4 map to the same Int, so ordinal 3 returns 3; a higher
                // ordinal calls NoBranch.fail() and returns null if that call returns.
                when (e.currentPhase().ordinal) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    4 -> 4
                    else -> {
                        NoBranch.fail()
                        null
                    }
                }
            }
            1 -> {
                val e = payload as IntervalUpdateClock
                IntervalUpdateClock.c(e)
            }
            2 -> {
                val e = payload as KeepAwakeModule
                KeepAwakeModule.b(e)
            }
            3 -> {
                val e = payload as LocationModule
                LocationModule.c(e)
            }
            4 -> {
                val e = payload as MainApplication
                val applicationContext: Context = e.applicationContext
                // The React host is built from the application context and the package list
                // created for this application.
                ExpoReactHostFactory.getDefaultReactHost(
                    applicationContext,
                    PackageList(e).packages,
                )
            }
            5 -> {
                val e = payload as expo.modules.kotlin.modules.Module
                expo.modules.kotlin.modules.Module.a(e)
            }
            6 -> {
                val e = payload as ModuleHolder
                ModuleHolder.a(e)
            }
            7 -> {
                val e = payload as Array<Pair<String, Any?>>
                ObjectDefinitionBuilder.a(e)
            }
            8 -> {
                val e = payload as SourceHolder
                // Wraps the holder's source in a new SourceWrapper on each call.
                SourceWrapper(e.source)
            }
            9 -> {
                val e = payload as PointerEvent
                PointerEvent.b(e)
            }
            10 -> {
                val e = payload as ReactRuntime
                ReactRuntime.Companion.a(e)
            }
            11 -> {
                val e = payload as CompositionScheduler
                val awaiter: PendingContinuation?
                synchronized(e.stateLock) {
                    awaiter = e.takeAwaiterLocked()
                    // A state at or below ShuttingDown throws a CancellationException whose cause
                    // is set to closeCause.
                    if (e.state.value <= SchedulerState.ShuttingDown) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                            .apply { initCause(e.closeCause) }
                    }
                }
                // The awaiter is resumed after the synchronized block ends, so its continuation
                // does not run while stateLock is held; if no awaiter was waiting, nothing is
                // resumed.
                awaiter?.let { (it as PendingContinuationImpl<Unit>).resumeWith(Result.success(Unit)) }
                Unit
            }
            12 -> {
                val e = payload as LazyBinding
                val binder = e.binder
                val value = e.pendingValue
                // A pending value is bound through the binder; with no value, Checks.fail reports
                // that it was never set.
                if (value != null) {
                    binder.bind(e, value)
                } else {
                    Checks.fail("Value should be initialized")
                    null
                }
            }
            13 -> {
                val e = payload as SavedStateSource
                val result: Bundle = BundleFactory.create()
                e.registry.performSave(result)
                // An empty bundle becomes null, so a result is returned only when the registry
                // actually saved something.
                result.takeIf { !it.isEmpty }
            }
            14 -> {
                val e = payload as ProducerSource
                Producers.produce(e)
            }
            15 -> {
                val e: LifecycleHolder = payload as StateOwner
                // Each call adds a new observer, so invoking this case twice registers two
                // observers.
                e.lifecycle.addObserver(DispatchingObserver(0, e))
                Unit
            }
            16 -> {
                val e = payload as RenderSource
                RenderSourceHandle(e)
            }
            17 -> {
                payload
            }
            18 -> {
                val e = payload as ChangeNotifier
                // The loop runs again for as long as drainChanges() returns true, so changes that
                // arrive while callbacks run are also delivered.
                do {
                    synchronized(e.lock) {
                        // isSending stops nested sends; a call made while a send is in progress
                        // skips the work inside the lock.
                        if (!e.isSending) {
                            e.isSending = true
                            try {
                                val scopes = e.observedScopes as ItemVector
                                val content = scopes.content
                                val size = scopes.size
                                for (index in 0 until size) {
                                    val scope = content[index] as ObservedScope
                                    val changed = scope.changedValues
                                    val onChanged = scope.onChanged as (Any?) -> Unit
                                    val elements = changed.elements
                                    val metadata = changed.metadata
                                    // Every metadata word holds eight one-byte slot markers;
                                    // lastGroup is the index of the final word scanned, and a
                                    // negative value means the set has no slots to scan.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // Skip groups whose eight slots are all empty or deleted.
                                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                // The term in parentheses is 1 only when group
                                                // equals lastGroup, so with lastGroup 2 the scan
                                                // covers 8 slots in groups 0 and 1 and 7 in group 2.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A marker byte below 128 marks a filled slot; its
                                                    // element is at group times 8 plus slot.
                                                    if ((word and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                // A partial count occurs only in the final group, so
                                                // the scan ends there.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // The changed values of a scope are cleared after they are
                                    // delivered, so no value is passed to onChanged twice.
                                    changed.clear()
                                }
                            } finally {
                                // The flag is reset in finally, so a callback that throws does not
                                // block later sends.
                                e.isSending = false
                            }
                        }
                    }
                } while (e.drainChanges())
                Unit
            }
            19 -> {
                val e = payload as SplashScreenHost
                // The splash layout is inflated with no parent and returned as a ViewGroup.
                View.inflate(e.activity as Activity, R.layout.splash_screen_view, null) as ViewGroup
            }
            20 -> {
                val e = payload as ScreenContainer
                // Back is dispatched only when the host view's context is a ReactContext whose
                // current activity is a BackPressOwner; in every other case nothing happens.
                e.hostView.context.let { it as? ReactContext }?.currentActivity.let { it as? BackPressOwner }?.let { it.onBackPressedDispatcher?.onBackPressed() }
                Unit
            }
            21 -> {
                val e = payload as ValueProvider<*>
                // The provider's result must be a Handler; any other value causes a
                // ClassCastException.
                e.invoke() as Handler
            }
            22 -> {
                val e = payload as ValueSupplier<*>
                // The supplier's result must be an Executor, or the cast throws.
                e.invoke() as Executor
            }
            23 -> {
                val e = payload as TypeConverterComponent
                TypeConverterComponent.a(e)
            }
            24 -> {
                val e = payload as TypeDescriptor.Parametrized
                TypeDescriptor.Parametrized.a(e)
            }
            25 -> {
                val e = payload as TypeDescriptor.Simple
                TypeDescriptor.Simple.a(e)
            }
            26 -> {
                val e = payload as TypeSource
                TypeDescriptorKt.b(e)
            }
            27 -> {
                val e = payload as UpdatesConfiguration
                UpdatesConfiguration.a(e)
            }
            28 -> {
                val e = payload as CameraInfoHolder
                (e.cameraInfo as QuirksOwner).quirks().get(UltraWideFlashCaptureUnderexposureQuirk::class.java)
            }
            else -> {
                // Every index outside 0 to 28, including negative ones, reaches this branch and
                // needs a VideoPlayer payload.
                val e = payload as VideoPlayer
                VideoPlayer.d(e)
            }
        }
    }
}
