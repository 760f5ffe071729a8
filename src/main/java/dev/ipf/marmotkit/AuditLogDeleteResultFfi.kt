package dev.ipf.marmotkit

public data class AuditLogDeleteResultFfi(
    /**
     * Whether recording is still enabled after the deletion.
     */
    var stillRecording: Boolean,
) {
    /**
     * Empty companion object lets extension functions be declared on the type.
     */
    public companion object
}
