/*
 * Hosts a month/year switch above a container and swaps the attendance screen shown inside it. On
 * view creation it binds the two toggle buttons, puts a new AttendanceFragment into frameLayout
 * through the child fragment manager and installs the click listeners. The month button restyles
 * both toggles and loads a new AttendanceFragment. The year button applies the reverse styling and
 * loads AttendanceListFragment. Both listeners share the fm field, and fragmentTransaction is
 * overwritten with a fresh transaction on every click.
 */
package com.obtanor.woodridge.Fragments.Attendance;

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

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.Login_Response_Table;

public class AttendanceMainFragment extends BaseFragment {

    @BindView(R.id.btnMonthView)
    AppCompatTextView btnMonthView;
    @BindView(R.id.btnYearView)
    AppCompatTextView btnYearView;

    /**
     * This is the child fragment manager of this fragment, so the swapped screens are nested in
     * this fragment's lifecycle rather than the activity's.
     */
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    private Login_Response_Table userBean;

    /**
     * The framework needs this public no-argument constructor to recreate the fragment from saved
     * state.
     */
    public AttendanceMainFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.attendance_main_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);

        userBean = Common_Methods.getLoginUser(mActivity);

        fm = getChildFragmentManager();
        // The month view is loaded on start. The starting look of the two toggles comes from the
        // layout, not from this code.
        fragmentTransaction = fm.beginTransaction();
        AttendanceFragment fragment = new AttendanceFragment();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();

        btnMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected toggle gets the white rectangle and primary-colour text. The other
                // toggle gets the outline background and white text.
                btnMonthView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnYearView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnMonthView.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnYearView.setTextColor(getResources().getColor(R.color.white));
                // A new transaction is begun on each click because a committed transaction cannot
                // be committed again. Replace removes whatever frameLayout holds, so tapping the
                // already-selected button still builds a fresh AttendanceFragment.
                fragmentTransaction = fm.beginTransaction();
                AttendanceFragment fragment = new AttendanceFragment();
                fragmentTransaction.replace(R.id.frameLayout, fragment);
                fragmentTransaction.commit();
            }
        });

        btnYearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This mirrors the month listener: year takes the selected style, and the list of
                // monthly records replaces the month calendar.
                btnYearView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnMonthView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnYearView.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnMonthView.setTextColor(getResources().getColor(R.color.white));
                fragmentTransaction = fm.beginTransaction();
                AttendanceListFragment fragment = new AttendanceListFragment();
                fragmentTransaction.replace(R.id.frameLayout, fragment);
                fragmentTransaction.commit();
            }
        });


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setHeader(){
        // Only sets the activity title. Unlike the list fragment, this fragment does not set its
        // title in onViewCreated.
        mActivity.setTitle("Attendance", 2);
    }
}
