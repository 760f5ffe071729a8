package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi

/**
 * A message of a conversation as its message selection holds it (the selection map's values, keyed by
 * the message id, which ConversationSyncCoroutine reconciles; ConversationLoader's messages): the
 * message's record. Two are equal when their records are.
 */
data class MessageRecord(@JvmField val record: AppMessageRecordFfi)
