/*
 * Shows the signed-in user's name and photo above a list of report shortcuts, and each row opens
 * its own detail screen. onCreateView fills the shared dataList with three fixed entries, plus up
 * to two more that depend on per-user read permissions stored in the local database. It loads the
 * header from either a user profile record or an employee record, depending on the login's source
 * type. onViewCreated then attaches TeacherProfileAdapter, which reads dataList for the row count,
 * text, icon and click target, so the order of the adds sets the order of the rows.
 */
package com.obtanor.woodridge.Fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.teacherDashbroad.CategorywiseDetail;
import com.obtanor.woodridge.Fragments.teacherDashbroad.DatewiseFragment;
import com.obtanor.woodridge.Fragments.teacherDashbroad.GenderwiseDetail;
import com.obtanor.woodridge.Fragments.teacherDashbroad.ReligionwiseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.obtanor.woodridge.response.datewisestrength.DatewiseResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedList;
import java.util.List;

public class TeacherProfile extends BaseFragment {
    @BindView(R.id.rViewTeacherProfile)
    RecyclerView rViewTeacherProfile;
    @BindView(R.id.actvUserName)
    AppCompatTextView actvUserName;
    @BindView(R.id.teacherphoto)
    CircleImageView teacherphoto;
    MainActivity methods;
    private Login_Response_Table userBean;

