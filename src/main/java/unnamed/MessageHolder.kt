package unnamed

/**
 * The label of a row that shows a progress indicator while its work runs and the chat icon otherwise
 * (ComposeLambda5's kind 28): a string resource id.
 */
data class MessageHolder(@JvmField val labelRes: Int)
