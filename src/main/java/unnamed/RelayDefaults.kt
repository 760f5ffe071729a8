package unnamed

/**
 * The relays that MultiTaskCoroutine kind 16 passes with an account's NIP-65 or inbox list.
 * Reading chosen: none, as no file names a relay URL (the app holds none of its own).
 */
object RelayDefaults {
    @JvmField val list: List<String> = emptyList()
}
