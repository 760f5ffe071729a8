package unnamed

/**
 * AppGroupHelper.resolveAppGroupRow's `refreshEnabled`: a suspend function whose answer says whether
 * the chat item is looked up again once the group's details are loaded.
 */
typealias SessionFlag = suspend () -> Boolean
