/*
 * Lists the native symbols that report a foreign-function contract version and one 16-bit checksum
 * for each exported constructor, free function and object method of the marmot library. JNA turns
 * each abstract method into a call to the exported symbol whose name matches it exactly, so
 * nothing here holds state and the calls can be made in any order once the library is loaded. None
 * takes arguments; each only returns a number. Entries are grouped as constructors, then the free
 * function, then object methods, and each group is sorted by symbol name.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Library;

/**
 * JNA view of the native library's contract version and per-function checksums,
 * used to verify that the bindings match the loaded library.
 */
public interface IntegrityCheckingUniffiLib extends Library {

    /**
     * The only int here: one number for the whole contract rather than for a single function,
     * which JNA maps to a 32-bit native int. Keep the Java type int, since declaring it short or
     * long would make JNA read a different width than the native function returns.
     */
    int ffi_marmot_uniffi_uniffi_contract_version();

    /**
     * Every checksum is a Java short, a signed 16-bit value, so any native checksum above 32767
     * arrives negative: a native 0xB2A1 (45729) reads as -19807. Compare checksums as shorts, or
     * widen with & 0xFFFF before comparing with an unsigned constant; a plain widening to int
     * keeps the sign and will never equal 45729.
     */
    short uniffi_marmot_uniffi_checksum_constructor_marmot_new();

    /**
     * Each constructor variant has its own symbol because each has its own signature, so a
     * matching checksum for the plain constructor says nothing about this one or the secret-store
     * variant below.
     */
    short uniffi_marmot_uniffi_checksum_constructor_marmot_new_with_cursor_persistence();

    short uniffi_marmot_uniffi_checksum_constructor_marmot_new_with_secret_store();

    /**
     * Free functions use the func segment where methods use method and constructors use
     * constructor; JNA sees only the full name, so that segment must be spelled exactly as the
     * library exports it.
     */
    short uniffi_marmot_uniffi_checksum_func_parse_media_imeta_tag();

    /**
     * Method symbols are built from the shared prefix, then method, then the object name
     * lower-cased with no separators, then the method name. JNA looks up a symbol by that exact
     * text on the first call to its method, not when the library is loaded, so a misspelled or
     * dropped export shows up as an UnsatisfiedLinkError at that call and only there.
     */
    short uniffi_marmot_uniffi_checksum_method_agentstreamsubscription_next();

    /**
     * The agent stream subscription pairs next with stream_id_hex; as with every checksum getter,
     * JNA passes no arguments and only reads the 16-bit return.
     */
    short uniffi_marmot_uniffi_checksum_method_agentstreamsubscription_stream_id_hex();

    /**
     * The chat-list subscription exposes next, next_update and snapshot as separate exported
     * methods, so each is declared and checked on its own.
     */
    short uniffi_marmot_uniffi_checksum_method_chatlistsubscription_next();

    short uniffi_marmot_uniffi_checksum_method_chatlistsubscription_next_update();

    short uniffi_marmot_uniffi_checksum_method_chatlistsubscription_snapshot();

    short uniffi_marmot_uniffi_checksum_method_chatssubscription_next();

    short uniffi_marmot_uniffi_checksum_method_chatssubscription_snapshot();

    short uniffi_marmot_uniffi_checksum_method_eventssubscription_next();

    /**
     * Checksums for the external account signer object: public key, event signing, and
     * encrypt/decrypt pairs for two encryption schemes named in the symbols. Encrypt and decrypt
     * have separate symbols, so both halves of a pair must be exported by the library for these
     * lookups to succeed.
     */
    short uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_nip04_decrypt();

    short uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_nip04_encrypt();

    short uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_nip44_decrypt();

    short uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_nip44_encrypt();

    short uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_public_key();

    short uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_sign_event();

    /**
     * Group-state subscription offers next and snapshot, the same pair the chats and messages
     * subscriptions declare; the symbol names differ only in the object segment, so a copy-paste
     * slip here would bind to another object's checksum without any error.
     */
    short uniffi_marmot_uniffi_checksum_method_groupstatesubscription_next();

    short uniffi_marmot_uniffi_checksum_method_groupstatesubscription_snapshot();

