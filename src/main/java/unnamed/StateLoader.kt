/*
 * Runs one of three jobs for a ToggleState, chosen by mode. Mode 0 refreshes it. Mode 1 collects a
 * StateReader flow, built with the default shape and equivalence, through a counting collector.
 * Any other value collects a ValueMapper-shaped flow into StateCollector(owner, 1).
 */
package unnamed


class StateLoader(
    private val owner: ToggleState,
    private val mode: Byte,
) {
    suspend operator fun invoke() {
        when (mode.toInt()) {
            0 -> owner.refresh()
            1 -> {
                val reply = eo9.observe(StateReader(owner, 5))
                val equivalence = StateEquivalence.DEFAULT
                val shape = ComposeMath.defaultShape
                val flow = ComposeMath.withBrushDefaults(reply, shape, equivalence)
                val collector = StateCollector(owner, 0)
                // A fresh StyleResult is made on each call, so counting starts anew every run.
                val count = StyleResult()
                flow.collect(CountingCollector(count, collector, 4))
            }
            else -> {
                val send = ComposeMath.withBrushDefaults(
                    eo9.observe(StateReader(owner, 4)), ValueMapper(3), ComposeMath.defaultCurve,
                )
                send.collect(StateCollector(owner, 1))
            }
        }
    }
}
