/*
 * Sets up app-wide libraries once per process start: crash reporting, the DBFlow database and
 * Fresco image loading. It also holds static state that screens share. The static fields live only
 * as long as the process, so they return to these defaults after it restarts.
 */
package com.obtanor.woodridge;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.obtanor.woodridge.response.GetOrgMappingResponse;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.raizlabs.android.dbflow.config.FlowManager;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;

public class VidyalayaApplication extends MultiDexApplication {


    public static boolean isDynamicUrl = false;

    public static ArrayList<GetOrgMappingResponse.OrgGroupMappingGetList> orgGroupMappingGetLists =
            new ArrayList<GetOrgMappingResponse.OrgGroupMappingGetList>();
    public static String GALLARY_DETAIL_SCREEN = "GALLARY_DETAIL_SCREEN";
    public static String GALLARY_CREATE_DETAIL_SCREEN = "GALLARY_CREATE_DETAIL_SCREEN";

    public static boolean isLoginFirstTime = true;

    public static int version_code = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set up first so that failures in the later setup steps can be reported.
        Fabric.with(this, new Crashlytics());

        FlowManager.init(this);
        // Opens the named database at start-up rather than on the first query; the name must match
        // a database registered with DBFlow.
        FlowManager.getDatabase("VIDYALAYA_DB").getWritableDatabase();
        Fresco.initialize(this);
        MultiDex.install(this);
    }
}
