/*
 * Builds a tabbed dashboard whose row of text buttons depends on per-user permission rows stored
 * locally through DBFlow. onCreateView inflates and binds the layout, reads the logged-in user's
 * id and runs one single-row query per permission. It then walks the tab groups in a fixed order
 * (fees, admission, staff, student, result, task) and hides each group the user cannot read. The
 * first readable group in that order is highlighted and its child fragment is placed in the frame,
 * which the shared isFirstButton flag tracks. Click listeners later move the highlight and swap
 * the child fragment, and onHiddenChanged reapplies the host activity's title bar and drawer
 * settings.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

/**
 * Screen fragment hosting the tab row and a frame for child dashboards; all setup happens in
 * onCreateView because the buttons it configures exist only after inflation and ButterKnife
 * binding.
 */
public class EISMainDashboard extends BaseFragment {
    /**
     * Holds the logged-in user read at view creation; the id used by the permission queries comes
     * from a separate getLoginUser call.
     */
    Login_Response_Table userBean;
    /**
     * ButterKnife.bind in onCreateView injects each button below, so these fields stay null until
     * then and must not be touched earlier.
     */
    @BindView(R.id.btnFees)
    AppCompatTextView btnFees;
    @BindView(R.id.btnFeesReceipt)
    AppCompatTextView btnFeesReceipt;
    @BindView(R.id.btnAdmissionForm)
    AppCompatTextView btnAdmissionForm;
    @BindView(R.id.btnAdmissionInquiry)
    AppCompatTextView btnAdmissionInquiry;
    @BindView(R.id.btnStaff)
    AppCompatTextView btnStaff;
    @BindView(R.id.btnStudent)
    AppCompatTextView btnStudent;
    @BindView(R.id.btnResult)
    AppCompatTextView btnResult;
    @BindView(R.id.btnTask)
    AppCompatTextView btnTask;
    /**
     * The first permission block that grants read access sets this to true, so later blocks only
     * show their buttons in the white unselected style and do not also claim the highlight or
     * replace the child fragment. It starts false for each new instance and is only ever set,
     * never reset.
     */
    boolean isFirstButton = false;

    /**
     * Results of the permission queries, one per TaskId; each is null when querySingle finds no
     * row for this user and task.
     */
    AppPermission_Table permissionBeanForFee;
    AppPermission_Table permissionBeanForAttendance;
    AppPermission_Table permissionBeanForResult;
    AppPermission_Table permissionBeanForTask;
    AppPermission_Table permissionBeanForTaskCWHW;
    AppPermission_Table permissionBeanForAdmission;
    AppPermission_Table permissionBeanForAdmissionInquiry;
    AppPermission_Table permissionBeanForStaff;
    AppPermission_Table permissionBeanForReciept;

