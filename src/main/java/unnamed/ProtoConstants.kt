package unnamed

import java.nio.charset.Charset

/** The wire format's constants: strings go on the wire as UTF-8 ([charset]; ObjectHolder 26's writer). */
object ProtoConstants {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}
