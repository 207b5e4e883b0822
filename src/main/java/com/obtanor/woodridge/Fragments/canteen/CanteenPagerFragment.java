/*
 * Shows a canteen menu as a list of day cards, each holding a nested list of menu rows.
 * setArguments supplies the days, and onCreateView starts getDetailFromDB. On a background thread
 * it queries each day's menu rows from the local database into pageList. Back on the UI thread it
 * either shows the list and scrolls to today's card or shows the no-data view. CanteenAdapter
 * binds one CanteenDetailBean per card and gives each card its own DetailAdapter, highlighting the
 * card whose date matches getToday().
 */
package com.obtanor.woodridge.Fragments.canteen;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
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
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.canteen.CanteenDateDetail_Table;
import com.obtanor.woodridge.response.canteen.CanteenWeekDetail_Table;
import com.obtanor.woodridge.response.canteen.CanteenWeekDetail_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CanteenPagerFragment extends BaseFragment {

    @BindView(R.id.rvCanteen)
    RecyclerView rvCanteen;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Starts empty and is replaced by setArguments, which must happen before onCreateView because
     * the background query reads this list.
     */
    List<CanteenDateDetail_Table> dayList=new ArrayList<>();
    long breakId,canteenId;

    Login_Response_Table userBean;
    /**
     * Shared across the task's threads: cleared in onPreExecute, filled in doInBackground, read in
     * onPostExecute, and then held directly by the adapter.
     */
    List<CanteenDetailBean> pageList = new ArrayList<>();

    public void setArguments(long canteenId, long breakId, List<CanteenDateDetail_Table> dayList) {
        this.canteenId=canteenId;
        this.breakId=breakId;
        this.dayList=dayList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_canteen_pager, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvCanteen.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvCanteen);
        getDetailFromDB();
        return view;
    }

    @SuppressLint("StaticFieldLeak")
    void getDetailFromDB() {
        new AsyncTask<Void,Void,Void>(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Clearing first means that recreating the view rebuilds the pages instead of
                // appending a second copy of every day.
                pageList.clear();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // One query per day selects the rows whose refDateVal equals the day's idVal. A
                // day with no rows still gets a bean with an empty menuList, so pageList has one
                // entry per day in dayList order.
                for(int i=0;i<dayList.size();i++){
                    List<CanteenWeekDetail_Table> menuList=new Select().from(CanteenWeekDetail_Table.class)
                            .where(CanteenWeekDetail_Table_Table.refDateVal.eq(dayList.get(i).getIdVal()))
                            .queryList();
                    CanteenDetailBean bean=new CanteenDetailBean();
                    bean.date=dayList.get(i).getMenudate();
                    bean.menuList=menuList;
                    pageList.add(bean);
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Because every day adds a bean, this branch is taken whenever dayList had at
                // least one day.
                if (pageList != null && pageList.size() > 0) {
                    rvCanteen.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    CanteenAdapter adapter = new CanteenAdapter(pageList);
                    rvCanteen.setAdapter(adapter);

                    // scroll to today's menu, if present
                    String scrollId = getToday();
                    for (int i = 0; i < pageList.size(); i++) {
                        try {
                            // The stored date is parsed with one formatter and rendered with
                            // another so it can be compared with the string from getToday(). A
                            // date that fails to parse is skipped.
                            Date makeup =SDF_DD_SLASH_MM_SLASH_YYYY.parse(pageList.get(i).date);
                            String str_makeUpDate = SDF_MMM_SPACE_DD_COMA_YYYY.format(makeup);
                            if (scrollId.equalsIgnoreCase(str_makeUpDate)) {
                                // The loop does not stop at a match, so if several pages share
                                // today's date the last one is scrolled to.
                                rvCanteen.getLayoutManager().scrollToPosition(i);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    rvCanteen.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }

            }
        }.execute();
    }

    /**
     * Outer list adapter, with one card per CanteenDetailBean.
     */
    class CanteenAdapter extends RecyclerView.Adapter<CanteenAdapter.ViewHolder> {
        List<CanteenDetailBean> detailList;
        public CanteenAdapter(List<CanteenDetailBean> detailList) {
            this.detailList=detailList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_canteen_list,parent,false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The day name comes from the first menu row; a day with no rows shows an empty name.
            holder.actvDayName.setText(detailList.get(position).menuList.isEmpty() ? ""
                    : detailList.get(position).menuList.get(0).getDays());
            try {
                // The shown date is the parsed value re-rendered with the same formatter, not the
                // raw stored string.
                Date date=SDF_DD_SLASH_MM_SLASH_YYYY.parse(detailList.get(position).date);
                String str_makeUpDate = SDF_MMM_SPACE_DD_COMA_YYYY.format(date);
                String formatted_date=SDF_DD_SLASH_MM_SLASH_YYYY.format(date);
                holder.actvMenuDate.setText(formatted_date);
                // Both branches set colours because holders are recycled, so a card reused from
                // today's position must lose its highlight.
                if(getToday().equalsIgnoreCase(str_makeUpDate)){
                    holder.cvDayMenu.setCardBackgroundColor(getResources().getColor(R.color.color_alphaOrange));
                    holder.rvDetail.setBackgroundColor(getResources().getColor(R.color.color_alphaPurple));
                }else {
                    holder.cvDayMenu.setCardBackgroundColor(getResources().getColor(R.color.bg_gray));
                    holder.rvDetail.setBackgroundColor(getResources().getColor(R.color.white));
                }

            } catch (Exception e) {
                // If parsing or formatting fails, the raw stored date text is shown instead.
                holder.actvMenuDate.setText(detailList.get(position).date);
            }

            // A fresh layout manager and DetailAdapter are set on every bind, so a recycled card
            // always lists this day's rows.
            holder.rvDetail.setLayoutManager(new LinearLayoutManager(mActivity));
            holder.rvDetail.setAdapter(new DetailAdapter(detailList.get(position).menuList));
        }

        @Override
        public int getItemCount() {
            return detailList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.actvDayName)
            AppCompatTextView actvDayName;
            @BindView(R.id.actvMenuDate)
            AppCompatTextView actvMenuDate;
            @BindView(R.id.rvDetail)
            RecyclerView rvDetail;
            @BindView(R.id.cvDayMenu)
            CardView cvDayMenu;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * Inner list adapter, with one row per menu record showing its title, break and item text.
     */
    class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {
        List<CanteenWeekDetail_Table> menuList;
        public DetailAdapter(List<CanteenWeekDetail_Table> menuList) {
            this.menuList=menuList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_canteen_detail,parent,false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvTitle.setText(menuList.get(position).getTitle());
            holder.actvBreak.setText(menuList.get(position).getBreak());
            holder.actvItem.setText(menuList.get(position).getItem());
        }

        @Override
        public int getItemCount() {
            return menuList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvBreak)
            AppCompatTextView actvBreak;
            @BindView(R.id.actvItem)
            AppCompatTextView actvItem;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * Holds one day's page: date as stored on the day record, and menuList as the rows queried for
     * it, which may be empty.
     */
    class CanteenDetailBean{
        String date;
        List<CanteenWeekDetail_Table> menuList=new ArrayList<>();
    }
}
