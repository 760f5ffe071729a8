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
    @get:JvmName("getOldRetentionSeconds_6VbMDqA")
    var oldRetentionSeconds: ULong?, 
    @get:JvmName("getNewRetentionSeconds_6VbMDqA")
    var newRetentionSeconds: ULong?
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        systemType: String,
        text: String,
        actorAccountIdHex: String?,
        subjectAccountIdHex: String?,
        name: String?,
        oldName: String?,
        oldRetentionSeconds: Any?,
        newRetentionSeconds: Any?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        systemType, text, actorAccountIdHex, subjectAccountIdHex, name, oldName,
        oldRetentionSeconds as ULong?, newRetentionSeconds as ULong?,
    )

    companion object
}
