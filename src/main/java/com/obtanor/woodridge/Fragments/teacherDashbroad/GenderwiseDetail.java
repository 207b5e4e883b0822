/*
 * Shows, for each class division in the login user's batch, counts of male, female and total
 * students. Tapping a row expands its details and collapses any other. onCreateView binds the
 * views and starts getGenderWiseAttendance at once. Unlike the date-wise screen, the batch id
 * comes straight from the login user, not from a stored batch row. MyGenderWiseAdaptor keeps the
 * open row in its isExpand array; a tap flips that flag, clears the rest and rebinds all rows, and
 * binding an open row runs the expand animation.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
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
import com.obtanor.woodridge.response.genderwisestrength.GenderwiseStrengthResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GenderwiseDetail extends BaseFragment {
    @BindView(R.id.rv_genderWise)
    RecyclerView rv_genderWise;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_genderwise_detail, container, false);
        ButterKnife.bind(this, contentView);
        setTitle(R.string.header_genderwise);
        //Users bean data set
        userBean = Common_Methods.getLoginUser(mActivity);

        rv_genderWise.setLayoutManager(new LinearLayoutManager(mActivity));

        // The request starts on every onCreateView, so each time the view is recreated the data is
        // fetched again.
        getGenderWiseAttendance();

        return contentView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_genderwise);
    }

    public void getGenderWiseAttendance() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The user needs a stored TeacherProfile, and every id passed below must parse as a
            // long. Otherwise this method throws, since it has no catch.
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            // The batch id is read from the login user, so this screen does not depend on the
            // batch table that DatewiseFragment fills.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().genderwisestrengthList(Long.parseLong(teacherProfile.getEmployeeId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "API_KEY_PLACEHOLDER", new Callback<GenderwiseStrengthResponse>() {

                @Override
                public void success(GenderwiseStrengthResponse genderwiseStrengthResponse, Response response) {
                    // Every success replaces the adapter, which also resets all rows to collapsed.
                    rv_genderWise.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);

                    MyGenderWiseAdaptor adaptor = new MyGenderWiseAdaptor(genderwiseStrengthResponse.genderwiseStrengthList);
                    rv_genderWise.setAdapter(adaptor);

                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);

                    // The list is hidden on failure, while llNoDataFound keeps its current
                    // visibility.
                    rv_genderWise.setVisibility(View.GONE);


                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_genderWise.setVisibility(View.GONE);

        }
    }


    class MyGenderWiseAdaptor extends RecyclerView.Adapter<MyGenderWiseAdaptor.ViewHolder> {

        List<GenderwiseStrengthResponse.GenderwiseStrengthOutList> list;

        /**
         * Holds one open flag per division. The click handler keeps at most one flag true.
         */
        boolean[] isExpand;

        public MyGenderWiseAdaptor(List<GenderwiseStrengthResponse.GenderwiseStrengthOutList> list) {
            this.list = list;

            // list must be non-null; its size fixes the length of isExpand, and taps index into
            // that array.
            isExpand = new boolean[list.size()];
            for (int i = 0; i < isExpand.length; i++) {
                isExpand[i] = false;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_genderwise_list, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvDivision.setText(list.get(position).classDivision);
            // Holders are recycled, so the arrow is reset to the down icon on every bind before an
            // open row switches it to up.
            holder.acivdrop.setImageResource(R.drawable.arrow_drop_down);
            // Each count is shown after a colon prefix, so a male count of 12 reads ": 12".
            holder.actvMale.setText(": " + list.get(position).male);
            holder.actvFemale.setText(": " + list.get(position).female);
            holder.actvTotal.setText(": " + list.get(position).total);

            if (isExpand[position]) {
                expand(holder.llGenderDetail);
                holder.acivdrop.setImageResource(R.drawable.arrow_drop_up);
            } else {
                // Closed rows are hidden at once with no animation. This also collapses a recycled
                // holder that was open before.
                holder.llGenderDetail.setVisibility(View.GONE);
            }

            holder.llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Works as an accordion. With three rows and row 0 open, tapping row 2 gives
                    // [false, false, true]; tapping row 2 again gives all false.
                    for (int i = 0; i < isExpand.length; i++) {
                        if (i == position) {
                            isExpand[i] = !isExpand[i];
                        } else {
                            isExpand[i] = false;
                        }

                    }
                    // Rebinding every row applies the new flags, and the open row plays its expand
                    // animation again on each rebind.
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Grows a hidden view from almost no height to its measured height, then leaves it at
         * WRAP_CONTENT.
         */
        void expand(final View v) {
            v.measure(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            // The height is measured before the view is shrunk, so targetHeight is the final size
            // to grow to.
            final int targetHeight = v.getMeasuredHeight();
            // The view is squeezed to one pixel before it is made visible, so it does not show at
            // full size for a frame.
            v.getLayoutParams().height = 1;
            v.setVisibility(View.VISIBLE);
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // interpolatedTime runs from 0 to 1. With targetHeight 300, the height is 150
                    // at 0.5, and at 1 it switches to WRAP_CONTENT so later content changes can
                    // still resize the view.
                    v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                    v.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    // Returning true tells the animation framework that this animation changes the
                    // view's bounds.
                    return true;
                }
            };

            // The duration is the height in dp used as milliseconds, so 300 px at density 2 lasts
            // 150 ms and taller panels open more slowly.
            a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
            v.startAnimation(a);
        }

        @Override
        public int getItemCount() {
            // Returns the size of the list given to the constructor; it is never changed
            // afterwards.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.llUser)
            LinearLayout llUser;
            @BindView(R.id.llGenderDetail)
            LinearLayout llGenderDetail;
            AppCompatTextView actvDivision, actvMale, actvFemale, actvTotal;
            AppCompatImageView acivdrop;

            /**
             * This constructor does not call ButterKnife.bind. Every field, including the two
             * annotated ones, is assigned here by findViewById.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                actvDivision = (AppCompatTextView) itemView.findViewById(R.id.actvDivision);
                actvMale = (AppCompatTextView) itemView.findViewById(R.id.actvMale);
                actvFemale = (AppCompatTextView) itemView.findViewById(R.id.actvFemale);
                actvTotal = (AppCompatTextView) itemView.findViewById(R.id.actvTotal);
                acivdrop = (AppCompatImageView) itemView.findViewById(R.id.acivdrop);
                llUser = (LinearLayout) itemView.findViewById(R.id.llUser);
                llGenderDetail = (LinearLayout) itemView.findViewById(R.id.llGenderDetail);
            }
        }
    }


}