    /**
     * Returns the inflated view after the permission-driven visibility, the initial child fragment
     * and all click listeners are set up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       // The fragment manager attaches the returned view itself, so inflation must not add it to
       // container.
       View view =  inflater.inflate(R.layout.fragment_eis_main_dashboard, container, false);
        // Binding must come before any use of the button fields below, because it fills them from
        // this view's ids.
        ButterKnife.bind(this,view);

        userBean = Common_Methods.getLoginUser(mActivity);

        // The user id is stored as a string and parsed here; Long.parseLong throws
        // NumberFormatException for a null or non-numeric id, which would stop the view from being
        // created.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // Each of these nine queries selects at most one AppPermission_Table row matching this
        // user and one fixed TaskId, and runs synchronously on the calling thread; querySingle
        // returns null when nothing matches, and the checks further down rely on that.
        permissionBeanForReciept =
                new Select().from(AppPermission_Table.class)
                        .where(AppPermission_Table_Table.UserId
                                .eq(userId))
                        .and(AppPermission_Table_Table.TaskId
                                .eq(30502L))
                        .querySingle();
        // Primary row for the fees tab; the receipt row queried above is only a fallback,
        // consulted when this one is missing.
        permissionBeanForFee =
                new Select().from(AppPermission_Table.class)
                        .where(AppPermission_Table_Table.UserId
                                .eq(userId))
                        .and(AppPermission_Table_Table.TaskId
                                .eq(30501L))
                        .querySingle();
        permissionBeanForAttendance =
                new Select().from(AppPermission_Table.class)
                        .where(AppPermission_Table_Table.UserId
                                .eq(userId))
                        .and(AppPermission_Table_Table.TaskId
                                .eq(30505L))
                        .querySingle();
        permissionBeanForResult =
                new Select().from(AppPermission_Table.class)
                        .where(AppPermission_Table_Table.UserId
                                .eq(userId))
                        .and(AppPermission_Table_Table.TaskId
                                .eq(30504L))
                        .querySingle();
        permissionBeanForTask =
                new Select().from(AppPermission_Table.class)
                        .where(AppPermission_Table_Table.UserId
                                .eq(userId))
                        .and(AppPermission_Table_Table.TaskId
                                .eq(30508L))
                        .querySingle();
        // Fallback row for the task tab, consulted only when the primary task row is absent.
        permissionBeanForTaskCWHW =
                new Select().from(AppPermission_Table.class)
                        .where(AppPermission_Table_Table.UserId
                                .eq(userId))
                        .and(AppPermission_Table_Table.TaskId
                                .eq(30607L))
                        .querySingle();
        permissionBeanForAdmission =
                new Select().from(AppPermission_Table.class)
                        .where(AppPermission_Table_Table.UserId
                                .eq(userId))
                        .and(AppPermission_Table_Table.TaskId
                                .eq(30507L))
                        .querySingle();
        // Fallback row for the admission tab, read only when the admission row is null.
        permissionBeanForAdmissionInquiry =
                new Select().from(AppPermission_Table.class)
                        .where(AppPermission_Table_Table.UserId
                                .eq(userId))
                        .and(AppPermission_Table_Table.TaskId
                                .eq(30573L))
                        .querySingle();

        // The staff group has no fallback row, so a missing row hides the staff tab outright.
        permissionBeanForStaff =
                new Select().from(AppPermission_Table.class)
                        .where(AppPermission_Table_Table.UserId
                                .eq(userId))
                        .and(AppPermission_Table_Table.TaskId
                                .eq(30506L))
                        .querySingle();


        // In the fees group a present primary row decides alone. Example: if the fee row exists
        // with Read 0 and the receipt row has Read 1, this first branch hides btnFees and the
        // receipt row is never checked; the receipt row decides only when the fee row is null.
        if (permissionBeanForFee != null){
            // Only a Read value of exactly 1 grants the tab; any other value, including 0, hides
            // it.
            if (permissionBeanForFee.getRead() == 1) {
                btnFees.setVisibility(View.VISIBLE);
                // On a fresh instance isFirstButton is still false here because fees is evaluated
                // first, so a readable fees tab takes the highlight: underline background, primary
                // text color, and its dashboard loaded into frameLayout.
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnFees.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnFees.setVisibility(View.VISIBLE);
                    // The child fragment manager scopes the loaded dashboard to this fragment;
                    // replace removes whatever child currently sits in frameLayout, and commit
                    // schedules the change rather than running it at once.
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new FeesEISDashboard());
                    transaction.commit();
                } else {
                    // Unselected style: white text and no child fragment change, because another
                    // group already owns the highlight.
                    btnFees.setTextColor(getResources().getColor(R.color.white));
                    btnFees.setVisibility(View.VISIBLE);
                }
            } else {
                btnFees.setVisibility(View.GONE);
            }
        }else if (permissionBeanForReciept != null){
            if (permissionBeanForReciept.getRead() == 1) {
                btnFees.setVisibility(View.VISIBLE);
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnFees.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnFees.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new FeesEISDashboard());
                    transaction.commit();
                } else {
                    btnFees.setTextColor(getResources().getColor(R.color.white));
                    btnFees.setVisibility(View.VISIBLE);

                }

            } else {
                btnFees.setVisibility(View.GONE);
            }
        }
        else {
            // Neither row exists, so the button is set to GONE, which also removes its space from
            // the row.
            btnFees.setVisibility(View.GONE);
        }


        // The admission group uses the same primary-then-fallback pattern, checking the inquiry
        // row only when the admission row is null. If fees already took the highlight, this group
        // only shows its button.
        if (permissionBeanForAdmission != null){

            if (permissionBeanForAdmission.getRead() == 1){

                if (!isFirstButton) {
                    isFirstButton = true;
                    btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new AdmissionFormEISDashboard());
                    transaction.commit();
                } else {
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                }
            } else {
                btnAdmissionForm.setVisibility(View.GONE);
            }
        } else if (permissionBeanForAdmissionInquiry != null){
            if (permissionBeanForAdmissionInquiry.getRead() == 1){

                if (!isFirstButton) {
                    isFirstButton = true;
                    btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new AdmissionFormEISDashboard());
                    transaction.commit();
                } else {
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                }
            } else {
                btnAdmissionForm.setVisibility(View.GONE);
            }
        } else {
            btnAdmissionForm.setVisibility(View.GONE);
        }


        // The staff group has a single row and gets the highlight only when neither fees nor
        // admission was readable.
        if (permissionBeanForStaff != null){

            if (permissionBeanForStaff.getRead() == 1){
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnStaff.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStaff.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnStaff.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new StaffEISDashboard());
                    transaction.commit();
                } else {
                    // Clearing the background leaves the button as a plain unselected tab beside
                    // the highlighted one.
                    btnStaff.setBackgroundDrawable(null);
                    btnStaff.setTextColor(getResources().getColor(R.color.white));
                    btnStaff.setVisibility(View.VISIBLE);
                }
            } else {
                btnStaff.setVisibility(View.GONE);
            }
        } else {
            btnStaff.setVisibility(View.GONE);
        }

        // The student group is driven by the row stored in permissionBeanForAttendance; it is
        // highlighted only if fees, admission and staff were all unreadable.
        if (permissionBeanForAttendance != null){

            if (permissionBeanForAttendance.getRead() == 1){
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStudent.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnStudent.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new StudentEISDashboard());
                    transaction.commit();
                } else {
                    btnStudent.setBackgroundDrawable(null);
                    btnStudent.setTextColor(getResources().getColor(R.color.white));
                    btnStudent.setVisibility(View.VISIBLE);
                }
            } else {
                btnStudent.setVisibility(View.GONE);
            }
        }else {
            btnStudent.setVisibility(View.GONE);
        }



        // Result group: a single row, fifth in priority, highlighted only when all four earlier
        // groups were unreadable.
        if (permissionBeanForResult != null){

            if (permissionBeanForResult.getRead() == 1){

                if (!isFirstButton) {
                    isFirstButton = true;
                    btnResult.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnResult.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnResult.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new ResultEISDashboard());
                    transaction.commit();
                } else {
                    btnResult.setBackgroundDrawable(null);
                    btnResult.setTextColor(getResources().getColor(R.color.white));
                    btnResult.setVisibility(View.VISIBLE);
                }
            } else {
                btnResult.setVisibility(View.GONE);
            }
        }else{
            btnResult.setVisibility(View.GONE);
        }


        // The task group comes last. If no earlier group was readable it loads TaskEISDashboard;
        // if no group at all is readable, frameLayout gets no child fragment and the six
        // permission-checked tabs all end up GONE. btnFeesReceipt and btnAdmissionInquiry keep
        // their inflated visibility, since this method never sets it.
        if (permissionBeanForTask != null){

            if (permissionBeanForTask.getRead() == 1){

                if (!isFirstButton) {
                    isFirstButton = true;
                    btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTask.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnTask.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new TaskEISDashboard());
                    transaction.commit();
                } else {
                    btnTask.setBackgroundDrawable(null);
                    btnTask.setTextColor(getResources().getColor(R.color.white));
                    btnTask.setVisibility(View.VISIBLE);
                }

            } else {
                btnTask.setVisibility(View.GONE);
            }

        }else if(permissionBeanForTaskCWHW != null){
            if (permissionBeanForTaskCWHW.getRead() == 1){

                if (!isFirstButton) {
                    isFirstButton = true;
                    btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTask.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnTask.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new TaskEISDashboard());
                    transaction.commit();
                } else {
                    btnTask.setBackgroundDrawable(null);
                    btnTask.setTextColor(getResources().getColor(R.color.white));
                    btnTask.setVisibility(View.VISIBLE);
                }

            } else {
                btnTask.setVisibility(View.GONE);
            }
        }
        else{
            btnTask.setVisibility(View.GONE);
        }



        // The host activity's title, title bar and drawer settings are applied after the tab
        // setup; onHiddenChanged repeats the same three calls so they are restored when this
        // fragment is shown again.
        mActivity.setTitle("EIS Dashboard", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        /*
        * On Click Events
        * */
        btnFees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each listener resets all eight buttons, not only the one selected before,
                // because no field records which tab is current. After any click exactly one
                // button has the underline and primary text and the other seven are plain white.
                btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);


                btnFees.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnResult.setTextColor(getResources().getColor(R.color.white));
                btnTask.setTextColor(getResources().getColor(R.color.white));

                // A new FeesEISDashboard instance replaces the current child even if the fees tab
                // was already selected, so clicking the active tab reloads it.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new FeesEISDashboard());
                transaction.commit();
            }
        });

        // This is the only place that loads FeesReceiptEISDashboard; onCreateView never selects
        // the receipt tab at start.
        btnFeesReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFeesReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnFeesReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnResult.setTextColor(getResources().getColor(R.color.white));
                btnTask.setTextColor(getResources().getColor(R.color.white));


                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new FeesReceiptEISDashboard());
                transaction.commit();
            }
        });

        // Same single-selection reset as the other listeners, then the admission form dashboard
        // replaces the frame's content.
        btnAdmissionForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnResult.setTextColor(getResources().getColor(R.color.white));
                btnTask.setTextColor(getResources().getColor(R.color.white));

                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new AdmissionFormEISDashboard());
                transaction.commit();
            }
        });

        // The inquiry tab loads AdmissionInquiryEISDashboard, whereas at view creation the inquiry
        // permission row only decided whether the admission form button was shown.
        btnAdmissionInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnAdmissionInquiry.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnResult.setTextColor(getResources().getColor(R.color.white));
                btnTask.setTextColor(getResources().getColor(R.color.white));


                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new AdmissionInquiryEISDashboard());
                transaction.commit();
            }
        });

        // Staff tab: resets the other seven buttons to plain white and loads a new
        // StaffEISDashboard.
        btnStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStaff.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnStaff.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnResult.setTextColor(getResources().getColor(R.color.white));
                btnTask.setTextColor(getResources().getColor(R.color.white));

                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new StaffEISDashboard());
                transaction.commit();
            }
        });

        // The student tab, whose visibility came from the attendance permission row, loads a new
        // StudentEISDashboard after the same reset.
        btnStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnStudent.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnResult.setTextColor(getResources().getColor(R.color.white));
                btnTask.setTextColor(getResources().getColor(R.color.white));


                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new StudentEISDashboard());
                transaction.commit();
            }
        });

        // Result tab: same reset, then a new ResultEISDashboard replaces the frame's content.
        btnResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnResult.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnResult.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnTask.setTextColor(getResources().getColor(R.color.white));

                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new ResultEISDashboard());
                transaction.commit();
            }
        });

        // The task tab is visible when either task row granted read access, and both cases share
        // this listener and the same TaskEISDashboard.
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
                btnResult.setBackgroundDrawable(null);

                btnTask.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnResult.setTextColor(getResources().getColor(R.color.white));

                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new TaskEISDashboard());
                transaction.commit();
            }
        });



      // By this point isFirstButton shows whether any group granted read access, and so whether a
      // child dashboard was committed during creation.
      return view;
    }

    /**
     * The fragment manager calls this when a hide or show transaction changes this fragment, not
     * at view creation. It runs for both values of hidden, so the title bar, drawer and title
     * settings are reapplied even while the fragment is being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Dashboard", 2);
    }
}
