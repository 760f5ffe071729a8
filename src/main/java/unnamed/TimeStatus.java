package unnamed;

/**
 * The step a date-and-time pick shows (StateResetAction 17 goes back to the date, AttachmentStateUpdater 1
 * moves on to the time once a date is picked, MultiActionTask 15 shows the time again when the
 * picked time has passed).
 */
public enum TimeStatus {
    DATE,
    TIME
}
