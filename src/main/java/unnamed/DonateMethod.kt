package unnamed

/**
 * One way to donate on the donation page (DonateTokens.DonateContent): the method's name, the label
 * of its address and the address itself, as the page reads them from its string resources
 * (donate_method_*, donate_*_address / donate_bitcoin_silent_payment, donate_*_value).
 */
data class DonateMethod(val name: String, val addressLabel: String, val address: String)
