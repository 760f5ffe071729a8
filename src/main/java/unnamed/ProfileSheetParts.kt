package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The profile sheet's page (ProfileComposables2.ProfileSheet's page state): the same enum as ProfileMode, the
 * page state's value that the sheet's AnimatedContent hands its content (ChatsTabContent: 0 the profile,
 * 1 add to groups, 2 make admin) and that the group sync picks groups by.
 */
typealias ProfileSheetPage = ProfileMode

/** The profile sheet's scroll, kept across recompositions (the sheet's body scrolls with it). **Reading chosen**: a plain ScrollState. */
@Composable
fun rememberProfileSheetScroll(): ScrollState = rememberScrollState()

/**
 * Whether the profile picture can be opened in the picture viewer: it is cached, or it loads (ImageCache, the
 * image cache the viewer reads); false with no URL and while it loads. **Reading chosen** (NAMES.md).
 */
@Composable
fun rememberPictureViewable(pictureUrl: String?): Boolean {
    val viewable = remember(pictureUrl) { mutableStateOf(pictureUrl != null && ImageCache.getCached(pictureUrl) != null) }
    LaunchedEffect(pictureUrl) {
        if (pictureUrl != null && !viewable.value) viewable.value = ImageCache.loadBitmap(pictureUrl) != null
    }
    return viewable.value
}

/** A new trace of the profile sheet's confirmed selection (StepTrace: its steps logged with the time since). */
fun startTrace(): StepTrace = StepTrace("profile_confirm_selection")

/** A NIP-05 address as the profile sheet checks and verifies it. */
object Nip05 {
    /** Whether the text has the form of a NIP-05 address (AddressPatterns, the chat search's and the clipboard's check). */
    fun isValid(address: String): Boolean = AddressPatterns.matchesAddress(address)

    /** The hex public key that the address's domain lists for it (Nip05Client), asked off the main thread; null when none. */
    suspend fun resolveAccountIdHex(address: String): String? = withContext(Dispatchers.IO) { Nip05Client.lookup(address) }
}

/**
 * A lightning address (LUD-16: "user@domain"), as the profile sheet accepts a profile's lud16: the user part and
 * the domain. **Reading chosen** (NAMES.md): the form is checked as a NIP-05 address's (AddressPatterns), with '@'.
 */
data class LightningAddress(val user: String, val domain: String) {
    companion object {
        fun parse(text: String): LightningAddress? {
            val at = text.lastIndexOf('@')
            if (at <= 0 || !AddressPatterns.matchesAddress(text)) return null
            return LightningAddress(text.substring(0, at), text.substring(at + 1))
        }
    }
}
