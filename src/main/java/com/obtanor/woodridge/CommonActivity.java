package com.obtanor.woodridge;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

/**
 * Base of the app's activities. Screens are fragments shown one at a time in the content frame
 * R.id.rl_content_frame: pushFragmentDontIgnoreCurrent keeps the current one on the back stack so
 * Back returns to it, pushFragmentIgnoreCurrent replaces it for good. The int picks the
 * animation: 0 none, 2 the current screen slides down out of view, 3 the new screen slides up in
 * (and down out again when Back leaves it).
 */
public class CommonActivity extends AppCompatActivity {

    public ImageButton ib_detail;
    ProgressDialog progressDialog;

    public void pushFragmentIgnoreCurrent(Fragment fragment, int animation) {
        pushFragment(fragment, animation, false);
    }

    public void pushFragmentDontIgnoreCurrent(Fragment fragment, int animation) {
        pushFragment(fragment, animation, true);
    }

    /**
     * Shared by both pushes. The animations are set before replace because setCustomAnimations
     * only applies to operations added after it.
     */
    private void pushFragment(Fragment fragment, int animation, boolean keepCurrent) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animation == 2) {
            // Animation 2 animates only the exit of the current screen; the new one appears at
            // once.
            transaction.setCustomAnimations(0, R.anim.slide_out_bottom);
        } else if (animation == 3) {
            // The arguments are enter, exit, pop enter and pop exit. Only the new screen's entry
            // and its leaving on Back are animated.
            transaction.setCustomAnimations(R.anim.slide_in_bottom, 0, 0, R.anim.slide_out_bottom);
        }
        transaction.replace(R.id.rl_content_frame, fragment);
        if (keepCurrent) {
            // Named by the screen's class, so clearBackStackUpToMyLeave can find it.
            transaction.addToBackStack(fragment.getClass().getName());
        }
        // Lets a push made after the state was saved go ahead instead of throwing; such a change
        // can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    /** Forgets every kept screen; the next push decides what shows. */
    public void clearBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Popping after the state is saved throws, so in that case the stack is left as it is.
        if (!fragmentManager.isStateSaved()) {
            // A null name with INCLUSIVE pops every entry.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void clearBackStackFragmets() {
        clearBackStack();
    }

    /** Leaves the last kept screen of the given class on top, dropping the ones pushed after it. */
    public void clearBackStackUpToMyLeave(Class fragmentClass) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            // Flag 0 keeps the named entry on top. If no entry has that name, nothing is popped.
            fragmentManager.popBackStack(fragmentClass.getName(), 0);
        }
    }

    /**
     * Pickers that a screen starts with the activity (file picker, cropper) answer here; their
     * results are handed on to the screen in the content frame.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
        // Requests a fragment starts itself carry its index in the upper 16 bits and are routed by
        // super. Only codes below 65536 are handed on here: 65537, for one, gives 1 after the
        // shift and is skipped, and negative codes give -1.
        if ((requestCode >> 16) == 0 && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void hideKeyboard() {
        // With nothing focused, the decor view still supplies a window token.
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showProgressDialog() {
        // While a dialog shows, further calls add none. Back can't cancel it.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing when no dialog is showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
