/*
 * Shows the accounts signed in on this device as a swipeable list. Each row has a photo, the
 * school name, ID and class or employee code and department, and a delete icon. Tapping a row
 * makes that account the current user in the local login table and opens a new dashboard. Deleting
 * needs confirmation and a connection, then unregisters the user and push token on the server and
 * wipes that user's local tables. After that it either makes another logged-in user current or
 * restarts MainActivity, and finally asks the owning fragment to reload.
 */
package com.obtanor.woodridge.Adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.obtanor.woodridge.DB.VIDYALAYA_DB;
import com.obtanor.woodridge.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.woodridge.Fragments.ManageAccountFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table_Table;
import com.obtanor.woodridge.response.ManageAccData;
import com.obtanor.woodridge.response.RegisterResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Built on the swipe library's adapter so each row can slide open to show its controls;
 * getSwipeLayoutResourceId tells it which child view is the swipe layout.
 */
public class ManageAccountsAdapter extends RecyclerSwipeAdapter<ManageAccountsAdapter.ViewHolder> {
    public boolean isGrid = false;
    /**
     * Swipe state helper from the library, created with this adapter as its owner.
     */
    protected SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);
    ManageAccountFragment mf;
    MainActivity mActivity;
    List<ManageAccData> list = new ArrayList<>();
    Bitmap icon = null;
    boolean isOpenSwipeLayout = false;

    /**
     * Stores the caller's list reference rather than a copy. The fragment is kept for its
     * common_methods, activity logging and loadData reload.
     */
    public ManageAccountsAdapter(MainActivity mActivity, List<ManageAccData> list, ManageAccountFragment mf) {
        this.list = list;
        this.mf = mf;
        this.mActivity = mActivity;
        icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_user_default);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference and redraws every row. Later edits to the old list no longer
     * reach the adapter.
     */
    public void addData(List<ManageAccData> newlist) {
        list = newlist;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.tvIdNo)
        TextView tvIdNo;
        @BindView(R.id.tvClass)
        TextView tvClass;
        @BindView(R.id.img_del_account)
        ImageView imgDelAccount;
        @BindView(R.id.ll_user_info)
        LinearLayout llUserInfo;
        @BindView(R.id.ivUser)
        ImageView ivUser;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.manage_account, viewGroup, false);

        return new ViewHolder(v);
    }

    /**
     * The outer try means an account with a null field, such as a null school name passed to
     * equalsIgnoreCase, leaves that row partly filled instead of crashing the list. The listeners
     * capture position as final, so they act on whatever entry sits at that index when tapped.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            try {
                String photoByteStr = list.get(position).getPhoto();
                if (photoByteStr != null) {
                    // A non-empty photo string is decoded through the fragment's common_methods.
                    // An empty string or a failed decode shows the default user icon.
                    if (photoByteStr.toString().length() > 0) {
                        Bitmap bmp = mf.common_methods.StringToBitMap(photoByteStr);
                        if (bmp != null) {
                            // setClipToOutline exists only from Lollipop on. Older versions skip
                            // the clipping but still get the bitmap.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                holder.ivUser.setClipToOutline(true);

                            }
                            holder.ivUser.setImageBitmap(bmp);
                        } else {
                            holder.ivUser.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_user_default));
                        }
                    } else {
                        holder.ivUser.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_user_default));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Switching accounts clears and saves the current user's flag first, then looks up the
            // tapped UserId and flags that row. This keeps a single current user in the table.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    try {


                        Login_Response_Table table = Common_Methods.getLoginUser(mActivity);
                        table.setCurrentUser(false);
                        table.save();

                        // querySingle returns null when no stored login row has this UserId. The
                        // next line then throws, and the catch below runs after the previous user
                        // was already saved as not current.
                        table = new Select()
                                .from(Login_Response_Table.class)
                                .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()))
                                .querySingle();
                        table.setCurrentUser(true);
                        table.save();
                        mActivity.clearBackStackFragmets();
                        mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);




                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
            // An empty school name shows the fixed label "Organization" instead.
            if (list.get(position).getSchoolName().equalsIgnoreCase("")) {
                holder.tvSchoolName.setText("Organization");
            } else {
                holder.tvSchoolName.setText(list.get(position).getSchoolName());
            }
            // A non-empty employee code marks a staff account, shown with department and code.
            // Otherwise the row is a student's, shown with class-division and ID. For example, an
            // empCode of "E12" shows "Code : E12", with the label part in blue (#0090ff).
            if (!list.get(position).getEmpCode().equalsIgnoreCase("")) {

                holder.tvClass.setText(Html.fromHtml("<font color=#0090ff>Department : </font>" + list.get(position).getDept()));
                holder.tvIdNo.setText(Html.fromHtml("<font color=#0090ff>Code : </font>" + list.get(position).getEmpCode()));

            } else {
                // A null or empty division shows "Other Department" as plain, uncoloured text.
                if (list.get(position).getDivision()==null || list.get(position).getDivision().equalsIgnoreCase("")) {
                    holder.tvClass.setText("Other Department");
                } else {
                    holder.tvClass.setText(Html.fromHtml("<font color=#0090ff>Class-Division : </font>" + list.get(position).getDivision()));
                }
                holder.tvIdNo.setText(Html.fromHtml("<font color=#0090ff>Id : </font>" + list.get(position).getIdNo()));

            }
            // A non-empty name is trimmed, so "  Name " shows as "Name". An empty name is shown as
            // is.
            holder.tvUserName.setText(list.get(position).getName().isEmpty() ? list.get(position).getName() : list.get(position).getName().trim());
            holder.imgDelAccount.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The delete icon only opens a Yes/No confirmation. Only Yes starts the
                    // removal flow.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);

                    builder.setMessage("Are you sure you want to remove this account?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialogInterface, int i) {
                            // The removal attempt is logged before the connectivity check, so it
                            // is logged even when offline.
                            mf.setActivityLog("Remove Account", "30444");
                            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                // The progress indicator shown here is hidden in both the success
                                // and the failure callback.
                                final Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                                methods.isProgressShow(mActivity);

                                final ManageAccData account = list.get(position);
                                final String uid = account.getUserId();
                                // The stored push registration token is sent with the user id in
                                // the unregister call.
                                String gcmId = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
                                WebApiClient.getInstance(mActivity).getWebApi_gson().get_Login_User_UnRegister(
                                        uid, gcmId,
                                        new Callback<RegisterResponse>() {
                                            @Override
                                            public void success(RegisterResponse productListResponse, Response response) {

                                                // The account and its user id were taken when the
                                                // request was sent, so a list change in the
                                                // meantime does not affect which data is removed.
                                                VIDYALAYA_DB.truncateAllTable(mActivity,uid);

                                                methods.isProgressHide();
                                                // Once the user's local data is wiped, any login row
                                                // with IsLogout false counts as a remaining account.
                                                // The first one returned is made current and the
                                                // activity reloads its user data. With none left,
                                                // MainActivity is started again and this instance
                                                // finished.
                                                List<Login_Response_Table> mListUser = null;

                                                mListUser = new Select()
                                                        .from(Login_Response_Table.class)
                                                        .where(Login_Response_Table_Table.IsLogout.eq(false))
                                                        .queryList();

                                                if (mListUser != null) {
                                                    if (mListUser.size() > 0) {
                                                        Login_Response_Table table = new Select()
                                                                .from(Login_Response_Table.class)
                                                                .where(Login_Response_Table_Table.IsLogout.eq(false))
                                                                .querySingle();
                                                        table.setCurrentUser(true);
                                                        table.save();
                                                        mActivity.setUserData();

                                                    } else {
                                                        Intent i = new Intent(mActivity, MainActivity.class);
                                                        mActivity.startActivity(i);
                                                        mActivity.finish();

                                                    }
                                                } else {
                                                    Intent i = new Intent(mActivity, MainActivity.class);
                                                    mActivity.startActivity(i);
                                                    mActivity.finish();

                                                }
                                                // This removes the account taken when the request
                                                // was sent. mf.loadData() then rebuilds the list.
                                                list.remove(account);
                                                mf.loadData();
                                            }

                                            // On failure nothing local is deleted and the activity
                                            // reports the error.
                                            @Override
                                            public void failure(RetrofitError error) {
                                                methods.isProgressHide();
                                                mActivity.errorType(error);
                                            }
                                        });
                            } else {
                                // Offline: only a notice is shown and the account stays.
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setMessage("You are currently offline. An internet connection is required to remove accounts.").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();

                                    }
                                });
                                builder.create().show();
                            }
                            // Runs as soon as the request is sent or the offline notice is shown,
                            // without waiting for the server reply.
                            dialogInterface.dismiss();

                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    builder.create().show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Every row uses the same swipe view id.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

}
