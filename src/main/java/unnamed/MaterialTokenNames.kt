@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

/** material3's token keys under the names NativePushFallbackKt's component defaults give them. */
typealias ColorRole = ColorSchemeKeyTokens
typealias ShapeRole = ShapeKeyTokens
typealias TypeScaleToken = TypographyKeyTokens
