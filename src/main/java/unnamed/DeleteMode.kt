package unnamed

/** How a batch of messages is deleted: hidden for this account only, or deleted for everyone where a message allows it. */
public enum class DeleteMode {
    FOR_ME,
    EVERYONE,
}
