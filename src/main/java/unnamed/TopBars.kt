package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/** The top bars ComposableContentLambda3 draws, and the parts of them it hands in. */
object TopBars {
    /**
     * material3's TopAppBar in the argument order the restarts hand it (title, modifier, navigation icon, actions,
     * expanded height in dp, insets, colours, scroll behaviour); each default is the library's.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun appBar(
        title: Function2<*, *, *>,
        modifier: Modifier? = null,
        navigationIcon: Function2<*, *, *>? = null,
        actions: Function3<*, *, *, *>? = null,
        expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
        windowInsets: WindowInsets? = null,
        colors: TopAppBarColors? = null,
        scrollBehavior: TopAppBarScrollBehavior? = null,
    ) {
        @Suppress("UNCHECKED_CAST")
        TopAppBar(
            title = title as @Composable () -> Unit,
            modifier = modifier ?: Modifier,
            navigationIcon = (navigationIcon as (@Composable () -> Unit)?) ?: {},
            actions = (actions as (@Composable RowScope.() -> Unit)?) ?: {},
            expandedHeight = expandedHeight.dp,
            windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = colors ?: TopAppBarDefaults.topAppBarColors(),
            scrollBehavior = scrollBehavior,
        )
    }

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
