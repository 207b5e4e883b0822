/*
 * Binds news items into the shared row_blogs layout and hides its description line. Each bind sets
 * the title, a coloured "Created By" label with the creator's name, a click handler and the
 * elapsed-time text. The click writes the news id to preferences under "NewsId", then pushes
 * NewsDetailFragment built with the same id. The list is set once in the constructor; with no
 * addData, a new list needs a new adapter.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.News.NewsDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.response.NewsList;

import java.util.Calendar;
import java.util.List;

/**
 * The news list, in the blog list's rows: title, time since creation and creator; a tap stores the
 * news id and opens the news detail.
 */
public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {
    List<NewsList> list;
    MainActivity mActivity;

    public NewsListAdapter(MainActivity mActivity, List<NewsList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blogs, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final NewsList news = list.get(position);
        holder.actvTitle.setText(news.getTitle());
        // row_blogs has a description view that news rows leave empty; GONE also removes the space
        // it would take.
        holder.actvDesc.setVisibility(View.GONE);
        // Html.fromHtml colours only the label; the creator's name follows in the view's own
        // colour.
        holder.actvCreatedBy.setText(Html.fromHtml("<font color=#0090ff>Created By : </font>" + news.getNewsCreatedUserName()));
        // The listener is on llNewMain, the row's container. It captures this bind's item, so a
        // recycled row opens the item bound last.
        holder.llNewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written before the push, so the preference already holds this id when
                // NewsDetailFragment is created.
                MyPreferences.setPref(mActivity, "NewsId", news.getNewsId());
                mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(news.getNewsId()), 3);
            }
        });
        // Either date may fail to parse. The exception is then printed and this row's lapse text
        // is not set, without stopping the bind.
        try {
            // Day precision, as in the blog list: today is formatted and parsed back to drop the time.
            holder.actvDateLapsed.setText(BaseFragment.getTimelapse(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(news.getNewsCreatedDateTime()),
                    BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.format(Calendar.getInstance().getTime()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llNewMain;
        AppCompatTextView actvTitle, actvDateLapsed, actvDesc, actvCreatedBy;

        public ViewHolder(View view) {
            super(view);
            llNewMain = (LinearLayout) view.findViewById(R.id.llNewMain);
            actvTitle = (AppCompatTextView) view.findViewById(R.id.actvTitle);
            actvDateLapsed = (AppCompatTextView) view.findViewById(R.id.actvDateLapsed);
            actvDesc = (AppCompatTextView) view.findViewById(R.id.actvDesc);
            actvCreatedBy = (AppCompatTextView) view.findViewById(R.id.actvCreatedBy);
        }
    }
}
