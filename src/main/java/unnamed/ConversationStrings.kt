package unnamed

import android.content.Context
import dev.ipf.whitenoise.android.R

/** A conversation's texts that its group changes report with, read from the app's resources. */
class ConversationStrings(context: Context) {
    /** "%1$s is already in this group": the invite of a member the group already holds. */
    @JvmField val duplicateMemberFormat: String = context.getString(R.string.add_member_already_in_group)
}
