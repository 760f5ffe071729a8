package unnamed;

/** The type DrawingSerializer implements; no caller calls a member through it. */
public interface SerializationContract {
}
