package unnamed;

/**
 * What a bound service connection is known by (ServiceConnectionAdapter implements it); no file
 * reads a member of it, so it declares none (as ImageLoadState).
 */
public interface ConnectionToken {
}
