/*
 * Bundles an account summary, its profile metadata and its setup readiness into one record.
 */
package dev.ipf.marmotkit

data class IdentityCreationResultFfi (
    var account: AccountSummaryFfi, 
    var profile: UserProfileMetadataFfi, 
    var readiness: AccountSetupReadinessFfi
) {
    companion object
}
