/*
 * Attachment helpers: a presence check that falls back to the controller's availability lookup, an
 * observer that publishes an availability key and logs telemetry, and an upload that waits for its
 * result.
 */
package unnamed

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi

public suspend fun checkAttachmentPayload(payload: ByteArray?, client: ChatController, key: String, limit: Int): Boolean {
  // Bytes already in hand count as available, so checkAvailability runs only when payload is null.
  if (payload != null) return true
  return client.checkAvailability(key, limit)
}

public suspend fun reportAttachmentObserved(payload: CacheEntry2, client: ChatController, key: String, limit: Int) {
  client.availabilityUpdates.publish(MediaCacheKeys.availabilityKey(client, key, limit))
  ChatTelemetry.report(payload, CacheEventType.DurableAvailabilityObserved, null)
}

public suspend fun sendAttachmentMedia(client: ConversationContext, limit: Int, key: MediaAttachmentReferenceFfi, payload: ByteArray): Any {
  val repository = client.controller
  val conversationId = client.conversationId
  val lv = repository.uploadAttachment(conversationId, limit, key, payload)
  return lv.awaitResult()
}
