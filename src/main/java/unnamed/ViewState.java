package unnamed;

/**
 * The state a ViewStateHolder starts in; NotInitialized is the one state its code names.
 */
public enum ViewState {
    NotInitialized
}
