package unnamed;

/**
 * The receiver of a switch's change callback (ComposableLambdaDispatcher 28: the receiver and the new on/off value):
 * the callback only requires the receiver to be there and reads no member of it, so it holds none.
 */
public interface ToggleReceiver {
}
