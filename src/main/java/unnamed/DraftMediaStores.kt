package unnamed

import java.io.File
import java.util.WeakHashMap

/*
 * The composer's draft media stores, as MediaSlotViewModel reads them from the app state (its
 * DraftAttachmentImporter's backend and audioPlayer): one of each per app state, made on first use.
 * They are extensions because AccountRepository is in the build and these classes are not yet.
 */

private val draftMediaIndexes = WeakHashMap<AccountRepository, MediaCacheIndex>()
private val draftSessionStores = WeakHashMap<AccountRepository, ChatRecordStore>()

/**
 * The draft media index (MediaSlotViewModel's `accountList2`): the picked photos' saved copies, each a
 * lease in an encrypted file store under the no-backup files (at most 32 MiB a copy, as the index
 * keeps them), indexed by one JSON record each in encrypted preferences.
 */
val AccountRepository.accountList2: MediaCacheIndex
    get() = synchronized(draftMediaIndexes) {
        draftMediaIndexes.getOrPut(this) {
            val blobs = FileStore(
                File(appContext.noBackupFilesDir, "draft-media"), 268435456L, CipherKey("whitenoise.draft_media.aes_gcm.v1"), 33554432L, null,
            )
            MediaCacheIndex(
                MultiHolder(blobs, 25.toByte()),
                MultiHolder(appContext, "whitenoise.draft_media_index.keystore", "whitenoise.draft_media_index.aes_gcm.v1"),
            )
        }
    }

/**
 * The photo editor's attachment sessions (MediaSlotViewModel's `audioPlayer`, the importer's
 * mediaSource): the pending and committed records of each draft attachment (its saved copy, recipe
 * and quality), kept in encrypted preferences and loaded on first use, stamped with the wall clock.
 */
val AccountRepository.audioPlayer: ChatRecordStore
    get() = synchronized(draftSessionStores) {
        draftSessionStores.getOrPut(this) {
            ChatRecordStore().apply {
                storage = MultiHolder(appContext, "whitenoise.draft_media_sessions.keystore", "whitenoise.draft_media_sessions.aes_gcm.v1")
                clock = { System.currentTimeMillis() }
                lock = Any()
                records = LinkedHashMap<String, EditorAttachmentSession>()
            }
        }
    }
