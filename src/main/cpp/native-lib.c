/* App's JNI library. The server's address and its key are not kept here: each getter returns the
 * Java system property that the run sets (app.baseUrl, app.secretKeyName, app.secretKeyValue). */
#include <jni.h>

static jstring property(JNIEnv *env, const char *key) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, key), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL Java_com_calvevan_modrlcraftpack_App_getBaseUrl(JNIEnv *env, jobject app) {
    return property(env, "app.baseUrl");
}

JNIEXPORT jstring JNICALL Java_com_calvevan_modrlcraftpack_App_getSecretKeyName(JNIEnv *env, jobject app) {
    return property(env, "app.secretKeyName");
}

JNIEXPORT jstring JNICALL Java_com_calvevan_modrlcraftpack_App_getSecretKeyValue(JNIEnv *env, jobject app) {
    return property(env, "app.secretKeyValue");
}
