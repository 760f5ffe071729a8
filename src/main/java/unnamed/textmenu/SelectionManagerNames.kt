@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed.textmenu

/**
 * Compose's text field selection manager, under a name that ToggleCoroutine imports as its StateMachine: an import
 * alias of the internal class itself loses to the class unnamed.StateMachine of ToggleCoroutine's own package.
 */
typealias TextFieldSelection = androidx.compose.foundation.text.selection.TextFieldSelectionManager
