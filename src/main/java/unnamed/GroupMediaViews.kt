package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R
import kotlin.coroutines.cancellation.CancellationException

/**
 * The chat's shared media in its details (GroupInfoScreen), made of the first commit's parts: the open chat's loaded
 * messages as TimelinePartitioner sorts them (ChatController.sharedMedia); the preview row of the newest twelve pictures
 * and videos (ComposeContentLambda2 5, ListItemContent 0's tiles) under See all (ActionLabelContent 21), which opens the
 * gallery, or, where the media failed to load, the row's error with its retry (GroupDetailsKt.MediaPreviewRow). A tapped
 * tile or gallery picture opens in the app's media viewer (MessageMediaViewer).
 */
object GroupMediaViews {
    /** The details' media row: nothing while the chat has shared no media, or before it is read. */
    @Composable
    @JvmStatic
    fun MediaSection(appState: AccountManager, controller: ChatController, onSeeAll: (TimelineState) -> Unit) {
        val retries = remember(controller) { mutableIntStateOf(0) }
        val media = remember(controller) { mutableStateOf<Any?>(null) }
        val opened = remember(controller) { mutableStateOf<Any?>(null) }
        val messages = controller.messages()
        LaunchedEffect(messages, retries.intValue) {
            media.value = try {
                controller.sharedMedia(checkNotNull(controller.accountKey) { "no account reads the conversation" })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorReporter.createError("MEDIA_LIBRARY_LOAD", e, LiteralText(e.message ?: e.toString()), true, 0)
            }
        }
        when (val shown = media.value) {
            is ErrorPresentation -> GroupDetailsKt.MediaPreviewRow(shown, yx3 { retries.intValue++; Unit }, currentComposer, 0)
            is TimelineState -> if (shown.items.isNotEmpty() || shown.hasOtherContent) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { onSeeAll(shown) }) { ActionLabelContent(21).invoke(this, currentComposer, 0) }
                }
                // the row's tiles are square, as high as the row may be
                Column(Modifier.heightIn(max = 96.dp)) {
                    ComposeContentLambda2(shown, controller, appState, shown.items, opened).e(this, currentComposer, 0)
                }
            }
        }
        Viewer(appState, controller, opened)
    }

    /**
     * The gallery that See all opens in the details' place: the shared media's pictures and videos by month
     * (CommentContent.showSharedMediaContent over MediaContent.mediaTimeline), and, while the chat also shares files or
     * links, their page (MediaContent.showFilesSection, whose rows open their file); back returns to the pictures, then
     * to the details ([onBack]).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun Gallery(appState: AccountManager, controller: ChatController, media: TimelineState, onBack: () -> Unit) {
        val others = remember(media) { mutableStateOf(false) }
        val opened = remember(media) { mutableStateOf<Any?>(null) }
        val back = { if (others.value) others.value = false else onBack() }
        BackHandler(onBack = back)
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(controller.getGroup().name) },
                    navigationIcon = {
                        IconButton(onClick = back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back)) }
                    },
                )
            },
        ) { padding ->
            Box(Modifier.padding(padding)) {
                if (others.value) {
                    MediaContent.showFilesSection(media, rememberLazyListState(), controller, appState)
                } else {
                    CommentContent.showSharedMediaContent(media, controller, appState as AccountRepository, { others.value = true }) { opened.value = it }
                }
            }
        }
        Viewer(appState, controller, opened)
    }

    /** The tapped picture or video ([opened], a GalleryItem) in the media viewer, as a conversation card's tap opens it. */
    @Composable
    private fun Viewer(appState: AccountManager, controller: ChatController, opened: MutableState<Any?>) {
        val item = opened.value as? GalleryItem ?: return
        val request = ConversationMediaViewerOpenRequest(item.mediaId, listOf(MediaAttachment(item.mediaIndex, item.reference)),
            item.mediaIndex, item.sender, item.recordedAt, false)
        MessageMediaViewer(controller, appState, request) { opened.value = null }
    }
}
