package unnamed

import org.json.JSONException

/**
 * The image search's result page parser under the name the search step calls (SuspendActionLambda2 18,
 * the second DuckDuckGo request's JSON): [parseImageSearchResults]'s list of images, first-seen order,
 * at most 200. Malformed JSON throws, which the search step reports as an ImageSearchException.
 */
object ImageResultParser {
    @JvmStatic
    @Throws(JSONException::class)
    fun parse(json: String): List<ImageSearchResult> = parseImageSearchResults(json)
}
