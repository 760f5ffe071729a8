package unnamed

import dev.ipf.marmotkit.MarmotInterface
import kotlin.coroutines.Continuation

/**
 * A picked group image's upload over the core (GroupImageUploader hands it to
 * AccountRepository.uploadImage): the image's bytes uploaded as [accountId] as the profile picture
 * upload does it (through uploadProfilePicture: labelled image/jpeg, the core's default server); its result
 * is the image's URL. The completion is the compiled lambda's; kind 0 is the only kind that a
 * caller makes.
 */
class ProfileImageUploader(
    private val accountId: String,
    private val bytes: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (MarmotInterface) -> String {

    override suspend operator fun invoke(marmotInterface: MarmotInterface): String =
        uploadProfilePicture(marmotInterface, accountId, AdminTarget(null, "", "image/jpeg", bytes))
}

/** What an image upload hands back, made ready for the group (GroupImageUploader). */
object UploadResults {
    /**
     * The uploaded image's URL as the group's avatar takes it: trimmed, an https URL with a host
     * (NameFilter.safeUrl, as a profile image's upload is checked); another URL throws, which the
     * job reports as an upload failure.
     */
    @JvmStatic
    fun normalize(url: String): String =
        NameFilter.safeUrl(url) ?: throw IllegalStateException("image upload returned an unsafe URL")
}
