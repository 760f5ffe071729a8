package unnamed;

/**
 * okio's Timeout under the app's name (what a ByteSource's timeout() answers).
 */
public class Timeout extends okio.Timeout {
}
