package unnamed

import android.content.Context
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The developer tools page's body (DeveloperToolsUtils.showDeveloperToolsDialog, kind 0), over the page scaffold's
 * padding: the developer tools row, which opens them ([onConfirm]), as the About page's row does (UnlockContent).
 * [context] is the page's, as the About page's body takes it.
 */
class ToolsContent(
    val context: Context,
    val onConfirm: Function0<Any?>,
    val kind: Byte,
) : Function3<PaddingValues, Composer, Int, Unit> {
    private val body: @Composable (PaddingValues) -> Unit = { padding -> ToolsRows(this, padding) }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(padding, composer, changed)
    }
}

@Composable
private fun ToolsRows(tools: ToolsContent, padding: PaddingValues) {
    Column(Modifier.fillMaxSize().padding(padding)) {
        DeveloperToolsRow { tools.onConfirm() }
    }
}

/** The "Developer tools" row, which opens them ([onConfirm]): the About page's (UnlockContent) and this page's. */
@Composable
fun DeveloperToolsRow(onConfirm: () -> Unit) {
    ListItem(
        headlineContent = { Text(stringResource(R.string.developer_tools)) },
        modifier = Modifier.clickable { onConfirm() },
    )
}
