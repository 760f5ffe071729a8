/*
 * Two no-argument operations; a may throw IOException, and b declares no checked exception.
 */
package unnamed;

import java.io.IOException;

public interface e75 {
  void a() throws IOException;

  void b();
}
