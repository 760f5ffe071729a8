package unnamed

/** What MultiCaseFunction3 kind 7 switches on and off: its enabled flag. */
class ToggleHolder(@JvmField var enabled: Boolean = true)
