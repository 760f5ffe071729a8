/*
 * Activates the host when kind is 0, and otherwise deactivates it.
 */
package unnamed

class ModeSwitchLambda(
  private val host: ModeHost,
  private val kind: Byte,
) {
  suspend fun invokeSuspend() {
    when (kind.toInt()) {
      0 -> host.activate()
      else -> host.deactivate()
    }
  }
}
