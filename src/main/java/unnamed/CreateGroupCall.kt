package unnamed

/**
 * The core request that GroupSuspendAdapter 14 and 21 run as "WhiteNoise.marmot.createGroup" for the
 * active account and a member's key, `(accountId, memberPubkey, null, 12)`: GroupOpContinuation's
 * variant 12, createGroupWith (an unnamed group whose only invited member is that key).
 */
typealias CreateGroupCall = GroupOpContinuation
