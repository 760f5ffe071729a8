/*
 * Asks the platform TextClassifier to widen a text range into a suggested selection, using the
 * handle's locales. On API 31 and later it also requests the classification and, when one comes
 * back, stores the derived classification result in the handle's state under its mutex. Otherwise
 * it only reports the new range to the handle.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

class SuggestTextSelection(
    private val outerText: CharSequence,
    private val initialRange: TextRange,
    private val outer: SpiTextSelectionHandle
) : suspend (TextClassifier) -> TextRange {

    override suspend fun invoke(textClassifier: TextClassifier): TextRange {
        val request = TextSelection.Request
            .Builder(outerText, initialRange.getStart(), initialRange.getEnd())
            .setDefaultLocales(outer.getLocales())
            .also { builder ->
                if (Build.VERSION.SDK_INT >= 31) {
                    // Only from API 31 can the request ask for the classification to be included
                    // in the result.
                    TextClassifierApi31.includeTextClassification(builder)
                }
            }
            .build()
        val selection = textClassifier.suggestSelection(request)
        val newRange = textRangeOf(selection.selectionStartIndex, selection.selectionEndIndex)

        // The classification is only attached to the selection result on API 31+.
        if (Build.VERSION.SDK_INT < 31 || selection.textClassification == null) {
            // Without a classification the handle is just told about the new range.
            outer.invokeOnSelectionRangeUpdate(outerText, newRange, textClassifier)
            return newRange
        }
        // The non-null assertion rests on the null check just above.
        val updated = outer.createClassificationResult(outerText, newRange, selection.textClassification!!)
        // The state write is serialized with other classification updates through the handle's
        // mutex.
        outer.classificationMutex.withLock {
            outer.classificationState.value = updated
        }
        return newRange
    }
}
