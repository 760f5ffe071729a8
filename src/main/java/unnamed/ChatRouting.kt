@file:JvmName("ChatRouting")

package unnamed

/**
 * Whether a conversation's notification route has come to rest (SuspendActionLambda2 24 ends the route's trace
 * then): the load around its target message has ended, the message found or not.
 */
fun isRouteSettled(controller: ChatController): Boolean = controller.isAnchorSettled()
