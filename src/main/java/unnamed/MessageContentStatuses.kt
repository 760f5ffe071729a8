package unnamed

/**
 * MessageContent's statuses of a finished operation (SUCCESS_STATUSES, the same six), under the name that
 * DeleteMessageJob reads through an import alias while MessageContent.java is out of the build; the alias and
 * this holder go when it comes in.
 */
object MessageContentStatuses {
    @JvmField val SUCCESS_STATUSES: Set<String> = setOf("completed", "complete", "finished", "success", "succeeded", "done")
}
