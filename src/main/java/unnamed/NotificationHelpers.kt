/*
 * Stateless helpers for notification and profile code: a capped doubling backoff, the decision
 * whether a group-invite update becomes a posted invite identity, the mapping of invite counts to
 * a toast, a merge of fetched profile metadata into the shown profile, and two suspend runners.
 * Apart from the public mutable cachedVector field, nothing here keeps state, so the helpers can
 * be called in any order.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import dev.ipf.marmotkit.NotificationTriggerFfi
import dev.ipf.marmotkit.NotificationUpdateFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.whitenoise.android.R
import java.util.concurrent.CancellationException
import androidx.compose.ui.graphics.vector.ImageVector as VectorAsset

object NotificationHelpers {
    @JvmStatic
    fun nextDoubledDelay(
        delayMs: Long,
        maxDelayMs: Long,
    ): Long {
        // Delays below 1 are raised to 1 so a zero start still grows: 0 with a max of 30000 gives
        // 2, and 20000 gives 40000, capped to 30000.
        val atLeastOne = if (delayMs < 1L) 1L else delayMs
        if (atLeastOne >= maxDelayMs) return maxDelayMs
        // Above half of Long.MAX_VALUE the doubling would overflow to a negative number, so the
        // cap is returned instead.
        if (atLeastOne > Long.MAX_VALUE / 2) return maxDelayMs
        return (atLeastOne * 2).coerceAtMost(maxDelayMs)
    }

    @JvmStatic
    fun buildInviteNotification(
        event: NotificationUpdateFfi,
        notificationsAllowed: Boolean,
        silenceAppUnlocked: Boolean,
        shownAt: String?,
    ): PostedGroupInviteIdentity? {
        val isInviteToShow = notificationsAllowed && event.trigger == NotificationTriggerFfi.GROUP_INVITE
        val hasStableIdentity =
            !StringChecks.isBlank(event.notificationKey) &&
                !StringChecks.isBlank(event.sender.accountIdHex)
        // Null means no notification: notifications are off, the trigger is not a group invite, or
        // the key or sender id is blank.
        if (!isInviteToShow || !hasStableIdentity) return null
        val identity =
            GroupInviteNotificationIdentity(
                event.notificationKey,
                event.accountRef,
                event.groupIdHex,
                event.groupName,
                event.sender.accountIdHex,
                event.receiver.accountIdHex,
                event.receiver.displayName,
            )
        // The shown-at value is only passed on when the app is not silently unlocked.
        return PostedGroupInviteIdentity(identity, shownAt.takeUnless { silenceAppUnlocked })
    }

    @JvmStatic
    fun inviteResultToToast(r: InviteResult): ToastMessage? {
        val attempted = r.attempted
        val failures = r.failures
        // Invalid counts are logged and give no toast, as does attempted 0; for example 3
        // attempted with 4 failures gives null.
        if (attempted < 0) {
            Logger.warn("attempted must be non-negative")
            return null
        }
        if (failures < 0 || failures > attempted) {
            Logger.warn("failures must be between 0 and attempted")
            return null
        }
        if (attempted == 0) return null
        val groupNames = r.groupNames ?: LiteralText("")
        return when {
            // One clean invite gives the singular toast and several clean ones the plural; with
            // failures, succeeded 0 selects the couldn't-add message, otherwise the partial one,
            // both carrying the group names, which default to empty text.
            failures == 0 && attempted == 1 -> ToastMessage(R.string.toast_invite_sent)
            failures == 0 -> ToastMessage(R.string.toast_invites_sent_to_groups)
            r.succeeded == 0 -> ToastMessage(R.string.toast_couldnt_add_members, groupNames, true)
            else -> ToastMessage(R.string.toast_invites_sent_to_groups_partial, groupNames, true)
        }
    }

    @JvmStatic
    fun mergeProfileMetadata(
        current: ProfilePresentation,
        metadata: UserProfileMetadataFfi?,
        localPresence: String?,
    ): ProfilePresentation {
        // With metadata present its displayName wins over its name and localPresence is ignored;
        // without metadata localPresence is the only source.
        val name =
            NameFilter.normalizeName(
                if (metadata != null) metadata.displayName ?: metadata.name else localPresence,
            )
        val avatarUrl = if (metadata != null) NameFilter.normalizeUrl(metadata.picture) else current.avatarUrl
        // Without metadata a null name keeps the current display name; with metadata a name that
        // normalizes to null clears it, and the avatar is taken from the metadata even when it
        // normalizes to null.
        return ProfilePresentation(
            name ?: current.displayName.takeIf { metadata == null && name == null },
            avatarUrl,
        )
    }

    @JvmStatic
    suspend fun invokeEachCatching(
        tasks: List<Pair<String, suspend () -> Any?>>,
        onError: Function2<Any?, Any?, Any?>,
    ) {
        for (entry in tasks) {
            val name = entry.first
            val task = entry.second
            // Tasks run in list order; a CancellationException is rethrown so cancellation stops
            // the loop, while any other failure goes to onError with the task's name and the next
            // task still runs.
            runCatching { task.invoke() }
                .onFailure { error ->
                    if (error is CancellationException) throw error
                    onError.invoke(name, error)
                }
        }
    }

    @JvmStatic
    suspend fun invokeIfTrue(
        condition: suspend () -> Boolean,
        action: suspend () -> Unit,
    ): Boolean =
        condition().also {
            if (it) action()
        }

    @JvmField
    var cachedVector: VectorAsset? = null
}
