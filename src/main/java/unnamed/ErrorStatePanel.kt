package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import dev.ipf.whitenoise.android.R

/**
 * A full-screen error (the start's, ConversationTimelineKt's conversation load, the chat list's): its
 * title, the error's message, and Retry while the error is one that may pass.
 */
@Composable
fun ErrorStatePanel(title: String, error: ErrorPresentation, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, textAlign = TextAlign.Center)
        Text(error.message.resolve(LocalContext.current), textAlign = TextAlign.Center)
        if (error.retryable) Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}
