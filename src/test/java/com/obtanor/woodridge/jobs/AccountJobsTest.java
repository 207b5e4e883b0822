package com.obtanor.woodridge.jobs;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.Spinner;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.StandIn;
import com.obtanor.woodridge.Fragments.Login.SecondaryRegisterFragment;
import com.obtanor.woodridge.Fragments.TimeLineFragment;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.Login_Response_Table;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Rule
    public StandIn standIn = new StandIn();

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
    }

    @Test
    public void logIn() {
        final MainActivity activity = standIn.launch();
        ((EditText) activity.findViewById(R.id.edt_registration_no)).setText("101");
        activity.findViewById(R.id.btn_submit).performClick();
        standIn.waitFor("the school's batches", () -> shown(activity) instanceof SecondaryRegisterFragment
                && "2024-2025".equals(((Spinner) activity.findViewById(R.id.sp_batch)).getSelectedItem()));
        assertEquals("Woodridge School", ((Spinner) activity.findViewById(R.id.sp_org)).getSelectedItem());
        ((EditText) activity.findViewById(R.id.edt_login)).setText("asha");
        ((EditText) activity.findViewById(R.id.edt_old_password)).setText("secret");
        activity.findViewById(R.id.btn_login).performClick();
        standIn.waitFor("the timeline", () -> shown(activity) instanceof TimeLineFragment);

        StandInServer.Request login = standIn.server().last("/api/baseframework/validateuserv2");
        assertEquals("asha", login.fields.get("userName"));
        assertEquals("secret", login.fields.get("userPwd"));
        assertEquals("11", login.fields.get("OrgId"));
        Login_Response_Table user = Common_Methods.getLoginUser(activity);
        assertEquals("5001", user.getUserId());
        assertEquals("21", user.getBatchId());
    }
    @Test
    public void openCircularsFromTheDashboard() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/communication/circularlistv3", "[]");
        standIn.tapTile(activity, "20085");
        assertEquals("CircularFragment_New", shown(activity).getClass().getSimpleName());
    }
}
