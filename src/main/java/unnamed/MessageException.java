package unnamed;

public final class MessageException extends AppException {
    public MessageException(String message) {
        super(message);
    }
}
