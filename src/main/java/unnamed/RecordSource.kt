package unnamed

/**
 * What a [StateBox]'s records belong to: its [primary] and [secondary] values (MultiCaseFunction3 kind 2 tracks a
 * record only while both are set and not blank).
 */
class RecordSource(@JvmField val primary: String?, @JvmField val secondary: String?)
