package unnamed;

/** The pending value of a delayed fetch (DispatchAction reads it as a MutableStateFlow when it is one); no member is read. */
public interface DelayState {
}
