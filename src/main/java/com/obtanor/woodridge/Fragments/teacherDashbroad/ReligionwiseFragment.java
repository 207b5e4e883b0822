/*
 * Loads religion-wise student strength for the logged-in teacher from the web API and lists one
 * row per class division. onCreateView binds the views, reads the login user and starts the
 * request, and the callback builds an adapter over the returned divisions. Tapping a row opens
 * ReligionWiseDetailFragment with that division's name and religion rows, so the list and the
 * detail screen share the same response objects. Without a connection a snackbar is shown and the
 * list is hidden.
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
import com.obtanor.woodridge.response.ReligionwiseStrengthResponse;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReligionwiseFragment extends BaseFragment {
    @BindView(R.id.rv_categorywise)
    RecyclerView rv_categorywise;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Login user read in onCreateView; the request takes the batch, org group and user ids from
     * it.
     */
    Login_Response_Table userBean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_religionwise, container, false);
        ButterKnife.bind(this, rootView);
        setTitle(R.string.header_religionwise);
        // Must be set before getReleigionWiseData runs, because the request reads its ids.
        userBean = Common_Methods.getLoginUser(mActivity);

        // The layout manager is set before the request, since the adapter is attached only once
        // the response arrives.
        rv_categorywise.setLayoutManager(new LinearLayoutManager(mActivity));
        getReleigionWiseData();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the header on every visibility change, whether the fragment is being shown or
        // hidden.
        setTitle(R.string.header_religionwise);
    }

    public void getReleigionWiseData() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            // The employee id comes from the locally stored teacher profile whose UserId matches
            // the login user.
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            // The ids are held as strings and parsed with Long.parseLong, which throws
            // NumberFormatException on non-numeric text.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getReligionwisestrength(Long.parseLong(teacherProfile.getEmployeeId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_KEY", new Callback<ReligionwiseStrengthResponse>() {
                @Override
                public void success(ReligionwiseStrengthResponse religionwiseStrengthResponse, Response response) {
                    // On success the list replaces the no-data panel, and a new adapter over
                    // classDivisionList is attached before the progress indicator is hidden.
                    rv_categorywise.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    MyCategoryWiseAdaptor adaptor = new MyCategoryWiseAdaptor(religionwiseStrengthResponse.classDivisionList);
                    rv_categorywise.setAdapter(adaptor);
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the progress indicator is hidden first, then the activity reports
                    // the error, then the list is hidden.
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

    /**
     * Adapter over the class divisions; each row shows the division name and opens the detail
     * screen when tapped.
     */
    class MyCategoryWiseAdaptor extends RecyclerView.Adapter<MyCategoryWiseAdaptor.ViewHolder> {


        List<ReligionwiseStrengthResponse.ClassDivisionList> classDivList;

        /**
         * One flag per division, sized from the list in the constructor.
         */
        boolean[] isExpand;

        public MyCategoryWiseAdaptor(List<ReligionwiseStrengthResponse.ClassDivisionList> classDivList) {
            this.classDivList = classDivList;

            isExpand = new boolean[classDivList.size()];
            for (int i = 0; i < isExpand.length; i++) {
                isExpand[i] = false;
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {

            // position is final so the listener can capture it; it selects the division whose name
            // and religion rows go to the detail fragment.
            viewHolder.actvDivision.setText(classDivList.get(position).classDivision);
            viewHolder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReligionWiseDetailFragment fragment = new ReligionWiseDetailFragment();
                    fragment.setArguments(classDivList.get(position).classDivision, classDivList.get(position).religionwiseStrengthLists);
                    // Pushed with pushFragmentDontIgnoreCurrent and 3, the same call the dashboard
                    // uses for its screens.
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

                }
            });

        }


        @Override
        public MyCategoryWiseAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_category_list, parent, false);


            return new MyCategoryWiseAdaptor.ViewHolder(itemView);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvDivision)
            AppCompatTextView actvDivision;
            @BindView(R.id.llClass)
            LinearLayout llClass;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);


            }


        }

        @Override
        public int getItemCount() {
            return classDivList.size();
        }
    }

}
