package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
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
 * image cache the viewer reads); false with no URL and while it loads. **Reading chosen**.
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
 * the domain. **Reading chosen**: the form is checked as a NIP-05 address's (AddressPatterns), with '@'.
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

/**
 * The picture of the profile picture viewer (ProfilePictureViewer's imageContent; its compiled form is
 * ContentLambda7 kind 0 with SettingsScreenLambda kind 10 as the content): a round surface of the theme's input
 * colour with a 4 dp shadow, a tap (described by [camera], a button) running [cameraProvider] only on the own
 * profile ([isMine]); inside, a box padded by 4 dp holds the avatar at 96 dp (AvatarKt.Avatar: the name, the key
 * and the picture URL, as the compiled content hands them on; null name or key as empty).
 */
@Composable
fun ProfilePictureContent(
    isMine: Boolean,
    camera: String,
    cameraProvider: () -> Unit,
    initialPictureUrl: String?,
    initialBannerUrl: String?,
    pictureUrl: String?,
) {
    val shape = DpFactory.SHAPE
    val theme = AppThemeLocal.defaultThemeLocal.current as ThemeHolder
    Surface(
        modifier =
            Modifier
                .clip(shape)
                .clickable(enabled = isMine, onClickLabel = camera, role = Role.Button, onClick = cameraProvider),
        shape = shape,
        color = Color(theme.palette.input.toULong()),
        shadowElevation = 4.dp,
    ) {
        Box(modifier = Modifier.padding(4.dp)) {
            AvatarKt.Avatar(initialPictureUrl.orEmpty(), initialBannerUrl.orEmpty(), 96f, pictureUrl, null, currentComposer, 384, 16)
        }
    }
}
