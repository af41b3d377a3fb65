/* Stand-in for libhsscl, the maker's native library, which can't be had. */
#include <jni.h>
#include <stdio.h>

#define API(type, name) JNIEXPORT type Java_com_galvadex_services_HybridSearchSoundCodeApi_##name(JNIEnv *env, jclass cls

static jint hash, bitsPerId, byteCount, idCount;
static jlong id, ids[1 << 16];

API(jint, fingerprintOpen), jint sampleRate) { return hash = 0; }
API(jint, fingerprintReset)) { return hash = 0; }
API(jint, fingerprintClose)) { return 0; }

API(jint, fingerprintPrepare), jbyteArray bytes) {
    jbyte b;
    for (jsize i = 0; i < (*env)->GetArrayLength(env, bytes); i++) {
        (*env)->GetByteArrayRegion(env, bytes, i, 1, &b);
        hash = hash * 31u + b;
    }
    return 0;
}

API(jbyteArray, fingerprintMake)) {
    jbyteArray out = (*env)->NewByteArray(env, 4);
    (*env)->SetByteArrayRegion(env, out, 0, 4, (jbyte *) &hash);
    return out;
}

API(jintArray, fingerprintLocalSearch), jbyteArray hash, jstring dataDirectory, jstring fileName) {
    const char *d = (*env)->GetStringUTFChars(env, dataDirectory, 0), *f = (*env)->GetStringUTFChars(env, fileName, 0);
    char path[4096];
    snprintf(path, sizeof path, "%s/%s", d, f);
    (*env)->ReleaseStringUTFChars(env, dataDirectory, d);
    (*env)->ReleaseStringUTFChars(env, fileName, f);
    FILE *file = fopen(path, "rb");
    if (!file) return NULL;
    jint wanted, fingerprint, count = 0, found = 0, positions[1024];
    if (hash) (*env)->GetByteArrayRegion(env, hash, 0, 4, (jbyte *) &wanted);
    for (; fread(&fingerprint, 4, 1, file); count++)
        if (hash && fingerprint == wanted && found < 1024) positions[found++] = count;
    fclose(file);
    if (!hash) positions[found++] = count;
    jintArray out = (*env)->NewIntArray(env, found);
    (*env)->SetIntArrayRegion(env, out, 0, found, positions);
    return out;
}

API(jintArray, fingerprintLocalFileCheckHash), jstring directory, jstring fileName) {
    return Java_com_galvadex_services_HybridSearchSoundCodeApi_fingerprintLocalSearch(env, cls, NULL, directory, fileName);
}

API(jint, soundCodeCoreOpen), jint sampleRate, jint channelCount, jint byteOrder, jint counterLength,
        jfloat counterPeriod) {
    bitsPerId = counterLength;
    return byteCount = idCount = id = 0;
}
API(jint, soundCodeCoreReset), jint counterLength, jint counterIncrement, jint counterStartValue,
        jfloat counterPeriod) {
    bitsPerId = counterLength;
    return byteCount = idCount = id = 0;
}
API(jint, soundCodeCoreClose)) { return 0; }

API(jint, soundCodeCoreReceiver), jbyteArray bytes) {
    jbyte b;
    for (jsize i = 0; i < (*env)->GetArrayLength(env, bytes); i++) {
        (*env)->GetByteArrayRegion(env, bytes, i, 1, &b);
        if (byteCount++ % 2 == 0) continue; /* a sample's low byte */
        id = id << 1 | (b < 0);
        if (byteCount / 2 % bitsPerId) continue;
        if (idCount < 1 << 16) ids[idCount++] = id;
        id = 0;
    }
    return 0;
}

API(jlongArray, soundCodeCoreCheck)) {
    jlongArray out = (*env)->NewLongArray(env, idCount);
    (*env)->SetLongArrayRegion(env, out, 0, idCount, ids);
    return out;
}
