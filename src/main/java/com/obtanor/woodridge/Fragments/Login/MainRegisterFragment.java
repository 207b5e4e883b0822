/*
 * Takes the school registration number typed by the user and turns it into the next login step.
 * Input is trimmed, and an empty value stops at a snackbar. Otherwise the keyboard is hidden and
 * the activity is asked to resolve the number. The activity's callback then pushes
 * SecondaryRegisterFragment with that same number.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;

/**
 * First login step: the school's registration number (its OrgGroupId). MainActivity looks up and
 * stores the school's API host for it; then SecondaryRegisterFragment does the rest of the login.
 */
public class MainRegisterFragment extends BaseFragment {

    EditText edt_registration_no;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_register_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.hideTitleBar(true);
        mActivity.drawerdisable(true);
        edt_registration_no = view.findViewById(R.id.edt_registration_no);
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty and keeps stray spaces out
                // of the id passed on.
                final String orgGroupId = edt_registration_no.getText().toString().trim();
                if (orgGroupId.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter registration number");
                    return;
                }
                mActivity.hideKeyboard();
                // The next screen is pushed only from inside this Runnable, so nothing opens
                // unless getLatestOrgId runs it; orgGroupId is final so the anonymous class can
                // capture it.
                mActivity.getLatestOrgId(orgGroupId, new Runnable() {
                    @Override
                    public void run() {
                        mActivity.pushFragmentDontIgnoreCurrent(SecondaryRegisterFragment.newInstance(orgGroupId), 3);
                    }
                });
            }
        });
    }
}
