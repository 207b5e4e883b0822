/*
 * Shows a three-column grid of search shortcuts, limited to those allowed by the current user's
 * stored dashboard rows. When the view is created, it sets up the activity's title bar and drawer
 * and reads DashBoardResponse_Table rows for the logged-in user from the local database. It then
 * matches the row ids against four fixed tiles and passes the matching tiles to
 * MainDashBoardAdapter. No network call is made.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.MainDashBoardAdapter;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.DashBoardResponse_Table;
import com.obtanor.woodridge.response.DashBoardResponse_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.MarketingDashboardModel;
import com.google.android.gms.common.api.GoogleApiClient;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class DataSearchFragment extends BaseFragment
{
	MainActivity        mainActivity;
	@BindView (R.id.rvMarketingDashboard)
	RecyclerView        rvMarketingDashboard;
	MainDashBoardAdapter marketingAdapter;
	List<MarketingDashboardModel> marketingDashboards     = new ArrayList<>();
	Login_Response_Table          userBean;
	List<MarketingDashboardModel> marketingDashboardDisplay = new ArrayList<>();
	private GoogleApiClient   mGoogleApiClient;
	private GridLayoutManager layoutManager;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_main_dashboard, container, false);

		// Adds the keep-screen-on flag to the host activity's window, which affects the whole
		// window and not only this fragment.
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		ButterKnife.bind(this, view);

		// mainActivity and mActivity hold the same instance. The title bar and drawer calls use
		// mActivity.
		mainActivity = MainActivity.getInstance();
		mActivity = MainActivity.getInstance();
		mActivity.hideTitleBar(false);
		mActivity.drawerdisable(true);
		mActivity.setTitle("Data Search", 2, false, false, false, false, false);

		userBean = Common_Methods.getLoginUser(mActivity);

		rvMarketingDashboard.setHasFixedSize(true);

		layoutManager = new GridLayoutManager(getActivity(), 3);
		rvMarketingDashboard.setLayoutManager(layoutManager);

		// Only rows whose Current_UserId equals the logged-in user's id are read, so the tiles
		// follow what was saved for that user.
		List<DashBoardResponse_Table> dashBoardListData = new Select().from(
				DashBoardResponse_Table.class)
				.where(DashBoardResponse_Table_Table.Current_UserId.eq(
						Common_Methods.getLoginUser(mActivity)
								.getUserId()))
				.queryList();

		marketingDashboards.clear();
		// Four candidate tiles, each pairing an id string with an icon. Only the id takes part in
		// the matching below.
		marketingDashboards.add(0, new MarketingDashboardModel("20561", R.drawable
				.ic_cwhw_search));
		marketingDashboards.add(1, new MarketingDashboardModel("20555", R.drawable
				.ic_lesson_search));
		marketingDashboards.add(2, new MarketingDashboardModel("20094", R.drawable
				.ic_assignment_search));
		marketingDashboards.add(3, new MarketingDashboardModel("20086", R
				.drawable.ic_circular_search));
		marketingDashboardDisplay.clear();
		// The outer loop runs over the stored rows, so the display keeps their order: rows with
		// ids 20086 then 20561 give the circular tile, then the cwhw tile. A row matching no tile
		// adds nothing, and a repeated row id adds its tile again.
		for (int i = 0; i < dashBoardListData.size(); i++)
		{
			for (int j = 0; j < marketingDashboards.size(); j++)
			{
				if (dashBoardListData.get(i).getId().equals(marketingDashboards.get(j).getItem_id
						()))
				{
					marketingDashboardDisplay.add(marketingDashboards.get(j));
				}
			}
		}


		marketingAdapter = new MainDashBoardAdapter(mActivity, userBean,
				marketingDashboardDisplay);
		rvMarketingDashboard.setAdapter(marketingAdapter);


		return view;
	}

	/**
	 * Runs on both hiding and showing, and reapplies the title bar, drawer state and title each
	 * time.
	 */
	@Override public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
		mActivity.hideTitleBar(false);
		mActivity.drawerdisable(true);
		mActivity.setTitle("Data Search", 2, false, false, false, false, false);
	}
}
