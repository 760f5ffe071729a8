package unnamed;

import androidx.compose.ui.Modifier;

/** The modifier ProfileContentKt.ProfileContent lays its content out with (ContentLambda4 holds it under this name). */
public interface ProfileModifier extends Modifier {
}
