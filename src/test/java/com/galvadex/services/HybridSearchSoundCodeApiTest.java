/*
 * Tests the static fingerprint and sound-code calls of HybridSearchSoundCodeApi with JUnit 4: one
 * test saves a built fingerprint to a temporary database file and searches it, the other passes
 * two buffers to the sound-code core.
 */
package com.galvadex.services;

import static com.galvadex.services.HybridSearchSoundCodeApi.*;
import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.file.*;
import org.junit.Test;

public class HybridSearchSoundCodeApiTest {
    @Test
    public void clipIsFoundInLocalDatabase() throws Exception {
        String dir = Files.createTempDirectory("db").toString();
        fingerprintOpen(44100);
        fingerprintPrepare(new byte[] {1});
        fingerprintPrepare(new byte[] {2});
        byte[] clip = fingerprintMake();
        // The absolute put copies the clip into bytes 4 onward of an 8-byte buffer and leaves
        // bytes 0 to 3 zero, so a clip longer than 4 bytes would throw.
        Files.write(Paths.get(dir, "testFPDB.dat"), ByteBuffer.allocate(8).put(4, clip).array());
        assertArrayEquals(new int[] {1}, fingerprintLocalSearch(clip, dir, "testFPDB.dat"));
        assertArrayEquals(new int[] {2}, fingerprintLocalFileCheckHash(dir, "testFPDB.dat"));
    }

    @Test
    public void soundCodeIdsAreReadAcrossBuffers() {
        byte[] first = new byte[21], second = new byte[43];
        // The second marked byte is the last of the second buffer, so one check covers both
        // receiver calls.
        first[1] = second[42] = -1; // samples 1 and 32
        soundCodeCoreOpen(44100, 1, 0, 16, 0.6f);
        soundCodeCoreReceiver(first);
        soundCodeCoreReceiver(second);
        assertArrayEquals(new long[] {0x8000, 1}, soundCodeCoreCheck());
    }
}
