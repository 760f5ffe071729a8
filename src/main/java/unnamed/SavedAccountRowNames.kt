package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

// Names the saved accounts' rows (ScreenContentLambda5 kind 2, the onboarding's list of accounts to sign in to) are
// built with.

object LabelFormatter {
    /** What a saved account's row reads out: its name, then its short identity when that says more. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun describe(item: SavedAccountItem, composer: Composer): String =
        listOf(item.displayName, item.shortIdentity).filter { !it.isNullOrBlank() }.distinct().joinToString(", ")
}

/** A row's description for accessibility (kind 1: the saved account row's, from LabelFormatter.describe). */
class ContentDescriptionLambda(private val description: String, @Suppress("unused") private val kind: Byte) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

/** A saved account row's slots by kind: 0 its name, 1 its short identity, 2 its avatar. */
class DetailLambda(private val item: SavedAccountItem, private val kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (kind.toInt()) {
            0 -> Text(item.displayName)
            1 -> Text(item.shortIdentity)
            else -> AvatarKt.Avatar(item.displayName, item.accountIdHex, 40f, item.avatarUrl, null, androidx.compose.runtime.currentComposer, 384, 16)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/** Kind 1: the saved account row's trailing slot, a small spinner while that account is being switched to. */
class ShowStateLambda(@Suppress("unused") private val kind: Byte, private val active: Boolean) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        if (active) CircularProgressIndicator(Modifier.size(20.dp))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
