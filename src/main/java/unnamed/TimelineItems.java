package unnamed;

import java.util.List;

/**
 * The conversation's timeline messages as TtsBar.withPreviewMessage takes them, the chat list's preview
 * merged in by message id: a list of TimelineMessage (nothing calls it yet, so no list is made under
 * this name).
 */
public interface TimelineItems extends List<TimelineMessage> {
}
