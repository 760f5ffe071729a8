package unnamed

import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The recent-media list's cells (CompositeLambda kind 0: ItemLambda 1 and MediaLambda 17). */
object RecentMediaCells {
    /** One recent photo or video: its kind and name; a click runs [onClick]. */
    @JvmStatic
    @Composable
    fun cell(item: RecentMediaItem, onClick: Function0<*>) {
        Text(
            (if (item.isVideo) "Video: " else "Photo: ") + (item.uri.lastPathSegment ?: item.uri.toString()),
            modifier = Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(8.dp),
        )
    }

    /** The manage entry: asks again for the media permissions of this Android version. */
    @JvmStatic
    @Composable
    fun manage(launcher: LauncherDelegate) {
        TextButton(onClick = { launcher.launch(VersionPermissions.forSdk(Build.VERSION.SDK_INT)) }) { Text("Manage") }
    }
}
