package unnamed;

/** The scope a scroll step runs in (StateMachineTask 21 hands it to ScrollHandler.scrollBy); no member is read. */
public interface ScrollContext {
}
