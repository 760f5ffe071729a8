package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** A section's default slots. */
object SectionDefaults {
    /**
     * The floating action button's content where it confirms the value chosen (ComposeLambda5 5: the button hands
     * the held value to the action): the check icon.
     */
    @JvmField
    val content: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null) }
}
