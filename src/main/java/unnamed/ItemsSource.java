package unnamed;

import java.util.List;

/** What holds a list of items (DispatchAction 19 runs its action once for each activity beyond them). */
public interface ItemsSource {
    List items();
}
