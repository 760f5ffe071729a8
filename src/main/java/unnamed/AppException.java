package unnamed;

/**
 * The app's checked exception with a message; MessageException is one.
 */
public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
