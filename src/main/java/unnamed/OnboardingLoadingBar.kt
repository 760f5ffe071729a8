package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The onboarding's loading indicator's content (OnboardingViews.showLoadingIndicator hands it to its rounded
 * full-width surface as ValueHelpers.DEFAULT): an indeterminate bar across the surface, in the surface's content
 * colour (the theme's progress track colour) over the surface's own (its progress colour).
 */
@JvmField
val OnboardingLoadingBar: @Composable () -> Unit = {
    LinearProgressIndicator(
        Modifier.fillMaxWidth().padding(12.dp),
        color = LocalContentColor.current,
        trackColor = Color.Transparent,
    )
}
