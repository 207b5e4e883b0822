/*
 * Hosts the main screen: a navigation drawer, a custom title bar, a banner and sponsor strip, and
 * a content frame into which each screen is pushed as a fragment. onCreate binds the views, sizes
 * the drawer and calls initComponent. initComponent wires the clicks and hands the launch extras
 * to checkMessageType, which opens the screen a notification points at (switching the current
 * stored account if needed), rebuilds the stack recorded by onSaveInstanceState, or shows the
 * splash screen. updateData and its helpers call the web API through Retrofit callbacks and
 * replace rows in local DBFlow tables; initAd then draws a Google or custom banner from those
 * rows. Logout unregisters the push token, removes the account's local data and falls back to
 * another stored account or a fresh start, while other classes reach the activity through the
 * static mActivity.
 */
package com.obtanor.woodridge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtanor.woodridge.DB.VIDYALAYA_DB;
import com.obtanor.woodridge.Fragments.AboutUsFragment;
import com.obtanor.woodridge.Fragments.Activity.ActivityDetailFragment;
import com.obtanor.woodridge.Fragments.Activity.ActivityFragment;
import com.obtanor.woodridge.Fragments.Assignment.AssignmentDetailFragment;
import com.obtanor.woodridge.Fragments.Assignment.AssignmentFragment;
import com.obtanor.woodridge.Fragments.Assignment.EmpAssignmentFragment;
import com.obtanor.woodridge.Fragments.Attendance.AttendanceFragment;
import com.obtanor.woodridge.Fragments.Attendance.CreateAttendanceFragment_New;
import com.obtanor.woodridge.Fragments.BatchFragment;
import com.obtanor.woodridge.Fragments.Behaviour.BehaviourViewFragment;
import com.obtanor.woodridge.Fragments.Birthday.BirthdayFragment;
import com.obtanor.woodridge.Fragments.Blog.BlogCommentListFragment;
import com.obtanor.woodridge.Fragments.Blog.BlogDetailFragment;
import com.obtanor.woodridge.Fragments.Blog.BlogListFragment;
import com.obtanor.woodridge.Fragments.Calendar.Calender_fragment;
import com.obtanor.woodridge.Fragments.Circular.CircularDetailFragment;
import com.obtanor.woodridge.Fragments.Circular.CircularFragment;
import com.obtanor.woodridge.Fragments.Circular.CircularFragment_New;
import com.obtanor.woodridge.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.woodridge.Fragments.Fees.FeesFragment;
import com.obtanor.woodridge.Fragments.Gallery.FragmentGallery;
import com.obtanor.woodridge.Fragments.Gallery.FragmentGalleryDetail;
import com.obtanor.woodridge.Fragments.GalleryCreate.GalleryCreateMainFragment;
import com.obtanor.woodridge.Fragments.GalleryCreate.GalleryCreateSubMainFragment;
import com.obtanor.woodridge.Fragments.Login.ChangePasswordFragment;
import com.obtanor.woodridge.Fragments.Login.MainRegisterFragment;
import com.obtanor.woodridge.Fragments.Login.MyProfileFragment_Other;
import com.obtanor.woodridge.Fragments.Login.MyProfileFragment_Student;
import com.obtanor.woodridge.Fragments.Login.MyProfileFragment_Teacher;
import com.obtanor.woodridge.Fragments.ManageAccountFragment;
import com.obtanor.woodridge.Fragments.MyClass.MyClassFragment;
import com.obtanor.woodridge.Fragments.MyEvents.MyEventDetailFragment;
import com.obtanor.woodridge.Fragments.MyEvents.MyEventsListFragment;
import com.obtanor.woodridge.Fragments.News.NewsCommentListFragment;
import com.obtanor.woodridge.Fragments.News.NewsDetailFragment;
import com.obtanor.woodridge.Fragments.News.NewsListFragment;
import com.obtanor.woodridge.Fragments.NotificationFragment;
import com.obtanor.woodridge.Fragments.Poll.PollDetailFragment;
import com.obtanor.woodridge.Fragments.Poll.PollsFragment;
import com.obtanor.woodridge.Fragments.Query.QueryDetailFragment;
import com.obtanor.woodridge.Fragments.Query.QueryListFragment;
import com.obtanor.woodridge.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.obtanor.woodridge.Fragments.QueryQueue.QueryQueueListFragment;
import com.obtanor.woodridge.Fragments.ResultSheet.ResultsheetFragment;
import com.obtanor.woodridge.Fragments.Results.ResultsDetailFragment;
import com.obtanor.woodridge.Fragments.Results.ResultsFragment;
import com.obtanor.woodridge.Fragments.SplashFragment;
import com.obtanor.woodridge.Fragments.Staff.StaffFragment;
import com.obtanor.woodridge.Fragments.UsefulInfo.UsefulInfoFragment;
import com.obtanor.woodridge.Fragments.UsefulLinks.UsefulLinksFragment;
import com.obtanor.woodridge.Fragments.VTS.VTSFragment;
import com.obtanor.woodridge.Fragments.homework.EmpHomeworkFragment;
import com.obtanor.woodridge.Fragments.homework.HomeworkDetailFragment;
import com.obtanor.woodridge.Fragments.homework.StudentHomeworkFragment;
import com.obtanor.woodridge.Fragments.myeTest.TestFragment;
import com.obtanor.woodridge.Fragments.payment.PaymentMainFragment;
import com.obtanor.woodridge.Fragments.payment.PaymentReceiptFragment;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.DashBoardResponse_Table;
import com.obtanor.woodridge.response.DashBoardResponse_Table_Table;
import com.obtanor.woodridge.response.Get_Host_URL_Response_Table;
import com.obtanor.woodridge.response.Get_Host_URL_Response_Table_Table;
import com.obtanor.woodridge.response.GetpoweredanddevelopedbyResonse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table_Table;
import com.obtanor.woodridge.response.OtherUserProfileResponse;
import com.obtanor.woodridge.response.RegisterResponse;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table_Table;
import com.obtanor.woodridge.response.activityLog.GetActivityLogResponse;
import com.obtanor.woodridge.response.advertisement.AdVendorList_Table;
import com.obtanor.woodridge.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.obtanor.woodridge.response.advertisement.GetAdVenderResponse;
import com.obtanor.woodridge.response.advertisement.GetAdvertisementKeyResponse;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.obtanor.woodridge.response.appPermission.GetAddUpdateDeletePermissionListResponse;
import com.obtanor.woodridge.response.vts.GetTrackMyBusResponse;
import com.obtanor.woodridge.response.vts.GetVtsVenderResponse;
import com.obtanor.woodridge.response.vts.TrackMyBus_Table;
import com.obtanor.woodridge.response.vts.TrackMyBus_Table_Table;
import com.obtanor.woodridge.response.vts.VtsVender_Table;
import com.obtanor.woodridge.response.vts.VtsVender_Table_Table;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Serves as the drawer menu listener and as the click listener for the title-bar buttons.
 * pushFragmentIgnoreCurrent, pushFragmentDontIgnoreCurrent, clearBackStack and hideKeyboard are
 * inherited from CommonActivity, and the second argument given to the push methods (0 or 3 here)
 * is passed through to them unchanged.
 */
public class MainActivity extends CommonActivity implements NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener {

