/*
 * Supplies loaders for native libraries: createLoader returns a new LibraryLoader on each call,
 * whose loadLibrary passes the name straight to System.loadLibrary.
 */
package app.nativeload;

import app.loader.NativeLibraryLoader;
import app.loader.NativeLibraryLoaderFactory;

public class NativeLoaderFactory implements NativeLibraryLoaderFactory {
    @Override
    public NativeLibraryLoader createLoader() {
        return new LibraryLoader();
    }

    public static class LibraryLoader extends NativeLibraryLoader {
        @Override
        public void loadLibrary(String libraryName) {
            System.loadLibrary(libraryName);
        }
    }
}
