/*
 * Holds one page of timeline messages, plus flags saying whether more exist before or after it.
 */
package dev.ipf.marmotkit

data class TimelinePageFfi (
    var `messages`: List<TimelineMessageRecordFfi>, 
    var `hasMoreBefore`: kotlin.Boolean, 
    var `hasMoreAfter`: kotlin.Boolean
) {
    
    companion object
}
