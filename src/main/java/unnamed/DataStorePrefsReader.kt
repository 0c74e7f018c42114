/*
 * Adapts each upstream value before passing it to downstream, and mode picks one of three
 * conversions: unwrapping a store state, reading a detail level from a preferences snapshot, or
 * reading a saved Uri. emit is a hand-written suspend state machine, and each branch has its own
 * frame type. Label 0 does the conversion and calls downstream.emit. Label 1 is the re-entry after
 * that call suspended, where only a failure is rethrown.
 */
package unnamed

import android.net.Uri

/**
 * mode is fixed per instance: 0 unwraps store states, 1 maps to a detail level, and any other
 * value maps to a Uri.
 */
class DataStorePrefsReader(
    @JvmField val downstream: ValueCollector,
    @JvmField val mode: Int,
) : ValueCollector {

    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        var unit: Any? = Unit
        val next = downstream
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val frame: StateEmitFrame
                // A frame whose label has the sign bit set is being resumed for this call, so the
                // bit is cleared and the frame reused. Otherwise a new frame wraps the caller's
                // continuation so that resumption comes back here.
                if (continuation is StateEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = StateEmitFrame(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                // Label 1 means downstream.emit suspended earlier and has now resumed; any failure
                // it carries is thrown and the emit ends.
                if (label != 0) {
                    if (label == 1) {
                        CoreFunctions.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoreFunctions.throwOnFailure(result)
                    val state = value as StoreState
                    // An error state is surfaced by throwing its stored error, and nothing is
                    // emitted.
                    if (state is ErrorState) {
                        throw state.error
                    }
                    if (state is DataState) {
                        // The label is set before the downstream call so that, if the call
                        // suspends, resumption lands in the label 1 branch.
                        frame.label = 1
                        if (next.emit(state.value, frame) === suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                    // Uninitialized and invalid states are treated as impossible here and raise an
                    // illegal-state failure.
                    if (state is UninitializedState || state is InvalidState) {
                        Failures.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    } else {
                        Failures.noWhenBranchMatched()
                    }
                }
                return null
            }
            1 -> {
                val frame: DetailEmitFrame
                if (continuation is DetailEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = DetailEmitFrame(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        CoreFunctions.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    CoreFunctions.throwOnFailure(result)
                    val snapshot = value as PreferencesSnapshot
                    val key = SettingsKeys.detailLevel
                    var stored: Any? = snapshot.preferenceMap.get(key)
                    if (stored is ByteArray) {
                        stored = stored.copyOf()
                    }
                    // A missing key yields null and so the name DETAILED. Enum.valueOf matches
                    // names exactly, so lowercase detailed or any unknown text throws, and the
                    // catch below also falls back to DETAILED.
                    val text = stored as String?
                    val name = text ?: "DETAILED"
                    val level = try {
                        DetailLevel.valueOf(name)
                    } catch (e: IllegalArgumentException) {
                        DetailLevel.DETAILED
                    }
                    frame.label = 1
                    if (next.emit(level, frame) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                val frame: UriEmitFrame
                if (continuation is UriEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = UriEmitFrame(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        CoreFunctions.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    CoreFunctions.throwOnFailure(result)
                    val snapshot = value as PreferencesSnapshot
                    val key = SettingsKeys.savedUri
                    var stored: Any? = snapshot.preferenceMap.get(key)
                    if (stored is ByteArray) {
                        stored = stored.copyOf()
                    }
                    val text = stored as String?
                    val uri: Uri? = if (text != null) Uri.parse(text) else null
                    frame.label = 1
                    if (next.emit(uri, frame) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
