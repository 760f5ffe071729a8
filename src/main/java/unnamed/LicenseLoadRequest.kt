package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import java.io.FileNotFoundException
import java.io.IOException

/**
 * The open-source licences screen's request (loadLicenses in MarmotSuspend.kt; BackgroundTask launches
 * that load in the request's own view-model scope unless the list is already loaded): the context the
 * list is read from and the screen's state, null until the load ends, then LoadedLicenses or LicenseError.
 */
class LicenseLoadRequest(@JvmField val context: Context) : ViewModel() {
    @JvmField
    val state: MutableState<LicenseState?> = mutableStateOf(null)
}

/** The licences could not be read: the reason shown in the list's place. */
data class LicenseError(val message: String) : LicenseState

/**
 * The dependencies' licences as the licences plugin lists them in the raw resource
 * `third_party_license_metadata` (the resource OssLicensesMenuActivity checks for, beside
 * `third_party_licenses`): one line a licence, "offset:length name", the licence text's place in
 * `third_party_licenses`, kept as NamedParcelable(offset, length, name) in the file's order.
 * With no such resource the read fails as an IOException with no message (the screen then shows
 * its "no licences" text).
 */
@Throws(IOException::class)
fun Context.fetchDependencyLicenses(): ArrayList<NamedParcelable> {
    val id = resources.getIdentifier("third_party_license_metadata", "raw", packageName)
    if (id == 0) throw FileNotFoundException()
    val licenses = ArrayList<NamedParcelable>()
    resources.openRawResource(id).bufferedReader().useLines { lines ->
        for (line in lines) {
            if (line.isBlank()) continue
            val space = line.indexOf(' ')
            val place = line.substring(0, space).split(':')
            licenses.add(NamedParcelable(place[0].toLong(), place[1].toInt(), line.substring(space + 1)))
        }
    }
    return licenses
}

/**
 * One licence's text (BootstrapCoroutine's kind 18, for a NamedParcelable of fetchDependencyLicenses):
 * the [length] bytes at [offset] of the raw resource [resourceName] (`third_party_licenses`), read as
 * UTF-8. With no such resource the read fails as fetchDependencyLicenses does; a resource shorter than
 * the place asks for fails as an EOFException.
 */
object LicenseLoader {
    @JvmStatic
    fun load(context: Context, resourceName: String, offset: Long, length: Int): String {
        val id = context.resources.getIdentifier(resourceName, "raw", context.packageName)
        if (id == 0) throw FileNotFoundException()
        context.resources.openRawResource(id).use { input ->
            val data = ByteOrderedDataInputStream(input)
            data.skipFully(offset.toInt())
            val bytes = ByteArray(length)
            data.stream.readFully(bytes)
            return String(bytes, Charsets.UTF_8)
        }
    }
}
