package unnamed

import android.app.ActivityOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/*
 * The names AppUtils2 calls: a polled request's result and what a late one fires (pollUntilDeadline), the activity
 * options a text classification's pending intent is sent with (sendPendingIntent), and its composable singletons.
 */

/** A polled request's result (AppUtils2.pollUntilDeadline): its status and, once it succeeded, its value. */
class StatusResult(@JvmField val status: ResultStatus, @JvmField val value: Long? = null) {
    fun isSuccessful(): Boolean = status == ResultStatus.SUCCESS
}

/** Fired when a polled value comes back past the deadline it was asked for (AppUtils2.pollUntilDeadline). */
fun interface RefreshTrigger {
    fun refresh()
}

/** API 36's MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS (the SDK the build compiles against is 35). */
private const val MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS = 3

/** From API 34 on, the sent pending intent may start its activity from the background (its creator's opt-in). */
fun ActivityOptions.applyForApi34(): ActivityOptions =
    setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)

/** From API 36 on, the same opt-in under the mode that replaced MODE_BACKGROUND_ACTIVITY_START_ALLOWED. */
fun ActivityOptions.applyForApi36(): ActivityOptions =
    setPendingIntentBackgroundActivityStartMode(MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS)

/**
 * The admin transfer's parts (ComposeContentLambdas): 23 its people search field's label, 25 the icon of the action
 * that opens the picker (aya.b, named for a reader), else the search field's leading search icon.
 */
@Composable
fun searchFieldPart(kind: Int) {
    when (kind) {
        23 -> Text(stringResource(R.string.search_people_hint))
        25 -> Icon(Icons.Filled.AdminPanelSettings, contentDescription = stringResource(R.string.transfer_admin))
        else -> Icon(Icons.Filled.Search, contentDescription = null)
    }
}
