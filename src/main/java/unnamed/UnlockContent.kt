package unnamed

import android.content.Context
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The About page's body (DeveloperToolsUtils.showUnlockedDialog, kind 0), over the page scaffold's padding: the
 * build's version row, whose seventh tap turns the developer mode on (ComposeLambda4 10 with [counter]: toasts
 * [unlockedText], or [alreadyEnabledText] once it is on), and while it is on, the row that opens the developer
 * tools ([onConfirm]).
 */
class UnlockContent(
    val account: AccountRepository,
    val context: Context,
    val alreadyEnabledText: String,
    val unlockedText: String,
    val onConfirm: Function0<Any?>,
    val counter: MutableIntState,
    val kind: Byte,
) : Function3<PaddingValues, Composer, Int, Unit> {
    private val body: @Composable (PaddingValues) -> Unit = { padding -> AboutRows(this, padding) }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(padding, composer, changed)
    }
}

@Composable
private fun AboutRows(about: UnlockContent, padding: PaddingValues) {
    Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
        val versionRow = ComposeLambda4(about.account, about.context, about.alreadyEnabledText, about.unlockedText, about.counter, 10.toByte())
        versionRow.invoke(currentComposer, 0)
        if (about.account.accountActivationState.value) {
            DeveloperToolsRow { about.onConfirm() }
        }
    }
}
