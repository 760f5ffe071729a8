package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import org.osmdroid.config.Configuration

/**
 * The location picker (the attach sheet's Location, [shown] while it is open): the map (MapState), which the first
 * commit's LocationFetcher 1 centres on the device's position once the location permission is granted
 * (PermissionCheckSupplier 1 asks for it as the picker opens; a fine grant lets the fetch use gps), a bar while the
 * position is fetched, and "Send this location" (ActionLabelContent 18), enabled once the fetch has found the device's
 * position (before that the map stands at its default centre, 0,0), which hands the map's centre
 * (DispatchingCallback 1) to ScopedAction 5: the picker closes and the location is sent in the chat as its maps link
 * (BackgroundWorkCoroutine2 5). That send's follow-up sets the conversation's presenter back to following the newest
 * messages (SendCallback).
 */
object LocationPicker {
    @Composable
    fun Content(appState: AccountManager, controller: ChatController, shown: MutableState<Boolean>, presenter: SyncStateController) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // The map opens at the zoom that the fetch moves to (osmdroid centres on whole pixels, so a centre set far out
        // loses the position), its tiles asked for under the app's name (the tile servers refuse osmdroid's own).
        val map = remember {
            Configuration.getInstance().userAgentValue = context.packageName
            MapState(context).apply { setZoomLevel(16.0) }
        }
        val granted = remember { mutableStateOf(false) }
        val position = remember { mutableStateOf<GeoCoordinate?>(null) }
        val loading = remember { mutableStateOf(true) }
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { answers ->
            granted.value = answers.values.any { it }
        }
        LaunchedEffect(Unit) { PermissionCheckSupplier(permission, context, granted).invoke() }
        LaunchedEffect(granted.value) {
            if (granted.value) LocationFetcher(context, isLocationGranted(context), map, position, loading).invoke(this)
        }
        val send = remember(map, controller) {
            DispatchingCallback(map, ScopedAction(appState, shown, controller, scope, presenter, 5.toByte()), 1.toByte())
        }
        Dialog(onDismissRequest = { shown.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Surface(Modifier.fillMaxSize()) {
                Column {
                    if (granted.value && loading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
                    AndroidView({ map }, Modifier.weight(1f).fillMaxWidth())
                    Button(onClick = { send.invoke() }, enabled = position.value != null, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        ActionLabelContent(18.toByte()).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
    }
}
