/*
 * Shows the logged-in teacher the class divisions of the active batch, with date-wise attendance
 * strength for the current month, and opens a detail screen when a row is tapped. onCreateView
 * first looks for the user's active batch in the local DBFlow table. If there is none,
 * get_Bach_list downloads the batch list, replaces the user's stored batches, marks the login
 * user's batch as active, reads it back and continues. initDateCal turns today's date into a month
 * position, and getCategoryWiseAttendance fetches the divisions for that month and hands them to
 * MyDateclassAdaptor. batchBean is shared by these steps and must be set before initDateCal runs.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.Batch_List_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.datewisestrength.DatewiseResponse;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DatewiseFragment extends BaseFragment {
    @BindView(R.id.rv_datewiseclass)
    RecyclerView rv_datewiseclass;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Login_Response_Table userBean;
    Batch_List_Response batchBean;
    /**
     * Holds the zero-based Calendar.MONTH value of the last initDateCal call, so January is 0.
     */
    int currentMonthCounter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_datewise_class, container, false);
        // querySingle returns null when the user has no stored row flagged active, which sends
        // control to the download branch below.
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        ButterKnife.bind(this, contentView);
        setTitle(R.string.header_classList);
        //Users bean data set
        userBean = Common_Methods.getLoginUser(mActivity);

        rv_datewiseclass.setLayoutManager(new LinearLayoutManager(mActivity));

        // With a stored active batch the month data loads at once; otherwise it loads only after
        // the batch list download succeeds.
        if (batchBean != null) {
            initDateCal();
        } else {
            get_Bach_list(mActivity, userBean.getOrgId());
        }

        return contentView;
    }

    //loads attendance for the current month if it lies within the active batch
    void initDateCal() {
        Date date = new Date(System.currentTimeMillis());
        currentMonthCounter = Calendar.getInstance().get(Calendar.MONTH);
        // getValidMonth checks today's date against batchBean; -1 means no month to load, so no
        // request is made and the list stays as inflated.
        int position = getValidMonth(date, batchBean);
        if (position != -1) {
            getCategoryWiseAttendance(position);
        }
    }

    /**
     * Only a 200 status with a non-null body changes stored data. Any other success response just
     * hides the progress indicator, and the month data is then never requested.
     */
    void get_Bach_list(final Context context, String OrgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().get_Batch_list(OrgId, new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> responce, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            // The user's old batch rows are deleted before the new ones are saved,
                            // so repeated downloads leave no duplicates.
                            if (responce != null) {
                                //Delete old batch data and save new one
                                new Delete().from(Batch_List_Response.class).
                                        where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                                // Each row is copied into a fresh bean stamped with the login
                                // user's id, which is the column both active-batch queries filter
                                // on.
                                for (int i = 0; i < responce.size(); i++) {
                                    Batch_List_Response bean = new Batch_List_Response();
                                    bean.setToDate(responce.get(i).getToDate());
                                    bean.setOrderIndex(responce.get(i).getOrderIndex());
                                    bean.setIsObsolete(responce.get(i).getIsObsolete());
                                    bean.setOrgGroupBatchId(responce.get(i).getOrgGroupBatchId());
                                    bean.setFromDate(responce.get(i).getFromDate());
                                    bean.setId(responce.get(i).getId());
                                    bean.setCode(responce.get(i).getCode());
                                    bean.setTitle(responce.get(i).getTitle());
                                    bean.setIsHistory(responce.get(i).getIsHistory());
                                    bean.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                                    //mark the login user's batch as active
                                    if (TextUtils.equals(Common_Methods.getLoginUser(mActivity).getBatchId(), responce.get(i).getId())) {
                                        bean.setActive(true);
                                    } else {
                                        bean.setActive(false);
                                    }
                                    bean.save();
                                }
                                //after store batch data get active batch from data base
                                batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
                                // The active batch is read back from the table rather than the
                                // response, so this visit and the next onCreateView see the same
                                // row.
                                initDateCal();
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
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, so the title is set again whenever the fragment comes back
        // into view.
        setTitle(R.string.header_classList);
    }

    /**
     * position is the zero-based month from getValidMonth and is sent as position + 1, so 0
     * becomes 1. The login user needs a stored TeacherProfile. Its employee id, the batch id, and
     * the user's org group and user ids must each parse as a long, or Long.parseLong throws
     * NumberFormatException, which nothing here catches.
     */
    public void getCategoryWiseAttendance(int position) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().datewiseattendancestrengthList(Long.parseLong(teacherProfile.getEmployeeId()), Long.parseLong(batchBean.getId()), position + 1, Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "API_KEY_PLACEHOLDER", new Callback<DatewiseResponse>() {

                @Override
                public void success(DatewiseResponse teacherList, Response response) {
                    // Each success builds a new adapter over the returned divisions and replaces
                    // any earlier list.
                    rv_datewiseclass.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);

                    MyDateclassAdaptor adaptor = new MyDateclassAdaptor(teacherList.attendanceClassDivisionList);
                    rv_datewiseclass.setAdapter(adaptor);

                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);

                    // A failed request hides the list but leaves llNoDataFound as it was.
                    rv_datewiseclass.setVisibility(View.GONE);

                }
            });


        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_datewiseclass.setVisibility(View.GONE);
        }

    }

    /**
     * Lists one row per class division and opens that division's date-wise detail on tap.
     */
    class MyDateclassAdaptor extends RecyclerView.Adapter<MyDateclassAdaptor.ViewHolder> {

        List<DatewiseResponse.AttendanceClassDivisionList> classDivList;
        /**
         * Holds one flag per division, all starting false.
         */
        boolean[] isExpand;

        public MyDateclassAdaptor(List<DatewiseResponse.AttendanceClassDivisionList> classDivList) {
            this.classDivList = classDivList;
            // classDivList must be non-null, since its size fixes the length of isExpand.
            isExpand = new boolean[classDivList.size()];
            for (int i = 0; i < isExpand.length; i++) {
                isExpand[i] = false;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_datewiseclass_list, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // position is captured as final, so the listener below uses the index from the time
            // this row was bound.
            holder.actvDivision.setText(classDivList.get(position).classDivision);
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatewiseDetailFragment fragment = new DatewiseDetailFragment();
                    // The detail screen gets the division name and that division's own date-wise
                    // strength list.
                    fragment.setArguments(classDivList.get(position).classDivision, classDivList.get(position).datewiseAttendanceStrengthList);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    // Rebinds every visible row after the new screen is pushed.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return classDivList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvDivision)
            AppCompatTextView actvDivision;
            @BindView(R.id.llClass)
            LinearLayout llClass;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills actvDivision and llClass through the matching ViewHolder binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
