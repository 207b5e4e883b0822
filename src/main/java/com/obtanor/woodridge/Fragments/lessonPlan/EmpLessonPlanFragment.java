/*
 * Lists the signed-in employee's lesson plans for a date range and a completion status, loaded
 * from the web API into a RecyclerView, and lets the user mark, delete or edit rows. onCreateView
 * sets a default range from a month back to today and calls callWs, which goes to getMyLeaveList;
 * on success that builds a new MyLessonPlanAdapter. The filter dialog rewrites the shared
 * fromDate, toDate and selectedStatusId fields, then fetches again. The checkbox, delete and edit
 * actions in each row go through sendDataToServer, deleteLessonPlan or a pushed fragment.
 * permissionBean's create, update and delete flags gate adding, editing and deleting.
 */
package com.obtanor.woodridge.Fragments.lessonPlan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.DeleteLessonPlanResponse;
import com.obtanor.woodridge.response.GetEmpLessonPlanListResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmpLessonPlanFragment extends BaseFragment {


    @BindView(R.id.rv_lesson_plan_list)
    RecyclerView rv_lesson_plan_list;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    /**
     * Holds the logged-in user read in onCreateView; its user, batch and org ids are parsed with
     * Long.parseLong in every request, so they must be numeric strings.
     */
    Login_Response_Table userBean;
    /**
     * Both dates are kept in the display format shown in the filter dialog and header, and are
     * only passed through methods.convertDateFormat when a request is sent.
     */
    String fromDate = "", toDate = "";
    /**
     * Sent as the status filter on every list request; it matches the spinner index (0 "All", 1
     * "Completed", 2 "Not Completed"), and its starting value 2 matches the index the dialog
     * preselects.
     */
    private int selectedStatusId = 2;
    /**
     * Kept as a field so deleteLessonPlan can remove a row from the list the RecyclerView is
     * showing; each successful fetch replaces it.
     */
    MyLessonPlanAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emp_lesson_plan, container, false);
        ButterKnife.bind(this, view);
        setTitle("Lesson Plan");
        userBean = Common_Methods.getLoginUser(mActivity);

        // Loads the permission flags that the add, edit and delete handlers check; the same
        // "20555" value is passed to setActivityLog after a delete.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20555"));

        rv_lesson_plan_list.setLayoutManager(new LinearLayoutManager(mActivity));

        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        // The header label is the two display dates joined by a dash, and the filter dialog's
        // apply button rebuilds it the same way.
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        fabSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding needs permissionBean to be loaded and its create flag to equal exactly 1;
                // a null bean is treated as no permission and shows the permission dialog.
                if (permissionBean != null && permissionBean.getCreate() == 1) {
                    mActivity.pushFragmentDontIgnoreCurrent(new AddLessonPlanFragment(), 3);
                } else {
                    showAppPermissionDialog();
                }
            }
        });


        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });
        // The first fetch uses the default one-month range and the starting status 2.
        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));
        return view;
    }


    /**
     * Builds a new filter dialog on every call and fills it from the current fromDate and toDate.
     * Only a valid apply changes the dates and fetches again.
     */
    void openSearchDialog() {


        final Dialog filterDialog = new Dialog(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.dialog_lesson_plan, null);
        filterDialog.setContentView(view);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Changes the dialog's own window attributes so it fills the screen width and wraps its
        // height.
        WindowManager.LayoutParams params = filterDialog.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(params);

        final AppCompatEditText acetFromDate = (AppCompatEditText) view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) view.findViewById(R.id.acetToDate);
        AppCompatSpinner acs_lesson_plan_status = (AppCompatSpinner) view.findViewById(R.id.acsCircularTypeListId);

        final List<String> statusList = new ArrayList<String>();
        statusList.clear();
        statusList.add("All");
        statusList.add("Completed");
        statusList.add("Not Completed");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, statusList);
        dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acs_lesson_plan_status.setAdapter(dataAdapter);
        // The dialog always opens on index 2, whatever status was chosen before.
        acs_lesson_plan_status.setSelection(2);
        // Sets selectedStatusId as soon as an item is picked, not on apply, so a pick still
        // applies to the next fetch even if the dialog is cancelled. Any position past 1 maps to
        // 2.
        acs_lesson_plan_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                if (position == 0) {
                    selectedStatusId = 0;
                } else if (position == 1) {
                    selectedStatusId = 1;
                } else {
                    selectedStatusId = 2;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // With TYPE_NULL no keyboard opens, so the date fields change only through the
        // openDatePicker click handlers below.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acb_cancel = (AppCompatButton) view.findViewById(R.id.acbCancel);
        AppCompatButton acb_apply = (AppCompatButton) view.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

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


        acb_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields must be non-empty before isValidFromAndToDates compares them. If
                // either check fails a toast is shown and the dialog stays open so the user can
                // correct the dates.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    String fromDateForValidation = acetFromDate.getText().toString();
                    String toDateForValidation = acetToDate.getText().toString();

                    if (isValidFromAndToDates(fromDateForValidation, toDateForValidation)) {
                        filterDialog.dismiss();
                        // The stored dates are trimmed display strings; they are converted to the
                        // service format only for the callWs call below.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        acb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();

            }
        });

        filterDialog.show();
    }

    /**
     * Runs on both hiding and showing, since hidden is not checked. Each time it resets the title
     * and fetches again with the current range and status, which refreshes the list when returning
     * from the add or edit fragments.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle("Lesson Plan");
        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));
    }

    /**
     * Expects dates already converted by methods.convertDateFormat; every list load in this class
     * goes through here.
     */
    void callWs(String fromDate, String toDate) {
        getMyLeaveList(fromDate, toDate);
    }

    /**
     * Does nothing but show a snackbar when offline, leaving the current list as it is. The status
     * filter comes from the selectedStatusId field, not from a parameter.
     */
    void getMyLeaveList(String fromDate, String toDate) {
        try {
            // Any exception thrown while building the request, such as a failed Long.parseLong on
            // the user's batch id, is caught below and only printed.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson().getLessonPlanListEmpV2(userBean.getUserId(), Long.parseLong(userBean.getBatchId()),
                        fromDate, "0", toDate, selectedStatusId,
                        new retrofit.Callback<GetEmpLessonPlanListResponse>() {

                            @Override
                            public void success(GetEmpLessonPlanListResponse body, Response response) {
                                // The progress indicator is hidden first so it goes away on every
                                // branch of the response.
                                methods.isProgressHide();
                                // Only statusCode 1 with a non-empty list shows rows. A different
                                // status code, a null list or an empty list all hide the
                                // RecyclerView and show the no-data text instead.
                                if (body.statusCode == 1) {
                                    if (body.SearchLessonPlanList != null && body.SearchLessonPlanList.size() > 0) {

                                        rv_lesson_plan_list.setVisibility(View.VISIBLE);
                                        tvNoData.setVisibility(View.GONE);

                                        // A fresh adapter replaces the old one on each successful
                                        // load, so rows removed locally by delete are not carried
                                        // over.
                                        adapter = new MyLessonPlanAdapter(body.SearchLessonPlanList);
                                        rv_lesson_plan_list.setAdapter(adapter);
                                    } else {
                                        rv_lesson_plan_list.setVisibility(View.GONE);
                                        tvNoData.setVisibility(View.VISIBLE);

                                    }
                                } else {

                                    rv_lesson_plan_list.setVisibility(View.GONE);
                                    tvNoData.setVisibility(View.VISIBLE);

                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);

                                rv_lesson_plan_list.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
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
     * Wraps the response list directly without copying it, so delete mutates the same list the
     * fetch returned.
     */
    class MyLessonPlanAdapter extends RecyclerView.Adapter<MyLessonPlanAdapter.ViewHolder> {

        List<GetEmpLessonPlanListResponse.SearchLessonPlanList> listResponseList;

        public MyLessonPlanAdapter(List<GetEmpLessonPlanListResponse.SearchLessonPlanList> listResponseList) {
            this.listResponseList = listResponseList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int typeView) {
            return new MyLessonPlanAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_emp_lesson_plan_list, parent, false));
        }

        /**
         * notifyDataSetChanged rebinds every row, which matters because each row's listeners
         * capture their position at bind time; after a removal, later rows get their new
         * positions. Example: deleting position 1 of 3 rebinds the old position 2 as position 1.
         */
        public void delete(int position) {
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            holder.actvTopicName.setText(listResponseList.get(position).TopicName);
            holder.actvDate.setText(methods.convertDateFormat3(listResponseList.get(position).StartDate));
            holder.actvToDate.setText(methods.convertDateFormat3(listResponseList.get(position).EndDate));

            holder.txtClassDivision.setText(listResponseList.get(position).ClassDivision);
            holder.txtSubjectName.setText(listResponseList.get(position).SubjectName);

            // Fires for any change of the box, checked or unchecked, and always asks to confirm
            // completing the lesson. OK sends this row's LessonPlanId to sendDataToServer; Cancel
            // only closes the dialog.
            holder.checkboxCompletedOrNot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(false);
                    builder.setMessage("are you sure want to complete this lesson ?");
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();


                                    sendDataToServer(listResponseList.get(position).LessonPlanId);

                                }
                            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //if this button is clicked, just close
                            // the dialog box and do nothing
                            dialog.dismiss();
                        }
                    }).show();
                }
            });


            // IsCompleted is a string compared to "true" without regard to case. Completed rows
            // hide the checkbox, so only rows not yet completed can be marked.
            if (listResponseList.get(position).IsCompleted.equalsIgnoreCase("true")) {
                holder.checkboxCompletedOrNot.setVisibility(View.GONE);
                holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                holder.actvStatus.setText("Completed");
                holder.statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_approved));
            } else {
                holder.checkboxCompletedOrNot.setVisibility(View.VISIBLE);
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
                holder.actvStatus.setText("Not Completed");
                holder.statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_rejected));
            }




            // The swipe layout is closed before the permission check, so the row snaps shut
            // whether or not delete is allowed.
            holder.acbDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.slDetail.close();
                    if (permissionBean != null && permissionBean.getDelete() == 1) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(R.string.alert_deleteLeave)
                                .setPositiveButton(R.string.acb_delete, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // LessonPlanId is a string here and is parsed to a long
                                        // for the delete request. The position passes through so
                                        // the row can be removed locally once the server confirms.
                                        deleteLessonPlan(position, Long.parseLong(listResponseList.get(position).LessonPlanId));
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });

            // Editing needs the update flag to equal 1. The whole row object is handed to
            // EditLessonPlanFragment through its setArguments call rather than a Bundle.
            holder.acbEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.slDetail.close();
                    if (permissionBean != null && permissionBean.getUpdate() == 1) {

                        EditLessonPlanFragment editLessonPlanFragment = new EditLessonPlanFragment();
                        editLessonPlanFragment.setArguments(listResponseList.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(editLessonPlanFragment, 3);
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.actvTopicName)
            AppCompatTextView actvTopicName;

            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;

            @BindView(R.id.statusIcon)
            ImageView statusIcon;

            @BindView(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;

            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            @BindView(R.id.actvNotAuthorize)
            AppCompatTextView actvNotAuthorize;

            @BindView(R.id.slDetail)
            SwipeLayout slDetail;

            @BindView(R.id.llDelete)
            LinearLayout llDelete;

            @BindView(R.id.llUser)
            LinearLayout llUser;

            @BindView(R.id.acbEdit)
            AppCompatButton acbEdit;

            @BindView(R.id.acbDelete)
            AppCompatButton acbDelete;

            @BindView(R.id.txtSubjectName)
            AppCompatTextView txtSubjectName;

            @BindView(R.id.txtClassDivision)
            AppCompatTextView txtClassDivision;


            @BindView(R.id.checkboxCompletedOrNot)
            AppCompatCheckBox checkboxCompletedOrNot;

            /**
             * ButterKnife fills the annotated fields from the inflated row layout, so each layout
             * id above must exist in row_emp_lesson_plan_list.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);


            }
        }
    }

    /**
     * Removes the row locally only after the server confirms, and does not fetch the list again.
     * When offline it shows a snackbar and sends nothing.
     */
    void deleteLessonPlan(int position, long lessonPlanId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson().deleteLessonPlan(lessonPlanId, Long.parseLong(userBean.getOrgId()),
                        new Callback<DeleteLessonPlanResponse>() {
                            @Override
                            public void success(DeleteLessonPlanResponse deleteResLessonPlanResponse, Response response) {
                                methods.isProgressHide();

                                // StatusCode is a string in this response, so success means the
                                // text "1". Any other value leaves the list unchanged and shows
                                // the server's Message.
                                if (deleteResLessonPlanResponse.StatusCode.equalsIgnoreCase("1")) {
                                    adapter.delete(position);

                                    setActivityLog("Delete", "20555");

                                    // After the removal the empty state follows the remaining
                                    // count; deleting the last row switches to the no-data text.
                                    if (adapter.getItemCount() > 0) {
                                        rv_lesson_plan_list.setVisibility(View.VISIBLE);
                                        tvNoData.setVisibility(View.GONE);
                                    } else {
                                        rv_lesson_plan_list.setVisibility(View.GONE);
                                        tvNoData.setVisibility(View.VISIBLE);

                                    }
                                } else {
                                    methods.showSnackbar(mActivity.rl_main,
                                            deleteResLessonPlanResponse.Message);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);

                                // A failed delete hides the whole list, not just the affected row,
                                // until the next fetch shows it again.
                                rv_lesson_plan_list.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //send data to server

    private void sendDataToServer(String lessonId) {
        // Builds a body of the form
        // {"IsCompletedUpdateList":[{"LessonPlanId":id,"IsCompleted":"true"}]}, always holding one
        // entry, which marks just this lesson as completed.
        JsonObject mainObject = new JsonObject();
        methods.isProgressShow(getActivity());


        JsonArray jsonArray = new JsonArray();

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("LessonPlanId", lessonId);
        jsonObject.addProperty("IsCompleted", "true");

        jsonArray.add(jsonObject);

        mainObject.add("IsCompletedUpdateList", jsonArray);


        // Uses getWebApi rather than getWebApi_gson and takes the raw JsonObject reply, which is
        // read by key below.
        WebApiClient.getInstance(mActivity).getWebApi().getIsCompletedUpdate(mainObject, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                methods.isProgressHide();
                try {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(false);
                    // If the reply has no StatusText, the null returned by get makes getAsString
                    // throw; the catch then prints it, and no dialog is shown.
                    builder.setMessage(jsonObject.get("StatusText").getAsString())
                            .setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            // Pressing OK resets the range to the default month,
                                            // discarding any filtered dates, but keeps
                                            // selectedStatusId, then fetches so the row's new
                                            // status is shown.
                                            toDate = getCurrentDate();
                                            fromDate = getDateBeforeMonth();
                                            String fromDateService = methods.convertDateFormat(fromDate);
                                            String toDateService = methods.convertDateFormat(toDate);
                                            callWs(fromDateService, toDateService);
                                            dialog.dismiss();
                                        }
                                    }).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);

            }
        });
    }
}
