@file:JvmName("ChatComposeUi")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import dev.ipf.whitenoise.android.R

/** Resolves the string resources used for group titles. */
fun createInviteHeader(context: Context): FlowHandler {
    val groupTitleInviteFrom = context.getString(R.string.group_title_invite_from)
    val groupTitlePeopleCount = ResourceFormat.format(R.string.group_title_people_count, context, groupTitleInviteFrom)
    val unknown = context.getString(R.string.unknown)
    val justYou = ResourceFormat.format(R.string.just_you, context, unknown)
    return FlowHandler(groupTitleInviteFrom, groupTitlePeopleCount, unknown, justYou)
}
