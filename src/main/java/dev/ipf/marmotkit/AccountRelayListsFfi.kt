package dev.ipf.marmotkit

/**
 * An account's published relay lists, and which of them are still missing; with the relays the core
 * uses for the account by default and those it bootstraps discovery from (the relay fallbacks of
 * BackgroundJobCoroutine 18 and the order of MediaAutoDownloadSectionsKt.loadAccountRelays).
 */
data class AccountRelayListsFfi(
    var nip65: RelayListFfi,
    var inbox: RelayListFfi,
    var complete: Boolean,
    var missing: List<MissingRelayListKindFfi>,
    var defaultRelays: List<String>,
    var bootstrapRelays: List<String>,
) {
    companion object
}
