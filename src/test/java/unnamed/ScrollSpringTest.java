/*
 * Drives ScrollSpring.animateTo with each kind of interaction and reads back, as a float, the
 * target value the animation was sent to. With the constructor arguments 1, 8, 4 and 6,
 * NoOpMarker2 maps to 6, PlaceholderImpl to 4 and null to 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.foundation.interaction.Interaction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class ScrollSpringTest {
    /**
     * runBlocking waits for the suspend animateTo to finish. The generic target is then turned
     * into an AnimationVector1D through the state's own converter to get a plain float.
     */
    private static float moveTo(ScrollSpring spring, Interaction interaction) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> spring.animateTo(interaction, (Continuation) c));
        Object target = spring.getStateFlow().getTargetValue();
        Function1 toVector = spring.getStateFlow().getTypeConverter().getConvertToVector();
        return ((AnimationVector1D) toVector.invoke(target)).getValue();
    }

    /**
     * The timeout fails the test if an animation never completes.
     */
    @Test(timeout = 10_000)
    public void eachInteractionKindTakesItsOwnValueAndNoneTakesTheDefault() throws Exception {
        ScrollSpring spring = new ScrollSpring(1f, 8f, 4f, 6f);
        assertEquals(6f, moveTo(spring, new NoOpMarker2()), 0f);
        assertEquals(4f, moveTo(spring, new PlaceholderImpl()), 0f);
        assertEquals(1f, moveTo(spring, null), 0f);
    }
}
