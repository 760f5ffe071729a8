package unnamed

import android.content.Context
import dev.ipf.whitenoise.android.R

/**
 * ChatComposeUi.kt's `createInviteHeader`, held here while that file is out of the build
 * (left-out.txt): the group-title texts, as the FlowHandler that its other caller
 * (ShortcutSyncContinuation) and ChatEditPolicy's titles read them. Delete it once
 * ChatComposeUi.kt builds.
 */
fun createInviteHeader(context: Context): FlowHandler {
    return FlowHandler(
        null,
        null,
        context.getString(R.string.unknown),
        context.getString(R.string.group_title_people_count),
        context.getString(R.string.just_you),
    )
}
