/*
 * Two picture kinds, Avatar and Banner, with ordinals 0 and 1.
 */
package unnamed;

public enum PictureType {
    Avatar,
    Banner;

    PictureType() {
    }
}
