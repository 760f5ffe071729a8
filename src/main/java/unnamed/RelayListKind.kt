package unnamed

import dev.ipf.marmotkit.MissingRelayListKindFfi

/** The relay list that MultiTaskCoroutine kind 16 sets: the binding's kinds, NIP65 0 and INBOX 1. */
typealias RelayListKind = MissingRelayListKindFfi
