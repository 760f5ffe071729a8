package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi

/** The tag reads NotificationSummaries.summarize makes of a message: its referenced event. */
object MessagePreviewUtils {
    /** The second value of the message's first tag named [name] ([MessageFilters.tagValue]). */
    @JvmStatic
    fun tagValue(message: AppMessageRecordFfi, name: String): String? = MessageFilters.tagValue(message, name)

    /** Whether the message refers to another event: it carries an "e" tag with a value. */
    @JvmStatic
    fun hasReference(message: AppMessageRecordFfi): Boolean = tagValue(message, "e") != null
}
