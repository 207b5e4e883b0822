/*
 * Lists the signed-in user's available e-tests and lets the user filter them by status.
 * onCreateView binds the views, loads the login user and menu animations, then fetches tests with
 * a progress dialog; onHiddenChanged fetches again without one each time the fragment is shown. A
 * successful fetch stores the whole result in availableTestsList and shows only assigned tests.
 * The floating menu toggles an overlay whose two entries re-filter that stored list without
 * another request. Tapping a row opens TestFragment for an assigned test and TestResultFragment
 * for any other status, and makeListVisibility switches between the list and the no-data view.
 */
package com.obtanor.woodridge.Fragments.myeTest;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.myeTest.AvailableTestResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AvailableETestListingFragment extends BaseFragment {
    @BindView(R.id.rveTestList)
    RecyclerView rveTestList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llAssign)
    LinearLayout llAssign;
    @BindView(R.id.actvAssign)
    AppCompatTextView actvAssign;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.actvCompleted)
    AppCompatTextView actvCompleted;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;

    Login_Response_Table userBean;
    /**
     * Both values are compared directly with each test's testStatusId, so a test whose id matches
     * neither is shown by no filter.
     */
    final int FILTER_ASSIGN=543, FILTER_COMPLETED=545;
    Animation fab_open, fab_close;

    public AvailableETestListingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_available_etest_listing, container, false);
        // Binding must come first, because rveTestList and every other @BindView field is null
        // until ButterKnife fills it.
        ButterKnife.bind(this, rootView);
        rveTestList.setLayoutManager(new LinearLayoutManager(mActivity));
        // getAvailableTestList builds its request from userBean, so it must be loaded before the
        // fetch below.
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_myeTest);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        fab_close = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);
        getAvailableTestList(true);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            setTitle(R.string.header_myeTest);
            // Refreshes silently, and on success the list goes back to the assigned filter
            // whatever the user had picked.
            getAvailableTestList(false);
        }
    }


    /**
     * Records whether the filter menu is showing; animateFAB is the only method that flips it, so
     * every toggle goes through there.
     */
    boolean isFabOpen = false;
    /**
     * Closing hides the menu and overlay and makes both entries unclickable so the hidden entries
     * ignore touches. Opening reverses this and plays fab_open on the menu.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llAssign.setClickable(false);
            llCompleted.setClickable(false);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llAssign.setClickable(true);
            llCompleted.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }
    }
    /**
     * The overlay is visible only while the menu is open, so tapping it always closes the menu.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }
    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }
    @OnClick(R.id.llAssign)
    public void onFilterClicked(View view) {
        // The menu is closed first, then the stored list is narrowed to assigned tests.
        animateFAB();
        filterList(FILTER_ASSIGN);
    }
    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        filterList(FILTER_COMPLETED);
    }

    /**
     * Holds the complete list from the last successful fetch; it stays null until then, and
     * filterList reads it instead of calling the server.
     */
    public List<AvailableTestResponse.AvailableTestsList> availableTestsList=null;
    /**
     * Copies the matching tests into a new list and gives the RecyclerView a fresh adapter for it.
     * For example, stored statuses 543, 545, 543 with FILTER_ASSIGN produce two rows. A null or
     * empty stored list, or no matches, shows the no-data view.
     */
    void filterList(int type){
        List<AvailableTestResponse.AvailableTestsList> tempList=new ArrayList<>();
        if(availableTestsList!=null && availableTestsList.size()>0){
            for (int i = 0; i < availableTestsList.size(); i++) {
                if(availableTestsList.get(i).testStatusId==type)
                    tempList.add(availableTestsList.get(i));
            }
            if(tempList.size()>0){
                makeListVisibility(true);
                rveTestList.setAdapter(new TestAdapter(tempList));
            }else {
                makeListVisibility(false);
            }
        }else {
            makeListVisibility(false);
        }
    }


    /**
     * Shows one card per entry of the list it was built with; filterList creates a new adapter for
     * each filter.
     */
    class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder>{
        List<AvailableTestResponse.AvailableTestsList> tempList;

        public TestAdapter(List<AvailableTestResponse.AvailableTestsList> tempList) {
            this.tempList = tempList;
        }

        @Override
        public TestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_available_etest, parent, false));
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvSubName.setText(tempList.get(position).subjectName);
            holder.actvTest.setText(tempList.get(position).test);
            // totalMarks is joined into the label by string concatenation, for example 50 becomes
            // "Total Marks : 50".
            holder.actvTotalMarks.setText("Total Marks : "+tempList.get(position).totalMarks);
            holder.actvStatus.setText(tempList.get(position).testStatus);

            // Only the two known status ids set a color; for any other id the text color is not
            // set here.
            if(tempList.get(position).testStatusId==FILTER_COMPLETED)//completed
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
            else if(tempList.get(position).testStatusId==FILTER_ASSIGN)//ASSIGN
                holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));

            // The listener captures the position from bind time and reads that entry from tempList
            // when the card is tapped.
            holder.cvTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any status other than assigned, completed included, opens the result screen;
                    // its title joins subject and test as "subject - test", for example "Maths -
                    // Unit 1".
                    if (tempList.get(position).testStatusId!=FILTER_ASSIGN) {
                        TestResultFragment testResultFragment=new TestResultFragment();
                        testResultFragment.setArguments(
                                tempList.get(position).testId,
                                tempList.get(position).subjectName+" - "+tempList.get(position).test);
                        mActivity.pushFragmentDontIgnoreCurrent(testResultFragment, 3);
                    } else {
                        // An assigned test opens the test itself, which also needs the participant
                        // id and the isHtml flag.
                        TestFragment testFragment=new TestFragment();
                        testFragment.setArguments(
                                tempList.get(position).testId,
                                tempList.get(position).testParticipantId,
                                tempList.get(position).subjectName+" - "+tempList.get(position).test,
                                tempList.get(position).isHtml
                        );
                        mActivity.pushFragmentDontIgnoreCurrent(testFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return tempList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvTest)
            CardView cvTest;
            @BindView(R.id.actvSubName)
            AppCompatTextView actvSubName;
            @BindView(R.id.actvTest)
            AppCompatTextView actvTest;
            @BindView(R.id.actvTotalMarks)
            AppCompatTextView actvTotalMarks;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * isShowProgress controls whether a progress dialog is shown and hidden around the request.
     * Offline, no request is made. Each ID from userBean goes through Long.parseLong, so a
     * non-numeric value throws before the call is sent and the catch below handles it.
     */
    void getAvailableTestList(final boolean isShowProgress){
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)){
                if(isShowProgress)
                    methods.isProgressShow(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAvailableTests(Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_HASH_KEY", Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()), new Callback<AvailableTestResponse>() {
                    @Override
                    public void success(AvailableTestResponse availableTestResponse, Response response) {
                        // The dialog is hidden only if this call showed it, matching the check
                        // before the request.
                        if(isShowProgress)
                            methods.isProgressHide();
                        // A statusCode of 1 with a non-empty list stores the list and shows
                        // assigned tests. Any other code or an empty list shows the no-data view.
                        if(availableTestResponse.statusCode==1){
                            if(availableTestResponse.availableTestsList.size()>0){
                                availableTestsList=availableTestResponse.availableTestsList;
                                filterList(FILTER_ASSIGN);
                            }else {
                                makeListVisibility(false);
                            }
                        }else {
                            makeListVisibility(false);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity handles the Retrofit error first; then the dialog is closed
                        // and the empty view shown.
                        mActivity.errorType(error);
                        if(isShowProgress)
                            methods.isProgressHide();
                        makeListVisibility(false);
                    }
                });
            }else {
                // With no connection the user sees a snackbar and the no-data view, and no request
                // is sent.
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
                makeListVisibility(false);
            }
        }catch (Exception ex){
            if(isShowProgress)
                methods.isProgressHide();
            ex.printStackTrace();
            makeListVisibility(false);
        }
    }

    /**
     * Exactly one of the list and the no-data view is visible after each call.
     */
    void makeListVisibility(boolean isVisible){
        if(isVisible){
            llNoDataFound.setVisibility(View.GONE);
            rveTestList.setVisibility(View.VISIBLE);
        }else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rveTestList.setVisibility(View.GONE);
        }
    }
}
