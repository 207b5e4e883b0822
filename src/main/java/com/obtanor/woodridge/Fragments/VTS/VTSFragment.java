/*
 * Shows a live bus position for the logged-in user, either as a web page in a WebView or as an
 * animated marker on a Google map. In onActivityCreated it first finds the tracking vendor,
 * reading the local DBFlow table and falling back to a Retrofit call. It then finds the tracking
 * URL and display mode in the same cache-then-network order, and opens the web page or requests
 * the native map. Once the map is ready, a Handler polls the URL with Volley every 10 seconds.
 * Each fix is checked against the previous time, classified by speed and ignition, and handed to
 * the marker code, which turns the marker toward the new point and slides it there over 8 seconds,
 * optionally leaving a trail. Polling stops in onPause and restarts in onResume once the map
 * exists, and the trail choice is stored per user in shared preferences.
 */
package com.obtanor.woodridge.Fragments.VTS;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.SocketConnection;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.vts.GetTrackMyBusResponse;
import com.obtanor.woodridge.response.vts.GetVtsVenderResponse;
import com.obtanor.woodridge.response.vts.TrackMyBus_Table;
import com.obtanor.woodridge.response.vts.TrackMyBus_Table_Table;
import com.obtanor.woodridge.response.vts.VtsVender_Table;
import com.obtanor.woodridge.response.vts.VtsVender_Table_Table;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.SphericalUtil;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements OnMapReadyCallback so that proceedWithNativeMap can pass the fragment itself to
 * getMapAsync; the map it receives then backs every marker, camera and polyline call below.
 */
