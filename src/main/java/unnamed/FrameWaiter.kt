package unnamed

/** The frame callback of a wait for the next frame (LocationFetcher, variant 2): TickCallback, which only waits. */
typealias FrameWaiter = TickCallback
