package unnamed;

/** A session's token (BootstrapCoroutine 5 hands its value to a TokenConsumer). */
public final class SessionToken {
    public final String value;

    public SessionToken(String value) {
        this.value = value;
    }
}
