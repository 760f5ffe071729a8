/*
 * Resolves fragment class names to Class objects through a two-level static cache: the outer map
 * is keyed by class loader and the inner map by class name. Loading failures are turned into
 * BaseRuntimeException messages that name the class.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentFactory {
   public static final ChunkMap CLASS_CACHE = new ChunkMap(0);
   public final FragmentManager host;

   public FragmentFactory(FragmentManager host) {
      this.host = host;
   }

   public static Class loadClass(String className, ClassLoader classLoader) throws ClassNotFoundException {
      ChunkMap cache = CLASS_CACHE;
      ChunkMap loaderCache = (ChunkMap)cache.get(classLoader);
      // A loader seen for the first time gets its own empty name map, so the same name under
      // different loaders resolves separately.
      if (loaderCache == null) {
         loaderCache = new ChunkMap(0);
         cache.put(classLoader, loaderCache);
      }

      Class cached = (Class)loaderCache.get(className);
      if (cached == null) {
         // With initialize set to false the class is loaded without running its static
         // initializers. A failed load throws ClassNotFoundException and leaves nothing in the
         // cache.
         Class loaded = Class.forName(className, false, classLoader);
         loaderCache.put(className, loaded);
         return loaded;
      }

      return cached;
   }

   public static Class loadFragmentClass(String className, ClassLoader classLoader) {
      try {
         return loadClass(className, classLoader);
      } catch (ClassNotFoundException e) {
         // Each failure is rethrown with the original exception as its cause and a hint naming the
         // class.
         throw new BaseRuntimeException(StringConcat.concat("Unable to instantiate fragment ", className, ": make sure class name exists"), e);
      } catch (ClassCastException e) {
         throw new BaseRuntimeException(StringConcat.concat("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e);
      }
   }
}
