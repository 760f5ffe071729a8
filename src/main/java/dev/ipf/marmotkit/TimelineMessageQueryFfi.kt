package dev.ipf.marmotkit

/**
 * All fields are nullable and mutable vars.
 */
data class TimelineMessageQueryFfi (
    var `groupIdHex`: kotlin.String?, 
    var `search`: kotlin.String?, 
    @get:JvmName("getBefore_6VbMDqA")
    var `before`: kotlin.ULong?, 
    var `beforeMessageId`: kotlin.String?, 
    @get:JvmName("getAfter_6VbMDqA")
    var `after`: kotlin.ULong?, 
    var `afterMessageId`: kotlin.String?, 
    @get:JvmName("getLimit_0hXNFcg")
    var `limit`: kotlin.UInt?, 
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        groupIdHex: String?,
        search: String?,
        before: Any?,
        beforeMessageId: String?,
        after: Any?,
        afterMessageId: String?,
        limit: Any?,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        groupIdHex, search, before as ULong?, beforeMessageId, after as ULong?, afterMessageId,
        limit as UInt?,
    )

    
    /**
     * Empty companion lets extension functions attach static-style members.
     */
    companion object
}
