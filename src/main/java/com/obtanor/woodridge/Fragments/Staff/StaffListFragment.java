/*
 * Lists staff members read from a local DBFlow table, filtered by the logged-in user's
 * organisation, batch and user id plus a department id and a staff group, and shows either a
 * RecyclerView of them or a no-data text. The staff type and department come from the arguments
 * set by newInstance and are replaced whenever a local broadcast arrives whose action equals the
 * staff type; each broadcast runs the query again. On setup, onAttach reads the arguments and
 * registers the receiver, onViewCreated binds the views and installs an empty adapter, and
 * onActivityCreated runs the first query. The nested adapter fills each row with name, email,
 * joining date and photo, and has a pair of links that expand or collapse a subjects section.
 */
package com.obtanor.woodridge.Fragments.Staff;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.MyStaff;
import com.obtanor.woodridge.response.MyStaff_Table;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class StaffListFragment extends BaseFragment {

    /**
     * Replaced by a new adapter each time a query returns rows.
     */
    StaffListAdapter staffAdapter;

    @BindView(R.id.rvHomeWork)
    RecyclerView rvStaffList;

    @BindView(R.id.nestedView)
    NestedScrollView nestedView;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Starts empty, so the adapter installed in initComponent shows no rows until loadData runs.
     */
    List<MyStaff> staffList = new ArrayList<>();

    /**
     * These two keys name both the fragment arguments and the extras read from the broadcast
     * intent.
     */
    private static final String ARG_PARAM1 = "typeOfUser";
    private static final String ARG_PARAM2 = "DeptId";

    private String typeOfUser;
    private String DeptId;
    private RecyclerView.LayoutManager layoutManager;

    public static StaffListFragment newInstance(String typeOfUser, String DeptId) {
        StaffListFragment fragment = new StaffListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, typeOfUser);
        args.putString(ARG_PARAM2, DeptId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after onAttach has already read the same arguments, so this only reads the
        // same values again.
        if (getArguments() != null) {
            typeOfUser = getArguments().getString(ARG_PARAM1);
            DeptId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment machinery adds the returned view
        // to the container itself.
        View rootView = inflater.inflate(
                R.layout.fragment_mystaff_list, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent and loadData, since the view fields are null
        // until this call.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent(){
        // Vertical and not reversed, so the first row of the query result is at the top.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvStaffList.setLayoutManager(layoutManager);
        staffAdapter = new StaffListAdapter(mActivity, staffList);
        rvStaffList.setAdapter(staffAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so the arguments are read here to get the staff type
        // needed as the receiver's filter action.
        typeOfUser = getArguments().getString(ARG_PARAM1);
        DeptId = getArguments().getString(ARG_PARAM2);
        // The filter action is the staff type string itself, so only broadcasts whose action
        // equals that value, such as "TEACHING", reach this fragment.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br, new IntentFilter(typeOfUser));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Paired with the registration in onAttach, so the receiver stays registered while the
        // fragment is attached.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }

    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both values are overwritten from the intent's extras under the same keys as the
            // arguments before the list is queried again.
            DeptId = intent.getExtras().getString(ARG_PARAM2);
            typeOfUser = intent.getExtras().getString(ARG_PARAM1);
            loadData();
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated has already bound the views by this point, so loadData can change their
        // visibility.
        loadData();
    }

    private void loadData() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        // Any staff type other than "teaching" in any letter case maps to the group name "NON
        // TEACHING"; for example "Teaching" gives "TEACHING" and "ADMIN" gives "NON TEACHING".
        String mTypeUser = typeOfUser.equalsIgnoreCase("TEACHING") ? "TEACHING" : "NON TEACHING";
        // All five conditions are joined with AND, and the rows are sorted by IdVal ascending
        // because the second orderBy argument is true.
        staffList = new Select().
                from(MyStaff.class).
                where(MyStaff_Table.OrgId.eq(loginUser.getOrgId())).
                and(MyStaff_Table.BatchId.eq(loginUser.getBatchId())).
                and(MyStaff_Table.DepartmentId.eq(DeptId)).
                and(MyStaff_Table.UserId.eq(loginUser.getUserId())).
                and(MyStaff_Table.GroupName.eq(mTypeUser)).
                orderBy(MyStaff_Table.IdVal, true).queryList();
        // With rows, a fresh adapter is set and the list is shown; with none, both the scroll
        // container and the list are hidden and only the no-data text is shown.
        if (staffList != null && staffList.size() > 0) {
            nestedView.setVisibility(View.VISIBLE);
            staffAdapter = new StaffListAdapter(mActivity, staffList);
            rvStaffList.setAdapter(staffAdapter);
            rvStaffList.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        } else {
            nestedView.setVisibility(View.GONE);
            rvStaffList.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter that binds each MyStaff row to a staff_list_item_new view; it reads from the list
     * reference it holds, which addData can replace.
     */
    class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.ViewHolder> {

        List<MyStaff> list = new ArrayList<>();
        MainActivity mActivity;

        public StaffListAdapter(MainActivity myActivity, List<MyStaff> list) {
            this.list = list;
            this.mActivity = myActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Swaps in the given list reference and redraws every row; the list is not copied.
         */
        public void addData(List<MyStaff> mList) {
            this.list = mList;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.staff_list_item_new, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Any exception while binding a row is printed, and the row keeps whatever values were
            // set before the failure.
            try {
                final Uri uri;
                // A gender id of 1 selects the boy icon and any other value the girl icon; this
                // res: URI is the fallback image when no photo can be shown.
                if (list.get(position).getGenderId() == 1) {
                    uri = new Uri.Builder()
                            .scheme("res")
                            .path(String.valueOf(R.drawable.ic_student_boy))
                            .build();
                } else {
                    uri = new Uri.Builder()
                            .scheme("res")
                            .path(String.valueOf(R.drawable.ic_student_girl))
                            .build();
                }
                // Expanding shows the subjects and extra sections, swaps the more link for the
                // less link, and fills the subjects text only at the moment of the click.
                holder.actvViewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.ll_assignsubject.setVisibility(View.VISIBLE);
                        holder.llViewMore1.setVisibility(View.VISIBLE);
                        holder.actvViewMore.setVisibility(View.INVISIBLE);
                        holder.actvViewLess.setVisibility(View.VISIBLE);
                        // An empty subjects string is shown as "-"; the text is parsed with
                        // Html.fromHtml, so markup in the subjects renders as formatting.
                        String assignedSubs = list.get(position).getSubjects().equalsIgnoreCase("") ? "-" : list.get(position).getSubjects();
                        holder.ll_assignsubject.setVisibility(View.VISIBLE);
                        holder.tvAssignedSubs.setText(Html.fromHtml(assignedSubs));
                    }
                });

                // Collapsing hides both sections with GONE, so they take no space, and shows the
                // more link again.
                holder.actvViewLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.ll_assignsubject.setVisibility(View.GONE);
                        holder.llViewMore1.setVisibility(View.GONE);
                        holder.actvViewMore.setVisibility(View.VISIBLE);
                        holder.actvViewLess.setVisibility(View.GONE);
                    }
                });

                holder.tvName.setText(list.get(position).getName());
                // An empty email or joining date is shown as "-" instead of a blank field.
                holder.tvEmail.setText(list.get(position).getEmailId().isEmpty() ? "-" : list.get(position).getEmailId());
                String dateOfJoin = list.get(position).getDateOfJoining().equalsIgnoreCase("") ? "-" : list.get(position).getDateOfJoining();
                holder.tvDOJ.setText(dateOfJoin);
                // The photo steps have their own try, so a decode failure still shows the gender
                // icon instead of ending the whole bind.
                try {
                    // The stored photo string is turned into a bitmap by the activity's
                    // StringToBitMap; a null string, an empty string or a null bitmap each fall
                    // back to the gender icon.
                    String secondarydata = list.get(position).getEmployeePhoto();
                    if (secondarydata != null) {
                        if (secondarydata.toString().length() > 0) {
                            Bitmap mBitmap = mActivity.common_methods.StringToBitMap(secondarydata);
                            if (mBitmap != null) {
                                holder.ivUser.setImageBitmap(mBitmap);
                            }
                            else {
                                holder.ivUser.setImageURI(uri);
                            }

                        } else {
                            holder.ivUser.setImageURI(uri);
                        }
                    } else {
                        holder.ivUser.setImageURI(uri);
                    }
                }catch(Exception n){
                    n.printStackTrace();
                    holder.ivUser.setImageURI(uri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list the adapter currently holds.
            return list.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind in the constructor, so they can be used as
         * soon as onCreateViewHolder returns the holder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvName)
            TextView tvName;
            @BindView(R.id.tvEmail)
            TextView tvEmail;
            @BindView(R.id.actvViewMore)
            AppCompatTextView actvViewMore;
            @BindView(R.id.actvViewLess)
            AppCompatTextView actvViewLess;
            @BindView(R.id.tvAssignedSubs)
            TextView tvAssignedSubs;
            @BindView(R.id.tvDOJ)
            TextView tvDOJ;

            @BindView(R.id.ivUser)
            SimpleDraweeView ivUser;

            @BindView(R.id.ll_assignsubject)
            LinearLayout ll_assignsubject;
            @BindView(R.id.llViewMore1)
            LinearLayout llViewMore1;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
