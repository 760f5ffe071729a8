package unnamed;

/**
 * Whether a touch gesture goes to the wrapped Android view (compose-ui's PointerInteropFilter
 * DispatchToViewState, package-private in the library; MultiCaseFunction2 kind 19 copies it).
 */
public enum y97 {
    Unknown,
    Dispatching,
    NotDispatching
}
