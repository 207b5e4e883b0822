/*
 * Builds a tabbed dashboard whose tabs depend on the logged-in user's permission rows read from
 * the local DBFlow table AppPermission_Table. onCreateView fetches one row per task id and then
 * walks five tab groups in a fixed order (Fees, Admission, Staff, Student, Task). Each group is
 * hidden unless its row grants read access. The first readable group is styled as selected and its
 * fragment is placed in R.id.frameLayout. Click listeners then switch the highlight and replace
 * the child fragment, and the activity title, title bar and drawer are set both at creation and
 * whenever the hidden state changes.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.StaffMISDashboardNew;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

/**
 * Seven text views act as tabs over one child container. The selected tab has the
 * bottom_line_white background with colorPrimary text, and the other tabs have no background with
 * white text.
 */
public class MISMainDashboard extends BaseFragment{
    @BindView(R.id.btnFees)
    AppCompatTextView btnFees;
    /**
     * onCreateView never changes this tab's visibility, so the layout's own setting applies; its
     * click opens the same fragment as btnFees.
     */
    @BindView(R.id.btnFeesReceipt)
    AppCompatTextView btnFeesReceipt;
    /**
     * Its visibility comes from the admission row, or from the admission-inquiry row when no
     * admission row exists.
     */
    @BindView(R.id.btnAdmissionForm)
    AppCompatTextView btnAdmissionForm;
    /**
     * onCreateView never changes this tab's visibility; its click opens the same fragment as
     * btnAdmissionForm.
     */
    @BindView(R.id.btnAdmissionInquiry)
    AppCompatTextView btnAdmissionInquiry;
    @BindView(R.id.btnStaff)
    AppCompatTextView btnStaff;
    @BindView(R.id.btnStudent)
    AppCompatTextView btnStudent;
    /**
     * Its visibility comes from the row for task 30508, or from the row for 30607 when the first
     * is absent.
     */
    @BindView(R.id.btnTask)
    AppCompatTextView btnTask;
    /**
     * Each field holds the matching permission row for the current user, or null when the query
     * found none. All are refreshed on every onCreateView.
     */
    AppPermission_Table permissionBeanForReciept,permissionBeanForFee,permissionBeanForAttendance,permissionBeanForTask,
            permissionBeanForTaskCWHW,permissionBeanForAdmission,permissionBeanForStaff,permissionBeanForAdmissionInquiry;
    Login_Response_Table userBean;
    // The first tab the user may read becomes the selected one
    boolean isFirstButton=false;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay
     * public and take no arguments.
     */
    public MISMainDashboard() {

    }

