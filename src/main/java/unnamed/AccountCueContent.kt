package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * DisappearingMessageUi2.QuickAccountSwitchCue's two blocks under one name. With the switch alone: the cue's
 * surface content, the name of the account being switched to (its display name, else its contact name, else
 * its key) in the middle of the cover. With the caller's changed bits too: the cue's restart, which composes
 * it again with the same arguments.
 */
class AccountCueContent private constructor(
    private val account: AccountSwitchState?,
    private val changed: Int,
    private val restart: Boolean,
) : Function2<Composer, Int, Unit> {
    constructor(account: AccountSwitchState?) : this(account, 0, false)

    constructor(account: AccountSwitchState?, changed: Int) : this(account, changed, true)

    override fun invoke(composer: Composer, changedFlags: Int) {
        if (restart) {
            DisappearingMessageUi2.QuickAccountSwitchCue(account, composer, RecomposeFlags.updateChangedFlags(changed or 1))
            return
        }
        val name = account?.let { it.targetName ?: it.targetContactName ?: it.targetPubkey }
        val body: @Composable () -> Unit = {
            val theme = TTSAppStateKt.localTheme.current as ThemeHolder
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (name != null) {
                    Text(name, style = theme.typography.titleLarge)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changedFlags)
    }
}
