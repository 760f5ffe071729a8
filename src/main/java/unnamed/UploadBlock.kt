package unnamed

import dev.ipf.marmotkit.MarmotInterface
import kotlin.coroutines.Continuation

/**
 * A profile image's upload over the core (ProfileImageUploader2 hands it to AccountRepository.upload):
 * the prepared image, as a picked image, through uploadProfilePicture (the first commit's profile
 * picture upload) for [accountId]; its result is the image's URL. The completion is the compiled
 * lambda's; kind 1 is the only kind that a caller makes.
 */
class UploadBlock(
    private val accountId: String?,
    private val prepared: PreparedImage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (MarmotInterface) -> String {

    override suspend operator fun invoke(marmotInterface: MarmotInterface): String {
        val image = (prepared as SuccessResult).image
        return uploadProfilePicture(marmotInterface, accountId!!, AdminTarget(null, image.dim, image.mediaType, image.bytes))
    }
}
