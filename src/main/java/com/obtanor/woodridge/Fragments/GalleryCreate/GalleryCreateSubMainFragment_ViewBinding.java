/*
 * Connects GalleryCreateSubMainFragment to its layout: the constructor looks up fourteen required
 * views by id into the fragment's fields and wires the scope button to the fragment's
 * selectScope(). unbind() reverses this by nulling the fields and detaching the scope button's
 * listener, and it throws if called a second time. The scope button is the only view given a
 * listener here, so it is the only view this class keeps a reference to.
 */
package com.obtanor.woodridge.Fragments.GalleryCreate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class GalleryCreateSubMainFragment_ViewBinding implements Unbinder {
  private GalleryCreateSubMainFragment target;

  /**
   * Scope button kept so unbind() can remove its click listener; otherwise the anonymous listener,
   * which captures the fragment, would stay attached to the view.
   */
  private View btnScopeView;

  @UiThread
  public GalleryCreateSubMainFragment_ViewBinding(final GalleryCreateSubMainFragment target,
      View source) {
    this.target = target;

    View view;
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
    // Looked up with findRequiredView and cast separately because the same view is needed both for
    // the field and for the listener. The description names the method too, so a missing id
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_scope, "field 'btn_scope' and method 'selectScope'");
    target.btn_scope = Utils.castView(view, R.id.btn_scope, "field 'btn_scope'", Button.class);
    btnScopeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // processed, so a double tap does not run selectScope() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectScope();
      }
    });
    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerView.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.tv_choose_scope = Utils.findRequiredViewAsType(source, R.id.tv_choose_scope, "field 'tv_choose_scope'", TextView.class);
    target.btn_add_update = Utils.findRequiredViewAsType(source, R.id.btn_add_update, "field 'btn_add_update'", Button.class);
    // fb_create_query is read from id fbtn_create_gallery, not from an id that matches the field
    // name.
    target.fb_create_query = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fb_create_query'", FloatingActionButton.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", EditText.class);
    target.acsSourceType = Utils.findRequiredViewAsType(source, R.id.acsSourceType, "field 'acsSourceType'", AppCompatSpinner.class);
    target.rlOrganisation = Utils.findRequiredViewAsType(source, R.id.rlOrganisation, "field 'rlOrganisation'", RelativeLayout.class);
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
    target.llOrgLabel = Utils.findRequiredViewAsType(source, R.id.llOrgLabel, "field 'llOrgLabel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryCreateSubMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind() hits the check above.
    this.target = null;

    target.btn_delete = null;
    target.cvDelete = null;
    target.btn_scope = null;
    target.rv_gallery = null;
    target.edt_title = null;
    target.tv_choose_scope = null;
    target.btn_add_update = null;
    target.fb_create_query = null;
    target.acetRemark = null;
    target.acsSourceType = null;
    target.rlOrganisation = null;
    target.acsOrganisation = null;
    target.actvOrganisationLabel = null;
    target.llOrgLabel = null;

    // Detaching the listener breaks the link from the view back to the fragment; this is why the
    // view was kept in btnScopeView.
    btnScopeView.setOnClickListener(null);
    btnScopeView = null;
  }
}
