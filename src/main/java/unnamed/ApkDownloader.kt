@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/** The downloaded APK's SHA-256 is not its release's (BackgroundJobCoroutine 21 shows app_self_update_hash_mismatch). */
class HashMismatchException(expected: String, actual: String) :
    IOException("SHA-256 of the download is $actual, the release's is $expected")

/**
 * Fetches a release's APK into a file for the self-update (BackgroundJobCoroutine 21), on the IO dispatcher, telling
 * [download]'s progress the bytes written so far, and checks the file's SHA-256 against the release's. The outcome is
 * the file or, on any failure (cancellation too, which the caller throws again), kotlin.Result's failure box as the
 * caller tests it; the file of a failed download is deleted.
 */
object ApkDownloader {
    suspend fun download(release: ApkAsset, target: File, progress: (Long) -> Unit): Any? = withContext(Dispatchers.IO) {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            fetchInto(release.url, target) { buffer, count, written, _ ->
                digest.update(buffer, 0, count)
                progress(written)
            }
            val actual = CollectionUtils.toHex(digest.digest(), "", MessageValueConverter(25.toByte()), 30)
            if (!actual.equals(release.sha256, ignoreCase = true)) throw HashMismatchException(release.sha256, actual)
            target
        } catch (e: Throwable) {
            target.delete()
            ResultFailure(e)
        }
    }
}

/** The self-update's downloader (BackgroundJobCoroutine 21 reads it from the update manager). */
val UpdateManager.downloader: ApkDownloader get() = ApkDownloader

/**
 * Whether a downloaded APK is the release it claims to be (BackgroundJobCoroutine 21, before it is offered for
 * install): the archive is this app's package and [signature], the SHA-256 of a signing certificate (hex), is among
 * its signers (PackageSignatures' digests). An archive that cannot be read is not.
 */
object ApkVerifier {
    fun verify(context: Context, file: File, signature: String): Boolean {
        val info = context.packageManager.getPackageArchiveInfo(file.absolutePath, PackageManager.GET_SIGNING_CERTIFICATES)
            ?: return false
        if (info.packageName != context.packageName) return false
        val signing = PackageSignatures.getSigningCertificates(info) ?: return false
        return signing.signers.any { it.equals(signature, ignoreCase = true) }
    }
}

/**
 * A download's progress as the update manager shows it (BackgroundJobCoroutine 21 hands it to the downloader): the
 * bytes so far of [release], out of its size, handed to [listener]. [kind] is the slot of the caller's form and
 * chooses nothing.
 */
class DownloadProgressHandler(
    private val updater: UpdateManager,
    private val release: ApkAsset,
    private val listener: (UpdateState) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Long) -> Unit {
    override fun invoke(downloaded: Long) = updater.track(DownloadProgress(release, downloaded, release.sizeBytes), listener)
}

/**
 * Fetches [url] into [target] (30 s connect and read timeouts; a status outside 2xx fails), handing each chunk read to
 * [onChunk] with the bytes written so far and the content length (-1 when unknown); stops once its coroutine is cancelled.
 */
suspend fun fetchInto(url: String, target: File, onChunk: (ByteArray, Int, Long, Long) -> Unit) {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 30_000
        connection.readTimeout = 30_000
        val status = connection.responseCode
        if (status !in 200..299) throw IOException("HTTP $status for $url")
        val length = connection.contentLengthLong
        connection.inputStream.use { input ->
            target.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                var written = 0L
                while (true) {
                    coroutineContext.ensureActive()
                    val count = input.read(buffer)
                    if (count < 0) break
                    output.write(buffer, 0, count)
                    written += count
                    onChunk(buffer, count, written, length)
                }
            }
        }
    } finally {
        connection.disconnect()
    }
}
