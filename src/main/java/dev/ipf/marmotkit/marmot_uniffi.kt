/*
 * Checks that the native library fits this binding, then turns each native call's outcome into a
 * return value or an exception. findLibraryName picks the library's name, and the two check
 * functions compare the loaded library's contract version and per-function checksums with
 * constants written here. Synchronous calls go through uniffiRustCallWithError, which hands a
 * fresh status to the native call and passes it to uniffiCheckCallStatus afterwards. Asynchronous
 * calls go through uniffiRustCallAsync, which parks a continuation in uniffiContinuationHandleMap
 * under a Long handle. The library gives that handle back to
 * UniffiRustFutureContinuationCallbackImpl, which removes the continuation and resumes it. The map
 * is the only state these functions share.
 */
package dev.ipf.marmotkit

import android.os.Build
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

// The binding's top-level helpers: finding and checking the native library, checking call
// statuses, driving rust futures, and the one free function of the core.

/**
 * The library's name for JNA; the system property uniffi.component.NAME.libraryOverride names
 * another one.
 */
fun findLibraryName(componentName: String): String {
    // The property key embeds componentName unchanged, so componentName "x" looks up
    // "uniffi.component.x.libraryOverride". Only an exact key match counts, and a property set
    // under any other spelling is not seen here.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    // A property that is set but empty is still non-null, so it is returned as the library name.
    // The default is used only when the property is absent.
    if (libOverride != null) {
        // An override wins outright, and its value goes back without any check that a library by
        // that name exists.
        return libOverride
    }
    // The default name is the same constant whatever componentName was passed. componentName only
    // matters for choosing which property key to consult.
    return "marmot_uniffi"
}

/**
 * The scaffolding contract that this binding was written against; a library built for another
 * one calls differently.
 */
fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // This is the contract number the Kotlin side was written for. It is fixed in code, so
    // changing it alone does not change how any call is made.
    val bindingsContractVersion = 29
    // This asks the loaded library which contract it was built with. It is a plain native call
    // with no status argument, so it cannot report an error the way the other calls do.
    val scaffoldingContractVersion = lib.ffi_marmot_uniffi_uniffi_contract_version()
    // The test is strict equality, so a library on a newer contract fails just as an older one
    // does. With 29 here, a library reporting 30 or 28 is rejected.
    if (bindingsContractVersion != scaffoldingContractVersion) {
        // The throw ends the check before any checksum is compared. A caller that runs both checks
        // sees the version mismatch first if it calls this function first.
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Each function's checksum, as the library was built with it; a mismatch means the library's
 * signature for that function is not the one UniffiLib declares.
 */
fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    // The checks run top to bottom in alphabetical order of symbol name, and the first mismatch
    // throws, so later symbols are never compared. Every check throws the same message, so only
    // the throwing line shows which symbol differed. 1205 fits in a Short, so toShort() leaves it
    // unchanged.
    if (lib.uniffi_marmot_uniffi_checksum_constructor_marmot_new() != 1205.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // The library function returns a Short, so each literal is narrowed with toShort(). Literals
    // above 32767 wrap to a negative value with the same 16 bits. For example, 44972.toShort() is
    // 44972 − 65536 = −20564, and that is the value the comparison expects back.
    if (lib.uniffi_marmot_uniffi_checksum_constructor_marmot_new_with_cursor_persistence() != 44972.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_constructor_marmot_new_with_secret_store() != 15015.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // This is the only checksum for a free function. It guards the native symbol that
    // parseMediaImetaTag at the end of this file calls, so a different signature for that function
    // fails here rather than at the call.
    if (lib.uniffi_marmot_uniffi_checksum_func_parse_media_imeta_tag() != 860.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // The subscription objects' methods start here, grouped by object name. 47784 wraps to −17752
    // under toShort(), so the library must return that negative Short for the check to pass.
    if (lib.uniffi_marmot_uniffi_checksum_method_agentstreamsubscription_next() != 47784.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_agentstreamsubscription_stream_id_hex() != 17413.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_chatlistsubscription_next() != 50318.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_chatlistsubscription_next_update() != 10328.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_chatlistsubscription_snapshot() != 59299.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_chatssubscription_next() != 38806.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_chatssubscription_snapshot() != 53633.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_eventssubscription_next() != 39069.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // The external signer's methods each have their own checksum. For example, the nip04 encrypt
    // check compares against 50936.toShort(), which is −14600, while the decrypt check above it
    // stays distinct at 10118.
    if (lib.uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_nip04_decrypt() != 10118.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_nip04_encrypt() != 50936.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_nip44_decrypt() != 58708.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_nip44_encrypt() != 44024.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_public_key() != 20238.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_sign_event() != 28302.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // 3405 is below 32767, so no wrap occurs. The group-state subscription has separate checksums
    // for next and snapshot, so either one can fail on its own.
    if (lib.uniffi_marmot_uniffi_checksum_method_groupstatesubscription_next() != 3405.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_groupstatesubscription_snapshot() != 35148.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // The methods of the main object begin here and continue in alphabetical order down to
    // watch_agent_text_stream. Each method is checked independently, so a library that changed one
    // method's signature fails only on that method's line.
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_accept_group_invite() != 28911.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_account_follows() != 47350.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // A small checksum such as 729 narrows to itself. Only values from 32768 to 65535 change sign
    // under toShort().
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_account_id_hex() != 729.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_account_inbox_relays() != 36866.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_account_key_packages() != 25691.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_account_nip65_relays() != 50584.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_account_relay_lists() != 226.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_account_setup_readiness() != 13426.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_account_unread_summary() != 49643.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_acknowledge_disband_failure() != 9725.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_acknowledge_onboarding_single_device() != 60451.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_acknowledge_onboarding_single_device_in_epoch() != 47232.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_app_performance_snapshot() != 25155.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_approve_onboarding_repair() != 13435.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_approve_onboarding_repair_in_epoch() != 30038.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_audit_log_files() != 51863.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_audit_log_settings() != 41816.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_begin_external_signer_onboarding() != 37118.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // 65279 is close to the 16-bit maximum, so it narrows to 65279 − 65536 = −257. A library
    // returning 65279 read as unsigned would still match, because the comparison happens on the
    // Short bits.
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_begin_onboarding() != 65279.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_build_media_imeta_tag() != 19729.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_cached_identity_projections() != 36117.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_cancel_onboarding() != 55037.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_cancel_onboarding_repair() != 61921.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_catch_up_accounts() != 36645.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_chat_list() != 21936.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_chat_list_row() != 31479.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_chat_notification_settings() != 47974.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_classify_relay_endpoints() != 29395.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_clear_chat_muted() != 61733.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_clear_group_image() != 30114.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_clear_push_registration() != 49703.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_collect_notifications_after_wake() != 859.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_confirm_group_rejoin() != 12261.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_continue_onboarding_without() != 43255.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_create_group() != 34820.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_create_group_detailed() != 43050.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_initial_image() != 24857.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_initial_image_detailed() != 45388.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_options() != 5933.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // The plain and _detailed variants are separate native symbols with separate checksums. A
    // library that changes only one of them passes the other's check and fails just here or on the
    // line above.
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_options_detailed() != 58790.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_prepared_initial_image() != 47040.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_create_identity() != 33934.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_create_identity_with_profile() != 1555.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_decline_group_invite() != 33081.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_decline_group_rejoin() != 37853.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_delete_account_key_package() != 38890.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_delete_audit_log_file() != 41770.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_delete_group_local() != 15026.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_delete_message() != 37527.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_delete_message_draft() != 47645.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_demote_admin() != 28342.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_demote_admin_detailed() != 14221.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_disband_group() != 29014.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_display_name() != 20387.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_download_group_blossom_image() != 24394.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_download_media() != 46817.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_download_profile_image() != 20674.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_edit_message() != 4280.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_enable_group_disbanding() != 63875.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_existing_direct_conversation() != 24266.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_export_encrypted_secret_key() != 23736.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_flush_product_analytics() != 17054.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_follow_user() != 4044.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_group_conversation_snapshot() != 64539.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_group_details() != 56391.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_group_maintenance_status() != 31949.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_group_management_state() != 50663.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_group_member_ids_page() != 50179.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_group_members() != 51503.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // 63774.toShort() is 63774 − 65536 = −1762. The comparison uses Short equality, so no sign
    // extension to Int is involved.
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_group_mls_state() != 63774.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_group_push_debug_info() != 45513.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_group_recovery_status() != 33692.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_group_roster() != 34170.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_initialize_chat_read_state() != 23743.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_invite_members() != 16822.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_invite_members_detailed() != 19580.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_invite_members_detailed_with_initial_admins() != 25261.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_invite_members_with_initial_admins() != 600.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_is_following() != 60738.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_is_stopping() != 30291.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_key_package_maintenance_status() != 27083.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_leave_group() != 739.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_list_accounts() != 60082.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_list_media() != 5559.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_login() != 62064.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_login_external_signer() != 19790.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_login_recovering_incomplete_setup() != 50544.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_mark_timeline_message_read() != 30023.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_message_draft() != 33083.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_message_drafts() != 47269.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_messages() != 8777.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_normalize_member_ref() != 15222.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_notification_settings() != 42010.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_notify_connectivity_restored() != 62502.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_npub() != 37399.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_onboarding_recovery_required() != 1427.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_onboarding_snapshot() != 29735.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_open_presented_chat_list() != 37668.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_parse_markdown() != 3542.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // 59026 wraps to −6510. The pause and resume maintenance methods are checked on separate
    // lines, so the library must match both for startup to pass.
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_pause_maintenance() != 59026.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_periodic_maintenance_policy() != 42946.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_post_audit_log_file() != 38833.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_post_audit_log_tracker_update() != 52342.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_prepared_group_image_status() != 11191.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_prepared_group_images() != 14814.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_presented_chat_list() != 26727.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_presented_chat_list_row() != 44711.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_prewarm_group_member_key_packages() != 22129.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_promote_admin() != 64893.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_promote_admin_detailed() != 40134.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_propose_onboarding_follows() != 58024.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_propose_onboarding_profile() != 62563.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_propose_onboarding_recommended_relays() != 15283.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_propose_onboarding_relays() != 42082.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_publish_new_key_package() != 42407.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_publish_relay_lists() != 6539.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_publish_user_profile() != 29050.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_publish_user_profile_using_account_relays() != 49653.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_push_registration() != 37883.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // 24676 stays positive. The order of these lines has no effect on the result, only on which
    // mismatch is reported first when several symbols differ.
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_quarantined_groups() != 24676.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_react_to_message() != 7848.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_record_host_performance() != 53904.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_record_host_timing() != 2582.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_record_product_event() != 61431.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_recover_onboarding() != 20257.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_refresh_profile() != 25848.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_refresh_user_relay_lists() != 63946.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_register_external_signer() != 23301.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_relay_health() != 15335.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_relay_telemetry_settings() != 22206.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_remove_account() != 50693.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_remove_members() != 43509.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_remove_members_detailed() != 12987.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_replace_encrypted_media_blob_endpoints() != 2920.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_reply_to_message() != 12388.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_republish_key_package() != 61969.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_reset_incomplete_account_setup() != 12488.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_resume_maintenance() != 47491.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_retired_relay_hosts() != 59194.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_retry_group_convergence() != 38353.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_retry_hydrate_quarantined_group() != 59469.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_retry_onboarding_step() != 14085.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_reveal_nsec() != 17344.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_rotate_key_package() != 39487.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_run_due_maintenance() != 54149.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_run_onboarding() != 36397.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_save_message_draft() != 13829.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_schedule_group_self_update() != 37675.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_search_users() != 39592.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // 17899 is unchanged by toShort(). Every check calls its checksum function once, so the whole
    // function makes one native call per line until one fails or all pass.
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_secure_delete_expired() != 17899.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_self_demote_admin() != 5482.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_self_demote_admin_detailed() != 17602.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_send_custom_event() != 12260.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_send_media_attachments() != 45218.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_send_media_reference() != 32101.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_send_text() != 52643.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_account_inbox_relays() != 41037.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_account_nip65_relays() != 7790.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_audit_log_settings() != 59774.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_audit_log_tracker_config() != 45612.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_chat_manually_unread() != 5657.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // 32805 is just past the Short range, so it wraps to 32805 − 65536 = −32731. That makes it one
    // of the closest checksums here to the sign boundary.
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_chat_muted() != 32805.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_chat_pinned() != 12272.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_group_archived() != 54264.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_local_notifications_enabled() != 6691.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_native_push_enabled() != 55587.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_onboarding_discovery_relays() != 28624.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_periodic_maintenance_policy() != 12885.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_pinned_chat_order() != 46669.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_product_analytics_activity() != 28587.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_product_analytics_runtime_config() != 8620.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_relay_telemetry_runtime_config() != 40531.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_relay_telemetry_settings() != 3981.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_set_usage_diagnostics_consent() != 33008.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // shutdown compares against 28217, which is positive. shutdown_and_close on the next line
    // compares against 61373, which narrows to −4163.
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_shutdown() != 28217.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_shutdown_and_close() != 61373.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_sign_in_account() != 17470.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_sign_out() != 45753.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_sign_out_and_wipe() != 40838.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_stage_prepared_group_image() != 18921.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_start() != 24317.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_start_agent_text_stream() != 15484.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_storage_is_closed() != 7356.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_subscribe_chat_list() != 65208.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // 32131 is just under 32767, so toShort() keeps it positive, unlike 32805 a few lines above.
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_subscribe_chats() != 32131.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_subscribe_events() != 52759.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_subscribe_group_state() != 31855.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_subscribe_messages() != 285.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_subscribe_notifications() != 58357.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_subscribe_onboarding() != 56069.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_subscribe_timeline_messages() != 39327.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_sweep_expired_retention() != 32567.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_telemetry_install_id() != 50917.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_timeline_messages() != 57936.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_unfollow_user() != 54840.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_unreact_from_message() != 14392.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_update_group_avatar_url() != 53945.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_update_group_image() != 34171.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_update_group_profile() != 10931.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_update_message_retention() != 36211.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_upload_media() != 54260.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_upload_prepared_group_image() != 52279.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_upload_profile_image() != 2142.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_upsert_push_registration() != 38110.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_usage_diagnostics_settings() != 52026.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_usage_diagnostics_status() != 46898.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_user_profile() != 58245.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_user_profile_website() != 45533.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_user_relay_lists() != 41940.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_marmot_watch_agent_text_stream() != 26949.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // The main object's methods end above, and the remaining subscription objects follow in
    // alphabetical order.
    if (lib.uniffi_marmot_uniffi_checksum_method_messagessubscription_next() != 55656.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_messagessubscription_snapshot() != 38895.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_notificationssubscription_next() != 14001.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_onboardingsubscription_next() != 17329.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_onboardingsubscription_snapshot() != 25875.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_presentedchatlistsubscription_next() != 47442.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_presentedchatlistsubscription_snapshot() != 36914.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // The secret store's five methods are checked individually. 62305 narrows to −3231.
    if (lib.uniffi_marmot_uniffi_checksum_method_secretstore_has_secret_for_account_id() != 62305.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_secretstore_has_secret_for_label() != 34898.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_secretstore_load_secret() != 56994.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_secretstore_remove_secret() != 51142.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_secretstore_write_secret() != 47268.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // The timeline subscription has five checked methods, including both pagination directions.
    // 61824 on the snapshot line narrows to −3712.
    if (lib.uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_next() != 43105.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_next_update() != 52294.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_paginate_backwards() != 20753.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_paginate_forwards() != 20914.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    if (lib.uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_snapshot() != 61824.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    // This is the last check: 44153 narrows to −21383. Reaching the end of the function without a
    // throw means every listed symbol's checksum matched.
    if (lib.uniffi_marmot_uniffi_checksum_method_usersearchsubscription_next_update() != 44153.toShort()) throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
}

/**
 * Throws what a failed call reported: the lifted error, or InternalException for a panic.
 */
fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    // A successful status returns at once, and the caller keeps the value the native call
    // returned.
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // The error handler turns the buffer into the caller's exception type E. The !! means a
        // null result from lift becomes a NullPointerException instead of the lifted error.
        throw errorHandler.lift(status.error_buf)!!
    } else if (status.isPanic()) {
        // When the panic has a message, it is in the error buffer.
        if (status.error_buf.len > 0) {
            // The buffer is read as a string, and that string becomes the InternalException
            // message.
            throw InternalException(FfiConverterString.INSTANCE.lift(status.error_buf))
        } else {
            // An empty buffer carries no text, so a fixed message is used instead.
            throw InternalException("Rust panic")
        }
    } else {
        // Any code that none of the three predicates accepts lands here, and the raw code goes
        // into the message so it can be identified.
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * Being inline, the callback lambda is expanded at each call site instead of being allocated,
 * which lets generated callers such as parseMediaImetaTag pass the native call directly. Each call
 * gets its own status, so concurrent calls never share one.
 */
internal inline fun <U, E : Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    // The status starts fresh for every call. The native function writes its outcome into it
    // through the callback's argument.
    val status = UniffiRustCallStatus()
    // The value is taken before the status is checked. On failure it is dropped, because the check
    // throws before the return.
    val returnValue = callback(status)
    // The check must come after the native call, since only then does the status hold the outcome.
    // If the callback itself throws, this check is never reached.
    uniffiCheckCallStatus(errorHandler, status)
    // The value is returned only after the status has passed, so callers never see a value paired
    // with an error status.
    return returnValue
}

/**
 * The future is ready only when the poll result is 0. Any other byte sends the loop in
 * uniffiRustCallAsync around for another poll.
 */
private const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()

/**
 * This single map, private to the file, is shared by every uniffiRustCallAsync in flight. Each
 * poll stores its continuation under a new Long handle, and the callback object takes it back out
 * by that handle, so concurrent futures cannot resume each other's continuations.
 */
private val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

/**
 * The library calls this when a future may have moved on; data is the handle of the waiting
 * continuation.
 */
private object UniffiRustFutureContinuationCallbackImpl : UniffiRustFutureContinuationCallback {
    // handle is the Long that insert returned when the poll was set up, and pollResult is the byte
    // that becomes the result of that suspendCancellableCoroutine.
    override fun callback(handle: Long, pollResult: Byte) {
        // remove both returns the continuation and takes it out of the map, so each handle resumes
        // one continuation once and the map does not grow with finished polls. resume hands
        // pollResult back to the loop in uniffiRustCallAsync.
        uniffiContinuationHandleMap.remove(handle).resume(pollResult)
    }
}

/**
 * Awaits a rust future: polls until it is ready, completes it (lifting its value or throwing its
 * error), and frees it whatever happens.
 */
suspend fun <T, F, E : Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    // try/finally ties the future's lifetime to this call. Every exit path, whether a return, an
    // error thrown from completion, a lift failure or coroutine cancellation, reaches the free
    // below.
    try {
        // The loop can poll several times: each poll that reports anything but ready leads to
        // another poll with a new continuation and handle.
        do {
            // pollFunc is called inside the suspend block, after the continuation is already in
            // the map, so even an immediate callback finds it. If the coroutine is cancelled while
            // waiting, suspendCancellableCoroutine throws CancellationException, and the finally
            // block still frees the future.
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(rustFuture, UniffiRustFutureContinuationCallbackImpl, uniffiContinuationHandleMap.insert(continuation))
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)
        // Completion runs only once polling reports ready. completeFunc fills a status, and
        // uniffiRustCallWithError throws the future's error or a panic before liftFunc runs, so
        // liftFunc only ever converts a successful F into T.
        return liftFunc(uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) })
    } finally {
        // The future is freed exactly once, after completion or failure, and rustFuture must not
        // be polled or completed after this point.
        freeFunc(rustFuture)
    }
}

/**
 * The platform's cleaner where Android has one (API 33), else JNA's.
 */
fun UniffiCleaner.Companion.create(): UniffiCleaner =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Build.VERSION_CODES.TIRAMISU is API 33, so devices at API 33 or higher get
        // AndroidSystemCleaner.
        AndroidSystemCleaner()
    } else {
        // Below API 33 the JNA-based cleaner is used. The choice is made on each create() call
        // from the running device's SDK level.
        UniffiJnaCleaner()
    }

/**
 * The media attachment that an imeta tag of a message describes.
 */
@JvmName("parseMediaImetaTag_2TYgG_w")
fun parseMediaImetaTag(tag: MessageTagFfi, messageCreatedAt: ULong): MediaAttachmentReferenceFfi =
    FfiConverterTypeMediaAttachmentReferenceFfi.INSTANCE.lift(
        uniffiRustCallWithError(MarmotKitException.ErrorHandler) { status ->
            UniffiLib.Companion.INSTANCE.`getINSTANCE$app`().uniffi_marmot_uniffi_fn_func_parse_media_imeta_tag(
                FfiConverterTypeMessageTagFfi.INSTANCE.lower(tag), messageCreatedAt.toLong(), status)
        },
    )

/** What the enum and union converters throw for a value that the core never writes. */
fun throwRuntimeWithCause(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)
