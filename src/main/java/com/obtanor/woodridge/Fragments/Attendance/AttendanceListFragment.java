/*
 * Shows a vertical list of the logged-in user's monthly attendance records, read from the local
 * DBFlow database. After the layout is inflated, onViewCreated binds the RecyclerView through
 * ButterKnife and sets up the host activity's title and bars. initComponent then installs a layout
 * manager and calls loadDataFromDb, which queries the month table filtered by the login user's id
 * and attaches an adapter. Binding must come before initComponent, since rv_attendance is null
 * until then. When the fragment is shown again after being hidden, the title and title bar are
 * restored.
 */
package com.obtanor.woodridge.Fragments.Attendance;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.AttendanceListAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.StudentAttendanceMonth_Table;
import com.obtanor.woodridge.response.StudentAttendanceMonth_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

public class AttendanceListFragment extends BaseFragment {

    @BindView(R.id.rv_attendance)
    RecyclerView rv_attendance;
    private RecyclerView.LayoutManager layoutManager;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";



    /**
     * Both strings go into the arguments bundle under param1 and param2, so the framework keeps
     * them when it recreates the fragment.
     */
    public static AttendanceListFragment newInstance(String param1, String param2) {
        AttendanceListFragment fragment = new AttendanceListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_attendance_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills rv_attendance from the view, which initComponent below depends on.
        ButterKnife.bind(this,view);
        mActivity.setTitle("Attendance", 2);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        initComponent();
    }

    public void initComponent() {
        rv_attendance.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_attendance.setLayoutManager(layoutManager);

        loadDataFromDb();

    }

    void loadDataFromDb(){
        // Only rows whose Login_UserId equals the current login user's id are read, so rows saved
        // under any other user id are left out.
        List<StudentAttendanceMonth_Table> monthYearAttencdance = new Select().from(StudentAttendanceMonth_Table.class).where(StudentAttendanceMonth_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
        // A null or empty result leaves the list with no adapter at all, so the screen stays
        // blank.
        if(monthYearAttencdance != null && monthYearAttencdance.size()>0) {
            AttendanceListAdapter adapter = new AttendanceListAdapter(mActivity, monthYearAttencdance);
            rv_attendance.setAdapter(adapter);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing does not rerun onViewCreated, so the title and title bar set there
        // are reapplied here each time the fragment becomes visible.
        if(!hidden){
            mActivity.setTitle("Attendance", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
