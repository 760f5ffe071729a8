/*
 * Slot operation that appends a value as a new slot in the group found from an anchor, and only
 * outside an insertion. A value of type wz3 is first recorded in both the holder's remember set
 * and its remember list. The writer's two current positions are saved, pointed at the new slot for
 * the write, then restored.
 */
package unnamed;

public final class AppendSlotOp extends SlotOperation {
   public static final AppendSlotOp instance;

   static {
      // Shared instance; the three numbers go to SlotOperation unchanged.
      AppendSlotOp op = new AppendSlotOp(0, 2, 1);
      instance = op;
   }

   public AppendSlotOp(int firstValue, int secondValue, int thirdValue) {
      super(firstValue, secondValue, thirdValue);
   }

   @Override
   public final void appendSlot(qk1 reader, Inserter inserter, xi8 writer, SlotTableHolder holder, SlotContext context) {
      SlotKey anchor = (SlotKey)reader.c(0);
      Object value = reader.c(1);
      if (value instanceof wz3) {
         wz3 observer = (wz3)value;
         holder.rememberSet.add(observer);
         holder.rememberList.append(observer);
      }

      if (writer.n != 0) {
         cs1.a("Can only append a slot if not current inserting");
      }

      int insertIndex = writer.i;
      int insertSlotsIndex = writer.j;
      int groupAddress = writer.c(anchor);
      int newGroup = writer.f(writer.b, writer.q(groupAddress + 1));
      writer.i = newGroup;
      writer.j = newGroup;
      writer.w(1, groupAddress);
      // The saved positions move along when the new slot lands before them
      if (insertIndex >= newGroup) {
         insertIndex++;
         insertSlotsIndex++;
      }

      // The value is stored at the new slot only after the positions were moved there, and the
      // saved positions are put back afterwards.
      writer.c_2[newGroup] = value;
      writer.i = insertIndex;
      writer.j = insertSlotsIndex;
   }
}
