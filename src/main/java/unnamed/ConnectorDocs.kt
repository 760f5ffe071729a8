@file:JvmName("ConnectorDocsKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp

/**
 * The AI agents manual setup's connector documentation row (AiAgentsSetupContent 1, a list item): its headline (the
 * docs title), its supporting line (the subtitle) and its trailing link icon, SettingsContentLambda's kinds 5, 6 and 7.
 */
object ConnectorDocs {
    @JvmField
    val text = composableLambdaInstance(-1391474561, false, SettingsContentLambda(5.toByte()))

    @JvmField
    val color = composableLambdaInstance(-1391474560, false, SettingsContentLambda(6.toByte()))

    @JvmField
    val icon = composableLambdaInstance(-1391474559, false, SettingsContentLambda(7.toByte()))
}

/** A settings section's card (SettingsSection.Card): [title] over [content]. */
@Composable
fun titledSettingsCard(title: String, content: Function2<Composer, Int, Any?>) {
    Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            content.invoke(currentComposer, 0)
        }
    }
}

/**
 * A link row's colours (ColorFactory.resolve): no container of its own, and the trailing icon in [iconColor] (packed),
 * the theme's primary when it is unspecified (ColorUtils.linkIcon).
 */
@Composable
fun linkRowColors(iconColor: Long): ListItemColors {
    val icon = Color(iconColor.toULong())
    return ListItemDefaults.colors(
        containerColor = Color.Transparent,
        trailingIconColor = if (icon.isSpecified) icon else MaterialTheme.colorScheme.primary,
    )
}
