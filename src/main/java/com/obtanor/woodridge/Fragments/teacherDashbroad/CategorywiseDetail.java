/*
 * Shows a teacher's class divisions for category-wise strength as a tappable list. When the view
 * is created, it reads the logged-in user and requests the division list from the web API, using
 * the employee id from the teacher profile stored locally for that user. A successful response
 * fills the list through the inner adapter, and tapping a row opens a detail fragment with that
 * division's category strengths. A failed request or a missing connection hides the list.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.categorywisestrength.CategorywiseStrengthResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CategorywiseDetail extends BaseFragment {
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_categorywise)
    RecyclerView rv_categorywise;

    /**
     * Logged-in user read in onCreateView; its batch, organisation group and user ids feed the
     * request, so it must be set before getCategoryWiseAttendance runs.
     */
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_categorywise_detail, container, false);
        ButterKnife.bind(this, v);
        setTitle(R.string.header_categorywise);
        userBean = Common_Methods.getLoginUser(mActivity);      //Login user details
        rv_categorywise.setLayoutManager(new LinearLayoutManager(mActivity));
        // The request is asynchronous: this returns before the list is filled, and the callback
        // fills it later.
        getCategoryWiseAttendance();        //Api call for category wise strength
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called on both showing and hiding, so the header is put back each time this screen
        // returns to view.
        setTitle(R.string.header_categorywise);
    }

    //API call for Category wise Strength
    public void getCategoryWiseAttendance() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Profile row saved locally for the current user; only its employee id is used, as the
            // first request parameter.
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();

            // Each id is a string converted with Long.parseLong, which throws
            // NumberFormatException for non-numeric text before any request is sent.
            WebApiClient.getInstance(mActivity)
                    .
                            getWebApi_gson_With_Header()
                    .categorywisestrengthList(Long.parseLong(teacherProfile.getEmployeeId()),
                            Long.parseLong(userBean.getBatchId()),
                            Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getUserId()),
                            "API_PASSWORD_PLACEHOLDER", new Callback<CategorywiseStrengthResponse>()

                            {
                                @Override
                                public void success(CategorywiseStrengthResponse categorywiseStrengthResponse, Response response) {
                                    // Any successful response shows the list and hides the no-data
                                    // panel, even when the division list is empty; the new adapter
                                    // replaces any earlier one.
                                    rv_categorywise.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    MyCategoryWiseAdaptor adaptor = new MyCategoryWiseAdaptor(categorywiseStrengthResponse.classDivisionList);
                                    rv_categorywise.setAdapter(adaptor);
                                    methods.isProgressHide();
                                }


                                @Override
                                public void failure(RetrofitError error) {
                                    // The progress indicator is hidden first so it does not stay
                                    // up; the no-data panel is left as it was.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    rv_categorywise.setVisibility(View.GONE);
                                }

                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_categorywise.setVisibility(View.GONE);
        }
    }

    //Category wise Adaptor
    class MyCategoryWiseAdaptor extends RecyclerView.Adapter<MyCategoryWiseAdaptor.ViewHolder>
    {
        /**
         * Divisions from the response, one row each, in response order.
         */
        List<CategorywiseStrengthResponse.ClassDivisionList> classDivList;
        boolean[] isExpand;

        /**
         * Keeps the list as given and sizes one flag per division, all false; an empty list gives
         * zero rows.
         */
        public MyCategoryWiseAdaptor(List<CategorywiseStrengthResponse.ClassDivisionList> classDivList) {
            this.classDivList = classDivList;
            isExpand=new boolean[classDivList.size()];
            for (int i=0;i<isExpand.length;i++)
            {
                isExpand[i]=false;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v= LayoutInflater.from(mActivity).inflate(R.layout.row_category_list,parent,false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Each row shows the division name; the listener captures this position, so a tap
            // opens the division at this index.
            holder.actvDivision.setText(classDivList.get(position).classDivision);
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Navigation to categoary wise strength Detail list page
                    CategoryDetailFragment cat=new CategoryDetailFragment();
                    // The detail fragment receives the division name and that division's category
                    // strength list before it is pushed.
                    cat.setArguments(classDivList.get(position).classDivision,classDivList.get(position).categorywiseStrengthList);
                    mActivity.pushFragmentDontIgnoreCurrent(cat,3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return classDivList.size();
        }

        /**
         * Holds the division label and the clickable row container, both filled by ButterKnife
         * from the row view.
         */
        class ViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.actvDivision)
            AppCompatTextView actvDivision;
            @BindView(R.id.llClass)
            LinearLayout llClass;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }
}
