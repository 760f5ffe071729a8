package unnamed

import java.io.IOException

// The group image search's failures (SuspendActionLambda2 18, which UrlContentFetcher2.fetchTextAsync
// runs): a query that is empty once trimmed, a search page without the "vqd" token that the image
// endpoint needs, and a page or answer that did not come or could not be read. The search screen's
// messages for them are group_image_search_enter_query, _bad_response and _unavailable.

class EmptyQueryException(message: String) : IllegalArgumentException(message)

class MissingTokenException(message: String) : IOException(message)

class ImageSearchException : IOException()
