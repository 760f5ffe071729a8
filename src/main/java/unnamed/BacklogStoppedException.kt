package unnamed

import java.util.concurrent.CancellationException

/**
 * The cause an automatic attachment download is cancelled with when its account's downloads are
 * paused (AccountActionTask 2): a cancellation, so the download's job ends as cancelled, not failed.
 */
class BacklogStoppedException(message: String) : CancellationException(message)
