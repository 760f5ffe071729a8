package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;

/**
 * A message as the chat's list and its media cards hold it: its list key, the app's record of it,
 * its delivery status and the core's timeline record (null when it has none). TimelineMessage is
 * the one that the timeline builds.
 */
public interface MessageRecordHolder {
    Object getKey();

    AppMessageRecordFfi getRecord();

    DeliveryStatus getStatus();

    TimelineMessageRecordFfi getTimeline();
}
