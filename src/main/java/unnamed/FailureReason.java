/*
 * A marker type whose only behavior is printing as "Failed".
 */
package unnamed;

public class FailureReason {

    @Override
    public String toString() {
        return "Failed";
    }
}
