package unnamed;

/** The first commit's name of androidx.compose.ui.focus.FocusProperties, as its class implements it. */
public interface FocusCapability extends androidx.compose.ui.focus.FocusProperties {
}
