package unnamed

import dev.ipf.marmotkit.TimelineMessagesSubscriptionInterface

/** What MultiTaskCoroutine kind 2 loads timeline pages from: the binding's timeline subscription. */
typealias TimelineSource = TimelineMessagesSubscriptionInterface
