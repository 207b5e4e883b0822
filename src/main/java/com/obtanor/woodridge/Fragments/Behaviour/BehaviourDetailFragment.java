/*
 * Shows one behaviour record together with its attachments. The fragment gets a behaviour id as an
 * argument and reads the matching row from the local Behaviour_Table, which BehaviourViewFragment
 * fills. It then fills the detail texts and, for one user source type, the student name, class and
 * code from the cached user profile. Next it fetches the record's attachments from the server,
 * copies each into an AttachmentBean in attachmentList, and shows them through AttachmentAdapter,
 * whose rows open the file on click. When no attachment is copied, the list and its heading are
 * hidden.
 */
package com.obtanor.woodridge.Fragments.Behaviour;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Behaviour_Table;
import com.obtanor.woodridge.response.Behaviour_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table_Table;
import com.obtanor.woodridge.response.createBehaviour.BehaviourAttachmentResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BehaviourDetailFragment extends BaseFragment {
    /**
     * Argument key for the behaviour id that newInstance stores and onCreate reads back.
     */
    private static final String BEHAVIOUR_ID = "BEHAVIOUR_ID";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.tv_date_value)
    TextView tv_date_value;
    @BindView(R.id.tv_id_no_value)
    TextView tv_id_no_value;
    @BindView(R.id.tv_student_name_value)
    TextView tv_student_name_value;
    @BindView(R.id.tv_class_value)
    TextView tv_class_value;
    @BindView(R.id.tv_behaviour_value)
    TextView tv_behaviour_value;
    @BindView(R.id.tv_title_value)
    TextView tv_title_value;
    @BindView(R.id.tv_remark_value)
    TextView tv_remark_value;
    @BindView(R.id.tv_attachement)
    TextView tv_attachement;
    /**
     * Behaviour id from the arguments, used as text in the DBFlow query and parsed to a long for
     * the request, so it must hold a decimal number or Long.parseLong throws
     * NumberFormatException.
     */
    String Behaviour_id="";
    /**
     * Logged-in user, set in initComponent before getAttachment reads its org group id and user
     * id.
     */
    Login_Response_Table userBean;
    AttachmentAdapter attachmentAdapter;
    /**
     * The adapter keeps this same list instance, and the request callback clears and refills it.
     */
    ArrayList<AttachmentBean> attachmentList=new ArrayList<>();
    private String mParam1;
    private String mParam2;
    public BehaviourDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The id is kept in the arguments so that onCreate can read it back when the fragment is
     * re-created.
     */
    public static BehaviourDetailFragment newInstance(String Behaviour_Id) {
        BehaviourDetailFragment fragment = new BehaviourDetailFragment();
        Bundle args = new Bundle();
        args.putString(BEHAVIOUR_ID,Behaviour_Id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Behaviour_id = getArguments().getString(BEHAVIOUR_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_behaviour_detail_new, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before initComponent writes to them.
        ButterKnife.bind(this, view);
        initComponent();

    }

    public void initComponent(){
        // Looks up the record by BehaviourId among the rows that the list screen cached.
        Behaviour_Table behaviour_table = new Select()
                .from(Behaviour_Table.class)
                .where(Behaviour_Table_Table.BehaviourId.eq(Behaviour_id))
                .querySingle();

                 userBean = Common_Methods.getLoginUser(mActivity);
        // The student fields are filled only when the user's source type id equals "2003",
        // ignoring case; for any other value they keep their layout text.
        if (userBean.getUserSourceTypeId().equalsIgnoreCase("2003")) {
            UserProfileResponse_Table mUserProfileResponse_table = new Select()
                    .from(UserProfileResponse_Table.class)
                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            // Prefixing "" turns each value into text, so a null field shows as the word "null".
            tv_student_name_value.setText("" + mUserProfileResponse_table.getFirstName());
            tv_class_value.setText("" + mUserProfileResponse_table.getClassDiv());
            tv_id_no_value.setText("" + mUserProfileResponse_table.getCode());
        }
        // The layout manager is set here, before the callback attaches an adapter.
        rvAttachment.setLayoutManager(new LinearLayoutManager(getActivity()));
        tv_date_value.setText(""+behaviour_table.getBehaviourDate());
        tv_behaviour_value.setText(""+behaviour_table.getBehaviourTypeTitle());
        tv_title_value.setText(""+behaviour_table.getBehaviourTitle());
        tv_remark_value.setText(""+behaviour_table.getBehaviourRemark());
        getAttachment(Long.parseLong(Behaviour_id));




    }
    void getAttachment(long id) {

        // Without a connection only a snackbar appears, and the attachment list and heading keep
        // their layout visibility.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The request sends the behaviour id, the user's org group id and user id parsed as
            // longs, and two fixed strings; either parse throws NumberFormatException on a
            // non-numeric value.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourAttachmentList(
                    id,
                    Long.parseLong(userBean.getOrgGroupId()),
                    "API_PASSWORD_PLACEHOLDER",
                    "",
                    Long.parseLong(userBean.getUserId()),
                    new Callback<BehaviourAttachmentResponse>() {
                        @Override
                        public void success(BehaviourAttachmentResponse attachmentResponse, retrofit.client.Response rawResponse) {

                            try {
                                methods.isProgressHide();
                                // Only status code 1 replaces the list. Any other code leaves
                                // attachmentList as it was, which on a first call is empty, so the
                                // views are hidden below.
                                if (attachmentResponse.statusCode == 1) {
                                    attachmentList.clear();
                                    if (attachmentResponse.behaviourAttachmentList.size()>0) {
                                        // Each server entry becomes one bean with its full file
                                        // name and path, marked as not new; for example, three
                                        // entries give three rows.
                                        for (int i = 0; i < attachmentResponse.behaviourAttachmentList.size(); i++) {
                                            AttachmentBean bean = new AttachmentBean();
                                            bean.setFileName(attachmentResponse.behaviourAttachmentList.get(i).fullFileName);
                                            bean.setUri(attachmentResponse.behaviourAttachmentList.get(i).filePath);
                                            bean.setNew(false);
                                            attachmentList.add(bean);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // An exception while copying, such as a missing list, is only
                                // printed, and the visibility check below still runs on whatever
                                // beans were added.
                                e.printStackTrace();
                            }
                            // The heading and the list, with a new adapter over attachmentList,
                            // are shown only when at least one bean exists; otherwise both are
                            // hidden.
                            if (attachmentList.size()>0) {
                                rvAttachment.setVisibility(View.VISIBLE);
                                tv_attachement.setVisibility(View.VISIBLE);
                                attachmentAdapter=new AttachmentAdapter(attachmentList);
                                rvAttachment.setAdapter(attachmentAdapter);
                            }else{
                                tv_attachement.setVisibility(View.GONE);
                                rvAttachment.setVisibility(View.GONE);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError e) {
                            methods.isProgressHide();
                            // Error reporting is left to the hosting activity's errorType.
                            mActivity.errorType(e);

                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * One attachment row: a display name, the location passed to openOrDownloadFile, and a flag
     * that this screen always sets to false.
     */
    class AttachmentBean {
        String uri;
        String fileName;

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        boolean isNew;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public boolean isNew() {
            return isNew;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }
    }
     /**
      * Lists the attachments from the bean list it is given.
      */
     class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        ArrayList<AttachmentBean> attachmentBeans;

        public AttachmentAdapter(ArrayList<AttachmentBean> attachmentBeans) {
            this.attachmentBeans = attachmentBeans;
        }

        @Override
        public AttachmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AttachmentAdapter.ViewHolder((LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false)));
        }

        @Override
        public void onBindViewHolder(AttachmentAdapter.ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentBeans.get(position).getFileName());
            // The remove control in the row layout is hidden, so rows on this screen can only be
            // opened.
            holder.rlRemove.setVisibility(View.GONE);
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens or downloads the file at the bean's uri under the label "Behaviour",
                    // using the position captured when the row was bound.
                    openOrDownloadFile(attachmentBeans.get(position).getUri(),"Behaviour");
                }
            });
        }

        @Override
        public int getItemCount() {
            return attachmentBeans.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
