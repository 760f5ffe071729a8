/*
 * Copies the six values of a NotificationSettingsApi into Long fields. A null value stays null,
 * and a non-null value of any other type throws ClassCastException at construction.
 */
package unnamed;

public final class MetricsSnapshot {
   public final Long firstValue;
   public final Long secondValue;
   public final Long thirdValue;
   public final Long fourthValue;
   public final Long fifthValue;
   public final Long sixthValue;

   public MetricsSnapshot(NotificationSettingsApi settings) {
      this.firstValue = (Long)settings.firstValue;
      this.secondValue = (Long)settings.secondValue;
      this.thirdValue = (Long)settings.thirdValue;
      this.fourthValue = (Long)settings.fourthValue;
      this.fifthValue = (Long)settings.fifthValue;
      this.sixthValue = (Long)settings.sixthValue;
   }
}
