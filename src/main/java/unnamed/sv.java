package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * compose-animation's AnimationScope under its shrunk name (f3 24, one frame of a fling): e holds the animated
 * value, b() gives the velocity, a() stops the animation.
 */
public final class sv {
    public final MutableState e;
    public float velocity;
    public boolean running = true;

    public sv(float value, float velocity) {
        this.e = States.mutableValueOf(value);
        this.velocity = velocity;
    }

    public Object b() {
        return velocity;
    }

    public void a() {
        running = false;
    }
}
