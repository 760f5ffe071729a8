/*
 * Uploads the target's bytes as the account's profile image, declared as JPEG.
 */
package unnamed

import dev.ipf.marmotkit.MarmotInterface

internal suspend fun uploadProfilePicture(
    marmot: MarmotInterface,
    accountId: String,
    region: AdminTarget,
) = marmot.uploadProfileImage(accountId, region.bytes, "image/jpeg", null)