    /**
     * Checksums for methods of the main marmot object start here and run to the
     * watch_agent_text_stream entry, sorted by symbol name rather than by feature, so related
     * calls such as accepting and declining a group invite sit apart. Declaration order has no
     * effect on JNA binding; the sorting only makes missing or duplicate entries easier to spot.
     */
    short uniffi_marmot_uniffi_checksum_method_marmot_accept_group_invite();

    short uniffi_marmot_uniffi_checksum_method_marmot_account_follows();

    short uniffi_marmot_uniffi_checksum_method_marmot_account_id_hex();

    short uniffi_marmot_uniffi_checksum_method_marmot_account_inbox_relays();

    short uniffi_marmot_uniffi_checksum_method_marmot_account_key_packages();

    short uniffi_marmot_uniffi_checksum_method_marmot_account_nip65_relays();

    short uniffi_marmot_uniffi_checksum_method_marmot_account_relay_lists();

    short uniffi_marmot_uniffi_checksum_method_marmot_account_setup_readiness();

    short uniffi_marmot_uniffi_checksum_method_marmot_account_unread_summary();

    short uniffi_marmot_uniffi_checksum_method_marmot_acknowledge_disband_failure();

    short uniffi_marmot_uniffi_checksum_method_marmot_acknowledge_onboarding_single_device();

    /**
     * Operations that come in a plain form and an in_epoch form, like this one and
     * approve_onboarding_repair, export two distinct symbols; each must be declared for its
     * checksum to be readable through this interface.
     */
    short uniffi_marmot_uniffi_checksum_method_marmot_acknowledge_onboarding_single_device_in_epoch();

    short uniffi_marmot_uniffi_checksum_method_marmot_app_performance_snapshot();

    short uniffi_marmot_uniffi_checksum_method_marmot_approve_onboarding_repair();

    short uniffi_marmot_uniffi_checksum_method_marmot_approve_onboarding_repair_in_epoch();

    short uniffi_marmot_uniffi_checksum_method_marmot_audit_log_files();

    short uniffi_marmot_uniffi_checksum_method_marmot_audit_log_settings();

    short uniffi_marmot_uniffi_checksum_method_marmot_begin_external_signer_onboarding();

    short uniffi_marmot_uniffi_checksum_method_marmot_begin_onboarding();

    short uniffi_marmot_uniffi_checksum_method_marmot_build_media_imeta_tag();

    short uniffi_marmot_uniffi_checksum_method_marmot_cached_identity_projections();

    short uniffi_marmot_uniffi_checksum_method_marmot_cancel_onboarding();

    short uniffi_marmot_uniffi_checksum_method_marmot_cancel_onboarding_repair();

    short uniffi_marmot_uniffi_checksum_method_marmot_catch_up_accounts();

    short uniffi_marmot_uniffi_checksum_method_marmot_chat_list();

    short uniffi_marmot_uniffi_checksum_method_marmot_chat_list_row();

    short uniffi_marmot_uniffi_checksum_method_marmot_chat_notification_settings();

    short uniffi_marmot_uniffi_checksum_method_marmot_classify_relay_endpoints();

    short uniffi_marmot_uniffi_checksum_method_marmot_clear_chat_muted();

    short uniffi_marmot_uniffi_checksum_method_marmot_clear_group_image();

    short uniffi_marmot_uniffi_checksum_method_marmot_clear_push_registration();

    short uniffi_marmot_uniffi_checksum_method_marmot_collect_notifications_after_wake();

    short uniffi_marmot_uniffi_checksum_method_marmot_confirm_group_rejoin();

    short uniffi_marmot_uniffi_checksum_method_marmot_continue_onboarding_without();

    short uniffi_marmot_uniffi_checksum_method_marmot_create_group();

    /**
     * The create_group family spans plain, detailed, initial-image, options and prepared-image
     * forms, each its own exported symbol; a new form added to the library needs its checksum
     * method added here in name order, or it simply goes unread.
     */
    short uniffi_marmot_uniffi_checksum_method_marmot_create_group_detailed();

    short uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_initial_image();

    short uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_initial_image_detailed();

    short uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_options();

    short uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_options_detailed();

    short uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_prepared_initial_image();

