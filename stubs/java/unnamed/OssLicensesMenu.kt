/*
 * Stand-in (stubs/): the licences menu of play-services-oss-licenses' v2 activity, which no registry
 * reached here serves (README). A plain screen over the app's own licence reading: the title,
 * then the licences that loadLicenses reads from the plugin's `third_party_license_metadata`, or its
 * "no licences" text; a tapped licence shows its text (LicenseLoader, `third_party_licenses`) until back.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dev.ipf.whitenoise.android.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the licence list kept in a view-model request owned by the activity, starting a load
 * whenever licences are available and the request holds no loaded list. Tapping a name keeps that
 * entry in saveable state and reads its text off the main thread with LicenseLoader. That text
 * shows until back clears the entry; on an IOException the error's message shows instead, or the
 * no-licences text if it has none.
 */
@Composable
fun OssLicensesMenu(title: String?, available: Boolean) {
    val context = LocalContext.current.applicationContext
    // The request lives in the activity's view-model store, so the list outlives a recreation.
    val owner = LocalActivity.current as ViewModelStoreOwner
    val request = remember(owner) {
        ViewModelProvider.create(owner, viewModelFactory { initializer { LicenseLoadRequest(context) } })[LicenseLoadRequest::class]
    }
    var open by rememberSaveable { mutableStateOf<NamedParcelable?>(null) }
    LaunchedEffect(request, available) {
        if (available && request.state.value !is LoadedLicenses) loadLicenses(request)
    }
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.safeDrawingPadding().padding(16.dp)) {
                val shown = open
                (shown?.name ?: title)?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
                if (shown != null) {
                    BackHandler { open = null }
                    val text by produceState("", shown) {
                        value = try {
                            withContext(Dispatchers.IO) {
                                LicenseLoader.load(context, "third_party_licenses", shown.timestamp, shown.priority)
                            }
                        } catch (e: IOException) {
                            e.message ?: context.getString(R.string.no_licenses_available)
                        }
                    }
                    Text(text, Modifier.verticalScroll(rememberScrollState()).padding(top = 12.dp))
                } else when (val state = request.state.value) {
                    is LoadedLicenses -> LazyColumn {
                        items(state.licenses.filterIsInstance<NamedParcelable>()) { license ->
                            Text(license.name, Modifier.fillMaxWidth().clickable { open = license }.padding(vertical = 12.dp))
                        }
                    }
                    is LicenseError -> Text(state.message, Modifier.padding(top = 12.dp))
                    else -> if (!available) Text(stringResource(R.string.no_licenses_available), Modifier.padding(top = 12.dp))
                }
            }
        }
    }
}
