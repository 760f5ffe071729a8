package unnamed

/**
 * A picked profile or group image, ready to upload: where it came from (null when it was picked
 * from the device), its "WxH" size, its MIME type and its encoded bytes.
 */
class AdminTarget(
    val url: String?,
    val dimensions: String,
    val mimeType: String,
    val bytes: ByteArray,
)
