/*
 * Event handler contract adding one method that receives a MediaPeriodController event.
 */
package unnamed;

public interface MessageHandler extends EventHandler {
    void handleEvent(MediaPeriodController event);
}
