package unnamed

/**
 * A listener handed on (an R8 lambda class; kind 9): the image-available listener that a forwarding
 * image reader sets on the reader it wraps, telling its own listener with the forwarding reader.
 */
class u31(private val source: Any?, private val listener: Any?, private val kind: Byte) : gh4 {
    override fun a(reader: hh4) {
        (listener as gh4).a(source as hh4)
    }
}
