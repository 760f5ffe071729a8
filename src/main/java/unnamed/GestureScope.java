package unnamed;

/** The scope a running gesture of a GestureState works in (GestureState.scope, unset until a gesture sets it). */
public interface GestureScope {
}
