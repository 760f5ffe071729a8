package unnamed.functions

/*
 * Kotlin's function types under the names the first commit's Kotlin files give them (each such file imports them):
 * there a value of each is any function, a lambda included. The Java classes that implement them implement the
 * interfaces unnamed.ay3, unnamed.yx3, unnamed.oy3, unnamed.TriFunction and unnamed.NoArgFunction, which are these function types too.
 */
typealias oy3 = Function2<Any?, Any?, Any?>



/**
 * oy3 with its argument and result types, as FetchJob implements it (oy3<ik2, xy1, Any?>, under that name by its
 * import): a two-argument function whose call is m, which invoke hands on to.
 */
interface TypedCall2<in A, in B, out R> : (A, B) -> R {
    fun m(a: A, b: B): R

    override fun invoke(a: A, b: B): R = m(a, b)
}
