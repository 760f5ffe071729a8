package unnamed

/**
 * One image of an image search's results (MediaUtils2.parseImageSearchResults): the image's URL, its
 * thumbnail's, the host of the page it is on, "width x height" when both are known, and its title.
 */
data class ImageSearchResult(
    val imageUrl: String,
    val thumbnailUrl: String?,
    val sourceHost: String?,
    val dimensions: String?,
    val title: String,
)
