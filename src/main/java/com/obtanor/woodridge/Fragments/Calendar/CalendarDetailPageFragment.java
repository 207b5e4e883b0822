/*
 * Shows the calendar entries stored locally for one month and for the logged-in user as a vertical
 * card list, or a "no data" message when there are none. newInstance stores a title in the
 * fragment's arguments, and onCreate reads it back. onViewCreated binds the views and sets up the
 * list's layout manager, and onActivityCreated then turns the title into a month key through
 * common_methods.getMonth and runs the query. setModelCalenderList wraps the query result in a
 * CalenderFragmentAdapter, whose rows are inflated into CalenderFragmentViewHolder instances. The
 * query needs the bound RecyclerView, and the fragment lifecycle calls onViewCreated before
 * onActivityCreated, so the view exists by then.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.response.Calendar_Response_Table;
import com.obtanor.woodridge.response.Calendar_Response_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

public class CalendarDetailPageFragment extends BaseFragment {
    String Month = "";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    CalenderFragmentAdapter calenderFragmentAdapter;
    @BindView(R.id.list_calender_items)
    RecyclerView list_calender_items;
    @BindView(R.id.no_data_found)
    TextView no_data_found;
    private String mParam1;
    private String mParam2;
    /**
     * Serves as the screen heading and as the source of the month key; it stays empty when no
     * arguments were set.
     */
    String title = "";

    /**
     * The "Title" key written here must match the key onCreate reads, or the title stays empty.
     */
    public static CalendarDetailPageFragment newInstance(String title) {
        CalendarDetailPageFragment fragment = new CalendarDetailPageFragment();
        Bundle args = new Bundle();
        args.putString("Title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public CalendarDetailPageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("Title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cal_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before anything touches list_calender_items or no_data_found; the generated
        // binding throws if either id is missing from fragment_cal_detail.
        ButterKnife.bind(this, view);

        mActivity.setTitle(title, 2);

        mActivity.drawerdisable(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_calender_items.setLayoutManager(layoutManager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The month passed to the query is whatever getMonth derives from the title, so the title
        // alone decides which rows are shown.
        setModelCalenderList(common_methods.getMonth(title));

    }

    /**
     * Selects the rows whose Month equals the given key AND whose UserId equals the logged-in
     * user's id. Any exception in this method, including one from the user lookup, is only
     * printed, so the list then keeps its earlier adapter and visibility.
     */
    public void setModelCalenderList(String month) {
        try {
            String user_id = Common_Methods.getLoginUser(mActivity).getUserId();
            List<Calendar_Response_Table> counts =
                    new Select()
                            .from(Calendar_Response_Table.class)
                            .where(Calendar_Response_Table_Table.Month.eq(month))
                            .and(Calendar_Response_Table_Table.UserId.eq(user_id))
                            .queryList();
            // A new adapter is set even when the result is empty, which replaces anything shown
            // for an earlier month.
            calenderFragmentAdapter = new CalenderFragmentAdapter(counts);
            list_calender_items.setAdapter(calenderFragmentAdapter);
            // Exactly one of the list and the "no data" text is left visible after either branch.
            if (counts.size() == 0) {
                list_calender_items.setVisibility(View.GONE);
                no_data_found.setVisibility(View.VISIBLE);
            } else {
                no_data_found.setVisibility(View.GONE);
                list_calender_items.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class CalenderFragmentAdapter extends RecyclerSwipeAdapter<CalenderFragmentViewHolder> {
        public List<Calendar_Response_Table> calenderResponse_vidyalaya_tableList;
        List<String> alist;
        Methods methods;
        public MainActivity mActivity;
        public boolean isShowEditIcon, isShowDetails;
        public Activity activity;
        Calender_fragment calender_fragment;
        MainActivity context;

        public CalenderFragmentAdapter(List<Calendar_Response_Table> calenderResponse_vidyalaya_tableList) {
            this.calenderResponse_vidyalaya_tableList = calenderResponse_vidyalaya_tableList;
        }

        public void setContext(MainActivity context) {
            this.context = context;
        }

        @Override
        public CalenderFragmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_calendar_detail, viewGroup, false);
            return new CalenderFragmentViewHolder(v);
        }

        @Override
        public void onBindViewHolder(CalenderFragmentViewHolder holder, int i) {

            try {
                // Only the row at position 0 gets the extra top margin of 20. LayoutParams margins
                // are in pixels, so this gap sits above the first card.
                if (i == 0) {
                    RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                    param.topMargin = 20;
                    holder.cardView.setLayoutParams(param);
                }

                String date;
                // The from date is trimmed before a case-insensitive comparison with the to date,
                // which is not trimmed. For example, "05 Jan" to "05 Jan" shows "05 Jan", while
                // "05 Jan" to "07 Jan" shows "05 Jan to 07 Jan".
                if (calenderResponse_vidyalaya_tableList.get(i).getFromDate().trim().equalsIgnoreCase(calenderResponse_vidyalaya_tableList.get(i).getToDate()))
                    date = calenderResponse_vidyalaya_tableList.get(i).getFromDate().trim();
                else
                    date = calenderResponse_vidyalaya_tableList.get(i).getFromDate().trim() + " to " + calenderResponse_vidyalaya_tableList.get(i).getToDate().trim();

                // The pin area is hidden on every row.
                holder.rlPin.setVisibility(View.GONE);
                holder.tvDateTime.setText("" + date);
                holder.tvTitle.setText("" + calenderResponse_vidyalaya_tableList.get(i).getTitle());
                holder.tvRemarks.setText(calenderResponse_vidyalaya_tableList.get(i).getRemark());
                // Color.parseColor accepts values such as "#RRGGBB" or "#AARRGGBB". Anything else
                // throws IllegalArgumentException, which the catch below only prints, so the row
                // keeps the date, title and remarks already set above.
                holder.rlTopColor.setBackgroundColor(Color.parseColor(calenderResponse_vidyalaya_tableList.get(i).getHighlightColor().trim()));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            return 0;
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list handed to the constructor, which is the query
            // result.
            return calenderResponse_vidyalaya_tableList.size();
        }
    }


    /**
     * Looks up each row's six views by id once, when a row_calendar_detail layout is inflated, so
     * rebinding a recycled row does no further lookups.
     */
    public class CalenderFragmentViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvDateTime;
        public TextView tvRemarks;
        RelativeLayout rlPin, rlTopColor;
        CardView cardView;

        public CalenderFragmentViewHolder(View view) {
            super(view);
            rlPin = (RelativeLayout) view.findViewById(R.id.rlPin);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvDateTime = (TextView) view.findViewById(R.id.tvDateTime);
            cardView = (CardView) view.findViewById(R.id.cardView);
            tvRemarks = (TextView) view.findViewById(R.id.tvRemarks);
            rlTopColor = (RelativeLayout) view.findViewById(R.id.rlTopColor);
        }
    }
}
