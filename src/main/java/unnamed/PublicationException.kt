package unnamed

/** A failure of a publication that TimelineMessageResolver passes on instead of reporting Unavailable. */
class PublicationException(message: String?) : Exception(message)
