package unnamed;

/** How many tags of a name an event holds (Sha256Utils.findSingleTagValue): none, one (Present) or several. */
public abstract class OptionalValue {
}
