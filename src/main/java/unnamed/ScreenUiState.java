package unnamed;

import java.util.Objects;

/**
 * The shown state of a ScreenViewModel's screen (TaskDispatcher 0-3): what it loaded, whether a
 * load or a submit runs or has ended, the last error and whether the screen is expanded.
 * {@link #copy} is the data-class copy with a mask: a set bit keeps that field of the state.
 */
public final class ScreenUiState {
    public final Object content;
    public final boolean isLoading;
    public final boolean isBusy;
    public final boolean isLoaded;
    public final boolean isSubmitted;
    public final Object error;
    public final boolean isExpanded;

    public ScreenUiState(Object content, boolean isLoading, boolean isBusy, boolean isLoaded, boolean isSubmitted, Object error, boolean isExpanded) {
        this.content = content;
        this.isLoading = isLoading;
        this.isBusy = isBusy;
        this.isLoaded = isLoaded;
        this.isSubmitted = isSubmitted;
        this.error = error;
        this.isExpanded = isExpanded;
    }

    public ScreenUiState() {
        this(null, false, false, false, false, null, false);
    }

    public static ScreenUiState copy(ScreenUiState state, Object content, boolean isLoading, boolean isBusy, boolean isLoaded, boolean isSubmitted, Object error, boolean isExpanded, int mask) {
        return new ScreenUiState(
                (mask & 1) != 0 ? state.content : content,
                (mask & 2) != 0 ? state.isLoading : isLoading,
                (mask & 4) != 0 ? state.isBusy : isBusy,
                (mask & 8) != 0 ? state.isLoaded : isLoaded,
                (mask & 16) != 0 ? state.isSubmitted : isSubmitted,
                (mask & 32) != 0 ? state.error : error,
                (mask & 64) != 0 ? state.isExpanded : isExpanded);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScreenUiState)) {
            return false;
        }
        ScreenUiState o = (ScreenUiState) other;
        return Objects.equals(content, o.content) && isLoading == o.isLoading && isBusy == o.isBusy && isLoaded == o.isLoaded
                && isSubmitted == o.isSubmitted && Objects.equals(error, o.error) && isExpanded == o.isExpanded;
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, isLoading, isBusy, isLoaded, isSubmitted, error, isExpanded);
    }
}
