/*
 * Shows the read-only details of one behaviour record. A caller hands in a
 * BehaviourSearchList_Table through setArguments, and onCreateView copies seven of its getters
 * into text views bound by Butter Knife. The bean lives only in a field, so it is null after the
 * fragment is recreated. For that case, onSaveInstanceState stores the seven displayed texts under
 * keys matching the field names, and onCreateView restores from those keys when no bean is
 * present.
 */
package com.obtanor.woodridge.Fragments.createBehavior;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.BehaviourSearchList_Table;

public class CreateBehaviourDetailFragment extends Fragment {

    @BindView(R.id.actvIdNo)
    AppCompatTextView actvIdNo;

    @BindView(R.id.actvStudentName)
    AppCompatTextView actvStudentName;

    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;

    @BindView(R.id.actvType)
    AppCompatTextView actvType;

    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;

    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;

    @BindView(R.id.actvRemark)
    AppCompatTextView actvRemark;

    /**
     * Set only by setArguments and not written to any Bundle, so it does not survive recreation of
     * the fragment.
     */
    BehaviourSearchList_Table behaviourBean;

    /**
     * Overloads Fragment.setArguments(Bundle) rather than overriding it, and does not touch the
     * framework's arguments Bundle. It must be called before onCreateView for the bean to be
     * shown.
     */
    public void setArguments(BehaviourSearchList_Table beanInfo) {
        this.behaviourBean = beanInfo;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_create_behaviour_detail, container, false);
        // Binding must come before any setText, since the text view fields stay null until
        // ButterKnife.bind fills them through CreateBehaviourDetailFragment_ViewBinding. The
        // returned Unbinder is not kept.
        ButterKnife.bind(this, rootView);

        // Without a bean, the texts kept in onSaveInstanceState are shown instead.
        if (behaviourBean == null && savedInstanceState != null) {
            // Each key read here matches a key written in onSaveInstanceState; a key that is
            // absent yields null text.
            actvIdNo.setText(savedInstanceState.getCharSequence("actvIdNo"));
            actvStudentName.setText(savedInstanceState.getCharSequence("actvStudentName"));
            actvClass.setText(savedInstanceState.getCharSequence("actvClass"));
            actvType.setText(savedInstanceState.getCharSequence("actvType"));
            actvDate.setText(savedInstanceState.getCharSequence("actvDate"));
            actvTitle.setText(savedInstanceState.getCharSequence("actvTitle"));
            actvRemark.setText(savedInstanceState.getCharSequence("actvRemark"));
            return rootView;
        }
        // Reached whenever a bean is set, even if saved state exists, so the bean takes priority
        // over the saved texts. On first creation, a bean must already be set, as nothing else
        // supplies one when savedInstanceState is null.
        actvIdNo.setText(behaviourBean.getIdNo());
        actvStudentName.setText(behaviourBean.getStudentName());
        actvClass.setText(behaviourBean.getClassDiv());
        actvType.setText(behaviourBean.getBehaviourTypeTitle());
        actvDate.setText(behaviourBean.getBehaviourDate());
        actvTitle.setText(behaviourBean.getBehaviourTitle());
        actvRemark.setText(behaviourBean.getBehaviourRemark());

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skips saving while the views have not been bound, such as when state is saved before
        // onCreateView has run. Checking actvIdNo alone is enough because the binding assigns all
        // seven fields together.
        if (actvIdNo != null) {
            outState.putCharSequence("actvIdNo", actvIdNo.getText());
            outState.putCharSequence("actvStudentName", actvStudentName.getText());
            outState.putCharSequence("actvClass", actvClass.getText());
            outState.putCharSequence("actvType", actvType.getText());
            outState.putCharSequence("actvDate", actvDate.getText());
            outState.putCharSequence("actvTitle", actvTitle.getText());
            outState.putCharSequence("actvRemark", actvRemark.getText());
        }
    }
}
