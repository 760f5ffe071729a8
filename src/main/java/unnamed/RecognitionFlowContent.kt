package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/** The composable that RecognitionFlowLambda restarts. */
object RecognitionFlowContent {
    /**
     * The files last sent, one line each; a tap hands that file to [onPickFiles]. Reading chosen (no file calls it
     * but its restart): the restart's names decide the list and the callback; scope, store, clock and
     * backgroundColor are handed on by the restart and no file gives a reading for them here.
     */
    @JvmStatic
    @Composable
    fun render(
        lastSentFiles: List<*>,
        scope: CoroutineScope,
        store: ChatController,
        clock: AccountStore,
        backgroundColor: String,
        onPickFiles: OneArgFunction,
    ) {
        Column {
            for (file in lastSentFiles) {
                Text(file.toString(), Modifier.clickable { onPickFiles.invoke(file) })
            }
        }
    }
}
