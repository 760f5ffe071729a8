/*
 * Exposes System.currentTimeMillis as one shared function reference, INSTANCE; each b() call reads
 * the wall clock afresh and returns the milliseconds boxed as a Long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction2 extends az3 implements yx3 { public static final CurrentTimeMillisFunction2 INSTANCE = new CurrentTimeMillisFunction2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
  @Override
  public final Object b() {
    return Long.valueOf(System.currentTimeMillis());
  }

  public CurrentTimeMillisFunction2(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }
}
