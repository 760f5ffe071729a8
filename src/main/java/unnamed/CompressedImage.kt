package unnamed

/** A photo rendered with its recipe and encoded within its quality's limits (BitmapDecoder2.compress). */
class CompressedImage(val output: EncodedImage)
