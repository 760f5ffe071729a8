@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

/** Material 3's bottom-sheet positions (Hidden, Expanded, PartiallyExpanded), as ActionLambda 26 and StateAction 8 name them. */
typealias SheetPosition = androidx.compose.material3.SheetValue
