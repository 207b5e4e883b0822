/*
 * Robolectric tests that log into MainActivity through the StandIn rule and walk the school-life
 * screens: useful info and links, birthdays, the gallery and album creation, school videos,
 * calendar events, activities, feedback questionnaires, lost and found and the staff directory,
 * followed by the rights checks, branches and error paths of several of them. Each test first sets
 * replies on StandIn's server for the API paths the screen will call, opens a dashboard tile by id
 * with openTile, and waits with await or quiet, both of which settle the main looper and lay the
 * window out. Checks then read rows of the current fragment's lists, dialogs, started intents and
 * the fields of the last recorded request to a path. The helpers share the activity field, so each
 * test assigns it from logIn or logInAsTeacher before any helper reads the screen. Replies that
 * logging in itself uses, such as rights or the feed, are set before logging in.
 */
package com.obtanor.woodridge.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtanor.woodridge.Fragments.Activity.ActivityDetailFragment;
import com.obtanor.woodridge.Fragments.Birthday.BirthdayListFragment;
import com.obtanor.woodridge.Fragments.Gallery.FragmentGalleryDetail;
import com.obtanor.woodridge.Fragments.GalleryCreate.GalleryCreateMainFragment;
import com.obtanor.woodridge.Fragments.GalleryCreate.GalleryCreateSubMainFragment;
import com.obtanor.woodridge.Fragments.MyEvents.MyEventDetailFragment;
import com.obtanor.woodridge.Fragments.MyEvents.MyEventsListFragment;
import com.obtanor.woodridge.Fragments.Staff.StaffListFragment;
import com.obtanor.woodridge.Fragments.UsefulInfo.UsefulInfoDetailFragment;
import com.obtanor.woodridge.Fragments.feedback.QuestionFragment;
import com.obtanor.woodridge.Fragments.lostAndFound.FullImageViewActivity;
import com.obtanor.woodridge.GalleryActivity;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.StandIn;
import com.obtanor.woodridge.YoutubePlayerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import dmax.dialog.SpotsDialog;
import stubs.server.StandInServer;

