/*
 * Shows the logged-in user's extra student profile sections as a tappable list, fetched from a web
 * call and cached in a local database. On creation it binds views, loads the user and starts
 * getStudentMoreDetail. A successful reply is written to the two cache tables on a background
 * task, and only then is the list read back by getDataFromDB. Failure or no connection skips the
 * write and reads whatever the cache already holds for the user. The adapter turns each cached
 * section into a row whose tap opens either a sibling screen or a detail screen keyed by the
 * section's id.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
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
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileDetailTable;
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileListTable;
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileListTable_Table;
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MoreStudentInfoListFragment extends BaseFragment {
    @BindView(R.id.rv_stumorelist)
    RecyclerView rv_stumorelist;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Logged-in user read in onCreateView. Its user id scopes every cache delete and select, and
     * its ids fill the request body, so it must be set before getStudentMoreDetail runs.
     */
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_myprofile_more_info_fragment__student, container, false);

        ButterKnife.bind(this, parentView);
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_moreStuInfo);
        // Called after bind and after userBean is set, since the request body and cache queries
        // read userBean and the callbacks touch the bound views.
        getStudentMoreDetail();
        return parentView;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the title each time the fragment becomes visible again; hiding leaves it
        // alone.
        if (!hidden) {
            setTitle(R.string.header_moreStuInfo);
        }
    }

    /**
     * Builds the request body from the logged-in user: StudentId takes the user's source id, while
     * UserId takes the user id itself.
     */
    JsonObject getJsonCall() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BatchId", userBean.getBatchId());
        jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jsonObject.addProperty("OrgId", userBean.getOrgId());
        jsonObject.addProperty("StudentId", userBean.getUserSourceId());
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsonObject.addProperty("UserId", userBean.getUserId());
        return jsonObject;
    }

    /**
     * Fetches sections when online. Every branch ends by reading the cache through getDataFromDB,
     * either at once or after the background save finishes.
     */
    public void getStudentMoreDetail() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_Header().getStudentInfo(getJsonCall(), new Callback<JsonObject>() {
                @Override
                @SuppressLint("StaticFieldLeak")
                public void success(JsonObject jsonObject, Response response) {
                    // Parses the reply by turning the JsonObject back into text and reading that
                    // into the response model with a new Gson.
                    StudentMoreProfileResponse stuRes = new Gson().fromJson(jsonObject.toString(), StudentMoreProfileResponse.class);

                    // The request spinner is hidden here and a fresh one is shown in onPreExecute,
                    // covering the database write until onPostExecute.
                    methods.isProgressHide();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            methods.isProgressShow(mActivity);
                        }

                        @Override
                        protected Void doInBackground(Void... params) {
                            // Removes the user's cached section rows before the status check, so a
                            // reply whose statusCode is not 1 leaves no rows and the no-data view
                            // shows.
                            new Delete().from(StudentMoreProfileListTable.class).where(StudentMoreProfileListTable_Table
                                    .userId.eq(userBean.getUserId())).query();
                            if (stuRes.statusCode == 1) {
                                if (stuRes.configurationList.size() > 0) {
                                    for (int i = 0; i < stuRes.configurationList.size(); i++) {
                                        // Example: two sections with three details each produce
                                        // two list rows and six detail rows, each detail row
                                        // carrying its section row's idVal.
                                        StudentMoreProfileListTable stuProList = new StudentMoreProfileListTable();
                                        stuProList.setDisplayTitle(stuRes.configurationList.get(i).displayTitle);
                                        stuProList.setUserId(userBean.getUserId());
                                        stuProList.save();
                                        // The section row's id is read only after save(). Both
                                        // this delete of older detail rows and every new detail
                                        // row are keyed on it.
                                        new Delete().from(StudentMoreProfileDetailTable.class).where(StudentMoreProfileDetailTable_Table
                                                .idVal.eq(stuProList.getIdVal())).query();
                                        for (int j = 0; j < stuRes.configurationList.get(i).studentProfileDetailsList.size(); j++) {
                                            StudentMoreProfileDetailTable stuProDet = new StudentMoreProfileDetailTable();
                                            stuProDet.setIdVal(stuProList.getIdVal());
                                            stuProDet.setDisplayTitle(stuRes.configurationList.get(i).
                                                    studentProfileDetailsList.get(j).displayTitle);
                                            stuProDet.setDisplayValue(stuRes.configurationList.get(i).
                                                    studentProfileDetailsList.get(j).displayValue);
                                            stuProDet.save();
                                        }
                                    }
                                }
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            methods.isProgressHide();
                            // Runs after the writes finish, so the list is rebuilt from the cache
                            // rather than from stuRes.
                            getDataFromDB();
                        }
                    }.execute();
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    methods.isProgressHide();
                    // Shows the no-data view first; getDataFromDB then switches back to the list
                    // if cached rows exist for the user.
                    rv_stumorelist.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    getDataFromDB();
                }
            });
        } else {
            // Offline follows the same path as failure: the no-data view, then a read of the
            // cached rows.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_stumorelist.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            getDataFromDB();
        }
    }

    /**
     * Selects the user's cached section rows and shows them in a new adapter with a vertical
     * layout manager. When none exist, it shows the no-data view and hides the list.
     */
    void getDataFromDB() {
        List<StudentMoreProfileListTable> configurationLists = new ArrayList<>();
        configurationLists = new Select().from(StudentMoreProfileListTable.class)
                .where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).queryList();
        if (configurationLists.size() > 0) {
            rv_stumorelist.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            rv_stumorelist.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_stumorelist.setAdapter(new StuMoreProfileAdaptor(configurationLists));
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_stumorelist.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter over the cached section rows passed in by getDataFromDB; it keeps that list as given
     * and shows one row per entry.
     */
    class StuMoreProfileAdaptor extends RecyclerView.Adapter<StuMoreProfileAdaptor.ViewHolder> {

        List<StudentMoreProfileListTable> configurationLists;

        public StuMoreProfileAdaptor(List<StudentMoreProfileListTable> configurationLists) {
            this.configurationLists = configurationLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_stumoreprofile_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Titles are matched without regard to case; these two sections hide their row's
            // tappable layout. Every other title sets it back to visible, since a holder can be
            // reused for a different title.
            if (configurationLists.get(position).getDisplayTitle().equalsIgnoreCase("Demographic Details")) {
                holder.llClass.setVisibility(View.GONE);
            } else if (configurationLists.get(position).getDisplayTitle().equalsIgnoreCase("Communication")) {
                holder.llClass.setVisibility(View.GONE);
            } else {
                holder.llClass.setVisibility(View.VISIBLE);
            }
            holder.actvconfigName.setText(configurationLists.get(position).getDisplayTitle());
            // The listener captures the position this holder was bound at and picks the screen by
            // title. Sibling Details, in any case, opens the sibling screen; any other title opens
            // the detail screen with the title and the section's idVal.
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (configurationLists.get(position).getDisplayTitle().equalsIgnoreCase("Sibling Details")) {
                        SiblingDetailFragment medFrag = new SiblingDetailFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(medFrag, 3);
                    } else {
                        MoreStudentInfoDetailFragment medFrag = new MoreStudentInfoDetailFragment();
                        medFrag.setArguments(configurationLists.get(position).getDisplayTitle(),
                                configurationLists.get(position).getIdVal());
                        mActivity.pushFragmentDontIgnoreCurrent(medFrag, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return configurationLists.size();
        }

        /**
         * Holds one row's title text and the layout that takes clicks and is hidden for two
         * titles. ButterKnife fills both fields in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvconfigName)
            AppCompatTextView actvconfigName;
            @BindView(R.id.llClass)
            LinearLayout llClass;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
