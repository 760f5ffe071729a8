package unnamed

/** Where a message selection was started; COMPOSER is the composer's own. */
enum class SelectionOrigin {
    COMPOSER,
}
