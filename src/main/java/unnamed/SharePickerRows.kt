package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The share sheet's fixed list items (DispatchFunction2 kind 2 adds them through MemberFetcher's names): a
 * progress indicator while no chat has loaded, the "no chats yet" line when the account has none, and the
 * small space above the loaded chats.
 */
object SharePickerRows {
    @JvmField
    val loading: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    @JvmField
    val empty: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.no_chats_yet),
            Modifier.fillMaxWidth().padding(24.dp),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }

    @JvmField
    val loaded: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(4.dp)) }
}
