package unnamed

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * material3's TextFieldDefaults.colors with the seven colours that the app's calls set (its container
 * and indicator colours, as packed colours), for Java (DialogColorDefaults); Unspecified leaves a
 * colour at the theme's.
 */
@Composable
fun textFieldColors(
    focusedContainerColor: Long,
    unfocusedContainerColor: Long,
    disabledContainerColor: Long,
    errorContainerColor: Long,
    focusedIndicatorColor: Long,
    unfocusedIndicatorColor: Long,
    disabledIndicatorColor: Long,
): TextFieldColors = TextFieldDefaults.colors(
    focusedContainerColor = Color(focusedContainerColor.toULong()),
    unfocusedContainerColor = Color(unfocusedContainerColor.toULong()),
    disabledContainerColor = Color(disabledContainerColor.toULong()),
    errorContainerColor = Color(errorContainerColor.toULong()),
    focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
    unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
    disabledIndicatorColor = Color(disabledIndicatorColor.toULong()),
)

/**
 * material3's TextFieldDefaults.colors with the ten colours that MediaPreviewContent's caption field
 * hands TextFieldColorsFactory: the focused, unfocused and disabled text colours, two container
 * colours, the cursor colour, the focused and unfocused indicator colours and the focused and
 * unfocused placeholder colours. Unspecified leaves a colour at the theme's.
 */
@Composable
fun textPlaceholderColors(
    focusedTextColor: Long,
    unfocusedTextColor: Long,
    disabledTextColor: Long,
    focusedContainerColor: Long,
    unfocusedContainerColor: Long,
    cursorColor: Long,
    focusedIndicatorColor: Long,
    unfocusedIndicatorColor: Long,
    focusedPlaceholderColor: Long,
    unfocusedPlaceholderColor: Long,
): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = Color(focusedTextColor.toULong()),
    unfocusedTextColor = Color(unfocusedTextColor.toULong()),
    disabledTextColor = Color(disabledTextColor.toULong()),
    focusedContainerColor = Color(focusedContainerColor.toULong()),
    unfocusedContainerColor = Color(unfocusedContainerColor.toULong()),
    cursorColor = Color(cursorColor.toULong()),
    focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
    unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
    focusedPlaceholderColor = Color(focusedPlaceholderColor.toULong()),
    unfocusedPlaceholderColor = Color(unfocusedPlaceholderColor.toULong()),
)
