package unnamed

/**
 * Whether a link's path names a media file (TimelinePartitioner's `pathChecker.matches(path)`): the
 * path holds a match of [pattern], MessageCache's image extensions anchored at the end of the path.
 */
class MediaPathChecker(private val pattern: Regex) {
    fun matches(path: String): Boolean = pattern.containsMatchIn(path)
}
