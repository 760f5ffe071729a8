package unnamed

import androidx.compose.ui.Modifier

/** compose-ui's empty Modifier under the name the first commit's Kotlin screens read it by. */
object BaseModifier {
    val empty: Modifier = Modifier

    /** The same, as the Java bodies read it (ContentLambda). */
    @JvmField
    val X: Modifier = Modifier
}
