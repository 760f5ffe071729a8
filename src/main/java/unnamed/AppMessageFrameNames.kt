package unnamed

/** A send job as the app message loadPage's frame (AppMessageContinuation) keeps it across a suspension; the frame calls none of its members. */
interface MessageJob

/** One part of an app message as that frame walks the parts; it calls none of its members. */
interface MessagePart
