package unnamed

// Names the copy of Kotlin's sequence helpers (SequencesKt.java, first commit) builds its sequences
// with. Each is a kotlin.sequences.Sequence whose iteration hands on to the standard library.

/** The facade part SequencesKt extends, as Kotlin's multifile facade classes do. */
abstract class SequenceBase

/** A sequence the helpers take and give back. */
interface ElementSequence<T> : Sequence<T>

/** The sequence `drop` takes. */
interface SourceSequence<T> : ElementSequence<T>

/** A sequence that drops or takes by trimming itself instead of being wrapped again (Kotlin's DropTakeSequence). */
interface PrefixLimitSequence<T> : ElementSequence<T> {
    fun trim(count: Int): ElementSequence<T>
    fun limit(count: Int): ElementSequence<T>
}

/** [sequence] less its first [count] elements. */
class BytesOutputStream<T>(private val sequence: Sequence<T>, private val count: Int) : PrefixLimitSequence<T> {
    override fun iterator(): Iterator<T> = sequence.drop(count).iterator()
    override fun trim(count: Int): ElementSequence<T> =
        (this.count + count).let { if (it < 0) BytesOutputStream(this, count) else BytesOutputStream(sequence, it) }
    override fun limit(count: Int): ElementSequence<T> = TakeLimitFlow(this, count)
}

/** The first [count] elements of [sequence]. */
class TakeLimitFlow<T>(private val sequence: Sequence<T>, private val count: Int) : PrefixLimitSequence<T> {
    override fun iterator(): Iterator<T> = sequence.take(count).iterator()
    override fun trim(count: Int): ElementSequence<T> =
        if (count >= this.count) EmptyElementSequence.cast() else BytesOutputStream(this, count)
    override fun limit(count: Int): ElementSequence<T> = if (count >= this.count) this else TakeLimitFlow(sequence, count)
}

/** The elements of [sequence] for which [predicate] answers [sendWhen] (Kotlin's FilteringSequence). */
class LEDecoder2<T>(
    private val sequence: Sequence<T>,
    private val sendWhen: Boolean,
    private val predicate: (T) -> Boolean,
) : ElementSequence<T> {
    override fun iterator(): Iterator<T> = sequence.filter { predicate(it) == sendWhen }.iterator()
}

/** [sequence] with each element passed through [transformer]; `zip` reads both fields. */
class ChunkedFlow<T, R>(@JvmField val sequence: Sequence<T>, @JvmField val transformer: (T) -> R) : ElementSequence<R> {
    override fun iterator(): Iterator<R> = sequence.map(transformer).iterator()
}

/** The elements of each [transformer] result, in turn, as [iteratorOf] iterates it (Kotlin's FlatteningSequence). */
class ZippedFlow<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iteratorOf: (R) -> Iterator<E>,
) : ElementSequence<E> {
    override fun iterator(): Iterator<E> = sequence.flatMap { iteratorOf(transformer(it)).asSequence() }.iterator()
}

/**
 * Two sequences behind one constructor: kind 0 is [source] with each key that [function] gives kept
 * once (Kotlin's DistinctSequence); kind 1 starts at what [source], a () -> T?, gives and goes on with
 * [function] until it gives null (Kotlin's GeneratorSequence).
 */
class PermaD(private val source: Any, private val function: (Any?) -> Any?, private val kind: Byte) : ElementSequence<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = when (kind.toInt()) {
        0 -> (source as Sequence<Any?>).distinctBy(function).iterator()
        else -> generateSequence(source as () -> Any?) { function(it) }.iterator()
    }
}

/** The helpers' small functions by kind: 23 tells a null element, 24 is the identity key. */
class SequenceLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(element: Any?): Any? = if (kind.toInt() == 23) element == null else element
}

/** The flatten step's functions by kind: 10 iterates an element that is a sequence, 11 is the identity. */
class FlattenLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(element: Any?): Any? = if (kind.toInt() == 10) (element as Sequence<*>).iterator() else element
}

/** A () -> value that gives [value] each time (kind 0, the generated sequence's seed). */
class ConstantSupplier(private val value: Any?, @Suppress("unused") private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = value
}

/** The sequence with no elements. */
object EmptyElementSequence : PrefixLimitSequence<Any?> {
    override fun iterator(): Iterator<Any?> = emptySequence<Any?>().iterator()
    override fun trim(count: Int): ElementSequence<Any?> = this
    override fun limit(count: Int): ElementSequence<Any?> = this
    @Suppress("UNCHECKED_CAST")
    fun <T> cast(): ElementSequence<T> = this as ElementSequence<T>
}

object SpanWrapper {
    /** The given sequences as a sequence of them (Kotlin's sequenceOf). */
    @JvmStatic
    fun listbuilder(elements: Array<ElementSequence<*>>): ElementSequence<ElementSequence<*>> =
        object : ElementSequence<ElementSequence<*>> {
            override fun iterator(): Iterator<ElementSequence<*>> = elements.iterator()
        }
}

object StringAppends {
    /** Appends [element] as joinToString does: through [transform] if given, else as text. */
    @JvmStatic
    fun appendElement(buffer: Appendable, element: Any?, transform: ((Any?) -> CharSequence)?) {
        when {
            transform != null -> buffer.append(transform(element))
            element is CharSequence? -> buffer.append(element)
            element is Char -> buffer.append(element)
            else -> buffer.append(element.toString())
        }
    }
}
