package unnamed;

/**
 * What a sealed notification reply is bound to besides its work id (TypedHolder's reply cipher
 * authenticates it with the ciphertext, ReplyAuthData.encode): the notification action the reply
 * answers. A reply opened for another chat or message fails the cipher's check.
 */
public interface ReplyContext {
    /** The account, chat and message the reply answers, as one stable text. */
    String replyScope();
}
