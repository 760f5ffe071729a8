package unnamed;

/** What navigates to a screen (StateMachineTask 22 opens a scanned profile through Navigation.openProfile); no member is read. */
public interface Navigator {
}
