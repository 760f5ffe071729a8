package unnamed

/**
 * What a forward sends to each destination (ForwardMessagesToDestinations' `destinations`, whose
 * `when` has no else): a caption with attachments ([MediaPayload], Java) or a text alone
 * (`MediaReference`, in no file yet).
 */
sealed interface IdProvider
