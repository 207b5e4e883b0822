/*
 * Shows the rows of one stored section of the student record, looked up by idVal and titled with
 * title. Both values come from the setArguments(String, int) overload rather than the argument
 * Bundle. They are written out in onSaveInstanceState and read back in onCreate, which is how they
 * survive the fragment being recreated. onCreateView runs a local DBFlow query and shows either
 * the list or the no-data view. onHiddenChanged puts the title back whenever the fragment is shown
 * again.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileDetailTable;
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

/**
 * Shows one section of the full student record (title and value pairs) as MoreStudentInfoListFragment
 * stored it: the StudentMoreProfileDetailTable rows whose idVal is the section's id.
 */
public class MoreStudentInfoDetailFragment extends BaseFragment {

    String title;
    int idVal;

    /**
     * This overload is separate from Fragment.setArguments(Bundle) and only fills fields; if it is
     * never called, title stays null and idVal is 0, so the query matches rows with idVal 0.
     */
    public void setArguments(String title, int idVal) {
        this.title = title;
        this.idVal = idVal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation savedInstanceState is null and the fields keep what setArguments set;
        // after recreation the saved values replace them.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            idVal = savedInstanceState.getInt("idVal");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putInt("idVal", idVal);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_student_info_detail, container, false);
        RecyclerView rv_moreStuDetail = (RecyclerView) view.findViewById(R.id.rv_moreStuDetail);
        View llNoDataFound = view.findViewById(R.id.llNoDataFound);
        setTitle(title);
        // The query runs synchronously while the view is built; no matching rows gives an empty
        // list, which takes the else branch.
        List<StudentMoreProfileDetailTable> detailList = new Select().from(StudentMoreProfileDetailTable.class)
                .where(StudentMoreProfileDetailTable_Table.idVal.eq(idVal)).queryList();
        // Exactly one of the list and the no-data view is left visible in each branch.
        if (detailList.size() > 0) {
            rv_moreStuDetail.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            rv_moreStuDetail.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_moreStuDetail.setAdapter(new StuMoreProfileDetailAdaptor(detailList));
        } else {
            rv_moreStuDetail.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Only the transition to shown resets the title, since while hidden another screen may
            // have set its own.
            setTitle(title);
        }
    }

    /**
     * Inner rather than static because onCreateViewHolder inflates with the enclosing fragment's
     * mActivity; rows are bound by position straight from the list it was given.
     */
    class StuMoreProfileDetailAdaptor extends RecyclerView.Adapter<StuMoreProfileDetailAdaptor.ViewHolder> {
        List<StudentMoreProfileDetailTable> detailList;

        public StuMoreProfileDetailAdaptor(List<StudentMoreProfileDetailTable> detailList) {
            this.detailList = detailList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stumoreprofile_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvdisplayName.setText(detailList.get(position).getDisplayTitle());
            holder.actvdisplayValue.setText(detailList.get(position).getDisplayValue());
        }

        @Override
        public int getItemCount() {
            // The row count follows the list passed in, so an empty list shows no rows, though
            // onCreateView never builds the adapter in that case.
            return detailList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView actvdisplayName, actvdisplayValue;

            public ViewHolder(View itemView) {
                super(itemView);
                actvdisplayName = (TextView) itemView.findViewById(R.id.actvdisplayName);
                actvdisplayValue = (TextView) itemView.findViewById(R.id.actvdisplayValue);
            }
        }
    }
}
