package unnamed;

/** Takes a session's token when it comes (BootstrapCoroutine 5 hands it the SessionToken's value). */
public interface TokenConsumer {
    void accept(String token);
}
