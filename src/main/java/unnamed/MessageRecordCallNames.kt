package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi

/**
 * MessageRecordCall's kind 0 on a message's record: the controller's (record, flag) call, [ChatController.deleteMessage]
 * (DeleteMessageJob's, of the same family of lambdas), here not for everyone. Reading chosen: the controller has no
 * other suspending call on a record and a flag.
 */
suspend fun ChatController.storeRecord(record: AppMessageRecordFfi, forEveryone: Boolean): Boolean = deleteMessage(record, forEveryone)

/**
 * The row MessageRecordCall's kind 1 scrolls the conversation to, read again at each step: the newest message's
 * (the last of the shown timeline), null while the timeline is empty.
 */
@Suppress("FunctionName")
fun DeleteMessageJob(repository: ChatController): () -> Int? = { repository.getTimelineItems().lastIndex.takeIf { it >= 0 } }
