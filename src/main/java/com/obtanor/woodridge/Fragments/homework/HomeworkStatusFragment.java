/*
 * Lets the logged-in user set a check status and a remark for every student on one classwork item
 * and send them to the server. Loading runs in a fixed chain: initComponent reads the login user,
 * getHomeworkStatus fills the status titles and codes used by both the top spinner and each row's
 * spinner, and only then getHomeworkStatusList loads the students into TaskDashboardAdapter. The
 * fragment's studentLists is shared state: the adapter constructor sets it, row spinners and
 * remark watchers write into it, the top spinner overwrites every status in it, and
 * sendDataToServer reads it to build the request. A reply with StatusId 1 or 11 moves on to
 * EmpHomeworkFragment.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.HomeworkStatusListResponse;
import com.obtanor.woodridge.response.HomeworkStatusResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeworkStatusFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.spnStatus)
    Spinner spnStatus;
    @BindView(R.id.btnApplyAll)
    AppCompatButton btnApplyAll;
    @BindView(R.id.btnSave)
    AppCompatButton btnSave;
    private RecyclerView.LayoutManager layoutManager;
    Login_Response_Table lr;
    private TaskDashboardAdapter taskDashboardAdapter;
    ArrayAdapter spnArrayAdapter;
    /**
     * statusValue and hwStatusLists are filled in the same order, so spinner position i names
     * hwStatusLists.get(i), while statusValue holds only the titles the spinners show.
     */
    ArrayList<String> statusValue = new ArrayList<>();
    ArrayList<HomeworkStatusListResponse.HWStatusList> hwStatusLists = new ArrayList<>();
    /**
     * Null until the student list loads and the adapter constructor assigns it; sendDataToServer
     * checks for that null.
     */
    public List<HomeworkStatusResponse.HomeworkStatusList> studentLists;
    private int selectedIndex = 0;
    /**
     * Stays false until 2000 ms after the student list arrives, and while it is false the top
     * spinner's selection events change nothing.
     */
    private boolean isFirstTime = false;

    /**
     * Empty unless newInstance supplied an id through the arguments; it is sent both in the
     * student list request and in the save request.
     */
    private String ClassworkId = "";

    public HomeworkStatusFragment() {
        // Required empty public constructor
    }
    /**
     * The id travels in the arguments bundle under "ClassworkId", which onCreate reads back, so it
     * is available again when the fragment is recreated from those arguments.
     */
    public static HomeworkStatusFragment newInstance(String ClassworkId){
        HomeworkStatusFragment homeworkStatusFragment = new HomeworkStatusFragment();
        Bundle args = new Bundle();
        args.putString("ClassworkId",ClassworkId);
        homeworkStatusFragment.setArguments(args);
        return homeworkStatusFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            ClassworkId = getArguments().getString("ClassworkId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_homework_status, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent, which uses rvScrollable, spnStatus and btnSave.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent(){

        mActivity.setTitle("Create Homework",2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        spnStatus.setSelection(0,false);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e("#####",""+isFirstTime);
                // The spinner reports a first selection on its own once its adapter is set at load
                // time, when studentLists may still be null; this gate keeps that event from
                // writing status codes into the students.
                if(isFirstTime){
                    // The chosen status is written into every student, shown or not; the rows then
                    // show each student's stored status, so a row changed afterwards keeps its choice.
                    selectedIndex = spnStatus.getSelectedItemPosition();
                    for (HomeworkStatusResponse.HomeworkStatusList student : studentLists) {
                        student.HomeWorkCheckStatusId = hwStatusLists.get(selectedIndex).Code;
                    }
                    taskDashboardAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // lr must be set before getHomeworkStatus, whose request reads the org group id and user
        // id from it.
        lr = Common_Methods.getLoginUser(mActivity);
        getHomeworkStatus();
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendDataToServer();
            }
        });
    }

    /**
     * Builds one request holding the user and org ids plus an entry per student with the current
     * status code and remark. Until a load has set studentLists, it only shows that there is no
     * data.
     */
    private void sendDataToServer(){
        if (studentLists == null) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.no_data_found_msg));
            return;
        }
        JsonObject jsonObject = new JsonObject();
        // The progress indicator stays shown until the save request reports success or failure.
        methods.isProgressShow(getActivity());
        String CheckedByUserId = lr.getUserId();
        String BatchId = lr.getBatchId();
        String OrgGroupId = lr.getOrgGroupId();
        String OrgId = lr.getOrgId();
        jsonObject.addProperty("CheckedByUserId",CheckedByUserId);
        jsonObject.addProperty("BatchId",BatchId);
        jsonObject.addProperty("OrgGroupId",OrgGroupId);
        jsonObject.addProperty("OrgId",OrgId);
        jsonObject.addProperty("ClassworkId",ClassworkId);

        // Example: with two loaded students the array holds two objects, each with AcademicId,
        // HomeworkCheckStatusId and Remark taken from that student's current fields; an empty
        // loaded list still sends an empty array.
        JsonArray homeworkInfoArray = new JsonArray();
        for(int i = 0; i < studentLists.size(); i++){
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("AcademicId",studentLists.get(i).AcademicId);
            jsonObject1.addProperty("HomeworkCheckStatusId",studentLists.get(i).HomeWorkCheckStatusId);
            jsonObject1.addProperty("Remark",studentLists.get(i).Remark);
            homeworkInfoArray.add(jsonObject1);
        }
        jsonObject.add("HomeworkDetailList",homeworkInfoArray);

        WebApiClient.getInstance(mActivity).getWebApi().sendHomeworkStatusData(jsonObject, new Callback<JsonObject>() {
            @Override
            public void success(final JsonObject jsonObject, Response response) {
                methods.isProgressHide();
                try {
                    // If the reply lacks StatusText, get returns null and the call throws; the
                    // catch then logs it, no dialog appears, and the progress indicator is already
                    // hidden.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme);
                    // The dialog cannot be cancelled, so the only way out is OK, which is where
                    // the result is acted on.
                    builder.setCancelable(false);
                    builder.setMessage(jsonObject.get("StatusText").getAsString()).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // StatusId "1" or "11", compared as text ignoring case, clears the
                            // back stack and opens EmpHomeworkFragment; any other value, or no
                            // StatusId, just closes the dialog and leaves the entries on screen.
                            if(jsonObject.has("StatusId")) {
                                if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")||
                                        jsonObject.get("StatusId").getAsString().equalsIgnoreCase("11")){
                                    mActivity.clearBackStack();
                                    mActivity.pushFragmentDontIgnoreCurrent(new EmpHomeworkFragment(),0);
                                }
                            }
                        }
                    }).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Progress is hidden first so the indicator does not outlive the request;
                // errorType then reports the error.
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    private void getHomeworkStatus(){
        // Without a connection nothing is requested and the students are never loaded, so the
        // screen stays empty.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getHomeworkStatus(lr.getOrgGroupId(), "API_KEY_PLACEHOLDER",
                    lr.getUserId(), new Callback<HomeworkStatusListResponse>() {
                        @Override
                        public void success(HomeworkStatusListResponse homeworkStatusListResponse,
                                            Response response) {
                            methods.isProgressHide();
                            // Each status is appended to both lists at the same index; nothing
                            // here clears them first.
                            for(int i = 0 ; i< homeworkStatusListResponse.hwStatusLists.size(); i++ ){
                                statusValue.add(homeworkStatusListResponse.hwStatusLists.get(i).Title);
                                hwStatusLists.add(homeworkStatusListResponse.hwStatusLists.get(i));
                            }

                            // The same adapter is shared by the top spinner and, through
                            // onBindViewHolder, by every row spinner.
                            spnArrayAdapter = new ArrayAdapter<>(mActivity,R.layout.spinner_item,statusValue);
                            spnStatus.setAdapter(spnArrayAdapter);
                            // The student request starts only after the status list is in place,
                            // because binding rows needs spnArrayAdapter and hwStatusLists.
                            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                getHomeworkStatusList();
                            }
                            else {
                                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                            }


                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        }
        else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    private void getHomeworkStatusList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)){
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().checkhomeworkstatus(lr.getBatchId(),
                    lr.getOrgGroupId(), ClassworkId, lr.getOrgId(), "API_KEY_PLACEHOLDER", lr.getUserId(), new Callback<HomeworkStatusResponse>() {
                        @Override
                        public void success(HomeworkStatusResponse homeworkStatusList, Response response) {
                            methods.isProgressHide();
                            // The constructor stores the response's list in the fragment's
                            // studentLists, which makes it the data that the spinners, watchers
                            // and save request use.
                            taskDashboardAdapter = new TaskDashboardAdapter(homeworkStatusList.homeworkStatusLists);
                            rvScrollable.setAdapter(taskDashboardAdapter);

                            /*  Delay 2 sec after data loads*/
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // Opening the gate only after the delay lets selection events
                                    // from the initial layout pass without touching the students.
                                    isFirstTime = true;
                                }
                            }, 2000);


                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

        }else{
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {

        /**
         * Keeps no list of its own: every method reads the fragment's studentLists, so changes
         * made by the top spinner show after notifyDataSetChanged.
         */
        public TaskDashboardAdapter(List<HomeworkStatusResponse.HomeworkStatusList> studentLists) {
            HomeworkStatusFragment.this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_status_homework, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.txtRollNo.setText(studentLists.get(position).RollNo);
            holder.txtName.setText(studentLists.get(position).Name);
            // A recycled holder still carries the watcher of its previous row
            if (holder.remarkWatcher != null) {
                holder.edtRemark.removeTextChangedListener(holder.remarkWatcher);
            }
            // No watcher is attached while this text is set, so loading a remark does not write
            // into any student.
            holder.edtRemark.setText(studentLists.get(position).Remark);
            holder.spnStatusType.setAdapter(spnArrayAdapter);

            // Picks the status whose Code equals the student's code ignoring case; for example,
            // codes A, B, C and a stored "b" select position 1. The loop does not stop at a match,
            // so a repeated code selects its last position, and with no match setSelection is not
            // called at all.
            for(int i = 0; i<hwStatusLists.size() ; i++){
                if(hwStatusLists.get(i).Code.equalsIgnoreCase(studentLists.get(position).HomeWorkCheckStatusId)){
                    holder.spnStatusType.setSelection(i);
                }
            }

            // The selection made above may fire this listener, which writes
            // hwStatusLists.get(position1).Code back into the student, as does the user's own choice
            // in the row.
            holder.spnStatusType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                    // position1 is an index into spnArrayAdapter, which lines up with
                    // hwStatusLists.
                    studentLists.get(position).HomeWorkCheckStatusId = hwStatusLists.get(position1).Code;
                    Log.e("##Code", hwStatusLists.get(position1).Code);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // The watcher is stored on the holder so that the next bind of this holder can remove
            // it.
            holder.remarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the trimmed text, so typing "  late " saves "late" while the field
                    // still shows the spaces; this runs on every edit.
                    studentLists.get(position).Remark =  holder.edtRemark.getText().toString().trim();
                    Log.e("REMARK",studentLists.get(position).Remark);
                }
            };
            holder.edtRemark.addTextChangedListener(holder.remarkWatcher);

        }

        @Override
        public int getItemCount() {
            // The constructor sets studentLists before the adapter is attached, so it is null here
            // only if the response carried no list.
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtRollNo)
            AppCompatTextView txtRollNo;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.spnStatusType)
            Spinner spnStatusType;
            @BindView(R.id.edtRemark)
            AppCompatEditText edtRemark;
            TextWatcher remarkWatcher;


            /**
             * Binding in the constructor gives each holder its four views before onBindViewHolder
             * uses them.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

}
