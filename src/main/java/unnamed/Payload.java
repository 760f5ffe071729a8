package unnamed;

/**
 * A value handed on in a box (SuspendBlock 10 runs its block with the boxed value; callbacks such as NoOpCallback's
 * onPayload receive it).
 */
public final class Payload {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }
}