    short uniffi_marmot_uniffi_checksum_method_marmot_create_identity();

    short uniffi_marmot_uniffi_checksum_method_marmot_create_identity_with_profile();

    short uniffi_marmot_uniffi_checksum_method_marmot_decline_group_invite();

    short uniffi_marmot_uniffi_checksum_method_marmot_decline_group_rejoin();

    short uniffi_marmot_uniffi_checksum_method_marmot_delete_account_key_package();

    short uniffi_marmot_uniffi_checksum_method_marmot_delete_audit_log_file();

    short uniffi_marmot_uniffi_checksum_method_marmot_delete_group_local();

    short uniffi_marmot_uniffi_checksum_method_marmot_delete_message();

    short uniffi_marmot_uniffi_checksum_method_marmot_delete_message_draft();

    short uniffi_marmot_uniffi_checksum_method_marmot_demote_admin();

    short uniffi_marmot_uniffi_checksum_method_marmot_demote_admin_detailed();

    short uniffi_marmot_uniffi_checksum_method_marmot_disband_group();

    short uniffi_marmot_uniffi_checksum_method_marmot_display_name();

    short uniffi_marmot_uniffi_checksum_method_marmot_download_group_blossom_image();

    short uniffi_marmot_uniffi_checksum_method_marmot_download_media();

    short uniffi_marmot_uniffi_checksum_method_marmot_download_profile_image();

    short uniffi_marmot_uniffi_checksum_method_marmot_edit_message();

    short uniffi_marmot_uniffi_checksum_method_marmot_enable_group_disbanding();

    short uniffi_marmot_uniffi_checksum_method_marmot_existing_direct_conversation();

    short uniffi_marmot_uniffi_checksum_method_marmot_export_encrypted_secret_key();

    short uniffi_marmot_uniffi_checksum_method_marmot_flush_product_analytics();

    short uniffi_marmot_uniffi_checksum_method_marmot_follow_user();

    short uniffi_marmot_uniffi_checksum_method_marmot_group_conversation_snapshot();

    short uniffi_marmot_uniffi_checksum_method_marmot_group_details();

    short uniffi_marmot_uniffi_checksum_method_marmot_group_maintenance_status();

    short uniffi_marmot_uniffi_checksum_method_marmot_group_management_state();

    short uniffi_marmot_uniffi_checksum_method_marmot_group_member_ids_page();

    short uniffi_marmot_uniffi_checksum_method_marmot_group_members();

    short uniffi_marmot_uniffi_checksum_method_marmot_group_mls_state();

    short uniffi_marmot_uniffi_checksum_method_marmot_group_push_debug_info();

    short uniffi_marmot_uniffi_checksum_method_marmot_group_recovery_status();

    short uniffi_marmot_uniffi_checksum_method_marmot_group_roster();

    short uniffi_marmot_uniffi_checksum_method_marmot_initialize_chat_read_state();

    short uniffi_marmot_uniffi_checksum_method_marmot_invite_members();

    short uniffi_marmot_uniffi_checksum_method_marmot_invite_members_detailed();

    /**
     * Option suffixes combine in symbol names in a fixed order, detailed before
     * with_initial_admins here; the Java method name must reproduce that order exactly, since JNA
     * does no fuzzy matching.
     */
    short uniffi_marmot_uniffi_checksum_method_marmot_invite_members_detailed_with_initial_admins();

    short uniffi_marmot_uniffi_checksum_method_marmot_invite_members_with_initial_admins();

    short uniffi_marmot_uniffi_checksum_method_marmot_is_following();

    short uniffi_marmot_uniffi_checksum_method_marmot_is_stopping();

    short uniffi_marmot_uniffi_checksum_method_marmot_key_package_maintenance_status();

    short uniffi_marmot_uniffi_checksum_method_marmot_leave_group();

    short uniffi_marmot_uniffi_checksum_method_marmot_list_accounts();

    short uniffi_marmot_uniffi_checksum_method_marmot_list_media();

    short uniffi_marmot_uniffi_checksum_method_marmot_login();

    short uniffi_marmot_uniffi_checksum_method_marmot_login_external_signer();

