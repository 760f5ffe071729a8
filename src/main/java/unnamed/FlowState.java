package unnamed;

import androidx.compose.material3.DatePickerColors;

/** The date picker's colours as the picker's content is handed them (RenderedKeyPackage 0, FlowScreen.Content). */
public final class FlowState {
    public final DatePickerColors colors;

    public FlowState(DatePickerColors colors) {
        this.colors = colors;
    }
}
