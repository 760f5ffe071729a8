/*
 * Pairs a relay endpoint with its optional normalized form and assigned policy.
 */
package dev.ipf.marmotkit

data class RelayEndpointClassificationFfi (
    var endpoint: kotlin.String, 
    var normalizedEndpoint: kotlin.String?, 
    var policy: RelayEndpointPolicyFfi
) {
    companion object
}
