package dev.ipf.marmotkit

/**
 * All fields are nullable and mutable vars.
 */
data class TimelineMessageQueryFfi (
    var `groupIdHex`: kotlin.String?, 
    var `search`: kotlin.String?, 
    var `before`: kotlin.ULong?, 
    var `beforeMessageId`: kotlin.String?, 
    var `after`: kotlin.ULong?, 
    var `afterMessageId`: kotlin.String?, 
    var `limit`: kotlin.UInt?, 
) {
    
    /**
     * Empty companion lets extension functions attach static-style members.
     */
    companion object
}
