package unnamed;

/**
 * A disappearing-message timer's span, by unit (Weeks, Seconds: a count of that unit). The same parent
 * stands as TimeSpan in Seconds and TimerSpec in DisappearingMessageUi2's formatDisappearingTimer.
 */
public abstract class DurationBase {
}
