package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi

/**
 * One app message to hand to the chat controller.
 */
class AppMessageSendJob(
    val client: ChatController,
    val roomId: String,
    val record: AppMessageRecordFfi,
) {
    /**
     * Runs in the caller's coroutine, so cancellation and send failures reach the caller.
     */
    suspend fun run() {
        client.sendAppMessage(roomId, record)
    }
}
