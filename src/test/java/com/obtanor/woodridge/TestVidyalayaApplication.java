package com.obtanor.woodridge;

/**
 * Robolectric runs this in place of VidyalayaApplication (it looks for "Test" + the application's
 * name). Robolectric leaves ApplicationInfo.nativeLibraryDir unset, where a device sets it, and
 * Fresco's SoLoader needs it; this sets it, then starts the app as it is.
 */
public class TestVidyalayaApplication extends VidyalayaApplication {

    @Override
    public void onCreate() {
        // This must come before super.onCreate(), because the start-up there is what reads the
        // directory. The files dir exists under Robolectric.
        getApplicationInfo().nativeLibraryDir = getFilesDir().getAbsolutePath();
        super.onCreate();
    }
}
