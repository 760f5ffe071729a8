@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.collection.MutableLongObjectMap
import androidx.compose.foundation.text.selection.Selection

/** The selections by selectable id that a selection registry publishes (BackgroundJobCoroutine 9). */
internal typealias MutableLongMap = MutableLongObjectMap<Selection>
