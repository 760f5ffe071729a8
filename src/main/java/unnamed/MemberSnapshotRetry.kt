@file:JvmName("MemberSnapshotRetryKt")

package unnamed

/** The wait before retry [attempt] of a group member snapshot: MemberSnapshotRetryDelay's backoff. */
fun memberSnapshotRetryDelayMillis(attempt: Int): Long =
    MemberSnapshotRetryDelay.MEMBER_SNAPSHOT_RETRY_DELAY.invoke(attempt) as Long
