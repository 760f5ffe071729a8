package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/*
 * The settings rows' small contents that SettingsScreensKt hands to its list items and bars (TitleLambda, IconLambda,
 * ComposableWrapper), in their plainest form: the text or icon they are given, the back button calling onBack.
 */

/** A row's title or subtitle (TitleLambda 14-17): the text as it is given. */
@Composable
fun SettingsRowText(text: String) {
    Text(text)
}

/** A row's leading icon (IconLambda 1); the row's title says what it is, so the icon has no description. */
@Composable
fun SettingsRowIcon(icon: ImageVector) {
    Icon(icon, contentDescription = null)
}

/** The settings top bar's navigation icon (ComposableWrapper 21): back, as the folder list's top bar shows it. */
@Composable
fun SettingsBackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
}
