/*
 * Shows the students of one route and date for the current trip mode, with a checkbox each, and
 * sends all their marks back to the server. Control runs from setArgument to onViewCreated, which
 * binds views, sets up the helpers and the login record, then calls loadStudentList; its callback
 * fills busRouteStudentListForSave and builds a new adapter over it. The header checkbox, the row
 * checkboxes and isPresent/setPresent all read and write that one list and the countforOut
 * counter, and getUpadatedAttendance serialises the list as it stands when Save is pressed. Both
 * network calls need lr and methods, which are set only in onViewCreated.
 */
package com.obtanor.woodridge;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtanor.woodridge.Fragments.transport.BusRouteListStudentResponse;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists students on one bus route for the OUT trip, lets the user mark each as dropped, and saves
 * the marks; InFragment does the same for the IN trip (pickups) through routeMode. setArgument
 * must run before the view is created, because onViewCreated reads the route fields and the date
 * at once.
 */
public class OutFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rv_transport_detail)
    RecyclerView rv_transport_detail;
    @BindView(R.id.tvRouteName)
    AppCompatTextView tvRouteName;
    @BindView(R.id.tvTotalStudents)
    AppCompatTextView tvTotalStudents;
    @BindView(R.id.tvNoData)
    AppCompatTextView tvNoData;
    @BindView(R.id.tvNoOfOutStudents)
    AppCompatTextView tvNoOfOutStudents;
    @BindView(R.id.check_total_out)
    CheckBox check_total_out;
    @BindView(R.id.btn_save_transport_detail_frgmnt)
    Button btnSave;
    /**
     * Parses the display date passed to setArgument (day, short month name, comma, four-digit
     * year); month names follow the default locale, so a date string in another language fails to
     * parse.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");

    Common_Methods common_methods;
    /**
     * Date form sent to the server; each request parses the display date with sdf0 and formats it
     * with this pattern.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    private String mParam1;
    private String mParam2;
    private MainActivity mActivity;
    private Methods methods;
    private Login_Response_Table lr;
    private boolean isTotalOutSelected;
    /**
     * Shared by the fragment and the adapter, so a checkbox change in a row is seen by the save.
     * Loading clears it before adding the fetched students, so each student is listed once.
     */
    List<BusRouteListStudentResponse.BusRouteStudentList> busRouteStudentListForSave = new ArrayList<>();
    private TakeAttendanceAdapter homeworkAdapter;
    private String busRouteId;
    private String busRouteName;
    private String noOfStudents;
    private String tvDate;
    private LinearLayoutManager layoutManager;
    private int countforIn = 0;
    /**
     * Number of students currently marked for routeMode, shown in tvNoOfOutStudents; it is
     * recounted only after a load and otherwise adjusted by hand at each flag change.
     */
    private int countforOut = 0;
    /**
     * "OUT" marks drops (IsPresentDrop); InFragment sets "IN", which marks pickups (IsPresentPickup).
     */
    String routeMode = "OUT";

    public OutFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with an empty arguments bundle; the route data goes in through
     * setArgument instead.
     */
    public static OutFragment newInstance() {
        OutFragment fragment = new OutFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the route id, name, student total and display date; date1 must match sdf0's pattern,
     * or both loading and saving end in their exception paths.
     */
    public void setArgument(String busRouteId, String busRouteName, String noOfStudents, String date1) {
        this.busRouteId = busRouteId;
        this.busRouteName = busRouteName;
        this.noOfStudents = noOfStudents;
        this.tvDate = date1;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_out, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before anything below touches them, and methods and lr must be set
        // before loadStudentList runs, since it uses both.
        ButterKnife.bind(this, view);

        tvRouteName.setText(busRouteName);
        tvTotalStudents.setText(noOfStudents);
        // The activity comes from MainActivity's static instance, not from getActivity().
        mActivity = MainActivity.getInstance();
        common_methods = new Common_Methods(mActivity);
        lr = Common_Methods.getLoginUser(mActivity);
        methods= new Methods(mActivity, mActivity);
        layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        rv_transport_detail.setLayoutManager(layoutManager);

        // Runs on every view creation, so coming back to this fragment reloads the list from the
        // server and replaces any unsaved marks.
        loadStudentList();


        check_total_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked: every student is marked for routeMode and the counter jumps to the list
                // size, e.g. 2 of 5 marked becomes 5 of 5; notifyDataSetChanged rebinds the rows
                // so their boxes show the new flags.
                if (check_total_out.isChecked()) {
                    isTotalOutSelected = true;
                    countforOut = busRouteStudentListForSave.size();
                    tvNoOfOutStudents.setText(String.valueOf(countforOut));
                    for (int i = 0; i < busRouteStudentListForSave.size(); i++) {
                        setPresent(busRouteStudentListForSave.get(i), true);
                    }


                    homeworkAdapter.notifyDataSetChanged();
                } else {
                    // Unchecked: every mark for this mode is cleared and the counter goes to 0;
                    // the other trip's flag is left as it was.
                    countforOut = 0;
                    tvNoOfOutStudents.setText(String.valueOf(countforOut));
                    isTotalOutSelected = false;
                    for (int i = 0; i < busRouteStudentListForSave.size(); i++) {
                        setPresent(busRouteStudentListForSave.get(i), false);


                    }

                    homeworkAdapter.notifyDataSetChanged();


                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUpadatedAttendance();
            }
        });


    }

    private void getUpadatedAttendance() {
        try {
            JsonObject jsonObject = new JsonObject();
            // A null or badly formed tvDate throws here and the outer catch only prints it, so
            // nothing is sent and no message is shown.
            Date datee = sdf0.parse(tvDate);
            String date = sdf1.format(datee);
            String user_id = lr.getUserId();
            String org_id = lr.getOrgGroupId();
            jsonObject.addProperty("AttendanceDate", date);
            jsonObject.addProperty("BusRouteId", busRouteId);
            jsonObject.addProperty("OrgGroupId", org_id);
            jsonObject.addProperty("SourceTypeId", "2003");

            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
            jsonObject.addProperty("UserId", user_id);
            jsonObject.addProperty("RouteMode", routeMode);
            JsonArray jarray = new JsonArray();

            // One entry per student in list order, carrying both flags and the id; an empty list
            // sends an empty array.
            for (int i = 0; i < busRouteStudentListForSave.size(); i++) {
                JsonObject jActivityobj = new JsonObject();
                jActivityobj.addProperty("IsPresentDrop", busRouteStudentListForSave.get(i).IsPresentDrop);
                // Both states are sent; the one of the other trip goes back unchanged.
                jActivityobj.addProperty("IsPresentPickUp", busRouteStudentListForSave.get(i).IsPresentPickup);
                jActivityobj.addProperty("StudentId",busRouteStudentListForSave.get(i).StudentId);
                jarray.add(jActivityobj);
            }

            jsonObject.add("StudentDataList", jarray);
            // Offline, a snackbar is shown on the activity's root layout and no request is made.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    TeacherProfile tp = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(lr.getUserId())).querySingle();

                    // Asynchronous: Retrofit delivers the callback later on the main thread, so
                    // the progress indicator shown above stays until success or failure hides it.
                    WebApiClient.getInstance(getActivity()).getWebApi().getUpdatedAttendanceList(jsonObject, new Callback<JsonObject>() {
                @Override
                public void success(JsonObject jsonObject, Response response) {

                    methods.isProgressHide();

                            try {
                                // Only a StatusId of 1 (compared as text, ignoring case) logs the
                                // save and shows the toast; any other status, or a missing key,
                                // ends with no message.
                                if (jsonObject.has("StatusId")) {
                                    if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                        mActivity.setActivityLog("Save","30162");
                                        Toast.makeText(getContext(), "Saved Successfully", Toast.LENGTH_LONG).show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                    methods.isProgressHide();
                            // Error reporting is left to the activity.
                            mActivity.errorType(error);
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

            } else {

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Loads the students for the route, date and routeMode, then sets up the screen. Every path
     * that yields no list (a status other than 1, an empty list, a network failure, no connection,
     * a date that fails to parse) hides the header checkbox and Save and shows tvNoData, so a
     * failed reload also takes away Save.
     */
    public void loadStudentList() {


        try {
            Date datee = sdf0.parse(tvDate);
            // The server takes the date in yyyy-MM-dd form.
            final String date = sdf1.format(datee);

            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);


                try {

                    final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                    // Besides the date and route, the batch and org group ids and the user id come
                    // from the login record, and routeMode selects the trip.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getbusroutestudentlist(date, busRouteId, lr.getOrgGroupBatchId(), lr.getOrgGroupId(), "YOUR_TOKEN_KEY", lr.getUserId(), routeMode, new Callback<BusRouteListStudentResponse>() {
                        @SuppressLint("StaticFieldLeak")
                        @Override
                        public void success(BusRouteListStudentResponse busRouteListStudentResponse, Response response) {

                            methods.isProgressHide();
                            // Reset before counting.
                            countforOut = 0;
                            // A statusCode of 1 is the only success case; any other value is
                            // handled like an empty result.
                            if (busRouteListStudentResponse.statusCode == 1) {
                                if (busRouteListStudentResponse.busRouteStudentLists.size() > 0) {
                                    check_total_out.setVisibility(View.VISIBLE);
                                    btnSave.setVisibility(View.VISIBLE);
                                    // The contents are replaced in place rather than the field
                                    // being reassigned, so the adapter built below and the save
                                    // both work on this same list object.
                                    busRouteStudentListForSave.clear();
                                    busRouteStudentListForSave.addAll(busRouteListStudentResponse.busRouteStudentLists);

                                    tvNoData.setVisibility(View.GONE);
                                    rv_transport_detail.setVisibility(View.VISIBLE);
                                    //Make check true if checked previously
                                    for (int i = 0; i < busRouteStudentListForSave.size(); i++) {
                                        // Counts the flags already set for this mode, e.g. 3 of 5
                                        // marked gives a counter of 3 and leaves the header as it
                                        // was, while 5 of 5 ticks it.
                                        if (isPresent(busRouteStudentListForSave.get(i))) {
                                            countforOut = countforOut + 1;
                                        }
                                    }
                                    if (countforOut == busRouteStudentListForSave.size())
                                        check_total_out.setChecked(true);

                                    tvNoOfOutStudents.setText(String.valueOf(countforOut));



                                    // A new adapter is built on each successful load over the
                                    // shared list, so row checkbox changes write straight into the
                                    // save data.
                                    homeworkAdapter = new TakeAttendanceAdapter(mActivity, busRouteStudentListForSave);
                                    rv_transport_detail.setAdapter(homeworkAdapter);
                                } else {
                                    check_total_out.setVisibility(View.GONE);
                                    btnSave.setVisibility(View.GONE);
                                    tvNoData.setVisibility(View.VISIBLE);
                                    rv_transport_detail.setVisibility(View.GONE);


                                }
                            } else {

                                check_total_out.setVisibility(View.GONE);
                                btnSave.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                                rv_transport_detail.setVisibility(View.GONE);
                            }


                        }

                        @Override
                        public void failure(RetrofitError error) {
                    // After the activity handles the error, the screen falls back to the same
                    // no-data state as an empty result.
                    methods.isProgressHide();
                            mActivity.errorType(error);
                            check_total_out.setVisibility(View.GONE);
                            btnSave.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                            rv_transport_detail.setVisibility(View.GONE);
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }


            } else {
                // Offline: the same no-data state, plus a snackbar.
                check_total_out.setVisibility(View.GONE);
                btnSave.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                rv_transport_detail.setVisibility(View.GONE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            // Reached by a date that fails to parse, among other exceptions; the screen falls back
            // to the no-data state.
            check_total_out.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            rv_transport_detail.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }


    /**
     * Picks the flag for the current trip: the pickup flag for "IN", the drop flag for any other
     * value, including the default "OUT".
     */
    boolean isPresent(BusRouteListStudentResponse.BusRouteStudentList student) {
        return routeMode.equals("IN") ? student.IsPresentPickup : student.IsPresentDrop;
    }

    /**
     * Writes the same flag that isPresent reads, so the two methods must keep the same
     * mode-to-flag mapping.
     */
    void setPresent(BusRouteListStudentResponse.BusRouteStudentList student, boolean present) {
        if (routeMode.equals("IN")) student.IsPresentPickup = present;
        else student.IsPresentDrop = present;
    }

    /**
     * Row adapter. It keeps the same list object as the fragment, so changes to the marks go
     * straight into the save payload.
     */
    public class TakeAttendanceAdapter extends RecyclerView.Adapter<TakeAttendanceAdapter.ViewHolder> {
        List<BusRouteListStudentResponse.BusRouteStudentList> list =
                new ArrayList<BusRouteListStudentResponse.BusRouteStudentList>();
        MainActivity mActivity;
        public boolean isGrid = false;

        public TakeAttendanceAdapter(MainActivity mActivity, List<BusRouteListStudentResponse.BusRouteStudentList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public TakeAttendanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, so RecyclerView adds the row view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_transport_details, parent, false);
            TakeAttendanceAdapter.ViewHolder viewHolder = new TakeAttendanceAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final TakeAttendanceAdapter.ViewHolder holder, final int position) {
            try {
                BusRouteListStudentResponse.BusRouteStudentList busRouteStudentList = list.get(position);
                holder.tvName.setText(busRouteStudentList.StudentName);
                holder.tvClassName.setText(busRouteStudentList.ClassDiv);
                holder.tvStopName.setText(busRouteStudentList.StopName);
                holder.tvStudentId.setText(busRouteStudentList.StudentCode);

                // A fresh listener is set on each bind and captures this position; it fires only
                // on user clicks, so the setChecked calls below do not move the counter.
                holder.cbAttIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.cbAttIn.isChecked()) {
                            // The counter moves by one per click, and reaching the list size ticks
                            // the header, e.g. checking the 4th of 4.
                            countforOut = countforOut + 1;
                            tvNoOfOutStudents.setText(String.valueOf(countforOut));
                            if (countforOut == list.size()) {
                                check_total_out.setChecked(true);
                            }
                            // Indexes the fragment's shared list, which is the same object as
                            // list, so the flag lands in the save data.
                            setPresent(busRouteStudentListForSave.get(position), true);
                        } else {
                            // Falling to size minus one means every student was marked just
                            // before, e.g. 4 down to 3 of 4, so the header is unticked; lower
                            // counts leave it as is.
                            countforOut = countforOut - 1;
                            tvNoOfOutStudents.setText(String.valueOf(countforOut));
                            if (countforOut == (list.size() - 1)) {
                                check_total_out.setChecked(false);
                            }
                            setPresent(busRouteStudentListForSave.get(position), false);
                        }
                    }
                });

                // Set after the listener and from the stored flag, so a recycled row shows this
                // student's state and not the previous student's.
                if (isPresent(busRouteStudentList)) {
                    holder.cbAttIn.setChecked(true);
                } else {
                    holder.cbAttIn.setChecked(false);
                }


                // The photo URL joins the host looked up for the login's org group, the org id and
                // the student id; with memory and disk caching both off, each bind fetches it
                // again, and the default icon shows while loading and on error.
                String hostUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
                String url = hostUrl + "/Content/" + lr.getOrgId() + "/StudentPhotos/" + list.get(position).StudentId + ".jpg";
                Log.e("@@@", url);
                Glide.with(mActivity).load(url)
                        .apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default))
                        .into(holder.acivUser);

            } catch (Exception e) {
                // Any exception while binding is only printed, which can leave the row partly
                // filled.
                e.printStackTrace();
            }


        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds one row's views; ButterKnife fills its fields from the inflated row in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvClassName)
            AppCompatTextView tvClassName;

            @BindView(R.id.tvStopName)
            AppCompatTextView tvStopName;
            @BindView(R.id.tvStudentId)
            AppCompatTextView tvStudentId;
            @BindView(R.id.tvName)
            AppCompatTextView tvName;
            @BindView(R.id.acivUser)
            CircleImageView acivUser;
            @BindView(R.id.cbAttIn)
            CheckBox cbAttIn;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);


            }
        }
    }
}
