package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/*
 * Compose's runtime and the app theme under the names the first commit's Kotlin composables give them, so that
 * lines sessions had rewritten to the library's names have their first-commit text back.
 */

/** Ends a node (true) or a replace group (false): [Composer.endNode] or [Composer.endReplaceGroup]. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The same under ChatComposeUi's name. */
fun Composer.end(isNode: Boolean) = q(isNode)

/** A remembered composable block (ChatAppUtils' lambdas): the runtime's ComposableLambda. */
typealias ro1 = ComposableLambda

/** Makes one: composableLambdaInstance. */
fun ro1(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** The app theme's value as the theme local holds it (ChatAppUtils reads its colours and typography). */
typealias cj5 = ThemeHolder
