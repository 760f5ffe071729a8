package unnamed

/**
 * Whether two key texts (a group's or a member's hex id) name the same thing: StateAction 18 compares
 * a roster's group id and its members' ids with the conversation's this way. Reading chosen
 *: case is ignored, as NetworkHelpers compares account hex ids.
 */
object TextCompare {
    fun matches(first: String?, second: String?): Boolean = GeneralUtils.equalsIgnoreCase(first, second)
}
