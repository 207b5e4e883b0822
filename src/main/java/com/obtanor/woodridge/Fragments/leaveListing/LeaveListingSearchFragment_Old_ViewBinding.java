/*
 * Connects each view in the search fragment's layout to its field and routes clicks to the
 * fragment's handlers, then undoes this in unbind. The constructor looks up nine views by id and
 * throws if one is missing or has the wrong type. Six of them get a DebouncingOnClickListener that
 * calls setClassList, setSearch, clearAllData, setBtnLeaveStatus or DateDialog. Those six views
 * are kept in fields so unbind can detach their listeners. unbind nulls the fragment's view fields
 * and may run only once.
 */
package com.obtanor.woodridge.Fragments.leaveListing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LeaveListingSearchFragment_Old_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private LeaveListingSearchFragment_Old target;

    /**
     * The clickable views are held here only so unbind can remove their listeners.
     */
    private View view2131296724;

    private View view2131296783;

    private View view2131296766;

    private View view2131296740;

    private View view2131296720;

    private View view2131296747;

    @UiThread
    public LeaveListingSearchFragment_Old_ViewBinding(final LeaveListingSearchFragment_Old target,
                                                  View source) {
        this.target = target;

        View view;
        // Required lookups throw with the quoted field description if the id is absent or the view
        // has another type.
        target.edt_id_no = Utils.findRequiredViewAsType(source, R.id.edt_id_no, "field 'edt_id_no'", EditText.class);
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        // One lookup serves both the field and the click handler, so its error message names both.
        view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
        target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
        view2131296724 = view;
        // The debouncing listener ignores a repeat click that arrives while an earlier one is
        // still being handled, so a quick double tap doesn't open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClassList();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'setSearch'");
        target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
        view2131296783 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'clearAllData'");
        target.btn_clear = Utils.castView(view, R.id.btn_clear, "field 'btn_clear'", Button.class);
        view2131296766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearAllData();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'setBtnLeaveStatus'");
        target.btnStatus = Utils.castView(view, R.id.btnStatus, "field 'btnStatus'", Button.class);
        view2131296740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtnLeaveStatus();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
        target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
        view2131296720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is cast to Button and passed on, so DateDialog writes into
                // whichever date button was tapped.
                target.DateDialog(Utils.<Button>castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
        target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
        view2131296747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.DateDialog(Utils.<Button>castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
            }
        });
        // The name field is bound without a click handler.
        target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveListingSearchFragment_Old target = this.target;
        // A second unbind throws instead of failing silently on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views from the destroyed layout.
        target.edt_id_no = null;
        target.iv_search = null;
        target.btnLeaveType = null;
        target.btn_search = null;
        target.btn_clear = null;
        target.btnStatus = null;
        target.btnFromDate = null;
        target.btnToDate = null;
        target.edt_name = null;

        // Listeners are removed so the views no longer call into the fragment.
        view2131296724.setOnClickListener(null);
        view2131296724 = null;
        view2131296783.setOnClickListener(null);
        view2131296783 = null;
        view2131296766.setOnClickListener(null);
        view2131296766 = null;
        view2131296740.setOnClickListener(null);
        view2131296740 = null;
        view2131296720.setOnClickListener(null);
        view2131296720 = null;
        view2131296747.setOnClickListener(null);
        view2131296747 = null;
    }
}
