package unnamed;

/**
 * The touch filter's owner as MultiCaseFunction2 kind 19 reads it (compose-ui's PointerInteropFilter,
 * whose dispatch copy is internal): a() gives the onTouchEvent handler. Nothing builds that kind;
 * this is the smallest holder its lines compile against.
 */
public interface z97 {
    Object a();
}
