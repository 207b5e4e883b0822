/*
 * Backs a RecyclerView list for taking attendance, where each row shows a student's name, roll
 * number, ID number, photo and a present checkbox. Tapping the row or the checkbox flips the
 * student's IsPresent string and redraws the list. The more icon opens a single-choice dialog:
 * present students get attendance types and absent students get absent reasons, both read from
 * local DBFlow tables. Choices are written onto the same AttendanceStudentRegisterList objects
 * held in the list, so the changes are visible through the list the caller passed in.
 */
package com.obtanor.woodridge.Adapter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtanor.woodridge.Fragments.Attendance.MakeAttendanceFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.AbsentReasonList;
import com.obtanor.woodridge.response.AbsentReasonList_Table;
import com.obtanor.woodridge.response.AttendanceStudentRegisterList;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.PresentAttendanceList;
import com.raizlabs.android.dbflow.sql.language.Select;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MakeAttendanceAdapter extends RecyclerView.Adapter<MakeAttendanceAdapter.ViewHolder> {
    MainActivity mActivity;
    List<AttendanceStudentRegisterList> list = new ArrayList<>();
    private Common_Methods common_methods;
    public boolean isGrid = false;
    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
    String OrgGroupId = "";
    private List<AbsentReasonList> absentReasonListData = new ArrayList<>();
    private List<PresentAttendanceList> presentListData = new ArrayList<>();
    /**
     * reasonId and presentId hold the selection for the student whose dialog was last opened. They
     * are overwritten each time a dialog opens and again when Ok is pressed.
     */
    private String reasonId = "";
    private String presentId = "";
    /**
     * Organisation folder used when building each student's photo URL.
     */
    private String orgId = "";

    /**
     * Stores the given list by reference, so toggles and dialog choices change the caller's
     * objects directly.
     */
    public MakeAttendanceAdapter(MainActivity mActivity, List<AttendanceStudentRegisterList> list, String orgId) {
        this.list = list;
        this.mActivity = mActivity;
        this.orgId = orgId;

    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Swaps in the new list and redraws every row; no diff is computed.
     */
    public void addData(List<AttendanceStudentRegisterList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Refreshed on every holder creation, so absent-reason lookups use whatever
        // MakeAttendanceFragment.OrgId held when the latest holder was created. It stays empty
        // until the first row is created.
        OrgGroupId = MakeAttendanceFragment.OrgId;

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_make_attendance, parent, false);
        return new ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            holder.tvName.setText(list.get(position).getName().trim());
            holder.tvRollNo.setText(list.get(position).getRollNo());
            holder.tvIdNo.setText(list.get(position).getIDNo());
            // The box is checked only when IsPresent equals "true" ignoring case; any other value,
            // such as "False", shows it unchecked.
            holder.cbAtt.setChecked(list.get(position).getIsPresent().equalsIgnoreCase("true"));
            common_methods=new Common_Methods(mActivity);
            // Example: host HOST, orgId "7" and student id "42" give
            // HOST/Content/7/StudentPhotos/42.jpg.
            String stHost= Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
            String imageURL = stHost + "/Content/"+orgId+"/StudentPhotos/" + list.get(position).getStudentId() + ".jpg";
            Log.e("@@@",imageURL);
            // Disk and memory caches are both skipped, so the photo is fetched again on every
            // bind. The default user icon shows while the photo loads and if the load fails.
            Glide.
                    with(mActivity).
                    load(imageURL).
                    apply(new RequestOptions().
                            placeholder(R.drawable.icon_user_default).
                            diskCacheStrategy(DiskCacheStrategy.NONE).
                            skipMemoryCache(true).
                            error(R.drawable.icon_user_default)).
                    into(holder.acivUser);


            // Toggles IsPresent: "true" in any letter case becomes "False", and anything else
            // becomes "True". The whole list is then redrawn so the checkbox follows the new
            // value.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    list.get(position).setIsPresent(list.get(position).getIsPresent().equalsIgnoreCase("true") ? "False" : "True");
                    notifyDataSetChanged();
                }
            });

            // Same toggle as a row tap, so tapping the checkbox and tapping the row have the same
            // effect.
            holder.cbAtt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    list.get(position).setIsPresent(list.get(position).getIsPresent().equalsIgnoreCase("true") ? "False" : "True");
                    notifyDataSetChanged();
                }
            });

            // The current IsPresent value decides which dialog opens: present students get
            // attendance types, and all others get absent reasons.
            holder.iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getIsPresent().equalsIgnoreCase("true")) {
                        loadpresentListData(list.get(position));
                    } else {
                        loadAbsentReasonListData(list.get(position));
                    }

                }
            });

        } catch (Exception e) {
            // Any failure while binding, such as a null value on the item, is only logged. The row
            // keeps whatever was set before the failure.
            e.printStackTrace();

        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvRollNo)
        TextView tvRollNo;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.cbAtt)
        CheckBox cbAtt;
        @BindView(R.id.iv_more)
        ImageView iv_more;
        @BindView(R.id.acivUser)
        CircleImageView acivUser;

        @BindView(R.id.tvIdNo)
        AppCompatTextView tvIdNo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The checkbox starts unclickable; its checked state is set from the item in
            // onBindViewHolder.
            cbAtt.setClickable(false);
        }
    }

    /**
     * Shows a single-choice dialog of the organisation's absent reasons and stores the chosen one on the student.
     *
     * @param attendanceStudentRegisterList the student whose absent reason is chosen
     */
    private void loadAbsentReasonListData(AttendanceStudentRegisterList attendanceStudentRegisterList) {
        // The student's stored reason id decides which entry is preselected; an empty id leaves
        // nothing checked.
        reasonId = attendanceStudentRegisterList.getAbsentReasonId();
        // Only reasons whose OrgId equals OrgGroupId are offered. The result is kept in a field so
        // that the Ok handler can map the checked index back to a reason.
        absentReasonListData = new Select().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(OrgGroupId)).queryList();
        String[] titles = null;
        int currentSelectedIndx = -1;
        if (absentReasonListData != null) {
            titles = new String[absentReasonListData.size()];
            for (int i = 0; i < absentReasonListData.size(); i++) {
                titles[i] = absentReasonListData.get(i).getTitle();
                // When several reasons match the id, ignoring case, the last match is the one
                // preselected.
                if (!reasonId.equalsIgnoreCase("")) {
                    if (reasonId.equalsIgnoreCase(absentReasonListData.get(i).getId())) {
                        currentSelectedIndx = i;
                    }
                }

            }
        }

        if (titles != null) {
            // An empty result shows no dialog and no message; the toast below runs only when the
            // query returned null.
            if (titles.length > 0) {
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setCancelable(false)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setTitle("Absent Reason")
                        .setSingleChoiceItems(titles, currentSelectedIndx, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                try {
                                    // Reads the checked row from the dialog's list, so picking the
                                    // third title gives 2, which selects the reason at that index.
                                    // A value of -1 means nothing is checked and leaves the
                                    // student unchanged.
                                    int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                    if (selectedPosition != -1) {
                                        reasonId = absentReasonListData.get(selectedPosition).getId();
                                        attendanceStudentRegisterList.setAbsentReasonId(reasonId);
                                        notifyDataSetChanged();
                                    }
                                } catch (Exception w) {
                                    w.printStackTrace();
                                }
                            }
                        }).show();
            }
        } else {
            Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a single-choice dialog of the attendance types and stores the chosen one on the student.
     *
     * @param attendanceStudentRegisterList the student whose attendance type is chosen
     */
    private void loadpresentListData(AttendanceStudentRegisterList attendanceStudentRegisterList) {
        presentId = attendanceStudentRegisterList.getPresentId();
        // Unlike absent reasons, attendance types are not filtered by organisation; every stored
        // row is offered.
        presentListData = new Select().from(PresentAttendanceList.class).queryList();
        String[] titles = null;
        int currentSelectedIndx = -1;
        if (presentListData != null) {
            titles = new String[presentListData.size()];
            for (int i = 0; i < presentListData.size(); i++) {
                titles[i] = presentListData.get(i).getTitle();
                // Preselection works as for absent reasons: the last entry whose id matches
                // presentId, ignoring case, is checked, and nothing is checked when presentId is
                // empty.
                if (!presentId.equalsIgnoreCase("")) {
                    if (presentId.equalsIgnoreCase(presentListData.get(i).getId())) {
                        currentSelectedIndx = i;
                    }
                }

            }
        }

        if (titles != null) {
            if (titles.length > 0) {
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setCancelable(false)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setTitle("Attendance Type")
                        .setSingleChoiceItems(titles, currentSelectedIndx, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                try {
                                    // The checked index picks the attendance type from
                                    // presentListData. With no row checked, the student's
                                    // PresentId is kept as it was.
                                    int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                    if (selectedPosition != -1) {
                                        presentId = presentListData.get(selectedPosition).getId();
                                        attendanceStudentRegisterList.setPresentId(presentId);
                                        notifyDataSetChanged();
                                    }
                                } catch (Exception w) {
                                    w.printStackTrace();
                                }
                            }
                        }).show();
            }
        } else {
            // Shown only when the query returned null; an empty table silently shows nothing.
            Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
        }
    }
}
