package unnamed

import androidx.compose.foundation.layout.PaddingValues

/**
 * A list container's content padding as ContentLambda6 3 keeps it (BuildersKt.f's PaddingValues, handed to
 * ComposableLambdaFactory.showContainer): the padding itself, under the name the caller types it by.
 */
class ContainerSpec(private val padding: PaddingValues) : PaddingValues by padding
