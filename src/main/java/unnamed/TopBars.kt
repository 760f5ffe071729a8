package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/** The top bars ComposableContentLambda3 draws, and the parts of them it hands in. */
object TopBars {
    /**
     * material3's TopAppBar in the argument order the restarts hand it, with its call's default mask (bit n set:
     * parameter n at the library's default), as SettingsScreensKt's bar: handed on to BoxAppBar.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun appBar(
        title: Function2<*, *, *>,
        modifier: Modifier?,
        navigationIcon: Function2<*, *, *>?,
        actions: Function3<*, *, *, *>?,
        expandedHeight: Float,
        windowInsets: WindowInsets?,
        colors: TopAppBarColors?,
        scrollBehavior: TopAppBarScrollBehavior?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = BoxAppBar.render(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, composer, changed, mask)

    /** A bar's back button: the arrow, running [onBack] (BarContentLambda, BackTopBar). */
    @JvmStatic
    @Composable
    fun backIcon(onBack: Function0<*>) {
        IconButton(onClick = { onBack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
        }
    }

    /** A bar's title: the app's name (PrimaryBarContent, SecondaryBarContent). */
    @JvmStatic
    @Composable
    fun appTitle() {
        Text(stringResource(R.string.app_name))
    }
}
