package unnamed

import java.util.function.IntUnaryOperator

/** Advances an atomic counter by [step] (TraceSections' section cookies). */
class IntUpdater(private val step: Int) : IntUnaryOperator {
    override fun applyAsInt(operand: Int): Int = operand + step
}
