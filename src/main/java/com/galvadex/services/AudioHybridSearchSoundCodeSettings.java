/*
 * Mutable holder of public defaults for search timing, the fingerprint database file name,
 * directory and URL, and sound-code counter parameters.
 */
package com.galvadex.services;

import android.os.Environment;

public class AudioHybridSearchSoundCodeSettings {
    public int searchTimeout = 4500;
    /**
     * Read once for each instance, from the device's external storage path, when the object is
     * constructed.
     */
    public String dataDirectory = Environment.getExternalStorageDirectory().getPath();
    public int correction = 1500;

    public String fileName = "testFPDB.dat";
    public String url = "http://localhost/fdb/";

    public int counterLength = 16;
    public int counterIncrement = 1;
    public int counterStartValue = 0;
    public float delayAdjustment = 0.6f;
}
