package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The shared media's content that ComposableContentLambda restarts (each of its kinds the same): the gallery of
 * [state] as [MediaContent.mediaTimeline] shows it, a tapped item handed to [onOpen]; while the conversation also
 * shares audio, files or links (TimelineState.hasOtherContent), a button under it runs [onShowOther]. Reading chosen:
 * no caller shows this body; the restart's values and TimelineState's flag decide it.
 */
object CommentContent {
    @Composable
    @JvmStatic
    fun showSharedMediaContent(state: TimelineState, chat: ChatController, accounts: AccountRepository, onShowOther: () -> Unit, onOpen: (Any?) -> Unit) {
        Column {
            if (state.hasOtherContent) {
                TextButton(onClick = onShowOther, modifier = Modifier.fillMaxWidth()) { Text("Files and links") }
            }
            MediaContent.mediaTimeline(state, rememberLazyListState(), chat, accounts, onOpen)
        }
    }
}
