/*
 * Slot table change that removes the last count slots of the writer's current parent group, where
 * count is the operation's first int argument. Before removal it forgets each RememberedObserver
 * in that range through the tracker and releases each RecomposeScope. After removal it moves
 * currentSlot back by count when it lay at or after the group's first slot.
 */
package unnamed;

public final class RangeRemovalOperation extends ChangeOperation {
   public static final RangeRemovalOperation DEFAULT = new RangeRemovalOperation(1, 0, 2);

   @Override
   public final void apply(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker tracker, OperationErrorContext errorContext) {
      int count = args.getInt(0);
      int parent = writer.parent;
      // slotsStart and slotsEnd bound the parent group's own data: from its first slot up to where
      // the next group's data begins, with slotsEnd exclusive.
      int slotsStart = writer.slotIndex(writer.groups, writer.groupIndexToAddress(parent));
      int slotsEnd = writer.dataIndex(writer.groups, writer.groupIndexToAddress(parent + 1));

      // Release whatever lives in the trailing slots before they are removed.
      for(int index = Math.max(slotsStart, slotsEnd - count); index < slotsEnd; ++index) {
         Object slot = writer.slots[writer.dataIndexToDataAddress(index)];
         if (slot instanceof RememberedObserver) {
            tracker.forget((RememberedObserver)slot);
         } else if (slot instanceof RecomposeScope) {
            ((RecomposeScope)slot).release();
         }
      }

      // This check runs after the release loop, but a count of zero or less makes that loop's
      // range empty, so nothing is released before the failure.
      if (count <= 0) {
         ComposerSupport.throwInternalError("Check failed");
      }

      int currentParent = writer.parent;
      int groupSlotStart = writer.slotIndex(writer.groups, writer.groupIndexToAddress(currentParent));
      int groupSlotEnd = writer.dataIndex(writer.groups, writer.groupIndexToAddress(currentParent + 1)) - count;
      // This fails when count is larger than the group's slot total, for example 7 against the 4
      // slots above.
      if (groupSlotEnd < groupSlotStart) {
         ComposerSupport.throwInternalError("Check failed");
      }

      writer.removeSlots(groupSlotEnd, count, currentParent);
      int currentSlot = writer.currentSlot;
      // Only a current slot at or past the group's start moves back; one before the group keeps
      // its index.
      if (currentSlot >= groupSlotStart) {
         writer.currentSlot = currentSlot - count;
      }

   }

   /**
    * DEFAULT passes one int argument, no object arguments and kind 2.
    */
   public RangeRemovalOperation(int intArgs, int objectArgs, int kind) {
      super(intArgs, objectArgs, kind);
   }
}
