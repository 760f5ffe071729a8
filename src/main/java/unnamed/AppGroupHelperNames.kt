package unnamed

import dev.ipf.marmotkit.ChatListRowFfi

/** A chat list item's row as the core projects it (its projection), under AppGroupHelper.resolveAppGroupRow's name. */
val ChatListItem.chatRow: ChatListRowFfi? get() = projection
