/*
 * Lists blogs in a RecyclerView. Each row shows the trimmed title, the time elapsed since creation
 * and an optional creator label, and opens the blog's detail screen when tapped. Binding runs in
 * three separate try blocks, so a failure blanks only its own part of the row. A tap stores the
 * blog id in preferences under "BlogId" before pushing the detail fragment.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.Blog.BlogDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.response.BlogList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BlogListAdapter extends RecyclerView.Adapter<BlogListAdapter.ViewHolder> {
    List<BlogList> list = new ArrayList<BlogList>();
    MainActivity mActivity;
    public boolean isGrid= false;

    public BlogListAdapter(MainActivity mActivity, List<BlogList> data) {
        // The caller's list object is kept as is, and addData swaps it out wholesale.
        list = data;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<BlogList> data){
        this.list =data;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blogs, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            holder.llNewMain.setVisibility(View.VISIBLE);
            // A null title throws on trim, and the catch clears the text so a recycled row shows
            // no stale title.
            holder.actvTitle.setText(list.get(position).getTitle().trim());
        } catch (Exception e) {
            holder.actvTitle.setText("");
            e.printStackTrace();
        }
        try {

            // Today is formatted and then parsed back through the same BaseFragment formatter.
            // Both dates then carry only the fields that formatter keeps before getTimelapse
            // compares them.
            Date startDate = BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(list.get(position).getBlogCreatedDateTime());

            String current_date = BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.format(Calendar.getInstance().getTime());

            Date endDate = BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(current_date);

            // If parsing the creation date fails, only the lapse is cleared; the creator label
            // and the click listener are still bound.
            holder.actvDateLapsed.setText(BaseFragment.getTimelapse(startDate, endDate));
        } catch (Exception e) {
            holder.actvDateLapsed.setText("");
            e.printStackTrace();
        }
        try {
            // The description view is hidden for every row.
            holder.actvDesc.setVisibility(View.GONE);

            // The label is shown only for a non-empty creator name. Otherwise it is set to GONE,
            // so a recycled row does not keep an earlier creator.
            if (isNotNullOrEmpty(list.get(position).getBlogCreatedUserName())){
                holder.actvCreatedBy.setVisibility(View.VISIBLE);
                // The HTML colours only the "Created By : " prefix, and the name follows it
                // uncoloured.
                holder.actvCreatedBy.setText(Html.fromHtml("<font color=#0090ff>Created By : </font>" + list.get(position).getBlogCreatedUserName()));
            }else{
                holder.actvCreatedBy.setVisibility(View.GONE);
            }

            // The listener captures the bind-time position. The preference is written before the
            // fragment is pushed.
            holder.llNewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyPreferences.setPref(mActivity, "BlogId", list.get(position).getBlogId());
                    mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(list.get(position).getBlogId()) , 3);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats null and the zero-length string alike. A string of only spaces still counts as
     * present.
     */
    boolean isNotNullOrEmpty(String text){
        return text != null && text.length() > 0;
    }

    @Override
    public int getItemCount() {
        // The count always follows whichever list the constructor or addData last stored.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llNewMain)
        LinearLayout llNewMain;

        @BindView(R.id.actvTitle)
        AppCompatTextView actvTitle;
        @BindView(R.id.actvDateLapsed)
        AppCompatTextView actvDateLapsed;
        @BindView(R.id.actvDesc)
        AppCompatTextView actvDesc;
        @BindView(R.id.actvCreatedBy)
        AppCompatTextView actvCreatedBy;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
