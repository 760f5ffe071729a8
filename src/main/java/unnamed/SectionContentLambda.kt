package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function4

/**
 * The account sheet's row (StateLambda 1 hands it to LazyListScope.items for the sheet's AccountStatus rows).
 * The functions are those ComposeContentLambda2's kind 2 hands to AccountSettingsUi.accountSelectorContent, each
 * over the row's account key: its unread count, its colours (ScreenContentLambda 0), the switch to it
 * (ConnectionStateCollector 0), its display name, its short npub and its picture. The row shows the avatar, the
 * name over the npub (TextInvoker 0 and 1) and the badges (unread count, read only, signed out, active); a tap
 * switches to the account.
 */
@Suppress("UNCHECKED_CAST")
class SectionContentLambda(
    private val items: List<*>,
    private val unreadCount: Function1<Any?, Any?>,
    private val accountColors: Function3<Any?, Any?, Any?, Any?>,
    private val select: Function1<Any?, Any?>,
    private val displayName: Function1<Any?, Any?>,
    private val shortNpub: Function1<Any?, Any?>,
    private val avatarUrl: Function1<Any?, Any?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val row: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val status = items[index] as AccountStatus
        val colors = accountColors(status.key, currentComposer, 0) as AccountActionColors
        val unread = (unreadCount(status.key) as ULong).toLong()
        ListItem(
            headlineContent = { TextInvoker(displayName, status, 0).invoke(currentComposer, 0) },
            modifier = Modifier.clickable { select(status.key) },
            supportingContent = { TextInvoker(shortNpub, status, 1).invoke(currentComposer, 0) },
            leadingContent = {
                AvatarKt.Avatar(displayName(status.key) as String, status.key, 40f, avatarUrl(status.key) as String?, null, currentComposer, 0, 16)
            },
            trailingContent = { AccountStatusBadges(unread, colors, status).invoke(currentComposer, 0) },
        )
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (row as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, index, composer, changed)
    }
}
