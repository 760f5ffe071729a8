package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.runtime.MutableFloatState
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.AnimationSpec

/*
 * FileImportCoroutine's and FileUploadCoroutine's names: kind 0 of the coroutine is an anchored state's drag to a
 * target's anchor, kind 1 the installer that opens the package installer on a downloaded file; FileUploadCoroutine
 * hands that installer and a permission request (Action kind 2) to PermissionInstallUtils' install flows.
 */

/** The anchored state that FileImportCoroutine kind 0 drags: foundation's anchored draggable state as `ok` holds it. */
typealias AnchoredState = ok

/** The anchors that drag's target is looked up in. */
typealias DragAnchors = ok.Anchors

/** The state's offset as a float state. */
val ok.floatState: MutableFloatState get() = j.state

fun MutableFloatState.readFloat(): Float = floatValue

/** How an install request may go on (ChatSyncRunner builds it; FileImportCoroutine's ImportCallback). */
class InstallOptions(
    /** Whether the screen the installer opens over is still there to show it (else DestinationNotVisible). */
    @JvmField val isDestinationVisible: () -> Boolean,
    /** Whether a package installer may be opened at all (else NoInstaller). */
    @JvmField val isInstallerAvailable: () -> Boolean,
    /** Told once the installer is opened. */
    @JvmField val onOpened: () -> Unit,
)

typealias ImportCallback = InstallOptions

/** What FileUploadCoroutine's permission request opens the "install unknown apps" settings through: the screen's result launcher. */
typealias MultipartBody = suspend (Any?) -> Any?

/** A context's check as a function (kind 13: whether the app may ask to install packages). */
class ContextLambda(private val context: Context?, private val kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean = when (kind.toInt()) {
        13 -> context!!.packageManager.canRequestPackageInstalls()
        else -> error("ContextLambda: unknown kind $kind")
    }
}

object FileImports {
    /**
     * FileImportCoroutine kind 1, an installer of PermissionInstallUtils' flows: opens the package installer on [file]
     * (named [name], of type [mediaType]) as a new task, with read access to its content URI when [grantRead]. Answers
     * at once: DestinationNotVisible while the screen is gone, MissingArtifact or InstallUnsupported for a file that is
     * not there or not a package, InstallPermissionRequired where the app may not yet ask to install (from API 26,
     * [canRequestInstalls]), NoInstaller, NoHandler or SecurityFailure, else Opened.
     */
    @JvmStatic
    fun importFile(
        context: Context?,
        file: File?,
        name: String?,
        mediaType: String?,
        grantRead: Boolean,
        sdkInt: Int,
        canRequestInstalls: () -> Boolean,
        options: InstallOptions?,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>,
    ): InstallResult {
        if (options != null && !options.isDestinationVisible()) return InstallResult.DestinationNotVisible
        if (context == null || file == null || !file.isFile) return InstallResult.MissingArtifact
        if (!ContentUtils.isApk(mediaType, name ?: file.name)) return InstallResult.InstallUnsupported
        if (sdkInt >= 26 && !canRequestInstalls()) return InstallResult.InstallPermissionRequired
        if (options != null && !options.isInstallerAvailable()) return InstallResult.NoInstaller
        @Suppress("DEPRECATION")
        val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
            .setDataAndType(ContentUtils.uriForFile(context, file), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (grantRead) intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return try {
            context.startActivity(intent)
            options?.onOpened?.invoke()
            InstallResult.Opened
        } catch (e: ActivityNotFoundException) {
            InstallResult.NoHandler
        } catch (e: SecurityException) {
            InstallResult.SecurityFailure
        }
    }
}

object AnchorAnimations {
    /**
     * FileImportCoroutine kind 0: drags [state] from [start] to [target]'s position among [anchors] (the state's own
     * when null) with [spec] (a spring when null), each step handed to [scope]'s dragBy; nothing for a target with no
     * anchor. Runs on [continuation]: its result, or COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun animate(
        state: AnchoredState,
        start: Float,
        scope: DragScope?,
        anchors: DragAnchors?,
        target: Any?,
        spec: AnimationSpec<Float>?,
        continuation: Continuation<Any?>,
    ): Any? {
        val drag: suspend () -> Unit = {
            val targetOffset = (anchors ?: state.c()).f(target)
            if (!targetOffset.isNaN()) {
                var previous = if (start.isNaN()) 0f else start
                animate(previous, targetOffset, 0f, spec ?: spring()) { value, _ ->
                    scope?.dragBy(value - previous)
                    previous = value
                }
            }
        }
        return drag.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * FileUploadCoroutine's install without a permission handoff: PermissionInstallUtils.checkInstallPermission with
 * [scanForExisting] (FileImportCoroutine kind 1) as the installer and [launchInstaller] (Action kind 2) as the request.
 */
@Suppress("UNCHECKED_CAST")
suspend fun checkInstallPermission(
    apkPath: File,
    originalFileName: String,
    callerAppName: String,
    scanForExisting: FileImportCoroutine,
    launchInstaller: Action,
): InstallResult = PermissionInstallUtils.checkInstallPermission(
    apkPath,
    originalFileName,
    callerAppName,
    scanForExisting as suspend (File, String, String) -> InstallResult,
    launchInstaller as suspend () -> Boolean,
)

/** The same with the permission handoff [sessionId] (PermissionInstallUtils.handlePermissionHandoff). */
@Suppress("UNCHECKED_CAST")
suspend fun handlePermissionHandoff(
    updatedPath: File,
    originalFileName: String,
    callerAppName: String,
    scanForExisting: FileImportCoroutine,
    launchInstaller: Action,
    sessionId: InstallCallbacks,
): InstallResult = PermissionInstallUtils.handlePermissionHandoff(
    updatedPath,
    originalFileName,
    callerAppName,
    scanForExisting as suspend (File, String, String) -> InstallResult,
    launchInstaller as suspend () -> Boolean,
    sessionId,
)
