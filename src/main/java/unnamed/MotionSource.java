package unnamed;

/** A source of touch events with the handler they go to (ActionDispatcher2 5 hands each event to it as a MotionHandler). */
public interface MotionSource {
    Object handler();
}
