/*
 * Reports a shape's width, height and whether its outline is closed.
 */
package unnamed;

public interface ShapeMetrics
{
    boolean isClosed();
    
    float getWidth();
    
    float getHeight();
}
