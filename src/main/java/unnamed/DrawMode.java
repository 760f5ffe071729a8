/*
 * The two modes a drawing can be in: Draw or Erase.
 */
package unnamed;

public enum DrawMode {
    Draw,
    Erase;
}
