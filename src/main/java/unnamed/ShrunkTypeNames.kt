package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.colorspace.WhitePoint

/*
 * Library types under the names the first commit's Kotlin files give them (R8's shrunk names and one made-up name),
 * so that those lines keep their form: ChatAppUtils' selection set, drag state, colour spaces and images,
 * MediaComposablesKt's text field copy, AnimationUtils' bitmap painter, and the interactions that GuardedCollector,
 * MultiCaseSuspendAdapter and ScrollSpring follow.
 */
typealias ll8<T> = SnapshotStateSet<T>
typealias jz6 = MutableFloatState
typealias cp = ImageBitmap
typealias fv6 = Orientation
typealias z8a = WhitePoint
typealias AnimationSpec3 = Interaction
