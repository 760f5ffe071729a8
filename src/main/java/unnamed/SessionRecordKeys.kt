package unnamed

/**
 * An editor attachment session as MultiHolder 19's grouping reads it (ChatRecordStore.asMap groups the stored
 * sessions): [unwrap] gives the key the store files it under.
 */
typealias ValueWrapper = EditorAttachmentSession

/** The session's key in ChatRecordStore: its account, group, attachment and phase (ChatRecordStore.buildKey). */
fun ValueWrapper.unwrap(): String = ChatRecordStore.buildKey(accountRef, groupIdHex, attachmentId, phase)
