package unnamed

/** An image reader's image-available listener (camera-core's ImageReaderProxy.OnImageAvailableListener under R8's name). */
fun interface gh4 {
    fun a(reader: hh4)
}