    /**
     * Inflates the layout, binds views, then configures the tabs in a fixed order. The order
     * decides which readable tab is selected first. Listeners are attached after the tabs are
     * configured, and the inflated root is returned to the framework.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_mis_main_dashboard, container, false);
        // Must run before any button field is touched; every later line dereferences the bound
        // views.
        ButterKnife.bind(this,view);

        userBean = Common_Methods.getLoginUser(mActivity);
        // Permission rows of the logged-in user, looked up by task id
        long userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // querySingle returns the first matching row or null, and the null checks below treat null
        // as "no access". Each lookup filters on both the user id and a fixed task id.
        permissionBeanForReciept = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30502L)).querySingle();
        permissionBeanForFee = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30501L)).querySingle();
        permissionBeanForAttendance = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30505L)).querySingle();
        permissionBeanForTask = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30508L)).querySingle();
        permissionBeanForTaskCWHW = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30607L)).querySingle();
        permissionBeanForAdmission = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30507L)).querySingle();
        permissionBeanForAdmissionInquiry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30573L)).querySingle();
        permissionBeanForStaff = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30506L)).querySingle();

        // The fee row takes precedence: the receipt row is consulted only when no fee row exists.
        // Example: a fee row with read 0 and a receipt row with read 1 still hides btnFees,
        // because the else-if is never reached.
        if(permissionBeanForFee!=null){
            if(permissionBeanForFee.getRead()==1) {
                btnFees.setVisibility(View.VISIBLE);
                // Only the first group whose row has read == 1 enters this branch. Later groups
                // see the flag set and are shown unselected.
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnFees.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnFees.setVisibility(View.VISIBLE);

                    // replace swaps out whatever child fragment R.id.frameLayout holds. commit
                    // schedules the change rather than running it immediately.
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new FeesMISDashboardFragment());
                    ft.commit();
                } else {
                    btnFees.setTextColor(getResources().getColor(R.color.white));
                    btnFees.setVisibility(View.VISIBLE);
                }
            }else{
                btnFees.setVisibility(View.GONE);
            }
        }else if(permissionBeanForReciept!=null){
            if(permissionBeanForReciept.getRead()==1) {
                btnFees.setVisibility(View.VISIBLE);
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnFees.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnFees.setVisibility(View.VISIBLE);

                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new FeesMISDashboardFragment());
                    ft.commit();
                } else {
                    btnFees.setTextColor(getResources().getColor(R.color.white));
                    btnFees.setVisibility(View.VISIBLE);
                }
            }else{
                btnFees.setVisibility(View.GONE);
            }
        }else{
            // Neither row exists, so the user has no fee-related access and the tab is removed
            // from layout.
            btnFees.setVisibility(View.GONE);
        }

        // The second group in selection order. It is selected only if the fee group did not
        // already claim the flag.
        if(permissionBeanForAdmission!=null){
            if(permissionBeanForAdmission.getRead()==1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnAdmissionForm.setVisibility(View.VISIBLE);

                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new AdmissionMISDashboardFragment());
                    ft.commit();
                } else {
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                }
            }else{
                btnAdmissionForm.setVisibility(View.GONE);
            }
        }else if(permissionBeanForAdmissionInquiry!=null){
            if(permissionBeanForAdmissionInquiry.getRead()==1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnAdmissionForm.setVisibility(View.VISIBLE);

                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new AdmissionMISDashboardFragment());
                    ft.commit();
                } else {
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                }
            }else{
                btnAdmissionForm.setVisibility(View.GONE);
            }
        }else{
            btnAdmissionForm.setVisibility(View.GONE);
        }

        // The Staff group has no fallback row: a missing row or read != 1 hides the tab. Example:
        // no fee or admission rows plus a staff row with read 1 makes Staff the selected tab and
        // commits StaffMISDashboardNew.
        if(permissionBeanForStaff!=null){
            if(permissionBeanForStaff.getRead()==1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnStaff.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStaff.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnStaff.setVisibility(View.VISIBLE);

                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new StaffMISDashboardNew());
                    ft.commit();
                } else {
                    // This unselected branch explicitly clears the background, unlike the fee and
                    // admission branches.
                    btnStaff.setBackgroundDrawable(null);
                    btnStaff.setTextColor(getResources().getColor(R.color.white));
                    btnStaff.setVisibility(View.VISIBLE);
                }
            }else{
                btnStaff.setVisibility(View.GONE);
            }
        }else{
            btnStaff.setVisibility(View.GONE);
        }

        // The row for task 30505 controls the Student tab, which shows
        // StudentMISDashboardFragment.
        if(permissionBeanForAttendance!=null){
            if(permissionBeanForAttendance.getRead()==1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStudent.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnStudent.setVisibility(View.VISIBLE);

                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new StudentMISDashboardFragment());
                    ft.commit();
                } else {
                    btnStudent.setBackgroundDrawable(null);
                    btnStudent.setTextColor(getResources().getColor(R.color.white));
                    btnStudent.setVisibility(View.VISIBLE);
                }
            }else{
                btnStudent.setVisibility(View.GONE);
            }
        }else{
            btnStudent.setVisibility(View.GONE);
        }

        // The last group in order, so it is selected only when no earlier group was readable. If
        // no group at all has read == 1, no tab is selected and frameLayout gets no child fragment
        // from this method.
        if(permissionBeanForTask!=null){
            if(permissionBeanForTask.getRead()==1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTask.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnTask.setVisibility(View.VISIBLE);

                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new TaskMISDashboardFragment());
                    ft.commit();
                } else {
                    btnTask.setBackgroundDrawable(null);
                    btnTask.setTextColor(getResources().getColor(R.color.white));
                    btnTask.setVisibility(View.VISIBLE);
                }
            }else{
                btnTask.setVisibility(View.GONE);
            }
        }else if(permissionBeanForTaskCWHW!=null){
            if(permissionBeanForTaskCWHW.getRead()==1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTask.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnTask.setVisibility(View.VISIBLE);

                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new TaskMISDashboardFragment());
                    ft.commit();
                } else {
                    btnTask.setBackgroundDrawable(null);
                    btnTask.setTextColor(getResources().getColor(R.color.white));
                    btnTask.setVisibility(View.VISIBLE);
                }
            }else{
                btnTask.setVisibility(View.GONE);
            }
        }else{
            btnTask.setVisibility(View.GONE);
        }

        // The same three activity calls are repeated in onHiddenChanged, so title and chrome are
        // restored when this fragment is shown again.
        mActivity.setTitle("MIS Dashboard", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each click listener sets the same seven-tab styling: the clicked tab is highlighted and
        // the other six lose their background and get white text. Then the child fragment is
        // replaced. Listeners do not recheck permissions; they rely on hidden tabs being
        // unclickable.
        btnFees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnFees.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnTask.setTextColor(getResources().getColor(R.color.white));

                // A new fragment instance is created on every click, so repeated taps on the same
                // tab rebuild its content.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new FeesMISDashboardFragment());
                ft.commit();
            }
        });
        // Styles the receipt tab as selected but shows the same FeesMISDashboardFragment as
        // btnFees.
        btnFeesReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFeesReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnFeesReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnTask.setTextColor(getResources().getColor(R.color.white));

                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new FeesMISDashboardFragment());
                ft.commit();
            }
        });
        // Admission form and admission inquiry both map to AdmissionMISDashboardFragment; only the
        // highlighted tab differs.
        btnAdmissionForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnTask.setTextColor(getResources().getColor(R.color.white));

                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new AdmissionMISDashboardFragment());
                ft.commit();
            }
        });
        // Same pattern as btnAdmissionForm, with the inquiry tab highlighted.
        btnAdmissionInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnAdmissionInquiry.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnTask.setTextColor(getResources().getColor(R.color.white));

                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new AdmissionMISDashboardFragment());
                ft.commit();
            }
        });
        // Staff tab shows StaffMISDashboardNew from the attendance dashboard package.
        btnStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStaff.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnStaff.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnTask.setTextColor(getResources().getColor(R.color.white));

                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new StaffMISDashboardNew());
                ft.commit();
            }
        });
        // Student tab shows StudentMISDashboardFragment, matching the fragment committed when the
        // attendance row makes Student the first selected tab.
        btnStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnStudent.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnTask.setTextColor(getResources().getColor(R.color.white));

                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new StudentMISDashboardFragment());
                ft.commit();
            }
        });
        // Task tab shows TaskMISDashboardFragment whichever of its two permission rows granted
        // access.
        btnTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);

                btnTask.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));

                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new TaskMISDashboardFragment());
                ft.commit();
            }
        });

        // The root view is returned after all listeners are attached.
        return view;
    }

    /**
     * Called on both hide and show transitions. The title, title bar and drawer state are
     * re-applied each time, whichever direction the change went.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("MIS Dashboard", 2);
    }
}
