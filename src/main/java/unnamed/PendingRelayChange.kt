package unnamed

/*
 * The relays page's change in flight, as RelayListScreens.kt names it: the first commit's ChatOptions (the relay list
 * edit that DraftStateHolder holds while it runs; RelayListSyncTask hands it to RelayListSection as `pending`) and its
 * RemovingEvent (a relay being removed from a list). The add spinner shows on the tab whose type matches a pending add.
 */
typealias PendingRelayChange = ChatOptions

typealias PendingRelayRemove = RemovingEvent

/** An address being added to the list of this type (the one edit of ChatOptions that no first-commit class holds). */
data class PendingRelayAdd(val type: RelayListType) : ChatOptions
