package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/**
 * kotlinx's combine of several flows under the callers' names (SuspendTaskLambda kind 0): each flow of
 * the array is collected into one result channel, which the last finished flow closes.
 */
typealias ProducerChannel = Channel<Any?>

typealias EventStream = Flow<Any?>
