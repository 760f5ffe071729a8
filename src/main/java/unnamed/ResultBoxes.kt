@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

/**
 * The boxed kotlin.Result that a suspend lambda written in Java returns (`new Result(v)` in the first
 * commit): Java cannot reach Result's constructor or box-impl.
 */
object ResultBoxes {
    @JvmStatic
    fun box(value: Any?): Any = Result<Any?>(value)
}
