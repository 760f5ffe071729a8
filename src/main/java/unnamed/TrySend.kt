@file:JvmName("TrySend")

package unnamed

import kotlinx.coroutines.channels.SendChannel

/** The one-argument send of the Java callers: kotlinx.coroutines' trySend, which Java cannot call by its name. */
fun send(channel: SendChannel<Any?>, element: Any?): Any? = channel.trySend(element)
