/*
 * The four ways a group join check can be rejected.
 */
package unnamed;

public enum GroupJoinFailure {
    GROUP_ID_MISMATCH,
    EMPTY_JOINED_ROSTER,
    LOCAL_MEMBER_MISSING,
    MEMBER_COUNT_MISMATCH
}
