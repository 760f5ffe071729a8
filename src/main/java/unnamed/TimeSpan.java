package unnamed;

/**
 * The counted timer's parent under the name Seconds gives it (TimerSpec, the fullest name).
 */
public abstract class TimeSpan extends TimerSpec {
}
