package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/** A deep link's route: the [link] and the activity ([packageName], [activityName]) that a VIEW of it opens. */
data class DeepLinkRoute(val link: Uri, val packageName: String, val activityName: String)

/**
 * The routes of the deep links the app reads (as ProfileLink names them: a nostr: link and a web profile link), as the
 * package manager resolves a VIEW of each (blocking: ContextListLoader.kt runs it on the IO pool): the app's own
 * activity where it takes the link; with [runWithFallback], where it does not, the device's default handler instead.
 * A link that nothing takes has no route.
 */
fun Context.appLockCheckGeneration(runWithFallback: Boolean): List<DeepLinkRoute> {
    return listOf(Uri.parse("nostr:"), Uri.parse("https://njump.me")).mapNotNull { link ->
        val view = Intent(Intent.ACTION_VIEW, link)
        val info = packageManager.resolveActivity(Intent(view).setPackage(packageName), PackageManager.MATCH_DEFAULT_ONLY)
            ?: if (runWithFallback) packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY) else null
        info?.activityInfo?.let { DeepLinkRoute(link, it.packageName, it.name) }
    }
}
