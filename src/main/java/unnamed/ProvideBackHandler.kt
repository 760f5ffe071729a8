package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/** The back handler and a picker's Select label under the names their callers give them. */
object ProvideBackHandler {
    /** BackHandler(enabled, onBack), its changed and default masks first (PaddedContainer's overlay): ComposeMath.ProvideBackHandler. */
    @JvmStatic
    fun register(changed: Int, defaults: Int, onBack: Function0<*>, composer: Composer, enabled: Boolean) =
        ComposeMath.ProvideBackHandler(changed, defaults, onBack, composer, enabled)

    /** The label of a picker's Select button (SettingsScreenLambda 8). */
    @JvmField
    val buttonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.select)) }
}
