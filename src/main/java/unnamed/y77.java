package unnamed;

/** The first commit's name of androidx.media3.common.Player.Listener, as its class implements it. */
public interface y77 extends androidx.media3.common.Player.Listener {
}
