package unnamed

import java.security.SecureRandom

/** Ids for new keys of a keyset (MultiHolder's keyset manager draws one until it is not in the keyset yet). */
object KeyIds {
    private val random = SecureRandom()

    /** A random positive id: zero is never drawn, so an id always names a key. */
    @JvmStatic
    fun random(): Int {
        var id = 0
        while (id == 0) {
            id = random.nextInt() and Int.MAX_VALUE
        }
        return id
    }
}
