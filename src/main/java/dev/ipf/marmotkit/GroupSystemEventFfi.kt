package dev.ipf.marmotkit

/**
 * Every field after text is nullable, so each read must handle null.
 */
data class GroupSystemEventFfi (
    var systemType: String, 
    var text: String, 
    var actorAccountIdHex: String?, 
    var subjectAccountIdHex: String?, 
    var name: String?, 
    var oldName: String?, 
    var oldRetentionSeconds: ULong?, 
    var newRetentionSeconds: ULong?
) {
    companion object
}