    /**
     * Used as a preference key, not as a token: logout reads the stored push token under this name
     * and sends it to the unregister call.
     */
    public static String GCM_REGISTRATION_TOKEN = "GCM_REGISTRATION_TOKEN";
    private static final String TAG = "TAG";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;
    //Custom Title Bar Views
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ib_back)
    public ImageButton ib_back;
    @BindView(R.id.ib_clearAll)
    public ImageView ib_clearAll;
    @BindView(R.id.ib_dashboard)
    public ImageView ib_dashboard;
    @BindView(R.id.ib_drawer)
    ImageButton ib_drawer;
    @BindView(R.id.ib_download_pdf)
    public AppCompatImageView ib_download_pdf;
    /**
     * Static so other classes can test it without a reference; onResume sets it true, and onPause
     * and onDestroy set it false.
     */
    public static boolean isInForeGroundActivity;
    TextView tv_user_name, tv_class_name, tv_id_no, tvOrgName, tvBatchName;
    public Methods methods;
    public Common_Methods common_methods;
    /**
     * Bundle from onCreate, kept so checkMessageType can rebuild the fragment stack.
     * checkMessageType sets it to null after using it, so a later initComponent call treats the
     * start as fresh and clears the back stack.
     */
    Bundle savedInstanceState;
    AdView mAdView;
    /**
     * Handler, runnable and index that drive the custom banner rotation built in initAd; the index
     * is the next list position to show and is kept between ticks.
     */
    Handler bannerHandler;
    Runnable bannerRunnable;
    int bannerCounter = 0;
    @BindView(R.id.flBanner)
    FrameLayout flBanner;
    @BindView(R.id.llAdMain)
    LinearLayout llAdMain;
    @BindView(R.id.llTextLayout)
    LinearLayout llTextLayout;
    @BindView(R.id.txtPoweredBy)
    TextView txtPoweredBy;
    @BindView(R.id.txtDevelopedBy)
    TextView txtDevelopedBy;
    @BindView(R.id.devlopedImage)
    AppCompatImageView devlopedImage;
    @BindView(R.id.ivBanner)
    AppCompatImageView ivBanner;
    public static boolean isGoogleAd;
    public static boolean isCustomAd;
    // GCM refresh value
    public static String deviceToken = "";
    /**
     * Guards registerReceiver so that the local registration receiver is added at most once for
     * each activity instance.
     */
    private boolean isReceiverRegistered;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    @BindView(R.id.ib_refresh)
    public ImageButton ib_refresh;
    @BindView(R.id.tv_close)
    public TextView tv_close;
    @BindView(R.id.ib_mark_popup)
    public ImageView ib_mark_popup;
    @BindView(R.id.ib_timeLine)
    public ImageView ib_timeLine;
    @BindView(R.id.view_pager_full_screen)
    public ViewPager view_pager_full_screen;
    /**
     * Set by onCreate and onRestart and returned by getInstance; many callbacks in this class
     * reach views and helpers through it rather than through this.
     */
    public static MainActivity mActivity;
    /**
     * Set true when the user opens account management from the drawer; nothing in this class sets
     * it back to false.
     */
    public static boolean fromMnageAccount;

    /**
     * Registered with the system in onCreate for the action MainActivity_br_Noti_alert and
     * unregistered in onDestroy. Intents without a GCM_MSG extra are ignored, so an alert shows
     * only when a message text arrives.
     */
    BroadcastReceiver MainActivity_br_Noti_alert = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("GCM_MSG")) {
                String msg = intent.getStringExtra("GCM_MSG");
                // Uses common_methods, which onCreate creates after this receiver is registered.
                // The receiver runs on the main thread, so it cannot run until onCreate has
                // returned.
                common_methods.showAlertDialog_GCM(MainActivity.this, null, getString(R.string.ok), null, msg);

            }
        }
    };


    private String strVari = "";
    /**
     * Position reached by the last pre-Honeycomb slide animation in drawerlistener, so that each
     * new animation starts where the previous one ended.
     */
    private float lastTranslate = 0.0f;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    public NavigationView navigationView;

    /**
     * Shared holder for the current login. getLatestOrgId, getVTSVender, getTrackMyBus and
     * copyAppDbToDownloadFolder each reload it before use, so its value is only as fresh as the
     * last of those calls.
     */
    Login_Response_Table userBean;
    /**
     * Starts true. When request 101 returns, onRequestPermissionsResult clears it if any result
     * was denied and sets it back to true after reading it.
     */
    private boolean isLocationMissing = true;

    /**
     * Returns the static mActivity, which is null until the first onCreate has run.
     */
    public static MainActivity getInstance() {
        return mActivity;
    }


    public String getMimeType(String uri) {
        String mimeType = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri);
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }

        if (mimeType == null) {
            if (uri.toLowerCase().endsWith(".txt")) {
                mimeType = "text/plain";
            } else if (uri.toLowerCase().endsWith(".pdf")) {
                mimeType = "application/pdf";
            } else if (uri.toLowerCase().endsWith(".csv")) {
                mimeType = "text/csv";
            } else if (uri.toLowerCase().endsWith(".jpg")) {
                mimeType = "image/*";
            } else if (uri.toLowerCase().endsWith(".jpeg")) {
                mimeType = "image/*";
            } else if (uri.toLowerCase().endsWith(".png")) {
                mimeType = "image/*";
            }

        }
        return mimeType;
    }


    /**
     * Points mActivity back at this instance when the activity returns from being stopped, so
     * getInstance again returns the visible instance even if another one was created in the
     * meantime.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mActivity = this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("@@@@", "Here");
        switch (requestCode) {
            case 321: {
                for (int i = 0; i < grantResults.length; i++) {

                    if (grantResults.length > 0) {
                        int location = grantResults[i];
                    }
                }
                break;

            }
            // If every returned result is granted, isLocationMissing is still true and the bus
            // tracking screen is pushed. If any result was denied, nothing is pushed and the flag
            // is reset to true for the next request. An empty results array leaves the flag true,
            // so it takes the granted path.
            case 101: {
                for (int i = 0; i < grantResults.length; i++) {

                    if (grantResults.length > 0) {
                        int location = grantResults[i];
                        if (location != PackageManager.PERMISSION_GRANTED) {
                            isLocationMissing = false;
                        }
                    }
                }
                if (isLocationMissing) {
                    mActivity.pushFragmentDontIgnoreCurrent(new VTSFragment(), 3);
                } else {
                    isLocationMissing = true;
                }
                break;
            }
        }
    }


    /**
     * Grant opens the app's system settings page through directToAppPermission. Cancel finishes
     * the activity, so the user cannot continue without choosing one of the two.
     */
    public void openGrantDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Please allow some permissions as it is required to make app working properly.")
                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        directToAppPermission();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * Checks VIBRATE and WRITE_EXTERNAL_STORAGE. If either is missing, it requests both plus
     * READ_EXTERNAL_STORAGE under code 321. When the system reports that a storage rationale
     * should be shown, no request is made and nothing else is shown here.
     */
    public void checkForLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.VIBRATE)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.VIBRATE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        321);
            }
        }
    }

    /**
     * Opens this app's page in system Settings, identified by a package: URI built from
     * getPackageName, where the user can grant permissions by hand.
     */
    public void directToAppPermission() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Asks the media scanner to index one file so that gallery apps list it. Null MIME types let
     * the scanner judge the type from the file itself, and the completion callback is empty.
     */
    public void addImageToGallery(final String filePath) {
        MediaScannerConnection.scanFile(getInstance(), new String[]{filePath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }


    /**
     * Records which screen is on top as an integer under FragIdentifier, which checkMessageType
     * reads after the activity is re-created. The instanceof chain is tested from the top and the
     * first match wins. A fragment that is not listed stores -1, and on restore that gives the
     * dashboard alone.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // rl_content_frame is the container that every screen is pushed into, so the fragment
        // found there is the one currently visible.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
        int intFrag = -1;

        if (frag instanceof DashBoardFragment) {
            intFrag = 0;
        } else if (frag instanceof Calender_fragment) {
            intFrag = 1;
        } else if (frag instanceof CircularFragment_New) {
            intFrag = 2;
        } else if (frag instanceof FragmentGallery) {
            intFrag = 3;
        } else if (frag instanceof AssignmentFragment) {
            intFrag = 4;
        } else if (frag instanceof EmpAssignmentFragment) {
            intFrag = 5;
        } else if (frag instanceof QueryListFragment) {
            intFrag = 6;
        } else if (frag instanceof ResultsheetFragment) {
            intFrag = 7;
        } else if (frag instanceof ActivityFragment) {
            intFrag = 8;
        } else if (frag instanceof AttendanceFragment) {
            intFrag = 9;
        } else if (frag instanceof StudentHomeworkFragment) {
            intFrag = 10;
        } else if (frag instanceof EmpHomeworkFragment) {
            intFrag = 11;
        } else if (frag instanceof ResultsFragment) {
            intFrag = 12;
        } else if (frag instanceof FeesFragment) {
            intFrag = 13;
        } else if (frag instanceof PollsFragment) {
            intFrag = 14;
        } else if (frag instanceof GalleryCreateMainFragment) {
            intFrag = 15;
        } else if (frag instanceof VTSFragment) {
            intFrag = 16;
        } else if (frag instanceof CreateAttendanceFragment_New) {
            intFrag = 17;
        } else if (frag instanceof QueryQueueListFragment) {
            intFrag = 18;
        } else if (frag instanceof BlogListFragment) {
            intFrag = 19;
        } else if (frag instanceof NewsListFragment) {
            intFrag = 20;
        } else if (frag instanceof MyClassFragment) {
            intFrag = 21;
        } else if (frag instanceof BirthdayFragment) {
            intFrag = 22;
        } else if (frag instanceof MyEventsListFragment) {
            intFrag = 23;
        } else if (frag instanceof StaffFragment) {
            intFrag = 24;
        } else if (frag instanceof UsefulLinksFragment) {
            intFrag = 25;
        } else if (frag instanceof UsefulInfoFragment) {
            intFrag = 26;
        } else if (frag instanceof BehaviourViewFragment) {
            intFrag = 27;
        } else if (frag instanceof CircularDetailFragment) {
            intFrag = 28;
        } else if (frag instanceof QueryQueueDetailFragment) {
            intFrag = 29;
        } else if (frag instanceof AssignmentDetailFragment) {
            intFrag = 30;
        } else if (frag instanceof BlogDetailFragment) {
            intFrag = 31;
        } else if (frag instanceof BlogCommentListFragment) {
            intFrag = 32;
        } else if (frag instanceof NewsDetailFragment) {
            intFrag = 33;
        } else if (frag instanceof NewsCommentListFragment) {
            intFrag = 34;
        } else if (frag instanceof GalleryCreateSubMainFragment) {
            intFrag = 35;
        } else if (frag instanceof FragmentGalleryDetail) {
            intFrag = 36;
        } else if (frag instanceof MyEventDetailFragment) {
            intFrag = 37;
        } else if (frag instanceof PollDetailFragment) {
            intFrag = 38;
        } else if (frag instanceof ActivityDetailFragment) {
            intFrag = 39;
        } else if (frag instanceof HomeworkDetailFragment) {
            intFrag = 40;
        } else if (frag instanceof ManageAccountFragment) {
            intFrag = 42;
        } else if (frag instanceof MainRegisterFragment) {
            intFrag = 43;
        } else if (frag instanceof MyProfileFragment_Student) {
            intFrag = 44;
        } else if (frag instanceof MyProfileFragment_Teacher) {
            intFrag = 45;
        } else if (frag instanceof ChangePasswordFragment) {
            intFrag = 46;
        } else if (frag instanceof NotificationFragment) {
            intFrag = 47;
        } else if (frag instanceof AboutUsFragment) {
            intFrag = 48;
        } else if (frag instanceof BehaviourViewFragment) {
            intFrag = 49;
        }
        // A new screen also needs a branch in checkMessageType's restore section. Codes that have
        // no branch there, such as 15 and 35, come back as the dashboard alone.
        outState.putInt("FragIdentifier", intFrag);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.savedInstanceState = savedInstanceState;
        // Prints the Firebase registration token to standard output; getToken can return null
        // while Firebase is still creating the token.
        System.out.println("MainActivity.onCreate===" + FirebaseInstanceId.getInstance().getToken());
        // Set before anything else, so that callbacks and helper classes that go through
        // getInstance see this instance.
        mActivity = this;

        // From Lollipop on, the window must draw the system bar backgrounds itself for
        // setStatusBarColor to have any effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            int versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Registered on the activity context, so onDestroy must unregister it; otherwise the
        // receiver leaks with the activity.
        registerReceiver(MainActivity_br_Noti_alert, new IntentFilter("MainActivity_br_Noti_alert"));

        // Must run before any @BindView field is used. navigationView is read right below and
        // would be null without it.
        ButterKnife.bind(this);

        // Navigation drawer covers 87% of the screen width
        float a = getResources().getDisplayMetrics().widthPixels;
        // The margin is 13% of the screen width and the drawer takes the rest. On a
        // 1080-pixel-wide screen, 1080 × 0.13 = 140.4, so the drawer is set to (int) 939.6 = 939
        // pixels.
        float dpWidth = a * 0.13f;
        float offset = a - dpWidth;

        DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) navigationView.getLayoutParams();
        lp.width = (int) offset;
        navigationView.setLayoutParams(lp);
        // These helpers are used by almost every method below and must exist before initComponent,
        // which can already push fragments and show dialogs.
        common_methods = new Common_Methods(this);
        methods = new Methods(getApplicationContext(), MainActivity.this);

        // Extras of the launching intent, for example the payload of a tapped notification. A
        // plain launch has none, which sends checkMessageType to the restore or splash path.
        initComponent(getIntent().getExtras());

        // The receiver and the Play services check are set up only when online, so an offline
        // launch skips the Play services check altogether.
        if (ConnectionUtil.isInternetAvailable(this)) {
            GCMReceiver();
        }
    }

    /**
     * Fetches the sponsor credits for the footer. An empty image path shows the two text lines;
     * any other path hides them and loads the image with Glide, with disk and memory caching off
     * so that a changed image appears on the next call. Either view opens PoweredByWebSite in a
     * browser when that field is non-empty; otherwise no click listener is set here.
     */
    public void getpoweredanddevelopedby() {
        try {
            if (ConnectionUtil.isInternetAvailable(MainActivity.this)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(MainActivity.this).getWebApi_gson_With_Header().Getpoweredanddevelopedby(userBean.getOrgGroupId(), userBean.getUserId(), "YOUR_HEADER_REQUEST_CODE",
                        new retrofit.Callback<GetpoweredanddevelopedbyResonse>() {
                            @Override
                            public void success(GetpoweredanddevelopedbyResonse login_responseTable, Response response) {
                                methods.isProgressHide();
                                try {
                                    // A null image path throws here. The catch below only prints
                                    // it, and the footer stays as it was.
                                    if (login_responseTable.PoweredAndDevelopedByImagePath.equalsIgnoreCase("")) {
                                        llTextLayout.setVisibility(View.VISIBLE);
                                        devlopedImage.setVisibility(View.GONE);

                                        txtPoweredBy.setText(login_responseTable.PoweredBy);
                                        txtDevelopedBy.setText(login_responseTable.DevelopedBy);

                                        if (login_responseTable.PoweredByWebSite != null && login_responseTable.PoweredByWebSite.length() > 0) {
                                            llTextLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(login_responseTable.PoweredByWebSite));
                                                    startActivity(browserIntent);
                                                }
                                            });
                                        }

                                    } else {
                                        llTextLayout.setVisibility(View.GONE);
                                        devlopedImage.setVisibility(View.VISIBLE);
                                        Glide.with(MainActivity.this)
                                                .load(login_responseTable.PoweredAndDevelopedByImagePath)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.placeholder)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                        .skipMemoryCache(true)
                                                        .error(R.drawable.placeholder)
                                                )
                                                .into(devlopedImage);
                                        if (login_responseTable.PoweredByWebSite != null && login_responseTable.PoweredByWebSite.length() > 0) {
                                            devlopedImage.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(login_responseTable.PoweredByWebSite));
                                                    startActivity(browserIntent);
                                                }
                                            });
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // errorType picks the dialog from the Retrofit error kind, so
                                // every API failure in this class is reported the same way.
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Draws the banner strip for the adType stored on the current login. "Google" adds an AdMob
     * banner keyed by the stored ad unit id; "Custom" shows images from the stored
     * AdVendorList_Table rows; any other value, including "None", hides the strip. A null adType
     * throws, is caught, and leaves the strip unchanged. checkAdvertiseConfiguration,
     * getAdvertisementKey and getAdVender call this after they update the stored values.
     */
    public void initAd() {
        try {
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            if (loginUser.getAdType().equalsIgnoreCase("Google")) {
                flBanner.setVisibility(View.VISIBLE);
                ivBanner.setVisibility(View.GONE);

                // Offline, the Google strip is hidden rather than showing an empty frame.
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.BANNER);
                    mAdView.setAdUnitId(loginUser.getGoogleAdKey());
                    // addTestDevice marks the named device so that it receives test ads instead of
                    // live ones; other devices are not affected.
                    AdRequest adRequest = new AdRequest.Builder().
                            addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                        mAdView.loadAd(adRequest);
                    }
                    flBanner.addView(mAdView);
                } else {
                    flBanner.setVisibility(View.GONE);
                }
            } else if (loginUser.getAdType().equalsIgnoreCase("Custom")) {
                flBanner.setVisibility(View.VISIBLE);
                ivBanner.setVisibility(View.VISIBLE);

                // Reads every stored vendor row without a user filter and shuffles them with a
                // Random seeded from System.nanoTime, so each call starts the rotation in a
                // different order.
                List<AdVendorList_Table> cusAdList = new Select().from(AdVendorList_Table.class).queryList();
                Collections.shuffle(cusAdList, new Random(System.nanoTime()));
                if (cusAdList.size() > 0) {
                    // Rotate the custom banners every 30 seconds
                    bannerHandler = new Handler();
                    bannerRunnable = new Runnable() {
                        public void run() {
                            // One tick of the rotation: it shows the banner at bannerCounter and
                            // advances the counter. With three banners, the first call shows index
                            // 0, and the ticks then show 1 and 2. When the counter equals the list
                            // size it wraps to 0 and banner 0 is shown. Each tick posts itself
                            // again 30 000 ms later.
                            if (bannerCounter < cusAdList.size()) {
                                Bitmap bitmap = common_methods.StringToBitMap(cusAdList.get(bannerCounter).getAdBanner());
                                setCustomBanner(bitmap, cusAdList.get(bannerCounter).getAdUrl());
                                bannerCounter = bannerCounter + 1;
                            } else {
                                bannerCounter = 0;
                                Bitmap bitmap = common_methods.StringToBitMap(cusAdList.get(bannerCounter).getAdBanner());
                                setCustomBanner(bitmap, cusAdList.get(bannerCounter).getAdUrl());
                            }

                            bannerHandler.postDelayed(bannerRunnable, 30000);
                        }
                    };
                    // The first banner is shown straight away instead of after the first 30-second
                    // delay.
                    Bitmap bitmap = common_methods.StringToBitMap(cusAdList.get(bannerCounter).getAdBanner());
                    setCustomBanner(bitmap, cusAdList.get(bannerCounter).getAdUrl());
                    bannerCounter = bannerCounter + 1;
                    bannerHandler.postDelayed(bannerRunnable, 30000);

                } else
                    flBanner.setVisibility(View.GONE);
            } else {
                flBanner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null bitmap leaves the previous image and its click target in place. Each listener
     * captures its own url, so a click opens the link of the banner shown at that moment, and only
     * when a connection is available.
     */
    void setCustomBanner(Bitmap bitmap, final String url) {
        if (bitmap != null) {
            ivBanner.setImageBitmap(bitmap);
            ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(browserIntent);
                    }
                }
            });
        }
    }

    /**
     * Only hides the container. The AdView itself is paused, resumed and destroyed by the
     * lifecycle methods below.
     */
    public void destroyAd() {
        flBanner.setVisibility(View.GONE);
    }

    /**
     * Routes the launch. With extras (a notification payload), SourceTypeId names the kind of
     * audience and SourceId its id. The stored accounts that belong to that audience are
     * collected, the current account is switched to the first of them if it is not among them, and
     * EventId picks the screen to open for DocumentId. Without extras, a saved state rebuilds the
     * stack recorded by onSaveInstanceState, and otherwise the splash screen is shown.
     */
    private void checkMessageType(Bundle data) {
        if (data != null) {
            String eventId;
            Login_Response_Table loginUser = Common_Methods.getLoginUser(this);
            // Any gap in the payload path falls back to the splash screen: no login row, an empty
            // user id, no SourceTypeId, or no matching account.
            if (loginUser != null) {
                String usrId = loginUser.getUserId();
                // An empty user id counts as logged out. The stack is cleared so that the splash
                // screen is the only entry.
                if (usrId.equalsIgnoreCase("")) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                    return;
                }
                String weekDate = "";
                // The Date extra is used only by homework event 46, which passes it to
                // HomeworkDetailFragment along with the document id.
                if (data.containsKey("Date")) {
                    weekDate = data.getString("Date", "");
                }
                if (data.getString("EventId") != null) {
                    eventId = data.getString("EventId");
                } else {
                    eventId = "";
                }
                String documentId = data.getString("DocumentId");
                String sourceId = data.getString("SourceTypeId");
                String source_Id = data.getString("SourceId");
                String currentSourceId = "";
                if (sourceId == null) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                    return;
                }
                List<TeacherProfile> allUsrId = null;
                List<UserProfileResponse_Table> allUserProf = null;
                List<Login_Response_Table> allAcadId = null;

                List<String> allUserId = new ArrayList<>();
                // Maps the numeric source type to a category. "2003" and "95" are also the user
                // source types that setUserData and the drawer treat as student and teacher. An
                // unlisted code leaves currentSourceId empty, so no query runs below and the
                // splash screen is shown.
                switch (sourceId) {
                    case "2003":
                        currentSourceId = "Student";
                        break;
                    case "95":
                        currentSourceId = "Teacher";
                        break;
                    case "2016":
                        currentSourceId = "Class";
                        break;
                    case "2017":
                        currentSourceId = "Department";
                        break;
                    case "2005":
                        currentSourceId = "Division";
                        break;
                    case "2021":
                        currentSourceId = "Organization";
                        break;
                    case "2001":
                        currentSourceId = "Academic";
                        break;
                    case "20996":
                        currentSourceId = "MyBus";
                        break;
                }

                // Organization, Academic, Student, Teacher and MyBus match rows of the login table
                // directly. Class and Division go through cached student profiles, and Department
                // through both teacher and student profiles.
                switch (currentSourceId) {
                    case "Organization":
                        allAcadId = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.OrgId.eq(source_Id)).queryList();
                        break;
                    case "Student":
                        allAcadId = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserSourceId.eq(source_Id)).queryList();
                        break;
                    case "Teacher":
                        allAcadId = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserSourceId.eq(source_Id)).queryList();
                        break;
                    case "MyBus":
                        allAcadId = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserSourceId.eq(source_Id)).queryList();
                        break;
                    case "Academic":
                        allAcadId = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.AcademicId.eq(source_Id)).queryList();
                        break;
                    case "Class":
                        allUserProf = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.ClassId.eq(source_Id)).queryList();
                        break;
                    case "Department":
                        allUsrId = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.DepartmentId.eq(source_Id)).queryList();
                        allUserProf = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.DepartmentId.eq(source_Id)).queryList();
                        break;
                    case "Division":
                        allUserProf = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.DivisionId.eq(source_Id)).queryList();
                        break;
                    default:
                        break;
                }

                // The lists are merged in a fixed order: login rows, then teacher profiles, then
                // student profiles. allUserId.get(0) below therefore prefers a match from the
                // login table.
                if(allAcadId!=null){
                    if (allAcadId.size() > 0) {
                        for (int i = 0; i < allAcadId.size(); i++) {
                            allUserId.add(allAcadId.get(i).getUserId());
                        }
                    }
                }
                if (allUsrId != null) {
                    if (allUsrId.size() > 0) {
                        for (int i = 0; i < allUsrId.size(); i++) {
                            allUserId.add(allUsrId.get(i).getUserId());
                        }
                    }
                }

                if (allUserProf != null) {
                    if (allUserProf.size() > 0) {
                        for (int i = 0; i < allUserProf.size(); i++) {
                            allUserId.add(allUserProf.get(i).getUserId());
                        }
                    }
                }

                if (allUserId.size() > 0) {

                    // Switch to the account the notification was sent to
                    if (!allUserId.contains(usrId)) {
                        // The old current account is saved as not current before the target is
                        // marked current, so of these two rows only the target keeps the flag.
                        Login_Response_Table currentUser = Common_Methods.getLoginUser(mActivity);
                        currentUser.setCurrentUser(false);
                        currentUser.save();

                        Login_Response_Table la = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(allUserId.get(0))).querySingle();
                        la.setCurrentUser(true);
                        la.save();
                    }

                    System.out.println("MainActivity==data>>>>>>" + data);
                    System.out.println("MainActivity.checkMessageType==" + eventId + "==" + documentId);

                    // EventId picks the screen, and detail screens take DocumentId as their key;
                    // an unlisted or empty EventId shows the splash screen. Events 52 and 53 both
                    // open the query queue detail.
                    switch (eventId) {
                        case "14":
                            pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(documentId), 0);
                            break;
                        case "15":
                            pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(documentId), 0);
                            break;
                        case "44":
                            mActivity.pushFragmentDontIgnoreCurrent(new FragmentGallery(), 0);
                            break;
                        case "16":
                            mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(documentId), 0);
                            break;
                        case "45":
                            mActivity.pushFragmentDontIgnoreCurrent(ActivityDetailFragment.newInstance(documentId), 0);
                            break;
                        case "48":
                            mActivity.pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 0);
                            break;
                        case "47":
                            mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance(documentId, "", "Result"), 0);
                            break;
                        case "46":
                            mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(documentId, weekDate), 0);
                            break;
                        case "13":
                            mActivity.pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 0);
                            break;
                        case "49":
                            mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(documentId), 0);
                            break;
                        case "20996":
                            mActivity.pushFragmentDontIgnoreCurrent(new VTSFragment(), 0);
                            break;
                        case "52":
                            mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(documentId), 0);
                            break;
                        case "53":
                            mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(documentId), 0);
                            break;
                        case "54":
                            mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(documentId), 0);
                            break;
                        case "55":
                            mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(documentId), 0);
                            break;
                        case "6":
                            mActivity.pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 0);
                            break;
                        case "19":
                            mActivity.pushFragmentDontIgnoreCurrent(BehaviourViewFragment.newInstance(), 0);
                            break;
                        case "66":
                            clearBackStack();
                            // Event 66 resets to the dashboard and calls updateData(true). That
                            // refreshes the custom banners, the bus data and the permissions, but
                            // not the dashboard tiles.
                            pushFragmentDontIgnoreCurrent(new DashBoardFragment(), 0);
                            updateData(true);
                            break;
                        default:
                            pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                            break;
                    }
                } else {
                    pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                }

            } else {
                pushFragmentIgnoreCurrent(new SplashFragment(), 0);
            }
        } else {
            // Restore path. FragIdentifier is 0 when absent, which is the dashboard's code. The
            // dashboard is always pushed first, then the saved list screen, and for detail codes
            // the list and then the detail, in that order.
            if (savedInstanceState != null) {
                int intFragId = savedInstanceState.getInt("FragIdentifier");
                pushFragmentDontIgnoreCurrent(new DashBoardFragment(), 0);
                if (intFragId == 1) {
                    pushFragmentDontIgnoreCurrent(new Calender_fragment(), 3);
                } else if (intFragId == 2) {
                    pushFragmentDontIgnoreCurrent(CircularFragment_New.newInstance("", ""), 3);
                } else if (intFragId == 3) {
                    pushFragmentDontIgnoreCurrent(new FragmentGallery(), 3);
                } else if (intFragId == 4) {
                    pushFragmentDontIgnoreCurrent(AssignmentFragment.newInstance("", ""), 3);
                } else if (intFragId == 5) {
                    pushFragmentDontIgnoreCurrent(EmpAssignmentFragment.newInstance("", ""), 3);
                } else if (intFragId == 6) {
                    pushFragmentDontIgnoreCurrent(new QueryListFragment(), 3);
                } else if (intFragId == 7) {
                    pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 3);
                } else if (intFragId == 8) {
                    pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);
                } else if (intFragId == 9) {
                    pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 3);
                } else if (intFragId == 10) {
                    pushFragmentDontIgnoreCurrent(StudentHomeworkFragment.newInstance("", ""), 3);
                } else if (intFragId == 11) {
                    pushFragmentDontIgnoreCurrent(EmpHomeworkFragment.newInstance("", ""), 3);
                } else if (intFragId == 12) {
                    pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);
                } else if (intFragId == 13) {
                    pushFragmentDontIgnoreCurrent(FeesFragment.newInstance(), 3);
                } else if (intFragId == 14) {
                    pushFragmentDontIgnoreCurrent(PollsFragment.newInstance("", ""), 3);
                } else if (intFragId == 16) {
                    pushFragmentDontIgnoreCurrent(new VTSFragment(), 3);
                } else if (intFragId == 17) {
                    pushFragmentDontIgnoreCurrent(new CreateAttendanceFragment_New(), 3);
                } else if (intFragId == 18) {
                    pushFragmentDontIgnoreCurrent(new QueryQueueListFragment(), 3);
                } else if (intFragId == 19) {
                    pushFragmentDontIgnoreCurrent(new BlogListFragment(), 3);
                } else if (intFragId == 20) {
                    pushFragmentDontIgnoreCurrent(new NewsListFragment(), 3);
                } else if (intFragId == 21) {
                    pushFragmentDontIgnoreCurrent(new MyClassFragment(), 3);
                } else if (intFragId == 22) {
                    pushFragmentDontIgnoreCurrent(new BirthdayFragment(), 3);
                } else if (intFragId == 23) {
                    pushFragmentDontIgnoreCurrent(new MyEventsListFragment(), 3);
                } else if (intFragId == 24) {
                    pushFragmentDontIgnoreCurrent(new StaffFragment(), 3);
                } else if (intFragId == 25) {
                    pushFragmentDontIgnoreCurrent(new UsefulLinksFragment(), 3);
                } else if (intFragId == 26) {
                    pushFragmentDontIgnoreCurrent(new UsefulInfoFragment(), 3);
                } else if (intFragId == 27) {
                    pushFragmentDontIgnoreCurrent(new BehaviourViewFragment(), 3);
                } else if (intFragId == 28) {
                    // Detail screens are rebuilt from ids read from MyPreferences under per-screen
                    // keys such as CircularId, BlogId or AlbumId. For the restore to show the same
                    // item, the id must already be stored under that key.
                    String circularId = MyPreferences.getPref(this, "CircularId");
                    pushFragmentDontIgnoreCurrent(CircularFragment.newInstance("", ""), 3);
                    pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(circularId), 3);
                } else if (intFragId == 29) {
                    String queryId = MyPreferences.getPref(this, "QueryId");
                    pushFragmentDontIgnoreCurrent(new QueryQueueListFragment(), 3);
                    pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(queryId), 3);
                } else if (intFragId == 30) {
                    String queryId = MyPreferences.getPref(this, "AssignmentId");
                    pushFragmentDontIgnoreCurrent(AssignmentFragment.newInstance("", ""), 3);
                    pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(queryId), 3);
                } else if (intFragId == 31) {
                    String queryId = MyPreferences.getPref(this, "BlogId");
                    pushFragmentDontIgnoreCurrent(new BlogListFragment(), 3);
                    pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(queryId), 3);
                } else if (intFragId == 32) {
                    String queryId = MyPreferences.getPref(this, "BlogId");
                    pushFragmentDontIgnoreCurrent(new BlogListFragment(), 3);
                    pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(queryId), 3);
                    // Comment screens are restored as a third layer, over the detail screen for
                    // the same blog or news id.
                    pushFragmentIgnoreCurrent(BlogCommentListFragment.newInstance(queryId), 3);
                } else if (intFragId == 33) {
                    String queryId = MyPreferences.getPref(this, "NewsId");
                    pushFragmentDontIgnoreCurrent(new NewsListFragment(), 3);
                    pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(queryId), 3);
                } else if (intFragId == 34) {
                    String queryId = MyPreferences.getPref(this, "NewsId");
                    pushFragmentDontIgnoreCurrent(new NewsListFragment(), 3);
                    pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(queryId), 3);
                    pushFragmentIgnoreCurrent(NewsCommentListFragment.newInstance(queryId), 3);
                } else if (intFragId == 36) {
                    String albumId = MyPreferences.getPref(this, "AlbumId");
                    String albumName = MyPreferences.getPref(this, "AlbumName");
                    pushFragmentDontIgnoreCurrent(new FragmentGallery(), 3);
                    pushFragmentDontIgnoreCurrent(FragmentGalleryDetail.newInstance(albumId, albumName, 0L, ""), 3);
                } else if (intFragId == 37) {
                    String eventId = MyPreferences.getPref(this, "EventScheduleId");
                    pushFragmentDontIgnoreCurrent(new MyEventsListFragment(), 3);
                    pushFragmentDontIgnoreCurrent(MyEventDetailFragment.newInstance(eventId), 3);
                } else if (intFragId == 38) {
                    String pollId = MyPreferences.getPref(this, "PollId");
                    pushFragmentDontIgnoreCurrent(PollsFragment.newInstance("", ""), 3);
                    pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(pollId), 3);
                } else if (intFragId == 39) {
                    String activityId = MyPreferences.getPref(this, "ActivityId");
                    pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);
                    pushFragmentDontIgnoreCurrent(ActivityDetailFragment.newInstance(activityId), 3);
                } else if (intFragId == 40) {
                    String clsId = MyPreferences.getPref(this, "ClassworkId");
                    pushFragmentDontIgnoreCurrent(StudentHomeworkFragment.newInstance("", ""), 3);
                    pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(clsId), 3);
                } else if (intFragId == 41) {
                    String examId = MyPreferences.getPref(this, "ExamId");
                    String resultId = MyPreferences.getPref(this, "ResultId");
                    String examName = MyPreferences.getPref(this, "ExamName");
                    pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);
                    pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance(examId, resultId, examName), 3);
                } else if (intFragId == 42) {
                    // Codes 42 to 49 are drawer screens. clearBackStack runs again after the
                    // dashboard push, and the screen becomes the base entry; 43 and 46 then push
                    // one further screen on top.
                    clearBackStack();
                    pushFragmentIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
                } else if (intFragId == 43) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
                    pushFragmentIgnoreCurrent(new MainRegisterFragment(), 3);
                } else if (intFragId == 44) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new MyProfileFragment_Student(), 0);
                } else if (intFragId == 45) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new MyProfileFragment_Teacher(), 0);
                } else if (intFragId == 46) {
                    clearBackStack();
                    // Change password is restored over the profile screen for the account's type.
                    // For types other than 2003 and 95, only the change password screen is pushed.
                    if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("2003")) {
                        pushFragmentIgnoreCurrent(new MyProfileFragment_Student(), 0);
                    } else if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("95")) {
                        pushFragmentIgnoreCurrent(new MyProfileFragment_Teacher(), 0);
                    }
                    pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
                } else if (intFragId == 47) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(NotificationFragment.newInstance(), 0);
                } else if (intFragId == 48) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new AboutUsFragment(), 0);
                } else if (intFragId == 49) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new BehaviourViewFragment(), 0);
                }
                // Clears the field, not the method's argument, so a later initComponent call
                // treats the start as fresh and clears the back stack.
                savedInstanceState = null;
            } else {
                pushFragmentIgnoreCurrent(new SplashFragment(), 0);
            }
        }
    }


    /**
     * Public so that it can be run again. On a fresh start (no saved state) it empties the back
     * stack before checkMessageType pushes anything; after re-creation the stack is left for the
     * restore path. Each call sets the listeners again, replacing the earlier ones.
     */
    public void initComponent(Bundle data) {

        if (savedInstanceState == null) {
            clearBackStack();
        }
        navigationView.setNavigationItemSelectedListener(this);
        // Installs the listener that moves rl_main with the drawer, so it must be in place before
        // the first slide.
        drawerlistener();
        // A null tint list leaves the menu icons in their own colours instead of the single tint
        // NavigationView applies by default.
        navigationView.setItemIconTintList(null);

        ib_drawer.setOnClickListener(this);
        ib_mark_popup.setOnClickListener(this);
        ib_back.setOnClickListener(this);

        ib_clearAll.setOnClickListener(this);
        ib_refresh.setOnClickListener(this);
        ib_download_pdf.setOnClickListener(this);
        ib_dashboard.setOnClickListener(this);
        ib_timeLine.setOnClickListener(this);
        // Starts unlocked; setTitle later locks it for back-button screens through drawerdisable.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        checkMessageType(data);
    }

    /**
     * Chooses the dialog text from the Retrofit error kind. NETWORK means no response arrived,
     * HTTP means a non-2xx status, CONVERSION means the body could not be parsed, and any other
     * kind shows the exception's own message. Each branch creates its own Methods on mActivity, so
     * the dialog attaches to the current instance.
     */
    public void errorType(RetrofitError error) {
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            try {
                Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                methods.showAlertDialogGeneral(mActivity, "Network Error", "OK",
                        null, "Please check your internet connection");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (error.getKind() == RetrofitError.Kind.HTTP) {
            try {
                Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                methods.showAlertDialogGeneral(mActivity, "Server Problem", "OK",
                        null, "Server is not reponding correctly right now.");
            } catch (Exception e) {
                e.printStackTrace();
            }
            error.printStackTrace();
        } else if (error.getKind() == RetrofitError.Kind.CONVERSION) {
            try {
                Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                methods.showAlertDialogGeneral(mActivity, "Error", "OK",
                        null, "Something went wrong here. Please contact admin.");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                methods.showAlertDialogGeneral(mActivity, "Error", "OK",
                        null, error.getLocalizedMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server to drop a push token for a user. Success clears the TokenToRemove list; a
     * failure appends "userId==token" to it, joined with "==>". With an empty list, user 12 and
     * token abc give "12==abc"; a later failure for user 34 and token def gives
     * "12==abc==>34==def". Offline, nothing is sent and nothing is recorded.
     */
    public void unRegister_GCM(final Context con, final String strUserId, final String strToken) {
        try {
            if (ConnectionUtil.isInternetAvailable(con)) {
                WebApiClient.getInstance(con).getWebApi_gson().get_Login_User_UnRegister(
                        strUserId,
                        strToken,
                        new retrofit.Callback<RegisterResponse>() {

                            @Override
                            public void success(RegisterResponse response, Response arg1) {
                                MyPreferences.setPrefClear(con, MyPreferences.TokenToRemove, "");
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Remember the token so it can be unregistered later
                                String tokenList_prev = MyPreferences.getPref(con, MyPreferences.TokenToRemove);

                                tokenList_prev = tokenList_prev.equalsIgnoreCase("") ? "" : tokenList_prev + "==>";
                                MyPreferences.setPref(con, MyPreferences.TokenToRemove, tokenList_prev + strUserId + "==" + strToken);
                                mActivity.errorType(error);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * tvBatchName stays null until setUserData has looked up the header views, so calls made
     * before that are ignored.
     */
    public void setBatchNameToDrawer(String name) {
        if (tvBatchName != null)
            tvBatchName.setText(name);
    }

    /**
     * Fills the drawer header for the current account. It first sets a cropped default avatar,
     * then takes the name, code, organization, batch and photo from the local profile row for
     * students (2003) or teachers (95), or from the server for any other type. A missing profile
     * row makes the lookups throw; the outer catch prints it, and the header keeps whatever was
     * already set.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setUserData() {
        try {

            View header = navigationView.getHeaderView(0);
            tv_user_name = (TextView) header.findViewById(R.id.tv_user_name);
            tv_class_name = (TextView) header.findViewById(R.id.tv_class_name);
            tv_id_no = (TextView) header.findViewById(R.id.tv_id_no);
            tvOrgName = (TextView) header.findViewById(R.id.tvOrgName);
            tvBatchName = (TextView) header.findViewById(R.id.tvBatchName);
            final CircleImageView iv_profile = (CircleImageView) header.findViewById(R.id.iv_profile);
            // The previous image is cleared and replaced by the default avatar, so a former
            // account's photo does not stay when the new account has none.
            iv_profile.setImageBitmap(null);
            try {
                Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_default);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    iv_profile.setClipToOutline(true);
                iv_profile.setImageBitmap(common_methods.getCroppedBitmap(bMap));
            } catch (Exception e) {
                e.printStackTrace();
            }
            Login_Response_Table loginUser = Common_Methods.getLoginUser(getApplicationContext());

            if (loginUser.getUserSourceTypeId().equalsIgnoreCase("2003")) {
                UserProfileResponse_Table userProfileResponse = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

                tv_user_name.setText(userProfileResponse.getFirstName());
                tv_class_name.setVisibility(View.GONE);
                tv_id_no.setText(mActivity.getResources().getString(R.string.id_no) + " : " + userProfileResponse.getCode());
                tvOrgName.setText(userProfileResponse.getOrgTitle());
                tvBatchName.setVisibility(View.VISIBLE);
                tvBatchName.setText(userProfileResponse.getBatchName());
                try {
                    // A null photo counts as empty. A photo string that StringToBitMap turns into
                    // null keeps the default avatar.
                    String profileImg = userProfileResponse.getStudentPhoto() == null ? "" : userProfileResponse.getStudentPhoto();
                    if (profileImg.toString().length() > 0) {
                        Bitmap bitmap = common_methods.StringToBitMap(profileImg);
                        if (bitmap != null) {
                            iv_profile.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (loginUser.getUserSourceTypeId().equalsIgnoreCase("95")) {
                String currentUserId = Common_Methods.getLoginUser(mActivity).getUserId();
                TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(currentUserId)).querySingle();
                tv_user_name.setText(teacherProfile.getEmployeeName());
                tv_class_name.setVisibility(View.GONE);
                tv_id_no.setText("Code :  " + teacherProfile.getEmployeeCode());
                tvOrgName.setText(teacherProfile.getOrgTitle());
                tvBatchName.setVisibility(View.VISIBLE);

                // Teachers' batch names come from the VidyalayaBatchPref preferences, keyed by
                // user id. Without an entry the batch line is hidden instead of showing stale
                // text.
                SharedPreferences prefs = getSharedPreferences("VidyalayaBatchPref", MODE_PRIVATE);
                String strBatchName = "";
                if (prefs.contains(currentUserId)) {
                    strBatchName = prefs.getString(currentUserId, "");
                    tvBatchName.setText(strBatchName);
                } else {
                    tvBatchName.setVisibility(View.GONE);
                }
                try {
                    String profileImg = teacherProfile.getEmployeePhoto() == null ? "" : teacherProfile.getEmployeePhoto();
                    if (profileImg.toString().length() > 0) {
                        Bitmap bitmap = common_methods.StringToBitMap(profileImg);
                        if (bitmap != null) {
                            iv_profile.setImageBitmap(bitmap);
                        }
                    } else {
                        iv_profile.setBackgroundResource(R.drawable.icon_user_default);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any source type other than 2003 or 95 fills the header from the server
                // asynchronously, so its text appears after the response.
                getOtherUserProfile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches header text for accounts that are neither students nor teachers. Only status "1"
     * fills the header: the batch line gets the fixed text "Other Batch", and the class line is
     * left as it was. The picture stays the default avatar set by setUserData.
     */
    void getOtherUserProfile() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                methods.isProgressShow(MainActivity.this);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getOtherUserProfile(userBean.getOrgId(), userBean.getOrgGroupId(), userBean.getUserId(), "YOUR_HEADER_REQUEST_CODE",
                        new retrofit.Callback<OtherUserProfileResponse>() {
                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            public void success(OtherUserProfileResponse otherUserProfileResponse, Response response) {
                                methods.isProgressHide();
                                try {

                                    if (otherUserProfileResponse.StatusCode.equalsIgnoreCase("1")) {
                                        tv_user_name.setText(otherUserProfileResponse.DisplayTitle);
                                        tv_id_no.setText(otherUserProfileResponse.LoginTitle);
                                        tvOrgName.setText(otherUserProfileResponse.OrganizationName);
                                        tvBatchName.setText("Other Batch");
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    //Methods for Custom Title Bar
    public void hideTitleBar(boolean status) {
        // true hides the whole custom title bar and false shows it. The icons inside keep the
        // states the last setTitle call gave them.
        if (status) {
            rl_title.setVisibility(View.GONE);
        } else {
            rl_title.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Base overload, called first by every other overload. A null or empty title keeps the
     * previous text. drawable 1 shows the drawer toggle and unlocks the drawer; 2 shows the back
     * button and locks the drawer closed; any other value changes neither. It then hides every
     * action icon, so each overload shows again only the icons it is asked for.
     */
    public void setTitle(String titleName, int drawable) {

        //Drawer Toggle Icon Drawable
        // drawable=1 [Default Drawable (Drawer Toggle)]
        // drawable=2 [Back Button]

        if (titleName != null && titleName.toString().length() > 0) {
            tv_title.setText(titleName);
        }

        if (drawable == 1) {
            ib_drawer.setVisibility(View.VISIBLE);
            ib_back.setVisibility(View.GONE);
            drawerdisable(false);
        } else if (drawable == 2) {
            ib_back.setVisibility(View.VISIBLE);
            ib_drawer.setVisibility(View.GONE);
            drawerdisable(true);
        }
        ib_clearAll.setVisibility(View.GONE);
        ib_dashboard.setVisibility(View.GONE);
        ib_timeLine.setVisibility(View.GONE);
        ib_refresh.setVisibility(View.GONE);
        ib_download_pdf.setVisibility(View.GONE);
        ib_mark_popup.setVisibility(View.GONE);
    }

    public void setTitle(String titleName, int drawable, boolean clearAll) {

        setTitle(titleName, drawable);
        // Adds the clear-all icon to the base settings; false leaves it hidden as the base call
        // left it.
        ib_clearAll.setVisibility((clearAll ? View.VISIBLE : View.GONE));

    }

    public void setTitle(String titleName, int drawable, boolean clearAll, boolean refresh) {

        setTitle(titleName, drawable);
        ib_clearAll.setVisibility((clearAll ? View.VISIBLE : View.GONE));
        // Like the previous overload, plus the refresh icon.
        ib_refresh.setVisibility((refresh ? View.VISIBLE : View.GONE));

    }

    /**
     * From this overload on, drawerIcon is applied after the base call and overrides it. With
     * drawable 1 and drawerIcon false, both the toggle and the back button are hidden while the
     * drawer stays unlocked and can still be swiped open.
     */
    public void setTitle(String titleName, int drawable, boolean clearAll, boolean refresh, boolean home, boolean drawerIcon) {

        setTitle(titleName, drawable);
        ib_clearAll.setVisibility((clearAll ? View.VISIBLE : View.GONE));
        ib_refresh.setVisibility((refresh ? View.VISIBLE : View.GONE));
        ib_dashboard.setVisibility(home ? View.VISIBLE : View.GONE);
        ib_drawer.setVisibility((drawerIcon ? View.VISIBLE : View.GONE));

    }

    public void setTitle(String titleName, int drawable, boolean clearAll, boolean refresh, boolean home, boolean timeline, boolean drawerIcon) {

        setTitle(titleName, drawable);
        ib_clearAll.setVisibility((clearAll ? View.VISIBLE : View.GONE));
        ib_refresh.setVisibility((refresh ? View.VISIBLE : View.GONE));
        ib_dashboard.setVisibility(home ? View.VISIBLE : View.GONE);
        // Adds the timeline icon to the previous overload's set.
        ib_timeLine.setVisibility((timeline ? View.VISIBLE : View.GONE));
        ib_drawer.setVisibility((drawerIcon ? View.VISIBLE : View.GONE));

    }

    public void setTitle(String titleName, int drawable, boolean clearAll, boolean refresh, boolean home, boolean timeline, boolean drawerIcon, boolean markPopup) {

        setTitle(titleName, drawable);
        ib_clearAll.setVisibility((clearAll ? View.VISIBLE : View.GONE));
        ib_refresh.setVisibility((refresh ? View.VISIBLE : View.GONE));
        ib_dashboard.setVisibility(home ? View.VISIBLE : View.GONE);
        ib_timeLine.setVisibility((timeline ? View.VISIBLE : View.GONE));
        ib_drawer.setVisibility((drawerIcon ? View.VISIBLE : View.GONE));
        // Adds the mark popup icon to the previous overload's set.
        ib_mark_popup.setVisibility(markPopup ? View.VISIBLE : View.GONE);

    }

    public void setTitle(String titleName, int drawable, boolean clearAll, boolean refresh, boolean home, boolean timeline, boolean drawerIcon, boolean markPopup, boolean downLoadPdf) {

        setTitle(titleName, drawable);
        ib_clearAll.setVisibility((clearAll ? View.VISIBLE : View.GONE));
        ib_refresh.setVisibility((refresh ? View.VISIBLE : View.GONE));
        ib_dashboard.setVisibility(home ? View.VISIBLE : View.GONE);
        ib_timeLine.setVisibility((timeline ? View.VISIBLE : View.GONE));
        ib_drawer.setVisibility((drawerIcon ? View.VISIBLE : View.GONE));
        ib_mark_popup.setVisibility(markPopup ? View.VISIBLE : View.GONE);
        // Adds the PDF download icon to the previous overload's set; this overload controls all
        // seven title-bar icons.
        ib_download_pdf.setVisibility(downLoadPdf ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks run in this order. The keyboard is hidden; an open drawer is closed and nothing else
     * happens; the receipt screen returns to payment through openReceiptFragment; a running test
     * asks for confirmation instead of leaving. On a drawer-level screen (toggle visible), Back on
     * the dashboard performs the default action and sets VidyalayaApplication.isLoginFirstTime,
     * and any other such screen returns to a fresh dashboard. An empty back stack with the back
     * button visible also goes to the dashboard; otherwise the default Back runs.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();

        // Looks the drawer up again by id instead of using the bound field; both refer to the same
        // drawer_layout view.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Fragment fr = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);

            if (fr instanceof PaymentReceiptFragment) {
                openReceiptFragment();
            } else {
                if (fr instanceof TestFragment) {
                    ((TestFragment) fr).getCancelConfirmation();
                } else if (ib_drawer.getVisibility() == View.VISIBLE) {
                    // The drawer toggle being visible is taken to mean a top-level screen, as set
                    // by setTitle with drawable 1.
                    if (fr instanceof DashBoardFragment) {
                        super.onBackPressed();
                        VidyalayaApplication.isLoginFirstTime = true;
                    } else {
                        clearBackStack();
                        pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                    }
                } else if (getSupportFragmentManager().getBackStackEntryCount() == 0 && ib_back.getVisibility() == View.VISIBLE) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Writes IsFromPayment = true into VidyalayaPref. commit writes synchronously, so the flag is
     * stored before openReceiptFragment pushes the dashboard.
     */
    void hideReceiptDialog() {
        SharedPreferences pref = getSharedPreferences("VidyalayaPref", MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean("IsFromPayment", true);
        edit.commit();
    }

    /**
     * Replaces the stack with the dashboard, then pushes the payment screen on top 500 ms later
     * through a handler on the main thread. Back from the receipt therefore leads to payment, with
     * the dashboard beneath it.
     */
    public void openReceiptFragment() {
        clearBackStack();
        hideReceiptDialog();
        pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivity.pushFragmentDontIgnoreCurrent(new PaymentMainFragment(), 3);
            }
        }, 500);
    }


    /**
     * Calls CommonActivity's onBackPressed directly three times, skipping this class's override,
     * so the drawer, test and dashboard rules above do not apply to these steps.
     */
    public void popBackToCircularListFragment() {
        for (int i = 1; i <= 3; i++) {
            super.onBackPressed();
        }
    }

    /**
     * Same as popBackToCircularListFragment, but with two direct superclass Back steps.
     */
    public void popBackToPayment() {
        for (int i = 1; i <= 2; i++) {
            super.onBackPressed();
        }
    }

    /**
     * Two direct superclass Back steps, like popBackToPayment; the override's dashboard rules are
     * skipped here too.
     */
    public void popBackToDashboard() {
        for (int i = 1; i <= 2; i++) {
            super.onBackPressed();
        }
    }

    /**
     * Creates the receiver for the local registrationComplete broadcast, registers it once through
     * registerReceiver, and then checks Google Play services, which can finish the activity on a
     * device that cannot get them.
     */
    public void GCMReceiver() {
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                boolean sentToken = sharedPreferences.getBoolean("sentTokenToServer", false);
            }
        };
        registerReceiver();
        checkPlayServices();
    }


    /**
     * Handles drawer menu taps. Most items clear the stack so that the chosen screen becomes the
     * base; Batch is pushed over the current stack. Profile picks the student, teacher or other
     * profile screen from the user source type. Update data logs the action as screen 30445 before
     * refreshing. The drawer is closed for every item, and returning true marks the tapped item as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {


        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_home) {
            clearBackStack();
            pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
        } else if (id == R.id.nav_batch) {
            pushFragmentIgnoreCurrent(new BatchFragment(), 0);
        } else if (id == R.id.nav_myprofile) {
            clearBackStack();
            if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("2003")) {
                pushFragmentIgnoreCurrent(new MyProfileFragment_Student(), 0);
            } else if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("95")) {
                pushFragmentIgnoreCurrent(new MyProfileFragment_Teacher(), 0);
            } else {
                pushFragmentIgnoreCurrent(new MyProfileFragment_Other(), 0);
            }
        } else if (id == R.id.nav_manage_account) {
            clearBackStack();
            // Static flag that lets the account management screen tell that it was opened from the
            // drawer; it stays true afterwards.
            fromMnageAccount = true;
            pushFragmentIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
        } else if (id == R.id.nav_logout) {
            logout();
        } else if (id == R.id.nav_update_data) {
            setActivityLog("Sync Data", "30445");
            updateData(false);
        } else if (id == R.id.nav_about_us) {
            clearBackStack();
            pushFragmentIgnoreCurrent(new AboutUsFragment(), 0);
        } else if (id == R.id.nav_notifications) {
            clearBackStack();
            pushFragmentIgnoreCurrent(NotificationFragment.newInstance(), 0);
        }

        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Resets the stack so that the registration screen is its only entry.
     */
    public void openLoginScreen() {
        clearBackStack();
        pushFragmentIgnoreCurrent(new MainRegisterFragment(), 0);
    }

    /**
     * Sends one usage log entry with the message, screen id, org group, org, user and ANDROID_ID.
     * The ids are parsed with Long.parseLong before the request, so a non-numeric stored id throws
     * NumberFormatException, which the catch prints, and nothing is sent. The login is read
     * synchronously, before the request is queued.
     */
    public void setActivityLog(final String logMessage, final String screenId) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getActivityLog(logMessage, "1", Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(userBean.getOrgId()), "", "0", screenId,
                        getDeviceId_2(), "YOUR_HEADER_REQUEST_CODE", Long.parseLong(userBean.getUserId()),
                        new retrofit.Callback<GetActivityLogResponse>() {
                            @Override
                            public void success(GetActivityLogResponse getActivityLogResponse, Response response) {
                                try {
                                    // Success is only logged; any other status code is ignored
                                    // without a message to the user.
                                    if (getActivityLogResponse.statusCode == 1) {
                                        Log.e(TAG + "----", screenId + " Log Added Succesfully");

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the platform's ANDROID_ID for this device and also writes it to the error log.
     */
    public String getDeviceId_2() {
        String deviceId = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.e(TAG + "--", deviceId);
        return deviceId;
    }


    /**
     * Works only online. It shows progress and asks the server to unregister the stored push token
     * for the current user. Only a successful unregister leads to forceLogout; a failure shows an
     * error and keeps the account signed in. Offline, a dialog explains that logging out needs a
     * connection.
     */
    public void logout() {
        try {
            if (ConnectionUtil.isInternetAvailable(this)) {
                final Methods methods = new Methods(getApplicationContext(), this);
                methods.isProgressShow(this);
                WebApiClient.getInstance(this).getWebApi_gson().get_Login_User_UnRegister(
                        Common_Methods.getLoginUser(this).getUserId(),
                        MyPreferences.getPref(this, MainActivity.GCM_REGISTRATION_TOKEN),
                        new retrofit.Callback<RegisterResponse>() {

                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void success(RegisterResponse response, Response arg1) {
                                methods.isProgressHide();

                                // Must come before forceLogout. setActivityLog reads the current
                                // login synchronously, while forceLogout then removes this
                                // account's data and makes another account current or restarts the
                                // activity.
                                setActivityLog("Logout", "30442");

                                forceLogout();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setMessage("You are currently offline. An internet connection is required to logout.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes the current account locally: first its notification preferences, named
     * NOTIFICATION_ID + user id + batch id (user 12 in batch 3 gives NOTIFICATION_ID123), then its
     * tables through truncateAllTable. Both use the login row, so they run before
     * Common_Methods.getLogOut. If accounts remain, the last one from getAllLoginUser becomes
     * current, the header is refreshed, drawer item 2 is checked and account management is shown.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    void forceLogout() {
        try {
            SharedPreferences pref = getSharedPreferences("NOTIFICATION_ID" + Common_Methods.getLoginUser(mActivity).getUserId()
                    + Common_Methods.getLoginUser(mActivity).getBatchId(), MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.clear();
            editor.commit();

            VIDYALAYA_DB.truncateAllTable(this, Common_Methods.getLoginUser(this).getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Common_Methods.getLogOut(this);
        clearBackStack();
        List<Login_Response_Table> allUser = Common_Methods.getAllLoginUser(mActivity);
        // Picks the last account in the list that getAllLoginUser returns after getLogOut, and
        // marks it current with a bulk update on its user id.
        if (allUser != null && allUser.size() > 0) {
            // Make the most recently added remaining account the current one
            new Update<>(Login_Response_Table.class)
                    .set(Login_Response_Table_Table.IsCurrentUser.eq(true))
                    .where(Login_Response_Table_Table.UserId.eq(allUser.get(allUser.size() - 1).getUserId()))
                    .query();
            setUserData();
            navigationView.getMenu().getItem(2).setChecked(true);
            pushFragmentDontIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
        } else {
            // With no account left, a new MainActivity is started before this one finishes. Its
            // intent has no extras and it has no saved state, so checkMessageType shows the splash
            // screen.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * banner true refreshes only the custom banner list (notification event 66 uses it); false
     * checks the ad configuration again and reloads the dashboard tiles. Both then refresh bus
     * vendors, bus tracking and permissions. The requests are asynchronous Retrofit calls, so
     * their callbacks can finish in any order.
     */
    public void updateData(boolean banner) {
        if (banner) {
            getAdVender(Common_Methods.getLoginUser(this));
        } else {
            checkAdvertiseConfiguration(Common_Methods.getLoginUser(this));
            getDashBoardApi(this, Common_Methods.getLoginUser(this).getUserId());
        }

        getVTSVender();
        getTrackMyBus();
        getAddUpdateDeletePermission();
    }


    /**
     * Replaces the current user's rows in AppPermission_Table with the server list, one row per
     * task, storing each boolean as 1 or 0. Rows are deleted before inserting, so an empty list
     * leaves the user with no permission rows. A status other than 1 shows the server message, and
     * any exception while saving shows it with a reinstall hint.
     */
    public void getAddUpdateDeletePermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAddUpdateDeletePermission(Long.parseLong(userBean.getOrgGroupId()),
                        "YOUR_HEADER_REQUEST_CODE", Long.parseLong(userBean.getUserId()),
                        new retrofit.Callback<GetAddUpdateDeletePermissionListResponse>() {
                            @Override
                            public void success(GetAddUpdateDeletePermissionListResponse permissionListResponse, Response response) {
                                try {
                                    if (permissionListResponse.statusCode == 1) {
                                        new Delete().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).query();
                                        for (int i = 0; i < permissionListResponse.appPermissionList.size(); i++) {
                                            AppPermission_Table addUpdateDeletePermission = new AppPermission_Table();
                                            addUpdateDeletePermission.setCreate(permissionListResponse.appPermissionList.get(i).create ? 1 : 0);
                                            addUpdateDeletePermission.setDelete(permissionListResponse.appPermissionList.get(i).delete ? 1 : 0);
                                            addUpdateDeletePermission.setExecute(permissionListResponse.appPermissionList.get(i).execute ? 1 : 0);
                                            addUpdateDeletePermission.setPrint(permissionListResponse.appPermissionList.get(i).print ? 1 : 0);
                                            addUpdateDeletePermission.setRead(permissionListResponse.appPermissionList.get(i).read ? 1 : 0);
                                            addUpdateDeletePermission.setSearch(permissionListResponse.appPermissionList.get(i).search ? 1 : 0);
                                            addUpdateDeletePermission.setTaskId(permissionListResponse.appPermissionList.get(i).taskId);
                                            addUpdateDeletePermission.setUpdate(permissionListResponse.appPermissionList.get(i).update ? 1 : 0);
                                            addUpdateDeletePermission.setUserId(Long.parseLong(userBean.getUserId()));
                                            addUpdateDeletePermission.save();
                                        }
                                    } else {
                                        displayAlert(permissionListResponse.message);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    displayAlert(e.getMessage() + " Please re install the application");
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                // errorType has already shown a dialog. For HTTP errors, a toast
                                // follows and the API host is looked up again, which restarts the
                                // activity; other kinds show a second alert with the error
                                // message.
                                if (error.getKind() == RetrofitError.Kind.HTTP) {
                                    Toast.makeText(MainActivity.this, "Application is upgrading it's data. Wait for a while", Toast.LENGTH_SHORT).show();
                                    getLatestOrgId();
                                } else {
                                    displayAlert(error.getMessage());
                                }

                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            displayAlert(e.getMessage());
        }
    }


    /**
     * Looks up the host again for the current org group. Once it is saved, the activity restarts
     * with the same intent: finish first, then startActivity with getIntent, so the original
     * launch extras are used again.
     */
    void getLatestOrgId() {
        userBean = Common_Methods.getLoginUser(this);
        getLatestOrgId(userBean.getOrgGroupId(), new Runnable() {
            @Override
            public void run() {
                finish();
                startActivity(getIntent());
            }
        });
    }

    // Looks up the API host of a registration number (OrgGroupId), stores it as the current one
    // and then runs onSaved; MainRegisterFragment calls it with the number the user typed.
    public void getLatestOrgId(final String groupId, final Runnable onSaved) {
        // Registration lookup: the response's OrgGroupId must parse to a non-zero number before
        // anything is stored, and onSaved runs only after the host is written.
        try {

            if (ConnectionUtil.isInternetAvailable(this)) {

                // Uses the getInstance1 client, not the getInstance or getInstance2 clients that
                // the other requests in this class use.
                WebApiClient.getInstance1(MainActivity.this).getWebApi_gson().get_Host_URL(groupId, new Callback<Get_Host_URL_Response_Table>() {
                    @Override
                    public void success(Get_Host_URL_Response_Table model, Response response) {

                        if (response.getStatus() == 200) {
                            // An empty OrgGroupId gives 0 and is treated as an invalid
                            // registration number; a non-numeric one makes parseInt throw inside
                            // this callback.
                            int orgGroupId = model.getOrgGroupId().length() > 0 ? Integer.parseInt(model.getOrgGroupId()) : 0;
                            if (orgGroupId != 0) {

                                // A null host becomes an empty string. A host ending in '/' is
                                // passed to lastCharacterRemoveMethod with '/', and any other host
                                // is kept as it is.
                                String modelApiUrl = model.getApihosturl() != null ? model.getApihosturl().endsWith("/") ? common_methods.lastCharacterRemoveMethod(model.getApihosturl(), '/') : model.getApihosturl() : "";

                                Get_Host_URL_Response_Table currentUser = new Select().from(Get_Host_URL_Response_Table.class)
                                        .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(groupId)).querySingle();

                                // Upsert: the row for this group id is updated or created and
                                // marked current. The bulk update below then clears the flag on
                                // rows with any other group id, so afterwards only rows for
                                // groupId are current.
                                if (currentUser != null) {
                                    currentUser.setApihosturl(modelApiUrl);
                                    currentUser.setCurrentUser(true);
                                    currentUser.update();
                                } else {
                                    Get_Host_URL_Response_Table cUser = new Get_Host_URL_Response_Table();
                                    cUser.setOrgGroupId(model.getOrgGroupId());
                                    cUser.setApihosturl(modelApiUrl);
                                    cUser.setCurrentUser(true);
                                    cUser.save();
                                }

                                new Update<>(Get_Host_URL_Response_Table.class)
                                        .set(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(false))
                                        .where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true))
                                        .and(Get_Host_URL_Response_Table_Table.OrgGroupId.isNot(groupId))
                                        .query();

                                // The new host is saved through Common_Methods before onSaved
                                // runs, so requests started from the callback already use it.
                                Common_Methods.saveHostUrl(MainActivity.mActivity, modelApiUrl);
                                onSaved.run();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please enter a valid registration number");
                            }
                        } else {
                            // Any status other than 200 shows a snackbar with an empty message.
                            methods.showSnackbar(mActivity.rl_main, "");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        mActivity.errorType(error);

                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Plain one-button alert attached to mActivity, used for server messages and error text in the
     * permission refresh.
     */
    void displayAlert(String msg) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Replaces the stored bus vendor names for the current user and org group with the server
     * list, using the getInstance2 client. Rows change only on status 1; any other status keeps
     * the old rows. The progress shown here is hidden in both callbacks.
     */
    void getVTSVender() {
        userBean = Common_Methods.getLoginUser(this);

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(this);
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getVTSVender(Long.parseLong(userBean.getOrgGroupId()), "YOUR_HEADER_REQUEST_CODE",
                    Long.parseLong(userBean.getUserId()), new Callback<GetVtsVenderResponse>() {
                        @Override
                        public void success(GetVtsVenderResponse model, Response response) {
                            methods.isProgressHide();
                            if (model.statusCode == 1) {
                                new Delete().from(VtsVender_Table.class).where(VtsVender_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                        .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).query();

                                for (int i = 0; i < model.vTSVendorList.size(); i++) {
                                    VtsVender_Table vtsVenderList = new VtsVender_Table();
                                    vtsVenderList.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    vtsVenderList.setUserId(Long.parseLong(userBean.getUserId()));
                                    vtsVenderList.setVTSVendorName(model.vTSVendorList.get(i).vTSVendorName);
                                    vtsVenderList.save();
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Stores the bus tracking settings for the current user, org group, batch and source id. On
     * status 1 the rows with that key are deleted, and only the first list entry is saved, with
     * its URL, display mode and refresh time. An empty or null list therefore leaves no row for
     * the key.
     */
    void getTrackMyBus() {
        userBean = Common_Methods.getLoginUser(this);

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(this);
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getTrackMyBus(Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getUserSourceId()), "YOUR_HEADER_REQUEST_CODE", Long.parseLong(userBean.getUserId()), new Callback<GetTrackMyBusResponse>() {
                        @Override
                        public void success(GetTrackMyBusResponse model, Response response) {
                            methods.isProgressHide();
                            if (model.statusCode == 1) {
                                new Delete().from(TrackMyBus_Table.class).where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                        .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                        .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                                        .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(userBean.getUserSourceId())))
                                        .query();


                                if (model.trackMyBusList != null && model.trackMyBusList.size() > 0) {
                                    TrackMyBus_Table trackMyBusList = new TrackMyBus_Table();
                                    trackMyBusList.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                                    trackMyBusList.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    trackMyBusList.setSourceId(Long.parseLong(userBean.getUserSourceId()));
                                    trackMyBusList.setUserId(Long.parseLong(userBean.getUserId()));
                                    trackMyBusList.setVTSUrl(model.trackMyBusList.get(0).vTSUrl);
                                    trackMyBusList.setVTSDisplayMode(model.trackMyBusList.get(0).vTSDisplayMode);
                                    // The refresh time comes as text and is stored as an int; a
                                    // non-numeric value throws inside this callback.
                                    trackMyBusList.setVTSRefreshTime(Integer.parseInt(model.trackMyBusList.get(0).vTSRefreshTime));
                                    trackMyBusList.save();
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Asks the server which ad mode the org uses and writes it to adType on every login row marked
     * current. "Google" goes on to getAdvertisementKey, "Custom" to getAdVender, and any other
     * value stores "None". Each path ends in initAd, which reads the updated row again.
     */
    void checkAdvertiseConfiguration(final Login_Response_Table loginUser) {
        try {

            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().checkAdvertisementConfiguration(Long.parseLong(loginUser.getOrgGroupId()), "YOUR_HEADER_REQUEST_CODE",
                    Long.parseLong(loginUser.getUserId()), new Callback<CheckAdvertisementConfigurationResponse>() {
                        @Override
                        public void success(CheckAdvertisementConfigurationResponse model, Response response) {
                            if (model.statusCode == 1) {
                                if (model.configurationValue.equalsIgnoreCase("Google")) {
                                    new Update<>(Login_Response_Table.class).set(Login_Response_Table_Table.adType.eq("Google"))
                                            .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                                    getAdvertisementKey(loginUser);
                                } else if (model.configurationValue.equalsIgnoreCase("Custom")) {
                                    new Update<>(Login_Response_Table.class).set(Login_Response_Table_Table.adType.eq("Custom"))
                                            .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                                    getAdVender(loginUser);
                                } else {
                                    new Update<>(Login_Response_Table.class).set(Login_Response_Table_Table.adType.eq("None"))
                                            .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                                    initAd();
                                }
                            } else {
                                // A status other than 1 only shows the server message; the stored
                                // adType and the banner stay as they were.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(model.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Android ad unit id on the current login rows when the status is 1, then calls
     * initAd whatever the status. A failed lookup therefore draws the banner with the key stored
     * before.
     */
    void getAdvertisementKey(final Login_Response_Table loginUser) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdvertisementKey(Long.parseLong(loginUser.getOrgGroupId()), "YOUR_HEADER_REQUEST_CODE",
                    Long.parseLong(loginUser.getUserId()), new Callback<GetAdvertisementKeyResponse>() {
                        @Override
                        public void success(GetAdvertisementKeyResponse model, Response response) {
                            if (model.statusCode == 1) {
                                new Update<>(Login_Response_Table.class).set(Login_Response_Table_Table.googleAdKey.eq(model.androidAdvertisementKey))
                                        .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                            }
                            initAd();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole AdVendorList_Table, for every user, with the server's vendor list, tags
     * each row with this user id, then calls initAd. initAd reads the table without a user filter,
     * so the rotation shows exactly this list. A status other than 1 keeps the old rows. This
     * request uses getInstance rather than getInstance2.
     */
    void getAdVender(final Login_Response_Table loginUser) {
        try {

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAdVender(Long.parseLong(loginUser.getOrgGroupId()), "YOUR_HEADER_REQUEST_CODE",
                    Long.parseLong(loginUser.getUserId()), new Callback<GetAdVenderResponse>() {
                        @Override
                        public void success(GetAdVenderResponse model, Response response) {
                            methods.isProgressHide();
                            if (model.statusCode == 1) {
                                new Delete().from(AdVendorList_Table.class).query();

                                for (int i = 0; i < model.adVendorList.size(); i++) {
                                    AdVendorList_Table table = new AdVendorList_Table();
                                    table.setAdBanner(model.adVendorList.get(i).adBanner);
                                    table.setAdId(model.adVendorList.get(i).id);
                                    table.setAdUrl(model.adVendorList.get(i).adUrl);
                                    table.setCode(model.adVendorList.get(i).code);
                                    table.setIsObsolete(model.adVendorList.get(i).isObsolete);
                                    table.setOrgGroupId(model.adVendorList.get(i).orgGroupId);
                                    table.setTitle(model.adVendorList.get(i).title);
                                    table.setUserId(loginUser.getUserId());
                                    table.save();
                                }
                            }
                            initAd();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the dashboard tiles stored for the current user and then broadcasts
     * DashBoardFragment_Br_Noti_Update so that a listening dashboard can reload. Rows are keyed to
     * the user who is current when the response arrives, not to the userId argument. Each row gets
     * Unique_Id = tile id + "_" + user id, so tile 7 of user 12 becomes "7_12".
     */
    void getDashBoardApi(final Context context, final String userId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {

                WebApiClient.getInstance(context).getWebApi_gson().get_DashBoard_Api(
                        userId,
                        "0",
                        new retrofit.Callback<List<DashBoardResponse_Table>>() {
                            @Override
                            public void success(List<DashBoardResponse_Table> models, Response arg1) {

                                try {
                                    String usrId = Common_Methods.getLoginUser(mActivity).getUserId();
                                    // Deleting first means tiles the server no longer returns
                                    // disappear; an empty list clears this user's dashboard.
                                    new Delete().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(usrId)).query();
                                    for (int i = 0; i < models.size(); i++) {
                                        DashBoardResponse_Table table = new DashBoardResponse_Table();

                                        table.setId(models.get(i).getId());
                                        table.setIsCreate(models.get(i).getIsCreate());
                                        table.setIsMore(models.get(i).getIsMore());
                                        table.setTitle(models.get(i).getTitle());
                                        table.setCurrent_UserId(usrId);
                                        table.setUnique_Id(models.get(i).getId() + "_" + usrId);
                                        table.save();
                                    }

                                    Methods methods = new Methods(getApplicationContext());
                                    methods.send_Loc_BroadCast("DashBoardFragment_Br_Noti_Update", getApplicationContext());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true locks the drawer closed so it cannot be swiped open; false unlocks it. setTitle calls
     * this for the back-button and toggle modes.
     */
    public void drawerdisable(boolean flag) {

        try {
            if (flag) {
                drawer.setDrawerLockMode(drawer.LOCK_MODE_LOCKED_CLOSED);
            } else {
                drawer.setDrawerLockMode(drawer.LOCK_MODE_UNLOCKED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a drawer listener alongside the one drawerlistener sets. It shifts rl_main by the
     * drawer's own width times the slide fraction and brings the drawer to the front. With a
     * 939-pixel drawer half open, rl_main moves 469.5 pixels.
     */
    public void slideMainView() {

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                float slideX = drawerView.getWidth() * slideOffset;
                rl_main.setTranslationX(slideX);
                drawer.bringChildToFront(drawerView);
                drawer.requestLayout();
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Handles only the drawer toggle and the back button. Clicks on the other title icons
     * registered in initComponent reach the empty default branch unless their listener is replaced
     * elsewhere.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {

                case R.id.ib_drawer:
                    if (drawer.isDrawerOpen(Gravity.LEFT)) {
                        drawer.closeDrawer(Gravity.RIGHT);
                    } else {
                        drawer.openDrawer(Gravity.LEFT);
                    }

                    break;
                case R.id.ib_back:
                    // Goes through onBackPressed, so the title-bar back button follows the same
                    // rules as the system Back key.
                    onBackPressed();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the content follow the drawer. On Honeycomb and later, rl_main's translationX is set
     * to drawer width × offset: a 939-pixel drawer at offset 0.25 moves it 234.75 pixels. Before
     * Honeycomb, a zero-duration TranslateAnimation from lastTranslate with fillAfter keeps the
     * view in its moved place. setDrawerListener replaces any listener set earlier.
     */
    private void drawerlistener() {
        try {
            drawer.setDrawerListener(new DrawerLayout.DrawerListener() {
                @SuppressLint("NewApi")
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    // Move the main content along with the drawer
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            float moveFactor = (navigationView.getWidth() * slideOffset);
                            rl_main.setTranslationX(moveFactor);
                        } else {
                            TranslateAnimation anim = new TranslateAnimation(lastTranslate, navigationView.getWidth() * slideOffset, 0.0f, 0.0f);
                            anim.setDuration(0);
                            anim.setFillAfter(true);
                            rl_main.startAnimation(anim);

                            lastTranslate = navigationView.getWidth() * slideOffset;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onDrawerOpened(View drawerView) {

                }

                @Override
                public void onDrawerClosed(View drawerView) {

                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses LocalBroadcastManager, so only broadcasts sent inside this app through the same manager
     * reach the receiver. The flag prevents a second registration of the same receiver.
     */
    private void registerReceiver() {
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("registrationComplete"));
            isReceiverRegistered = true;
        }
    }

    /**
     * Returns false whenever Play services are not ready. When the problem cannot be fixed by the
     * user, the activity is finished as well; no resolution dialog is shown here. An exception is
     * printed and counts as available.
     */
    public boolean checkPlayServices() {
        try {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
            if (resultCode != ConnectionResult.SUCCESS) {
                if (!apiAvailability.isUserResolvableError(resultCode)) {
                    Log.i(TAG, "This device is not supported.");
                    finish();
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Resumes the AdMob banner and restarts the custom rotation after 30 s. onPause removed the
     * pending tick, so this does not start a second chain.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isInForeGroundActivity = true;
        if (mAdView != null) {
            mAdView.resume();
        }

        if (bannerHandler != null && bannerRunnable != null) {
            bannerHandler.postDelayed(bannerRunnable, 30000);
        }
    }

    /**
     * AdView.pause runs before super.onPause. The pending rotation tick is removed so that banners
     * do not change while the screen is hidden.
     */
    @Override
    protected void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
        isInForeGroundActivity = false;

        if (bannerHandler != null && bannerRunnable != null) {
            bannerHandler.removeCallbacks(bannerRunnable);
        }
    }

    /**
     * Undoes onCreate's registerReceiver and releases the AdView. isLoginFirstTime is set back to
     * true, as onBackPressed does when leaving from the dashboard.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isInForeGroundActivity = false;
        VidyalayaApplication.isLoginFirstTime = true;
        unregisterReceiver(MainActivity_br_Noti_alert);
        if (mAdView != null) {
            mAdView.destroy();
        }
    }


    //Copy DB File
    public void copyAppDbToDownloadFolder() {
        // Copies the app's VIDYALAYA_DB.db file to the public Downloads folder, named user id +
        // date in dd-MM-yyyy + ".db"; for user 12 that is 12 followed by today's day, month and
        // year. An empty user id, or no database file, copies nothing. An IOException is logged at
        // debug level.
        try {

            userBean = Common_Methods.getLoginUser(this);

            if (userBean != null) {
                if (userBean.getUserId().equalsIgnoreCase("")) {
                    Log.e(TAG + "--", "UserId is null");
                } else {
                    Log.e(TAG + "--", "UserId is not null");

                    String currnetDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

                    File backupDB = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS), userBean.getUserId() + currnetDate + ".db");

                    // Path built by hand from the package name under /data/data, the default
                    // location of the app's private databases.
                    File currentDB = new File("/data/data/" + getApplicationContext().getPackageName() + "/databases/VIDYALAYA_DB.db");

                    if (currentDB.exists()) {

                        FileInputStream fis = new FileInputStream(currentDB);
                        FileOutputStream fos = new FileOutputStream(backupDB);

                        // Copy the whole file through the streams' FileChannels
                        fos.getChannel().transferFrom(fis.getChannel(), 0, fis.getChannel().size());

                        fis.close();
                        fos.close();
                        Log.i("Database successfully", " copied to download folder");
                    }
                }
            }
        } catch (IOException e) {
            Log.d("Copying Database", "fail, reason:", e);
        }
    }


}
