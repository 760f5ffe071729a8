package unnamed

import dev.ipf.marmotkit.UserProfileMetadataFfi

/**
 * A key's profile as AccountManager keeps it at one moment (null before the core has given one):
 * the value the share sheet's rows remember their names and titles against (AccountManager.getProfileState).
 */
data class ProfileSnapshot(val pubkeyHex: String, val metadata: UserProfileMetadataFfi?)
