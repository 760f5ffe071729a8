package unnamed;

/**
 * Bit n of presenceMask marks slot n as set. There are ten slots, so only bits 0 to 9 are used.
 */
public final class OptionalIntSlots {
    public int presenceMask;
    public final int[] slots;
    
    // Returns the value at slot 4, defaulting to 65535 if absent.
    public int peekSlotFour() {
        return (presenceMask & (1 << 4)) != 0 ? slots[4] : 65535;
    }

    // Stores a value in a slot and marks it present; out-of-range indexes are ignored.
    public void setSlot(int slotIndex, int value) {
        // Negative or too large indexes are dropped, so the shift below stays between 0 and 9.
        if (slotIndex >= 0 && slotIndex < slots.length) {
            presenceMask |= (1 << slotIndex);
            slots[slotIndex] = value;
        }
    }

    {
        this.slots = new int[10];
    }
}
