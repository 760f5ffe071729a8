package unnamed;

/**
 * A lifecycle's state as ImageDecodeUtils.rememberLifecycleEventState remembers it: the holder that its observer
 * (MultiCaseFunction2 kind 25) and its effect (FallbackAction kind 22) write, op1 under the name that caller gives it.
 */
public final class EventHolder extends op1 {
}
