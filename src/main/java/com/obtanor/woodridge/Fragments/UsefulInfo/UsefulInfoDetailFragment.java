/*
 * Shows a single useful-info entry from the local database, with its title in a TextView and its
 * HTML detail in a WebView. newInstance stores the entry id under "uid" in the arguments, and
 * onCreate reads it into usefulInfoId. onActivityCreated runs after the views are bound in
 * onViewCreated and uses that id with the logged-in user's org id to fetch the row. The activity
 * title bar is set both when the view is created and whenever the fragment is shown again.
 */
package com.obtanor.woodridge.Fragments.UsefulInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.UsefulInfo;
import com.obtanor.woodridge.response.UsefulInfo_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

public class UsefulInfoDetailFragment extends BaseFragment  {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

     /**
      * Entry id to display; stays 0 when no arguments were given or "uid" is absent.
      */
     int usefulInfoId;

    public static UsefulInfoDetailFragment newInstance(int param1) {
        UsefulInfoDetailFragment fragment = new UsefulInfoDetailFragment();
        Bundle args = new Bundle();
        args.putInt("uid", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            usefulInfoId = getArguments().get("uid") != null ? getArguments().getInt("uid") : 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_useful_info_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Useful Info", 2);
        mActivity.hideTitleBar(false);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Matches on both the org id and the entry id, so an entry is looked up only within the
        // current user's organisation; querySingle yields at most one row.
        UsefulInfo info = new Select().from(UsefulInfo.class).where(UsefulInfo_Table.OrgId.eq(login.getOrgId())).and(UsefulInfo_Table.IdVal.eq(usefulInfoId)).querySingle();
        tvTitle.setText(info.getTitle());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // The stored HTML string is loaded directly, with no base URL or history URL, so the
        // content is rendered from the saved text rather than fetched from a page address.
        webView.loadDataWithBaseURL(null, info.getDetail(), "text/html", "UTF-8", null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the title and title bar each time the fragment becomes visible again, because
        // they belong to the shared activity rather than to this fragment.
        if (!hidden) {
            mActivity.setTitle("Useful Info",2);
            mActivity.hideTitleBar(false);

        }
    }


}