    short uniffi_marmot_uniffi_checksum_method_marmot_login_recovering_incomplete_setup();

    short uniffi_marmot_uniffi_checksum_method_marmot_mark_timeline_message_read();

    short uniffi_marmot_uniffi_checksum_method_marmot_message_draft();

    short uniffi_marmot_uniffi_checksum_method_marmot_message_drafts();

    short uniffi_marmot_uniffi_checksum_method_marmot_messages();

    short uniffi_marmot_uniffi_checksum_method_marmot_normalize_member_ref();

    short uniffi_marmot_uniffi_checksum_method_marmot_notification_settings();

    short uniffi_marmot_uniffi_checksum_method_marmot_notify_connectivity_restored();

    short uniffi_marmot_uniffi_checksum_method_marmot_npub();

    short uniffi_marmot_uniffi_checksum_method_marmot_onboarding_recovery_required();

    short uniffi_marmot_uniffi_checksum_method_marmot_onboarding_snapshot();

    short uniffi_marmot_uniffi_checksum_method_marmot_open_presented_chat_list();

    short uniffi_marmot_uniffi_checksum_method_marmot_parse_markdown();

    short uniffi_marmot_uniffi_checksum_method_marmot_pause_maintenance();

    short uniffi_marmot_uniffi_checksum_method_marmot_periodic_maintenance_policy();

    short uniffi_marmot_uniffi_checksum_method_marmot_post_audit_log_file();

    short uniffi_marmot_uniffi_checksum_method_marmot_post_audit_log_tracker_update();

    short uniffi_marmot_uniffi_checksum_method_marmot_prepared_group_image_status();

    short uniffi_marmot_uniffi_checksum_method_marmot_prepared_group_images();

    short uniffi_marmot_uniffi_checksum_method_marmot_presented_chat_list();

    short uniffi_marmot_uniffi_checksum_method_marmot_presented_chat_list_row();

    short uniffi_marmot_uniffi_checksum_method_marmot_prewarm_group_member_key_packages();

    short uniffi_marmot_uniffi_checksum_method_marmot_promote_admin();

    short uniffi_marmot_uniffi_checksum_method_marmot_promote_admin_detailed();

    short uniffi_marmot_uniffi_checksum_method_marmot_propose_onboarding_follows();

    short uniffi_marmot_uniffi_checksum_method_marmot_propose_onboarding_profile();

    short uniffi_marmot_uniffi_checksum_method_marmot_propose_onboarding_recommended_relays();

    short uniffi_marmot_uniffi_checksum_method_marmot_propose_onboarding_relays();

    short uniffi_marmot_uniffi_checksum_method_marmot_publish_new_key_package();

    short uniffi_marmot_uniffi_checksum_method_marmot_publish_relay_lists();

    short uniffi_marmot_uniffi_checksum_method_marmot_publish_user_profile();

    short uniffi_marmot_uniffi_checksum_method_marmot_publish_user_profile_using_account_relays();

    short uniffi_marmot_uniffi_checksum_method_marmot_push_registration();

    short uniffi_marmot_uniffi_checksum_method_marmot_quarantined_groups();

    short uniffi_marmot_uniffi_checksum_method_marmot_react_to_message();

    short uniffi_marmot_uniffi_checksum_method_marmot_record_host_performance();

    short uniffi_marmot_uniffi_checksum_method_marmot_record_host_timing();

    short uniffi_marmot_uniffi_checksum_method_marmot_record_product_event();

    short uniffi_marmot_uniffi_checksum_method_marmot_recover_onboarding();

    short uniffi_marmot_uniffi_checksum_method_marmot_refresh_profile();

    short uniffi_marmot_uniffi_checksum_method_marmot_refresh_user_relay_lists();

    short uniffi_marmot_uniffi_checksum_method_marmot_register_external_signer();

    short uniffi_marmot_uniffi_checksum_method_marmot_relay_health();

    short uniffi_marmot_uniffi_checksum_method_marmot_relay_telemetry_settings();

    short uniffi_marmot_uniffi_checksum_method_marmot_remove_account();

    short uniffi_marmot_uniffi_checksum_method_marmot_remove_members();

    short uniffi_marmot_uniffi_checksum_method_marmot_remove_members_detailed();

