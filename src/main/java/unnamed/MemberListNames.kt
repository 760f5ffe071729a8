package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * A recipient chosen for a new chat (MemberListItemComposable 2's rows): its key (hex), the name given and its picture.
 * The candidates that the new chat screen picks (MessageDraft, through MemberRef) are recipients of their key.
 */
open class RecipientEntry(@JvmField val id: String, @JvmField val name: String? = null, @JvmField val pictureUrl: String? = null)

/** How a recipient's row shows it (MemberListItemComposable 2). */
object RecipientFormatter {
    /** The name the recipient was given, else the account's name for the key (its short npub when it has none). */
    @JvmStatic
    fun displayName(entry: RecipientEntry, accounts: AccountManager): String =
        entry.name?.takeIf { it.isNotBlank() } ?: accounts.displayName(entry.id)

    /** The row's picture: the recipient's own, else the one the contacts know for the key. */
    @JvmStatic
    fun subtitleFor(entry: RecipientEntry, contactPicture: String?): String? = entry.pictureUrl ?: contactPicture
}

/** A recipient row's trailing button (MemberListItemComposable 2): removes the recipient, unless the list is read only. */
class RecipientContent(
    @JvmField val readOnly: Boolean,
    @JvmField val onRemove: Function1<Any?, Any?>,
    @JvmField val entry: RecipientEntry,
    @JvmField val displayName: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)

    @Composable
    private fun Body() {
        if (!readOnly) {
            IconButton({ onRemove(entry) }) {
                Icon(Icons.Filled.Close, stringResource(R.string.remove_member) + " " + displayName)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val content = (@Composable { Body() }) as (Composer, Int) -> Unit
}

/**
 * A picker row's trailing mark (MemberListItemComposable): kind 2 a check box (the chats picked for a group, several
 * at once), kind 3 a radio button (the one chat chosen); the row's tap changes it.
 */
class SelectionContent(@JvmField val kind: Byte, @JvmField val selected: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)

    @Composable
    private fun Body() {
        if (kind.toInt() == 2) Checkbox(selected, null) else RadioButton(selected, null)
    }

    @Suppress("UNCHECKED_CAST")
    private val content = (@Composable { Body() }) as (Composer, Int) -> Unit
}