    /**
     * Row labels. The adapter matches these exact texts, ignoring case, to choose icons and
     * destinations, so any label change here must also be made in onBindViewHolder.
     */
    private LinkedList<String> dataList = new LinkedList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.teacher_profile, container, false);
        ButterKnife.bind(this, mainView);
        userBean = Common_Methods.getLoginUser(mActivity);
        methods = MainActivity.getInstance();
        setTitle("Teacher Profile");

        dataList.add("Genderwise Strength");
        dataList.add("Categorywise Strength");
        dataList.add("Datewise Attendance Strength");

        // Looks up one permission row for this user and task id. If no row is found, or its read
        // value is anything other than 1, the Religionwise entry is left out.
        AppPermission_Table religionPermission = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30768L)))
                .querySingle();

        if (religionPermission != null && religionPermission.getRead() == 1) {
            dataList.add("Religionwise Strength");
        }
        // Runs the same check with a second task id for the Exam Schedule entry. The two optional
        // entries always come after the fixed three, in this order.
        AppPermission_Table examPermission = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30769L)))
                .querySingle();
        if (examPermission != null && examPermission.getRead() == 1) {
            dataList.add("Exam Schedule");
        }

        // When the source type id is "2003", the name and photo come from
        // UserProfileResponse_Table; any other value reads the employee record. Whichever record
        // is used must exist, because its name is read outside the try block.
        if (Common_Methods.getLoginUser(getActivity()).getUserSourceTypeId().equalsIgnoreCase("2003")) {
            UserProfileResponse_Table sProfileTable = new Select().from(UserProfileResponse_Table.class)
                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            actvUserName.setText(sProfileTable.getFirstName());


            try {

                // A null photo becomes an empty string, so the length check skips decoding.
                // Decoding errors are caught and only printed, which leaves the view's current
                // image.
                String imageSrc = (sProfileTable.getStudentPhoto()) == null ? "" : sProfileTable.getStudentPhoto();
                if (imageSrc.toString().length() > 0) {
                    Bitmap decodedByte = common_methods.StringToBitMap(imageSrc);
                    // A null result from StringToBitMap leaves the image as it was.
                    if (decodedByte != null) {
                        teacherphoto.setImageBitmap(decodedByte);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The employee record is found by the same user id as the login.
            String empId = Common_Methods.getLoginUser(mActivity).getUserId();
            com.obtanor.woodridge.response.TeacherProfile tProfileTable = new Select()
                    .from(com.obtanor.woodridge.response.TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(empId)).querySingle();
            actvUserName.setText(tProfileTable.getEmployeeName());
            try {
                String imageSrc = (tProfileTable.getEmployeePhoto()) == null ? "" : tProfileTable.getEmployeePhoto();
                if (imageSrc.length() > 0) {
                    Bitmap decodedByte = common_methods.StringToBitMap(imageSrc);
                    if (decodedByte != null) {
                        teacherphoto.setImageBitmap(decodedByte);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return mainView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Sets up a vertical, non-reversed list. setHasFixedSize tells the RecyclerView that
        // changes to the adapter do not change its own size.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rViewTeacherProfile.setHasFixedSize(true);
        rViewTeacherProfile.setLayoutManager(linearLayoutManager);
        // The adapter reads dataList directly. onViewCreated runs after onCreateView has filled
        // the list, so every row is present when the adapter is attached.
        TeacherProfileAdapter teacherProfileAdapter = new TeacherProfileAdapter();
        rViewTeacherProfile.setAdapter(teacherProfileAdapter);

    }

    class TeacherProfileAdapter extends RecyclerView.Adapter<TeacherProfileAdapter.ViewHolder> {
        List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_teacher_profile, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Each label is compared with every known text; since the five labels differ, at most
            // one icon is set per row. A label that matches none keeps the icon the recycled view
            // already had.
            if (dataList.get(position).equalsIgnoreCase("Genderwise Strength")) {
                holder.img.setImageResource(R.drawable.genderwise);
            }
            if (dataList.get(position).equalsIgnoreCase("Categorywise Strength")) {
                holder.img.setImageResource(R.drawable.categorywise_strength);
            }
            if (dataList.get(position).equalsIgnoreCase("Datewise Attendance Strength")) {
                holder.img.setImageResource(R.drawable.datewise_attendance_strength);
            }

            if (dataList.get(position).equalsIgnoreCase("Religionwise Strength")) {
                holder.img.setImageResource(R.drawable.ic_religionwise);
            }
            if (dataList.get(position).equalsIgnoreCase("Exam Schedule")) {
                holder.img.setImageResource(R.drawable.ic_hdr_exam_schedule);
            }


            holder.acvAttndncType.setText(dataList.get(position));
            // position is captured when the row is bound. A click opens the screen named by that
            // row's label and pushes it on top of this one, passing 3 to the activity.
            holder.cvTeacherProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataList.get(position).equalsIgnoreCase("Genderwise Strength")) {
                        GenderwiseDetail genderwiseDetail = new GenderwiseDetail();
                        mActivity.pushFragmentDontIgnoreCurrent(genderwiseDetail, 3);
                    }
                    if (dataList.get(position).equalsIgnoreCase("Categorywise Strength")) {
                        CategorywiseDetail categorywiseDetail = new CategorywiseDetail();
                        mActivity.pushFragmentDontIgnoreCurrent(categorywiseDetail, 3);
                    }
                    if (dataList.get(position).equalsIgnoreCase("Datewise Attendance Strength")) {
                        DatewiseFragment datewiseFragment = new DatewiseFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(datewiseFragment, 3);
                    }

                    if (dataList.get(position).equalsIgnoreCase("Religionwise Strength")) {
                        ReligionwiseFragment religionwiseFragment = new ReligionwiseFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(religionwiseFragment, 3);
                    }
                    if (dataList.get(position).equalsIgnoreCase("Exam Schedule")) {
                        TeacherExamSechduleFragment teacherExamSechduleFragment = new TeacherExamSechduleFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(teacherExamSechduleFragment, 3);
                    }

                }
            });
        }



        @Override
        public int getItemCount() {
            // One row per label, which gives three to five rows depending on the permissions
            // found.
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView acvAttndncType;
            CardView cvTeacherProfile;
            ImageView img;

            /**
             * Looks up the views by id, so row_teacher_profile must contain all three ids.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                acvAttndncType = (AppCompatTextView) itemView.findViewById(R.id.acvAttndncType);
                cvTeacherProfile = (CardView) itemView.findViewById(R.id.cvTeacherProfile);
                img = (ImageView) itemView.findViewById(R.id.img_teacher_profile);

            }
        }
    }


}
