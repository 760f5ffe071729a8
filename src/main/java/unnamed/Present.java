package unnamed;

public final class Present extends OptionalValue {
   public final String value;

   public Present(String value) {
      super();
      value.getClass();
      this.value = value;
   }

   public final boolean equals(Object other) {
        if (this == other) {
             return true;
        }
        if (!(other instanceof Present)) {
             return false;
        }
        Present present = (Present) other;
        if (!BoxModifierFactory.equalsNullSafe(this.value, present.value)) {
             return false;
        }
        return true;
   }

   public final int hashCode() {
      return this.value.hashCode();
   }

   public final String toString() {
      return StringFormatter.concat("Present(value=", this.value, ")");
   }
}
