/*
 * Exposes the native marmot core to Kotlin as one open class plus a companion of static call
 * steps. Each method picks its FFI entry points by the kind of result it returns. RustBuffer
 * results use the rust_buffer poll, complete and free, Unit results the void ones, Boolean results
 * the u8 ones, and subscription handles the pointer ones. Native functions are reached through the
 * lib property. callWithPointer guards the creation of a future, and uniffiRustCallAsync then
 * drives that future to its result.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.FfiDispatcher
import unnamed.MarmotCallDispatcher
import unnamed.MarmotCallDispatcher2
import unnamed.MarmotFunction
import unnamed.MarmotFunctionDispatcher
import unnamed.MarmotLiftConverter
import unnamed.ModalTransform
import unnamed.SwitchedFunctionAdapter

/**
 * Shape of a future poll step: the future handle, the continuation callback and the callback's
 * data. Dispatcher objects are cast to this shape when they supply a call's poll.
 */
private typealias Poll = (Long, UniffiRustFutureContinuationCallback, Long) -> Unit

/**
 * A getter rather than a stored value, so each use reads the instance held by UniffiLib.Companion.
 */
private val lib: UniffiLib
    get() = UniffiLib.Companion.INSTANCE.`getINSTANCE$app`()

/**
 * The core's object: every call of MarmotInterface goes to the native marmot object through
 * UniffiLib. Its arguments are lowered by the converters, a synchronous call is checked through its
 * call status, and an async one is driven as a rust future (poll, complete, free, lift). Where the
 * app's dispatcher classes hold a step of a call (the static members below), the call hands that
 * dispatcher on.
 *
 * callCounter counts this object's own reference plus one per call in progress; the native object
 * is freed when it reaches zero, through destroy() or the cleaner.
 */
