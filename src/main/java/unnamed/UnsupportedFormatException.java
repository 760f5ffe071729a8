package unnamed;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(InputFormat format) {
        this("Unhandled input format:", format);
    }

    public UnsupportedFormatException(String message, InputFormat format) {
        // The message is the prefix, one space, then the format's string form; a null format
        // prints as "null".
        super(message + " " + format);
    }
}