    short uniffi_marmot_uniffi_checksum_method_marmot_replace_encrypted_media_blob_endpoints();

    short uniffi_marmot_uniffi_checksum_method_marmot_reply_to_message();

    short uniffi_marmot_uniffi_checksum_method_marmot_republish_key_package();

    short uniffi_marmot_uniffi_checksum_method_marmot_reset_incomplete_account_setup();

    short uniffi_marmot_uniffi_checksum_method_marmot_resume_maintenance();

    short uniffi_marmot_uniffi_checksum_method_marmot_retired_relay_hosts();

    short uniffi_marmot_uniffi_checksum_method_marmot_retry_group_convergence();

    short uniffi_marmot_uniffi_checksum_method_marmot_retry_hydrate_quarantined_group();

    short uniffi_marmot_uniffi_checksum_method_marmot_retry_onboarding_step();

    short uniffi_marmot_uniffi_checksum_method_marmot_reveal_nsec();

    short uniffi_marmot_uniffi_checksum_method_marmot_rotate_key_package();

    short uniffi_marmot_uniffi_checksum_method_marmot_run_due_maintenance();

    short uniffi_marmot_uniffi_checksum_method_marmot_run_onboarding();

    short uniffi_marmot_uniffi_checksum_method_marmot_save_message_draft();

    short uniffi_marmot_uniffi_checksum_method_marmot_schedule_group_self_update();

    short uniffi_marmot_uniffi_checksum_method_marmot_search_users();

    short uniffi_marmot_uniffi_checksum_method_marmot_secure_delete_expired();

    short uniffi_marmot_uniffi_checksum_method_marmot_self_demote_admin();

    short uniffi_marmot_uniffi_checksum_method_marmot_self_demote_admin_detailed();

    short uniffi_marmot_uniffi_checksum_method_marmot_send_custom_event();

    short uniffi_marmot_uniffi_checksum_method_marmot_send_media_attachments();

    short uniffi_marmot_uniffi_checksum_method_marmot_send_media_reference();

    short uniffi_marmot_uniffi_checksum_method_marmot_send_text();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_account_inbox_relays();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_account_nip65_relays();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_audit_log_settings();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_audit_log_tracker_config();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_chat_manually_unread();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_chat_muted();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_chat_pinned();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_group_archived();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_local_notifications_enabled();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_native_push_enabled();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_onboarding_discovery_relays();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_periodic_maintenance_policy();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_pinned_chat_order();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_product_analytics_activity();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_product_analytics_runtime_config();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_relay_telemetry_runtime_config();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_relay_telemetry_settings();

    short uniffi_marmot_uniffi_checksum_method_marmot_set_usage_diagnostics_consent();

    /**
     * shutdown and shutdown_and_close are separate exports with separate checksums, as are
     * sign_out and sign_out_and_wipe further down; reading the checksum of one member of a pair
     * does not check the other.
     */
    short uniffi_marmot_uniffi_checksum_method_marmot_shutdown();

    short uniffi_marmot_uniffi_checksum_method_marmot_shutdown_and_close();

    short uniffi_marmot_uniffi_checksum_method_marmot_sign_in_account();

    short uniffi_marmot_uniffi_checksum_method_marmot_sign_out();

    short uniffi_marmot_uniffi_checksum_method_marmot_sign_out_and_wipe();

    short uniffi_marmot_uniffi_checksum_method_marmot_stage_prepared_group_image();

    short uniffi_marmot_uniffi_checksum_method_marmot_start();

    short uniffi_marmot_uniffi_checksum_method_marmot_start_agent_text_stream();

    short uniffi_marmot_uniffi_checksum_method_marmot_storage_is_closed();

    /**
     * Each subscribe_ entry on the main object has a subscription object of the same name whose
     * method checksums are listed after the main object, for example subscribe_messages here and
     * messagessubscription_next below; both sides need their own checksum method.
     */
    short uniffi_marmot_uniffi_checksum_method_marmot_subscribe_chat_list();

    short uniffi_marmot_uniffi_checksum_method_marmot_subscribe_chats();

    short uniffi_marmot_uniffi_checksum_method_marmot_subscribe_events();

