package unnamed;

public interface Cancellable2 {
    void cancel();
}
