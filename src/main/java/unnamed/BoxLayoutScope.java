package unnamed;

/** The first commit's name of androidx.compose.foundation.layout.BoxScope, as its class implements it. */
public interface BoxLayoutScope extends androidx.compose.foundation.layout.BoxScope {
}
