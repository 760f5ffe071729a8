package unnamed

/** A user name and password, both non-blank (NetworkHelpers.makeCredentialPair), that the account's notification set-up takes. */
class CredentialPair(@JvmField val first: String, @JvmField val second: String)
