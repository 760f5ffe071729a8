package unnamed

import kotlin.coroutines.Continuation

/**
 * A Notifications page row turned on after the permission answer, as SettingsActionHandler 22 launches it (kind 8:
 * the native push row, PermissionFollowUp's row for every kind but 4 and 5): PermissionFollowUp under the name that
 * caller builds. SyncCoordinator keeps two of them, primaryBackend and secondaryBackend.
 */
class CacheBackend(viewModel: AppViewModel, completion: Continuation<*>?, kind: Byte) :
    PermissionFollowUp(viewModel, completion, kind)
