package unnamed

/**
 * What a typed relay address is (NetworkHelpers.validateRelayUrl; the relays page's add field and lists): acceptable,
 * not a secure websocket address, or a host the app does not connect to. The relays page's exhaustive `when` names
 * exactly these three; NetworkHelpers calls the third UnsupportedHost, which stands for the same value.
 */
enum class UrlValidity {
    Acceptable,
    Invalid,
    ExternalNotSupported;

    companion object {
        @JvmField
        val UnsupportedHost = ExternalNotSupported
    }
}
