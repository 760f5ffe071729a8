/*
 * Builds two helper objects from the options, context and request body, then passes the file and
 * names to one of two permission routines, chosen by whether sessionId is null, and returns that
 * routine's InstallResult.
 */
package unnamed

import android.content.Context
import java.io.File

internal suspend fun fileUploadCoroutine(
    apkPath: File,
    originalFileName: String,
    callerAppName: String,
    sessionId: InstallCallbacks?,
    outerCtx: InstallOptions,
    deviceContext: Context,
    activity: MultipartBody,
): InstallResult {
    // Both helpers are built once, before the branch, so each path receives the same instances.
    val scanForExistingFn  = FileImportCoroutine(deviceContext, outerCtx, null, 1)
    val launchInstaller    = Action(activity, deviceContext, null, 2)

    // Without callbacks the plain path is taken; otherwise they are handed on as well.
    return if (sessionId == null) {
        checkInstallPermission(
            apkPath          = apkPath,
            originalFileName = originalFileName,
            callerAppName    = callerAppName,
            scanForExisting  = scanForExistingFn,
            launchInstaller  = launchInstaller,
        )
    } else {
        // Here sessionId is known to be non-null, and apkPath is passed under the name
        // updatedPath.
        handlePermissionHandoff(
            updatedPath      = apkPath,
            originalFileName = originalFileName,
            callerAppName    = callerAppName,
            scanForExisting  = scanForExistingFn,
            launchInstaller  = launchInstaller,
            sessionId        = sessionId,
        )
    }
}
