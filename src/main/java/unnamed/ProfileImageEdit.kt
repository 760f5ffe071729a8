package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A picked profile image's upload (ProfileComposables.startEditJob, from PickedImageHandler): the image is read
 * ([reader]) and made ready for upload (ImageDecoder2.prepareForUpload), then ProfileImageUploader2 uploads it for the
 * account active now and puts its URL into the form's [profile] (a ProfilePicture). The kind's uploading and busy
 * flags are set while it runs; the uploader clears them, and its third state, as it ends.
 */
object ProfileImageEdit {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun start(
        repository: AccountRepository,
        scope: CoroutineScope,
        profile: MutableState<Any?>,
        imageUploading: MutableState<Any?>,
        bannerUploading: MutableState<Any?>,
        imageBusy: MutableState<Any?>,
        imageError: MutableState<Any?>,
        bannerBusy: MutableState<Any?>,
        bannerError: MutableState<Any?>,
        kind: ProfileImageKind,
        reader: ContentReadLambda,
    ) {
        when (kind) {
            ProfileImageKind.IMAGE -> { imageUploading.value = true; imageBusy.value = true }
            ProfileImageKind.BANNER -> { bannerUploading.value = true; bannerBusy.value = true }
        }
        val prepare: suspend () -> Any? = { ImageDecoder2.prepareForUpload(reader() as ByteArray, null) }
        val upload = ProfileImageUploader2(
            prepare as Function1<Any?, Any?>, repository, kind, repository.currentAccountId(), profile,
            imageUploading, bannerUploading, imageBusy, imageError, bannerBusy, bannerError, null,
        )
        scope.launch(block = upload as suspend CoroutineScope.() -> Unit)
    }
}
