/*
 * Shows the organisation's useful links in a vertical list, filled first from the local DBFlow
 * table and then refreshed from the web API. onActivityCreated runs loadData to show stored rows,
 * then loadCirculars fetches fresh rows, replaces the stored rows for the logged-in user's OrgId
 * and calls loadData again. The search button runs SearchList, which copies hwDataTable on the UI
 * thread, filters the copy in the background by title and link tag, and swaps in a new adapter
 * holding the matches. hwDataTable is the state these paths share: loadData replaces it and the
 * search reads it.
 */
package com.obtanor.woodridge.Fragments.UsefulLinks;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Adapter.UsefulLinksAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.UsefulLinks;
import com.obtanor.woodridge.response.UsefulLinks_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity and methods inherited from BaseFragment for the title bar, keyboard, progress
 * dialog and snackbar.
 */
public class UsefulLinksFragment extends BaseFragment {

    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etCat)
    EditText etCat;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    UsefulLinksAdapter activityAdapter;
    /**
     * Links for the logged-in org, sorted by descending idVal; loadData assigns a new list here on
     * each call rather than changing the old one.
     */
    List<UsefulLinks> hwDataTable = new ArrayList<>();
    /**
     * Last search result; onPostExecute points it at the list the background task filled.
     */
    List<UsefulLinks> hwDataTableSearch = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;

    public static UsefulLinksFragment newInstance() {
        return new UsefulLinksFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_useful_link, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Useful Links", 2);
        mActivity.hideTitleBar(false);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // The adapter starts on the empty list, and since onViewCreated runs before
        // onActivityCreated, loadData later reaches the addData branch rather than building a new
        // adapter.
        activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stored rows are shown before the network call starts; loadCirculars calls loadData again
        // only on success.
        loadData();
        loadCirculars();
    }

    @OnClick(R.id.acibSearch)
    public void onSearchClicked(View view) {
        mActivity.hideKeyboard();
        // Each click starts a new task; the EditText values are read in onPreExecute on the UI
        // thread, not in the background.
        new SearchList().execute();
    }

    private void loadData() {
        // With no logged-in user nothing is queried and the views keep their current visibility.
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login != null) {
            hwDataTable = new Select().from(UsefulLinks.class).where(UsefulLinks_Table.OrgId.eq(login.getOrgId())).queryList();
            if (hwDataTable != null && hwDataTable.size() > 0)
                Collections.sort(hwDataTable, new Comparator<UsefulLinks>() {
                    @Override
                    public int compare(UsefulLinks one, UsefulLinks other) {
                        // Comparing other to one gives descending order, so idVals 3, 7, 5 become
                        // 7, 5, 3.
                        return Long.valueOf(other.getIdVal()).compareTo(Long.valueOf(one.getIdVal()));
                    }
                });

            if (hwDataTable != null) {
                if (hwDataTable.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    if (activityAdapter == null) {
                        activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);
                        rv_circular.setAdapter(activityAdapter);
                    } else {
                        // Passes the new list to the adapter set up in onViewCreated; a new
                        // adapter is built only if none exists yet.
                        activityAdapter.addData(hwDataTable);
                    }
                } else {
                    // An empty query result shows the no-data text in place of the list.
                    tvNoData.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }

    public void loadCirculars() {
        try {
            // Offline, only a snackbar is shown, and whatever loadData already put on screen stays
            // there.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // If getLoginUser returns null, getOrgId throws, and the inner catch prints
                    // the trace and hides the progress dialog.
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson()
                            .getUsefulLinks(login.getOrgId(), new Callback<List<UsefulLinks>>() {
                                @Override
                                public void success(List<UsefulLinks> response, Response response2) {
                                    // All stored rows for this org are removed before the response
                                    // is saved, so links absent from the response disappear
                                    // locally; rows of other orgs are left alone.
                                    new Delete().from(UsefulLinks.class).where(UsefulLinks_Table.OrgId.eq(login.getOrgId())).query();
                                    for (int i = 0; i < response.size(); i++) {
                                        // OrgId is set on each row before save so that the OrgId
                                        // query in loadData finds it.
                                        response.get(i).setOrgId(login.getOrgId());
                                        response.get(i).save();
                                    }
                                    // Rebuilding from the database gives the fresh rows the same
                                    // OrgId filter and descending sort as the stored ones.
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Showing the error is left to the activity's errorType.
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    methods.isProgressHide();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Sets the title bar again each time the fragment becomes visible, since onViewCreated
        // sets it only once.
        if (!hidden) {
            mActivity.setTitle("Useful Links", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Filters a snapshot of hwDataTable off the UI thread; the String parameters are unused and
     * the result is always null.
     */
    class SearchList extends AsyncTask<String, Void, String> {
        int nameLen = 0;
        int catLen = 0;
        String nameTxt = "";
        String catTxt = "";
        List<UsefulLinks> source;
        List<UsefulLinks> found = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            nameLen = etName.getText().toString().trim().length();
            nameTxt = etName.getText().toString().trim().toLowerCase();
            catTxt = etCat.getText().toString().trim().toLowerCase();
            catLen = etCat.getText().toString().trim().length();
            // Snapshot taken on the UI thread; doInBackground reads only source and found, never
            // the fragment's views or lists.
            source = new ArrayList<>(hwDataTable);
        }

        @Override
        protected String doInBackground(String... strings) {
            // These locals shadow the fragment fields of the same names, so the loop below works
            // on the task's own lists.
            List<UsefulLinks> hwDataTable = source;
            List<UsefulLinks> hwDataTableSearch = found;
            hwDataTableSearch.clear();
            for (int i = 0; i < hwDataTable.size(); i++) {
                // With both fields filled a row matches on either condition, e.g. name "lib" and
                // category "sport" keep a row titled "Library" tagged "news"; lowercasing both
                // sides makes the match case-insensitive. With neither field filled no row is
                // added.
                if (nameLen > 0 && catLen > 0) {
                    if (hwDataTable.get(i).getTitle().toLowerCase().contains(nameTxt) || hwDataTable.get(i).getLinkTag().toLowerCase().contains(catTxt)) {
                        hwDataTableSearch.add(hwDataTable.get(i));
                    }
                } else if (nameLen > 0) {
                    if (hwDataTable.get(i).getTitle().toLowerCase().contains(nameTxt)) {
                        hwDataTableSearch.add(hwDataTable.get(i));
                    }
                } else if (catLen > 0) {
                    if (hwDataTable.get(i).getLinkTag().toLowerCase().contains(catTxt)) {
                        hwDataTableSearch.add(hwDataTable.get(i));
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            hwDataTableSearch = found;
            // Inside this branch the list is non-empty, so the ternaries always hide the no-data
            // text and show the list.
            if (hwDataTableSearch.size() > 0) {
                activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTableSearch);
                rv_circular.setAdapter(activityAdapter);
                tvNoData.setVisibility(hwDataTableSearch.size() == 0 ? View.VISIBLE : View.GONE);
                rv_circular.setVisibility(hwDataTableSearch.size() == 0 ? View.GONE : View.VISIBLE);
            } else if (catLen > 0 || nameLen > 0) {
                activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTableSearch);
                rv_circular.setAdapter(activityAdapter);
                tvNoData.setVisibility(hwDataTableSearch.size() == 0 ? View.VISIBLE : View.GONE);
                rv_circular.setVisibility(hwDataTableSearch.size() == 0 ? View.GONE : View.VISIBLE);
            } else {
                // No search terms entered: show the full list again
                activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);
                // hwDataTable here is the fragment field, because the shadowing locals exist only
                // in doInBackground.
                rv_circular.setAdapter(activityAdapter);
                tvNoData.setVisibility(hwDataTable.size() == 0 ? View.VISIBLE : View.GONE);
                rv_circular.setVisibility(hwDataTable.size() == 0 ? View.GONE : View.VISIBLE);
            }
            // The dialog opened in onPreExecute is hidden on every branch.
            methods.isProgressHide();
        }
    }
}
