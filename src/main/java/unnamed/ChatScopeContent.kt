package unnamed

/**
 * The content-commit role of ChatScope: the kind that wraps a committed keyboard content holds the
 * platform InputContentInfo in value, which ObjectHolder's commit handler reads as contentInfo.
 */
public val ChatScope.contentInfo: Any?
    get() = value
