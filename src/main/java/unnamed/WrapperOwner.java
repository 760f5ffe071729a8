package unnamed;

/**
 * What a ParagraphWrapper may be made for (its second constructor takes one and keeps nothing of
 * it); no file shows a member or a maker of it.
 */
public interface WrapperOwner {
}
