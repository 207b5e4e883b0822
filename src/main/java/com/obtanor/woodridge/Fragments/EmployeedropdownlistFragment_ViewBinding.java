/*
 * Binds the seven view fields of EmployeedropdownlistFragment (the date arrows, the date label,
 * three spinners and the Next button) to views looked up by id in the given root view. Each lookup
 * uses Utils.findRequiredViewAsType, which throws if the view is missing or has another type, so
 * the layout must contain all seven ids. unbind drops the target reference and nulls every field.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.widgets.PoppinsRegAppCompatTextView;

public class EmployeedropdownlistFragment_ViewBinding implements Unbinder {
    private EmployeedropdownlistFragment target;

    @UiThread
    public EmployeedropdownlistFragment_ViewBinding(EmployeedropdownlistFragment target, View source) {
        this.target = target;

        target.ibPreviousDropDown = Utils.findRequiredViewAsType(source, R.id.ibPreviousDropDown, "field 'ibPreviousDropDown'", AppCompatImageView.class);
        target.ibNextDropDown = Utils.findRequiredViewAsType(source, R.id.ibNextDropDown, "field 'ibNextDropDown'", AppCompatImageView.class);
        target.tvDateDropDown = Utils.findRequiredViewAsType(source, R.id.tvDateDropDown, "field 'tvDateDropDown'", PoppinsRegAppCompatTextView.class);
        target.spnOrganization = Utils.findRequiredViewAsType(source, R.id.spnOrganization, "field 'spnOrganization'", Spinner.class);
        target.spnDepartment = Utils.findRequiredViewAsType(source, R.id.spnDepartment, "field 'spnDepartment'", Spinner.class);
        target.spnStatusDropDown = Utils.findRequiredViewAsType(source, R.id.spnStatusDropDown, "field 'spnStatusDropDown'", Spinner.class);
        target.btn_nextDropDown = Utils.findRequiredViewAsType(source, R.id.btn_nextDropDown, "field 'btn_nextDropDown'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmployeedropdownlistFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a second unbind call hits the check above
        // and throws IllegalStateException.
        this.target = null;

        target.ibPreviousDropDown = null;
        target.ibNextDropDown = null;
        target.tvDateDropDown = null;
        target.spnOrganization = null;
        target.spnDepartment = null;
        target.spnStatusDropDown = null;
        target.btn_nextDropDown = null;
    }
}
