/*
 * Shows a list of the logged-in user's siblings. onCreateView binds the views and then requests
 * sibling details using the stored login user's source ID, batch IDs and organisation. The
 * callback either fills the RecyclerView through the inner adapter or shows a no-data panel. The
 * adapter draws one row per sibling with a numbered header plus name, class and organisation,
 * using a ViewHolder bound by ButterKnife.
 */
package com.obtanor.woodridge.Fragments.Login;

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
import com.obtanor.woodridge.response.SiblingDetailResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SiblingDetailFragment extends BaseFragment {


    @BindView(R.id.rv_moreStuDetail)
    RecyclerView rv_moreStuDetail;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    int idVal;
    Login_Response_Table userBean;
    String title;

    public SiblingDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_student_info_detail, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        rv_moreStuDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        setTitle(title);

        getSiblingDetails();

        return view;
    }

    public void getSiblingDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // The login user is read again here rather than taken from userBean; any
                    // exception while building the request is caught by the inner catch and
                    // printed.
                    Login_Response_Table userbean = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getStudentSiblingDetail( userbean.getUserSourceId(),  userbean.getOrgGroupBatchId(),userbean.getBatchId(), userbean.getOrgId(), new Callback<SiblingDetailResponse>() {
                        @Override
                        public void success(final SiblingDetailResponse homeworklistresponse, Response resp) {
                            methods.isProgressHide();
                            // statusCode is compared as the number 1; a non-1 status and an empty
                            // list end in the same state, with the no-data panel shown and the
                            // list hidden.
                            if (homeworklistresponse.statusCode == 1) {
                                if (homeworklistresponse.siblingDetailLists.size() > 0) {
                                    llNoDataFound.setVisibility(View.GONE);
                                    rv_moreStuDetail.setVisibility(View.VISIBLE);

                                    // A new adapter is attached on every successful load and holds
                                    // the response's list directly.
                                    rv_moreStuDetail.setAdapter(new StuMoreProfileDetailAdaptor(homeworklistresponse.siblingDetailLists));

                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    rv_moreStuDetail.setVisibility(View.GONE);
                                }
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rv_moreStuDetail.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class StuMoreProfileDetailAdaptor extends RecyclerView.Adapter<StuMoreProfileDetailAdaptor.ViewHolder> {
        List<SiblingDetailResponse.SiblingDetailList> stuProffileList;
        public StuMoreProfileDetailAdaptor(List<SiblingDetailResponse.SiblingDetailList> siblingDetailList) {
            this.stuProffileList = siblingDetailList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = null;
            v = LayoutInflater.from(mActivity).inflate(R.layout.row_sibling_detail, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // The header uses a 1-based index: position 0 shows "Sibling 1" and position 2 shows
            // "Sibling 3".
            holder.actvHeader.setText("Sibling "+(position+1));
            holder.actvdisplayName.setText(stuProffileList.get(position).SiblingName);
            holder.actvdisplayValue.setText(stuProffileList.get(position).SiblingClass);
            holder.actvdisplayOrg.setText(stuProffileList.get(position).SiblingOrganization);
        }

        @Override
        public int getItemCount() {
            // The row count is read from the same list the rows are drawn from.
            return stuProffileList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvdisplayName)
            AppCompatTextView actvdisplayName;

            @BindView(R.id.actvdisplayValue)
            AppCompatTextView actvdisplayValue;

            @BindView(R.id.actvdisplayOrg)
            AppCompatTextView actvdisplayOrg;

            @BindView(R.id.actvHeader)
            AppCompatTextView actvHeader;


            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind uses the generated ViewHolder_ViewBinding, which fills the four
                // text views that onBindViewHolder sets.
                ButterKnife.bind(this, itemView);
             }
        }
    }

}
