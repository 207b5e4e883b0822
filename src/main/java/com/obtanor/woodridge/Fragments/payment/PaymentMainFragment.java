/*
 * Hosts the payment screen: two tab-like buttons swap child fragments inside frameLayout.
 * onViewCreated binds the views and shows PaymentPrimaryFragment first. It then reads the user's
 * permission row from the local DBFlow table to decide whether the transaction button shows and
 * the payment button is enabled. Each click restyles the pair so the chosen button looks selected,
 * then replaces the child fragment. fm and fragmentTransaction are shared across clicks, and each
 * click begins a new transaction because a committed one cannot be reused.
 */
package com.obtanor.woodridge.Fragments.payment;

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
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

public class PaymentMainFragment extends BaseFragment {
    @BindView(R.id.btnPayment)
    AppCompatTextView btnPayment;
    @BindView(R.id.btnTransaction)
    AppCompatTextView btnTransaction;
    private Login_Response_Table userBean;
    /**
     * Stays 0 until onViewCreated parses the logged-in user's id.
     */
    private long userId = 0;
    /**
     * Null when no permission row matches the user and task. The checks below treat that the same
     * as a row without execute rights.
     */
    private AppPermission_Table permissionBeanForTransactionList;


    FragmentManager fm;
    FragmentTransaction fragmentTransaction;




    public PaymentMainFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment_main, container, false);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because the permission checks below touch btnPayment and
        // btnTransaction.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The child fragment manager ties the swapped fragments to this fragment's lifecycle
        // rather than the activity's.
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new PaymentPrimaryFragment());
        fragmentTransaction.commit();
        // Long.parseLong throws NumberFormatException if the stored user id is not numeric.
        userId = Long.parseLong((common_methods.getLoginUser(mActivity).getUserId()));
        // task 30630: transaction list permission
        permissionBeanForTransactionList = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30630L))
                .querySingle();
        // Only a row with execute equal to 1 shows the transaction button and enables payment. A
        // missing row or any other value, such as 0, disables payment and hides the transaction
        // button. Both buttons hang on this one permission.
        if (permissionBeanForTransactionList != null) {
            if(permissionBeanForTransactionList.getExecute()==1) {
                btnTransaction.setVisibility(View.VISIBLE);
                btnPayment.setEnabled(true);
            }
            else {
                btnPayment.setEnabled(false);
                btnTransaction.setVisibility(View.GONE);
            }
        }
        else{
            btnPayment.setEnabled(false);
            btnTransaction.setVisibility(View.GONE);
        }


        btnPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected button gets the white rectangle and the primary text color. The
                // other one gets the outline and white text.
                btnPayment.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnTransaction.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));

                btnPayment.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnTransaction.setTextColor(getResources().getColor(R.color.white));
                // A fresh transaction is begun on each click. commit schedules the replacement
                // rather than running it at once.
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new PaymentPrimaryFragment());
                fragmentTransaction.commit();
            }
        });

        btnTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnTransaction.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnPayment.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnTransaction.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnPayment.setTextColor(getResources().getColor(R.color.white));

                // A new list fragment is made on each click, so switching back reloads it rather
                // than restoring the earlier one.
                TransacationListFragment transactionListFragment = new TransacationListFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,transactionListFragment);
                fragmentTransaction.commit();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    public void setHeader() {
        // Sets the activity title to "Payment" through the host activity's own two-argument
        // setTitle.
        mActivity.setTitle("Payment", 2);
    }

}
