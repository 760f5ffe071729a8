/*
 * A callback type that receives a ComposeNodeInit through onEvent and extends BaseListener.
 */
package unnamed;

public interface EventListener extends BaseListener {
    void onEvent(ComposeNodeInit composeNodeInit);
}
