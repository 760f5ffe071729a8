/*
 * Prepares a profile image or banner through the uploader function, uploads it through the account
 * repository, and checks that the returned URL passes NameFilter.safeUrl before recording it in
 * the profile state. The label field marks the step to resume at (0 prepare, 1 upload, 2 finish).
 * The uploading field remembers across suspension whether the upload had begun, and that choice
 * picks the error message and tag. Failures other than cancellation are reported, and the kind's
 * busy and error states are reset whenever the block ends without suspending.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import dev.ipf.whitenoise.android.R

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import unnamed.ProfilePicture as ProfileImage
class ProfileImageUploader2(
    val uploader: Function1<Any?, Any?>,
    val host: AccountRepository,
    val kind: ProfileImageKind,
    val sourcePath: String?,
    val profileUrl: MutableState<Any?>,
    val imageUploading: MutableState<Any?>,
    val bannerUploading: MutableState<Any?>,
    val imageBusy: MutableState<Any?>,
    val imageError: MutableState<Any?>,
    val bannerBusy: MutableState<Any?>,
    val bannerError: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Copied into started on resumption, because locals are lost across suspension.
     */
    var uploading: Boolean = false
    var label: Byte = 0

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return ProfileImageUploader2(
            uploader,
            host,
            kind,
            sourcePath,
            profileUrl,
            imageUploading,
            bannerUploading,
            imageBusy,
            imageError,
            bannerBusy,
            bannerError,
            completion,
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as ProfileImageUploader2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val step = label.toInt()
        var started = false
        // Resumption only happens at labels 1 and 2; any other nonzero label fails.
        if (step != 0) {
            if (step != 1 && step != 2) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resuming at label 1 reads false and at label 2 reads true, because uploading is set
            // just before each suspending call.
            started = uploading
        } else {
            ChatSupport.rethrowIfFailed(value)
        }

        try {
            if (step == 0) {
                uploading = false
                label = 1
                // The uploader is called with this block as its continuation and must yield a
                // PreparedImage, either directly or as the resumed result.
                value = uploader.invoke(this)
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            } else {
                ChatSupport.rethrowIfFailed(value)
            }
            // Skipped when resuming from the upload, where value already holds the returned URL
            // string.
            if (step != 2) {
                val prepared = value as PreparedImage
                // started turns true before the request is built, so any failure from here on
                // counts as an upload failure, not a preparation failure.
                started = true
                val request = UploadBlock(sourcePath, prepared, null, 1.toByte())
                uploading = true
                label = 2
                value = host.upload(request, this)
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }

            // An unsafe URL throws here and is caught below as an upload failure, which leaves
            // profileUrl unchanged.
            val remoteUrl = NameFilter.safeUrl(value as String)
                ?: throw IllegalStateException("profile image upload returned an unsafe URL")
            val account = host.currentAccountId()
            // profileUrl must hold a ProfilePicture; it is replaced by the result of withUpload
            // for this kind.
            profileUrl.value = (profileUrl.value as ProfileImage).withUpload(kind, remoteUrl, sourcePath, account)
            // The per-kind uploading flag is cleared only when the current account id equals
            // sourcePath; otherwise it keeps its value.
            if (account == sourcePath) {
                when (kind) {
                    ProfileImageKind.IMAGE -> imageUploading.value = false
                    ProfileImageKind.BANNER -> bannerUploading.value = false
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation reaches the caller instead of being reported; the
            // finally block still runs.
            throw e
        } catch (e: Exception) {
            // If the uploader throws during preparation, started is false and the prepare toast
            // and PREPARE tag are used. If host.upload throws, started is true and the upload
            // toast and UPLOAD tag are used.
            val messageRes = if (started) {
                when (kind) {
                    ProfileImageKind.IMAGE -> R.string.toast_couldnt_upload_profile_image
                    ProfileImageKind.BANNER -> R.string.toast_couldnt_upload_profile_banner
                }
            } else {
                R.string.toast_couldnt_prepare_image
            }
            val tag = when (kind) {
                ProfileImageKind.IMAGE -> if (started) "PROFILE_IMAGE_UPLOAD" else "PROFILE_IMAGE_PREPARE"
                ProfileImageKind.BANNER -> if (started) "PROFILE_BANNER_UPLOAD" else "PROFILE_BANNER_PREPARE"
            }
            ErrorReporter.report(host, messageRes, tag, e)
        } finally {
            // A suspended return leaves the busy flags set until the block resumes.
            if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                when (kind) {
                    ProfileImageKind.IMAGE -> {
                        imageBusy.value = false
                        imageError.value = null
                    }
                    ProfileImageKind.BANNER -> {
                        bannerBusy.value = false
                        bannerError.value = null
                    }
                }
            }
        }
        return Unit
    }
}
