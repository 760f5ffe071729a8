@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Locale

/**
 * The date picker (RenderedKeyPackage 0 is its restart): material3's DatePicker over [state], with the app's
 * [dateFormatter] (its dates, and a month with its year as the yMMMM skeleton), [colors], the [title] and
 * [headline] slots, the mode toggle when [showModeToggle], and the focus requester that [focus] holds.
 */
object FlowScreen {
    @JvmStatic
    @Composable
    fun Content(
        state: FlowHolder, modifier: Modifier, dateFormatter: DateFormatter, colors: FlowState,
        title: (@Composable () -> Unit)?, headline: (@Composable () -> Unit)?, showModeToggle: Boolean, focus: AttachmentStore,
    ) {
        val formatter = object : DatePickerFormatter {
            override fun formatMonthYear(monthMillis: Long?, locale: Locale): String? =
                monthMillis?.let { DateFormatHelpers.formatSkeletonDate(it, "yMMMM", locale, dateFormatter.skeletonCache) }

            override fun formatDate(dateMillis: Long?, locale: Locale, forContentDescription: Boolean): String? =
                dateFormatter.formatDate(dateMillis, locale, forContentDescription)
        }
        DatePicker(state, modifier, formatter, colors.colors, title, headline, showModeToggle, focus.requester)
    }
}
