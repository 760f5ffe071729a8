package unnamed

/**
 * What a catch-up's replacement step ended in (replaceLoop_pair's `replace`): it succeeded, it failed,
 * or a newer catch-up superseded it (which replaceLoop_pair never lets out of the loop).
 */
data class ReplaceResult(val kind: ReplaceResultKind)

/** The three ends of a replacement step, as replaceLoop_pair maps them. */
enum class ReplaceResultKind { Success, Failure, Superseded }
