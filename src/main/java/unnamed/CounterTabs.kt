package unnamed

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

/**
 * A tab row's tabs over the counter it shows as selected (AccountSettingsProvider 11, ComposeLambda5 20's scrollable tab
 * row): the positions reached so far, 1 to the counter's position, each numbered; clicking one makes it the counter's
 * position. Reading chosen: the counter is the only value the row hands its tabs, and no file names them.
 */
@Composable
fun CounterTabs(counter: MutableIntState) {
    for (position in 0..counter.intValue) {
        Tab(
            selected = position == counter.intValue,
            onClick = { counter.intValue = position },
            text = { Text((position + 1).toString()) },
        )
    }
}
