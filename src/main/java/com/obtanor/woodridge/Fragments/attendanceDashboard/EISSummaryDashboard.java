/*
 * Shows a tab row of up to five summary buttons (employee, student, user, transport, library) and
 * hosts the chosen summary fragment in the child container R.id.frameLayout. Whether each button
 * appears depends on permission rows stored locally for the logged-in user. onCreateView binds the
 * views and runs one database query per button. It then walks the buttons in a fixed order: the
 * first readable one is highlighted and its fragment loaded, later readable ones are shown
 * unselected, and unreadable ones are hidden. The flag isFirstButton carries that choice from
 * block to block. Each click handler repeats the highlight pattern for its own button and swaps
 * the child fragment.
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
import com.obtanor.woodridge.Fragments.SummarizeDashboard.EmployeeSummarizedDashboardFragment;
import com.obtanor.woodridge.Fragments.SummarizeDashboard.LibrarySummarizedDashboardFragment;
import com.obtanor.woodridge.Fragments.SummarizeDashboard.StudentSummarizedDashboardFragment;
import com.obtanor.woodridge.Fragments.SummarizeDashboard.TransportSummarizedDashboardFragment;
import com.obtanor.woodridge.Fragments.SummarizeDashboard.UserSummarizedDashboardFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

/**
 * Relies on mActivity from BaseFragment being set before onCreateView. The user lookup, title and
 * drawer calls all go through it without a null check.
 */
public class EISSummaryDashboard extends BaseFragment {

