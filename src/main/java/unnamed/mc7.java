package unnamed;

/**
 * What a forward sends for a text message: the text alone, the other kind of IdProvider beside
 * MediaPayload (the Kotlin files name it MediaReference, a typealias of this class). A sent message
 * matches it when its plaintext is this text and it carries no media (MultiCaseFunction2 kind 8).
 */
public final class mc7 implements IdProvider {
    public final String a;

    public mc7(String text) {
        this.a = text;
    }
}
