package unnamed

import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The last step of AttachmentCache.publish (kind 2), run under the bucket's lock while the cache's
 * global generation is still the entry's: while the entry is still valid the synced temporary file is
 * moved onto the target; [moved] tells publish whether it was (else publish deletes the temporary file).
 */
class PublishAction(
    private val bucket: CacheBucket,
    private val entry: CacheEntryInfo,
    private val tempFile: File,
    private val target: File,
    private val moved: Ref.BooleanRef,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (AttachmentCache.isEntryValid(bucket, entry)) {
            moved.element = tempFile.renameTo(target)
        }
    }
}
