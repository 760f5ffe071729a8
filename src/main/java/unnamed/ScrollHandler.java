package unnamed;

/** What scrolls a list by a distance in pixels and answers how much it consumed (StateMachineTask 21). */
public interface ScrollHandler {
    float scrollBy(ScrollContext context, float delta);
}
