package unnamed

/** What ChatController.lookupRecord keys a group record it read by: the reading account and the group. */
data class RecordInput(val accountRef: String, val groupIdHex: String)
