/*
 * Shows the logged-in user's leave requests for a date window in a RecyclerView and lets the user
 * change the window, open a leave's details or delete a leave. onCreateView loads the login user,
 * seeds the window from getDateBeforeMonth to getCurrentDate and calls getStudentLeaveRequestList.
 * Its callback fills rviewList and attaches a StudentLeaveListAdapter over that same list. The
 * filter dialog reissues the request with new dates. A row's delete button asks for confirmation
 * and then calls deleteLeave, which removes the row from rviewList and refreshes the shared
 * adapter.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.DeleteStudentLeaveResponse;
import com.obtanor.woodridge.response.GetStudentLeaveRequestList;
import com.obtanor.woodridge.response.LeaveType;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListFragment extends BaseFragment {

    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.llDatePicker)
    LinearLayout llDatePicker;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.fabAddRequest)
    FloatingActionButton fabAddRequest;
    /**
     * These are the bounds of the initial window in display form. Only onCreateView sets them, and
     * they prefill the filter dialog and the header text.
     */
    String toDate, fromDate;

    Login_Response_Table userBean;

    List<LeaveType> leaveTypeList = new ArrayList<>();
    /**
     * This is the backing list for the adapter. StudentLeaveListAdapter keeps a reference to this
     * same object, so the clear and add in the load callback and the remove in deleteLeave decide
     * what the rows show.
     */
    List<GetStudentLeaveRequestList.StudentLeaveRequestList> rviewList = new ArrayList<>();

    StudentLeaveListAdapter mAdptr;

    Animation fab_open;

    /**
     * These are the initial bounds in server form. They stay empty if parsing fails in
     * onCreateView, and the filter dialog uses its own locals instead of updating them.
     */
    String hyphenFromDate = "", hyphenToDate = "";

    /**
     * This is captured when the fragment object is created; deleteLeave uses it as the context for
     * its toasts.
     */
    MainActivity mainActivity = MainActivity.getInstance();

    /**
     * deleteLeave sets this to whether the last delete request reported success.
     */
    private boolean isDeleted = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.frgmnt_leave_list, container, false);
        ButterKnife.bind(this, layout);

        // Both bounds come from BaseFragment helpers and must be set before the header text below
        // and the filter dialog read them.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();

        setTitle(R.string.header_myLeave);

        fabAddRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add button pushes a LeaveRequestFrangment through the activity.
                mActivity.pushFragmentDontIgnoreCurrent(new LeaveRequestFrangment(), 3);
            }
        });

        txtTagName.setText("");
        // The header shows the window as fromDate, a hyphen, then toDate.
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        cvFilter.setVisibility(View.VISIBLE);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterDialog();
            }
        });

        // userBean must be loaded before getStudentLeaveRequestList, because that method reads its
        // academic id and user id to build the request.
        userBean = Common_Methods.getLoginUser(mActivity);
        try {
            // This reparses the helpers' output rather than the fields. If a parse throws, the
            // stack trace is printed and any bound not yet converted stays empty, yet the request
            // below is still sent.
            hyphenFromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(getDateBeforeMonth()));
            hyphenToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(getCurrentDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The request is asynchronous, so the layout manager set next is in place before the
        // callback attaches an adapter.
        getStudentLeaveRequestList(hyphenFromDate, hyphenToDate);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // getUserId must hold a numeric string; otherwise Long.parseLong throws
        // NumberFormatException, which is not caught here.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20983"));

        return layout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The header title is reapplied whenever the hidden state changes, including when this
        // fragment becomes visible again.
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_myLeave);
    }

    void openFilterDialog() {
        // Builds and shows a full-width dialog with leave-type and status spinners, two date
        // fields prefilled with fromDate and toDate, and Abort and Apply buttons.
        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_my_leave, null);

        filterDialog.setContentView(view);
        // The layout params are changed after setContentView so the window spans the screen width
        // and wraps its height.
        WindowManager.LayoutParams layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);

        AppCompatSpinner acsLeaveType = (AppCompatSpinner) view.findViewById(R.id.acsLeaveType);
        AppCompatSpinner acsStatus = (AppCompatSpinner) view.findViewById(R.id.acsStatus);

        // The leave-type choices are "- All -" followed by one title per entry of leaveTypeList,
        // in list order; with an empty leaveTypeList only "- All -" appears.
        List<String> leaveTypeStringList = new ArrayList<>();
        leaveTypeStringList.add("- All -");
        for (int i = 0; i < leaveTypeList.size(); i++) {
            leaveTypeStringList.add(leaveTypeList.get(i).getLeaveTypeTitle());
        }

        ArrayAdapter adapter_leavetyp = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, leaveTypeStringList);
        adapter_leavetyp.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeaveType.setAdapter(adapter_leavetyp);
        final List<String> leaveStatusList = new ArrayList<>();
        leaveStatusList.add("- All -");
        leaveStatusList.add("Pending");
        leaveStatusList.add("Approved");
        leaveStatusList.add("Rejected");

        ArrayAdapter adapter_leavestus = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, leaveStatusList);
        adapter_leavestus.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(adapter_leavestus);

        final AppCompatEditText acetFromDate = (AppCompatEditText) view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) view.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard closed, so the fields change only through
        // openDatePicker on click or keep their prefilled text.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        final Calendar rightNow = Calendar.getInstance();
        Calendar now = Calendar.getInstance();

        int dayOfMonth = rightNow.getActualMaximum(Calendar.DAY_OF_MONTH);
        rightNow.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        int StartDayOfMonth = rightNow.getActualMinimum(Calendar.DAY_OF_MONTH);
        now.set(Calendar.DAY_OF_MONTH, StartDayOfMonth);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        AppCompatButton acbAbort = (AppCompatButton) view.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = (AppCompatButton) view.findViewById(R.id.acbApplyCriteria);

        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String fromdate = acetFromDate.getText().toString().trim();
                    String todate = acetToDate.getText().toString().trim();

                    // The header is updated before parsing. If a date fails to parse, the header
                    // already shows the typed text while the list keeps its previous rows.
                    txtFromDateToDate.setText(acetFromDate.getText().toString().trim() +
                            "-" + acetToDate.getText().toString().trim());

                    Date strD1 = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromdate);
                    // These locals shadow the hyphenFromDate and hyphenToDate fields, which keep
                    // the initial window.
                    String hyphenFromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(strD1);
                    Date strD2 = SDF_DD_SLASH_MM_SLASH_YYYY.parse(todate);
                    String hyphenToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(strD2);

                    getStudentLeaveRequestList(hyphenFromDate, hyphenToDate);

                    filterDialog.dismiss();

                } catch (Exception e) {
                    // Any exception, such as a ParseException from malformed text, closes the
                    // dialog and shows its message in a toast; the empty-string prefix turns a
                    // null message into the text "null".
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });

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

        filterDialog.show();
    }

    /**
     * Fetches leave requests between fromDate and toDate, both expected in the
     * SDF_YYYY_HYPHEN_MM_HYPHEN_DD form, for the login user's academic id and user id. Offline, it
     * only shows a snackbar and the current rows stay. The progress indicator shown before the
     * call is hidden in both callbacks.
     */
    void getStudentLeaveRequestList(String fromDate, String toDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentLeaveRequest(userBean.getAcademicId(), fromDate, toDate, "YOUR_API_KEY", userBean.getUserId(), new Callback<GetStudentLeaveRequestList>() {
                    @Override
                    public void success(GetStudentLeaveRequestList getStudentLeaveRequestList, Response response) {
                        methods.isProgressHide();

                        // Only a 200 response with at least one item replaces the rows. An empty
                        // list or any other status switches to the no-data view without clearing
                        // rviewList.
                        if (response.getStatus() == 200) {
                            if (getStudentLeaveRequestList.studentLeaveRequestList.size() > 0) {

                                // Clearing and refilling the same list object keeps rviewList the
                                // single list that deleteLeave indexes into.
                                rviewList.clear();

                                rvLeaveList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                for (int i = 0; i < getStudentLeaveRequestList.studentLeaveRequestList.size(); i++) {
                                    rviewList.add(getStudentLeaveRequestList.studentLeaveRequestList.get(i));
                                }

                                // A new adapter is attached on every non-empty load, and it wraps
                                // rviewList itself rather than a copy.
                                mAdptr = new StudentLeaveListAdapter(rviewList);
                                rvLeaveList.setAdapter(mAdptr);

                            } else {

                                rvLeaveList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);

                            }
                        } else {
                            rvLeaveList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the error goes to mActivity.errorType and the no-data view
                        // replaces the list.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rvLeaveList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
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
     * pos is the adapter position captured when the row was bound. The request sends that leave's
     * own dates converted by methods.convertDateFormat, plus academic and org-group ids, as the
     * attachment list of StudentLeaveDetailFragment names a leave.
     */
    private void deleteLeave(final int pos) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The row's dates are read from rviewList at pos when the request is built, before
                // any reply arrives.
                WebApiClient.getInstance(mActivity).getWebApi_gson().deleteStudentLeave(methods.convertDateFormat(rviewList.get(pos).LeaveFromDate), userBean.getAcademicId(), methods.convertDateFormat(rviewList.get(pos).LeaveToDate), userBean.getOrgGroupId(), new Callback<DeleteStudentLeaveResponse>() {
                    @Override
                    public void success(DeleteStudentLeaveResponse deleteStudentLeaveResponse, Response response) {
                        methods.isProgressHide();
                        // A StatusId of "1" in any letter case counts as success; any other value
                        // leaves the list untouched and shows an error toast.
                        if (deleteStudentLeaveResponse.StatusId.equalsIgnoreCase("1")) {
                            LeaveListFragment.this.isDeleted = true;
                            // Example: deleting pos 2 from five rows leaves four, and the rows at
                            // 3 and 4 move to 2 and 3. notifyDataSetChanged rebinds every row, so
                            // each click listener captures its new position.
                            rviewList.remove(pos);
                            mAdptr.notifyDataSetChanged();
                            Toast.makeText(mainActivity, "Leave deleted successfully....", Toast.LENGTH_SHORT).show();
                        } else {
                            LeaveListFragment.this.isDeleted = false;
                            Toast.makeText(mainActivity, "Something went wromg....", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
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
     * This adapter renders each leave's reason and from and to dates, and sends row clicks and
     * delete-button clicks back to this fragment. It holds the list it is given by reference, so
     * changes to that list show after a notify.
     */
    class StudentLeaveListAdapter extends RecyclerView.Adapter<StudentLeaveListAdapter.ViewHolder> {

        List<GetStudentLeaveRequestList.StudentLeaveRequestList> listResponseList;

        public StudentLeaveListAdapter(List<GetStudentLeaveRequestList.StudentLeaveRequestList> listResponseList) {
            this.listResponseList = listResponseList;
        }

        @Override
        public LeaveListFragment.StudentLeaveListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_student_leave_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(LeaveListFragment.StudentLeaveListAdapter.ViewHolder holder, final int position) {
            holder.tv_leave_reason.setText(listResponseList.get(position).LeaveReason);
            holder.tv_from_date_leave_list.setText("From Date : " + listResponseList.get(position).LeaveFromDate);
            holder.tv_to_date_leave_list.setText("To Date : " + listResponseList.get(position).LeaveToDate);

            holder.llLeaveList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StudentLeaveDetailFragment studentLeaveDetailFragment = new StudentLeaveDetailFragment();
                    // The whole row object goes to StudentLeaveDetailFragment through its
                    // setArguments overload before that fragment is pushed.
                    studentLeaveDetailFragment.setArguments(listResponseList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(studentLeaveDetailFragment, 3);
                }
            });

            holder.img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity, com.obtanor.woodridge.R.style.AlertDialogTheme);
                    // Nothing is sent until the user picks Yes; No only closes the dialog.
                    dialog.setMessage("Are you sure you want to delete?");
                    dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            deleteLeave(position);
                        }
                    });
                    dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = dialog.create();
                    alertDialog.show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_leave_reason)
            TextView tv_leave_reason;

            @BindView(R.id.img_delete)
            ImageView img_delete;

            @BindView(R.id.llLeaveList)
            LinearLayout llLeaveList;

            @BindView(R.id.tv_from_date_leave_list)
            TextView tv_from_date_leave_list;

            @BindView(R.id.tv_to_date_leave_list)
            TextView tv_to_date_leave_list;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills the five annotated fields from itemView, so they are
                // usable as soon as the constructor returns.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
