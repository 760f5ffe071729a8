package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The share sheet's bottom bar under R8's name (ShareScreenUi.ShareBottomBar: qna.a(null, content)): a raised
 * surface the width of the sheet, above the navigation bar, holding [content] (a composable lambda as the Java
 * screens hand it; its result is not read); a null modifier is the plain one.
 */
object qna {
    @Composable
    @JvmStatic
    fun a(modifier: Modifier?, content: @Composable () -> Any?) {
        Surface(modifier ?: Modifier, tonalElevation = 3.dp) {
            Box(Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 16.dp, vertical = 8.dp)) {
                content()
            }
        }
    }
}

/**
 * The bottom bar's content (fd8, ShareScreenUi.ShareBottomBar): the number of chosen chats in a badge, when
 * there are any, and the send button, enabled while the share has a chat to go to.
 */
@Composable
fun ShareSendRow(selectedCount: Int, onShare: () -> Unit, enabled: Boolean) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End), verticalAlignment = Alignment.CenterVertically) {
        if (selectedCount > 0) {
            Badge { Text(selectedCount.toString()) }
        }
        Button(onClick = onShare, enabled = enabled) {
            Text(stringResource(R.string.send))
        }
    }
}
