/*
 * Loads a group's member IDs and details through the client's executor. A failed details load
 * becomes null unless it is a cancellation, and a successful result is mapped with
 * ChatSupport.toGroupDetails.
 */
package unnamed

import dev.ipf.marmotkit.GroupDetailsFfi
import java.util.concurrent.CancellationException

// File: unnamed/GroupDetailsLoader.kt
internal class GroupDetailsLoader(
    private val client: ChatRepository,
    private val groupId: String,
) {
    suspend fun loadMemberIds(npubs: List<String>) =
        client.executor.executeNamed("WhiteNoise.marmot.groupMemberIdsPage", MarmotRequest(groupId, npubs, null, 0))

    suspend fun loadDetails(fallbackName: String?) = run {
        val details = try {
            client.executor.execute(GroupOpContinuation(groupId, fallbackName, null, 2)) as GroupDetailsFfi
        } catch (e: CancellationException) {
            // Rethrown so that cancellation still stops the coroutine.
            throw e
        } catch (e: Throwable) {
            null
        }
        details?.let(ChatSupport::toGroupDetails)
    }
}
