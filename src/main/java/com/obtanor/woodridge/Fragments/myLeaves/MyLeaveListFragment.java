/*
 * Shows the signed-in user's own leave requests as a list, filtered by date range, leave type and
 * status. On creation and each time its hidden state changes, it asks the server for the current
 * month's leaves. A floating menu leads to a filter dialog or to the create screen. The filter
 * dialog fetches leave types on first use, and its choices are kept in fields that later calls
 * reuse. The inner adapter binds each leave row, and its swipe buttons open the edit or detail
 * screens or start a confirmed delete; permissionBean gates each of these actions.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.LeaveListResponse;
import com.obtanor.woodridge.response.LeaveType;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.myLeave.DeleteLeaveResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyLeaveListFragment extends BaseFragment {
    /**
     * Views injected by ButterKnife in onCreateView; they are null until that bind call has run.
     */
    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.llAddLeave)
    LinearLayout llAddLeave;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    /**
     * Shown in place of rvLeaveList whenever a fetch returns no rows, fails or gives a non-200
     * status, or a delete leaves the list empty.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Cached login record; its org, batch, user-source and org-group ids are parsed to long for
     * every server call, so a non-numeric value throws inside those calls.
     */
    Login_Response_Table userBean;
    Animation fab_open;
    /**
     * Tracks whether the floating menu is open; animateFAB is the only place that flips it.
     */
    boolean isFabOpen = false;
    /**
     * Current filter values sent with every list request, including callWs, so a filter chosen in
     * the dialog stays in force on later refreshes; 0 means no filter for both.
     */
    long leaveTypeId = 0, statusId = 0;
    /**
     * Filled once from the server by callLeaveType; a non-empty list lets later searches open the
     * dialog without fetching again.
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();
    /**
     * Replaced on each non-empty list response; deleteLeave works on whichever adapter is current.
     */
    MyLeaveListAdapter adapter;

    public MyLeaveListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must be inflated and bound before any view field is touched below.
        View rootView = inflater.inflate(R.layout.fragment_my_leave_list, container, false);
        ButterKnife.bind(this, rootView);
        setTitle(R.string.header_myLeave);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        // The user id and a fixed screen constant set up permissionBean; setActivityLog later
        // receives the same constant as a string after a delete.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20983"));
        // Loads the current month's leaves straight away, using the default filters of 0.
        callWs();
        return rootView;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on every change of hidden state, both hiding and showing, so each change resets the
        // title and fetches the list again.
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_myLeave);
        callWs();
    }

    /**
     * Builds the current calendar month as the date range and fetches it with the stored filters.
     * In a month of 31 days, cal1 moves to day 31 and cal moves to day 1, and both are formatted
     * as year-month-day strings.
     */
    void callWs() {
        Calendar cal = Calendar.getInstance();
        Calendar cal1 = Calendar.getInstance();
        cal1.set(Calendar.DATE, cal1.getActualMaximum(Calendar.DATE));
        cal.set(Calendar.DATE, cal1.getActualMinimum(Calendar.DATE));
        String from = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime());
        String to = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal1.getTime());
        getMyLeaveList(from, to);
    }

    /**
     * Toggles the floating menu. Opening shows the menu with the slide-in animation and the
     * overlay, and makes both menu items clickable. Closing hides the menu and overlay and turns
     * clicks off again.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(LinearLayout.INVISIBLE);
            llAddLeave.setClickable(false);
            llSearch.setClickable(false);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(LinearLayout.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llAddLeave.setClickable(true);
            llSearch.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }
    }

    /**
     * The FAB and the overlay share one handler, so tapping outside the open menu closes it.
     */
    @OnClick({R.id.fabMenu, R.id.llBlure})
    public void onMenuClicked(View v) {
        animateFAB();
    }

    /**
     * Closes the menu first, then opens the filter dialog at once if leave types are cached, or
     * fetches them first.
     */
    @OnClick(R.id.llSearch)
    public void onSearchClicked(View v) {
        animateFAB();
        if (leaveTypeList.size() > 0) {
            openFilterDialog();
        } else {
            callLeaveType();
        }
    }

    /**
     * Creation needs a create permission of 1; a null permissionBean or any other value shows the
     * permission dialog instead.
     */
    @OnClick(R.id.llAddLeave)
    public void onAddLeaveClicked(View v) {
        animateFAB();
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            mActivity.pushFragmentDontIgnoreCurrent(new CreateMyLeaveFragment(), 3);
        } else showAppPermissionDialog();
    }

    /**
     * Fetches leave types for the user's organisation and opens the filter dialog only when the
     * reply has status 200 and at least one entry. An empty or non-200 reply just hides the
     * progress indicator, and offline use shows a snackbar without any request.
     */
    void callLeaveType() {
        Common_Methods.getLoginUser(mActivity).getOrgId();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // On success, the returned list replaces leaveTypeList as a whole.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                @Override
                public void success(List<LeaveType> leaveTypes, Response response) {
                    methods.isProgressHide();
                    if (response.getStatus() == 200) {
                        if (leaveTypes.size() > 0) {
                            leaveTypeList = leaveTypes;
                            openFilterDialog();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

    }

    /**
     * Builds the search dialog each time it is called: the two spinners, the two date fields and
     * the two buttons. The spinner listeners write into leaveTypeId and statusId, and Apply
     * converts the shown dates and fetches the list.
     */
    void openFilterDialog() {
        final Dialog dialog = new Dialog(mActivity);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View myView = inflater.inflate(R.layout.dialog_search_my_leave, null);
        dialog.setContentView(myView);
        // Stretches the dialog window to full width; it must come after setContentView so the
        // window already exists.
        WindowManager.LayoutParams messageDialogLayoutParams = dialog.getWindow().getAttributes();
        messageDialogLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        messageDialogLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(messageDialogLayoutParams);
        AppCompatSpinner acsLeaveType = (AppCompatSpinner) myView.findViewById(R.id.acsLeaveType);
        AppCompatSpinner acsStatus = (AppCompatSpinner) myView.findViewById(R.id.acsStatus);
        // Entry 0 is the "- All -" choice, so spinner position n maps to leaveTypeList entry n-1.
        ArrayList<String> leaveList = new ArrayList<>();
        leaveList.add("- All -");
        for (int i = 0; i < leaveTypeList.size(); i++)
            leaveList.add(leaveTypeList.get(i).getLeaveTypeTitle());
        ArrayAdapter leaveAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, leaveList);
        leaveAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeaveType.setAdapter(leaveAdapter);
        // Order here must match the position-to-status mapping in the acsStatus listener below.
        ArrayList<String> statusList = new ArrayList<>();
        statusList.add("- All -");
        statusList.add("Pending");
        statusList.add("Approved");
        statusList.add("Rejected");

        ArrayAdapter statusAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, statusList);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdapter);
        final AppCompatEditText acetFromDate = (AppCompatEditText) myView.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) myView.findViewById(R.id.acetToDate);
        // TYPE_NULL blocks the soft keyboard, so dates can only come from the picker opened on
        // click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        // The fields start at the current month, day 1 to the last day, shown as day/month/year; a
        // month of 30 days fills in day 1 and day 30.
        final Calendar cal1 = Calendar.getInstance();
        final Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        cal1.set(Calendar.DATE, cal.getActualMinimum(Calendar.DATE));
        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal1.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
        AppCompatButton acbAbort = (AppCompatButton) myView.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = (AppCompatButton) myView.findViewById(R.id.acbApplyCriteria);

        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the filter; for position 2 it reads leaveTypeList.get(1) and
                // parses that entry's id string to long.
                if (position == 0)
                    leaveTypeId = 0;
                else leaveTypeId = Long.parseLong(leaveTypeList.get(position - 1).getLeaveTypeId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fixed mapping from list position to the status value sent to the server: 0 gives
                // 0, 1 gives 549, 2 gives 550, 3 gives 551.
                if (position == 0)
                    statusId = 0;
                else if (position == 1)
                    statusId = 549;
                else if (position == 2)
                    statusId = 550;
                else if (position == 3)
                    statusId = 551;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dates are parsed from day/month/year and reformatted as year-month-day for the
                // request. A parse failure goes to the catch, which closes the dialog and shows
                // the exception message without fetching.
                try {
                    String fromDate = acetFromDate.getText().toString().trim();
                    String toDate = acetToDate.getText().toString().trim();
                    Date mFromDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                    String fromdate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(mFromDate);
                    Date mToDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);
                    String todate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(mToDate);
                    // The dialog closes before the request, and the request then uses the spinner
                    // values already written to the fields.
                    dialog.dismiss();
                    getMyLeaveList(fromdate, todate);
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // openDatePicker receives the field itself, so each picker writes back into the field that
        // was tapped.
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        dialog.show();
    }

    /**
     * Requests leaves for the user's org, batch and user-source ids with the stored type and
     * status filters and the given year-month-day range. A non-empty reply installs a new adapter.
     * An empty or non-200 reply, or a failure, shows the no-data panel instead. With no connection
     * only a snackbar appears and the list stays as it was.
     */
    void getMyLeaveList(String from, String to) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Long.parseLong on the user fields runs before the request; a
                // NumberFormatException there lands in the outer catch and no request is made.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getSearchEmployee(Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getUserSourceId()), leaveTypeId, from, to, statusId, new Callback<List<LeaveListResponse>>() {
                    @Override
                    public void success(List<LeaveListResponse> listResponse, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            if (listResponse.size() > 0) {
                                rvLeaveList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                adapter = new MyLeaveListAdapter(listResponse);
                                rvLeaveList.setAdapter(adapter);
                            } else {
                                rvLeaveList.setVisibility(android.view.View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvLeaveList.setVisibility(android.view.View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rvLeaveList.setVisibility(android.view.View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes one leave on the server, then removes the row at position from the current adapter.
     * A reply of 200 whose statusId is "1" counts as success; any other reply shows the server's
     * statusText in a snackbar and keeps the row. A network failure hides the whole list behind
     * the no-data panel.
     */
    void deleteLeave(final int position, long leaveId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().deleteLeave(leaveId, Long.parseLong(userBean.getOrgGroupId()), new Callback<DeleteLeaveResponse>() {
                    @Override
                    public void success(DeleteLeaveResponse deleteResponse, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            // The row is removed and the visible panel is recomputed from the
                            // remaining count, so deleting the last row shows the no-data panel.
                            if (deleteResponse.statusId.equals("1")) {
                                adapter.delete(position);
                                // Logs the delete against the same screen constant used to
                                // initialise permissions.
                                setActivityLog("Delete", "20983");
                                if (adapter.getItemCount() > 0) {
                                    rvLeaveList.setVisibility(android.view.View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                } else {
                                    rvLeaveList.setVisibility(android.view.View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                methods.showSnackbar(mActivity.rl_main, deleteResponse.statusText);
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, deleteResponse.statusText);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rvLeaveList.setVisibility(android.view.View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds leave rows from the list it is given and keeps that reference, so delete changes the
     * list it holds.
     */
    class MyLeaveListAdapter extends RecyclerView.Adapter<MyLeaveListAdapter.ViewHolder> {
        List<LeaveListResponse> listResponseList;

        public MyLeaveListAdapter(List<LeaveListResponse> listResponseList) {
            this.listResponseList = listResponseList;
        }

        /**
         * Holds the swipe layout, its edit and delete controls (a button and an icon for each),
         * the front card and the text fields of one row, all bound by ButterKnife in the
         * constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.slDetail)
            SwipeLayout slDetail;
            @BindView(R.id.acbDelete)
            AppCompatButton acbDelete;
            @BindView(R.id.acbEdit)
            AppCompatButton acbEdit;
            @BindView(R.id.acivDelete)
            AppCompatImageView acivDelete;
            @BindView(R.id.acivEdit)
            AppCompatImageView acivEdit;
            @BindView(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;
            @BindView(R.id.llUser)
            LinearLayout llUser;
            @BindView(R.id.llDelete)
            LinearLayout llDelete;
            @BindView(R.id.llleaveBalanaceBack)
            CardView llleaveBalanaceBack;
            @BindView(R.id.frontcolour)
            RelativeLayout frontcolour;

            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvNoOfLeave)
            AppCompatTextView actvNoOfLeave;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.actvTypeOfLeave)
            AppCompatTextView actvTypeOfLeave;
            @BindView(R.id.actvReportedDate)
            AppCompatTextView actvReportedDate;
            @BindView(R.id.actvNotAuthorize)
            AppCompatTextView actvNotAuthorize;

            @BindView(R.id.statusIcon)
            ImageView statusIcon;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Row views are inflated through mActivity rather than the parent's context, with
            // attachToRoot false as the RecyclerView requires.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_my_leave_list, parent, false));
        }

        /**
         * Removes one entry and then refreshes the whole list, which rebinds every row so the
         * positions captured in the click listeners match the shortened list.
         */
        public void delete(int position) { //removes the row
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        @SuppressLint({"DefaultLocale", "NewApi"})
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvDate.setText(listResponseList.get(position).getFromDate());
            holder.actvToDate.setText(listResponseList.get(position).getToDate());
            // The day count arrives as a string and is shown with no decimals; Java rounds half up
            // here, so "1.5" is shown as "2".
            float days = Float.parseFloat(listResponseList.get(position).getNoOfLeave());
            holder.actvNoOfLeave.setText(String.format("%.0f", days));
            if (listResponseList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.r1));
                holder.frontcolour.setBackgroundColor(getResources().getColor(R.color.r1));
                holder.statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("approved")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                holder.frontcolour.setBackgroundColor(getResources().getColor(R.color.ed));
                holder.statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_approved));
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("rejected")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
                holder.frontcolour.setBackgroundColor(getResources().getColor(R.color.color_red400));
                holder.statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_rejected));
            }
            holder.actvStatus.setText(listResponseList.get(position).getStatus());
            holder.actvTypeOfLeave.setText(listResponseList.get(position).getLeaveType());
            holder.actvReportedDate.setText(listResponseList.get(position).getReportDate());
            // Only pending leaves show the delete area; every other status hides it and shows the
            // not-authorized text in its place.
            if (listResponseList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.llDelete.setVisibility(android.view.View.VISIBLE);
                holder.actvNotAuthorize.setVisibility(android.view.View.GONE);
            } else {
                holder.llDelete.setVisibility(android.view.View.GONE);
                holder.actvNotAuthorize.setVisibility(android.view.View.VISIBLE);
            }
            // Tapping the row body opens the detail screen for this entry, with no permission
            // check.
            holder.llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyLeaveDetailFragment fragment = new MyLeaveDetailFragment();
                    fragment.setArguments(listResponseList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            // The delete icon and the delete button behave the same. Each closes the swipe, checks
            // for a delete permission of 1 and asks for confirmation before calling deleteLeave
            // with this row's position and parsed leave id.
            holder.acivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.slDetail.close();
                    if (permissionBean != null && permissionBean.getDelete() == 1) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(R.string.alert_deleteLeave)
                                .setPositiveButton(R.string.acb_delete, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        deleteLeave(position, Long.parseLong(listResponseList.get(position).getLeaveId()));
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .show();
                    } else showAppPermissionDialog();
                }
            });
            holder.acbDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.slDetail.close();
                    if (permissionBean != null && permissionBean.getDelete() == 1) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(R.string.alert_deleteLeave)
                                .setPositiveButton(R.string.acb_delete, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        deleteLeave(position, Long.parseLong(listResponseList.get(position).getLeaveId()));
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .show();
                    } else showAppPermissionDialog();
                }
            });
            // The edit icon and the edit button behave the same. Each needs an update permission
            // of 1 and opens the create screen preloaded with this row's leave, whatever its
            // status.
            holder.acivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.slDetail.close();
                    if (permissionBean != null && permissionBean.getUpdate() == 1) {
                        CreateMyLeaveFragment fragment = new CreateMyLeaveFragment();
                        fragment.setArguments(listResponseList.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    } else showAppPermissionDialog();
                }
            });

            holder.acbEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.slDetail.close();
                    if (permissionBean != null && permissionBean.getUpdate() == 1) {
                        CreateMyLeaveFragment fragment = new CreateMyLeaveFragment();
                        fragment.setArguments(listResponseList.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    } else showAppPermissionDialog();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the rows still in the held list, which drops by one after each successful
            // delete.
            return listResponseList.size();
        }
    }
}
