/*
 * Binds Java methods to the exported functions of the native marmot_uniffi library through JNA,
 * and holds a companion that loads and prepares that binding. Synchronous entries take a
 * UniffiRustCallStatus as their last argument, and the native side records success or an error
 * there; callers must check it before using the return value. Entries that return a long without
 * taking a status hand back a native future handle, which is then driven through the poll,
 * complete and free entries of the ffi_marmot_uniffi_rust_future_* family for the matching return
 * type. Native objects cross as Pointer handles that are paired with clone and free entries, and
 * compound values cross as serialized RustBuffer values. Before returning the library, the
 * companion's loader checks the contract version and API checksums, then registers two callback
 * vtables.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import unnamed.DefaultValueProvider2;
import unnamed.LazyValue;

/**
 * Extending com.sun.jna.Library lets Native.load build a proxy whose methods call the exported
 * native symbol of the same name, with arguments converted by JNA type mapping. Every method name
 * here must therefore match its export exactly, and every parameter list must match the native
 * signature in count and width. A renamed method, or one with a wrong argument type, no longer
 * reaches the function it is meant to call.
 */
public interface UniffiLib extends Library {
    /**
     * Returns a second handle to the same native object as the given Pointer. In the UniFFI scheme
     * each handle from a clone entry counts as its own reference, so it needs its own matching
     * free call, or the native object is never released. The returned Pointer is meaningful only
     * when the status shows success.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_clone_agentstreamsubscription(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Clone entry for chatlistsubscription handles; pair every result with
     * uniffi_marmot_uniffi_fn_free_chatlistsubscription.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_clone_chatlistsubscription(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Clone entry for chatssubscription handles; the matching release entry is the
     * free_chatssubscription function further down.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_clone_chatssubscription(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Clone entry for eventssubscription handles, which also come back from the synchronous
     * subscribe_events method on marmot.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_clone_eventssubscription(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Clone entry for externalaccountsignerffi handles; signer handles are the Pointer arguments
     * taken by the login, onboarding and registration methods that accept an external signer.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_clone_externalaccountsignerffi(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Clone entry for groupstatesubscription handles; release each clone with
     * free_groupstatesubscription.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_clone_groupstatesubscription(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Clone entry for the main marmot object, whose handle is the first argument of every
     * uniffi_marmot_uniffi_fn_method_marmot_* entry.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_clone_marmot(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Clone entry for messagessubscription handles; release each clone with
     * free_messagessubscription.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_clone_messagessubscription(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Clone entry for notificationssubscription handles; release each clone with
     * free_notificationssubscription.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_clone_notificationssubscription(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Clone entry for onboardingsubscription handles, which also come back from the synchronous
     * subscribe_onboarding method.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_clone_onboardingsubscription(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Clone entry for presentedchatlistsubscription handles; release each clone with
     * free_presentedchatlistsubscription.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_clone_presentedchatlistsubscription(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Clone entry for secretstore handles; a secretstore Pointer is what the with_secret_store
     * constructor takes as its third argument.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_clone_secretstore(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Clone entry for timelinemessagessubscription handles; release each clone with
     * free_timelinemessagessubscription.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_clone_timelinemessagessubscription(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Clone entry for usersearchsubscription handles; release each clone with
     * free_usersearchsubscription.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_clone_usersearchsubscription(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Builds a marmot object from two serialized arguments and returns its handle. The Pointer is
     * usable only when the status reports success, and it must eventually be released with
     * free_marmot.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_constructor_marmot_new(@NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Same result as the two-argument constructor, with a third serialized buffer; argument order
     * must match the native declaration, because all three have the same Java type and a swap
     * would not fail to compile.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_constructor_marmot_new_with_cursor_persistence(@NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes the same two serialized buffers as the plain constructor plus a secretstore handle.
     * That handle is annotated nullable, so the caller decides whether one is passed, and it must
     * come from the secretstore clone or callback machinery.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_constructor_marmot_new_with_secret_store(@NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Drops one handle to the native object. After this call the Pointer must not be passed to any
     * other entry, including another free, because the native side may already have released the
     * object.
     */
    void uniffi_marmot_uniffi_fn_free_agentstreamsubscription(@Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Release entry for a chatlistsubscription handle; call it once per handle obtained, whether
     * from a subscribe future or a clone.
     */
    void uniffi_marmot_uniffi_fn_free_chatlistsubscription(@Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Release entry for a chatssubscription handle; the Pointer is dead once this returns.
     */
    void uniffi_marmot_uniffi_fn_free_chatssubscription(@Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Release entry for an eventssubscription handle; the Pointer is dead once this returns.
     */
    void uniffi_marmot_uniffi_fn_free_eventssubscription(@Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Release entry for an externalaccountsignerffi handle; the Pointer is dead once this returns.
     */
    void uniffi_marmot_uniffi_fn_free_externalaccountsignerffi(@Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Release entry for a groupstatesubscription handle; the Pointer is dead once this returns.
     */
    void uniffi_marmot_uniffi_fn_free_groupstatesubscription(@Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Release entry for a marmot handle; after it returns, none of the marmot method entries may
     * receive that Pointer.
     */
    void uniffi_marmot_uniffi_fn_free_marmot(@Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Release entry for a messagessubscription handle; the Pointer is dead once this returns.
     */
    void uniffi_marmot_uniffi_fn_free_messagessubscription(@Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Release entry for a notificationssubscription handle; the Pointer is dead once this returns.
     */
    void uniffi_marmot_uniffi_fn_free_notificationssubscription(@Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Release entry for an onboardingsubscription handle; the Pointer is dead once this returns.
     */
    void uniffi_marmot_uniffi_fn_free_onboardingsubscription(@Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Release entry for a presentedchatlistsubscription handle; the Pointer is dead once this
     * returns.
     */
    void uniffi_marmot_uniffi_fn_free_presentedchatlistsubscription(@Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Release entry for a secretstore handle; the Pointer is dead once this returns.
     */
    void uniffi_marmot_uniffi_fn_free_secretstore(@Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Release entry for a timelinemessagessubscription handle; the Pointer is dead once this
     * returns.
     */
    void uniffi_marmot_uniffi_fn_free_timelinemessagessubscription(@Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Release entry for a usersearchsubscription handle; the Pointer is dead once this returns.
     */
    void uniffi_marmot_uniffi_fn_free_usersearchsubscription(@Nullable Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The only uniffi_marmot_uniffi_fn_func_* entry here, so it needs no object handle. It takes
     * one serialized value and a 64-bit integer, and returns a serialized result that the caller
     * owns and must free after reading.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_func_parse_media_imeta_tag(@NotNull RustBuffer.ByValue rustBuffer_ByValue, long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus2);

    /**
     * Gives the native side a table of Java callbacks that implement the externalaccountsignerffi
     * interface. JNA frees the native stub of a callback object that has been garbage collected,
     * so the structure passed here must stay reachable for as long as native code may call through
     * it. The companion loader registers this table straight after loading, so it is in place
     * before any call that takes a signer Pointer.
     */
    void uniffi_marmot_uniffi_fn_init_callback_vtable_externalaccountsignerffi(@NotNull UniffiVTableCallbackInterfaceExternalAccountSignerFfi byValue);

    /**
     * Same registration for the secretstore callback interface. It follows the same reachability
     * rule, and the loader calls it after the signer table.
     */
    void uniffi_marmot_uniffi_fn_init_callback_vtable_secretstore(@NotNull UniffiVTableCallbackInterfaceSecretStore byValue);

    /**
     * Starts an asynchronous step on an agentstreamsubscription. The long is a future handle, not
     * the result: the caller polls it, reads the value with the complete entry for the matching
     * return type, then frees it exactly once.
     */
    long uniffi_marmot_uniffi_fn_method_agentstreamsubscription_next(@NotNull Pointer pointer);

    /**
     * Synchronous getter. The returned RustBuffer belongs to the caller once the status shows
     * success, and it should be released with ffi_marmot_uniffi_rustbuffer_free after decoding.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_agentstreamsubscription_stream_id_hex(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Future-returning step on a chatlistsubscription; drive the handle through poll, complete and
     * free like any other async entry.
     */
    long uniffi_marmot_uniffi_fn_method_chatlistsubscription_next(@NotNull Pointer pointer);

    /**
     * A second future-returning step on the same subscription; it has the same handle-only
     * signature as _next, so the two differ only in what the native side resolves them to.
     */
    long uniffi_marmot_uniffi_fn_method_chatlistsubscription_next_update(@NotNull Pointer pointer);

    /**
     * Synchronous snapshot of the subscription's current state as a serialized buffer; unlike
     * _next, it does not wait and needs no future handling.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_chatlistsubscription_snapshot(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Future-returning step on a chatssubscription; the result is collected through a
     * rust_future_complete_* entry.
     */
    long uniffi_marmot_uniffi_fn_method_chatssubscription_next(@NotNull Pointer pointer);

    /**
     * Synchronous serialized snapshot of a chatssubscription; free the buffer after decoding.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_chatssubscription_snapshot(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Future-returning step on an eventssubscription; this subscription type has no snapshot
     * entry, so _next is its only read path here.
     */
    long uniffi_marmot_uniffi_fn_method_eventssubscription_next(@NotNull Pointer pointer);

    /**
     * Calls a method of a signer object through its handle with two serialized arguments,
     * returning a serialized result. If the handle wraps a Java callback implementation, the
     * native side calls back into Java through the vtable registered at load, so this call can
     * reenter Java code on the calling thread.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip04_decrypt(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Same shape as nip04_decrypt: a signer handle, two serialized inputs and a serialized output,
     * with errors reported through the status.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip04_encrypt(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Same shape as the nip04 entries; all four encrypt and decrypt entries take two buffers in
     * the same positions, so argument order matters because the compiler cannot tell them apart.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip44_decrypt(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Same shape as nip44_decrypt, with its two buffers taken in the same order.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip44_encrypt(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes only the signer handle and returns a serialized value; there is no input buffer to
     * prepare.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_public_key(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes one serialized input and returns a serialized result; like the other signer entries,
     * it may call back into Java through the registered vtable.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_sign_event(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Future-returning step on a groupstatesubscription; drive it through poll, complete and free.
     */
    long uniffi_marmot_uniffi_fn_method_groupstatesubscription_next(@NotNull Pointer pointer);

    /**
     * Synchronous serialized snapshot of a groupstatesubscription; free the buffer after decoding.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_groupstatesubscription_snapshot(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Starts an asynchronous marmot operation. This and every other marmot method that returns a
     * long with no status argument hands back a future handle, so errors arrive only when the
     * future is completed.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_accept_group_invite(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Synchronous marmot query: one serialized argument in, a serialized result out, errors in the
     * status. The caller owns the returned buffer.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_account_follows(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with one serialized argument; the result is serialized even when it is a
     * single string.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_account_id_hex(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with one serialized argument returning a serialized value; free it after
     * decoding.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_account_inbox_relays(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with two serialized arguments; its result is read through the complete entry
     * for the type the native side resolves it to.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_account_key_packages(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Synchronous query with one serialized argument; same ownership rule for the returned buffer.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_account_nip65_relays(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with one serialized argument returning a serialized value.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_account_relay_lists(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with one serialized argument returning a serialized value.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_account_setup_readiness(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query that needs only the marmot handle; no input buffer has to be built.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_account_unread_summary(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with two serialized arguments, returning a future handle.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_acknowledge_disband_failure(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation taking one serialized argument and a 64-bit integer, passed by value with no
     * serialization.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_acknowledge_onboarding_single_device(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, long j);

    /**
     * Same leading arguments as the non-epoch variant plus a trailing serialized buffer; the
     * integer sits between the two buffers, so positions must match the native order.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_acknowledge_onboarding_single_device_in_epoch(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, long j, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Synchronous query needing only the handle; returns a serialized snapshot.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_app_performance_snapshot(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with one serialized argument and a 64-bit integer, the same shape as
     * acknowledge_onboarding_single_device.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_approve_onboarding_repair(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, long j);

    /**
     * Epoch variant: adds a trailing serialized buffer after the integer, mirroring the
     * acknowledge entry's epoch form.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_approve_onboarding_repair_in_epoch(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, long j, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Synchronous query needing only the handle; returns a serialized list.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_audit_log_files(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query needing only the handle; returns serialized settings.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_audit_log_settings(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation that takes a signer Pointer between two serialized buffers. The signer
     * handle is annotated nullable, and it normally comes from a Java implementation registered
     * through the externalaccountsignerffi vtable.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_begin_external_signer_onboarding(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @Nullable Pointer pointer2, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with two serialized arguments, returning a future handle.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_begin_onboarding(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async counterpart that needs the marmot handle and three serialized arguments; unlike the
     * free function parse_media_imeta_tag, its result arrives through a future.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_build_media_imeta_tag(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Synchronous query with one serialized argument returning a serialized value.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_cached_identity_projections(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_cancel_onboarding(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_cancel_onboarding_repair(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation needing only the handle.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_catch_up_accounts(@NotNull Pointer pointer);

    /**
     * Synchronous query with a serialized argument and a byte. In UniFFI's scheme a byte argument
     * carries a boolean as 0 or 1.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_chat_list(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, byte b, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with two serialized arguments returning a serialized value.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_chat_list_row(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with two serialized arguments returning a serialized value.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_chat_notification_settings(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous call with one serialized argument returning a serialized value.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_classify_relay_endpoints(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous call with two serialized arguments. It returns a serialized buffer rather than
     * void, so the caller must still free the result.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_clear_chat_muted(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_clear_group_image(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_clear_push_registration(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation whose first argument is a 32-bit int passed by value, before the serialized
     * buffer.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_collect_notifications_after_wake(@NotNull Pointer pointer, int i, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation with three serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_confirm_group_rejoin(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_continue_onboarding_without(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with four serialized arguments; the plain, _detailed and _with_options forms
     * all share this Java signature, so only the symbol name selects the native behaviour.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_create_group(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Same four-buffer shape as create_group; it differs only in the symbol called.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_create_group_detailed(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Adds a fifth serialized buffer to the create_group shape.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_create_group_with_initial_image(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4, @NotNull RustBuffer.ByValue rustBuffer_ByValue5);

    /**
     * Same five-buffer shape as create_group_with_initial_image.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_create_group_with_initial_image_detailed(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4, @NotNull RustBuffer.ByValue rustBuffer_ByValue5);

    /**
     * Same four-buffer shape as create_group.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_create_group_with_options(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Same four-buffer shape as create_group_with_options.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_create_group_with_options_detailed(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Five serialized buffers, the same shape as the initial-image forms.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_create_group_with_prepared_initial_image(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4, @NotNull RustBuffer.ByValue rustBuffer_ByValue5);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_create_identity(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Same two-buffer shape as create_identity.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_create_identity_with_profile(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with two serialized arguments, the same shape as accept_group_invite.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_decline_group_invite(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_decline_group_rejoin(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with three serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_delete_account_key_package(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_delete_audit_log_file(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_delete_group_local(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with three serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_delete_message(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Synchronous call with no return value; success or failure shows only in the status, so the
     * caller must check it.
     */
    void uniffi_marmot_uniffi_fn_method_marmot_delete_message_draft(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with three serialized arguments; the _detailed form shares this signature.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_demote_admin(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Same three-buffer shape as demote_admin.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_demote_admin_detailed(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_disband_group(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Synchronous query with one serialized argument returning a serialized value.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_display_name(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_download_group_blossom_image(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with three serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_download_media(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation with one serialized argument and a 64-bit integer.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_download_profile_image(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, long j);

    /**
     * Async operation with four serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_edit_message(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_enable_group_disbanding(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_existing_direct_conversation(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Synchronous call with two serialized arguments; the returned buffer holds the exported value
     * and belongs to the caller.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_export_encrypted_secret_key(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation needing only the handle.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_flush_product_analytics(@NotNull Pointer pointer);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_follow_user(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with two serialized arguments. This and the group_* queries below share one
     * signature of handle plus two buffers.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_group_conversation_snapshot(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Same handle-plus-two-buffers async shape as group_conversation_snapshot.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_group_details(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Same handle-plus-two-buffers async shape.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_group_maintenance_status(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Same handle-plus-two-buffers async shape.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_group_management_state(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Same handle-plus-two-buffers async shape; paging input travels inside the serialized
     * arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_group_member_ids_page(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Same handle-plus-two-buffers async shape.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_group_members(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Same handle-plus-two-buffers async shape.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_group_mls_state(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Same handle-plus-two-buffers async shape.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_group_push_debug_info(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Same handle-plus-two-buffers async shape.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_group_recovery_status(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Same handle-plus-two-buffers async shape.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_group_roster(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Synchronous call with two serialized arguments returning a serialized value.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_initialize_chat_read_state(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with three serialized arguments; the _detailed form shares this signature.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_invite_members(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Same three-buffer shape as invite_members.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_invite_members_detailed(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Adds a fourth serialized buffer to the invite_members shape.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_invite_members_detailed_with_initial_admins(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Same four-buffer shape as the detailed variant with initial admins.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_invite_members_with_initial_admins(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Synchronous query returning a byte. In UniFFI's scheme a boolean comes back as 0 or 1, and
     * it is valid only when the status shows success.
     */
    byte uniffi_marmot_uniffi_fn_method_marmot_is_following(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous boolean-as-byte query needing only the handle.
     */
    byte uniffi_marmot_uniffi_fn_method_marmot_is_stopping(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_key_package_maintenance_status(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_leave_group(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Synchronous query needing only the handle; returns a serialized list.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_list_accounts(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with three serialized arguments returning a serialized value.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_list_media(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with three serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_login(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async login that takes a nullable signer Pointer in second position, followed by two more
     * serialized buffers.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_login_external_signer(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @Nullable Pointer pointer2, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation with three serialized buffers and a trailing byte carrying a 0 or 1 flag.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_login_recovering_incomplete_setup(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, byte b);

    /**
     * Synchronous call with three serialized arguments returning a serialized value.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_mark_timeline_message_read(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with two serialized arguments.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_message_draft(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with one serialized argument.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_message_drafts(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with four serialized arguments, where paging or filter inputs travel as
     * buffers.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_messages(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous call with one serialized argument returning a serialized value.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_normalize_member_ref(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with one serialized argument.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_notification_settings(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation needing only the handle.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_notify_connectivity_restored(@NotNull Pointer pointer);

    /**
     * Synchronous query with one serialized argument.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_npub(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous boolean-as-byte query with one serialized argument.
     */
    byte uniffi_marmot_uniffi_fn_method_marmot_onboarding_recovery_required(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with one serialized argument returning a serialized snapshot.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_onboarding_snapshot(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with a serialized argument and a 0 or 1 byte flag; compare
     * presented_chat_list, which has the same shape.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_open_presented_chat_list(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, byte b);

    /**
     * Synchronous call with one serialized argument; it returns a serialized parse result the
     * caller must free.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_parse_markdown(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with one serialized argument; resume_maintenance has the same shape.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_pause_maintenance(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async query with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_periodic_maintenance_policy(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_post_audit_log_file(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation needing only the handle.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_post_audit_log_tracker_update(@NotNull Pointer pointer);

    /**
     * Async query with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_prepared_group_image_status(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async query with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_prepared_group_images(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async query with a serialized argument and a 0 or 1 byte flag, the same shape as
     * open_presented_chat_list.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_presented_chat_list(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, byte b);

    /**
     * Async query with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_presented_chat_list_row(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_prewarm_group_member_key_packages(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with three serialized arguments; the _detailed form shares this signature.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_promote_admin(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Same three-buffer shape as promote_admin.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_promote_admin_detailed(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation with two serialized arguments; the profile and recommended-relays propose
     * entries share this shape.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_follows(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Same two-buffer async shape as propose_onboarding_follows.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_profile(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Same two-buffer async shape as propose_onboarding_follows.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_recommended_relays(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with four serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_relays(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_publish_new_key_package(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation with three serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_publish_relay_lists(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation with four serialized arguments; the using_account_relays form drops two of
     * them.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_publish_user_profile(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_publish_user_profile_using_account_relays(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Synchronous query with one serialized argument.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_push_registration(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async query with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_quarantined_groups(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation with four serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_react_to_message(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Synchronous call with no return value; it takes a buffer, a 64-bit integer and another
     * buffer in that order, so errors show only in the status.
     */
    void uniffi_marmot_uniffi_fn_method_marmot_record_host_performance(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, long j, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Same arguments as record_host_performance, but it returns a serialized buffer that the
     * caller must free.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_record_host_timing(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, long j, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous call with one serialized argument returning a serialized value.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_record_product_event(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with a serialized argument and a 0 or 1 byte flag.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_recover_onboarding(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, byte b);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_refresh_profile(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_refresh_user_relay_lists(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation that takes a serialized argument and a nullable signer Pointer, which must
     * stay valid until the native side has taken its own reference.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_register_external_signer(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @Nullable Pointer pointer2);

    /**
     * Async query needing only the handle.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_relay_health(@NotNull Pointer pointer);

    /**
     * Synchronous query needing only the handle.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_relay_telemetry_settings(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_remove_account(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation with three serialized arguments; the _detailed form shares this signature.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_remove_members(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Same three-buffer shape as remove_members.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_remove_members_detailed(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation with three serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_replace_encrypted_media_blob_endpoints(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation with four serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_reply_to_message(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_republish_key_package(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation with a serialized argument and a 0 or 1 byte flag.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_reset_incomplete_account_setup(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, byte b);

    /**
     * Async operation with one serialized argument, the same shape as pause_maintenance.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_resume_maintenance(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Synchronous query needing only the handle.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_retired_relay_hosts(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_retry_group_convergence(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_retry_hydrate_quarantined_group(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_retry_onboarding_step(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Synchronous query with one serialized argument; the returned buffer holds the result and
     * belongs to the caller.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_reveal_nsec(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_rotate_key_package(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_run_due_maintenance(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_run_onboarding(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Synchronous call with five serialized arguments, the widest synchronous signature here; it
     * returns a serialized buffer.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_save_message_draft(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4, @NotNull RustBuffer.ByValue rustBuffer_ByValue5, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_schedule_group_self_update(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async query with two serialized arguments and two 0 or 1 byte flags; the two bytes are
     * distinguished only by position.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_search_users(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, byte b, byte b2);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_secure_delete_expired(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with two serialized arguments; the _detailed form shares this signature.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_self_demote_admin(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Same two-buffer shape as self_demote_admin.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_self_demote_admin_detailed(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with two buffers, a 64-bit integer, then two more buffers, in that native
     * order.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_send_custom_event(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, long j, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Async operation with four serialized arguments; send_media_reference has the same Java
     * signature.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_send_media_attachments(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Same four-buffer shape as send_media_attachments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_send_media_reference(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Async operation with three serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_send_text(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation with three serialized arguments; the nip65 setter shares this shape.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_set_account_inbox_relays(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Same three-buffer shape as set_account_inbox_relays.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_set_account_nip65_relays(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_set_audit_log_settings(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Synchronous call with one serialized argument that returns a serialized buffer.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_set_audit_log_tracker_config(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous call with two buffers and a 0 or 1 byte flag, returning a serialized buffer.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_set_chat_manually_unread(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, byte b, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous call with three serialized arguments returning a serialized buffer.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_set_chat_muted(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Same buffer, buffer and byte shape as set_chat_manually_unread.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_set_chat_pinned(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, byte b, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with two buffers and a 0 or 1 byte flag.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_set_group_archived(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, byte b);

    /**
     * Synchronous call with a buffer and a 0 or 1 byte flag, returning a serialized buffer.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_set_local_notifications_enabled(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, byte b, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with a buffer and a 0 or 1 byte flag.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_set_native_push_enabled(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, byte b);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_set_onboarding_discovery_relays(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_set_periodic_maintenance_policy(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Synchronous call with two serialized arguments returning a serialized buffer.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_set_pinned_chat_order(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_set_product_analytics_activity(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Synchronous call with no return value; only the status shows whether it succeeded.
     */
    void uniffi_marmot_uniffi_fn_method_marmot_set_product_analytics_runtime_config(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_set_relay_telemetry_runtime_config(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_set_relay_telemetry_settings(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Synchronous call taking only a 0 or 1 byte flag after the handle, and returning a serialized
     * buffer.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_set_usage_diagnostics_consent(@NotNull Pointer pointer, byte b, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation needing only the handle; shutdown_and_close has the same shape. Completing
     * the future does not free the marmot handle, which still needs free_marmot.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_shutdown(@NotNull Pointer pointer);

    /**
     * Same handle-only async shape as shutdown.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_shutdown_and_close(@NotNull Pointer pointer);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_sign_in_account(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation with a serialized argument and a 0 or 1 byte flag.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_sign_out(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, byte b);

    /**
     * Async operation with one serialized argument.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_sign_out_and_wipe(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue);

    /**
     * Async operation with three serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_stage_prepared_group_image(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation needing only the handle.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_start(@NotNull Pointer pointer);

    /**
     * Async operation with four serialized arguments; the result is read through the complete
     * entry for its return type.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_start_agent_text_stream(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Synchronous boolean-as-byte query needing only the handle.
     */
    byte uniffi_marmot_uniffi_fn_method_marmot_storage_is_closed(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async subscribe with a buffer and a 0 or 1 byte flag. When the future resolves to an object,
     * the handle it yields must later be released with the matching subscription free entry.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_subscribe_chat_list(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, byte b);

    /**
     * Same buffer and byte async shape as subscribe_chat_list.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_subscribe_chats(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, byte b);

    /**
     * Synchronous subscribe that returns an eventssubscription handle directly instead of through
     * a future; release it with free_eventssubscription.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_method_marmot_subscribe_events(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async subscribe with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_subscribe_group_state(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async subscribe with four serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_subscribe_messages(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Async subscribe needing only the handle.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_subscribe_notifications(@NotNull Pointer pointer);

    /**
     * Synchronous subscribe with one serialized argument that returns an onboardingsubscription
     * handle directly; the Pointer is usable only when the status shows success.
     */
    @Nullable
    Pointer uniffi_marmot_uniffi_fn_method_marmot_subscribe_onboarding(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async subscribe with three serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_subscribe_timeline_messages(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation with a serialized argument and a 64-bit integer.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_sweep_expired_retention(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, long j);

    /**
     * Synchronous query needing only the handle.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_telemetry_install_id(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with two serialized arguments.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_timeline_messages(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with two serialized arguments, the same shape as follow_user.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_unfollow_user(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with three serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_unreact_from_message(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation with five serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_update_group_avatar_url(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4, @NotNull RustBuffer.ByValue rustBuffer_ByValue5);

    /**
     * Async operation with four serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_update_group_image(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Async operation with four serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_update_group_profile(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Async operation with two buffers and a trailing 64-bit integer.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_update_message_retention(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, long j);

    /**
     * Async operation with three serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_upload_media(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3);

    /**
     * Async operation with two serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_upload_prepared_group_image(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2);

    /**
     * Async operation with four serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_upload_profile_image(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4);

    /**
     * Async operation with five serialized arguments.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_upsert_push_registration(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4, @NotNull RustBuffer.ByValue rustBuffer_ByValue5);

    /**
     * Synchronous query needing only the handle.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_usage_diagnostics_settings(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query needing only the handle.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_usage_diagnostics_status(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with one serialized argument.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_user_profile(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with one serialized argument.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_user_profile_website(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous query with one serialized argument.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_marmot_user_relay_lists(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Async operation with four buffers and a trailing 0 or 1 byte flag.
     */
    long uniffi_marmot_uniffi_fn_method_marmot_watch_agent_text_stream(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull RustBuffer.ByValue rustBuffer_ByValue4, byte b);

    /**
     * Future-returning step on a messagessubscription; drive it through poll, complete and free.
     */
    long uniffi_marmot_uniffi_fn_method_messagessubscription_next(@NotNull Pointer pointer);

    /**
     * Synchronous serialized snapshot of a messagessubscription.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_messagessubscription_snapshot(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Future-returning step on a notificationssubscription; this type has no snapshot entry here.
     */
    long uniffi_marmot_uniffi_fn_method_notificationssubscription_next(@NotNull Pointer pointer);

    /**
     * Future-returning step on an onboardingsubscription.
     */
    long uniffi_marmot_uniffi_fn_method_onboardingsubscription_next(@NotNull Pointer pointer);

    /**
     * Synchronous serialized snapshot of an onboardingsubscription.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_onboardingsubscription_snapshot(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Future-returning step on a presentedchatlistsubscription.
     */
    long uniffi_marmot_uniffi_fn_method_presentedchatlistsubscription_next(@NotNull Pointer pointer);

    /**
     * Synchronous serialized snapshot of a presentedchatlistsubscription.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_presentedchatlistsubscription_snapshot(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous boolean-as-byte query on a secretstore handle. If the handle wraps a Java
     * implementation, the native side calls back through the secretstore vtable.
     */
    byte uniffi_marmot_uniffi_fn_method_secretstore_has_secret_for_account_id(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Same boolean-as-byte shape as has_secret_for_account_id, with one serialized argument.
     */
    byte uniffi_marmot_uniffi_fn_method_secretstore_has_secret_for_label(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous call with two serialized arguments returning the loaded value as a serialized
     * buffer the caller owns.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_secretstore_load_secret(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous call with no return value; success shows only in the status.
     */
    void uniffi_marmot_uniffi_fn_method_secretstore_remove_secret(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Synchronous call with three serialized arguments and no return value; check the status for
     * failure.
     */
    void uniffi_marmot_uniffi_fn_method_secretstore_write_secret(@NotNull Pointer pointer, @NotNull RustBuffer.ByValue rustBuffer_ByValue, @NotNull RustBuffer.ByValue rustBuffer_ByValue2, @NotNull RustBuffer.ByValue rustBuffer_ByValue3, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Future-returning step on a timelinemessagessubscription; _next_update has the same
     * handle-only shape.
     */
    long uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_next(@NotNull Pointer pointer);

    /**
     * Second handle-only future entry on the same subscription.
     */
    long uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_next_update(@NotNull Pointer pointer);

    /**
     * Future-returning step that takes a 32-bit int count by value; paginate_forwards has the same
     * shape.
     */
    long uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_paginate_backwards(@NotNull Pointer pointer, int i);

    /**
     * Same int-argument future shape as paginate_backwards.
     */
    long uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_paginate_forwards(@NotNull Pointer pointer, int i);

    /**
     * Synchronous serialized snapshot of a timelinemessagessubscription.
     */
    @NotNull
    RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_snapshot(@NotNull Pointer pointer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Future-returning step on a usersearchsubscription, its only method here.
     */
    long uniffi_marmot_uniffi_fn_method_usersearchsubscription_next_update(@NotNull Pointer pointer);

    /**
     * Requests cancellation of the future behind the handle. In the UniFFI scheme cancelling does
     * not release the future, so the matching free entry must still be called. The suffix must
     * match the entry that created the future, here a 32-bit float result.
     */
    void ffi_marmot_uniffi_rust_future_cancel_f32(long j);

    /**
     * Cancel entry for futures that produce a 64-bit float.
     */
    void ffi_marmot_uniffi_rust_future_cancel_f64(long j);

    /**
     * Cancel entry for futures that produce a 16-bit signed integer.
     */
    void ffi_marmot_uniffi_rust_future_cancel_i16(long j);

    /**
     * Cancel entry for futures that produce a 32-bit signed integer.
     */
    void ffi_marmot_uniffi_rust_future_cancel_i32(long j);

    /**
     * Cancel entry for futures that produce a 64-bit signed integer.
     */
    void ffi_marmot_uniffi_rust_future_cancel_i64(long j);

    /**
     * Cancel entry for futures that produce an 8-bit signed integer, which UniFFI also uses for
     * booleans.
     */
    void ffi_marmot_uniffi_rust_future_cancel_i8(long j);

    /**
     * Cancel entry for futures that produce an object handle, such as the async subscribe methods.
     */
    void ffi_marmot_uniffi_rust_future_cancel_pointer(long j);

    /**
     * Cancel entry for futures that produce a serialized RustBuffer.
     */
    void ffi_marmot_uniffi_rust_future_cancel_rust_buffer(long j);

    /**
     * Cancel entry for futures that produce a 16-bit unsigned integer.
     */
    void ffi_marmot_uniffi_rust_future_cancel_u16(long j);

    /**
     * Cancel entry for futures that produce a 32-bit unsigned integer.
     */
    void ffi_marmot_uniffi_rust_future_cancel_u32(long j);

    /**
     * Cancel entry for futures that produce a 64-bit unsigned integer.
     */
    void ffi_marmot_uniffi_rust_future_cancel_u64(long j);

    /**
     * Cancel entry for futures that produce an 8-bit unsigned integer.
     */
    void ffi_marmot_uniffi_rust_future_cancel_u8(long j);

    /**
     * Cancel entry for futures that produce no value.
     */
    void ffi_marmot_uniffi_rust_future_cancel_void(long j);

    /**
     * Reads the finished result of a future once polling has reported it ready, and writes any
     * error into the status. Call it once per future, before that future's free entry, never
     * after.
     */
    float ffi_marmot_uniffi_rust_future_complete_f32(long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Complete entry for a 64-bit float result.
     */
    double ffi_marmot_uniffi_rust_future_complete_f64(long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Complete entry for a 16-bit signed result.
     */
    short ffi_marmot_uniffi_rust_future_complete_i16(long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Complete entry for a 32-bit signed result.
     */
    int ffi_marmot_uniffi_rust_future_complete_i32(long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Complete entry for a 64-bit signed result.
     */
    long ffi_marmot_uniffi_rust_future_complete_i64(long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Complete entry for an 8-bit signed result; for a boolean, 0 means false and 1 means true.
     */
    byte ffi_marmot_uniffi_rust_future_complete_i8(long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Complete entry for an object-handle result. A non-null Pointer obtained this way is a new
     * reference that needs its own free call.
     */
    @Nullable
    Pointer ffi_marmot_uniffi_rust_future_complete_pointer(long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Complete entry for a serialized result; the caller owns the returned buffer and frees it
     * after decoding.
     */
    @NotNull
    RustBuffer.ByValue ffi_marmot_uniffi_rust_future_complete_rust_buffer(long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Complete entry for a 16-bit unsigned result carried in a signed Java short, so values from
     * 32768 to 65535 read as negative. For example, 40000 arrives as -25536, and masking with
     * 0xFFFF restores it.
     */
    short ffi_marmot_uniffi_rust_future_complete_u16(long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Complete entry for a 32-bit unsigned result in a signed int, so values of 2^31 and above
     * read as negative until masked with 0xFFFFFFFFL.
     */
    int ffi_marmot_uniffi_rust_future_complete_u32(long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Complete entry for a 64-bit unsigned result in a signed long, so values of 2^63 and above
     * read as negative.
     */
    long ffi_marmot_uniffi_rust_future_complete_u64(long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Complete entry for an 8-bit unsigned result in a signed byte; for example, 200 arrives as
     * -56 and is restored with b & 0xFF.
     */
    byte ffi_marmot_uniffi_rust_future_complete_u8(long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Complete entry for futures with no value; the call is still needed because it surfaces any
     * error through the status.
     */
    void ffi_marmot_uniffi_rust_future_complete_void(long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Releases the native future; after this the long handle must not reach any poll, complete,
     * cancel or free entry again. Use the suffix that matches the future's result type.
     */
    void ffi_marmot_uniffi_rust_future_free_f32(long j);

    /**
     * Free entry for 64-bit float futures.
     */
    void ffi_marmot_uniffi_rust_future_free_f64(long j);

    /**
     * Free entry for 16-bit signed futures.
     */
    void ffi_marmot_uniffi_rust_future_free_i16(long j);

    /**
     * Free entry for 32-bit signed futures.
     */
    void ffi_marmot_uniffi_rust_future_free_i32(long j);

    /**
     * Free entry for 64-bit signed futures.
     */
    void ffi_marmot_uniffi_rust_future_free_i64(long j);

    /**
     * Free entry for 8-bit signed futures.
     */
    void ffi_marmot_uniffi_rust_future_free_i8(long j);

    /**
     * Free entry for object-handle futures; it releases the future, not any handle already read
     * through complete.
     */
    void ffi_marmot_uniffi_rust_future_free_pointer(long j);

    /**
     * Free entry for serialized-result futures; it does not free a buffer already read through
     * complete.
     */
    void ffi_marmot_uniffi_rust_future_free_rust_buffer(long j);

    /**
     * Free entry for 16-bit unsigned futures.
     */
    void ffi_marmot_uniffi_rust_future_free_u16(long j);

    /**
     * Free entry for 32-bit unsigned futures.
     */
    void ffi_marmot_uniffi_rust_future_free_u32(long j);

    /**
     * Free entry for 64-bit unsigned futures.
     */
    void ffi_marmot_uniffi_rust_future_free_u64(long j);

    /**
     * Free entry for 8-bit unsigned futures.
     */
    void ffi_marmot_uniffi_rust_future_free_u8(long j);

    /**
     * Free entry for no-value futures.
     */
    void ffi_marmot_uniffi_rust_future_free_void(long j);

    /**
     * Asks the future to make progress and to call the continuation callback when it can; the
     * callback receives the j2 value back unchanged, so Java can use it to find which waiting
     * caller to resume. If the callback reports maybe-ready, the caller polls again; only after it
     * reports ready may complete be called. The callback object must stay reachable until it
     * fires.
     */
    void ffi_marmot_uniffi_rust_future_poll_f32(long j, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Poll entry for 64-bit float futures, with the same callback and data contract.
     */
    void ffi_marmot_uniffi_rust_future_poll_f64(long j, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Poll entry for 16-bit signed futures.
     */
    void ffi_marmot_uniffi_rust_future_poll_i16(long j, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Poll entry for 32-bit signed futures.
     */
    void ffi_marmot_uniffi_rust_future_poll_i32(long j, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Poll entry for 64-bit signed futures.
     */
    void ffi_marmot_uniffi_rust_future_poll_i64(long j, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Poll entry for 8-bit signed futures.
     */
    void ffi_marmot_uniffi_rust_future_poll_i8(long j, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Poll entry for object-handle futures.
     */
    void ffi_marmot_uniffi_rust_future_poll_pointer(long j, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Poll entry for serialized-result futures.
     */
    void ffi_marmot_uniffi_rust_future_poll_rust_buffer(long j, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Poll entry for 16-bit unsigned futures.
     */
    void ffi_marmot_uniffi_rust_future_poll_u16(long j, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Poll entry for 32-bit unsigned futures.
     */
    void ffi_marmot_uniffi_rust_future_poll_u32(long j, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Poll entry for 64-bit unsigned futures.
     */
    void ffi_marmot_uniffi_rust_future_poll_u64(long j, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Poll entry for 8-bit unsigned futures.
     */
    void ffi_marmot_uniffi_rust_future_poll_u8(long j, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Poll entry for no-value futures.
     */
    void ffi_marmot_uniffi_rust_future_poll_void(long j, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2);

    /**
     * Allocates a native buffer with at least j bytes of capacity, for Java to fill before passing
     * it as an argument; once passed to a call, ownership moves to the native side.
     */
    @NotNull
    RustBuffer.ByValue ffi_marmot_uniffi_rustbuffer_alloc(long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Releases a buffer the native side returned; after this the buffer's data pointer must not be
     * read, and freeing it a second time is not allowed.
     */
    void ffi_marmot_uniffi_rustbuffer_free(@NotNull RustBuffer.ByValue byValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Copies the bytes described by a ForeignBytes value into a new native buffer owned by the
     * caller; the Java memory can be reused once this returns.
     */
    @NotNull
    RustBuffer.ByValue ffi_marmot_uniffi_rustbuffer_from_bytes(@NotNull ForeignBytes.ByValue byValue, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Grows a buffer so that at least j more bytes fit. The input buffer is consumed, so only the
     * returned buffer may be used or freed afterwards.
     */
    @NotNull
    RustBuffer.ByValue ffi_marmot_uniffi_rustbuffer_reserve(@NotNull RustBuffer.ByValue byValue, long j, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    // Qualified because the simple name here would refer to this field itself.
    Companion Companion = UniffiLib.Companion.INSTANCE;

    /** The same companion under the name the subscriptions and their callers use. */
    Companion Companion_2 = UniffiLib.Companion.INSTANCE;

    /**
     * Supplies the process-wide library proxy and cleaner through two kotlin.Lazy fields, and
     * exposes direct builders for both.
     */
    public static final class Companion {
        /**
         * The single companion object; the private constructor stops code outside the class from
         * creating another.
         */
        static final Companion INSTANCE = new Companion();
        /**
         * getINSTANCE$app casts this Lazy's value to UniffiLib, so whatever it yields must
         * implement this interface or that getter throws ClassCastException.
         */
        private static final Lazy instanceDelegate = new LazyValue(new DefaultValueProvider2((byte) 22));
        /**
         * getCLEANER$app casts this Lazy's value to UniffiCleaner in the same way.
         */
        private static final Lazy cleanerDelegate = new LazyValue(new DefaultValueProvider2((byte) 23));

        private Companion() {
        }

        /**
         * Loads the library first through the IntegrityCheckingUniffiLib interface so that the
         * contract version and API checksums are checked before the full binding is built or any
         * callback is registered. It then loads the same library name again as UniffiLib,
         * registers the two callback vtables on that second proxy, and returns it, so callers use
         * the proxy that carries the registrations.
         */
        private static final UniffiLib INSTANCE_delegate$lambda$0() {
            // findLibraryName turns the base name marmot_uniffi into the name JNA searches for;
            // both loads use the same lookup, so they bind the same library.
            IntegrityCheckingUniffiLib lib = (IntegrityCheckingUniffiLib) Native.load(Marmot_uniffiKt.findLibraryName("marmot_uniffi"), IntegrityCheckingUniffiLib.class);
            // Runs before the checksum check and before anything else touches the library, so a
            // library built for a different contract is compared first.
            Marmot_uniffiKt.uniffiCheckContractApiVersion(lib);
            Marmot_uniffiKt.uniffiCheckApiChecksums(lib);
            // Second load typed as the full interface; it comes after the checks so that
            // registration happens only on a library that has already been compared.
            UniffiLib libWithCallbacks = (UniffiLib) Native.load(Marmot_uniffiKt.findLibraryName("marmot_uniffi"), UniffiLib.class);
            // Registers the signer vtable before the secret-store one; both are done before the
            // proxy is returned, so no caller can reach a signer method without the callbacks in
            // place.
            uniffiCallbackInterfaceExternalAccountSignerFfi.INSTANCE.register$app(libWithCallbacks);
            uniffiCallbackInterfaceSecretStore.INSTANCE.register$app(libWithCallbacks);
            return libWithCallbacks;
        }

        /**
         * Runs the whole load, check and register sequence on every call; it does not read
         * instanceDelegate, so calling it twice loads the library and registers both vtables
         * twice.
         */
        public static UniffiLib loadInstance() {
            return INSTANCE_delegate$lambda$0();
        }

        /**
         * Builds a new cleaner on every call without reading cleanerDelegate.
         */
        public static UniffiCleaner createCleaner() {
            return CLEANER_delegate$lambda$0();
        }

        /**
         * Reads through kotlin.Lazy.getValue and casts the result, so callers of the marmot
         * entries receive one UniffiLib instance from here.
         */
        public final UniffiLib getINSTANCE$app() {
            return (UniffiLib) instanceDelegate.getValue();
        }

        /**
         * Reads the cleaner through kotlin.Lazy.getValue and casts it to UniffiCleaner.
         */
        public final UniffiCleaner getCLEANER$app() {
            return (UniffiCleaner) cleanerDelegate.getValue();
        }

        /**
         * Delegates to Marmot_uniffiKt.create with UniffiCleaner.COMPANION, so the kind of cleaner
         * returned is decided there.
         */
        private static final UniffiCleaner CLEANER_delegate$lambda$0() {
            return Marmot_uniffiKt.create(UniffiCleaner.COMPANION);
        }
    }
}
