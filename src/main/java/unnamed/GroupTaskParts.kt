package unnamed

import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.marmotkit.GroupMutationResultFfi
import dev.ipf.whitenoise.android.R

/*
 * The names that GroupTasks.kt gives to the members it reads: the records' fields under their Java
 * getters' names, the slot view model its upload works for, and the imported photo's parts.
 */

/** The slots of the message's photos that GroupTasks.uploadSlotAttachment (and MultiStepSuspendTask) work for. */
internal typealias Worker2 = MediaSlotViewModel

/** A change's group details under their Java getter's name (promoteMemberToAdmin keeps them). */
fun GroupMutationResultFfi.getDetails() = details

/** The group's image hash and avatar URL under their Java getters' names (null without an image). */
fun AppGroupRecordFfi.getImageHashHex(): String? = imageHashHex

fun AppGroupRecordFfi.getAvatarUrl(): String? = avatarUrl

/** The toasts of a slot's photo by resource id: an upload at a new quality that failed while its slot is kept. */
object SlotTexts {
    val uploadError = R.string.toast_couldnt_prepare_image
}

/**
 * The parts of an imported photo that its upload at another quality reads: the draft attachment's name and
 * type, and the recipe the photo was edited with.
 */
val ImportedAttachment.fileName: String get() = draftAttachment.fileName
val ImportedAttachment.mimeType: String get() = draftAttachment.mediaType
val ImportedAttachment.metadata: PhotoEditRecipe get() = variant
