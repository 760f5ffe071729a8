package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.FileNotFoundException

/**
 * The whole content of [uri], read through the resolver (a picked image before it is uploaded:
 * GroupImageUploader, ContentResolverLambda's kind 19). Throws when the provider gives no stream.
 */
fun readBytes(contentResolver: ContentResolver, uri: Uri): ByteArray =
    (contentResolver.openInputStream(uri) ?: throw FileNotFoundException("Unable to open $uri")).use { it.readBytes() }
