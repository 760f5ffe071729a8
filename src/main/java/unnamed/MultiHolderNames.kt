package unnamed

import android.content.Context
import java.nio.charset.Charset

/**
 * The wire writer's checks and constants (MultiHolder 9 checks the output it wraps, MultiHolder 3 reads the
 * charset strings go on the wire in).
 */
object ProtoChecks {
    @JvmField
    val UTF_8: Charset = ProtoConstants.charset

    /** [value], which must be given: a null one fails with the argument's [name]. */
    @JvmStatic
    fun <T : Any> checkNotNull(name: String, value: T?): T = value ?: throw NullPointerException(name)
}

/**
 * What a keyset's preference store is opened with (MultiHolder 1, the Android keyset manager's writer): the
 * context, the keyset's preference name (required), the preference file (null: the default shared preferences)
 * and the keyset manager that holds the keys.
 */
class Params(
    @JvmField val context: Context,
    @JvmField val keysetName: String?,
    @JvmField val prefFileName: String?,
    @JvmField val keysetManager: Any?,
)

/** MultiHolder 6's last-used times: a stored time is within the reference time when it is not older than it. */
object TimeChecks {
    @JvmStatic
    fun isWithin(reference: Long, time: Long): Boolean = time >= reference
}