public class VTSFragment extends BaseFragment implements OnMapReadyCallback
{
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.llMap)
    LinearLayout llMap;

    @BindView(R.id.txtDateTime)
    AppCompatTextView txtDateTime;

    @BindView(R.id.txtBusInfo)
    AppCompatTextView txtBusInfo;

    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;

    @BindView(R.id.fabAddOption)
    FloatingActionButton fabAddOption;

    @BindView(R.id.llpolylinehideshow)
    LinearLayout llpolylinehideshow;

    @BindView(R.id.pathOrNot)
    Switch pathOrNot;

    Animation fab_open;

    Login_Response_Table userBean;
    RequestQueue requestQueue;

    /**
     * Poll period in milliseconds (10 seconds). It is used for the first delay in startCycle, for
     * each re-post after a poll, and for the restart in onResume.
     */
    int INTERVAL_TIME = 10000;
    /**
     * Starts true and is set false only in onDestroy; onResume checks it together with mMap before
     * restarting the poll.
     */
    boolean connected = true;
    SocketConnection connection;
    Handler handler;
    Runnable runnable;

    /**
     * Static, so a single counter is shared by every instance of this fragment and by every marker
     * animation. It counts animation updates for the trail and is reset to 0 whenever a new
     * position animation starts.
     */
    static int updateVariable;

    double prevLat = 0;
    double prevLong = 0;
    String venderName = "";

    /**
     * Tracking endpoint taken from the cached or fetched configuration. The web view loads it, and
     * each Volley poll sends a GET to it, so it is set before getMapAsync is requested.
     */
    String trackMyBusUrl = "";
    String trackDisplayMode = "";
    String trackRefreshTime = "";

    /**
     * Whether the floating option menu llMenuMain is currently shown; animateFAB flips it.
     */
    boolean isFabOpen = false;
    /**
     * Trail points for the current marker. It is created once, when the marker is first added, and
     * gains one point every 41 animation updates whether or not the trail is drawn, so turning
     * drawLine on redraws the whole path collected so far.
     */
    private PolylineOptions options;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag stops onResume from re-posting the poll; the pending Handler callbacks
        // themselves are removed in onPause.
        connected = false;
    }

    /**
     * Toggles the option menu. Opening makes it visible and plays the slide-in animation loaded in
     * onViewCreated; closing just hides it with no animation.
     */
    void animateFAB(){

        if(isFabOpen){

            llMenuMain.setVisibility(View.INVISIBLE);
            isFabOpen = false;

        } else {

            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            isFabOpen = true;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The poll restarts only after onMapReady has set mMap, and startCycle has created handler
        // and runnable right after that. On the web-view path mMap stays null, so nothing is
        // posted.
        if (connected) {
            if (mMap !=null){
                connected = true;
                // A single post is enough to resume the cycle because the runnable re-posts itself
                // after each poll. When offline, only a snackbar is shown and nothing retries
                // until the next resume.
                if (ConnectionUtil.isInternetAvailable(getActivity()))
                    handler.postDelayed(runnable, INTERVAL_TIME);
                else
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending runnable ends the cycle, since each run only continues by
        // re-posting itself. A Volley request already in flight is not cancelled here.
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The queue is made only while the fragment is attached to an activity; getVtsLiveTracking
        // creates one later if this step was skipped.
        if (getActivity()!=null){
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        return inflater.inflate(R.layout.fragment_vts, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before any @BindView field is touched, so every line below and all
        // of onActivityCreated depend on this call.
        ButterKnife.bind(this, view);

        // Logged-in user whose ids key every database query, API call and preference in this
        // class. Each id is read with Long.parseLong, so they must be decimal strings or a
        // NumberFormatException follows.
        userBean = Common_Methods.getLoginUser(mActivity);

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        fabAddOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateFAB();
            }
        });

        // Trail entry in the option menu. It closes the menu, flips drawLine and commits it under
        // the per-user key; for example, user id 42 gives the key 42TrailLinePref. The new value
        // takes effect at the next trail update inside a running marker animation.
        llpolylinehideshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateFAB();
                if (drawLine) {
                    drawLine = false;
                    SharedPreferences pref = getActivity().getSharedPreferences("VidyalayaPref", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean(userBean.getUserId() + "TrailLinePref", drawLine);
                    editor.commit();
                }
                else {
                    drawLine = true;
                    SharedPreferences pref = getActivity().getSharedPreferences("VidyalayaPref", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean(userBean.getUserId() + "TrailLinePref", drawLine);
                    editor.commit();
                }
            }
        });

        setTitle();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            setTitle();
    }

    /**
     * Puts the activity's title bar and drawer into this screen's state. It runs on view creation
     * and again from onHiddenChanged each time the fragment becomes visible.
     */
    void setTitle() {
        mActivity.setTitle("Track My Bus", 2, false, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.ib_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }
    /**
     * Runs after onViewCreated, so the bound views and userBean are ready. It restores the trail
     * choice, attaches the switch listener, and then starts the vendor and configuration lookup
     * that ends in either the web view or the map.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reads at most one cached vendor row for this user and organisation group. querySingle
        // returns null when none is stored, and that sends the lookup to the network.
        VtsVender_Table vtsVender_table = new Select()
                .from(VtsVender_Table.class)
                .where(VtsVender_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .querySingle();

        SharedPreferences pref = mActivity.getSharedPreferences("VidyalayaPref", mActivity.MODE_PRIVATE);

        Log.e("TrailLinePref", "" + pref.getBoolean(userBean.getUserId() + "TrailLinePref", false));

        // The stored flag defaults to false, so a user with no saved choice starts with the trail
        // off and the switch unchecked. The checked state is set before the listener is attached,
        // so this restore does not write the preference back.
        if (pref.getBoolean(userBean.getUserId()+"TrailLinePref", false)){
            pathOrNot.setChecked(true);
            drawLine = true;
        }
        else{
            pathOrNot.setChecked(false);
            drawLine = false;
        }

        // Each switch change sets drawLine and commits it synchronously to the same per-user key
        // that the menu entry writes.
        pathOrNot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean onOrOff) {
                if (onOrOff) {
                    drawLine = true;
                    SharedPreferences pref = getActivity().getSharedPreferences("VidyalayaPref", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean(userBean.getUserId() + "TrailLinePref", drawLine);
                    editor.commit();
                } else {
                    drawLine = false;
                    SharedPreferences pref = getActivity().getSharedPreferences("VidyalayaPref", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean(userBean.getUserId() + "TrailLinePref", drawLine);
                    editor.commit();
                }
            }
        });

        // On a cache hit, display starts at once. On a miss, getVTSVender fetches the vendors,
        // caches them and calls openMapOrWebView itself when it succeeds.
        if (vtsVender_table == null)
            getVTSVender();
        else {
            venderName = vtsVender_table.getVTSVendorName();
            openMapOrWebView();
        }
    }

    void openMapOrWebView() {
        // Every vendor reads the stored track configuration for the poll URL. The "Sahaj" vendor
        // always uses the native map; every other vendor's display mode chooses between the map and
        // the web view.
        if (venderName.equalsIgnoreCase("Sahaj")) {
            llMap.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);

            getTrackMyBusFromDB();
        } else
            getTrackMyBusFromDB();
    }

    /**
     * Only requests the map; tracking starts later from onMapReady. If the child map fragment is
     * not found, nothing else happens and no polling starts.
     */
    void proceedWithNativeMap() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

            if(mapFragment != null)
                mapFragment.getMapAsync(this);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables scripts, DOM storage, wide viewport and pop-up windows, turns off the cache so each
     * load fetches the page again, and then loads trackMyBusUrl. This path never calls
     * getMapAsync, so the Volley poll is never started for it.
     */
    void proceedWithWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl(trackMyBusUrl);
    }

    /**
     * When offline, only a snackbar appears and the screen stays empty. When online, a progress
     * dialog is shown while the API is asked for this group and user's vendor list.
     */
    void getVTSVender() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());

            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getVTSVender(Long.parseLong(userBean.getOrgGroupId()), "API_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()), new Callback<GetVtsVenderResponse>() {
                @Override
                public void success(GetVtsVenderResponse getVtsVenderResponse, Response response) {
                    methods.isProgressHide();
                    // Success needs statusCode 1 and at least one vendor; any other answer shows
                    // the alert, which leaves the screen.
                    if (getVtsVenderResponse.statusCode == 1 && getVtsVenderResponse.vTSVendorList.size() > 0) {

                        // Old rows for this user and group are deleted before the new ones are
                        // saved, so the table holds exactly the latest list. Every vendor is
                        // stored, but only the first one's name is used.
                        new Delete()
                                .from(VtsVender_Table.class)
                                .where(VtsVender_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                .query();

                        for (int i = 0; i < getVtsVenderResponse.vTSVendorList.size(); i++) {
                            VtsVender_Table vtsVender_table = new VtsVender_Table();
                            vtsVender_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                            vtsVender_table.setUserId(Long.parseLong(userBean.getUserId()));
                            vtsVender_table.setVTSVendorName(getVtsVenderResponse.vTSVendorList.get(i).vTSVendorName);
                            vtsVender_table.save();
                        }
                        venderName = getVtsVenderResponse.vTSVendorList.get(0).vTSVendorName;

                        openMapOrWebView();
                    } else
                        showErrorAlert();
                }

                // The error is passed to the activity's error handling and the progress dialog is
                // closed; no alert or retry happens here.
                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    methods.isProgressHide();
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Dismissing the dialog also calls onBackPressed, so every failed lookup that reaches this
     * alert leaves the screen.
     */
    void showErrorAlert() {
        new AlertDialog.Builder(mActivity)
                .setMessage("Problem loading VTS. Please try later or contect to your Administrator")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mActivity.onBackPressed();
                    }
                })
                .show();
    }

    /**
     * Reads the cached configuration keyed on four user ids. A miss goes to getTrackMyBus; a hit
     * is used as it is, without asking the server again.
     */
    void getTrackMyBusFromDB() {
        TrackMyBus_Table trackMyBus_table = new Select()
                .from(TrackMyBus_Table.class)
                .where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(userBean.getUserSourceId())))
                .querySingle();

        if (trackMyBus_table == null)
            getTrackMyBus();
        else {
            // The web view is shown first; the branch below switches back to the map container
            // when the map is chosen.
            llMap.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

            trackMyBusUrl = trackMyBus_table.getVTSUrl();
            Log.e("TAG---URL", trackMyBusUrl);
            trackDisplayMode = trackMyBus_table.getVTSDisplayMode();
            trackRefreshTime = String.valueOf(trackMyBus_table.getVTSRefreshTime());

            // Any display mode other than "Web", compared without regard to case, and the "Sahaj"
            // vendor fall through to the native map.
            if (trackDisplayMode.equalsIgnoreCase("Web") && !venderName.equalsIgnoreCase("Sahaj")) {
                mActivity.setTitle("Track My Bus", 2, false, false);
                proceedWithWebView();
            } else {
                llMap.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);

                proceedWithNativeMap();
            }
        }
    }

    /**
     * Fetches the tracking configuration for this batch, group, source and user, behind a progress
     * dialog. Offline, it shows only a snackbar.
     */
    void getTrackMyBus() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTrackMyBus(Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserSourceId()), "API_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()), new Callback<GetTrackMyBusResponse>() {
                @Override
                public void success(GetTrackMyBusResponse getTrackMyBusResponse, Response response) {
                    methods.isProgressHide();
                    if (getTrackMyBusResponse.statusCode == 1) {
                        // With statusCode 1 the cached rows are deleted before the list is
                        // checked. An empty list therefore clears the cache and shows the closing
                        // alert, and the next visit asks the server again.
                        new Delete()
                                .from(TrackMyBus_Table.class)
                                .where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                                .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(userBean.getUserSourceId())))
                                .query();

                        // Only the first entry is saved and used. Its refresh time goes through
                        // Integer.parseInt, so a non-integer value throws inside this callback
                        // before anything is saved.
                        if (getTrackMyBusResponse.trackMyBusList.size() > 0) {
                            TrackMyBus_Table trackMyBus_table = new TrackMyBus_Table();
                            trackMyBus_table.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                            trackMyBus_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                            trackMyBus_table.setSourceId(Long.parseLong(userBean.getUserSourceId()));
                            trackMyBus_table.setUserId(Long.parseLong(userBean.getUserId()));
                            trackMyBus_table.setVTSUrl(getTrackMyBusResponse.trackMyBusList.get(0).vTSUrl);
                            trackMyBus_table.setVTSDisplayMode(getTrackMyBusResponse.trackMyBusList.get(0).vTSDisplayMode);
                            trackMyBus_table.setVTSRefreshTime(Integer.parseInt(getTrackMyBusResponse.trackMyBusList.get(0).vTSRefreshTime));
                            trackMyBus_table.save();

                            trackMyBusUrl = getTrackMyBusResponse.trackMyBusList.get(0).vTSUrl;
                            trackDisplayMode = getTrackMyBusResponse.trackMyBusList.get(0).vTSDisplayMode;
                            trackRefreshTime = getTrackMyBusResponse.trackMyBusList.get(0).vTSRefreshTime;

                            Log.e("TAG--Mode", trackDisplayMode);
                            Log.e("TAG--RefreshTime", trackRefreshTime);

                            // Same choice as the cached path: the web view is used only for mode
                            // Web with a vendor other than Sahaj; every other case gets the map.
                            if (trackDisplayMode.equalsIgnoreCase("Web") && !venderName.equalsIgnoreCase("Sahaj")) {
                                proceedWithWebView();
                            } else {
                                llMap.setVisibility(View.VISIBLE);
                                webView.setVisibility(View.GONE);

                                proceedWithNativeMap();
                            }

                        } else
                            showErrorAlert();
                    } else
                        showErrorAlert();
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    methods.isProgressHide();
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Called once the map is ready. The location layer and its button are switched off, gestures
     * stay on, and the map toolbar is hidden.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.getUiSettings().setIndoorLevelPickerEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.setMyLocationEnabled(false);

        // One poll runs at once and startCycle schedules the following ones, so the first fix
        // appears without waiting a full interval.
        getVtsLiveTracking();
        startCycle();
    }

    private void setVehicleOnMap(JSONObject param_obj) {
        try {

            if (param_obj == null) {
                methods.showAlertDialogGeneral(mActivity, "Alert", "OK", null, "Oops.!! No data available.");
                return;
            }
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            mMap.clear();

            double lat = Double.parseDouble(param_obj.getString("Lat"));
            double lng = Double.parseDouble(param_obj.getString("Lngt"));
            MarkerOptions mp = new MarkerOptions().position(
                    new LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus4));
            mp.title(param_obj.getString("vname"));
            builder.include(mp.getPosition());
            mMap.addMarker(mp);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(lat, lng), 17));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the handler and runnable that onPause and onResume use. Each run polls and then
     * re-posts itself, so polls come every INTERVAL_TIME until the callbacks are removed.
     */
    private void startCycle() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                getVtsLiveTracking();
                handler.postDelayed(runnable, INTERVAL_TIME);
            }
        };
        handler.postDelayed(runnable, INTERVAL_TIME);
    }

    private float angleFromCoordinate(double lat1, double long1, double lat2,
                                       double long2) {
        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        brng = (brng + 360) % 360;
        brng = 360 - brng;

        return Float.valueOf(String.valueOf(brng));
    }

    private String results = "";
    /**
     * The last fix the marker was moved to, or the first fix received. Distances are measured from
     * it, and it changes only when the first response arrives or in
     * moveMarkerFromOnePointtoAnother.
     */
    private JSONObject previousLocationObject = null;
    /**
     * Dttime of previousLocationObject, kept as text; each new fix's time is compared against it.
     */
    private String strPreviousTime = null;
    /**
     * The single bus marker. It is null until the first fix is moved, and that null check decides
     * whether a marker is created or only its icon is changed.
     */
    private Marker markerMove = null;
    /**
     * True while a rotation runnable is stepping; rotateMarker drops new calls during that time,
     * including the position animation they would start.
     */
    private boolean isMarkerRotating = false;
    private boolean bearingFlage = false;
    private ValueAnimator markerAnimator;
    /**
     * Set in onMapReady and null on the web-view path; onResume uses it to decide whether polling
     * exists.
     */
    public GoogleMap mMap;
    private MarkerOptions markerBus = null;
    private Marker markerStop = null;
    private Marker markerDormat = null;
    /**
     * True only while the first response is handled. It forces a move even though the distance is
     * zero there, and that move creates the marker.
     */
    private boolean isFirstime = false;
    private Marker temMarker;
    private float[] resultss;
    /**
     * Whether the trail is drawn. It is restored from preferences and read at each trail update.
     */
    private boolean drawLine = false;
    /**
     * Every Polyline added for the trail, kept so that all of them can be removed when drawLine
     * turns off.
     */
    private ArrayList<Polyline> pollylineList = new ArrayList<>();

    /**
     * Runs one poll: it sends a GET to trackMyBusUrl and feeds element 0 of the response's json
     * array into the marker logic. It does nothing while the fragment is detached. The error
     * listener is empty, so a failed request changes nothing and the next poll simply tries again.
     */
    public void getVtsLiveTracking() {
        if (getActivity() != null) {
            // The Volley queue made in onCreateView is reused. One is created here only if it is missing.
            if (requestQueue == null)
                requestQueue = Volley.newRequestQueue(getActivity());
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, trackMyBusUrl, null, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.e("TAG---", response.toString());

                        // The response is parsed again from its text and element 0 of its json
                        // array is taken. A missing key or an empty array throws JSONException,
                        // which ends the handling of this response without any view change.
                        JSONObject jsonObject = new JSONObject(String.valueOf(response)).getJSONArray("json").getJSONObject(0);
                        // On the first response the fix becomes its own previous point, so the
                        // distance below is 0 and isFirstime forces the move anyway.
                        if (previousLocationObject == null) {
                            isFirstime = true;
                            previousLocationObject = jsonObject;
                            strPreviousTime = previousLocationObject.getString("Dttime");
                        } else {
                            isFirstime = false;
                        }
                        String speed = jsonObject.getString("Speed");
                        String ignition = jsonObject.getString("Ignition");
                        String dttime = jsonObject.getString("Dttime");
                        String vname = jsonObject.getString("vname");

                        Log.e("DATE--Previous---", strPreviousTime);
                        Log.e("DATE--Current---", dttime);

                        // Fix timestamps are read as UTC in the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
                        // The HH field is the 24-hour clock field of SimpleDateFormat.
                        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                        // Display uses a 12-hour clock with AM/PM in the Asia/Calcutta zone, five
                        // and a half hours ahead of UTC; a UTC time of 10:00:00 shows as 03:30:00
                        // PM.
                        DateFormat indiaFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
                        indiaFormat.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));

                        Date previousTime = null;
                        Date currentTime = null;
                        try {
                            previousTime = utcFormat.parse(strPreviousTime);
                            currentTime = utcFormat.parse(dttime);
                        }
                        catch (ParseException e) {
                            e.printStackTrace();
                            // An unparseable time skips this fix entirely and leaves the marker
                            // and labels unchanged.
                            return;
                        }

                        // A fix older than the last recorded one is ignored. A fix with the same
                        // time passes, because before() is false for equal instants.
                        if (currentTime.before(previousTime)) {
                            Log.e("TAG---", "No Data Found");
                        }
                        else {

                            String datetime = indiaFormat.format(currentTime);

                            txtDateTime.setText(datetime);
                            txtBusInfo.setText(vname);

                            // Speed may be decimal and is truncated. Ignition must be an integer
                            // string. A decimal ignition throws NumberFormatException, which this
                            // catch does not handle.
                            int speed_value = (int) Double.parseDouble(speed);
                            int ignition_value = Integer.parseInt(ignition);

                            // With a marker on the map, the icon follows speed and ignition: speed
                            // 0 with ignition 0 shows stopped, speed up to 5 with ignition 1 shows
                            // dormant, and only the remaining cases move the marker. Stopped and
                            // dormant fixes leave previousLocationObject unchanged, so the next
                            // moving fix is measured from the last point the marker moved to.
                            if (markerMove != null) {
                                if (speed_value == 0 && ignition_value == 0) {
                                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_stop));
                                } else if (speed_value <= 5 && ignition_value == 1) {
                                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_dormant));
                                } else {
                                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_bus_moving));
                                    double prev_lat = Double.valueOf(previousLocationObject.getString("Lat"));
                                    double prev_lng = Double.valueOf(previousLocationObject.getString("Lngt"));

                                    double current_lat = Double.valueOf(jsonObject.getString("Lat"));
                                    double current_lng = Double.valueOf(jsonObject.getString("Lngt"));

                                    // Distance in metres on the sphere. A move happens only when 0
                                    // < distance < 10000, so a repeat of the same point or a jump
                                    // of 10 km or more is skipped; 250 m moves and 12 km does not.
                                    double distance = SphericalUtil.computeDistanceBetween(new LatLng(prev_lat, prev_lng), new LatLng(current_lat, current_lng));
                                    Log.e("TAG---DISTANCE", "" + (distance));
                                    if (isFirstime) {
                                        moveMarkerFromOnePointtoAnother(previousLocationObject, jsonObject, speed_value, ignition_value);
                                    } else if (distance < 10000 && distance != 0) {
                                        moveMarkerFromOnePointtoAnother(previousLocationObject, jsonObject, speed_value, ignition_value);
                                    }
                                }
                            } else {
                                // Without a marker, each fix comes here whatever its speed. This
                                // is the path of the first response, where isFirstime forces the
                                // move that adds the marker.
                                double prev_lat = Double.valueOf(previousLocationObject.getString("Lat"));
                                double prev_lng = Double.valueOf(previousLocationObject.getString("Lngt"));

                                double current_lat = Double.valueOf(jsonObject.getString("Lat"));
                                double current_lng = Double.valueOf(jsonObject.getString("Lngt"));

                                double distance = SphericalUtil.computeDistanceBetween(new LatLng(prev_lat, prev_lng), new LatLng(current_lat, current_lng));
                                Log.e("TAG---DISTANCE", "" + (distance));
                                if (isFirstime) {
                                    moveMarkerFromOnePointtoAnother(previousLocationObject, jsonObject, speed_value, ignition_value);
                                } else if (distance < 10000 && distance != 0) {
                                    moveMarkerFromOnePointtoAnother(previousLocationObject, jsonObject, speed_value, ignition_value);
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
            requestQueue.add(jsonObjectRequest);
        }
    }

    /**
     * Creates the marker on the first call or updates its icon on later calls, then turns and
     * slides it toward the new point and records this fix as the previous one. Here the dormant
     * rule is speed below 5 with ignition 1, so speed 5 with ignition 1 gets the moving icon.
     */
    private void moveMarkerFromOnePointtoAnother(JSONObject previous, JSONObject jsonObject, int speed, int ignition) {
        try {
            double lat = Double.valueOf(jsonObject.getString("Lat"));
            double lng = Double.valueOf(jsonObject.getString("Lngt"));

            LatLng latLng = new LatLng(lat, lng);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            if (markerMove == null) {
                if (speed == 0 && ignition == 0) {
                    markerBus = new MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_stop));
                } else if (speed < 5 && ignition == 1) {
                    markerBus = new MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_dormant));
                } else {
                    markerBus = new MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_bus_moving));
                }
            }
            if (markerMove != null) {
                if (speed == 0 && ignition == 0) {
                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_stop));
                } else if (speed < 5 && ignition == 1) {
                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_dormant));
                } else {
                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_bus_moving));
                }
            }

            builder.include(markerBus.getPosition());
            if (markerMove == null) {
                // First fix: the marker is added centred on its point, an empty trail is started
                // in width 10 dark green, and the camera animates to the point at zoom 14.
                markerMove = mMap.addMarker(markerBus);
                markerMove.setAnchor(0.5f, 0.5f);
                options = new PolylineOptions().
                        width(10).
                        color(Color.rgb(3,102,13));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(lat, lng), 14));
            }

            // The start point is the marker's current position, which may lie partway through a
            // previous 8-second animation. On the first call the start and end are the same point,
            // so the bearing is 0 and the distance is under 10 m.
            bearingBetweenLocations(markerMove, markerMove.getPosition(), latLng, "", "");
            // The new fix and its time recorded here are what the next distance and time checks
            // compare against.
            previousLocationObject = null;
            previousLocationObject = jsonObject;
            strPreviousTime = jsonObject.getString("Dttime");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    String removeUnnecessaryDoubleQuotes(String number) {
        return number.substring(1, (number.length() - 1));
    }

    /* -------------------------------------Marker Animation---------------------------------------------- */

    private double bearingBetweenLocations(final Marker marker, LatLng postion_old, LatLng postion_new, String first, String second) {
        // Computes the initial great-circle bearing in degrees clockwise from north and hands it
        // to rotateMarker. With both latitudes 0 and the new point east, y = sin(dLon) and x = 0,
        // so atan2 gives 90; a point due south gives 180; identical points give atan2(0, 0) = 0.
        bearingFlage = true;

        // Degrees are turned into radians with this five-digit value of pi.
        double PI = 3.14159;
        double lat1 = postion_old.latitude * PI / 180;
        double long1 = postion_old.longitude * PI / 180;
        double lat2 = postion_new.latitude * PI / 180;
        double long2 = postion_new.longitude * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        double bearing = Math.toDegrees(brng);
        // Now we have the initial bearing but math.atan2 return values
        // from -180° to + 180° which is not what we want for a compass bearing
        // The solution is to normalize the initial bearing as shown
        // below
        bearing = (bearing + 360) % 360;
        Log.e("Bearing" , "" + bearing);

        rotateMarker(marker, (float) bearing, postion_old, postion_new ,first ,second);


        return bearing;
    }

    /**
     * Turns the marker from its current rotation to the bearing over 500 ms in 16 ms steps, and
     * then, if the two points are more than 10 m apart, animates its position. Turning from 0 to
     * 90 degrees, after 250 ms t is 0.5 and the rotation is 45.
     */
    private void rotateMarker(final Marker marker, final float bearing, final LatLng from, final LatLng to, final String first, final String second) {

        // While a rotation is running, further calls are dropped, and so is the movement they
        // would have started.
        if (!isMarkerRotating) {
            final Handler handler = new Handler();

            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final long duration = 500;

            final Interpolator interpolator = new LinearInterpolator();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;

                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / duration);

                    float rot = t * (bearing) + (1 - t) * startRotation;
                    marker.setAnchor(0.5f, 0.5f);

                    marker.setRotation(-rot > 180 ? rot / 2 : rot);
                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;
                        float distance_new = distance(from.latitude, from.longitude, to.latitude, to.longitude);
                        Log.e("distance", "" + distance_new);

                        // Moves of 10 m or less only turn the marker; longer ones animate its
                        // position from the old point to the new one.
                        if (distance_new > 10) {
                            // ObjectAnimator sets the marker's position property through
                            // setPosition, and LatLngEvaluator computes each intermediate point
                            // over the 8000 ms duration.
                            markerAnimator = ObjectAnimator.ofObject(marker, "position",
                                    new LatLngEvaluator(), from, to);
                            markerAnimator.setInterpolator(new LinearInterpolator());
                            updateVariable = 0;
                            class MarkerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    //updating values
                                    float animatedFraction = animation.getAnimatedFraction();

                                    String locUpdate = String.valueOf(animation.getAnimatedValue());

                                    Log.e("lat/lng", ""+animation.getAnimatedValue());

                                    Log.e("locUpdate",animatedFraction+" "+locUpdate);
                                    updateVariable += 1;
                                    // On every 41st update the current animated point is added to
                                    // the trail. With drawLine on, the whole trail so far is added
                                    // again as a new Polyline and kept in the list; with it off,
                                    // each stored Polyline is removed and the list is emptied.
                                    if (updateVariable > 40) {
                                        updateVariable = 0;
                                        Log.e("loctn", animation.getAnimatedFraction() + " " + animation.getAnimatedValue());

                                        Log.e("polyline", "added "+updateVariable);

                                        options.add(new LatLng(((LatLng) animation.getAnimatedValue()).latitude, ((LatLng) animation.getAnimatedValue()).longitude));
                                        if (drawLine){
                                            Polyline polyline = mMap.addPolyline(options);
                                            pollylineList.add(polyline);
                                        }
                                        else {
                                            for (Polyline polyline : pollylineList){
                                                Log.e("TAG--HERE", "HERE");
                                                polyline.remove();
                                            }
                                            pollylineList.clear();
                                        }

                                        // Recentres the camera on the moving marker, keeping
                                        // whatever zoom the map currently has.
                                        mMap.animateCamera(CameraUpdateFactory
                                                .newLatLngZoom(
                                                        (LatLng) animation.getAnimatedValue(),
                                                        mMap.getCameraPosition().zoom));
                                    }

                                }
                            }


                            markerAnimator.addUpdateListener(new MarkerAnimationListener());
                            markerAnimator.setDuration(8000);
                            markerAnimator.start();
                        }
                    }
                }
            });
        }
    }

    /**
     * Haversine distance in metres: a radius in miles multiplied by 1609 metres per mile. The
     * half-angle deltas are taken first, so a is the usual haversine term. For 0.001 degrees of
     * latitude, c is about 1.745e-5 radians, giving 0.0691 miles, about 111 metres.
     */
    private float distance(double lat1, double lng1, double lat2, double lng2) {
        double earthRadius = 3958.75;
        double dLat = Math.toRadians(lat2 - lat1) / 2;
        double dLng = Math.toRadians(lng2 - lng1) / 2;
        double a = Math.sin(dLat) * Math.sin(dLat) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                        Math.sin(dLng) * Math.sin(dLng);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double dist = earthRadius * c;
        double meterConversion = 1609;

        return new Float(dist * meterConversion).floatValue();
    }
    /**
     * Interpolates latitude and longitude separately and linearly; with fraction 0.25 from (10,
     * 20) to (14, 28) it returns (11, 22).
     */
    private static class LatLngEvaluator implements TypeEvaluator<LatLng> {
        // Method is used to interpolate the marker animation.

        private LatLng latLng = null;

        //Evaluator : Class which calculates values to update our data over time in an animation.
        @Override
        public LatLng evaluate(float fraction,LatLng startValue, LatLng endValue) {
            //startValue = start, endValue = end latitude and longitudes values...
            this.latLng = new LatLng(startValue.latitude
                    + (endValue.latitude - startValue.latitude)*fraction,
                    startValue.longitude
                            + (endValue.longitude
                            - startValue.longitude)*fraction);
            return this.latLng;
        }
    }

    private interface LatLngInterpolator {
        LatLng interpolate(float fraction, LatLng a, LatLng b);

        class LinearFixed implements LatLngInterpolator {
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                double lat = (b.latitude - a.latitude) * fraction + a.latitude;
                double lngDelta = b.longitude - a.longitude;
                // Take the shortest path across the 180th meridian.
                if (Math.abs(lngDelta) > 180) {
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                double lng = lngDelta * fraction + a.longitude;
                return new LatLng(lat, lng);
            }
        }
    }

    private static float computeRotation(float fraction, float start, float end) {
        float delta = (end - start + 360) % 360;
        // Turn the shorter way round
        float direction = delta > 180 ? -1 : 1;
        float rotation = direction > 0 ? delta : delta - 360;
        float res = (fraction * rotation + start + 360) % 360;
        return res;
    }

}
