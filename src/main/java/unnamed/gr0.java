package unnamed;

/** The first commit's name of androidx.compose.foundation.gestures.BringIntoViewSpec, as its class implements it. */
public interface gr0 extends androidx.compose.foundation.gestures.BringIntoViewSpec {
}
