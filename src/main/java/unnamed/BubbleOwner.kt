package unnamed

/** StateAction 10's name for BubbleSide: whose messages a bubble colour is for (Mine, Other). */
typealias BubbleOwner = BubbleSide
