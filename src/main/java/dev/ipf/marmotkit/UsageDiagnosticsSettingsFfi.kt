/*
 * Holds the usage-diagnostics settings record: a UsageDiagnosticsDecisionFfi, policy and registry
 * revision strings, an updatedAtMs Long and a previouslyEnabled flag. All fields are signed or
 * reference types, so unlike the unsigned-field records beside it, it has no JvmName getters and
 * no marker constructor. equals, hashCode and toString each go through the five fields in
 * declaration order.
 */
package dev.ipf.marmotkit

data class UsageDiagnosticsSettingsFfi (
    var decision: dev.ipf.marmotkit.UsageDiagnosticsDecisionFfi, 
    var policyRevision: kotlin.String, 
    var registryRevision: kotlin.String, 
    var updatedAtMs: kotlin.Long, 
    var previouslyEnabled: kotlin.Boolean
    
) {
    companion object {
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is dev.ipf.marmotkit.UsageDiagnosticsSettingsFfi) {
            return false
        }
        // decision is compared with !=, which calls UsageDiagnosticsDecisionFfi's own equals
        // rather than the UiUtils.equalsNullSafe call used for the two strings.
        if (decision != other.decision) {
            return false
        }
        if (!unnamed.UiUtils.equalsNullSafe(policyRevision, other.policyRevision)) {
            return false
        }
        if (!unnamed.UiUtils.equalsNullSafe(registryRevision, other.registryRevision)) {
            return false
        }
        if (updatedAtMs != other.updatedAtMs) {
            return false
        }
        if (previouslyEnabled != other.previouslyEnabled) {
            return false
        }
        return true
    }
    override fun hashCode(): kotlin.Int {
        var _result = 0
        _result = 31 * _result + (decision.hashCode())
        _result = 31 * _result + (policyRevision.hashCode())
        _result = 31 * _result + (registryRevision.hashCode())
        // Long.hashCode folds the high and low 32 bits together with xor, so an updatedAtMs of 1
        // contributes 1, and so does 4294967296.
        _result = 31 * _result + (updatedAtMs.hashCode())
        _result = 31 * _result + (previouslyEnabled.hashCode())
        return _result
    }
    override fun toString(): kotlin.String = buildString {
        append("UsageDiagnosticsSettingsFfi(")
        append("decision=")
        append(this@UsageDiagnosticsSettingsFfi.decision)
        append(", ")
        append("policyRevision=")
        append(this@UsageDiagnosticsSettingsFfi.policyRevision)
        append(", ")
        append("registryRevision=")
        append(this@UsageDiagnosticsSettingsFfi.registryRevision)
        append(", ")
        append("updatedAtMs=")
        append(this@UsageDiagnosticsSettingsFfi.updatedAtMs)
        append(", ")
        append("previouslyEnabled=")
        append(this@UsageDiagnosticsSettingsFfi.previouslyEnabled)
        append(")")
    }
}
