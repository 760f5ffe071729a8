/*
 * Holds one account's push registration: platform, token fingerprint, server public key, an
 * optional relay hint and millisecond timestamps, with last-shared time nullable.
 */
package dev.ipf.marmotkit

data class PushRegistrationFfi (
    var `accountRef`: kotlin.String, 
    var `accountIdHex`: kotlin.String, 
    var `platform`: PushPlatformFfi, 
    var `tokenFingerprint`: kotlin.String, 
    var `serverPubkeyHex`: kotlin.String, 
    var `relayHint`: kotlin.String?, 
    var `createdAtMs`: kotlin.Long, 
    var `updatedAtMs`: kotlin.Long, 
    var `lastSharedAtMs`: kotlin.Long?
) {
    companion object
}
