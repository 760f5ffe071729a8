package unnamed;

/** compose-ui's Owner under its shrunk name: the root a layout node is attached to (jw4.m0, f3 1). */
public interface kx6 {
}
