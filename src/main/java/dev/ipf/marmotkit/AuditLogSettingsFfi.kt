/*
 * Holds one mutable flag saying whether audit logging is enabled.
 */
package dev.ipf.marmotkit

data class AuditLogSettingsFfi(
    var enabled: Boolean,
)
