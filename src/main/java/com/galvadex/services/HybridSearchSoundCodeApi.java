/*
 * Static JNI bindings into the native library hsscl, which is loaded once when the class
 * initialises. The methods fall into two groups: fingerprint functions, which open, prepare, make
 * and search hashes, and sound-code core functions, which open, reset, receive bytes and check.
 */
package com.galvadex.services;

public class HybridSearchSoundCodeApi {

    static {
        // Runs before any native method here can be called; if the library cannot be loaded, the
        // UnsatisfiedLinkError is thrown while the class initialises.
        System.loadLibrary("hsscl");
    }

    public static native int fingerprintOpen(int sampleRate);
    public static native int fingerprintClose();
    public static native int fingerprintReset();
    public static native int fingerprintPrepare(byte[] bytes);
    public static native byte[] fingerprintMake();
    public static native int[] fingerprintLocalSearch(byte[] hash, String dataDirectory, String fileName);
    public static native int[] fingerprintLocalFileCheckHash(String directory, String fileName);

    /**
     * Byte order is passed as a plain int code.
     */
    public static native int soundCodeCoreOpen(int sampleRate, int channelCount, int byteOrder, int counterLength, float counterPeriod);
    public static native int soundCodeCoreReset(int counterLength, int counterIncrement, int counterStartValue, float counterPeriod);
    public static native int soundCodeCoreClose();
    public static native int soundCodeCoreReceiver(byte[] bytes);
    public static native long[] soundCodeCoreCheck();

}
