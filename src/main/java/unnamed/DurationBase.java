package unnamed;

/**
 * The counted timer's parent under the name Weeks gives it (TimerSpec, the fullest name).
 */
public abstract class DurationBase extends TimerSpec {
}
