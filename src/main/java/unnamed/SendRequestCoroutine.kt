/*
 * Wraps the three arguments in a RequestAction with kind 0 when caseIndex is 0 and 1 otherwise,
 * then returns repository.performRequest's result.
 */
package unnamed

class SendRequestCoroutine(
    private val repository: AccountRepository,
    private val caseIndex: Byte,
) : suspend (String, String, Boolean) -> Any? {

    override suspend fun invoke(arg1: String, arg2: String, flag: Boolean): Any? {
        val kind: Byte = if (caseIndex.toInt() == 0) 0 else 1
        val wrapper = RequestAction(arg1, arg2, flag, null, kind)
        return repository.performRequest(wrapper)
    }
}
