/*
 * Suspend helpers that run blocking calls on Dispatchers.IO and apply the results back on the
 * caller's context. They refresh an onboarding snapshot and apply an invite release to it, send a
 * contact as a vCard attachment, run a task while capturing failures, transfer admin before
 * leaving a group, and cancel camera focus before resetting metering regions.
 */
package unnamed

import android.hardware.camera2.params.MeteringRectangle
import android.util.Log
import dev.ipf.marmotkit.OnboardingSnapshotFfi
import java.util.regex.Pattern
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun OnboardingSyncController.syncOnboardingSnapshot() {
    loadSnapshot()
    val source = snapshotSource
    // loadSnapshot runs before snapshotSource is read, and the fetched snapshot goes to onSnapshot
    // back on the calling context.
    val snapshot: OnboardingSnapshotFfi = withContext(Dispatchers.IO) {
        source.onboardingSnapshot()
    }
    onSnapshot(snapshot)
}

private suspend fun OnboardingSyncController.handleSnapshotEvent(release: InviteRelease) {
    val source = snapshotSource
    val snapshot: OnboardingSnapshotFfi? = withContext(Dispatchers.IO) {
        source.onboardingSnapshot()
    }
    // If there is no snapshot, or it does not match this account and release, any snapshot found
    // is still applied and the details section is expanded. The release itself is not processed.
    if (snapshot == null || !OnboardingSnapshots.matchesRelease(snapshot, accountIdHex, release)) {
        snapshot?.let(::onSnapshot)
        stateHolder.value = stateHolder.value.copy(
            detailsExpanded = true,
        )
        return
    }

    val releaseSource = snapshotSource
    val updatedSnapshot = withContext(Dispatchers.IO) {
        releaseSource.snapshotForInviteRelease(release)
    } ?: run {
        if (enabledFlag()) {
            listener()
        }
        return
    }

    onSnapshot(updatedSnapshot)
    // Error and progress are cleared only after the updated snapshot has been applied.
    stateHolder.value = stateHolder.value.copy(
        errorMessage = null,
        inProgress = false,
    )
}

internal suspend fun writeContactCard(
    contact: Contact,
    fa: AttachmentProcessor
) {
    val vcardBytes = withContext(Dispatchers.IO) {
        contact.toVcardBytes()
    }
    val displayName = contact.displayName()
    val nameOrThis = if (displayName.isBlank()) "contact" else displayName
    // Each character that is not a letter, digit, dot, underscore or hyphen becomes an underscore,
    // so "Ann Lee" becomes "Ann_Lee" and the file is "Ann_Lee.vcf".
    val sanitized = Pattern.compile("[^A-Za-z0-9._-]")
        .matcher(nameOrThis)
        .replaceAll("_")
    val baseName = sanitized.take(48).let { taken ->
        if (taken.isBlank()) "contact" else taken
    }
    val pendingAttachment = PendingAttachment(
        data = vcardBytes,
        mimeType = "text/vcard",
        filename = "$baseName.vcf",
    )
    // The non-null name, phone and email are joined one per line, and an all-blank result is
    // passed as null text.
    val messageText = listOfNotNull(
        contact.fullName,
        contact.phone,
        contact.email,
    ).joinToString("\n").takeUnless { it.isBlank() }

    val sentItem: DecodedItem = fa.store.sendItems(
        messageText,
        listOf(pendingAttachment),
    ) ?: return
    // The dismiss and open calls happen only when sendItems returns an item.
    fa.dismiss()
    fa.store.openItem(sentItem, null)
}

// Runs the task; any failure is reported together with the current attempt count.
private suspend fun TaskRunner.executeCatching(): Pair<TaskResult, Boolean> {
    val result = try {
        execute(true)
    } catch (e: Throwable) {
        // The attempt count is read when the failure happens, not when the task starts.
        val attempts = attemptCounter().current()
        TaskFailure(e, attempts)
    }
    // The Boolean is true on both the success and the failure path.
    return result to true
}

private suspend fun transferAdminAndLeave(
    action: GroupLeaveRequest,
    store: CacheStore
): Boolean {
    // The cast throws if action is not a LeaveSoleAdminTransfer. Leaving is attempted only after
    // the admin transfer succeeds.
    if (!store.transferAdmin((action as LeaveSoleAdminTransfer).newAdmin)) {
        return false
    }
    return store.leaveGroup((action as LeaveSoleAdminTransfer).groupId)
}

private suspend fun cancelFocusAndMetering(
    control: FocusMeteringControl
): PendingResult {
    val requestControl = control.requestControl
    if (CameraLog.isLoggable(3, "CXCP")) {
        Log.d("CXCP", "UseCaseCameraRequestControlImpl#cancelFocusAndMeteringAsync")
    }
    // Acquiring the session can throw CancellationException; here the cancel is awaited before the
    // regions are reset, and cancelledResult is used instead.
    val cancelResult = try {
        requestControl.graph().acquireSession().use { session ->
            session.cancelFocus(0L)
        }
    } catch (e: CancellationException) {
        if (CameraLog.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
        }
        FocusMeteringControl.cancelledResult
    }
    cancelResult.await()

    return try {
        requestControl.graph().acquireSession().use { session ->
            val regions: Array<MeteringRectangle> = FocusMeteringDefaults.meteringRegions
            session.updateMeteringRegions(
                aeRegions = regions.toList(),
                afRegions = regions.asList(),
                awbRegions = regions.asList(),
            )
        }
    } catch (e: CancellationException) {
        if (CameraLog.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
        }
        FocusMeteringControl.cancelledResult
    }
}
