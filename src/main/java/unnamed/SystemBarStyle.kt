package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Sets the window's system bar icons for the full-screen page shown (the sign-in screen, SignInScreen; the app lock
 * screen, SettingsScreensKt.ToastTextSurface through Warnings.show): dark icons when [lightBars], over a light
 * background, light icons otherwise. By default the bars follow the theme's background.
 */
@Composable
fun ApplySystemBarStyle(lightBars: Boolean = MaterialTheme.colorScheme.background.luminance() > 0.5f) {
    val view = LocalView.current
    SideEffect {
        val window = view.context.findActivity()?.window ?: return@SideEffect
        WindowCompat.getInsetsController(window, view).run {
            isAppearanceLightStatusBars = lightBars
            isAppearanceLightNavigationBars = lightBars
        }
    }
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
