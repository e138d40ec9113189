/*
 * Binds three native checks from a library that is loaded once, when the class initialises. loaded
 * stays false if the load fails, and the native methods cannot run in that case.
 */
package aku.travelcheck.app.library.rootbearfresh.rootbearfresh;

public class RootBeerNative {
    public static boolean loaded;

    static {
        try {
            System.loadLibrary("tool-checker");
            RootBeerNative.loaded = true;
        } catch (UnsatisfiedLinkError e) {
            // ignore
        }
    }

    public native int checkForRoot(Object[] pathsArray);

    public native int setLogDebugMessages(boolean logDebugMessages);

    public native int checkForMagiskUDS();
}