    @BindView(R.id.btnEmployee)
    AppCompatTextView btnEmployee;
    @BindView(R.id.btnStudent)
    AppCompatTextView btnStudent;
    @BindView(R.id.btnUser)
    AppCompatTextView btnUser;
    @BindView(R.id.btnTransport)
    AppCompatTextView btnTransport;
    @BindView(R.id.btnLibrary)
    AppCompatTextView btnLibrary;
    /**
     * Filled from the login user at view creation. The user id used for the queries is read
     * through a separate getLoginUser call.
     */
    Login_Response_Table userBean;
    /**
     * One permission row per button, each fetched by user id and a fixed task id. A missing row
     * and a row without read access both hide the matching button.
     */
    AppPermission_Table permissionBeanForEmployee, permissionBeanForStudent,permissionBeanForUser,permissionBeanForTransport,permissionBeanForLibrary;
    /**
     * Becomes true once the first readable button has been highlighted, so each later block shows
     * its button unselected. It starts false when the fragment object is constructed.
     */
    boolean isFirstButton = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_eis_summary_dashboard, container, false);
        // Binding must come before the permission checks, because every branch below writes to the
        // bound buttons.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The login user's id is held as a string. Long.parseLong throws NumberFormatException if
        // it is not a plain decimal number, and view creation then fails.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // querySingle returns the first matching row, or null when none matches. The five queries
        // differ only in the task id, and each result decides the state of one button below.
        permissionBeanForEmployee = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30703L)).querySingle();
        permissionBeanForStudent = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30706L)).querySingle();
        permissionBeanForUser = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30540L)).querySingle();
        permissionBeanForTransport = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30542L)).querySingle();
        permissionBeanForLibrary = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30541L)).querySingle();
        // The five blocks run in a fixed order, and that order picks the default tab. For example,
        // if the employee row is missing but the student row has read equal to 1, the student
        // button becomes the highlighted tab and StudentSummarizedDashboardFragment is loaded.
        if (permissionBeanForEmployee != null) {
            // Only a read value of exactly 1 counts as access. Any other value hides the button,
            // just as a missing row does.
            if (permissionBeanForEmployee.getRead() == 1) {
                btnEmployee.setVisibility(View.VISIBLE);
                if (!isFirstButton) {
                    isFirstButton = true;
                    // A highlighted tab has the bottom_line_white background and colorPrimary
                    // text. Unselected tabs get white text and, in the later blocks, no
                    // background.
                    btnEmployee.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnEmployee.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnEmployee.setVisibility(View.VISIBLE);
                    // replace through the child fragment manager puts the summary inside this
                    // fragment's own container. If no row grants read access, no transaction runs
                    // here and the container stays empty.
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new EmployeeSummarizedDashboardFragment());
                    ft.commit();
                } else {
                    btnEmployee.setTextColor(getResources().getColor(R.color.white));
                    btnEmployee.setVisibility(View.VISIBLE);
                }
            } else {
                btnEmployee.setVisibility(View.GONE);
            }
        } else {
            btnEmployee.setVisibility(View.GONE);
        }
        //student
        if (permissionBeanForStudent != null) {
            if (permissionBeanForStudent.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStudent.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnStudent.setVisibility(View.VISIBLE);
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new StudentSummarizedDashboardFragment());
                    ft.commit();
                } else {
                    // Clearing the background keeps only the first readable tab underlined.
                    btnStudent.setBackgroundDrawable(null);
                    btnStudent.setTextColor(getResources().getColor(R.color.white));
                    btnStudent.setVisibility(View.VISIBLE);
                }
            } else {
                btnStudent.setVisibility(View.GONE);
            }
        } else {
            btnStudent.setVisibility(View.GONE);
        }
        //user
        if (permissionBeanForUser != null) {
            if (permissionBeanForUser.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnUser.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnUser.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnUser.setVisibility(View.VISIBLE);
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new UserSummarizedDashboardFragment());
                    ft.commit();
                } else {
                    btnUser.setBackgroundDrawable(null);
                    btnUser.setTextColor(getResources().getColor(R.color.white));
                    btnUser.setVisibility(View.VISIBLE);
                }
            } else {
                btnUser.setVisibility(View.GONE);
            }
        } else {
            btnUser.setVisibility(View.GONE);
        }
        //transport
        if (permissionBeanForTransport != null) {
            if (permissionBeanForTransport.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnTransport.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTransport.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnTransport.setVisibility(View.VISIBLE);
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new TransportSummarizedDashboardFragment());
                    ft.commit();
                } else {
                    btnTransport.setBackgroundDrawable(null);
                    btnTransport.setTextColor(getResources().getColor(R.color.white));
                    btnTransport.setVisibility(View.VISIBLE);
                }
            } else {
                btnTransport.setVisibility(View.GONE);
            }
        } else {
            btnTransport.setVisibility(View.GONE);
        }
        //library
        if (permissionBeanForLibrary != null) {
            if (permissionBeanForLibrary.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnLibrary.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnLibrary.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnLibrary.setVisibility(View.VISIBLE);
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new LibrarySummarizedDashboardFragment());
                    ft.commit();
                } else {
                    btnLibrary.setBackgroundDrawable(null);
                    btnLibrary.setTextColor(getResources().getColor(R.color.white));
                    btnLibrary.setVisibility(View.VISIBLE);
                }
            } else {
                btnLibrary.setVisibility(View.GONE);
            }
        } else {
            btnLibrary.setVisibility(View.GONE);
        }
        // Title, title bar and drawer state are set for the first display. onHiddenChanged repeats
        // these calls because a fragment that is hidden and then shown again does not pass through
        // onCreateView.
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Each of the five click handlers puts every tab back to the unselected look, highlights
        // its own button, and replaces the child fragment with a new instance. Switching tabs
        // therefore always rebuilds the summary rather than reusing an earlier one. Buttons set to
        // GONE above receive no clicks, so their handlers are unreachable.
        btnEmployee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnEmployee.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnStudent.setBackgroundDrawable(null);
                btnUser.setBackgroundDrawable(null);
                btnTransport.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnEmployee.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnUser.setTextColor(getResources().getColor(R.color.white));
                btnTransport.setTextColor(getResources().getColor(R.color.white));
                btnLibrary.setTextColor(getResources().getColor(R.color.white));
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new EmployeeSummarizedDashboardFragment());
                ft.commit();
            }
        });
        btnStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnEmployee.setBackgroundDrawable(null);
                btnUser.setBackgroundDrawable(null);
                btnTransport.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnStudent.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnEmployee.setTextColor(getResources().getColor(R.color.white));
                btnUser.setTextColor(getResources().getColor(R.color.white));
                btnTransport.setTextColor(getResources().getColor(R.color.white));
                btnLibrary.setTextColor(getResources().getColor(R.color.white));
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new StudentSummarizedDashboardFragment());
                ft.commit();
            }
        });
        btnUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnUser.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnEmployee.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTransport.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnUser.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnEmployee.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnTransport.setTextColor(getResources().getColor(R.color.white));
                btnLibrary.setTextColor(getResources().getColor(R.color.white));
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new UserSummarizedDashboardFragment());
                ft.commit();
            }
        });
        btnTransport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnTransport.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnEmployee.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnUser.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnTransport.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnEmployee.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnUser.setTextColor(getResources().getColor(R.color.white));
                btnLibrary.setTextColor(getResources().getColor(R.color.white));
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new TransportSummarizedDashboardFragment());
                ft.commit();
            }
        });
        btnLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnLibrary.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnEmployee.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnUser.setBackgroundDrawable(null);
                btnTransport.setBackgroundDrawable(null);
                btnLibrary.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnEmployee.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnUser.setTextColor(getResources().getColor(R.color.white));
                btnTransport.setTextColor(getResources().getColor(R.color.white));
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new LibrarySummarizedDashboardFragment());
                ft.commit();
            }
        });
        // When a tab was readable, the returned view carries a pending commit for the first
        // summary fragment. commit is asynchronous, so that child is attached after this method
        // returns.
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // The same title, title bar and drawer state are applied whether hidden is true or false.
        // They are restored whenever this fragment is shown again after another screen has changed
        // them.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Summary", 2);
    }

}