    short uniffi_marmot_uniffi_checksum_method_marmot_subscribe_group_state();

    short uniffi_marmot_uniffi_checksum_method_marmot_subscribe_messages();

    short uniffi_marmot_uniffi_checksum_method_marmot_subscribe_notifications();

    short uniffi_marmot_uniffi_checksum_method_marmot_subscribe_onboarding();

    short uniffi_marmot_uniffi_checksum_method_marmot_subscribe_timeline_messages();

    short uniffi_marmot_uniffi_checksum_method_marmot_sweep_expired_retention();

    short uniffi_marmot_uniffi_checksum_method_marmot_telemetry_install_id();

    short uniffi_marmot_uniffi_checksum_method_marmot_timeline_messages();

    short uniffi_marmot_uniffi_checksum_method_marmot_unfollow_user();

    short uniffi_marmot_uniffi_checksum_method_marmot_unreact_from_message();

    short uniffi_marmot_uniffi_checksum_method_marmot_update_group_avatar_url();

    short uniffi_marmot_uniffi_checksum_method_marmot_update_group_image();

    short uniffi_marmot_uniffi_checksum_method_marmot_update_group_profile();

    short uniffi_marmot_uniffi_checksum_method_marmot_update_message_retention();

    short uniffi_marmot_uniffi_checksum_method_marmot_upload_media();

    short uniffi_marmot_uniffi_checksum_method_marmot_upload_prepared_group_image();

    short uniffi_marmot_uniffi_checksum_method_marmot_upload_profile_image();

    short uniffi_marmot_uniffi_checksum_method_marmot_upsert_push_registration();

    short uniffi_marmot_uniffi_checksum_method_marmot_usage_diagnostics_settings();

    short uniffi_marmot_uniffi_checksum_method_marmot_usage_diagnostics_status();

    short uniffi_marmot_uniffi_checksum_method_marmot_user_profile();

    short uniffi_marmot_uniffi_checksum_method_marmot_user_profile_website();

    short uniffi_marmot_uniffi_checksum_method_marmot_user_relay_lists();

    short uniffi_marmot_uniffi_checksum_method_marmot_watch_agent_text_stream();

    /**
     * Method checksums for subscription objects whose names sort after marmot resume here, which
     * is why they are split from the ones near the top: the whole list is ordered by symbol name.
     */
    short uniffi_marmot_uniffi_checksum_method_messagessubscription_next();

    short uniffi_marmot_uniffi_checksum_method_messagessubscription_snapshot();

    short uniffi_marmot_uniffi_checksum_method_notificationssubscription_next();

    short uniffi_marmot_uniffi_checksum_method_onboardingsubscription_next();

    short uniffi_marmot_uniffi_checksum_method_onboardingsubscription_snapshot();

    short uniffi_marmot_uniffi_checksum_method_presentedchatlistsubscription_next();

    short uniffi_marmot_uniffi_checksum_method_presentedchatlistsubscription_snapshot();

    /**
     * Checksums for the secret store object's methods: presence checks by account id and by label,
     * then load, remove and write. Each resolves independently, so a library lacking one of them
     * fails only when that method is called.
     */
    short uniffi_marmot_uniffi_checksum_method_secretstore_has_secret_for_account_id();

    short uniffi_marmot_uniffi_checksum_method_secretstore_has_secret_for_label();

    short uniffi_marmot_uniffi_checksum_method_secretstore_load_secret();

    short uniffi_marmot_uniffi_checksum_method_secretstore_remove_secret();

    short uniffi_marmot_uniffi_checksum_method_secretstore_write_secret();

    /**
     * The timeline subscription adds paging in both directions on top of next, next_update and
     * snapshot; each of the five has its own symbol and checksum.
     */
    short uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_next();

    short uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_next_update();

    short uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_paginate_backwards();

    short uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_paginate_forwards();

    short uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_snapshot();

    /**
     * The user-search subscription is the only subscription object here with no next checksum,
     * declaring only next_update; add another entry only if the library exports that exact symbol,
     * since JNA fails on the first call to an absent name.
     */
    short uniffi_marmot_uniffi_checksum_method_usersearchsubscription_next_update();

}
