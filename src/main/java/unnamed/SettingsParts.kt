package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The settings rows' small contents that SettingsScreensKt hands to its list items (TitleLambda, IconLambda), in
 * their plainest form: the text or icon they are given.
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
