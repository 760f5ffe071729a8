package unnamed;

/** A media download that SwitchedLambda 25 hands on to its load task (Action3 12); no member is read. */
public interface MediaDownload {
}
