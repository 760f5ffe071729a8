package unnamed

import androidx.compose.runtime.MutableState
import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.marmotkit.SelfMembershipFfi

/**
 * A group record with the parts that a roster decides (StateAction 18 rebuilds the record from a
 * group's roster): its admins, whether it is unrecoverable or disbanded, and the reader's own
 * membership, under the names the roster check gives them; the record's own copy does the rest.
 */
fun AppGroupRecordFfi.copy(
    adminIdsHex: List<String>,
    isUnrecoverable: Boolean,
    selfMembership: SelfMembershipFfi,
    isDisbanded: Boolean,
): AppGroupRecordFfi = copy(
    admins = adminIdsHex,
    unrecoverable = isUnrecoverable,
    selfMembership = selfMembership,
    disbanded = isDisbanded,
)

/**
 * The relays a profile is published to when the account names none of its own (BackgroundJobCoroutine
 * 18, for both its publish and its bootstrap relays): the app's relay defaults.
 */
val RelayDefaults.fallbackRelays: List<String>
    get() = list

/** The conversation's group id, as StateAction 25 reads it to select the group of its media slots. */
val ChatController.groupId: String
    get() = groupIdHex

/** Sets how the group's join went (StateAction 20: `operationState.setState(OperationState.FAILED)`). */
fun MutableState<OperationState?>.setState(state: OperationState) {
    value = state
}

/**
 * The two-argument StateAction that SyncJob builds for its reply and status states (kinds 10 and 11, handed to
 * ChatActions.send): the first commit's ResetStateAction under that name, which resets the state as its kind says
 * (10 and 11 to null).
 */
fun StateAction(state: MutableState<*>, kind: Int): Function0<Any?> = ResetStateAction(state, kind.toByte())
