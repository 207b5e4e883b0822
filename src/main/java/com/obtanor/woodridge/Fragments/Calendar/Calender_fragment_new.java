/*
 * A calendar screen with three toggle buttons that switch a child container between the calendar,
 * month and year views. When the view is created, a Calender_fragment goes into frameLayout. Each
 * button restyles all three buttons, giving the pressed one the white rectangle background and
 * primary-colour text and the others the outline background and white text, then replaces the
 * container's content. The month view receives the text of the static
 * Calender_fragment.tvMonthAndYear, so it depends on the calendar view having filled that text.
 * The fm and fragmentTransaction fields are shared by all three click handlers.
 */
package com.obtanor.woodridge.Fragments.Calendar;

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

public class Calender_fragment_new extends BaseFragment {
    @BindView(R.id.btnCalendar)
    AppCompatTextView btnCalendar;
    @BindView(R.id.btnMonthView)
    AppCompatTextView btnMonthView;
    @BindView(R.id.btnYearView)
    AppCompatTextView btnYearView;
    private Login_Response_Table userBean;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_calender_new, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);

        userBean = Common_Methods.getLoginUser(mActivity);

        // The child fragment manager ties the inner pages to this fragment, so they are removed
        // together with it.
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();

        // Shows the calendar page by default; the layout itself sets the buttons' starting look to
        // match.
        fragmentTransaction.replace(R.id.frameLayout, new Calender_fragment());
        fragmentTransaction.commit();

        btnCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnCalendar.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnMonthView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnYearView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnCalendar.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnMonthView.setTextColor(getResources().getColor(R.color.white));
                btnYearView.setTextColor(getResources().getColor(R.color.white));
                // A fresh transaction is begun on each click, because committing the same
                // FragmentTransaction twice throws IllegalStateException.
                fragmentTransaction = fm.beginTransaction();
                // replace removes the current page and adds a new Calender_fragment instance, so
                // that page's state is not kept between clicks.
                fragmentTransaction.replace(R.id.frameLayout, new Calender_fragment());
                fragmentTransaction.commit();

            }
        });

        btnMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnMonthView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCalendar.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnYearView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnMonthView.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCalendar.setTextColor(getResources().getColor(R.color.white));
                btnYearView.setTextColor(getResources().getColor(R.color.white));
                MonthlyViewFragment monthlyViewFragment = new MonthlyViewFragment();
                // The month handed over is whatever the shared tvMonthAndYear shows at click time,
                // with surrounding spaces trimmed.
                monthlyViewFragment.setArguments(Calender_fragment.tvMonthAndYear.getText().toString().trim());
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, monthlyViewFragment);
                fragmentTransaction.commit();

            }
        });

        btnYearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnYearView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCalendar.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnMonthView.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnYearView.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCalendar.setTextColor(getResources().getColor(R.color.white));
                btnMonthView.setTextColor(getResources().getColor(R.color.white));
                // A new yearly page is built on each click and receives no arguments.
                YearlyViewFragment yearlyViewFragment = new YearlyViewFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, yearlyViewFragment);
                fragmentTransaction.commit();

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sets the activity title to "Calendar" using mode 2, as the sibling calendar screens do.
     */
    public void setHeader() {
        mActivity.setTitle("Calendar", 2);
    }
}