open class Marmot : Disposable, AutoCloseable, MarmotInterface {
    // Takes over one native reference; the cleaner registration lets that reference be freed once
    // this object becomes unreachable, even if destroy is never called.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.Companion.INSTANCE.`getCLEANER$app`().register(this, UniffiCleanAction(pointer))
    }

    /**
     * An object with no native marmot behind it; any call that needs the pointer fails.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // With a null pointer, callWithPointer still counts calls, but uniffiClonePointer fails at
        // pointer!!; the cleanup action then finds nothing to free.
        this.pointer = null
        this.cleanable = UniffiLib.Companion.INSTANCE.`getCLEANER$app`().register(this, UniffiCleanAction(null))
    }

    /**
     * Opens the core over its data directory and its media directory.
     */
    constructor(dataDir: String, mediaDir: String) : this(
        uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
            lib.uniffi_marmot_uniffi_fn_constructor_marmot_new(
                FfiConverterString.INSTANCE.lower(dataDir), FfiConverterString.INSTANCE.lower(mediaDir), status)
        }!!,
    )

    // Null only for the NoPointer constructor; it is read by uniffiClonePointer on every call.
    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    // Makes destroy act once, so repeated destroy or close calls drop the owner's count only one
    // time.
    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's reference. Example: the owner plus two running calls gives 3;
    // destroy brings it to 2, and the native object is freed when both calls have finished and the
    // count reaches 0.
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only the first destroy gives up the owner's reference.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // With no call running, the count goes from 1 to 0 here and the native object is freed
            // at once; otherwise the last call to finish frees it in callWithPointer.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs the registered UniffiCleanAction, which frees the native object through
                // UniffiLib.
                cleanable.clean()
            }
        }
    }

    // The lock orders concurrent close calls; once-only release still comes from wasDestroyed in
    // destroy.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Runs block with a clone of the pointer while holding a count, so that the native object is
     * not freed during the call.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // The count seen at the start of each attempt; compareAndSet below succeeds only if it is
        // still current.
        var c: Long
        // The loop retries when another thread changed the count between the get and the
        // compareAndSet, so a call is never counted against a stale value.
        do {
            c = this.callCounter.get()
            // Zero means destroy has run and no call holds a count, so the native object may
            // already be freed and no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping around to Long.MIN_VALUE.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // Each call gets its own cloned pointer, taken after the count was raised so that the
            // original cannot be freed during the clone.
            return block(this.uniffiClonePointer())
        } finally {
            // The count is released in finally, so an exception from block still drops it; if
            // destroy ran in the meantime, this call is the one that frees.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Frees the native object; it holds the pointer only, not the wrapper.
     */
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * A pointer-less object frees nothing; the free call is checked with
         * UniffiNullRustCallStatusErrorHandler, not MarmotKitException.ErrorHandler.
         */
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler.INSTANCE) { status ->
                    lib.uniffi_marmot_uniffi_fn_free_marmot(ptr, status)
                }
            }
        }
    }

    /**
     * A new reference to the native object, for a call or for lowering into one.
     */
    fun uniffiClonePointer(): Pointer =
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler.INSTANCE) { status ->
            lib.uniffi_marmot_uniffi_fn_clone_marmot(pointer!!, status)
        }!!

    // Lowers both strings into RustBuffers inside callWithPointer, so the count is held only while
    // the future handle is created. The poll and completion come from dispatcher objects whose
    // casts set their shape, and the inline rust_buffer free and lift turn the result into an
    // AppGroupRecordFfi.
    override suspend fun acceptGroupInvite(str: String, str2: String): AppGroupRecordFfi =
        uniffiRustCallAsync(
            callWithPointer {
                // No call status is passed here; the status goes to the completion step instead,
                // and MarmotKitException.ErrorHandler interprets it.
                lib.uniffi_marmot_uniffi_fn_method_marmot_accept_group_invite(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            MarmotCallDispatcher(12) as Poll,
            MarmotCallDispatcher2(19) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAppGroupRecordFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous: the count is held for the whole native call, the status is checked by
    // MarmotKitException.ErrorHandler inside it, and only afterwards is the returned RustBuffer
    // lifted as a list of strings, outside callWithPointer.
    override fun accountFollows(str: String): List<String> =
        FfiConverterSequenceString.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_account_follows(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // The result is lifted by FfiConverterString.lift, which frees the native buffer in finally,
    // so that buffer does not outlive this call even if decoding fails.
    override fun accountIdHex(str: String): String =
        FfiConverterString.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_account_id_hex(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // The one string argument is lowered to a RustBuffer before the native call, and the returned
    // buffer is lifted as a list of strings once the count is released.
    override fun accountInboxRelays(str: String): List<String> =
        FfiConverterSequenceString.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_account_inbox_relays(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // Both arguments are lowered while the count is held. The poll and free are the inline
    // rust_buffer ones, and only the completion comes from MarmotFunctionDispatcher(0), cast to
    // return the RustBuffer that the lift reads as a list of key package records.
    override suspend fun accountKeyPackages(
        str: String,
        list: List<String>,
    ): List<AccountKeyPackageFfi> =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_account_key_packages(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterSequenceString.INSTANCE.lower(list))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(0) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeAccountKeyPackageFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Same flow as accountInboxRelays but with the nip65 entry point: the count and the status
    // check cover only the native call, and lifting happens after.
    override fun accountNip65Relays(str: String): List<String> =
        FfiConverterSequenceString.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_account_nip65_relays(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // The returned buffer is decoded by FfiConverterTypeAccountRelayListsFfi, whose read takes the
    // six fields in the order in which its write lays them out.
    override fun accountRelayLists(str: String): AccountRelayListsFfi =
        FfiConverterTypeAccountRelayListsFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_account_relay_lists(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // The result converter's read subtracts one from a 4-byte code and throws on a code outside
    // the enum's range, so an unknown readiness surfaces as a RuntimeException.
    override fun accountSetupReadiness(str: String): AccountSetupReadinessFfi =
        FfiConverterTypeAccountSetupReadinessFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_account_setup_readiness(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // Takes no arguments besides the pointer; the result is lifted as a list of unread records,
    // whose unsigned counts are decoded by a Kotlin converter.
    override fun accountUnreadSummary(): List<AccountUnreadFfi> =
        FfiConverterSequenceTypeAccountUnreadFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_account_unread_summary(it, status)
                }
            },
        )

    // Unit result, so the void poll and free are used; the completion is
    // MarmotFunctionDispatcher(1), cast to return Unit, and the lift { it } passes Unit through
    // unchanged.
    override suspend fun acknowledgeDisbandFailure(str: String, str2: String): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_acknowledge_disband_failure(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            MarmotCallDispatcher(18) as Poll,
            MarmotFunctionDispatcher(1) as (Long, UniffiRustCallStatus) -> Unit,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // value.toLong() keeps the ULong's bits, so 18446744073709551615 crosses as -1. The poll,
    // completion and lift come from dispatcher objects, and the free is the inline rust_buffer
    // one.
    override suspend fun acknowledgeOnboardingSingleDevice(
        str: String,
        value: ULong,
    ): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_acknowledge_onboarding_single_device(
                    it, FfiConverterString.INSTANCE.lower(str), value.toLong())
            },
            MarmotCallDispatcher(17) as Poll,
            MarmotFunctionDispatcher(2) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            FfiDispatcher(4) as (RustBuffer.ByValue) -> OnboardingSnapshotFfi,
            MarmotKitException.ErrorHandler,
        )

    // All four steps come from dispatcher objects: MarmotCallDispatcher(7) as the poll,
    // MarmotFunctionDispatcher(3) as the completion, FfiDispatcher(9) as the free and
    // FfiDispatcher(10) as the lift to OnboardingSnapshotFfi; the casts are what tie each object
    // to its step.
    override suspend fun acknowledgeOnboardingSingleDeviceInEpoch(
        str: String,
        value: ULong,
        str2: String,
    ): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_acknowledge_onboarding_single_device_in_epoch(
                    it, FfiConverterString.INSTANCE.lower(str), value.toLong(),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            MarmotCallDispatcher(7) as Poll,
            MarmotFunctionDispatcher(3) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            FfiDispatcher(9) as (Long) -> Unit,
            FfiDispatcher(10) as (RustBuffer.ByValue) -> OnboardingSnapshotFfi,
            MarmotKitException.ErrorHandler,
        )

    // Takes no arguments; the native call runs under the count, and the snapshot buffer is decoded
    // after the count is released.
    override fun appPerformanceSnapshot(): AppPerformanceSnapshotFfi =
        FfiConverterTypeAppPerformanceSnapshotFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_app_performance_snapshot(it, status)
                }
            },
        )

    // The inline poll is the rust_buffer one, so the completion from MarmotCallDispatcher2(14) and
    // the free from MarmotLiftConverter(8) must also belong to a RustBuffer future;
    // MarmotFunction(2) lifts the result.
    override suspend fun approveOnboardingRepair(str: String, value: ULong): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_approve_onboarding_repair(
                    it, FfiConverterString.INSTANCE.lower(str), value.toLong())
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(14) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotLiftConverter(8) as (Long) -> Unit,
            MarmotFunction(2) as (RustBuffer.ByValue) -> OnboardingSnapshotFfi,
            MarmotKitException.ErrorHandler,
        )

    // Same inputs as approveOnboardingRepair plus a second string; value.toLong() keeps the
    // ULong's bits, and the completion, free and lift come from three different dispatcher
    // classes.
    override suspend fun approveOnboardingRepairInEpoch(
        str: String,
        value: ULong,
        str2: String,
    ): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_approve_onboarding_repair_in_epoch(
                    it, FfiConverterString.INSTANCE.lower(str), value.toLong(),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(4) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotLiftConverter(18) as (Long) -> Unit,
            MarmotFunction(4) as (RustBuffer.ByValue) -> OnboardingSnapshotFfi,
            MarmotKitException.ErrorHandler,
        )

    // Takes no arguments; the returned RustBuffer is decoded as a list of audit log file records
    // after callWithPointer has released its count.
    override fun auditLogFiles(): List<AuditLogFileFfi> =
        FfiConverterSequenceTypeAuditLogFileFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_audit_log_files(it, status)
                }
            },
        )

    // Reads the current audit log settings synchronously; setAuditLogSettings is the suspend
    // counterpart that sends a settings record and returns the stored one.
    override fun auditLogSettings(): AuditLogSettingsFfi =
        FfiConverterTypeAuditLogSettingsFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_audit_log_settings(it, status)
                }
            },
        )

    // The three arguments are lowered in parameter order while the count is held. The four steps
    // come from dispatcher objects, the poll from MarmotCallDispatcher(-1), and the lift yields an
    // OnboardingSnapshotFfi.
    override suspend fun beginExternalSignerOnboarding(
        str: String,
        externalAccountSignerFfi: ExternalAccountSignerFfi,
        onboardingOptionsFfi: OnboardingOptionsFfi,
    ): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_begin_external_signer_onboarding(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterTypeExternalAccountSignerFfi.INSTANCE.lower(externalAccountSignerFfi),
                    FfiConverterTypeOnboardingOptionsFfi.INSTANCE.lower(onboardingOptionsFfi))
            },
            MarmotCallDispatcher(-1) as Poll,
            MarmotCallDispatcher2(11) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotFunction(0) as (Long) -> Unit,
            MarmotFunction(5) as (RustBuffer.ByValue) -> OnboardingSnapshotFfi,
            MarmotKitException.ErrorHandler,
        )

    // The poll is the inline rust_buffer one, so the completion from MarmotFunctionDispatcher(5)
    // and the free from MarmotFunction(1) act on a RustBuffer future; MarmotFunction(7) lifts the
    // snapshot.
    override suspend fun beginOnboarding(
        str: String,
        onboardingOptionsFfi: OnboardingOptionsFfi,
    ): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_begin_onboarding(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterTypeOnboardingOptionsFfi.INSTANCE.lower(onboardingOptionsFfi))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(5) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotFunction(1) as (Long) -> Unit,
            MarmotFunction(7) as (RustBuffer.ByValue) -> OnboardingSnapshotFfi,
            MarmotKitException.ErrorHandler,
        )

    // The media reference record is lowered by its own converter next to the two strings;
    // MarmotLiftConverter(11) frees the future and MarmotLiftConverter(12) lifts the
    // MessageTagFfi.
    override suspend fun buildMediaImetaTag(
        str: String,
        str2: String,
        mediaAttachmentReferenceFfi: MediaAttachmentReferenceFfi,
    ): MessageTagFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_build_media_imeta_tag(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterTypeMediaAttachmentReferenceFfi.INSTANCE.lower(mediaAttachmentReferenceFfi))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(6) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotLiftConverter(11) as (Long) -> Unit,
            MarmotLiftConverter(12) as (RustBuffer.ByValue) -> MessageTagFfi,
            MarmotKitException.ErrorHandler,
        )

    // A list of ids is lowered by the sequence converter; the call is synchronous, so the status
    // check happens before the list of projections is lifted.
    override fun cachedIdentityProjections(list: List<String>): List<CachedIdentityProjectionFfi> =
        FfiConverterSequenceTypeCachedIdentityProjectionFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_cached_identity_projections(
                        it, FfiConverterSequenceString.INSTANCE.lower(list), status)
                }
            },
        )

    // Only the account string is sent; the completion, free and lift come from dispatcher objects
    // cast to the rust_buffer shapes, and the inline poll is the rust_buffer one.
    override suspend fun cancelOnboarding(str: String): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_cancel_onboarding(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(7) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotFunction(3) as (Long) -> Unit,
            MarmotFunction(9) as (RustBuffer.ByValue) -> OnboardingSnapshotFfi,
            MarmotKitException.ErrorHandler,
        )

    // Mirrors cancelOnboarding with the repair entry point; the completion is
    // MarmotFunctionDispatcher(8), the free MarmotFunction(6) and the lift MarmotFunction(11).
    override suspend fun cancelOnboardingRepair(str: String): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_cancel_onboarding_repair(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(8) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotFunction(6) as (Long) -> Unit,
            MarmotFunction(11) as (RustBuffer.ByValue) -> OnboardingSnapshotFfi,
            MarmotKitException.ErrorHandler,
        )

    // Void future with no arguments: the poll is SwitchedFunctionAdapter(10), the completion
    // returns Unit, and the lift MarmotFunction(24) is cast to (Unit) -> Unit.
    override suspend fun catchUpAccounts(): Unit =
        uniffiRustCallAsync(
            callWithPointer { lib.uniffi_marmot_uniffi_fn_method_marmot_catch_up_accounts(it) },
            SwitchedFunctionAdapter(10) as Poll,
            MarmotFunctionDispatcher(9) as (Long, UniffiRustCallStatus) -> Unit,
            MarmotFunction(8) as (Long) -> Unit,
            MarmotFunction(24) as (Unit) -> Unit,
            MarmotKitException.ErrorHandler,
        )

    // The Boolean is lowered through FfiConverterBoolean before the native call; the result is
    // lifted as a list of chat list rows once the count is released.
    override fun chatList(str: String, flag: Boolean): List<ChatListRowFfi> =
        FfiConverterSequenceTypeChatListRowFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_chat_list(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterBoolean.INSTANCE.lower(flag), status)
                }
            },
        )

    // Two strings select one row; an error status makes MarmotKitException.ErrorHandler act before
    // any lift takes place.
    override fun chatListRow(str: String, str2: String): ChatListRowFfi =
        FfiConverterTypeChatListRowFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_chat_list_row(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterString.INSTANCE.lower(str2), status)
                }
            },
        )

    // Synchronous read of one chat's notification settings; clearChatMuted and setChatMuted return
    // the same record type.
    override fun chatNotificationSettings(str: String, str2: String): ChatNotificationSettingsFfi =
        FfiConverterTypeChatNotificationSettingsFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_chat_notification_settings(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterString.INSTANCE.lower(str2), status)
                }
            },
        )

    // The list of endpoints is lowered as a whole by FfiConverterSequenceString, and one
    // classification record per result element is lifted after the call.
    override fun classifyRelayEndpoints(list: List<String>): List<RelayEndpointClassificationFfi> =
        FfiConverterSequenceTypeRelayEndpointClassificationFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_classify_relay_endpoints(
                        it, FfiConverterSequenceString.INSTANCE.lower(list), status)
                }
            },
        )

    // Returns the updated notification settings in the same call, so a caller need not follow up
    // with chatNotificationSettings.
    override fun clearChatMuted(str: String, str2: String): ChatNotificationSettingsFfi =
        FfiConverterTypeChatNotificationSettingsFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_clear_chat_muted(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterString.INSTANCE.lower(str2), status)
                }
            },
        )

    // The inline poll is the rust_buffer one; the completion from MarmotCallDispatcher2(25), the
    // free from MarmotFunction(10) and the lift from MarmotFunction(13) yield a SendSummaryFfi.
    override suspend fun clearGroupImage(str: String, str2: String): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_clear_group_image(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(25) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotFunction(10) as (Long) -> Unit,
            MarmotFunction(13) as (RustBuffer.ByValue) -> SendSummaryFfi,
            MarmotKitException.ErrorHandler,
        )

    // Void future: the inline poll is the void one, the completion MarmotCallDispatcher2(21)
    // returns Unit, the free is MarmotFunction(12), and { it } passes Unit through.
    override suspend fun clearPushRegistration(str: String): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_clear_push_registration(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            MarmotCallDispatcher2(21) as (Long, UniffiRustCallStatus) -> Unit,
            MarmotFunction(12) as (Long) -> Unit,
            { it },
            MarmotKitException.ErrorHandler,
        )

    // value.toInt() keeps the UInt's bits, so 4294967295 crosses as -1; the wake source enum is
    // lowered by its converter.
    override suspend fun collectNotificationsAfterWake(
        value: UInt,
        notificationWakeSourceFfi: NotificationWakeSourceFfi,
    ): BackgroundNotificationCollectionFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_collect_notifications_after_wake(
                    it, value.toInt(),
                    FfiConverterTypeNotificationWakeSourceFfi.INSTANCE.lower(notificationWakeSourceFfi))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(10) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotFunction(14) as (Long) -> Unit,
            MarmotFunction(15) as (RustBuffer.ByValue) -> BackgroundNotificationCollectionFfi,
            MarmotKitException.ErrorHandler,
        )

    // Three strings are lowered in order; the completion is MarmotFunctionDispatcher(11), the free
    // MarmotFunction(16), and MarmotFunction(20) lifts the AppGroupRecordFfi.
    override suspend fun confirmGroupRejoin(
        str: String,
        str2: String,
        str3: String,
    ): AppGroupRecordFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_confirm_group_rejoin(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(11) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotFunction(16) as (Long) -> Unit,
            MarmotFunction(20) as (RustBuffer.ByValue) -> AppGroupRecordFfi,
            MarmotKitException.ErrorHandler,
        )

    // The onboarding step is lowered by FfiConverterTypeOnboardingStepFfi; MarmotLiftConverter(19)
    // frees the future and MarmotLiftConverter(20) lifts the snapshot.
    override suspend fun continueOnboardingWithout(
        str: String,
        onboardingStepFfi: OnboardingStepFfi,
    ): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_continue_onboarding_without(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterTypeOnboardingStepFfi.INSTANCE.lower(onboardingStepFfi))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(12) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotLiftConverter(19) as (Long) -> Unit,
            MarmotLiftConverter(20) as (RustBuffer.ByValue) -> OnboardingSnapshotFfi,
            MarmotKitException.ErrorHandler,
        )

    // A null str3 is lowered by FfiConverterOptionalString, which separates null from an empty
    // string; the result is lifted by MarmotFunction(22) as a String.
    override suspend fun createGroup(
        str: String,
        str2: String,
        list: List<String>,
        str3: String?,
    ): String =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_create_group(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterOptionalString.INSTANCE.lower(str3))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(13) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotFunction(18) as (Long) -> Unit,
            MarmotFunction(22) as (RustBuffer.ByValue) -> String,
            MarmotKitException.ErrorHandler,
        )

    // Takes the same arguments as createGroup, but all four steps come from dispatcher objects and
    // the lift yields a CreatedGroupFfi instead of a String.
    override suspend fun createGroupDetailed(
        str: String,
        str2: String,
        list: List<String>,
        str3: String?,
    ): CreatedGroupFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_create_group_detailed(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterOptionalString.INSTANCE.lower(str3))
            },
            MarmotCallDispatcher(24) as Poll,
            MarmotCallDispatcher2(7) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotFunction(19) as (Long) -> Unit,
            MarmotFunction(25) as (RustBuffer.ByValue) -> CreatedGroupFfi,
            MarmotKitException.ErrorHandler,
        )

    // Adds the initial image record, lowered by its own converter after the optional string;
    // MarmotFunction(21) frees the future and MarmotFunction(27) lifts the String.
    override suspend fun createGroupWithInitialImage(
        str: String,
        str2: String,
        list: List<String>,
        str3: String?,
        initialGroupImageFfi: InitialGroupImageFfi,
    ): String =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_create_group_with_initial_image(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterOptionalString.INSTANCE.lower(str3),
                    FfiConverterTypeInitialGroupImageFfi.INSTANCE.lower(initialGroupImageFfi))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(14) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotFunction(21) as (Long) -> Unit,
            MarmotFunction(27) as (RustBuffer.ByValue) -> String,
            MarmotKitException.ErrorHandler,
        )

    // Takes the same inputs as createGroupWithInitialImage; the poll comes from
    // MarmotCallDispatcher(8), and MarmotFunction(-1) lifts a CreatedGroupFfi.
    override suspend fun createGroupWithInitialImageDetailed(
        str: String,
        str2: String,
        list: List<String>,
        str3: String?,
        initialGroupImageFfi: InitialGroupImageFfi,
    ): CreatedGroupFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_create_group_with_initial_image_detailed(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterOptionalString.INSTANCE.lower(str3),
                    FfiConverterTypeInitialGroupImageFfi.INSTANCE.lower(initialGroupImageFfi))
            },
            MarmotCallDispatcher(8) as Poll,
            MarmotFunctionDispatcher(15) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotFunction(23) as (Long) -> Unit,
            MarmotFunction(-1) as (RustBuffer.ByValue) -> CreatedGroupFfi,
            MarmotKitException.ErrorHandler,
        )

    // The options record takes the place of the optional string and image; MarmotLiftConverter(0)
    // frees the future and MarmotLiftConverter(1) lifts the String.
    override suspend fun createGroupWithOptions(
        str: String,
        str2: String,
        list: List<String>,
        createGroupOptionsFfi: CreateGroupOptionsFfi,
    ): String =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_create_group_with_options(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterTypeCreateGroupOptionsFfi.INSTANCE.lower(createGroupOptionsFfi))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(16) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotLiftConverter(0) as (Long) -> Unit,
            MarmotLiftConverter(1) as (RustBuffer.ByValue) -> String,
            MarmotKitException.ErrorHandler,
        )

    // The lift comes from ModalTransform(26) and the free from MarmotFunction(26): same number,
    // different classes, each cast to its own step shape.
    override suspend fun createGroupWithOptionsDetailed(
        str: String,
        str2: String,
        list: List<String>,
        createGroupOptionsFfi: CreateGroupOptionsFfi,
    ): CreatedGroupFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_create_group_with_options_detailed(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterTypeCreateGroupOptionsFfi.INSTANCE.lower(createGroupOptionsFfi))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(17) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotFunction(26) as (Long) -> Unit,
            ModalTransform(26) as (RustBuffer.ByValue) -> CreatedGroupFfi,
            MarmotKitException.ErrorHandler,
        )

    // The fifth argument is a plain string lowered by FfiConverterString; MarmotFunction(28) frees
    // the future and ModalTransform(28) lifts the String result.
    override suspend fun createGroupWithPreparedInitialImage(
        str: String,
        str2: String,
        list: List<String>,
        str3: String?,
        str4: String,
    ): String =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_create_group_with_prepared_initial_image(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterOptionalString.INSTANCE.lower(str3),
                    FfiConverterString.INSTANCE.lower(str4))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(18) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotFunction(28) as (Long) -> Unit,
            ModalTransform(28) as (RustBuffer.ByValue) -> String,
            MarmotKitException.ErrorHandler,
        )

    // Two string lists are lowered in order; the poll is MarmotCallDispatcher(0), the free
    // ModalTransform(27), and the inline lift decodes an AccountSummaryFfi.
    override suspend fun createIdentity(
        list: List<String>,
        list2: List<String>,
    ): AccountSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_create_identity(
                    it, FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterSequenceString.INSTANCE.lower(list2))
            },
            MarmotCallDispatcher(0) as Poll,
            MarmotFunctionDispatcher(19) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            ModalTransform(27) as (Long) -> Unit,
            { FfiConverterTypeAccountSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Same arguments as createIdentity; FfiDispatcher(13) frees the future and FfiDispatcher(14)
    // lifts an IdentityCreationResultFfi.
    override suspend fun createIdentityWithProfile(
        list: List<String>,
        list2: List<String>,
    ): IdentityCreationResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_create_identity_with_profile(
                    it, FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterSequenceString.INSTANCE.lower(list2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(20) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            FfiDispatcher(13) as (Long) -> Unit,
            FfiDispatcher(14) as (RustBuffer.ByValue) -> IdentityCreationResultFfi,
            MarmotKitException.ErrorHandler,
        )

    // The completion is MarmotFunctionDispatcher(21); MarmotLiftConverter(21) and (22) supply the
    // free and the lift of the decline result.
    override suspend fun declineGroupInvite(
        str: String,
        str2: String,
    ): GroupInviteDeclineResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_decline_group_invite(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(21) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            MarmotLiftConverter(21) as (Long) -> Unit,
            MarmotLiftConverter(22) as (RustBuffer.ByValue) -> GroupInviteDeclineResultFfi,
            MarmotKitException.ErrorHandler,
        )

    // Void future: the inline poll is the void one, MarmotFunctionDispatcher(22) completes with
    // Unit, MarmotLiftConverter(25) frees it and MarmotLiftConverter(27) passes Unit through.
    override suspend fun declineGroupRejoin(str: String, str2: String): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_decline_group_rejoin(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            MarmotFunctionDispatcher(22) as (Long, UniffiRustCallStatus) -> Unit,
            MarmotLiftConverter(25) as (Long) -> Unit,
            MarmotLiftConverter(27) as (Unit) -> Unit,
            MarmotKitException.ErrorHandler,
        )

    // Void future; the free is ModalTransform(-1), cast to (Long) -> Unit, and the lift { it }
    // returns Unit.
    override suspend fun deleteAccountKeyPackage(
        str: String,
        str2: String,
        list: List<String>,
    ): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_delete_account_key_package(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceString.INSTANCE.lower(list))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            MarmotFunctionDispatcher(23) as (Long, UniffiRustCallStatus) -> Unit,
            ModalTransform(-1) as (Long) -> Unit,
            { it },
            MarmotKitException.ErrorHandler,
        )

    // The poll, free and lift are inline rust_buffer steps; only the completion comes from
    // MarmotFunctionDispatcher(24).
    override suspend fun deleteAuditLogFile(str: String): AuditLogDeleteResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_delete_audit_log_file(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(24) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAuditLogDeleteResultFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Only the completion comes from a dispatcher, MarmotFunctionDispatcher(25); the inline lift
    // decodes a LocalCleanupReportFfi.
    override suspend fun deleteGroupLocal(str: String, str2: String): LocalCleanupReportFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_delete_group_local(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(25) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeLocalCleanupReportFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The poll is MarmotCallDispatcher(22) and the completion MarmotCallDispatcher2(5); the free
    // and the SendSummaryFfi lift are inline.
    override suspend fun deleteMessage(str: String, str2: String, str3: String): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_delete_message(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3))
            },
            MarmotCallDispatcher(22) as Poll,
            MarmotCallDispatcher2(5) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Returns Unit straight from callWithPointer, with nothing to lift; an error status still
    // throws through MarmotKitException.ErrorHandler.
    override fun deleteMessageDraft(str: String, str2: String): Unit =
        callWithPointer {
            uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                lib.uniffi_marmot_uniffi_fn_method_marmot_delete_message_draft(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2), status)
            }
        }

    // The three strings are lowered in order; FfiDispatcher(18) frees the future and
    // FfiDispatcher(24) lifts the SendSummaryFfi.
    override suspend fun demoteAdmin(str: String, str2: String, str3: String): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_demote_admin(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(26) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            FfiDispatcher(18) as (Long) -> Unit,
            FfiDispatcher(24) as (RustBuffer.ByValue) -> SendSummaryFfi,
            MarmotKitException.ErrorHandler,
        )

    // FfiDispatcher(27) frees the future and FfiDispatcher(28) lifts a GroupMutationResultFfi, the
    // fuller result beside demoteAdmin's send summary.
    override suspend fun demoteAdminDetailed(
        str: String,
        str2: String,
        str3: String,
    ): GroupMutationResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_demote_admin_detailed(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(27) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            FfiDispatcher(27) as (Long) -> Unit,
            FfiDispatcher(28) as (RustBuffer.ByValue) -> GroupMutationResultFfi,
            MarmotKitException.ErrorHandler,
        )

    // The completion is MarmotFunctionDispatcher(28); the remaining steps are the inline
    // rust_buffer ones.
    override suspend fun disbandGroup(str: String, str2: String): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_disband_group(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(28) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous; the returned buffer is decoded by FfiConverterString.lift, which also frees it.
    override fun displayName(str: String): String =
        FfiConverterString.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_display_name(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // The completion is MarmotFunctionDispatcher(-1), cast to return a RustBuffer; the inline lift
    // turns that buffer into a ByteArray through FfiConverterByteArray.
    override suspend fun downloadGroupBlossomImage(str: String, str2: String): ByteArray =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_download_group_blossom_image(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotFunctionDispatcher(-1) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterByteArray.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The media reference is lowered by its record converter; the completion comes from
    // MarmotCallDispatcher2(26), and the other steps are inline.
    override suspend fun downloadMedia(
        str: String,
        str2: String,
        mediaAttachmentReferenceFfi: MediaAttachmentReferenceFfi,
    ): MediaDownloadResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_download_media(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterTypeMediaAttachmentReferenceFfi.INSTANCE.lower(mediaAttachmentReferenceFfi))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(26) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeMediaDownloadResultFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // All four steps are inline rust_buffer steps; value.toLong() keeps the ULong's bits, and the
    // result is lifted as a ByteArray.
    override suspend fun downloadProfileImage(str: String, value: ULong): ByteArray =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_download_profile_image(
                    it, FfiConverterString.INSTANCE.lower(str), value.toLong())
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterByteArray.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Four strings are lowered in order; the poll is MarmotCallDispatcher(10), the rest are
    // inline, and the result is a SendSummaryFfi.
    override suspend fun editMessage(
        str: String,
        str2: String,
        str3: String,
        str4: String,
    ): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_edit_message(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterString.INSTANCE.lower(str3), FfiConverterString.INSTANCE.lower(str4))
            },
            MarmotCallDispatcher(10) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The poll and completion are inline; FfiDispatcher(5) frees the future and FfiDispatcher(6)
    // lifts the SendSummaryFfi.
    override suspend fun enableGroupDisbanding(str: String, str2: String): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_enable_group_disbanding(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            FfiDispatcher(5) as (Long) -> Unit,
            FfiDispatcher(6) as (RustBuffer.ByValue) -> SendSummaryFfi,
            MarmotKitException.ErrorHandler,
        )

    // Every step is inline rust_buffer; the lift decodes an ExistingDirectConversationFfi.
    override suspend fun existingDirectConversation(
        str: String,
        str2: String,
    ): ExistingDirectConversationFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_existing_direct_conversation(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeExistingDirectConversationFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous; both strings are lowered before the native call, and the string result is
    // lifted, and its buffer freed, after the count is released.
    override fun exportEncryptedSecretKey(str: String, str2: String): String =
        FfiConverterString.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_export_encrypted_secret_key(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterString.INSTANCE.lower(str2), status)
                }
            },
        )

    // Takes no arguments; a void future whose poll, completion and free are all the void variants,
    // with { it } as the lift.
    override suspend fun flushProductAnalytics(): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_flush_product_analytics(it)
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // Boolean result, so the u8 poll, completion and free are used; FfiDispatcher(2), cast to
    // (Byte) -> Boolean, lifts the byte.
    override suspend fun followUser(str: String, str2: String): Boolean =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_follow_user(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_u8(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_u8(future, status) },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_u8(future) },
            FfiDispatcher(2) as (Byte) -> Boolean,
            MarmotKitException.ErrorHandler,
        )

    // Every step is the inline rust_buffer one; the lift decodes a GroupConversationSnapshotFfi.
    override suspend fun groupConversationSnapshot(
        str: String,
        str2: String,
    ): GroupConversationSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_group_conversation_snapshot(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupConversationSnapshotFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The poll is MarmotCallDispatcher(14); the completion, free and lift of a GroupDetailsFfi are
    // inline.
    override suspend fun groupDetails(str: String, str2: String): GroupDetailsFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_group_details(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            MarmotCallDispatcher(14) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupDetailsFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The completion is MarmotCallDispatcher2(20); the poll, free and lift are inline.
    override suspend fun groupMaintenanceStatus(
        str: String,
        str2: String,
    ): GroupMaintenanceStatusFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_group_maintenance_status(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(20) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupMaintenanceStatusFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // MarmotLiftConverter(28) frees the future and MarmotLiftConverter(-1) lifts the
    // GroupManagementStateFfi.
    override suspend fun groupManagementState(str: String, str2: String): GroupManagementStateFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_group_management_state(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            MarmotLiftConverter(28) as (Long) -> Unit,
            MarmotLiftConverter(-1) as (RustBuffer.ByValue) -> GroupManagementStateFfi,
            MarmotKitException.ErrorHandler,
        )

    // The free is FfiDispatcher(-1), cast to (Long) -> Unit; the inline lift decodes a list of
    // member id records.
    override suspend fun groupMemberIdsPage(
        str: String,
        list: List<String>,
    ): List<AppGroupMemberIdsFfi> =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_group_member_ids_page(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterSequenceString.INSTANCE.lower(list))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            FfiDispatcher(-1) as (Long) -> Unit,
            { FfiConverterSequenceTypeAppGroupMemberIdsFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The poll is SwitchedFunctionAdapter(11); the completion and free are the inline rust_buffer
    // ones.
    override suspend fun groupMembers(str: String, str2: String): List<GroupMemberDetailsFfi> =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_group_members(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            SwitchedFunctionAdapter(11) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeGroupMemberDetailsFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // MarmotLiftConverter(9) frees the future and MarmotLiftConverter(10) lifts an
    // AppGroupMlsStateFfi.
    override suspend fun groupMlsState(str: String, str2: String): AppGroupMlsStateFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_group_mls_state(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            MarmotLiftConverter(9) as (Long) -> Unit,
            MarmotLiftConverter(10) as (RustBuffer.ByValue) -> AppGroupMlsStateFfi,
            MarmotKitException.ErrorHandler,
        )

    // Every step is the inline rust_buffer one; the lift decodes a GroupPushDebugInfoFfi.
    override suspend fun groupPushDebugInfo(str: String, str2: String): GroupPushDebugInfoFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_group_push_debug_info(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupPushDebugInfoFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // All inline; the lift decodes a GroupRecoveryStatusFfi from the completed buffer.
    override suspend fun groupRecoveryStatus(str: String, str2: String): GroupRecoveryStatusFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_group_recovery_status(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupRecoveryStatusFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // MarmotCallDispatcher(26) polls and MarmotCallDispatcher2(9) completes; the free and lift are
    // inline.
    override suspend fun groupRoster(str: String, str2: String): GroupRosterFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_group_roster(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            MarmotCallDispatcher(26) as Poll,
            MarmotCallDispatcher2(9) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupRosterFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous and returns the updated chat list row, so a caller sees the new read state
    // without a separate chatListRow call.
    override fun initializeChatReadState(str: String, str2: String): ChatListRowFfi =
        FfiConverterTypeChatListRowFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_initialize_chat_read_state(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterString.INSTANCE.lower(str2), status)
                }
            },
        )

    // The member list is lowered by FfiConverterSequenceString after the two strings; all steps
    // are inline.
    override suspend fun inviteMembers(
        str: String,
        str2: String,
        list: List<String>,
    ): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_invite_members(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceString.INSTANCE.lower(list))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The completion comes from MarmotCallDispatcher2(15); the lift decodes a
    // GroupMutationResultFfi.
    override suspend fun inviteMembersDetailed(
        str: String,
        str2: String,
        list: List<String>,
    ): GroupMutationResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_invite_members_detailed(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceString.INSTANCE.lower(list))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(15) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupMutationResultFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Two lists are lowered in parameter order, members before admins; all steps are inline.
    override suspend fun inviteMembersDetailedWithInitialAdmins(
        str: String,
        str2: String,
        list: List<String>,
        list2: List<String>,
    ): GroupMutationResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_invite_members_detailed_with_initial_admins(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterSequenceString.INSTANCE.lower(list2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupMutationResultFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Same arguments as inviteMembersDetailedWithInitialAdmins, but the lift decodes a
    // SendSummaryFfi.
    override suspend fun inviteMembersWithInitialAdmins(
        str: String,
        str2: String,
        list: List<String>,
        list2: List<String>,
    ): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_invite_members_with_initial_admins(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterSequenceString.INSTANCE.lower(list2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous Boolean: the native result goes through FfiConverterBoolean.lift once the count
    // is released.
    override fun isFollowing(str: String, str2: String): Boolean =
        FfiConverterBoolean.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_is_following(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterString.INSTANCE.lower(str2), status)
                }
            },
        )

    // Takes no arguments; it still needs a live pointer, so it throws IllegalStateException once
    // the object has been destroyed.
    override fun isStopping(): Boolean =
        FfiConverterBoolean.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_is_stopping(it, status)
                }
            },
        )

    // All inline rust_buffer steps; the lift decodes a KeyPackageMaintenanceStatusFfi.
    override suspend fun keyPackageMaintenanceStatus(str: String): KeyPackageMaintenanceStatusFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_key_package_maintenance_status(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeKeyPackageMaintenanceStatusFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // All inline steps; the result is a SendSummaryFfi like the other group mutation calls.
    override suspend fun leaveGroup(str: String, str2: String): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_leave_group(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Takes no arguments; the result is decoded as a list of account summaries, each with two
    // strings and three booleans.
    override fun listAccounts(): List<AccountSummaryFfi> =
        FfiConverterSequenceTypeAccountSummaryFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_list_accounts(it, status)
                }
            },
        )

    // The UInt? parameter is a Kotlin unsigned type, which gives the JVM method a hashed name;
    // @JvmName sets that name, and the suppression allows it on an override.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("listMedia_At9poAI")
    override fun listMedia(str: String, str2: String, int32Value: UInt?): List<MediaRecordFfi> =
        FfiConverterSequenceTypeMediaRecordFfi.INSTANCE.lift(
            callWithPointer {
                // A null int32Value is lowered by FfiConverterOptionalUInt, which keeps it apart
                // from any number.
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_list_media(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterString.INSTANCE.lower(str2),
                        FfiConverterOptionalUInt.INSTANCE.lower(int32Value), status)
                }
            },
        )

    // The account string is lowered before both lists; all four steps are inline rust_buffer ones.
    override suspend fun login(
        str: String,
        list: List<String>,
        list2: List<String>,
    ): AccountSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_login(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterSequenceString.INSTANCE.lower(list2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The signer record is lowered between the string and the lists; the lift comes from
    // MarmotLiftConverter(4), and the other steps are inline.
    override suspend fun loginExternalSigner(
        str: String,
        externalAccountSignerFfi: ExternalAccountSignerFfi,
        list: List<String>,
        list2: List<String>,
    ): AccountSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_login_external_signer(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterTypeExternalAccountSignerFfi.INSTANCE.lower(externalAccountSignerFfi),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterSequenceString.INSTANCE.lower(list2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            MarmotLiftConverter(4) as (RustBuffer.ByValue) -> AccountSummaryFfi,
            MarmotKitException.ErrorHandler,
        )

    // The Boolean goes through FfiConverterBoolean.lower as the last argument; all steps are
    // inline.
    override suspend fun loginRecoveringIncompleteSetup(
        str: String,
        list: List<String>,
        list2: List<String>,
        flag: Boolean,
    ): AccountSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_login_recovering_incomplete_setup(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterSequenceString.INSTANCE.lower(list2),
                    FfiConverterBoolean.INSTANCE.lower(flag))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous; it returns the updated chat list row for the chat that holds the marked
    // message.
    override fun markTimelineMessageRead(str: String, str2: String, str3: String): ChatListRowFfi =
        FfiConverterTypeChatListRowFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_mark_timeline_message_read(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterString.INSTANCE.lower(str2),
                        FfiConverterString.INSTANCE.lower(str3), status)
                }
            },
        )

    // Reads one draft synchronously; saveMessageDraft and deleteMessageDraft change the same
    // record.
    override fun messageDraft(str: String, str2: String): MessageDraftFfi =
        FfiConverterTypeMessageDraftFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_message_draft(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterString.INSTANCE.lower(str2), status)
                }
            },
        )

    // Synchronous list read of draft summaries for the account string.
    override fun messageDrafts(str: String): List<MessageDraftSummaryFfi> =
        FfiConverterSequenceTypeMessageDraftSummaryFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_message_drafts(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // Two optional arguments: a UInt? and a List<ULong>?, each lowered by its optional converter
    // so that null differs from empty; @JvmName sets the JVM name as in listMedia.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("messages_HqaIMu8")
    override fun messages(
        str: String,
        str2: String,
        int32Value: UInt?,
        list: List<ULong>?,
    ): List<AppMessageRecordFfi> =
        FfiConverterSequenceTypeAppMessageRecordFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_messages(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterString.INSTANCE.lower(str2),
                        FfiConverterOptionalUInt.INSTANCE.lower(int32Value),
                        FfiConverterOptionalSequenceULong.INSTANCE.lower(list), status)
                }
            },
        )

    // Synchronous; the one string is lowered, and the result is lifted as a MemberRefFfi.
    override fun normalizeMemberRef(str: String): MemberRefFfi =
        FfiConverterTypeMemberRefFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_normalize_member_ref(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // Synchronous read of the account's notification settings; setLocalNotificationsEnabled
    // returns the same record type.
    override fun notificationSettings(str: String): NotificationSettingsFfi =
        FfiConverterTypeNotificationSettingsFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_notification_settings(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // Takes no arguments; FfiDispatcher(25) frees the void future and FfiDispatcher(26) passes
    // Unit through.
    override suspend fun notifyConnectivityRestored(): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_notify_connectivity_restored(it)
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            FfiDispatcher(25) as (Long) -> Unit,
            FfiDispatcher(26) as (Unit) -> Unit,
            MarmotKitException.ErrorHandler,
        )

    // Synchronous string call; the result buffer is freed by FfiConverterString.lift.
    override fun npub(str: String): String =
        FfiConverterString.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_npub(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // Synchronous Boolean, lifted through FfiConverterBoolean.
    override fun onboardingRecoveryRequired(str: String): Boolean =
        FfiConverterBoolean.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_onboarding_recovery_required(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // Synchronous read of the onboarding snapshot; the suspend onboarding methods return the same
    // type.
    override fun onboardingSnapshot(str: String): OnboardingSnapshotFfi =
        FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_onboarding_snapshot(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // Subscription result, so the pointer poll, completion and free are used; the lift asserts
    // with !! that the pointer is non-null before wrapping it.
    override suspend fun openPresentedChatList(
        str: String,
        flag: Boolean,
    ): PresentedChatListSubscription =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_open_presented_chat_list(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterBoolean.INSTANCE.lower(flag))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_pointer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypePresentedChatListSubscription.INSTANCE.lift(it!!) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous; the text is lowered as UTF-8 and the parsed document is lifted after the call.
    override fun parseMarkdown(str: String): MarkdownDocumentFfi =
        FfiConverterTypeMarkdownDocumentFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_parse_markdown(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // Void future; all steps are inline void ones, and resumeMaintenance is the counterpart.
    override suspend fun pauseMaintenance(str: String): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_pause_maintenance(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // All inline rust_buffer steps; setPeriodicMaintenancePolicy sends the same record type.
    override suspend fun periodicMaintenancePolicy(str: String): PeriodicMaintenancePolicyFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_periodic_maintenance_policy(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypePeriodicMaintenancePolicyFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The poll is MarmotCallDispatcher(11); the completion, free and lift are inline.
    override suspend fun postAuditLogFile(str: String, str2: String): AuditLogUploadResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_post_audit_log_file(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            MarmotCallDispatcher(11) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAuditLogUploadResultFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Takes no arguments; MarmotLiftConverter(13) frees the future and MarmotLiftConverter(14)
    // lifts the tracker update result.
    override suspend fun postAuditLogTrackerUpdate(): AuditLogTrackerUpdateResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_post_audit_log_tracker_update(it)
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            MarmotLiftConverter(13) as (Long) -> Unit,
            MarmotLiftConverter(14) as (RustBuffer.ByValue) -> AuditLogTrackerUpdateResultFfi,
            MarmotKitException.ErrorHandler,
        )

    // FfiDispatcher(15) frees the future and FfiDispatcher(16) lifts a
    // PreparedGroupImageUploadFfi.
    override suspend fun preparedGroupImageStatus(
        str: String,
        str2: String,
    ): PreparedGroupImageUploadFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_prepared_group_image_status(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            FfiDispatcher(15) as (Long) -> Unit,
            FfiDispatcher(16) as (RustBuffer.ByValue) -> PreparedGroupImageUploadFfi,
            MarmotKitException.ErrorHandler,
        )

    // All inline; the lift decodes a list of the same upload records that preparedGroupImageStatus
    // returns one by one.
    override suspend fun preparedGroupImages(str: String): List<PreparedGroupImageUploadFfi> =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_prepared_group_images(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypePreparedGroupImageUploadFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // All inline rust_buffer steps; the result is a one-off snapshot, whereas
    // openPresentedChatList returns a subscription.
    override suspend fun presentedChatList(
        str: String,
        flag: Boolean,
    ): PresentedChatListSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_presented_chat_list(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterBoolean.INSTANCE.lower(flag))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypePresentedChatListSnapshotFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The completion is MarmotCallDispatcher2(16); the lift decodes one PresentedChatRowFfi.
    override suspend fun presentedChatListRow(str: String, str2: String): PresentedChatRowFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_presented_chat_list_row(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(16) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypePresentedChatRowFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The completion is MarmotCallDispatcher2(-1), cast to return a RustBuffer; the other steps
    // are inline.
    override suspend fun prewarmGroupMemberKeyPackages(
        str: String,
        list: List<String>,
    ): MemberKeyPackagePrewarmSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_prewarm_group_member_key_packages(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterSequenceString.INSTANCE.lower(list))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(-1) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeMemberKeyPackagePrewarmSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // FfiDispatcher(20) frees the future and FfiDispatcher(21) lifts the SendSummaryFfi.
    override suspend fun promoteAdmin(str: String, str2: String, str3: String): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_promote_admin(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            FfiDispatcher(20) as (Long) -> Unit,
            FfiDispatcher(21) as (RustBuffer.ByValue) -> SendSummaryFfi,
            MarmotKitException.ErrorHandler,
        )

    // MarmotLiftConverter(15) frees the future and MarmotLiftConverter(16) lifts a
    // GroupMutationResultFfi.
    override suspend fun promoteAdminDetailed(
        str: String,
        str2: String,
        str3: String,
    ): GroupMutationResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_promote_admin_detailed(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            MarmotLiftConverter(15) as (Long) -> Unit,
            MarmotLiftConverter(16) as (RustBuffer.ByValue) -> GroupMutationResultFfi,
            MarmotKitException.ErrorHandler,
        )

    // MarmotLiftConverter(23) frees the future and MarmotLiftConverter(24) lifts the snapshot.
    override suspend fun proposeOnboardingFollows(
        str: String,
        list: List<String>,
    ): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_follows(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterSequenceString.INSTANCE.lower(list))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            MarmotLiftConverter(23) as (Long) -> Unit,
            MarmotLiftConverter(24) as (RustBuffer.ByValue) -> OnboardingSnapshotFfi,
            MarmotKitException.ErrorHandler,
        )

    // The profile record is lowered by FfiConverterTypeUserProfileMetadataFfi; all steps are
    // inline.
    override suspend fun proposeOnboardingProfile(
        str: String,
        userProfileMetadataFfi: UserProfileMetadataFfi,
    ): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_profile(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterTypeUserProfileMetadataFfi.INSTANCE.lower(userProfileMetadataFfi))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The completion is MarmotCallDispatcher2(24); the poll, free and lift are inline.
    override suspend fun proposeOnboardingRecommendedRelays(
        str: String,
        onboardingStepFfi: OnboardingStepFfi,
    ): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_recommended_relays(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterTypeOnboardingStepFfi.INSTANCE.lower(onboardingStepFfi))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(24) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The step is lowered before the two lists; all steps are inline rust_buffer ones.
    override suspend fun proposeOnboardingRelays(
        str: String,
        onboardingStepFfi: OnboardingStepFfi,
        list: List<String>,
        list2: List<String>,
    ): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_relays(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterTypeOnboardingStepFfi.INSTANCE.lower(onboardingStepFfi),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterSequenceString.INSTANCE.lower(list2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Void future; MarmotLiftConverter(17) frees it, and { it } returns Unit.
    override suspend fun publishNewKeyPackage(str: String): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_publish_new_key_package(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            MarmotLiftConverter(17) as (Long) -> Unit,
            { it },
            MarmotKitException.ErrorHandler,
        )

    // MarmotCallDispatcher(25) polls and MarmotCallDispatcher2(8) completes; the lift decodes the
    // updated relay lists.
    override suspend fun publishRelayLists(
        str: String,
        list: List<String>,
        list2: List<String>,
    ): AccountRelayListsFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_publish_relay_lists(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterSequenceString.INSTANCE.lower(list2))
            },
            MarmotCallDispatcher(25) as Poll,
            MarmotCallDispatcher2(8) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountRelayListsFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Void future with every step inline; the profile record is lowered between the string and the
    // two lists.
    override suspend fun publishUserProfile(
        str: String,
        userProfileMetadataFfi: UserProfileMetadataFfi,
        list: List<String>,
        list2: List<String>,
    ): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_publish_user_profile(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterTypeUserProfileMetadataFfi.INSTANCE.lower(userProfileMetadataFfi),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterSequenceString.INSTANCE.lower(list2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // The poll is MarmotCallDispatcher(27) and the completion MarmotCallDispatcher2(12), cast to
    // return Unit; the free is the inline void one.
    override suspend fun publishUserProfileUsingAccountRelays(
        str: String,
        userProfileMetadataFfi: UserProfileMetadataFfi,
    ): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_publish_user_profile_using_account_relays(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterTypeUserProfileMetadataFfi.INSTANCE.lower(userProfileMetadataFfi))
            },
            MarmotCallDispatcher(27) as Poll,
            MarmotCallDispatcher2(12) as (Long, UniffiRustCallStatus) -> Unit,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous read of the push registration record.
    override fun pushRegistration(str: String): PushRegistrationFfi =
        FfiConverterTypePushRegistrationFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_push_registration(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // All inline; the lift decodes a list of quarantined group records.
    override suspend fun quarantinedGroups(str: String): List<AppQuarantinedGroupFfi> =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_quarantined_groups(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeAppQuarantinedGroupFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Four strings are lowered in order; all steps are inline, and the result is a SendSummaryFfi.
    override suspend fun reactToMessage(
        str: String,
        str2: String,
        str3: String,
        str4: String,
    ): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_react_to_message(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterString.INSTANCE.lower(str3), FfiConverterString.INSTANCE.lower(str4))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Returns Unit from callWithPointer; value.toLong() keeps the ULong's bits, and both enums are
    // lowered by their own converters.
    override fun recordHostPerformance(
        hostPerformanceOperationFfi: HostPerformanceOperationFfi,
        value: ULong,
        hostPerformanceOutcomeFfi: HostPerformanceOutcomeFfi,
    ): Unit =
        callWithPointer {
            uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                lib.uniffi_marmot_uniffi_fn_method_marmot_record_host_performance(
                    it,
                    FfiConverterTypeHostPerformanceOperationFfi.INSTANCE.lower(hostPerformanceOperationFfi),
                    value.toLong(),
                    FfiConverterTypeHostPerformanceOutcomeFfi.INSTANCE.lower(hostPerformanceOutcomeFfi),
                    status)
            }
        }

    // Like recordHostPerformance but with a string operation, and it returns a
    // ProductRecordResultFfi lifted after the count is released.
    override fun recordHostTiming(
        str: String,
        value: ULong,
        hostPerformanceOutcomeFfi: HostPerformanceOutcomeFfi,
    ): ProductRecordResultFfi =
        FfiConverterTypeProductRecordResultFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_record_host_timing(
                        it, FfiConverterString.INSTANCE.lower(str), value.toLong(),
                        FfiConverterTypeHostPerformanceOutcomeFfi.INSTANCE.lower(hostPerformanceOutcomeFfi),
                        status)
                }
            },
        )

    // Synchronous; the event record is lowered whole, and the result record is lifted afterwards.
    override fun recordProductEvent(productEventFfi: ProductEventFfi): ProductRecordResultFfi =
        FfiConverterTypeProductRecordResultFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_record_product_event(
                        it, FfiConverterTypeProductEventFfi.INSTANCE.lower(productEventFfi), status)
                }
            },
        )

    // The Boolean is lowered by FfiConverterBoolean; all steps are inline.
    override suspend fun recoverOnboarding(str: String, flag: Boolean): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_recover_onboarding(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterBoolean.INSTANCE.lower(flag))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The poll is SwitchedFunctionAdapter(13); the completion and free are the inline void ones.
    override suspend fun refreshProfile(str: String, list: List<String>): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_refresh_profile(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterSequenceString.INSTANCE.lower(list))
            },
            SwitchedFunctionAdapter(13) as Poll,
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // MarmotCallDispatcher(23) polls and MarmotCallDispatcher2(6) completes with Unit; the free is
    // inline.
    override suspend fun refreshUserRelayLists(str: String, list: List<String>): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_refresh_user_relay_lists(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterSequenceString.INSTANCE.lower(list))
            },
            MarmotCallDispatcher(23) as Poll,
            MarmotCallDispatcher2(6) as (Long, UniffiRustCallStatus) -> Unit,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // MarmotLiftConverter(5) frees the void future and MarmotLiftConverter(6) passes Unit through.
    override suspend fun registerExternalSigner(
        str: String,
        externalAccountSignerFfi: ExternalAccountSignerFfi,
    ): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_register_external_signer(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterTypeExternalAccountSignerFfi.INSTANCE.lower(externalAccountSignerFfi))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            MarmotLiftConverter(5) as (Long) -> Unit,
            MarmotLiftConverter(6) as (Unit) -> Unit,
            MarmotKitException.ErrorHandler,
        )

    // Takes no arguments; the poll is SwitchedFunctionAdapter(9), and the lift decodes a
    // RelayHealthFfi.
    override suspend fun relayHealth(): RelayHealthFfi =
        uniffiRustCallAsync(
            callWithPointer { lib.uniffi_marmot_uniffi_fn_method_marmot_relay_health(it) },
            SwitchedFunctionAdapter(9) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRelayHealthFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous read; setRelayTelemetrySettings is the suspend counterpart.
    override fun relayTelemetrySettings(): RelayTelemetrySettingsFfi =
        FfiConverterTypeRelayTelemetrySettingsFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_relay_telemetry_settings(it, status)
                }
            },
        )

    // Void future with all steps inline.
    override suspend fun removeAccount(str: String): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_remove_account(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // The completion is MarmotCallDispatcher2(18); the lift decodes a SendSummaryFfi.
    override suspend fun removeMembers(
        str: String,
        str2: String,
        list: List<String>,
    ): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_remove_members(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceString.INSTANCE.lower(list))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(18) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The completion is MarmotCallDispatcher2(22); the lift decodes a GroupMutationResultFfi.
    override suspend fun removeMembersDetailed(
        str: String,
        str2: String,
        list: List<String>,
    ): GroupMutationResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_remove_members_detailed(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceString.INSTANCE.lower(list))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(22) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupMutationResultFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The endpoint list is lowered by FfiConverterSequenceTypeAppBlobEndpointFfi; the completion
    // MarmotCallDispatcher2(23) returns Unit.
    override suspend fun replaceEncryptedMediaBlobEndpoints(
        str: String,
        str2: String,
        list: List<AppBlobEndpointFfi>,
    ): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_replace_encrypted_media_blob_endpoints(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceTypeAppBlobEndpointFfi.INSTANCE.lower(list))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            MarmotCallDispatcher2(23) as (Long, UniffiRustCallStatus) -> Unit,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // All inline steps; four strings are lowered in parameter order.
    override suspend fun replyToMessage(
        str: String,
        str2: String,
        str3: String,
        str4: String,
    ): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_reply_to_message(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterString.INSTANCE.lower(str3), FfiConverterString.INSTANCE.lower(str4))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // MarmotCallDispatcher(20) polls and MarmotCallDispatcher2(3) completes the void future.
    override suspend fun republishKeyPackage(str: String): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_republish_key_package(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            MarmotCallDispatcher(20) as Poll,
            MarmotCallDispatcher2(3) as (Long, UniffiRustCallStatus) -> Unit,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // FfiDispatcher(17) frees the void future and FfiDispatcher(19) passes Unit through.
    override suspend fun resetIncompleteAccountSetup(str: String, flag: Boolean): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_reset_incomplete_account_setup(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterBoolean.INSTANCE.lower(flag))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            FfiDispatcher(17) as (Long) -> Unit,
            FfiDispatcher(19) as (Unit) -> Unit,
            MarmotKitException.ErrorHandler,
        )

    // MarmotLiftConverter(26) frees the void future; the poll and completion are inline.
    override suspend fun resumeMaintenance(str: String): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_resume_maintenance(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            MarmotLiftConverter(26) as (Long) -> Unit,
            { it },
            MarmotKitException.ErrorHandler,
        )

    // Takes no arguments; the synchronous result is lifted as a list of strings.
    override fun retiredRelayHosts(): List<String> =
        FfiConverterSequenceString.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_retired_relay_hosts(it, status)
                }
            },
        )

    // FfiDispatcher(7) frees the future and FfiDispatcher(8) lifts a GroupEvolutionStatusFfi.
    override suspend fun retryGroupConvergence(str: String, str2: String): GroupEvolutionStatusFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_retry_group_convergence(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            FfiDispatcher(7) as (Long) -> Unit,
            FfiDispatcher(8) as (RustBuffer.ByValue) -> GroupEvolutionStatusFfi,
            MarmotKitException.ErrorHandler,
        )

    // All inline; the lift decodes an AppGroupRecordFfi, the same type that acceptGroupInvite
    // returns.
    override suspend fun retryHydrateQuarantinedGroup(
        str: String,
        str2: String,
    ): AppGroupRecordFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_retry_hydrate_quarantined_group(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAppGroupRecordFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // FfiDispatcher(0) frees the future and FfiDispatcher(1) lifts the snapshot.
    override suspend fun retryOnboardingStep(
        str: String,
        onboardingStepFfi: OnboardingStepFfi,
    ): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_retry_onboarding_step(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterTypeOnboardingStepFfi.INSTANCE.lower(onboardingStepFfi))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            FfiDispatcher(0) as (Long) -> Unit,
            FfiDispatcher(1) as (RustBuffer.ByValue) -> OnboardingSnapshotFfi,
            MarmotKitException.ErrorHandler,
        )

    // Synchronous string result; FfiConverterString.lift frees the native buffer that holds it.
    override fun revealNsec(str: String): String =
        FfiConverterString.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_reveal_nsec(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // MarmotLiftConverter(7) frees the void future; the poll and completion are inline.
    override suspend fun rotateKeyPackage(str: String): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_rotate_key_package(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            MarmotLiftConverter(7) as (Long) -> Unit,
            { it },
            MarmotKitException.ErrorHandler,
        )

    // MarmotCallDispatcher(16) polls and MarmotCallDispatcher2(1) completes; the lift decodes a
    // MaintenanceRunSummaryFfi.
    override suspend fun runDueMaintenance(str: String): MaintenanceRunSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_run_due_maintenance(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            MarmotCallDispatcher(16) as Poll,
            MarmotCallDispatcher2(1) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeMaintenanceRunSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The poll is MarmotCallDispatcher(1); the completion, free and lift are inline.
    override suspend fun runOnboarding(str: String): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_run_onboarding(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            MarmotCallDispatcher(1) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The optional text and the optional attachment list each go through an optional converter, so
    // null differs from an empty value; the saved draft is lifted after the call.
    override fun saveMessageDraft(
        str: String,
        str2: String,
        str3: String,
        str4: String?,
        list: List<MessageDraftAttachmentFfi>?,
    ): MessageDraftFfi =
        FfiConverterTypeMessageDraftFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_save_message_draft(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterString.INSTANCE.lower(str2),
                        FfiConverterString.INSTANCE.lower(str3),
                        FfiConverterOptionalString.INSTANCE.lower(str4),
                        FfiConverterOptionalSequenceTypeMessageDraftAttachmentFfi.INSTANCE.lower(list),
                        status)
                }
            },
        )

    // Void future with all steps inline.
    override suspend fun scheduleGroupSelfUpdate(str: String, str2: String): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_schedule_group_self_update(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // Each UByte crosses as a Byte with the same bits, so 200 is sent as -56; the pointer steps
    // are inline, and the lift asserts a non-null pointer.
    override suspend fun searchUsers(
        str: String,
        str2: String,
        first: UByte,
        second: UByte,
    ): UserSearchSubscription =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_search_users(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2), first.toByte(), second.toByte())
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_pointer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeUserSearchSubscription.INSTANCE.lift(it!!) },
            MarmotKitException.ErrorHandler,
        )

    // All inline; the lift decodes a SecureDeleteExpiredResultFfi.
    override suspend fun secureDeleteExpired(
        str: String,
        str2: String,
    ): SecureDeleteExpiredResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_secure_delete_expired(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSecureDeleteExpiredResultFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // All inline rust_buffer steps with a SendSummaryFfi result.
    override suspend fun selfDemoteAdmin(str: String, str2: String): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_self_demote_admin(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // All inline; the lift decodes a GroupMutationResultFfi.
    override suspend fun selfDemoteAdminDetailed(
        str: String,
        str2: String,
    ): GroupMutationResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_self_demote_admin_detailed(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupMutationResultFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // value.toLong() keeps the ULong's bits; the nested list is lowered by
    // FfiConverterSequenceSequenceString; FfiDispatcher(11) and (12) free the future and lift the
    // result.
    override suspend fun sendCustomEvent(
        str: String,
        str2: String,
        value: ULong,
        list: List<List<String>>,
        str3: String,
    ): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_send_custom_event(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2), value.toLong(),
                    FfiConverterSequenceSequenceString.INSTANCE.lower(list),
                    FfiConverterString.INSTANCE.lower(str3))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            FfiDispatcher(11) as (Long) -> Unit,
            FfiDispatcher(12) as (RustBuffer.ByValue) -> SendSummaryFfi,
            MarmotKitException.ErrorHandler,
        )

    // The attachment list is lowered by its sequence converter; all steps are inline.
    override suspend fun sendMediaAttachments(
        str: String,
        str2: String,
        list: List<MediaAttachmentReferenceFfi>,
        str3: String,
    ): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_send_media_attachments(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterSequenceTypeMediaAttachmentReferenceFfi.INSTANCE.lower(list),
                    FfiConverterString.INSTANCE.lower(str3))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The completion is MarmotCallDispatcher2(28); the reference record is lowered by its
    // converter.
    override suspend fun sendMediaReference(
        str: String,
        str2: String,
        mediaAttachmentReferenceFfi: MediaAttachmentReferenceFfi,
        str3: String,
    ): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_send_media_reference(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterTypeMediaAttachmentReferenceFfi.INSTANCE.lower(mediaAttachmentReferenceFfi),
                    FfiConverterString.INSTANCE.lower(str3))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(28) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Three strings are lowered in order; all steps are inline.
    override suspend fun sendText(str: String, str2: String, str3: String): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_send_text(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The poll is MarmotCallDispatcher(5); the lift returns the updated relay lists.
    override suspend fun setAccountInboxRelays(
        str: String,
        list: List<String>,
        list2: List<String>,
    ): AccountRelayListsFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_set_account_inbox_relays(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterSequenceString.INSTANCE.lower(list2))
            },
            MarmotCallDispatcher(5) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountRelayListsFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The completion is MarmotCallDispatcher2(17); otherwise it matches setAccountInboxRelays.
    override suspend fun setAccountNip65Relays(
        str: String,
        list: List<String>,
        list2: List<String>,
    ): AccountRelayListsFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_set_account_nip65_relays(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterSequenceString.INSTANCE.lower(list),
                    FfiConverterSequenceString.INSTANCE.lower(list2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(17) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountRelayListsFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The poll is MarmotCallDispatcher(3); the same converter lowers the argument and lifts the
    // returned settings.
    override suspend fun setAuditLogSettings(
        auditLogSettingsFfi: AuditLogSettingsFfi,
    ): AuditLogSettingsFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_set_audit_log_settings(
                    it, FfiConverterTypeAuditLogSettingsFfi.INSTANCE.lower(auditLogSettingsFfi))
            },
            MarmotCallDispatcher(3) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAuditLogSettingsFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous; the config is lowered and the returned config is lifted with the same
    // converter.
    override fun setAuditLogTrackerConfig(
        auditLogTrackerConfigFfi: AuditLogTrackerConfigFfi,
    ): AuditLogTrackerConfigFfi =
        FfiConverterTypeAuditLogTrackerConfigFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_set_audit_log_tracker_config(
                        it,
                        FfiConverterTypeAuditLogTrackerConfigFfi.INSTANCE.lower(auditLogTrackerConfigFfi),
                        status)
                }
            },
        )

    // The Boolean is lowered last; the updated chat list row is returned.
    override fun setChatManuallyUnread(str: String, str2: String, flag: Boolean): ChatListRowFfi =
        FfiConverterTypeChatListRowFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_set_chat_manually_unread(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterString.INSTANCE.lower(str2),
                        FfiConverterBoolean.INSTANCE.lower(flag), status)
                }
            },
        )

    // The Long? is lowered by FfiConverterOptionalLong, so null is sent as an absent value,
    // distinct from 0.
    override fun setChatMuted(
        str: String,
        str2: String,
        value: Long?,
    ): ChatNotificationSettingsFfi =
        FfiConverterTypeChatNotificationSettingsFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_set_chat_muted(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterString.INSTANCE.lower(str2),
                        FfiConverterOptionalLong.INSTANCE.lower(value), status)
                }
            },
        )

    // Synchronous; it returns the pin state record after the change.
    override fun setChatPinned(str: String, str2: String, flag: Boolean): ChatPinStateFfi =
        FfiConverterTypeChatPinStateFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_set_chat_pinned(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterString.INSTANCE.lower(str2),
                        FfiConverterBoolean.INSTANCE.lower(flag), status)
                }
            },
        )

    // Void future; the Boolean is lowered through FfiConverterBoolean.
    override suspend fun setGroupArchived(str: String, str2: String, flag: Boolean): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_set_group_archived(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterBoolean.INSTANCE.lower(flag))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous; it returns the updated notification settings.
    override fun setLocalNotificationsEnabled(str: String, flag: Boolean): NotificationSettingsFfi =
        FfiConverterTypeNotificationSettingsFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_set_local_notifications_enabled(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterBoolean.INSTANCE.lower(flag), status)
                }
            },
        )

    // MarmotCallDispatcher(19) polls and MarmotCallDispatcher2(2) completes the void future.
    override suspend fun setNativePushEnabled(str: String, flag: Boolean): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_set_native_push_enabled(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterBoolean.INSTANCE.lower(flag))
            },
            MarmotCallDispatcher(19) as Poll,
            MarmotCallDispatcher2(2) as (Long, UniffiRustCallStatus) -> Unit,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // The completion is MarmotCallDispatcher2(27); the lift decodes the snapshot.
    override suspend fun setOnboardingDiscoveryRelays(
        str: String,
        list: List<String>,
    ): OnboardingSnapshotFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_set_onboarding_discovery_relays(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterSequenceString.INSTANCE.lower(list))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(27) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Void future; the policy record is lowered by its converter, and all steps are inline.
    override suspend fun setPeriodicMaintenancePolicy(
        str: String,
        periodicMaintenancePolicyFfi: PeriodicMaintenancePolicyFfi,
    ): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_set_periodic_maintenance_policy(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterTypePeriodicMaintenancePolicyFfi.INSTANCE.lower(periodicMaintenancePolicyFfi))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous; the list is lowered in its given order, and the pin state is lifted.
    override fun setPinnedChatOrder(str: String, list: List<String>): ChatPinStateFfi =
        FfiConverterTypeChatPinStateFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_set_pinned_chat_order(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterSequenceString.INSTANCE.lower(list), status)
                }
            },
        )

    // The poll is MarmotCallDispatcher(13); the completion and free are the inline void ones.
    override suspend fun setProductAnalyticsActivity(
        productAnalyticsActivityFfi: ProductAnalyticsActivityFfi,
    ): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_set_product_analytics_activity(
                    it,
                    FfiConverterTypeProductAnalyticsActivityFfi.INSTANCE.lower(productAnalyticsActivityFfi))
            },
            MarmotCallDispatcher(13) as Poll,
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous Unit result: nothing is lifted, and only the status check can throw.
    override fun setProductAnalyticsRuntimeConfig(
        productAnalyticsRuntimeConfigFfi: ProductAnalyticsRuntimeConfigFfi,
    ): Unit =
        callWithPointer {
            uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                lib.uniffi_marmot_uniffi_fn_method_marmot_set_product_analytics_runtime_config(
                    it,
                    FfiConverterTypeProductAnalyticsRuntimeConfigFfi.INSTANCE.lower(productAnalyticsRuntimeConfigFfi),
                    status)
            }
        }

    // The poll is SwitchedFunctionAdapter(8); the completion and free are the inline void ones.
    override suspend fun setRelayTelemetryRuntimeConfig(
        relayTelemetryRuntimeConfigFfi: RelayTelemetryRuntimeConfigFfi,
    ): Unit =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_set_relay_telemetry_runtime_config(
                    it,
                    FfiConverterTypeRelayTelemetryRuntimeConfigFfi.INSTANCE.lower(relayTelemetryRuntimeConfigFfi))
            },
            SwitchedFunctionAdapter(8) as Poll,
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // The free is FfiDispatcher(3); the lift decodes the stored settings inline.
    override suspend fun setRelayTelemetrySettings(
        relayTelemetrySettingsFfi: RelayTelemetrySettingsFfi,
    ): RelayTelemetrySettingsFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_set_relay_telemetry_settings(
                    it,
                    FfiConverterTypeRelayTelemetrySettingsFfi.INSTANCE.lower(relayTelemetrySettingsFfi))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            FfiDispatcher(3) as (Long) -> Unit,
            { FfiConverterTypeRelayTelemetrySettingsFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous; the Boolean is lowered, and the resulting settings are lifted.
    override fun setUsageDiagnosticsConsent(flag: Boolean): UsageDiagnosticsSettingsFfi =
        FfiConverterTypeUsageDiagnosticsSettingsFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_set_usage_diagnostics_consent(
                        it, FfiConverterBoolean.INSTANCE.lower(flag), status)
                }
            },
        )

    // Takes no arguments; MarmotCallDispatcher(28) polls and MarmotCallDispatcher2(10) completes.
    // The Kotlin object stays alive until destroy or close.
    override suspend fun shutdown(): Unit =
        uniffiRustCallAsync(
            callWithPointer { lib.uniffi_marmot_uniffi_fn_method_marmot_shutdown(it) },
            MarmotCallDispatcher(28) as Poll,
            MarmotCallDispatcher2(10) as (Long, UniffiRustCallStatus) -> Unit,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // FfiDispatcher(22) frees the void future and FfiDispatcher(23) passes Unit through; the
    // Kotlin wrapper's count is not changed by this call.
    override suspend fun shutdownAndClose(): Unit =
        uniffiRustCallAsync(
            callWithPointer { lib.uniffi_marmot_uniffi_fn_method_marmot_shutdown_and_close(it) },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            FfiDispatcher(22) as (Long) -> Unit,
            FfiDispatcher(23) as (Unit) -> Unit,
            MarmotKitException.ErrorHandler,
        )

    // The completion is MarmotCallDispatcher2(0); the lift decodes an AccountSummaryFfi.
    override suspend fun signInAccount(str: String): AccountSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_sign_in_account(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(0) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The Boolean is lowered with FfiConverterBoolean; all steps are inline.
    override suspend fun signOut(str: String, flag: Boolean): SignOutOutcomeFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_sign_out(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterBoolean.INSTANCE.lower(flag))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSignOutOutcomeFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The completion is MarmotCallDispatcher2(13); the lift decodes a WipeOutcomeFfi.
    override suspend fun signOutAndWipe(str: String): WipeOutcomeFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_sign_out_and_wipe(
                    it, FfiConverterString.INSTANCE.lower(str))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            MarmotCallDispatcher2(13) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeWipeOutcomeFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The bytes are lowered by FfiConverterByteArray between two strings; all steps are inline.
    override suspend fun stagePreparedGroupImage(
        str: String,
        bytes: ByteArray,
        str2: String,
    ): PreparedGroupImageUploadFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_stage_prepared_group_image(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterByteArray.INSTANCE.lower(bytes),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypePreparedGroupImageUploadFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Takes no arguments; the poll is SwitchedFunctionAdapter(15), and the completion and free are
    // void.
    override suspend fun start(): Unit =
        uniffiRustCallAsync(
            callWithPointer { lib.uniffi_marmot_uniffi_fn_method_marmot_start(it) },
            SwitchedFunctionAdapter(15) as Poll,
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_void(future) },
            { it },
            MarmotKitException.ErrorHandler,
        )

    // The lift uses FfiConverterTypeAgentStreamStartFfi, a Kotlin object, so it is called without
    // INSTANCE; its unsigned field needs the Kotlin constructor.
    override suspend fun startAgentTextStream(
        str: String,
        str2: String,
        str3: String,
        list: List<String>,
    ): AgentStreamStartFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_start_agent_text_stream(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterString.INSTANCE.lower(str3),
                    FfiConverterSequenceString.INSTANCE.lower(list))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAgentStreamStartFfi.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous Boolean with no arguments.
    override fun storageIsClosed(): Boolean =
        FfiConverterBoolean.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_storage_is_closed(it, status)
                }
            },
        )

    // The poll is SwitchedFunctionAdapter(12); the completion and free are the pointer ones, and
    // the lift asserts non-null.
    override suspend fun subscribeChatList(str: String, flag: Boolean): ChatListSubscription =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_subscribe_chat_list(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterBoolean.INSTANCE.lower(flag))
            },
            SwitchedFunctionAdapter(12) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_pointer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeChatListSubscription.INSTANCE.lift(it!!) },
            MarmotKitException.ErrorHandler,
        )

    // The poll is SwitchedFunctionAdapter(14); pointer completion and free, with a non-null
    // assertion in the lift.
    override suspend fun subscribeChats(str: String, flag: Boolean): ChatsSubscription =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_subscribe_chats(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterBoolean.INSTANCE.lower(flag))
            },
            SwitchedFunctionAdapter(14) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_pointer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeChatsSubscription.INSTANCE.lift(it!!) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous subscription: the pointer is returned straight from the native call and wrapped
    // after the count is released.
    override fun subscribeEvents(): EventsSubscription =
        FfiConverterTypeEventsSubscription.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_subscribe_events(it, status)
                }
            },
        )

    // Pointer future: MarmotLiftConverter(2) frees it and MarmotLiftConverter(3), cast to take a
    // Pointer?, wraps the subscription.
    override suspend fun subscribeGroupState(str: String, str2: String): GroupStateSubscription =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_subscribe_group_state(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_pointer(future, status)
            },
            MarmotLiftConverter(2) as (Long) -> Unit,
            MarmotLiftConverter(3) as (Pointer?) -> GroupStateSubscription,
            MarmotKitException.ErrorHandler,
        )

    // The optional UInt and the optional ULong list are lowered by their optional converters; the
    // poll is MarmotCallDispatcher(9).
    override suspend fun subscribeMessages(
        str: String,
        str2: String,
        int32Value: UInt?,
        list: List<ULong>?,
    ): MessagesSubscription =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_subscribe_messages(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterOptionalUInt.INSTANCE.lower(int32Value),
                    FfiConverterOptionalSequenceULong.INSTANCE.lower(list))
            },
            MarmotCallDispatcher(9) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_pointer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeMessagesSubscription.INSTANCE.lift(it!!) },
            MarmotKitException.ErrorHandler,
        )

    // Takes no arguments; the poll is SwitchedFunctionAdapter(16), and the completion, free and
    // lift are the inline pointer ones.
    override suspend fun subscribeNotifications(): NotificationsSubscription =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_subscribe_notifications(it)
            },
            SwitchedFunctionAdapter(16) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_pointer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeNotificationsSubscription.INSTANCE.lift(it!!) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous subscription; the returned pointer is lifted into an OnboardingSubscription.
    override fun subscribeOnboarding(str: String): OnboardingSubscription =
        FfiConverterTypeOnboardingSubscription.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_subscribe_onboarding(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // The optional UInt is lowered by FfiConverterOptionalUInt; the poll is
    // MarmotCallDispatcher(2).
    override suspend fun subscribeTimelineMessages(
        str: String,
        str2: String,
        int32Value: UInt?,
    ): TimelineMessagesSubscription =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_subscribe_timeline_messages(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterOptionalUInt.INSTANCE.lower(int32Value))
            },
            MarmotCallDispatcher(2) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_pointer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeTimelineMessagesSubscription.INSTANCE.lift(it!!) },
            MarmotKitException.ErrorHandler,
        )

    // value.toLong() keeps the ULong's bits; all steps are inline.
    override suspend fun sweepExpiredRetention(str: String, value: ULong): RetentionSweepReportFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_sweep_expired_retention(
                    it, FfiConverterString.INSTANCE.lower(str), value.toLong())
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRetentionSweepReportFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous string with no arguments.
    override fun telemetryInstallId(): String =
        FfiConverterString.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_telemetry_install_id(it, status)
                }
            },
        )

    // Synchronous; the query record is lowered, and a TimelinePageFfi is lifted.
    override fun timelineMessages(
        str: String,
        timelineMessageQueryFfi: TimelineMessageQueryFfi,
    ): TimelinePageFfi =
        FfiConverterTypeTimelinePageFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_timeline_messages(
                        it, FfiConverterString.INSTANCE.lower(str),
                        FfiConverterTypeTimelineMessageQueryFfi.INSTANCE.lower(timelineMessageQueryFfi),
                        status)
                }
            },
        )

    // Boolean result through the u8 steps; MarmotFunction(17), cast to (Byte) -> Boolean, lifts
    // the byte.
    override suspend fun unfollowUser(str: String, str2: String): Boolean =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_unfollow_user(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_u8(future, callback, data)
            },
            { future, status -> lib.ffi_marmot_uniffi_rust_future_complete_u8(future, status) },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_u8(future) },
            MarmotFunction(17) as (Byte) -> Boolean,
            MarmotKitException.ErrorHandler,
        )

    // All inline steps; three strings are lowered in order.
    override suspend fun unreactFromMessage(
        str: String,
        str2: String,
        str3: String,
    ): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_unreact_from_message(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Three optional strings are lowered by FfiConverterOptionalString, so each may be null
    // independently.
    override suspend fun updateGroupAvatarUrl(
        str: String,
        str2: String,
        str3: String?,
        str4: String?,
        str5: String?,
    ): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_update_group_avatar_url(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterOptionalString.INSTANCE.lower(str3),
                    FfiConverterOptionalString.INSTANCE.lower(str4),
                    FfiConverterOptionalString.INSTANCE.lower(str5))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The bytes are lowered by FfiConverterByteArray; all steps are inline.
    override suspend fun updateGroupImage(
        str: String,
        str2: String,
        bytes: ByteArray,
        str3: String,
    ): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_update_group_image(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterByteArray.INSTANCE.lower(bytes),
                    FfiConverterString.INSTANCE.lower(str3))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // MarmotCallDispatcher(21) polls and MarmotCallDispatcher2(4) completes.
    override suspend fun updateGroupProfile(
        str: String,
        str2: String,
        str3: String,
        str4: String,
    ): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_update_group_profile(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterString.INSTANCE.lower(str3), FfiConverterString.INSTANCE.lower(str4))
            },
            MarmotCallDispatcher(21) as Poll,
            MarmotCallDispatcher2(4) as (Long, UniffiRustCallStatus) -> RustBuffer.ByValue,
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // value.toLong() keeps the ULong's bits; all steps are inline.
    override suspend fun updateMessageRetention(
        str: String,
        str2: String,
        value: ULong,
    ): SendSummaryFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_update_message_retention(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2), value.toLong())
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSendSummaryFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The poll is MarmotCallDispatcher(4); the request record is lowered by its converter.
    override suspend fun uploadMedia(
        str: String,
        str2: String,
        mediaUploadRequestFfi: MediaUploadRequestFfi,
    ): MediaUploadResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_upload_media(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterTypeMediaUploadRequestFfi.INSTANCE.lower(mediaUploadRequestFfi))
            },
            MarmotCallDispatcher(4) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeMediaUploadResultFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The poll is MarmotCallDispatcher(15); the lift decodes the upload record.
    override suspend fun uploadPreparedGroupImage(
        str: String,
        str2: String,
    ): PreparedGroupImageUploadFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_upload_prepared_group_image(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2))
            },
            MarmotCallDispatcher(15) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypePreparedGroupImageUploadFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The optional string is lowered last; the String result is lifted inline.
    override suspend fun uploadProfileImage(
        str: String,
        bytes: ByteArray,
        str2: String,
        str3: String?,
    ): String =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_upload_profile_image(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterByteArray.INSTANCE.lower(bytes),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterOptionalString.INSTANCE.lower(str3))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // The platform enum is lowered by its converter; the poll is MarmotCallDispatcher(6).
    override suspend fun upsertPushRegistration(
        str: String,
        pushPlatformFfi: PushPlatformFfi,
        str2: String,
        str3: String,
        str4: String,
    ): PushRegistrationSyncResultFfi =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_upsert_push_registration(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterTypePushPlatformFfi.INSTANCE.lower(pushPlatformFfi),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterString.INSTANCE.lower(str3), FfiConverterString.INSTANCE.lower(str4))
            },
            MarmotCallDispatcher(6) as Poll,
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypePushRegistrationSyncResultFfi.INSTANCE.lift(it) },
            MarmotKitException.ErrorHandler,
        )

    // Synchronous settings read with no arguments.
    override fun usageDiagnosticsSettings(): UsageDiagnosticsSettingsFfi =
        FfiConverterTypeUsageDiagnosticsSettingsFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_usage_diagnostics_settings(it, status)
                }
            },
        )

    // Synchronous status read with no arguments.
    override fun usageDiagnosticsStatus(): UsageDiagnosticsStatusFfi =
        FfiConverterTypeUsageDiagnosticsStatusFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_usage_diagnostics_status(it, status)
                }
            },
        )

    // Synchronous; the profile record is lifted after the call.
    override fun userProfile(str: String): UserProfileMetadataFfi =
        FfiConverterTypeUserProfileMetadataFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_user_profile(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // Synchronous string result, freed by FfiConverterString.lift.
    override fun userProfileWebsite(str: String): String =
        FfiConverterString.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_user_profile_website(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // Synchronous; it returns the same record type as accountRelayLists.
    override fun userRelayLists(str: String): AccountRelayListsFfi =
        FfiConverterTypeAccountRelayListsFfi.INSTANCE.lift(
            callWithPointer {
                uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
                    lib.uniffi_marmot_uniffi_fn_method_marmot_user_relay_lists(
                        it, FfiConverterString.INSTANCE.lower(str), status)
                }
            },
        )

    // Pointer future; the lift builds AgentStreamSubscription directly from the non-null pointer
    // instead of using a converter.
    override suspend fun watchAgentTextStream(
        str: String,
        str2: String,
        str3: String,
        bytes: ByteArray,
        flag: Boolean,
    ): AgentStreamSubscription =
        uniffiRustCallAsync(
            callWithPointer {
                lib.uniffi_marmot_uniffi_fn_method_marmot_watch_agent_text_stream(
                    it, FfiConverterString.INSTANCE.lower(str),
                    FfiConverterString.INSTANCE.lower(str2),
                    FfiConverterString.INSTANCE.lower(str3),
                    FfiConverterByteArray.INSTANCE.lower(bytes),
                    FfiConverterBoolean.INSTANCE.lower(flag))
            },
            { future, callback, data ->
                lib.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, data)
            },
            { future, status ->
                lib.ffi_marmot_uniffi_rust_future_complete_pointer(future, status)
            },
            { future -> lib.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { AgentStreamSubscription(it!!) },
            MarmotKitException.ErrorHandler,
        )

    /**
     * The steps of the async calls that the dispatcher classes hold (each is named there by its
     * case): a poll, a completion, the future's free, or the lift of the result. Polls and frees
     * return Unit as a value, since their callers hand it on as an Object.
     */
    companion object {

        /** MarmotCallbackDispatcher 0: the poll of promoteAdminDetailed. */
        @JvmStatic fun startPromoteAdminDetailed(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // The rust_buffer poll matches this call's RustBuffer result; callback and data are
            // passed through unchanged.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallbackDispatcher 1: the poll of publishNewKeyPackage. */
        @JvmStatic fun publishNewKeyPackage(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A void poll, matching a call that returns Unit.
            lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            return Unit
        }

        /** MarmotCallbackDispatcher 2: the poll of resumeMaintenance. */
        @JvmStatic fun pollResumeMaintenance(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A void poll for the maintenance resume future.
            lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            return Unit
        }

        /** MarmotCallbackDispatcher 3: the poll of continueOnboardingWithout. */
        @JvmStatic fun startContinueOnboardingWithout(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll, since the result is an onboarding snapshot buffer.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallbackDispatcher 4: the poll of declineGroupInvite. */
        @JvmStatic fun pollDeclineGroupInvite(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the decline result buffer.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallbackDispatcher 5: the poll of proposeOnboardingFollows. */
        @JvmStatic fun pollProposeOnboardingFollows(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the snapshot buffer.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallbackDispatcher 6: the poll of declineGroupRejoin. */
        @JvmStatic fun pollDeclineGroupRejoin(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A void poll, since the call returns Unit.
            lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            return Unit
        }

        /** MarmotCallbackDispatcher 7: the poll of groupManagementState. */
        @JvmStatic fun pollGroupManagementState(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the management state buffer.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallbackDispatcher 8: the poll of quarantinedGroups. */
        @JvmStatic fun quarantinedGroups3(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the list of quarantined groups.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallbackDispatcher 9: the poll of inviteMembersWithInitialAdmins. */
        @JvmStatic fun inviteMembersWithInitialAdmins2(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the send summary buffer.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallbackDispatcher 10: the poll of searchUsers. */
        @JvmStatic fun searchUsers(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A pointer poll, since the result is a subscription handle.
            lib.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, data)
            return Unit
        }

        /** MarmotCallbackDispatcher 11: the poll of accountKeyPackages. */
        @JvmStatic fun accountKeyPackages2(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the key package list.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallbackDispatcher 12: the poll of periodicMaintenancePolicy. */
        @JvmStatic fun pollPeriodicMaintenancePolicy(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the policy record.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 25: the poll of publishRelayLists. */
        @JvmStatic fun pollPublishRelayLists(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the relay lists record.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 11: the poll of postAuditLogFile. */
        @JvmStatic fun startPostAuditLogFile(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the upload result.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 23: the poll of refreshUserRelayLists. */
        @JvmStatic fun startRefreshUserRelayLists(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A void poll, since the refresh returns Unit.
            lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 12: the poll of acceptGroupInvite. */
        @JvmStatic fun pollQueuedFuture(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the group record buffer.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 13: the poll of setProductAnalyticsActivity. */
        @JvmStatic fun setProductAnalyticsActivity2(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A void poll for the analytics activity call.
            lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 21: the poll of updateGroupProfile. */
        @JvmStatic fun updateGroupProfile2(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the send summary.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 15: the poll of uploadPreparedGroupImage. */
        @JvmStatic fun uploadPreparedGroupImage3(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the upload record.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 16: the poll of runDueMaintenance. */
        @JvmStatic fun pollRunDueMaintenance(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the run summary.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 17: the poll of acknowledgeOnboardingSingleDevice. */
        @JvmStatic fun pollAcknowledgeOnboardingSingleDevice(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the snapshot.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 26: the poll of groupRoster. */
        @JvmStatic fun pollGroupRoster(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the roster record.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 2: the poll of subscribeTimelineMessages. */
        @JvmStatic fun pollSubscribeTimelineMessages(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A pointer poll for the timeline subscription handle.
            lib.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 27: the poll of publishUserProfileUsingAccountRelays. */
        @JvmStatic fun startPublishUserProfileUsingAccountRelays(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A void poll, since the profile publish returns Unit.
            lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 22: the poll of deleteMessage. */
        @JvmStatic fun pollDeleteMessage(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the send summary.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 18: the poll of acknowledgeDisbandFailure. */
        @JvmStatic fun pollScheduledFuture(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A void poll for the acknowledgment.
            lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 14: the poll of groupDetails. */
        @JvmStatic fun startGroupDetails(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the group details.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 5: the poll of setAccountInboxRelays. */
        @JvmStatic fun startSetAccountInboxRelays(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the relay lists.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 3: the poll of setAuditLogSettings. */
        @JvmStatic fun pollSetAuditLogSettings(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the returned settings.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 9: the poll of subscribeMessages. */
        @JvmStatic fun subscribeMessages(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A pointer poll for the messages subscription.
            lib.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 1: the poll of runOnboarding. */
        @JvmStatic fun pollRunOnboarding(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the snapshot.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 6: the poll of upsertPushRegistration. */
        @JvmStatic fun pollUpsertPushRegistration(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the sync result.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 4: the poll of uploadMedia. */
        @JvmStatic fun pollUploadMedia(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the upload result.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 20: the poll of republishKeyPackage. */
        @JvmStatic fun pollRepublishKeyPackage(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A void poll for the republish call.
            lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 19: the poll of setNativePushEnabled. */
        @JvmStatic fun pollSetNativePushEnabled(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A void poll for the push toggle.
            lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 7: the poll of acknowledgeOnboardingSingleDeviceInEpoch. */
        @JvmStatic fun acknowledgeOnboardingSingleDeviceInEpoch(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the snapshot.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 10: the poll of editMessage. */
        @JvmStatic fun startEditMessage(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the send summary.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 0: the poll of createIdentity. */
        @JvmStatic fun pollCreateIdentity(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the account summary.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 8: the poll of createGroupWithInitialImageDetailed. */
        @JvmStatic fun createGroupWithInitialImageDetailed2(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the created group record.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 28: the poll of shutdown. */
        @JvmStatic fun startShutdown(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A void poll for shutdown.
            lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher 24: the poll of createGroupDetailed. */
        @JvmStatic fun createGroupDetailed3(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the created group record.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** MarmotCallDispatcher default: the poll of beginExternalSignerOnboarding. */
        @JvmStatic fun startBeginExternalSignerOnboarding(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the snapshot.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** SwitchedFunctionAdapter 8: the poll of setRelayTelemetryRuntimeConfig. */
        @JvmStatic fun pollSetRelayTelemetryRuntimeConfig(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A void poll for the runtime config call.
            lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            return Unit
        }

        /** SwitchedFunctionAdapter 9: the poll of relayHealth. */
        @JvmStatic fun relayHealth2(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the health record.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** SwitchedFunctionAdapter 10: the poll of catchUpAccounts. */
        @JvmStatic fun pollCatchUpAccounts(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A void poll for the catch-up call.
            lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            return Unit
        }

        /** SwitchedFunctionAdapter 11: the poll of groupMembers. */
        @JvmStatic fun pollGroupMembers(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A rust_buffer poll for the member list.
            lib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data)
            return Unit
        }

        /** SwitchedFunctionAdapter 12: the poll of subscribeChatList. */
        @JvmStatic fun subscribeChatList2(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A pointer poll for the chat list subscription.
            lib.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, data)
            return Unit
        }

        /** SwitchedFunctionAdapter 13: the poll of refreshProfile. */
        @JvmStatic fun refreshProfile3(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A void poll for the profile refresh.
            lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            return Unit
        }

        /** SwitchedFunctionAdapter 14: the poll of subscribeChats. */
        @JvmStatic fun pollSubscribeChats(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A pointer poll for the chats subscription.
            lib.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, data)
            return Unit
        }

        /** SwitchedFunctionAdapter 15: the poll of start. */
        @JvmStatic fun pollStart(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A void poll for start.
            lib.ffi_marmot_uniffi_rust_future_poll_void(future, callback, data)
            return Unit
        }

        /** SwitchedFunctionAdapter 16: the poll of subscribeNotifications. */
        @JvmStatic fun startSubscribeNotifications(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Any {
            // A pointer poll for the notifications subscription.
            lib.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, data)
            return Unit
        }

        /** MarmotFunctionDispatcher 0: the complete of accountKeyPackages. */
        @JvmStatic fun r8(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 1: the complete of acknowledgeDisbandFailure. */
        @JvmStatic fun o2(future: Long, status: UniffiRustCallStatus): Any {
            // A void completion: the status carries any error to the call's handler, and Unit is
            // then returned as a value.
            lib.ffi_marmot_uniffi_rust_future_complete_void(future, status)
            return Unit
        }

        /** MarmotFunctionDispatcher 2: the complete of acknowledgeOnboardingSingleDevice. */
        @JvmStatic fun m7(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 3: the complete of acknowledgeOnboardingSingleDeviceInEpoch. */
        @JvmStatic fun N3(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 4: the complete of approveOnboardingRepairInEpoch. */
        @JvmStatic fun h4(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 5: the complete of beginOnboarding. */
        @JvmStatic fun R8(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 6: the complete of buildMediaImetaTag. */
        @JvmStatic fun x8(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 7: the complete of cancelOnboarding. */
        @JvmStatic fun x(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 8: the complete of cancelOnboardingRepair. */
        @JvmStatic fun O2(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 9: the complete of catchUpAccounts. */
        @JvmStatic fun t0(future: Long, status: UniffiRustCallStatus): Any {
            // A void completion for catch-up, followed by Unit as a value.
            lib.ffi_marmot_uniffi_rust_future_complete_void(future, status)
            return Unit
        }

        /** MarmotFunctionDispatcher 10: the complete of collectNotificationsAfterWake. */
        @JvmStatic fun Xa(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 11: the complete of confirmGroupRejoin. */
        @JvmStatic fun g8(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 12: the complete of continueOnboardingWithout. */
        @JvmStatic fun Ha(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 13: the complete of createGroup. */
        @JvmStatic fun i2(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 14: the complete of createGroupWithInitialImage. */
        @JvmStatic fun A2(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 15: the complete of createGroupWithInitialImageDetailed. */
        @JvmStatic fun A1(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 16: the complete of createGroupWithOptions. */
        @JvmStatic fun v3(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 17: the complete of createGroupWithOptionsDetailed. */
        @JvmStatic fun i(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 18: the complete of createGroupWithPreparedInitialImage. */
        @JvmStatic fun A9(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 19: the complete of createIdentity. */
        @JvmStatic fun Q0(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 20: the complete of createIdentityWithProfile. */
        @JvmStatic fun e1(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 21: the complete of declineGroupInvite. */
        @JvmStatic fun R9(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 22: the complete of declineGroupRejoin. */
        @JvmStatic fun h9(future: Long, status: UniffiRustCallStatus): Any {
            // A void completion; Unit is returned so that callers can treat it as an object.
            lib.ffi_marmot_uniffi_rust_future_complete_void(future, status)
            return Unit
        }

        /** MarmotFunctionDispatcher 23: the complete of deleteAccountKeyPackage. */
        @JvmStatic fun ia(future: Long, status: UniffiRustCallStatus): Any {
            // A void completion for the key package delete.
            lib.ffi_marmot_uniffi_rust_future_complete_void(future, status)
            return Unit
        }

        /** MarmotFunctionDispatcher 24: the complete of deleteAuditLogFile. */
        @JvmStatic fun v8(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 25: the complete of deleteGroupLocal. */
        @JvmStatic fun L3(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 26: the complete of demoteAdmin. */
        @JvmStatic fun v1(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 27: the complete of demoteAdminDetailed. */
        @JvmStatic fun A0(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher 28: the complete of disbandGroup. */
        @JvmStatic fun M4(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotFunctionDispatcher default: the complete of downloadGroupBlossomImage. */
        @JvmStatic fun u6(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 0: the complete of signInAccount. */
        @JvmStatic fun callSignInAccount(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 1: the complete of runDueMaintenance. */
        @JvmStatic fun completeRunDueMaintenance(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 2: the complete of setNativePushEnabled. */
        @JvmStatic fun setNativePushEnabled3(future: Long, status: UniffiRustCallStatus): Any {
            // A void completion; the status is filled in for the error handler.
            lib.ffi_marmot_uniffi_rust_future_complete_void(future, status)
            return Unit
        }

        /** MarmotCallDispatcher2 3: the complete of republishKeyPackage. */
        @JvmStatic fun completeRepublishKeyPackage(future: Long, status: UniffiRustCallStatus): Any {
            // A void completion for the republish call.
            lib.ffi_marmot_uniffi_rust_future_complete_void(future, status)
            return Unit
        }

        /** MarmotCallDispatcher2 4: the complete of updateGroupProfile. */
        @JvmStatic fun completeUpdateGroupProfile(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 5: the complete of deleteMessage. */
        @JvmStatic fun callDeleteMessage(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 6: the complete of refreshUserRelayLists. */
        @JvmStatic fun completeRefreshUserRelayLists(future: Long, status: UniffiRustCallStatus): Any {
            // A void completion for the relay list refresh.
            lib.ffi_marmot_uniffi_rust_future_complete_void(future, status)
            return Unit
        }

        /** MarmotCallDispatcher2 7: the complete of createGroupDetailed. */
        @JvmStatic fun createGroupDetailed4(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 8: the complete of publishRelayLists. */
        @JvmStatic fun publishRelayLists2(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 9: the complete of groupRoster. */
        @JvmStatic fun callGroupRoster(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 10: the complete of shutdown. */
        @JvmStatic fun shutdown2(future: Long, status: UniffiRustCallStatus): Any {
            // A void completion for shutdown; errors arrive in the status.
            lib.ffi_marmot_uniffi_rust_future_complete_void(future, status)
            return Unit
        }

        /** MarmotCallDispatcher2 11: the complete of beginExternalSignerOnboarding. */
        @JvmStatic fun completeBeginExternalSignerOnboarding(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 12: the complete of publishUserProfileUsingAccountRelays. */
        @JvmStatic fun callPublishUserProfileUsingAccountRelays(future: Long, status: UniffiRustCallStatus): Any {
            // A void completion for the profile publish.
            lib.ffi_marmot_uniffi_rust_future_complete_void(future, status)
            return Unit
        }

        /** MarmotCallDispatcher2 13: the complete of signOutAndWipe. */
        @JvmStatic fun completeSignOutAndWipe(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 14: the complete of approveOnboardingRepair. */
        @JvmStatic fun callApproveOnboardingRepair(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 15: the complete of inviteMembersDetailed. */
        @JvmStatic fun callInviteMembersDetailed(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 16: the complete of presentedChatListRow. */
        @JvmStatic fun completePresentedChatListRow(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 17: the complete of setAccountNip65Relays. */
        @JvmStatic fun setAccountNip65Relays2(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 18: the complete of removeMembers. */
        @JvmStatic fun callRemoveMembers(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 19: the complete of acceptGroupInvite. */
        @JvmStatic fun callAcceptGroupInvite(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 20: the complete of groupMaintenanceStatus. */
        @JvmStatic fun groupMaintenanceStatus2(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 21: the complete of clearPushRegistration. */
        @JvmStatic fun callClearPushRegistration(future: Long, status: UniffiRustCallStatus): Any {
            // A void completion for clearing the push registration.
            lib.ffi_marmot_uniffi_rust_future_complete_void(future, status)
            return Unit
        }

        /** MarmotCallDispatcher2 22: the complete of removeMembersDetailed. */
        @JvmStatic fun callRemoveMembersDetailed(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 23: the complete of replaceEncryptedMediaBlobEndpoints. */
        @JvmStatic fun replaceEncryptedMediaBlobEndpoints2(future: Long, status: UniffiRustCallStatus): Any {
            // A void completion for replacing the endpoints.
            lib.ffi_marmot_uniffi_rust_future_complete_void(future, status)
            return Unit
        }

        /** MarmotCallDispatcher2 24: the complete of proposeOnboardingRecommendedRelays. */
        @JvmStatic fun proposeOnboardingRecommendedRelays3(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 25: the complete of clearGroupImage. */
        @JvmStatic fun completeClearGroupImage(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 26: the complete of downloadMedia. */
        @JvmStatic fun completeHandleCall(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 27: the complete of setOnboardingDiscoveryRelays. */
        @JvmStatic fun setOnboardingDiscoveryRelays2(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 28: the complete of sendMediaReference. */
        @JvmStatic fun sendMediaReference2(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher2 default: the complete of prewarmGroupMemberKeyPackages. */
        @JvmStatic fun prewarmGroupMemberKeyPackages2(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 0: the complete of downloadProfileImage. */
        @JvmStatic fun k2(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 1: the complete of editMessage. */
        @JvmStatic fun n0(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 2: the complete of enableGroupDisbanding. */
        @JvmStatic fun h6(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 3: the complete of existingDirectConversation. */
        @JvmStatic fun H9(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 4: the complete of flushProductAnalytics. */
        @JvmStatic fun m0(future: Long, status: UniffiRustCallStatus): Any {
            // A void completion for the analytics flush.
            lib.ffi_marmot_uniffi_rust_future_complete_void(future, status)
            return Unit
        }

        /** MarmotCallDispatcher3 5: the complete of followUser. */
        @JvmStatic fun Oa(future: Long, status: UniffiRustCallStatus): Byte =
            lib.ffi_marmot_uniffi_rust_future_complete_u8(future, status)

        /** MarmotCallDispatcher3 6: the complete of groupConversationSnapshot. */
        @JvmStatic fun Ra(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 7: the complete of groupDetails. */
        @JvmStatic fun c4(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 8: the complete of groupManagementState. */
        @JvmStatic fun W5(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 9: the complete of groupMemberIdsPage. */
        @JvmStatic fun O0(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 10: the complete of groupMembers. */
        @JvmStatic fun s2(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 11: the complete of groupMlsState. */
        @JvmStatic fun V7(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 12: the complete of groupPushDebugInfo. */
        @JvmStatic fun s4(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 13: the complete of groupRecoveryStatus. */
        @JvmStatic fun p2(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 14: the complete of inviteMembers. */
        @JvmStatic fun w4(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 15: the complete of inviteMembersDetailedWithInitialAdmins. */
        @JvmStatic fun W7(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 16: the complete of inviteMembersWithInitialAdmins. */
        @JvmStatic fun m6(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 17: the complete of keyPackageMaintenanceStatus. */
        @JvmStatic fun O(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 18: the complete of leaveGroup. */
        @JvmStatic fun T1(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 19: the complete of login. */
        @JvmStatic fun G2(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 20: the complete of loginExternalSigner. */
        @JvmStatic fun J7(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 21: the complete of loginRecoveringIncompleteSetup. */
        @JvmStatic fun j0(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue =
            lib.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status)

        /** MarmotCallDispatcher3 22: the complete of notifyConnectivityRestored. */
        @JvmStatic fun d0(future: Long, status: UniffiRustCallStatus): Any {
            // A void completion for the connectivity notice.
            lib.ffi_marmot_uniffi_rust_future_complete_void(future, status)
            return Unit
        }

        /** MarmotCallDispatcher3 23: the complete of openPresentedChatList. */
        @JvmStatic fun C4(future: Long, status: UniffiRustCallStatus): Pointer? =
            lib.ffi_marmot_uniffi_rust_future_complete_pointer(future, status)

        /** MarmotCallDispatcher3 24: the complete of pauseMaintenance. */
        @JvmStatic fun v7(future: Long, status: UniffiRustCallStatus): Any {
            // A void completion for the maintenance pause.
            lib.ffi_marmot_uniffi_rust_future_complete_void(future, status)
            return Unit
        }

        /** ValueConverter 0: the free of acceptGroupInvite. */
        @JvmStatic fun i1(future: Long): Any {
            // A rust_buffer free, matching a future that was completed with the rust_buffer
            // completion.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** ValueConverter 1: the lift of acceptGroupInvite. */
        @JvmStatic fun Va(value: RustBuffer.ByValue): AppGroupRecordFfi = FfiConverterTypeAppGroupRecordFfi.INSTANCE.lift(value)

        /** ValueConverter 2: the lift of acknowledgeDisbandFailure. */
        @JvmStatic fun S0(value: Unit): Any = value

        /** ValueConverter 3: the free of accountKeyPackages. */
        @JvmStatic fun u9(future: Long): Any {
            // A rust_buffer free for the key package list future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** ValueConverter 4: the lift of accountKeyPackages. */
        @JvmStatic fun oa(value: RustBuffer.ByValue): List<AccountKeyPackageFfi> = FfiConverterSequenceTypeAccountKeyPackageFfi.INSTANCE.lift(value)

        /** ValueConverter 5: the free of acknowledgeDisbandFailure. */
        @JvmStatic fun C9(future: Long): Any {
            // A void free, matching this void future.
            lib.ffi_marmot_uniffi_rust_future_free_void(future)
            return Unit
        }

        /** ValueConverter 6: the lift of openPresentedChatList. */
        @JvmStatic fun E1(value: Pointer?): PresentedChatListSubscription = FfiConverterTypePresentedChatListSubscription.INSTANCE.lift(value!!)

        /** ValueConverter 7: the free of acknowledgeOnboardingSingleDevice. */
        @JvmStatic fun y8(future: Long): Any {
            // A rust_buffer free for the snapshot future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** FfiDispatcher 0: the free of retryOnboardingStep. */
        @JvmStatic fun completeRetryOnboardingStep(future: Long): Any {
            // A rust_buffer free for the retry step future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** FfiDispatcher 1: the lift of retryOnboardingStep. */
        @JvmStatic fun liftRetryOnboardingStep(value: RustBuffer.ByValue): OnboardingSnapshotFfi = FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(value)

        /** FfiDispatcher 2: the lift of followUser. */
        @JvmStatic fun liftByte(value: Byte): Boolean = FfiConverterBoolean.INSTANCE.lift(value)

        /** FfiDispatcher 3: the free of setRelayTelemetrySettings. */
        @JvmStatic fun setRelayTelemetrySettings2(future: Long): Any {
            // A rust_buffer free for the telemetry settings future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** FfiDispatcher 4: the lift of acknowledgeOnboardingSingleDevice. */
        @JvmStatic fun liftRelayTelemetrySettings(value: RustBuffer.ByValue): OnboardingSnapshotFfi = FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(value)

        /** FfiDispatcher 5: the free of enableGroupDisbanding. */
        @JvmStatic fun freeEnableGroupDisbanding(future: Long): Any {
            // A rust_buffer free for the disbanding future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** FfiDispatcher 6: the lift of enableGroupDisbanding. */
        @JvmStatic fun liftEnableGroupDisbanding(value: RustBuffer.ByValue): SendSummaryFfi = FfiConverterTypeSendSummaryFfi.INSTANCE.lift(value)

        /** FfiDispatcher 7: the free of retryGroupConvergence. */
        @JvmStatic fun completeRetryGroupConvergence(future: Long): Any {
            // A rust_buffer free for the convergence future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** FfiDispatcher 8: the lift of retryGroupConvergence. */
        @JvmStatic fun liftRetryGroupConvergenceResult(value: RustBuffer.ByValue): GroupEvolutionStatusFfi = FfiConverterTypeGroupEvolutionStatusFfi.INSTANCE.lift(value)

        /** FfiDispatcher 9: the free of acknowledgeOnboardingSingleDeviceInEpoch. */
        @JvmStatic fun completeFutureResult(future: Long): Any {
            // A rust_buffer free for the in-epoch acknowledgment.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** FfiDispatcher 10: the lift of acknowledgeOnboardingSingleDeviceInEpoch. */
        @JvmStatic fun liftFutureResult(value: RustBuffer.ByValue): OnboardingSnapshotFfi = FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(value)

        /** FfiDispatcher 11: the free of sendCustomEvent. */
        @JvmStatic fun freeSendCustomEvent(future: Long): Any {
            // A rust_buffer free for the custom event future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** FfiDispatcher 12: the lift of sendCustomEvent. */
        @JvmStatic fun liftSendCustomEvent(value: RustBuffer.ByValue): SendSummaryFfi = FfiConverterTypeSendSummaryFfi.INSTANCE.lift(value)

        /** FfiDispatcher 13: the free of createIdentityWithProfile. */
        @JvmStatic fun createIdentityWithProfile3(future: Long): Any {
            // A rust_buffer free for the identity future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** FfiDispatcher 14: the lift of createIdentityWithProfile. */
        @JvmStatic fun liftIdentityCreationWithProfile(value: RustBuffer.ByValue): IdentityCreationResultFfi = FfiConverterTypeIdentityCreationResultFfi.INSTANCE.lift(value)

        /** FfiDispatcher 15: the free of preparedGroupImageStatus. */
        @JvmStatic fun preparedGroupImageStatus4(future: Long): Any {
            // A rust_buffer free for the image status future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** FfiDispatcher 16: the lift of preparedGroupImageStatus. */
        @JvmStatic fun preparedGroupImageStatus2(value: RustBuffer.ByValue): PreparedGroupImageUploadFfi = FfiConverterTypePreparedGroupImageUploadFfi.INSTANCE.lift(value)

        /** FfiDispatcher 17: the free of resetIncompleteAccountSetup. */
        @JvmStatic fun freeResetIncompleteAccountSetup(future: Long): Any {
            // A void free for the reset future.
            lib.ffi_marmot_uniffi_rust_future_free_void(future)
            return Unit
        }

        /** FfiDispatcher 18: the free of demoteAdmin. */
        @JvmStatic fun completeDemoteAdmin(future: Long): Any {
            // A rust_buffer free for the demote future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** FfiDispatcher 19: the lift of resetIncompleteAccountSetup. */
        @JvmStatic fun liftResetIncompleteAccountSetupResult(value: Unit): Any = value

        /** FfiDispatcher 20: the free of promoteAdmin. */
        @JvmStatic fun freePromoteAdmin(future: Long): Any {
            // A rust_buffer free for the promote future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** FfiDispatcher 21: the lift of promoteAdmin. */
        @JvmStatic fun liftPromoteAdmin(value: RustBuffer.ByValue): SendSummaryFfi = FfiConverterTypeSendSummaryFfi.INSTANCE.lift(value)

        /** FfiDispatcher 22: the free of shutdownAndClose. */
        @JvmStatic fun freeShutdownAndCloseFuture(future: Long): Any {
            // A void free for the shutdown-and-close future.
            lib.ffi_marmot_uniffi_rust_future_free_void(future)
            return Unit
        }

        /** FfiDispatcher 23: the lift of shutdownAndClose. */
        @JvmStatic fun finishShutdownAndClose(value: Unit): Any = value

        /** FfiDispatcher 24: the lift of demoteAdmin. */
        @JvmStatic fun liftDemoteAdminSummary(value: RustBuffer.ByValue): SendSummaryFfi = FfiConverterTypeSendSummaryFfi.INSTANCE.lift(value)

        /** FfiDispatcher 25: the free of notifyConnectivityRestored. */
        @JvmStatic fun freeNotifyConnectivityRestored(future: Long): Any {
            // A void free for the connectivity future.
            lib.ffi_marmot_uniffi_rust_future_free_void(future)
            return Unit
        }

        /** FfiDispatcher 26: the lift of notifyConnectivityRestored. */
        @JvmStatic fun completeNotifyConnectivityRestored(value: Unit): Any = value

        /** FfiDispatcher 27: the free of demoteAdminDetailed. */
        @JvmStatic fun completeDemoteAdminDetailed(future: Long): Any {
            // A rust_buffer free for the detailed demote future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** FfiDispatcher 28: the lift of demoteAdminDetailed. */
        @JvmStatic fun liftDemoteAdminDetailed(value: RustBuffer.ByValue): GroupMutationResultFfi = FfiConverterTypeGroupMutationResultFfi.INSTANCE.lift(value)

        /** FfiDispatcher default: the free of groupMemberIdsPage. */
        @JvmStatic fun groupMemberIdsPage3(future: Long): Any {
            // A rust_buffer free for the member id page future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotLiftConverter 0: the free of createGroupWithOptions. */
        @JvmStatic fun freeCreateGroupWithOptions(future: Long): Any {
            // A rust_buffer free for the options group future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotLiftConverter 1: the lift of createGroupWithOptions. */
        @JvmStatic fun createGroupWithOptions3(value: RustBuffer.ByValue): String = FfiConverterString.INSTANCE.lift(value)

        /** MarmotLiftConverter 2: the free of subscribeGroupState. */
        @JvmStatic fun freeSubscribeGroupState(future: Long): Any {
            // A pointer free, matching a subscription future.
            lib.ffi_marmot_uniffi_rust_future_free_pointer(future)
            return Unit
        }

        /** MarmotLiftConverter 3: the lift of subscribeGroupState. */
        @JvmStatic fun subscribeGroupState2(value: Pointer?): GroupStateSubscription = FfiConverterTypeGroupStateSubscription.INSTANCE.lift(value!!)

        /** MarmotLiftConverter 4: the lift of loginExternalSigner. */
        @JvmStatic fun liftLoginExternalSigner(value: RustBuffer.ByValue): AccountSummaryFfi = FfiConverterTypeAccountSummaryFfi.INSTANCE.lift(value)

        /** MarmotLiftConverter 5: the free of registerExternalSigner. */
        @JvmStatic fun registerExternalSigner5(future: Long): Any {
            // A void free for the signer registration.
            lib.ffi_marmot_uniffi_rust_future_free_void(future)
            return Unit
        }

        /** MarmotLiftConverter 6: the lift of registerExternalSigner. */
        @JvmStatic fun registerExternalSigner2(value: Unit): Any = value

        /** MarmotLiftConverter 7: the free of rotateKeyPackage. */
        @JvmStatic fun freeRotateKeyPackage(future: Long): Any {
            // A void free for the key package rotation.
            lib.ffi_marmot_uniffi_rust_future_free_void(future)
            return Unit
        }

        /** MarmotLiftConverter 8: the free of approveOnboardingRepair. */
        @JvmStatic fun completeRotateKeyPackage(future: Long): Any {
            // A rust_buffer free for the repair approval future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotLiftConverter 9: the free of groupMlsState. */
        @JvmStatic fun completeGroupMlsState(future: Long): Any {
            // A rust_buffer free for the MLS state future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotLiftConverter 10: the lift of groupMlsState. */
        @JvmStatic fun liftGroupMlsState(value: RustBuffer.ByValue): AppGroupMlsStateFfi = FfiConverterTypeAppGroupMlsStateFfi.INSTANCE.lift(value)

        /** MarmotLiftConverter 11: the free of buildMediaImetaTag. */
        @JvmStatic fun freeBuildMediaImetaTag(future: Long): Any {
            // A rust_buffer free for the imeta tag future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotLiftConverter 12: the lift of buildMediaImetaTag. */
        @JvmStatic fun liftBuildMediaImetaTag(value: RustBuffer.ByValue): MessageTagFfi = FfiConverterTypeMessageTagFfi.INSTANCE.lift(value)

        /** MarmotLiftConverter 13: the free of postAuditLogTrackerUpdate. */
        @JvmStatic fun completePostAuditLogTrackerUpdate(future: Long): Any {
            // A rust_buffer free for the tracker update future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotLiftConverter 14: the lift of postAuditLogTrackerUpdate. */
        @JvmStatic fun liftPostAuditLogTrackerUpdate(value: RustBuffer.ByValue): AuditLogTrackerUpdateResultFfi = FfiConverterTypeAuditLogTrackerUpdateResultFfi.INSTANCE.lift(value)

        /** MarmotLiftConverter 15: the free of promoteAdminDetailed. */
        @JvmStatic fun completePromoteAdminDetailed(future: Long): Any {
            // A rust_buffer free for the detailed promote future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotLiftConverter 16: the lift of promoteAdminDetailed. */
        @JvmStatic fun promoteAdminDetailed2(value: RustBuffer.ByValue): GroupMutationResultFfi = FfiConverterTypeGroupMutationResultFfi.INSTANCE.lift(value)

        /** MarmotLiftConverter 17: the free of publishNewKeyPackage. */
        @JvmStatic fun completePublishNewKeyPackage(future: Long): Any {
            // A void free for the key package publish.
            lib.ffi_marmot_uniffi_rust_future_free_void(future)
            return Unit
        }

        /** MarmotLiftConverter 18: the free of approveOnboardingRepairInEpoch. */
        @JvmStatic fun publishNewKeyPackage(future: Long): Any {
            // A rust_buffer free for the in-epoch repair approval.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotLiftConverter 19: the free of continueOnboardingWithout. */
        @JvmStatic fun continueOnboardingWithout3(future: Long): Any {
            // A rust_buffer free for the continue-without future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotLiftConverter 20: the lift of continueOnboardingWithout. */
        @JvmStatic fun liftContinueOnboardingWithout(value: RustBuffer.ByValue): OnboardingSnapshotFfi = FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(value)

        /** MarmotLiftConverter 21: the free of declineGroupInvite. */
        @JvmStatic fun freeDeclineGroupInvite(future: Long): Any {
            // A rust_buffer free for the invite decline future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotLiftConverter 22: the lift of declineGroupInvite. */
        @JvmStatic fun declineGroupInvite2(value: RustBuffer.ByValue): GroupInviteDeclineResultFfi = FfiConverterTypeGroupInviteDeclineResultFfi.INSTANCE.lift(value)

        /** MarmotLiftConverter 23: the free of proposeOnboardingFollows. */
        @JvmStatic fun proposeOnboardingFollows2(future: Long): Any {
            // A rust_buffer free for the follows proposal.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotLiftConverter 24: the lift of proposeOnboardingFollows. */
        @JvmStatic fun liftProposeOnboardingFollows(value: RustBuffer.ByValue): OnboardingSnapshotFfi = FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(value)

        /** MarmotLiftConverter 25: the free of declineGroupRejoin. */
        @JvmStatic fun freeDeclineGroupRejoin(future: Long): Any {
            // A void free for the rejoin decline.
            lib.ffi_marmot_uniffi_rust_future_free_void(future)
            return Unit
        }

        /** MarmotLiftConverter 26: the free of resumeMaintenance. */
        @JvmStatic fun resumeMaintenance4(future: Long): Any {
            // A void free for the maintenance resume.
            lib.ffi_marmot_uniffi_rust_future_free_void(future)
            return Unit
        }

        /** MarmotLiftConverter 27: the lift of declineGroupRejoin. */
        @JvmStatic fun declineGroupRejoin2(value: Unit): Any = value

        /** MarmotLiftConverter 28: the free of groupManagementState. */
        @JvmStatic fun completeGroupManagementState(future: Long): Any {
            // A rust_buffer free for the management state future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotLiftConverter default: the lift of groupManagementState. */
        @JvmStatic fun groupManagementState2(value: RustBuffer.ByValue): GroupManagementStateFfi = FfiConverterTypeGroupManagementStateFfi.INSTANCE.lift(value)

        /** MarmotFunction 0: the free of beginExternalSignerOnboarding. */
        @JvmStatic fun M5(future: Long): Any {
            // A rust_buffer free for the external signer onboarding.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotFunction 1: the free of beginOnboarding. */
        @JvmStatic fun g1(future: Long): Any {
            // A rust_buffer free for the onboarding start.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotFunction 2: the lift of approveOnboardingRepair. */
        @JvmStatic fun u0(value: RustBuffer.ByValue): OnboardingSnapshotFfi = FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(value)

        /** MarmotFunction 3: the free of cancelOnboarding. */
        @JvmStatic fun m4(future: Long): Any {
            // A rust_buffer free for the onboarding cancel.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotFunction 4: the lift of approveOnboardingRepairInEpoch. */
        @JvmStatic fun u5(value: RustBuffer.ByValue): OnboardingSnapshotFfi = FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(value)

        /** MarmotFunction 5: the lift of beginExternalSignerOnboarding. */
        @JvmStatic fun B6(value: RustBuffer.ByValue): OnboardingSnapshotFfi = FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(value)

        /** MarmotFunction 6: the free of cancelOnboardingRepair. */
        @JvmStatic fun Ta(future: Long): Any {
            // A rust_buffer free for the repair cancel.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotFunction 7: the lift of beginOnboarding. */
        @JvmStatic fun E5(value: RustBuffer.ByValue): OnboardingSnapshotFfi = FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(value)

        /** MarmotFunction 8: the free of catchUpAccounts. */
        @JvmStatic fun z9(future: Long): Any {
            // A void free for the catch-up future.
            lib.ffi_marmot_uniffi_rust_future_free_void(future)
            return Unit
        }

        /** MarmotFunction 9: the lift of cancelOnboarding. */
        @JvmStatic fun M8(value: RustBuffer.ByValue): OnboardingSnapshotFfi = FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(value)

        /** MarmotFunction 10: the free of clearGroupImage. */
        @JvmStatic fun z8(future: Long): Any {
            // A rust_buffer free for the group image clear.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotFunction 11: the lift of cancelOnboardingRepair. */
        @JvmStatic fun Y9(value: RustBuffer.ByValue): OnboardingSnapshotFfi = FfiConverterTypeOnboardingSnapshotFfi.INSTANCE.lift(value)

        /** MarmotFunction 12: the free of clearPushRegistration. */
        @JvmStatic fun p(future: Long): Any {
            // A void free for the push registration clear.
            lib.ffi_marmot_uniffi_rust_future_free_void(future)
            return Unit
        }

        /** MarmotFunction 13: the lift of clearGroupImage. */
        @JvmStatic fun O8(value: RustBuffer.ByValue): SendSummaryFfi = FfiConverterTypeSendSummaryFfi.INSTANCE.lift(value)

        /** MarmotFunction 14: the free of collectNotificationsAfterWake. */
        @JvmStatic fun F5(future: Long): Any {
            // A rust_buffer free for the notification collection.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotFunction 15: the lift of collectNotificationsAfterWake. */
        @JvmStatic fun F0(value: RustBuffer.ByValue): BackgroundNotificationCollectionFfi = FfiConverterTypeBackgroundNotificationCollectionFfi.INSTANCE.lift(value)

        /** MarmotFunction 16: the free of confirmGroupRejoin. */
        @JvmStatic fun u1(future: Long): Any {
            // A rust_buffer free for the rejoin confirmation.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotFunction 17: the lift of unfollowUser. */
        @JvmStatic fun S6(value: Byte): Boolean = FfiConverterBoolean.INSTANCE.lift(value)

        /** MarmotFunction 18: the free of createGroup. */
        @JvmStatic fun t3(future: Long): Any {
            // A rust_buffer free for group creation.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotFunction 19: the free of createGroupDetailed. */
        @JvmStatic fun A8(future: Long): Any {
            // A rust_buffer free for detailed group creation.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotFunction 20: the lift of confirmGroupRejoin. */
        @JvmStatic fun P1(value: RustBuffer.ByValue): AppGroupRecordFfi = FfiConverterTypeAppGroupRecordFfi.INSTANCE.lift(value)

        /** MarmotFunction 21: the free of createGroupWithInitialImage. */
        @JvmStatic fun d8(future: Long): Any {
            // A rust_buffer free for group creation with an image.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotFunction 22: the lift of createGroup. */
        @JvmStatic fun p7(value: RustBuffer.ByValue): String = FfiConverterString.INSTANCE.lift(value)

        /** MarmotFunction 23: the free of createGroupWithInitialImageDetailed. */
        @JvmStatic fun x0(future: Long): Any {
            // A rust_buffer free for detailed creation with an image.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotFunction 24: the lift of catchUpAccounts. */
        @JvmStatic fun w2(value: Unit): Any = value

        /** MarmotFunction 25: the lift of createGroupDetailed. */
        @JvmStatic fun L0(value: RustBuffer.ByValue): CreatedGroupFfi = FfiConverterTypeCreatedGroupFfi.INSTANCE.lift(value)

        /** MarmotFunction 26: the free of createGroupWithOptionsDetailed. */
        @JvmStatic fun I1(future: Long): Any {
            // A rust_buffer free for detailed creation with options.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotFunction 27: the lift of createGroupWithInitialImage. */
        @JvmStatic fun D1(value: RustBuffer.ByValue): String = FfiConverterString.INSTANCE.lift(value)

        /** MarmotFunction 28: the free of createGroupWithPreparedInitialImage. */
        @JvmStatic fun H0(future: Long): Any {
            // A rust_buffer free for creation with a prepared image.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** MarmotFunction default: the lift of createGroupWithInitialImageDetailed. */
        @JvmStatic fun U0(value: RustBuffer.ByValue): CreatedGroupFfi = FfiConverterTypeCreatedGroupFfi.INSTANCE.lift(value)

        /** ModalTransform 26: the lift of createGroupWithOptionsDetailed. */
        @JvmStatic fun X1(value: RustBuffer.ByValue): CreatedGroupFfi = FfiConverterTypeCreatedGroupFfi.INSTANCE.lift(value)

        /** ModalTransform 27: the free of createIdentity. */
        @JvmStatic fun k1(future: Long): Any {
            // A rust_buffer free for the identity future.
            lib.ffi_marmot_uniffi_rust_future_free_rust_buffer(future)
            return Unit
        }

        /** ModalTransform 28: the lift of createGroupWithPreparedInitialImage. */
        @JvmStatic fun N6(value: RustBuffer.ByValue): String = FfiConverterString.INSTANCE.lift(value)

        /** ModalTransform default: the free of deleteAccountKeyPackage. */
        @JvmStatic fun P6(future: Long): Any {
            // A void free for the key package delete.
            lib.ffi_marmot_uniffi_rust_future_free_void(future)
            return Unit
        }
    }
}
