package unnamed;

/** A value mapping that AmberRelayReceiver implements as the identity. */
public interface EnabledFlag {
    double map(double d);
}
