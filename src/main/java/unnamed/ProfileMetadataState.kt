/*
 * Holds Compose state for profile metadata; updateIfMatch stores a copy and sets saved only when
 * id equals requiredId, returning whether it did.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import dev.ipf.marmotkit.UserProfileMetadataFfi

class ProfileMetadataState {
    val requiredId = mutableStateOf<String?>(null)
    val metadata = mutableStateOf<UserProfileMetadataFfi?>(null)
    val saved = mutableStateOf(false)

    fun updateIfMatch(id: String, ffi: UserProfileMetadataFfi): Boolean {
        if (requiredId.value != id) return false
        metadata.value = ffi.copy()
        saved.value = true
        return true
    }
}
