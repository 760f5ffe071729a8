package unnamed;

/**
 * A disappearing-message timer as DisappearingMessageUi2 names it (off, a label, or a count of
 * seconds, minutes, hours, days, weeks, months or years). The counted kinds' parent stands under
 * two more names in their files (TimeSpan for Seconds, DurationBase for Weeks), which extend this.
 */
public abstract class TimerSpec {
}
