package unnamed;

public final class Holder2 {
   public final HolderContent value;

   public Holder2(HolderContent value) {
      this.value = value;
   }
}
