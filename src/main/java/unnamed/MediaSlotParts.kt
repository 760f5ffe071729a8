package unnamed

import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

/*
 * The names that MediaSlotViewModel.kt gives to the draft import's results and to the members it
 * reads: DraftAttachmentImporter's ImportPhotoResult and the project's own members.
 */

typealias ImportSuccess = ImportPhotoResult.Success

/** A picture whose bounds cannot be decoded; its status tells whether it is animated. */
typealias ImportDecodeStatus = ImportPhotoResult.DecodeFailed

typealias ImportFallback = ImportPhotoResult.Fallback

/** A slot's key: the id of the slot it fills (legacy slots' ids start with "legacy-media-slot:"). */
val AttachmentRef.key: String get() = id

/** Whether the job of this context is still active (kotlinx's isActive). */
val CoroutineContext.isJobActive: Boolean get() = isActive

/** The recipe the photo was edited with: the one its export options are built for (formatDimensions). */
val ImportedAttachment.target: PhotoEditRecipe get() = variant

/** An output's size in pixels: the mapper's target size (formatDimensions' "1920 × 1080"). */
val OrientationMapper.size: EditorPixelSize get() = targetSize

/**
 * Deletes the photo's saved copy when it lies in the app's cache (Android points java.io.tmpdir at it), as clearSlot
 * does for a cleared slot; a copy kept elsewhere stays. Whether a copy was deleted.
 */
fun ImportedAttachment.closeIfTemporary(): Boolean {
    val cacheDir = File(System.getProperty("java.io.tmpdir") ?: return false).canonicalPath + File.separator
    val copy = File(localPath)
    return copy.canonicalPath.startsWith(cacheDir) && copy.delete()
}

/**
 * The file a draft attachment stands for, by the name the draft keeps it under (clearSlot asks its MIME type by it
 * before a cleared photo's saved copy is deleted).
 */
val dev.ipf.marmotkit.MessageDraftAttachmentFfi.filePath: String get() = fileName

/** The quality the photo is sent at, as the editor opens with it: the stored one, Standard when the record names none. */
val ImportedAttachment.options: MediaQuality get() = quality ?: MediaQuality.Standard

/**
 * The quality the picture's own size reaches: the first whose longest side holds the picture's (a 1000 × 800
 * photo: Low; 3000 × 2000: High), Original beyond the largest.
 */
val ImageSourceInfo.quality: MediaQuality
    get() {
        val longest = maxOf(size.width, size.height)
        return MediaQuality.values().first { it.maxDimension >= longest }
    }
