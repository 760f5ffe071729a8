package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The text preview restarted by SettingsPreviewLambda kind 21, in the (flags, composer, text) order of that class's
 * other delegates (AccountSettingsUi.e/g, OnboardingScreens.TitleText): the text as it is handed in.
 */
object TextScreens {
    @JvmStatic
    fun h(changed: Int, composer: Composer, value: String) {
        TEXT.invoke(value, composer, changed)
    }

    private val text: @Composable (String) -> Unit = { value -> Text(value) }

    private val TEXT = composableLambdaInstance(-1427603114, false, text)
}
