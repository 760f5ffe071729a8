/*
 * Runs message operations for one group of one account through the account repository. Each call
 * checks the group with GroupGuards before it starts. fetchMessages, sendMessage and queryMessages
 * check it again after the repository returns; publish does not. publish and sendMessage run their
 * work through runInGroup with the content string, and fetch and query go through callCore. The
 * limit field is used only by sendMessage.
 */
package unnamed

class SessionGroupClient(
    @JvmField val limit: Int,
    @JvmField val repository: AccountRepository,
    @JvmField val accountKey: String,
    @JvmField val groupId: String,
) {
    /** As ComposeLambda4's member session builds it, from the app state held as AccountManager (built once as an AccountRepository). */
    constructor(limit: Int, appState: AccountManager, accountKey: String, groupId: String) :
        this(limit, appState as AccountRepository, accountKey, groupId)

    /** The app state and the account it acts for, under the names syncMediaItems reads them by (its access check and its GroupId's account). */
    val account: AccountRepository get() = repository
    val relayUrls: String get() = accountKey

    suspend fun publish(
        content: String,
        items: List<*>,
        extras: Map<*, *>,
        kind: Int,
        onStart: StepCallback,
        onFinish: StepCallback,
    ) {
        val repository = this.repository
        val groupId = this.groupId
        GroupGuards.check(repository, groupId)
        repository.runInGroup(
            groupId,
            content,
            PublishBlock(this, content, items, kind, onStart, extras, repository, onFinish, groupId, null)
        )
    }

    suspend fun fetchMessages(messageId: String, count: Int): List<dev.ipf.marmotkit.TimelineMessageRecordFfi> {
        val groupId = this.groupId
        val repository = this.repository
        GroupGuards.check(repository, groupId)
        // The fetch asks for 100 more messages than requested, with 100 as a floor. A count of 0
        // gives 100, and a count of 50 gives 150.
        val requested = count + 100
        // At least 100, compared as unsigned values.
        val fetchLimit = if (Integer.compareUnsigned(100, requested) < 0) requested else 100
        // The result is cast to a list of timeline records, then the group is checked again before
        // the list is returned.
        val result = repository.callCore(FetchMessagesBlock(groupId, messageId, fetchLimit, null))
        @Suppress("UNCHECKED_CAST") val messages = result as List<dev.ipf.marmotkit.TimelineMessageRecordFfi>
        GroupGuards.check(repository, groupId)
        return messages
    }

    suspend fun sendMessage(
        content: String,
        message: OutgoingMessage,
        items: List<*>,
        progress: ProgressSink,
    ): Enum<*> {
        val groupId = this.groupId
        val repository = this.repository
        GroupGuards.check(repository, groupId)
        // The send block gets this client's limit along with the message, items and progress sink;
        // the status it produces is cast to SendStatus.
        val block = SendBlock(this, content, limit, message, items, progress, repository, groupId, null)
        val status = repository.runInGroup(groupId, content, block) as SendStatus
        GroupGuards.check(repository, groupId)
        return status
    }

    suspend fun queryMessages(content: String, query: MessageQuery): List<*> {
        val groupId = this.groupId
        val repository = this.repository
        GroupGuards.check(repository, groupId)
        // The query runs through callCore like a fetch, and its result is only known to be a list.
        val request = CoreRequest(groupId, content, query, null, 3.toByte())
        val result = repository.callCore(request)
        val messages = result as List<*>
        GroupGuards.check(repository, groupId)
        return messages
    }
}
