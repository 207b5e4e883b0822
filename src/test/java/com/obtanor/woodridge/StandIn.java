package com.obtanor.woodridge;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.obtanor.woodridge.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.woodridge.Fragments.Login.SecondaryRegisterFragment;
import com.obtanor.woodridge.Fragments.TimeLineFragment;
import com.obtanor.woodridge.response.DashBoard_Data;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.util.concurrent.Callable;

import stubs.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stand-in server (stubs/server) around each test, on the port of R.string.central_api_url,
 * answering from stubs/server/data. Use as {@code @Rule public StandIn standIn = new StandIn();}
 */
public class StandIn extends ExternalResource {

    private StandInServer server;

    @Override
    protected void before() {
        // Only the port is used: a URL ending ":8080/api/" gives 8080. A URL with no port gives
        // -1.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.central_api_url)).getPort();
        server = new StandInServer(port, new File("stubs/server/data"));
        server.start();
    }

    @Override
    protected void after() {
        // Answers to requests still under way reach the app within this test, not the next one
        // (the main looper outlives a test).
        settle();
        server.stop();
    }

    /**
     * Idles the main looper until the server has answered everything asked of it and the app has
     * had the answers: nothing in progress for 50 ms (at most 3 s).
     */
    private void settle() {
        // Ends after 5 quiet rounds in a row of 10 ms each, so 50 ms with nothing busy. i caps the
        // loop at 300 rounds, about 3 s, and then it returns without failing.
        for (int quiet = 0, i = 0; quiet < 5 && i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Any busy round resets the count, so one answer still in flight restarts the 50 ms.
            quiet = server.busy() ? 0 : quiet + 1;
            sleep(10);
        }
        // A last idle delivers what the final round's answers posted to the looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of silently cutting the wait short.
            throw new AssertionError(e);
        }
    }

    public StandInServer server() {
        return server;
    }

    /** Starts the app as its launcher does. */
    public MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The screen shown in MainActivity's content frame. */
    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
    }

    /**
     * Logs in through the app's own screens (registration number, organisation, batch, user name,
     * password) as the student of stubs/server/data, and returns once the timeline shows.
     */
    public MainActivity logIn() {
        final MainActivity activity = launch();
        ((EditText) activity.findViewById(R.id.edt_registration_no)).setText("101");
        activity.findViewById(R.id.btn_submit).performClick();
        // Both must hold. The fragment alone may show before its batch spinner holds the 2024-2025
        // batch.
        waitFor("the school's batches", () -> shown(activity) instanceof SecondaryRegisterFragment
                && "2024-2025".equals(((Spinner) activity.findViewById(R.id.sp_batch)).getSelectedItem()));
        ((EditText) activity.findViewById(R.id.edt_login)).setText("asha");
        ((EditText) activity.findViewById(R.id.edt_old_password)).setText("secret");
        activity.findViewById(R.id.btn_login).performClick();
        waitFor("the timeline", () -> shown(activity) instanceof TimeLineFragment);
        return activity;
    }

    /**
     * Logs in as a teacher (user source type 95, user 6001) whose dashboard holds the given tiles
     * and who has every right on the given tasks.
     */
    public MainActivity logInAsTeacher(String[] tiles, String... tasks) {
        // Set before logIn, so the login's own requests already get the teacher's answers.
        server.answer("/api/baseframework/LoggedInUserv2", "{\"UserId\": \"6001\", \"UserIdNo\": \"EMP001\","
                + " \"UserSourceId\": \"8001\", \"UserSourceTypeId\": \"95\", \"OrgGroupId\": \"101\", \"OrgId\": \"11\","
                + " \"OrgGroupBatchId\": \"31\", \"AcademicId\": \"41\", \"BatchId\": \"21\","
                + " \"BatchFromDate\": \"01/04/2024\", \"BatchToDate\": \"31/03/2025\", \"SchoolLogo\": \"\"}");
        server.answer("/api/employee/employeeprofile", "{\"UserId\": \"6001\", \"EmployeeId\": \"8001\","
                + " \"EmployeeName\": \"Ravi Kumar\", \"EmployeeCode\": \"EMP001\", \"EmployeeDepartment\": \"Science\","
                + " \"DepartmentId\": \"71\", \"EmployeeDesignation\": \"Teacher\", \"OrgTitle\": \"Woodridge School\"}");
        answerTiles(tiles);
        answerRights(tasks);
        return logIn();
    }

    /** The user's dashboard rows (screengroupdatalist1) from now on: the tiles of the given ids. */
    public void answerTiles(String... tiles) {
        StringBuilder rows = new StringBuilder("[");
        for (String tile : tiles) {
            // The first row gets no comma, because length > 1 only once a row follows "[". Tiles
            // "3","7" give [{"Id": "3",…},{"Id": "7",…}], and no tiles give [].
            rows.append(rows.length() > 1 ? "," : "").append("{\"Id\": \"").append(tile)
                    .append("\", \"Title\": \"\", \"IsCreate\": \"true\", \"IsMore\": \"false\"}");
        }
        server.answer("/api/utilityframework/screengroupdatalist1", rows.append("]").toString());
    }

    /** The user's rights (apppermission) from now on: every right on the given tasks. */
    public void answerRights(String... tasks) {
        StringBuilder rights = new StringBuilder("{\"StatusCode\": 1, \"Message\": \"\", \"AppPermissionList\": [");
        for (int i = 0; i < tasks.length; i++) {
            // TaskId is written unquoted, so each task must be a number such as "12". Anything
            // else makes the JSON invalid.
            rights.append(i > 0 ? "," : "").append("{\"TaskId\": ").append(tasks[i]).append(", \"Create\": true,"
                    + " \"Read\": true, \"Update\": true, \"Delete\": true, \"Execute\": true, \"Print\": true, \"Search\": true}");
        }
        server.answer("/api/common/apppermission", rights.append("]}").toString());
    }

    /** Opens the dashboard from the title bar, as a user does, and taps the tile of the given id. */
    public void tapTile(final MainActivity activity, final String id) {
        activity.ib_dashboard.performClick();
        waitFor("the dashboard tile " + id, () -> shown(activity) instanceof DashBoardFragment
                && tilePosition(activity, id) >= 0);
        RecyclerView tiles = (RecyclerView) activity.findViewById(R.id.rv_dashboard);
        clickRow(tiles, tilePosition(activity, id));
    }

    private static int tilePosition(MainActivity activity, String id) {
        String label = null;
        // If ids repeat, the last match wins. An unknown id leaves label null, so the comparison
        // below throws once a holder exists, and waitFor retries that until it times out.
        for (DashBoard_Data data : DashBoard_Data.getData()) {
            if (data.getItem_id().equals(id)) {
                label = data.getItem_name();
            }
        }
        RecyclerView tiles = (RecyclerView) activity.findViewById(R.id.rv_dashboard);
        // Each position is scrolled to and laid out in turn, because a RecyclerView only binds
        // holders for rows inside its laid-out 1080×1920 area.
        for (int i = 0; tiles != null && i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            tiles.measure(0, 0);
            tiles.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(i);
            if (holder != null && label.equals(((TextView) holder.itemView.findViewById(R.id.tvTile)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the row at the given position of a list, scrolling to it first. */
    public void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Throws NullPointerException if the row has no holder after layout, for example a
        // position past the adapter's end.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper (where Retrofit calls back) until the condition holds, then until the
     * answers under way have arrived; fails after 10 s.
     */
    public void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        Exception last = null;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A condition that throws counts as not yet met, and the latest such exception
                // becomes the cause of the timeout.
                if (Boolean.TRUE.equals(condition.call())) {
                    // Settling after success lets answers to requests made by the same step arrive
                    // before the caller goes on.
                    settle();
                    return;
                }
                // Cleared on a plain false, so the reported cause comes only from the latest
                // attempt.
                last = null;
            } catch (Exception e) {
                last = e;
            }
            if (System.currentTimeMillis() > end) {
                // The message includes the requests the server received, so a request never made
                // shows by its absence.
                throw new AssertionError("timed out waiting for " + what
                        + "; requests: " + server.requests(), last);
            }
            sleep(10);
        }
    }
}
