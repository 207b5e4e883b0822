/*
 * Hosts a time sheet screen with two tab-like buttons that swap a child fragment in frameLayout.
 * The calendar view shows by default and on btnCalendarView; the list view shows on btnListView.
 * Each click restyles both buttons, giving the chosen one the white background and primary text
 * colour and the other the transparent outline and white text.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.emp_timetable.EmployeeTimeSheetFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.Login_Response_Table;

public class EmployeeTimeSheetMainFragment extends BaseFragment {
    @BindView(R.id.btnCalendarView)
    AppCompatTextView btnCalendarView;
    @BindView(R.id.btnListView)
    AppCompatTextView btnListView;
    /**
     * Shared by the click listeners; fragmentTransaction is replaced on each switch.
     */
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    private Login_Response_Table userBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.employeetimesheetmain, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);


        setTitle("My Time Sheet");
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);

        // The child fragment manager ties the nested fragments to this fragment's lifecycle. The
        // calendar is placed each time the view is created.
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new CalendarFragmentNew());
        fragmentTransaction.commit();

        btnCalendarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnCalendarView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));

                btnListView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnCalendarView.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnListView.setTextColor(getResources().getColor(R.color.white));
                // A FragmentTransaction can be committed only once, so each click begins a new
                // one. replace removes whatever fragment is in frameLayout, even one of the same
                // kind.
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new CalendarFragmentNew());
                fragmentTransaction.commit();
            }
        });
        btnListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnListView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));

                btnCalendarView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnListView.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCalendarView.setTextColor(getResources().getColor(R.color.white));
                fragmentTransaction = fm.beginTransaction();
                // A new EmployeeTimeSheetFragment is created on every click, so the list view does
                // not keep state from an earlier visit.
                fragmentTransaction.replace(R.id.frameLayout, new EmployeeTimeSheetFragment());
                fragmentTransaction.commit();
            }
        });

    }
}