/** The school-life screens a student or teacher reaches from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SchoolLifeJobsTest {

    /**
     * JUnit 4 builds a new instance of this class for each test, so every test gets its own
     * StandIn and server, with no replies or recorded requests carried over from an earlier test.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Formatted once, when the class loads, as two-digit day, two-digit month and four-digit year
     * with slashes. Replies put it in FromDate and ToDate so that an event falls on the day the
     * calendar opens on. The birthday test keeps only the first six characters, the day and month
     * with their slashes.
     */
    static final String TODAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

    // ---------------------------------------------------------------- helpers

    /** The app under test, once logged in. */
    private MainActivity activity;

    /** Lets the stand-in's answers arrive, then lays the screen out as a frame would (lists bind rows). */
    private void settle() {
        // Advances the main looper's clock by 100 ms and runs every task due in that time, so
        // posted and delayed callbacks, including ones that hand over replies, get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Before a test has set the activity there is no window to lay out, so only the looper is
        // run.
        if (activity != null) {
            // The decor view is measured and laid out by hand because a RecyclerView only creates
            // and binds its rows during layout; without this pass findViewHolderForAdapterPosition
            // in row would find no holder.
            View screen = activity.getWindow().getDecorView();
            // Both dimensions are EXACTLY, so the whole window is a fixed 1080 by 1920 frame, and
            // the number of rows a list binds, which the feedback scrolling test depends on, is
            // the same on every run.
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            // Runs whatever the layout pass posted, such as adapter updates that lists queue
            // during layout, so the screen is current when the caller inspects it.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the app has sent nothing new for a while, so every answer has been handled. */
    private void quiet() {
        // Starting at -1 makes the first poll always differ, because a request count is never
        // negative, so still starts counting only from the second poll onward.
        int seen = -1;
        // Ends after five polls in a row with an unchanged request count. Example: counts 3, 4, 4,
        // 4, 4, 4, 4 give still 0, 0, 1, 2, 3, 4, 5, so the loop stops after the seventh poll. A
        // count that keeps rising keeps the loop going.
        for (int still = 0; still < 5; ) {
            try {
                // A real sleep gives threads other than the main looper wall-clock time to make
                // progress, since settle only advances the main looper's clock.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // AssertionError is unchecked, so an interrupt fails the test without a throws
                // clause on every caller.
                throw new AssertionError(e);
            }
            settle();
            // Quietness is judged by the requests the server has recorded, not by the screen, so a
            // reply that starts a follow-up request resets the count.
            int sent = standIn.server().requests().size();
            still = sent == seen ? still + 1 : 0;
            seen = sent;
        }
    }

    /**
     * Every wait runs through this, so each poll of the condition first settles the looper and
     * layout; what is a label naming the thing being waited for.
     */
    private void await(String what, java.util.concurrent.Callable<Boolean> condition) {
        standIn.waitFor(what, () -> {
            settle();
            // Callable allows checked exceptions, so conditions can call any helper; the condition
            // runs only after settle, so it sees the freshly laid-out screen.
            return condition.call();
        });
    }

    /** Opens a dashboard tile once the sync behind the dashboard (tiles and rights) is stored. */
    private void openTile(String id) {
        // Going back to the dashboard first lets openTile be called from any screen, as
        // albumsKeptWhenTheirRequestFails does three times for the same tile.
        activity.ib_dashboard.performClick();
        // Any recorded rights request satisfies this, so on a second openTile it passes at once;
        // the quiet that follows is what lets later replies finish.
        await("the dashboard's rights", () -> standIn.server().last("/api/common/apppermission") != null);
        // The tile is tapped only after all outstanding replies are handled, so the tiles and
        // rights the tap depends on are stored.
        quiet();
        standIn.tapTile(activity, id);
    }

    /** The message of the app's latest alert dialog. */
    private static String dialogMessage() {
        // The message is looked up under android.R.id.message in the latest support AlertDialog; a
        // progress or framework dialog shown last fails the cast in latestDialog.
        return ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The screen now in the content frame. */
    private View screen() {
        // The view of the fragment StandIn reports as shown; it is null until that fragment has
        // created its view, so callers wait for the fragment first.
        return StandIn.shown(activity).getView();
    }

    /**
     * The cast is unchecked here, so a wrong type surfaces as a ClassCastException at the caller's
     * assignment; an id absent from the current screen yields null.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T onScreen(int id) {
        return (T) screen().findViewById(id);
    }

    private static int count(RecyclerView list) {
        // Gives -1 for a missing list, a list without an adapter or a list that isn't VISIBLE, so
        // a wait for 0 passes only for a shown but empty list. Example: a hidden list with an
        // empty adapter counts -1, not 0.
        return list == null || list.getAdapter() == null || list.getVisibility() != View.VISIBLE ? -1 : list.getAdapter().getItemCount();
    }

    /** The row of a list at the position, scrolled into view. */
    private View row(RecyclerView list, int position) {
        // Scrolls first and settles so the row at that position is laid out; a position that still
        // has no holder makes the last line throw NullPointerException.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        // Throws if the id is absent from parent or the view isn't a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The app's latest (support library) alert dialog. */
    private static android.support.v7.app.AlertDialog latestDialog() {
        // ShadowDialog returns the latest dialog of any kind, so the cast fails if a progress
        // dialog or framework AlertDialog was shown last; activitiesServerFailure checks the type
        // before calling this.
        return (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The list of a tab's page (the tabbed screens page through their own child fragments). */
    private RecyclerView page(Class<?> type, String typeOfUser) {
        // Only child fragments of the shown fragment are searched, because the tabbed screens hold
        // their pages there rather than in the activity's own manager.
        for (android.support.v4.app.Fragment fragment : StandIn.shown(activity).getChildFragmentManager().getFragments()) {
            // A page matches on its class, a created view and its "typeOfUser" argument, the
            // values seen in these tests being "student", "employee", "TEACHING" and "NON
            // TEACHING"; a matching fragment without arguments throws.
            if (type.isInstance(fragment) && fragment.getView() != null
                    && typeOfUser.equals(fragment.getArguments().getString("typeOfUser"))) {
                return (RecyclerView) fragment.getView().findViewById(R.id.rvHomeWork);
            }
        }
        // With no match, count turns this null into -1, so an await keeps polling until the page
        // exists.
        return null;
    }

    private void tapTab(TabLayout tabs, int position) {
        // The tab is selected, then settled so the page switch and any load it starts can run
        // before the caller looks at the page.
        tabs.getTabAt(position).select();
        settle();
    }

    // ---------------------------------------------------------------- jobs

    /** The school's useful info, then one entry in full. */
    @Test
    public void usefulInfoListAndDetail() {
        // The activity must be assigned before openTile, because every screen helper reads it.
        activity = standIn.logIn();
        // The reply is set before the tile opens, which is when the list request goes out; it has
        // two entries, matched by the wait for two rows.
        standIn.server().answer("/api/communication/orginfolist", "[{\"Title\": \"School timings\", \"Detail\": \"<p>8 to 2</p>\"},"
                + " {\"Title\": \"Uniform\", \"Detail\": \"<p>Blue on Mondays</p>\"}]");
        openTile("20692");
        await("the useful info", () -> count(onScreen(R.id.rv_circular)) == 2);
        // The request carries OrgId "11" as a form field, taken from the logged-in session rather
        // than from the reply.
        assertEquals("11", standIn.server().last("/api/communication/orginfolist").fields.get("OrgId"));

        // Row 0 holds the reply's second entry, so the list does not keep the order of the reply.
        View uniform = row(onScreen(R.id.rv_circular), 0);
        assertEquals("Uniform", text(uniform, R.id.tvTitle));
        // The tap goes to llMain inside the row; that view, not the row itself, opens the detail.
        uniform.findViewById(R.id.llMain).performClick();
        await("the info detail", () -> StandIn.shown(activity) instanceof UsefulInfoDetailFragment);
        assertEquals("Uniform", text(screen(), R.id.tvTitle));
    }

    /** Useful links; tapping one opens its address. */
    @Test
    public void usefulLinkOpensItsAddress() {
        activity = standIn.logIn();
        standIn.server().answer("/api/utility/usefullinks", "[{\"Id\": \"1\", \"Title\": \"Exam board\", \"LinkTag\": \"exams\","
                + " \"Path\": \"https://board.example.org/results\"}]");
        openTile("9137");
        await("the links", () -> count(onScreen(R.id.rv_circular)) == 1);

        View link = row(onScreen(R.id.rv_circular), 0);
        assertEquals("Exam board", text(link, R.id.actvTitle));
        link.performClick();
        // getNextStartedActivity takes the next intent recorded by the activity's shadow; the
        // link's Path becomes the data of an ACTION_VIEW intent.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://board.example.org/results", opened.getDataString());
    }

    /** Today's birthdays, students and staff on their own tabs. */
    @Test
    public void birthdaysOnStudentAndStaffTabs() {
        activity = standIn.logIn();
        // Appending a year to today's day and month gives birth dates that fall on today, so both
        // entries belong in today's list.
        String dayMonth = TODAY.substring(0, 6);
        // CategoryName decides the tab: "Student" entries show on the student page, "Employee"
        // entries on the employee page.
        standIn.server().answer("/api/communication/birthdaylist", "[{\"Name\": \"Asha Rao\", \"CategoryName\": \"Student\","
                + " \"ClassName\": \"5 A\", \"DateOfBirth\": \"" + dayMonth + "2014\", \"Photo\": \"\"},"
                + " {\"Name\": \"Ravi Kumar\", \"CategoryName\": \"Employee\", \"ClassName\": \"Science\","
                + " \"DateOfBirth\": \"" + dayMonth + "1985\", \"Photo\": \"\"}]");
        openTile("20577");
        final TabLayout tabs = onScreen(R.id.tab_layout);
        // With the rights logIn grants by default, both the Students and Staff tabs appear.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Students", tabs.getTabAt(0).getText());
        assertEquals("Staff", tabs.getTabAt(1).getText());
        await("the students' birthdays", () -> count(page(BirthdayListFragment.class, "student")) == 1);
        assertEquals("Asha Rao", text(row(page(BirthdayListFragment.class, "student"), 0), R.id.tvName));
        // Students show their ClassName after "Class: "; employees show theirs after "Department:
        // ", as checked on the Staff tab.
        assertEquals("Class: 5 A", text(row(page(BirthdayListFragment.class, "student"), 0), R.id.tvRollNo));

        tapTab(tabs, 1);
        await("the staff's birthdays", () -> count(page(BirthdayListFragment.class, "employee")) == 1);
        assertEquals("Department: Science", text(row(page(BirthdayListFragment.class, "employee"), 0), R.id.tvRollNo));
    }

    /** With the staff right alone there is only a Staff tab, and the next day reloads its list. */
    @Test
    public void staffOnlyBirthdaysFollowTheDate() {
        // Set before logIn so the rights stored at login hold only 30551; with that alone the
        // screen offers a single Staff tab.
        standIn.answerRights("30551");
        activity = standIn.logIn();
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so tomorrow is correct on the last day of a
        // month or year.
        tomorrow.add(Calendar.DATE, 1);
        // Only tomorrow's day and month are used, so this entry appears only once the screen has
        // moved a day ahead.
        standIn.server().answer("/api/communication/birthdaylist", "[{\"Name\": \"Ravi Kumar\", \"CategoryName\": \"Employee\","
                + " \"ClassName\": \"Science\", \"DateOfBirth\": \"" + new SimpleDateFormat("dd/MM/").format(tomorrow.getTime())
                + "1985\", \"Photo\": \"\"}]");
        openTile("20577");
        TabLayout tabs = onScreen(R.id.tab_layout);
        assertEquals(1, tabs.getTabCount());
        assertEquals("Staff", tabs.getTabAt(0).getText());
        // Today's load is allowed to finish first, so the next-day tap is not overtaken by the
        // first request's reply.
        quiet();

        // ibNext moves the date forward one day; the wait passes only when the employee page shows
        // tomorrow's entry.
        onScreen(R.id.ibNext).performClick();
        await("tomorrow's staff birthdays", () -> count(page(BirthdayListFragment.class, "employee")) == 1);
        assertEquals("Ravi Kumar", text(row(page(BirthdayListFragment.class, "employee"), 0), R.id.tvName));
    }

    /** Gallery albums, an album's photos, then one photo full screen. */
    @Test
    public void galleryAlbumPhotosFullScreen() {
        activity = standIn.logIn();
        // Both replies are set up front; the photo list is asked for only once an album is opened.
        standIn.server().answer("/api/utility/photocategorylistv2", "[{\"Id\": \"41\", \"CategoryName\": \"Annual Day\","
                + " \"PhotoCount\": \"2\", \"PhotoPath\": \"\", \"Remark\": \"Held in March\", \"ScopeSourceTypeId\": 2016}]");
        standIn.server().answer("/api/utility/photolistv2", "[{\"PhotoPath\": \"\", \"PhotoName\": \"stage\", \"PhotoByte\": \"\"},"
                + " {\"PhotoPath\": \"\", \"PhotoName\": \"prizes\", \"PhotoByte\": \"\"}]");
        openTile("20183");
        await("the albums", () -> count(onScreen(R.id.rv_gallery)) == 1);
        View album = row(onScreen(R.id.rv_gallery), 0);
        assertEquals("Annual Day", text(album, R.id.tvTitle));
        // The count row shows PhotoCount after "Photo : ".
        assertEquals("Photo : 2", text(album, R.id.tvPhotoCount));

        // The album opens from its rvLeft view, not from the row itself.
        album.findViewById(R.id.rvLeft).performClick();
        // The fragment and its two photos are awaited together, since the detail screen can appear
        // before its photos arrive.
        await("the album's photos", () -> StandIn.shown(activity) instanceof FragmentGalleryDetail
                && count(onScreen(R.id.rlGalleryDetail)) == 2);
        // The photo request sends the tapped album's Id, 41.
        assertEquals("41", standIn.server().last("/api/utility/photolistv2").fields.get("Id"));
        assertEquals("Annual Day", text(screen(), R.id.txtCategroyName));

        // The second photo, at index 1, is tapped so the viewer's starting page can be told apart
        // from the first.
        row(onScreen(R.id.rlGalleryDetail), 1).findViewById(R.id.ivGalleryItem).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer is built from the captured intent and set up through resume; it pages all two
        // photos and opens on item 1, the one tapped.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, viewer).setup().get();
        ViewPager pages = (ViewPager) gallery.findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
    }

    /** An album opened from the timeline before its category is stored still fills its grid with its photos. */
    @Test
    public void galleryFromTimelineShowsItsPhotos() {
        // Set before logIn, because the feed the landing screen shows is asked for during login.
        // The item's ScreenId 20183 is the gallery tile's id, which routes a tap to the gallery.
        standIn.server().answer("/api/common/dailyfeedget", "{\"StatusCode\": 1, \"Message\": \"\", \"DailyFeedList\": [{\"Id\": \"41\","
                + " \"ScreenId\": \"20183\", \"Title\": \"Annual Day\", \"Remark\": \"\", \"CreatedDateTime\": \"2025/03/01 10:00:00\","
                + " \"DailyFeedAttachmentList\": []}]}");
        standIn.server().answer("/api/utility/photocategorylistv2", "[{\"Id\": \"41\", \"CategoryName\": \"Annual Day\","
                + " \"PhotoCount\": \"2\", \"PhotoPath\": \"\", \"Remark\": \"\", \"ScopeSourceTypeId\": 2016}]");
        standIn.server().answer("/api/utility/photolistv2", "[{\"PhotoPath\": \"\", \"PhotoName\": \"stage\", \"PhotoByte\": \"\"},"
                + " {\"PhotoPath\": \"\", \"PhotoName\": \"prizes\", \"PhotoByte\": \"\"}]");
        // Logging in only after the replies are in place means the first feed request already gets
        // this answer.
        activity = standIn.logIn();
        await("the feed", () -> count(onScreen(R.id.rv_timeline)) == 1);

        // The album is opened straight from the timeline, without visiting the album list first.
        row(onScreen(R.id.rv_timeline), 0).findViewById(R.id.llMain).performClick();
        await("the album's photos", () -> StandIn.shown(activity) instanceof FragmentGalleryDetail
                && count(onScreen(R.id.rlGalleryDetail)) == 2);
        assertEquals("41", standIn.server().last("/api/utility/photolistv2").fields.get("Id"));
    }

    /** Without storage access, downloading one photo, or all of them, asks for it. */
    @Test
    public void galleryDownloadAsksForStorage() {
        activity = standIn.logIn();
        standIn.server().answer("/api/utility/photocategorylistv2", "[{\"Id\": \"41\", \"CategoryName\": \"Annual Day\","
                + " \"PhotoCount\": \"1\", \"PhotoPath\": \"\", \"Remark\": \"\", \"ScopeSourceTypeId\": 2016}]");
        // Unlike the other gallery replies, this photo has a non-empty PhotoPath, giving the
        // download buttons something to fetch.
        standIn.server().answer("/api/utility/photolistv2", "[{\"PhotoPath\": \"photos/stage.jpg\", \"PhotoName\": \"stage\", \"PhotoByte\": \"\"}]");
        openTile("20183");
        await("the albums", () -> count(onScreen(R.id.rv_gallery)) == 1);
        row(onScreen(R.id.rv_gallery), 0).findViewById(R.id.rvLeft).performClick();
        await("the album's photos", () -> StandIn.shown(activity) instanceof FragmentGalleryDetail
                && count(onScreen(R.id.rlGalleryDetail)) == 1);

        row(onScreen(R.id.rlGalleryDetail), 0).findViewById(R.id.rlDownload).performClick();
        // Robolectric records permission requests without granting them, so the last request shows
        // that tapping asked for storage access.
        ShadowActivity.PermissionsRequest one = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, one.requestedPermissions[0]);
        onScreen(R.id.btnDwonloadAll).performClick();
        ShadowActivity.PermissionsRequest all = shadowOf(activity).getLastRequestedPermission();
        // A distinct request object proves the download-all tap asked again, instead of the first
        // request being read twice.
        assertNotSame(one, all);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, all.requestedPermissions[0]);
    }

    /** A teacher creates an album for the classes chosen as its scope. */
    @Test
    public void teacherCreatesAlbumWithScope() {
        // Compared with albumCreateRefusedWithoutTheRight, which passes only the array, the extra
        // "20184" argument is what lets this teacher create albums.
        activity = standIn.logInAsTeacher(new String[]{"20184"}, "20184");
        // An empty album list, then the organisation, source type and scope choices the new-album
        // screen loads, and the reply to saving.
        standIn.server().answer("/api/utility/photocategorylistv3", "[]");
        standIn.server().answer("/api/communication/circularorganizationlistv2", "[{\"SourceId\": 11,"
                + " \"SourceTitle\": \"Woodridge School\", \"SourceTypeId\": 2021, \"SourceTypeTitle\": \"Organisation\"}]");
        standIn.server().answer("/api/utility/sourcetypelist", "{\"StatusCode\": 1, \"SourceTypeList\": [{\"Id\": 2016, \"Title\": \"Class\"}]}");
        standIn.server().answer("/api/utility/photocategoryscopelist", "{\"StatusCode\": 1, \"PhotoCategoryScopeList\":"
                + " [{\"Id\": 601, \"Title\": \"Class 5\"}, {\"Id\": 602, \"Title\": \"Class 6\"}]}");
        standIn.server().answer("/api/utility/createalbumv2", "{\"StatusId\": \"1\", \"StatusText\": \"Album saved\"}");
        openTile("20184");
        await("the album list", () -> StandIn.shown(activity) instanceof GalleryCreateMainFragment
                && standIn.server().last("/api/utility/photocategorylistv3") != null);

        onScreen(R.id.fbtn_create_gallery).performClick();
        await("the album screen", () -> StandIn.shown(activity) instanceof GalleryCreateSubMainFragment);
        ((EditText) onScreen(R.id.edt_title)).setText("Sports Day 2025");
        ((EditText) onScreen(R.id.acetRemark)).setText("Track events");
        // The scope choices must have arrived before the scope button is tapped, or its dialog
        // would list nothing; quiet lets the other screen loads finish too.
        await("the scope choices", () -> standIn.server().last("/api/utility/photocategoryscopelist") != null);
        quiet();
        onScreen(R.id.btn_scope).performClick();
        android.support.v7.app.AlertDialog scopes = latestDialog();
        assertEquals(2, scopes.getListView().getCount());
        // Clicking item 0 checks the first scope, Id 601; the positive button then confirms the
        // choice and the label counts the checked items.
        scopes.getListView().performItemClick(scopes.getListView().getChildAt(0), 0, 0);
        scopes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1 item selected", text(screen(), R.id.tv_choose_scope));

        onScreen(R.id.btn_add_update).performClick();
        await("the album saved", () -> standIn.server().last("/api/utility/createalbumv2") != null);
        // The save request's body is parsed as JSON, unlike the other requests here, whose form
        // fields are read through fields.
        JsonObject album = new JsonParser().parse(standIn.server().last("/api/utility/createalbumv2").body).getAsJsonObject();
        // AlbumId "0" is what a new, not yet saved album sends.
        assertEquals("0", album.get("AlbumId").getAsString());
        assertEquals("Sports Day 2025", album.get("AlbumTitle").getAsString());
        assertEquals("Track events", album.get("Remark").getAsString());
        assertEquals(11, album.get("OrgId").getAsLong());
        // SourceTypeId 2016 is the Id of the one entry in the sourcetypelist reply.
        assertEquals(2016, album.get("SourceTypeId").getAsLong());
        assertEquals("6001", album.get("UserId").getAsString());
        // Scope holds every choice with an IsChecked flag: the checked first scope is true and the
        // unchecked second is still sent, as false.
        assertEquals(601, album.getAsJsonArray("Scope").get(0).getAsJsonObject().get("Id").getAsLong());
        assertTrue(album.getAsJsonArray("Scope").get(0).getAsJsonObject().get("IsChecked").getAsBoolean());
        assertEquals(false, album.getAsJsonArray("Scope").get(1).getAsJsonObject().get("IsChecked").getAsBoolean());
        // After the save reply the screen returns to the album list.
        await("back at the album list", () -> StandIn.shown(activity) instanceof GalleryCreateMainFragment);
    }

    /** A failed album-list request keeps the stored albums, so a later visit still shows them. */
    @Test
    public void albumsKeptWhenTheirRequestFails() {
        activity = standIn.logInAsTeacher(new String[]{"20184"}, "20184");
        standIn.server().answer("/api/utility/photocategorylistv3", "[{\"Id\": \"41\", \"CategoryName\": \"Annual Day\","
                + " \"PhotoCount\": \"2\", \"PhotoPath\": \"\", \"Remark\": \"\", \"ScopeSourceTypeId\": 2016}]");
        openTile("20184");
        await("the albums", () -> count(onScreen(R.id.rv_gallery)) == 1);

        // An empty object where the screen got an array before, so the next album-list request
        // doesn't yield a list.
        standIn.server().answer("/api/utility/photocategorylistv3", "{}");
        // Opened twice, each followed by quiet, so the check runs on a visit made after the failed
        // reply had been handled.
        openTile("20184");
        quiet();
        openTile("20184");
        quiet();
        assertTrue(StandIn.shown(activity) instanceof GalleryCreateMainFragment);
        // The album stored from the first successful request is still shown.
        assertEquals(1, count(onScreen(R.id.rv_gallery)));
    }

    /** Photos uploaded to a new album that was left unsaved don't show in the next new album. */
    @Test
    public void unsavedAlbumPhotosNotInTheNextAlbum() throws Exception {
        activity = standIn.logInAsTeacher(new String[]{"20184"}, "20184");
        standIn.server().answer("/api/utility/photocategorylistv3", "[]");
        // The reply the upload gets when a photo is picked below.
        standIn.server().answer("/api/utility/uploadalbumphoto", "{\"StatusId\": \"101\", \"StatusText\": \"\"}");
        // A real file, removed when the JVM exits, so the picked Uri points at something that
        // exists.
        File photo = File.createTempFile("stage", ".jpg");
        photo.deleteOnExit();
        openTile("20184");
        await("the album list", () -> StandIn.shown(activity) instanceof GalleryCreateMainFragment);
        onScreen(R.id.fbtn_create_gallery).performClick();
        await("the album screen", () -> StandIn.shown(activity) instanceof GalleryCreateSubMainFragment);
        // On the album screen the same button id starts a picker for a result rather than opening
        // a new album.
        onScreen(R.id.fbtn_create_gallery).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Delivers RESULT_OK with the file's Uri as if the user had picked that photo, which
        // triggers the upload.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await("the uploaded photo", () -> count(onScreen(R.id.rv_gallery)) == 1);

        // Leaves the album without saving it.
        activity.ib_back.performClick();
        await("back at the album list", () -> StandIn.shown(activity) instanceof GalleryCreateMainFragment);
        onScreen(R.id.fbtn_create_gallery).performClick();
        await("a new album screen", () -> StandIn.shown(activity) instanceof GalleryCreateSubMainFragment);
        quiet();
        // 0, not -1, means the grid is shown but empty, so the new album starts without the
        // earlier upload.
        assertEquals(0, count(onScreen(R.id.rv_gallery)));
    }

    /** The school's YouTube channel; tapping a video plays it. */
    @Test
    public void schoolVideosPlay() {
        activity = standIn.logIn();
        // The setting reply supplies the API key and channel; an empty configuration list leaves
        // videos unrestricted.
        standIn.server().answer("/api/communication/youtubesetting", "{\"StatusCode\": 1, \"YouTubeAPIKey\": \"key-1\","
                + " \"YouTubeChannelId\": \"channel-1\"}");
        standIn.server().answer("/api/common/configurationlist", "{\"StatusCode\": 1, \"ConfigurationList\": []}");
        standIn.server().answer("/youtube/v3/search", "{\"items\": [{\"id\": {\"videoId\": \"vid-7\"}, \"snippet\":"
                + " {\"title\": \"Annual Day dance\", \"thumbnails\": {\"high\": {\"url\": \"\"}}}}]}");
        openTile("30228");
        await("the videos", () -> count(onScreen(R.id.rvVideo)) == 1);
        StandInServer.Request search = standIn.server().last("/youtube/v3/search");
        // The search request carries the channel and key taken from the settings reply.
        assertEquals("channel-1", search.fields.get("channelId"));
        assertEquals("key-1", search.fields.get("key"));

        View video = row(onScreen(R.id.rvVideo), 0);
        assertEquals("Annual Day dance", text(video, R.id.actvTitle));
        // The video plays from its cvVideo card, opening YoutubePlayerActivity with the video's id
        // as the VideoId extra.
        video.findViewById(R.id.cvVideo).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("vid-7", player.getStringExtra("VideoId"));
    }

    /** The month's events, one event's detail, and enrolling in it. */
    @Test
    public void calendarEventEnrol() {
        activity = standIn.logIn();
        // FromDate and ToDate are both today, so the event lands in today's list when the calendar
        // opens.
        standIn.server().answer("/api/activity/eventschedulelistv2", "[{\"EventScheduleId\": \"301\", \"Title\": \"Sports Day\","
                + " \"FromDate\": \"" + TODAY + "\", \"ToDate\": \"" + TODAY + "\", \"WeekOffs\": \"\", \"HighlightColor\": \"#FF8800\","
                + " \"IsEnrollment\": \"true\", \"IsHoliday\": \"false\", \"IsCommonForAll\": \"true\", \"Remark\": \"Main ground\"}]");
        // EventEnrollmentId "0" leaves the user not enrolled, so the detail offers Enrol;
        // enrolledEventOffersUnenrol uses "88" and gets Unenrol instead.
        standIn.server().answer("/api/activity/myeventlist", "[{\"EventScheduleId\": \"301\", \"Title\": \"Sports Day\","
                + " \"FromDate\": \"" + TODAY + "\", \"ToDate\": \"" + TODAY + "\", \"IsEnrollment\": \"true\", \"EventEnrollmentId\": \"0\","
                + " \"EventEnrollmentRemark\": \"\", \"Remark\": \"Main ground\", \"IsHoliday\": \"false\"}]");
        standIn.server().answer("/api/activity/eventenrollment", "{\"StatusId\": \"1\", \"StatusText\": \"You are enrolled\"}");
        openTile("20054");
        // Both the day's list and the my-events request are awaited, then quiet, so the detail is
        // opened with enrolment state already stored.
        await("today's events", () -> count(onScreen(R.id.list_calender_items)) == 1
                && standIn.server().last("/api/activity/myeventlist") != null);
        quiet();
        View event = row(onScreen(R.id.list_calender_items), 0);
        assertEquals("Sports Day", text(event, R.id.actvName));

        event.performClick();
        await("the event", () -> StandIn.shown(activity) instanceof MyEventDetailFragment);
        assertEquals("Sports Day", text(screen(), R.id.tvEventTitle));
        ((EditText) onScreen(R.id.etEER)).setText("Running 100 m");
        onScreen(R.id.btnEnroll).performClick();
        // The enrolment result appears in a framework AlertDialog, so it is read through
        // ShadowAlertDialog rather than through latestDialog.
        await("the enrolment", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "You are enrolled".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        StandInServer.Request enrol = standIn.server().last("/api/activity/eventenrollment");
        // The request carries the event's schedule id, the typed remark and the logged-in user's
        // ids and organisation.
        assertEquals("301", enrol.fields.get("EventScheduleId"));
        assertEquals("Running 100 m", enrol.fields.get("Remark"));
        assertEquals("5001", enrol.fields.get("UserId"));
        assertEquals("7001", enrol.fields.get("UserSourceId"));
        assertEquals("2003", enrol.fields.get("UserSourceTypeId"));
        assertEquals("11", enrol.fields.get("OrgId"));
        // Confirming the result dialog leads to the my-events list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("my events", () -> StandIn.shown(activity) instanceof MyEventsListFragment);
    }

    /** Event colours without "#" or missing altogether still mark today's cell, a dot per event. */
    @Test
    public void calendarColoursWithoutHashOrMissing() {
        activity = standIn.logIn();
        // The first colour lacks its "#" and the second event has no HighlightColor at all; both
        // must still add a dot.
        standIn.server().answer("/api/activity/eventschedulelistv2", "[{\"EventScheduleId\": \"301\", \"Title\": \"Sports Day\","
                + " \"FromDate\": \"" + TODAY + "\", \"ToDate\": \"" + TODAY + "\", \"WeekOffs\": \"\", \"HighlightColor\": \"FF8800\","
                + " \"IsEnrollment\": \"false\", \"IsHoliday\": \"false\", \"IsCommonForAll\": \"true\", \"Remark\": \"\"},"
                + " {\"EventScheduleId\": \"302\", \"Title\": \"Art Fair\", \"FromDate\": \"" + TODAY + "\", \"ToDate\": \"" + TODAY + "\","
                + " \"WeekOffs\": \"\", \"IsEnrollment\": \"false\", \"IsHoliday\": \"false\", \"IsCommonForAll\": \"true\", \"Remark\": \"\"}]");
        standIn.server().answer("/api/activity/myeventlist", "[]");
        openTile("20054");
        await("today's events", () -> count(onScreen(R.id.list_calender_items)) == 2);

        RecyclerView month = onScreen(R.id.rvCalendarMonthView);
        Calendar now = Calendar.getInstance();
        // The formula counts back from the end of the grid, taking the month's days to be its
        // final cells after any leading blanks. Example: 35 cells in a 31-day month on day 10
        // gives 35 - 31 + 10 - 1 = 13.
        View today = row(month, month.getAdapter().getItemCount() - now.getActualMaximum(Calendar.DAY_OF_MONTH)
                + now.get(Calendar.DAY_OF_MONTH) - 1);
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(today, R.id.txtdate));
        LinearLayout dots = (LinearLayout) today.findViewById(R.id.llDynamicView);
        assertEquals(2, dots.getChildCount());
        // 0xFFFF8800 is the reply's colour made opaque, showing the missing "#" was supplied; the
        // second dot's colour is not checked.
        assertEquals(0xFFFF8800, ((CardView) dots.getChildAt(0)).getCardBackgroundColor().getDefaultColor());
    }

    /** My activities, then one activity's detail. */
    @Test
    public void activitiesListAndDetail() {
        activity = standIn.logIn();
        // IsGroup "true" is what shows as "Group Activity: Yes" on the detail.
        standIn.server().answer("/api/activity/myactivitylistv2", "[{\"ActivityId\": \"61\", \"Title\": \"Science Fair\","
                + " \"ActivityType\": \"Exhibition\", \"FromDate\": \"10/02/2025\", \"ToDate\": \"12/02/2025\","
                + " \"Remark\": \"Bring your model\", \"IsGroup\": \"true\"}]");
        openTile("20209");
        await("the activities", () -> count(onScreen(R.id.rv_circular)) == 1);
        View fair = row(onScreen(R.id.rv_circular), 0);
        assertEquals("Science Fair", text(fair, R.id.actvTitle));

        // The detail opens from llNewMain inside the row.
        fair.findViewById(R.id.llNewMain).performClick();
        await("the activity", () -> StandIn.shown(activity) instanceof ActivityDetailFragment);
        View detail = screen();
        assertEquals("Science Fair", text(detail, R.id.tvCircularTitle));
        assertEquals("Exhibition", text(detail, R.id.tvType));
        assertEquals("Group Activity: Yes", text(detail, R.id.tvGroupActivity));
    }

    /** An activity without title, group flag or end date still opens its own detail: not a group, no end date. */
    @Test
    public void activityWithoutTitleGroupOrEndDateOpens() {
        activity = standIn.logIn();
        // Title, IsGroup and ToDate are left out; the detail must still open, reading the missing
        // flag as No and hiding the end date.
        standIn.server().answer("/api/activity/myactivitylistv2", "[{\"ActivityId\": \"62\", \"ActivityType\": \"Quiz\","
                + " \"FromDate\": \"14/02/2025\", \"Remark\": \"\"}]");
        openTile("20209");
        await("the activities", () -> count(onScreen(R.id.rv_circular)) == 1);

        row(onScreen(R.id.rv_circular), 0).findViewById(R.id.llNewMain).performClick();
        await("the activity", () -> StandIn.shown(activity) instanceof ActivityDetailFragment);
        View detail = screen();
        assertEquals("Quiz", text(detail, R.id.tvType));
        assertEquals("Group Activity: No", text(detail, R.id.tvGroupActivity));
        assertEquals(View.GONE, detail.findViewById(R.id.llEndDate).getVisibility());
    }

    /** Answering a feedback questionnaire and saving it. */
    @Test
    public void feedbackQuestionnaireSaved() {
        activity = standIn.logIn();
        // FeedbackforId here is sent back as FeedbackForId in the save request.
        standIn.server().answer("/api/communication/feedbackfor", "{\"StatusCode\": 1, \"FeedbackForList\":"
                + " [{\"FeedbackId\": 3, \"Id\": 9, \"Title\": \"Term 1 feedback\", \"FeedbackforId\": \"5\"}]}");
        // Answer type 1 is a choice among the detail entries 501 and 502, shown in a spinner; type
        // 2 is free text, typed into acetAnswer.
        standIn.server().answer("/api/communication/feedbackdetail", "{\"StatusCode\": 1, \"FeedbackDetailList\": ["
                + "{\"FeedbackTemplateQuestionId\": 71, \"FeedbackAnswerTypeId\": 1, \"Question\": \"How is the teaching?\"},"
                + "{\"FeedbackTemplateQuestionId\": 72, \"FeedbackAnswerTypeId\": 2, \"Question\": \"Any suggestion?\"}],"
                + " \"FeedBackAnswerGroupMasterList\": [{\"FeedBackAnswerGroupMasterId\": 1, \"FeedbackAnswerTypeId\": 1},"
                + " {\"FeedBackAnswerGroupMasterId\": 3, \"FeedbackAnswerTypeId\": 2}],"
                + " \"FeedbackAnswerTypeDetailList\": [{\"FeedbackAnswerTypeId\": 1, \"Id\": 501, \"Title\": \"Good\"},"
                + " {\"FeedbackAnswerTypeId\": 1, \"Id\": 502, \"Title\": \"Average\"}]}");
        standIn.server().answer("/api/communication/createmyfeedback", "{\"StatusCode\": 1, \"Message\": \"\", \"Id\": 1}");
        openTile("30254");
        await("the questionnaires", () -> count(onScreen(R.id.rvFeedbackFor)) == 1);
        View questionnaire = row(onScreen(R.id.rvFeedbackFor), 0);
        assertEquals("Term 1 feedback", text(questionnaire, R.id.actvTitle));

        questionnaire.findViewById(R.id.llMain).performClick();
        await("the first question", () -> StandIn.shown(activity) instanceof QuestionFragment
                && "How is the teaching?".equals(text(screen(), R.id.actvQuestion)));
        ((Spinner) onScreen(R.id.acsAnswer)).setSelection(1);
        settle();
        // Saving an answer moves to the next question.
        onScreen(R.id.acbSave).performClick();
        await("the second question", () -> "Any suggestion?".equals(text(screen(), R.id.actvQuestion)));
        ((EditText) onScreen(R.id.acetAnswer)).setText("More trips");
        onScreen(R.id.acbSave).performClick();
        // On the last question saving asks for confirmation; its positive button sends the
        // answers.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the answers saved", () -> standIn.server().last("/api/communication/createmyfeedback") != null);

        StandInServer.Request saved = standIn.server().last("/api/communication/createmyfeedback");
        assertEquals("5", saved.fields.get("FeedbackForId"));
        assertEquals("3", saved.fields.get("FeedbackId"));
        assertEquals("41", saved.fields.get("SourceId"));
        // Despite its name the field carries a JSON array: a choice answer sends its detail id
        // with an empty description, a text answer its text with an empty detail id, and every
        // value is a string.
        assertEquals("[{\"FeedbackAnswerDescription\":\"\",\"FeedbackAnswerTypeDetailId\":\"501\",\"FeedbackTemplateQuestionId\":\"71\"},"
                + "{\"FeedbackAnswerDescription\":\"More trips\",\"FeedbackAnswerTypeDetailId\":\"\",\"FeedbackTemplateQuestionId\":\"72\"}]",
                saved.fields.get("FeedbackQuestionResponseXml"));
    }

    /** An answer typed but not yet saved survives scrolling the question numbers away and back. */
    @Test
    public void feedbackAnswerKeptWhileScrollingTheQuestionNumbers() {
        activity = standIn.logIn();
        standIn.server().answer("/api/communication/feedbackfor", "{\"StatusCode\": 1, \"FeedbackForList\":"
                + " [{\"FeedbackId\": 3, \"Id\": 9, \"Title\": \"Term 1 feedback\", \"FeedbackforId\": \"5\"}]}");
        StringBuilder questions = new StringBuilder();
        // Sixty free-text questions, ids 101 to 160; the comma goes before every entry but the
        // first.
        for (int i = 1; i <= 60; i++) {
            questions.append(i > 1 ? "," : "").append("{\"FeedbackTemplateQuestionId\": ").append(100 + i)
                    .append(", \"FeedbackAnswerTypeId\": 2, \"Question\": \"Question ").append(i).append("\"}");
        }
        standIn.server().answer("/api/communication/feedbackdetail", "{\"StatusCode\": 1, \"FeedbackDetailList\": [" + questions
                + "], \"FeedBackAnswerGroupMasterList\": [{\"FeedBackAnswerGroupMasterId\": 3, \"FeedbackAnswerTypeId\": 2}],"
                + " \"FeedbackAnswerTypeDetailList\": []}");
        openTile("30254");
        await("the questionnaires", () -> count(onScreen(R.id.rvFeedbackFor)) == 1);
        row(onScreen(R.id.rvFeedbackFor), 0).findViewById(R.id.llMain).performClick();
        await("the first question", () -> StandIn.shown(activity) instanceof QuestionFragment
                && "Question 1".equals(text(screen(), R.id.actvQuestion)));
        ((EditText) onScreen(R.id.acetAnswer)).setText("More trips");
        RecyclerView numbers = onScreen(R.id.rvDate);
        // Scrolling to the last of the 60 question numbers takes the first number off screen, as
        // the next line checks by finding no holder for position 0.
        row(numbers, 59);
        assertEquals(null, numbers.findViewHolderForAdapterPosition(0));
        // Scrolling back must leave the typed, unsaved answer on the first question.
        row(numbers, 0);
        assertEquals("Question 1", text(screen(), R.id.actvQuestion));
        assertEquals("More trips", text(screen(), R.id.acetAnswer));
    }

    /** The lost and found register; a photo opens full screen. */
    @Test
    public void lostAndFoundPhotoFullScreen() {
        activity = standIn.logIn();
        standIn.server().answer("/api/frontoffice/Applostfoundregister", "{\"StatusCode\": 1, \"LostFoundRegisterList\":"
                + " [{\"LostFoundRegisterId\": 1, \"ItemType\": \"Water bottle\", \"ItemDescription\": \"Blue steel bottle\","
                + " \"FoundDate\": \"03/02/2025\", \"ItemPhotoURL\": \"photos/bottle.jpg\"}]}");
        openTile("30242");
        await("the register", () -> count(onScreen(R.id.rvLostAndFoundList)) == 1);
        // The register is asked for with the logged-in user's source id, "41"; a teacher sends
        // "8001", as teacherLostAndFoundEmpty checks.
        assertEquals("41", standIn.server().last("/api/frontoffice/Applostfoundregister").fields.get("UserSourceId"));
        View item = row(onScreen(R.id.rvLostAndFoundList), 0);
        assertEquals("Water bottle", text(item, R.id.actvItemType));
        assertEquals("Blue steel bottle", text(item, R.id.actvDesc));

        // Tapping the photo opens FullImageViewActivity with the reply's ItemPhotoURL as the
        // ImageUrl extra.
        item.findViewById(R.id.ivLostThing).performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageViewActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("photos/bottle.jpg", full.getStringExtra("ImageUrl"));
        // Built from the captured intent and set up through resume, the viewer must show its image
        // view.
        FullImageViewActivity viewer = Robolectric.buildActivity(FullImageViewActivity.class, full).setup().get();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.ivFullImage).getVisibility());
    }

    /** My school's staff, teaching and non-teaching on their own tabs. */
    @Test
    public void staffDirectoryTabs() {
        activity = standIn.logIn();
        standIn.server().answer("/api/communication/circulardepartmentlist", "[{\"SourceId\": \"71\", \"SourceTitle\": \"Science\","
                + " \"SourceTypeId\": \"2017\", \"SourceTypeTitle\": \"Department\"}]");
        // GroupName decides the tab: "Teaching" entries show under TEACHING, "Non Teaching" ones
        // under NON TEACHING.
        standIn.server().answer("/api/employee/mystafflist", "[{\"Name\": \"Ravi Kumar\", \"EmailId\": \"ravi@school.test\","
                + " \"DateOfJoining\": \"01/06/2015\", \"GroupName\": \"Teaching\", \"Subjects\": \"Physics\", \"EmployeePhoto\": \"\","
                + " \"EmployeeId\": \"8001\", \"GenderId\": 1, \"DepartmentName\": \"Science\"},"
                + " {\"Name\": \"Meena Das\", \"EmailId\": \"\", \"DateOfJoining\": \"01/07/2018\", \"GroupName\": \"Non Teaching\","
                + " \"Subjects\": \"\", \"EmployeePhoto\": \"\", \"EmployeeId\": \"8002\", \"GenderId\": 2, \"DepartmentName\": \"Office\"}]");
        openTile("20222");
        final TabLayout tabs = onScreen(R.id.tab_layout);
        assertEquals("TEACHING", tabs.getTabAt(0).getText());
        assertEquals("NON TEACHING", tabs.getTabAt(1).getText());
        await("the teaching staff", () -> count(page(StaffListFragment.class, "TEACHING")) == 1);
        StandInServer.Request request = standIn.server().last("/api/employee/mystafflist");
        assertEquals("11", request.fields.get("OrgId"));
        // The first request asks for all departments with DepartmentId "0", matching the "All"
        // shown as the department filter.
        assertEquals("0", request.fields.get("DepartmentId"));
        assertEquals("All", text(screen(), R.id.tvDept));
        assertEquals("Ravi Kumar", text(row(page(StaffListFragment.class, "TEACHING"), 0), R.id.tvName));

        tapTab(tabs, 1);
        await("the other staff", () -> count(page(StaffListFragment.class, "NON TEACHING")) == 1);
        assertEquals("Meena Das", text(row(page(StaffListFragment.class, "NON TEACHING"), 0), R.id.tvName));
    }

    /** A staff member without a group name doesn't stop the others being saved and shown, and the progress goes. */
    @Test
    public void staffWithoutGroupNameKeepsTheOthers() {
        activity = standIn.logIn();
        standIn.server().answer("/api/communication/circulardepartmentlist", "[{\"SourceId\": \"71\", \"SourceTitle\": \"Science\","
                + " \"SourceTypeId\": \"2017\", \"SourceTypeTitle\": \"Department\"}]");
        // The first entry has no GroupName at all; the second must still be saved and shown.
        standIn.server().answer("/api/employee/mystafflist", "[{\"Name\": \"Guest Coach\", \"EmailId\": \"\", \"DateOfJoining\": \"01/01/2024\","
                + " \"Subjects\": \"\", \"EmployeePhoto\": \"\", \"EmployeeId\": \"8003\", \"GenderId\": 1, \"DepartmentName\": \"Sports\"},"
                + " {\"Name\": \"Ravi Kumar\", \"EmailId\": \"ravi@school.test\", \"DateOfJoining\": \"01/06/2015\", \"GroupName\": \"Teaching\","
                + " \"Subjects\": \"Physics\", \"EmployeePhoto\": \"\", \"EmployeeId\": \"8001\", \"GenderId\": 1, \"DepartmentName\": \"Science\"}]");
        // The finally block runs even when an assertion fails, so a test failure here doesn't
        // leave a progress dialog behind.
        try {
            openTile("20222");
            await("the teaching staff", () -> count(page(StaffListFragment.class, "TEACHING")) == 1);
            assertEquals("Ravi Kumar", text(row(page(StaffListFragment.class, "TEACHING"), 0), R.id.tvName));
            // No SpotsDialog progress dialog may still be showing once the list is up.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertFalse(dialog instanceof SpotsDialog && dialog.isShowing());
            }
        } finally {
            // a progress dialog left up animates for ever, and the stand-in's settling would never end
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                dialog.dismiss();
            }
        }
    }

    // ---------------------------------------------------------------- rules, branches, errors

    /** Creating an album needs the right on task 20184: a teacher without it is refused. */
    @Test
    public void albumCreateRefusedWithoutTheRight() {
        // Only the array is passed, without the "20184" right that teacherCreatesAlbumWithScope
        // adds.
        activity = standIn.logInAsTeacher(new String[]{"20184"});
        standIn.server().answer("/api/utility/photocategorylistv3", "[]");
        openTile("20184");
        await("the album list", () -> StandIn.shown(activity) instanceof GalleryCreateMainFragment);
        onScreen(R.id.fbtn_create_gallery).performClick();
        settle();
        // The refusal is the app's permission message in an alert, and the screen stays on the
        // album list.
        assertEquals(activity.getString(R.string.alert_appPermissionMessage), dialogMessage());
        assertTrue(StandIn.shown(activity) instanceof GalleryCreateMainFragment);
    }

    /** Without the birthday rights (30550, 30551) there are no tabs and the date can't be changed. */
    @Test
    public void birthdaysWithoutRightsShowNoTabs() {
        // Set before logIn, so the rights stored at login lack both birthday rights.
        standIn.answerRights("20089");
        activity = standIn.logIn();
        standIn.server().answer("/api/communication/birthdaylist", "[]");
        openTile("20577");
        // A single settle is enough: without rights there is nothing to wait for.
        settle();
        assertEquals(0, ((TabLayout) onScreen(R.id.tab_layout)).getTabCount());
        assertEquals(View.GONE, onScreen(R.id.tab_layout).getVisibility());
        assertEquals(View.GONE, onScreen(R.id.pager).getVisibility());
        // The date can't be changed, since the date view is disabled.
        assertEquals(false, onScreen(R.id.tvDate).isEnabled());
    }

    /** In restricted mode only the school's listed videos that are on its channel are shown. */
    @Test
    public void restrictedVideosShowOnlyListedOnes() {
        activity = standIn.logIn();
        standIn.server().answer("/api/communication/youtubesetting", "{\"StatusCode\": 1, \"YouTubeAPIKey\": \"key-1\","
                + " \"YouTubeChannelId\": \"channel-1\"}");
        // This configuration item turns on restricted mode.
        standIn.server().answer("/api/common/configurationlist", "{\"StatusCode\": 1, \"ConfigurationList\":"
                + " [{\"ItemKey\": \"Communication.IsVideoRestricted\", \"ItemValue\": \"true\"}]}");
        // The channel search finds vid-1 and vid-2, and the school's list holds vid-2 and vid-9;
        // only vid-2 is on both.
        standIn.server().answer("/youtube/v3/search", "{\"items\": [{\"id\": {\"videoId\": \"vid-1\"}, \"snippet\":"
                + " {\"title\": \"One\", \"thumbnails\": {\"high\": {\"url\": \"\"}}}}, {\"id\": {\"videoId\": \"vid-2\"},"
                + " \"snippet\": {\"title\": \"Two\", \"thumbnails\": {\"high\": {\"url\": \"\"}}}}]}");
        standIn.server().answer("/api/communication/GetYouTubeVideoList", "{\"PlayList\": [],"
                + " \"VideoList\": [{\"Detail\": \"vid-2\"}, {\"Detail\": \"vid-9\"}]}");
        standIn.server().answer("/youtube/v3/videos", "{\"items\": [{\"id\": \"vid-2\", \"snippet\":"
                + " {\"title\": \"Two\", \"thumbnails\": {\"high\": {\"url\": \"\"}}}}]}");
        openTile("30228");
        await("the allowed videos", () -> count(onScreen(R.id.rvVideo)) == 1);
        // The details request asks only for vid-2, the one video both lists share, and the screen
        // shows that one alone.
        assertEquals("vid-2", standIn.server().last("/youtube/v3/videos").fields.get("id"));
        // The school's video list is asked for with SourceId "7001" from the logged-in session.
        assertEquals("7001", standIn.server().last("/api/communication/GetYouTubeVideoList").fields.get("SourceId"));

        row(onScreen(R.id.rvVideo), 0).findViewById(R.id.cvVideo).performClick();
        assertEquals("vid-2", shadowOf(activity).getNextStartedActivity().getStringExtra("VideoId"));
    }

    /** An event the user is enrolled in offers to unenrol, sending the enrolment's id. */
    @Test
    public void enrolledEventOffersUnenrol() {
        activity = standIn.logIn();
        standIn.server().answer("/api/activity/eventschedulelistv2", "[{\"EventScheduleId\": \"301\", \"Title\": \"Sports Day\","
                + " \"FromDate\": \"" + TODAY + "\", \"ToDate\": \"" + TODAY + "\", \"WeekOffs\": \"\", \"HighlightColor\": \"\","
                + " \"IsEnrollment\": \"true\", \"IsHoliday\": \"false\", \"IsCommonForAll\": \"true\", \"Remark\": \"\"}]");
        // A non-zero EventEnrollmentId, 88, marks the user as enrolled, so the detail hides Enrol
        // and shows the stored remark.
        standIn.server().answer("/api/activity/myeventlist", "[{\"EventScheduleId\": \"301\", \"Title\": \"Sports Day\","
                + " \"FromDate\": \"" + TODAY + "\", \"ToDate\": \"" + TODAY + "\", \"IsEnrollment\": \"true\", \"EventEnrollmentId\": \"88\","
                + " \"EventEnrollmentRemark\": \"Running 100 m\", \"Remark\": \"\", \"IsHoliday\": \"false\"}]");
        standIn.server().answer("/api/activity/eventunenrollment", "{\"StatusId\": \"1\", \"StatusText\": \"You are unenrolled\"}");
        openTile("20054");
        await("today's event", () -> count(onScreen(R.id.list_calender_items)) == 1
                && standIn.server().last("/api/activity/myeventlist") != null);
        quiet();
        row(onScreen(R.id.list_calender_items), 0).performClick();
        await("the event", () -> StandIn.shown(activity) instanceof MyEventDetailFragment);
        assertEquals(View.GONE, onScreen(R.id.btnEnroll).getVisibility());
        assertEquals("Running 100 m", text(screen(), R.id.tvEnrollRemark));

        onScreen(R.id.btnUnEnroll).performClick();
        await("the unenrolment", () -> standIn.server().last("/api/activity/eventunenrollment") != null);
        // Unenrolling sends the enrolment's own id, 88, not the event's schedule id.
        assertEquals("88", standIn.server().last("/api/activity/eventunenrollment").fields.get("EventEnrollmentId"));
        assertEquals("11", standIn.server().last("/api/activity/eventunenrollment").fields.get("OrgId"));
    }

    /** A teacher's register is asked with his own source id; an empty register shows "no data". */
    @Test
    public void teacherLostAndFoundEmpty() {
        // This teacher's source id and type, 8001 and 95, are checked on the register request
        // below.
        activity = standIn.logInAsTeacher(new String[]{"30242"});
        standIn.server().answer("/api/frontoffice/Applostfoundregister", "{\"StatusCode\": 1, \"LostFoundRegisterList\": []}");
        openTile("30242");
        await("the register", () -> standIn.server().last("/api/frontoffice/Applostfoundregister") != null);
        quiet();
        // The empty register shows llNoDataFound and hides the list, so count would give -1 here.
        assertEquals(View.VISIBLE, onScreen(R.id.llNoDataFound).getVisibility());
        StandInServer.Request request = standIn.server().last("/api/frontoffice/Applostfoundregister");
        assertEquals("8001", request.fields.get("UserSourceId"));
        assertEquals("95", request.fields.get("UserSourceTypeId"));
        assertEquals(View.GONE, onScreen(R.id.rvLostAndFoundList).getVisibility());
    }

    /** A server failure on the activities list reports the problem and leaves "no data". */
    @Test
    public void activitiesServerFailure() {
        activity = standIn.logIn();
        // No reply is set for the activities list, and the test expects its request to end in the
        // app's server-problem alert.
        openTile("20209");
        await("the server problem", () -> standIn.server().last("/api/activity/myactivitylistv2") != null
                && ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && latestDialog().isShowing());
        assertEquals("Server is not reponding correctly right now.", dialogMessage());
        // After the failure the activities screen shows its no-data text.
        assertEquals(View.VISIBLE, onScreen(R.id.tvNoData).getVisibility());
    }
}
