package unnamed

/** The shell's hook on the app state's account ([AccountManager.client]): [onChange] runs when another account becomes the active one. */
class AccountClient {
    @JvmField var onChange: (() -> Any?)? = null
}
