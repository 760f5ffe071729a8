package unnamed

/**
 * What MessageSlotScanner decides once it has the anchor's bounds: the item is already in view
 * ([InView]), or the list scrolls by [amount] pixels to bring it there ([ScrollBy]).
 */
sealed interface SlotScrollDecision

/** The followed item's bounds lie inside the viewport: nothing to scroll. */
object InView : SlotScrollDecision

/** Scroll the list by [amount] pixels (the item's top relative to its current offset). */
class ScrollBy(val amount: Int) : SlotScrollDecision
