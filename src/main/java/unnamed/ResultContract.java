package unnamed;

/**
 * What an activity handed back (ActivityResult: whether it was RESULT_OK, and its Intent). No file
 * reads a member of its own, as with ImageLoadState.
 */
public interface ResultContract {
}
