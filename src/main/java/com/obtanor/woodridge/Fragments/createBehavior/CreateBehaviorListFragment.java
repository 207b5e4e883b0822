/*
 * Shows a date-filtered list of behaviour records fetched from the web API, and lets the user
 * filter, expand rows to see attachments, edit and delete. onCreateView and onHiddenChanged both
 * go through callWs, which calls getBehaviourList. Tapping the date bar first fetches the
 * behaviour types in getTypeList, and only then does openFilterDialog open; its Apply button
 * stores the range and reloads the list. The fields behaviourTypeId, idNo, appliedFromDate and
 * appliedToDate carry the filter between these calls. Expanding a row makes getAttachment refill
 * the fragment-wide attachmentList, which AttachmentAdapter reads directly.
 */
package com.obtanor.woodridge.Fragments.createBehavior;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.BehaviourSearchList_Table;
import com.obtanor.woodridge.response.BehaviourType_Table;
import com.obtanor.woodridge.response.DeleteAlbumResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.createBehaviour.BehaviourAttachmentResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateBehaviorListFragment extends BaseFragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView, so they can only be used after
     * that call.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llAddBehaviour)
    LinearLayout llAddBehaviour;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.llDatePicker)
    LinearLayout llDatePicker;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.rvBehaviourList)
    RecyclerView rvBehaviourList;

    /**
     * Replaced on each successful non-empty search, and deleteBehaviour works through it; delete
     * buttons exist only in rows this adapter has bound.
     */
    BehaviourListAdapter adapter;
    /**
     * Recreated each time an attachment response arrives; it keeps no list of its own and reads
     * attachmentList directly.
     */
    AttachmentAdapter attachmentAdapter;
    boolean isFabOpen = false;
    Animation fab_open;
    /**
     * The logged-in user, whose ids are parsed with Long.parseLong in every request, so a
     * non-numeric id throws NumberFormatException.
     */
    Login_Response_Table userBean;
    /**
     * Default range values that, in this class, only fill the txtFromDateToDate label; they are
     * never sent to the server.
     */
    private String fromDate, toDate;
    /**
     * Both stay null until Apply succeeds in the filter dialog, and they are set together, so
     * callWs sees either both or neither.
     */
    private String appliedFromDate, appliedToDate;
    /**
     * Set only by getTypeList, on a non-empty 200 response; openFilterDialog builds its spinner
     * entries from it.
     */
    List<BehaviourType_Table> typeList;
    /**
     * 0 means all types. The spinner sets it, Cancel resets it to 0, and every search sends it,
     * including reloads from callWs.
     */
    long behaviourTypeId = 0;
    /**
     * Empty until Apply stores the typed id; later reloads keep it and send it unchanged.
     */
    String idNo = "";
    /**
     * A single list for the whole fragment: each attachment response clears and refills it, and
     * every AttachmentAdapter reads from it.
     */
    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_create_behaviour_list, container, false);
        // Binding must happen before any @BindView field below is touched.
        ButterKnife.bind(this, rootView);
        setTitle(R.string.header_behavior);

        // Must be set before initializePermissionObj and callWs, which both parse ids from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        rvBehaviourList.setLayoutManager(new LinearLayoutManager(mActivity));

        // The label joins the default range with a plain hyphen; after Apply, openFilterDialog
        // replaces it with dd/MM/yyyy dates joined by " - ".
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtTagName.setText("");
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        // The date bar does not open the dialog directly: it loads the types first so the dialog's
        // spinner can be filled.
        llDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTypeList();
            }
        });
        // The same id string is passed to setActivityLog after a successful delete.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20126"));

        callWs();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Reloads each time the fragment becomes visible again, so records changed while it was
        // hidden show up under the current filter.
        if (!isHidden) {
            setTitle(R.string.header_behavior);
            callWs();
        }
    }

    /**
     * This reloads the range last applied in the filter dialog, or the last month up to today if
     * no range has been applied, keeping the type and idNo filters.
     */
    void callWs() {
        if (appliedFromDate != null && appliedToDate != null) {
            getBehaviourList(appliedFromDate, appliedToDate);
            return;
        }
        // Calendar clamps the day when it steps back a month, so a date on day 31 gives the last
        // day of the shorter month before it.
        Calendar cal = Calendar.getInstance();
        Calendar fromCal = Calendar.getInstance();
        fromCal.add(Calendar.MONTH, -1);
        // The server takes yyyy-MM-dd, while the dialog shows dd/MM/yyyy, and Apply converts
        // between the two.
        getBehaviourList(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(fromCal.getTime()), SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()));
    }

    @OnClick(R.id.llAddBehaviour)
    public void onCreateBehaviourClicked(View v) {
        // Creating needs a non-null permissionBean whose getCreate() is 1; in every other case,
        // including a null bean, the permission dialog is shown instead.
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            mActivity.pushFragmentDontIgnoreCurrent(new CreateBehaviourAddFragment(), 3);
        } else {
            showAppPermissionDialog();
        }
    }

    /**
     * Loads the attachments of one behaviour into attachmentList and shows them in the
     * RecyclerView of the row that asked. The results arrive in the Retrofit callback rather than
     * as a return value, and pbAttachment is hidden on both success and failure.
     */
    void getAttachment(long behaviourId, RecyclerView rvAttachment, ProgressBar pbAttachment) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourAttachmentList(behaviourId, Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", "", Long.parseLong(userBean.getUserId()), new Callback<BehaviourAttachmentResponse>() {
                @Override
                public void success(BehaviourAttachmentResponse behaviourAttachmentResponse, Response response) {
                    try {
                        pbAttachment.setVisibility(View.GONE);
                        attachmentList.clear();
                        if (behaviourAttachmentResponse.statusCode == 1) {
                            // Only statusCode 1 counts. Each entry becomes a bean marked not new,
                            // holding the full file name for display and the file path that is
                            // opened on tap.
                            if (behaviourAttachmentResponse.behaviourAttachmentList.size() > 0) {
                                for (int i = 0; i < behaviourAttachmentResponse.behaviourAttachmentList.size(); i++) {
                                    AttachmentBean bean = new AttachmentBean();
                                    bean.setFileName(behaviourAttachmentResponse.behaviourAttachmentList.get(i).fullFileName);
                                    bean.setUri(behaviourAttachmentResponse.behaviourAttachmentList.get(i).filePath);
                                    bean.setNew(false);
                                    attachmentList.add(bean);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs even when statusCode is not 1 or parsing threw. In that case the
                    // list was cleared but not refilled, so the row shows only what this response
                    // added, or hides the list if it is empty.
                    if (attachmentList.size() > 0) {
                        rvAttachment.setVisibility(View.VISIBLE);
                        // A fresh adapter is attached so the row picks up the list just refilled.
                        attachmentAdapter = new AttachmentAdapter();
                        rvAttachment.setAdapter(attachmentAdapter);
                    } else {
                        rvAttachment.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    pbAttachment.setVisibility(View.GONE);
                    // Error reporting is left to the activity; the row's attachment list keeps
                    // whatever visibility it already had.
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches the behaviour types while the progress indicator is shown, then opens the filter
     * dialog only on a 200 response with at least one type. An empty list hides the progress and
     * shows nothing, and so does any other status. Exceptions are printed and swallowed.
     */
    void getTypeList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourTypeList(userBean.getOrgGroupId(), new Callback<List<BehaviourType_Table>>() {
                    @Override
                    public void success(List<BehaviourType_Table> behaviourType_tables, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200 && behaviourType_tables.size() > 0) {
                            // typeList must be set before openFilterDialog runs, because the
                            // spinner is built from it.
                            typeList = behaviourType_tables;
                            openFilterDialog();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new filter dialog on every call. The id field starts empty, the dates start at the
     * last month up to today, and the spinner starts at "- All -", whatever was applied before.
     */
    void openFilterDialog() {
        final Dialog dialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_create_behaviour_list, null);
        dialog.setContentView(view);
        // The dialog spans the full width, and its height wraps its content.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        final AppCompatEditText acetIdNo = (AppCompatEditText) view.findViewById(R.id.acetIdNo);
        final AppCompatSpinner acsType = (AppCompatSpinner) view.findViewById(R.id.acsType);
        final AppCompatEditText acetFromDate = (AppCompatEditText) view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) view.findViewById(R.id.acetToDate);
        AppCompatButton acbCancel = (AppCompatButton) view.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton) view.findViewById(R.id.acbApply);

        final List<String> strings = new ArrayList<>();
        // Position 0 is the added "- All -" entry, so spinner position i maps to typeList index i
        // - 1.
        strings.add("- All -");
        for (int i = 0; i < typeList.size(); i++) {
            strings.add(typeList.get(i).getBehaviourTypeTitle());
        }

        ArrayAdapter<String> myList = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, strings);
        myList.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsType.setAdapter(myList);
        // TYPE_NULL stops the keyboard from opening, so the dates can only be set through
        // openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        Calendar cal = Calendar.getInstance();
        Calendar fromCal = Calendar.getInstance();
        fromCal.add(Calendar.MONTH, -1);

        // The dialog shows dates as dd/MM/yyyy, and Apply parses them back in that same format.
        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(fromCal.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));


        acsType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: with types A and B, position 0 gives 0 (all types), and position 2
                // gives the id parsed from typeList.get(1), which is B.
                if (i == 0) {
                    behaviourTypeId = 0;
                } else {
                    behaviourTypeId = Long.parseLong(typeList.get(i - 1).getBehaviourTypeId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Apply parses both dates, converts them to yyyy-MM-dd for the API, saves them as the
        // applied range, updates the label and reloads the list with the current type and id
        // filters.
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String _idDate = acetFromDate.getText().toString().trim();
                    String tagDate = acetToDate.getText().toString().trim();
                    // Text that does not match dd/MM/yyyy throws ParseException here. The catch
                    // then closes the dialog and toasts the message, leaving idNo and the applied
                    // range as they were.
                    Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(_idDate);
                    String fDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date);
                    Date toDateValue = SDF_DD_SLASH_MM_SLASH_YYYY.parse(tagDate);
                    String tDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(toDateValue);

                    // This is the only place idNo is set; an empty field means no id filter is
                    // typed.
                    idNo = acetIdNo.getText().toString().trim();

                    txtFromDateToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(date) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(toDateValue));
                    appliedFromDate = fDate;
                    appliedToDate = tDate;

                    // The type chosen in the spinner is already held in behaviourTypeId, so
                    // getBehaviourList picks it up.
                    dialog.dismiss();
                    getBehaviourList(fDate, tDate);
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel clears only the type, not idNo or the applied range, and it does not
                // reload; the next search, from callWs or the dialog, covers all types.
                behaviourTypeId = 0;
                dialog.dismiss();
            }
        });

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });
        dialog.show();
    }

    /**
     * Searches with the given yyyy-MM-dd range plus the shared behaviourTypeId and idNo, and
     * installs a new adapter on a non-empty 200 response. Every other outcome hides the list and
     * shows llNoDataFound: an empty result, a non-200 status, a network failure, no connection, or
     * an exception such as a non-numeric id.
     */
    void getBehaviourList(String startDate, String endDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // Arguments in order: type id, start date, idNo, batch id, end date, user id.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourSearchList(behaviourTypeId, startDate, idNo, Long.parseLong(userBean.getOrgGroupBatchId()), endDate, Long.parseLong(userBean.getUserId()), new Callback<List<BehaviourSearchList_Table>>() {
                    @Override
                    public void success(List<BehaviourSearchList_Table> behaviourSearchList_tables, Response response) {
                        if (response.getStatus() == 200) {
                            if (behaviourSearchList_tables.size() > 0) {
                                rvBehaviourList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                // A new adapter also starts every row collapsed, since its expand
                                // flags are created fresh.
                                adapter = new BehaviourListAdapter(behaviourSearchList_tables);
                                rvBehaviourList.setAdapter(adapter);
                            } else {
                                rvBehaviourList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvBehaviourList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rvBehaviourList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                rvBehaviourList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // The progress indicator is hidden here too, because the exception may come after it
            // was shown.
            methods.isProgressHide();
            e.printStackTrace();
            rvBehaviourList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Deletes one behaviour on the server. Row pos is removed locally only when statusId is "1";
     * any other status leaves the list unchanged and shows no message. pos is the adapter position
     * captured when the row was bound.
     */
    void deleteBehaviour(final int pos, long behaviourId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().deleteBehaviour_new(behaviourId, Long.parseLong(userBean.getOrgGroupId()), new Callback<DeleteAlbumResponse>() {
                @Override
                public void success(DeleteAlbumResponse deleteAlbumResponse, Response response) {
                    methods.isProgressHide();
                    if (deleteAlbumResponse.getStatusId().equals("1")) {
                        adapter.delete(pos);
                        // The delete is logged with the same id given to initializePermissionObj.
                        setActivityLog("Delete", "20126");
                        // Switches to the empty view once the last row is gone.
                        if (adapter.getItemCount() > 0) {
                            llNoDataFound.setVisibility(View.GONE);
                            rvBehaviourList.setVisibility(View.VISIBLE);
                        } else {
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvBehaviourList.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.isProgressHide();
            mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Renders search results with at most one row expanded at a time. isExpand holds one flag per
     * result and is sized when the adapter is built.
     */
    class BehaviourListAdapter extends RecyclerView.Adapter<BehaviourListAdapter.ViewHolder> {

        List<BehaviourSearchList_Table> listResponseList;
        boolean[] isExpand;

        public BehaviourListAdapter(List<BehaviourSearchList_Table> behaviourSearchList_tables) {
            this.listResponseList = behaviourSearchList_tables;
            isExpand = new boolean[behaviourSearchList_tables.size()];
            for (int i = 0; i < isExpand.length; i++) {
                isExpand[i] = false;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_create_behaviour_list, viewGroup, false));
        }

        /**
         * Removes the item from the list given to the constructor, which is the response list
         * itself, and then rebinds every row.
         */
        public void delete(int pos) {
            listResponseList.remove(pos);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            holder.actvDate.setText(listResponseList.get(position).getBehaviourDate());
            holder.actvIdNo.setText(listResponseList.get(position).getIdNo());
            holder.actvTitle.setText(listResponseList.get(position).getBehaviourTitle());
            holder.actvType.setText(listResponseList.get(position).getBehaviourTypeTitle());
            holder.actvStudentName.setText(listResponseList.get(position).getStudentName());
            holder.actvClass.setText(listResponseList.get(position).getClassDiv());
            holder.actvRemark.setText(listResponseList.get(position).getBehaviourRemark());

            // Each bind of an expanded row animates it open and fetches its attachments again, so
            // every notifyDataSetChanged call refetches them.
            if (isExpand[position]) {
                expand(holder.llExpand);
                holder.rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
                // The attachment list stays hidden until getAttachment's callback decides whether
                // to show it.
                holder.rvAttachment.setVisibility(View.GONE);
                getAttachment(Long.parseLong(listResponseList.get(position).getBehaviourId()), holder.rvAttachment, holder.pbAttachment);
            } else {
                holder.llExpand.setVisibility(View.GONE);
            }

            holder.llBehaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the tapped row and collapses all the others. Example: with flags
                    // true,false,false, tapping row 2 gives false,false,true, and tapping row 0
                    // instead gives all false.
                    for (int i = 0; i < isExpand.length; i++) {
                        if (i == position)
                            isExpand[i] = !isExpand[i];
                        else
                            isExpand[i] = false;
                    }
                    notifyDataSetChanged();
                }
            });

            holder.acbDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The swipe panel is closed before the confirmation dialog opens.
                    holder.slDetail.close();
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(R.string.alert_deleteBehaviourMsg).setPositiveButton(R.string.acb_delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // Permission is checked only after the user confirms, so a denied user
                            // still sees the confirmation dialog first.
                            if (permissionBean != null && permissionBean.getDelete() == 1) {
                                deleteBehaviour(position, Long.parseLong(listResponseList.get(position).getBehaviourId()));
                            } else {
                                showAppPermissionDialog();
                            }
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).show();
                }
            });

            holder.acbEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.slDetail.close();
                    if (permissionBean != null && permissionBean.getDelete() == 1) {
                        CreateBehaviourAddFragment fragment = new CreateBehaviourAddFragment();
                        // The add screen gets the row's record through setArguments, which
                        // receives the row object rather than a Bundle.
                        fragment.setArguments(listResponseList.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });
        }

        /**
         * Measures the view's full height, starts it at 1 pixel and grows it in step with the
         * animation time. At the end it switches to WRAP_CONTENT so later changes in content still
         * fit. The duration is the height converted to dp, used as milliseconds: a 300-pixel view
         * at density 2 takes 150 ms.
         */
        void expand(final View v) {
            v.measure(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            final int targetHeight = v.getMeasuredHeight();
            v.getLayoutParams().height = 1;
            v.setVisibility(View.VISIBLE);
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    v.getLayoutParams().height = interpolatedTime == 1
                            ? RelativeLayout.LayoutParams.WRAP_CONTENT
                            : (int) (targetHeight * interpolatedTime);
                    v.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };
            a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
            v.startAnimation(a);
        }

        void collapse(final View v) {
            final int initialHeight = v.getMeasuredHeight();
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (interpolatedTime == 1) {
                        v.setVisibility(View.GONE);
                    } else {
                        v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                        v.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };
            a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
            v.startAnimation(a);
        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvIdNo)
            AppCompatTextView actvIdNo;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.llExpand)
            LinearLayout llExpand;
            @BindView(R.id.actvType)
            AppCompatTextView actvType;
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.actvRemark)
            AppCompatTextView actvRemark;
            @BindView(R.id.rvAttachment)
            RecyclerView rvAttachment;
            @BindView(R.id.acbDelete)
            AppCompatButton acbDelete;
            @BindView(R.id.acbEdit)
            AppCompatButton acbEdit;
            @BindView(R.id.llBehaviour)
            LinearLayout llBehaviour;
            /**
             * Both the edit and delete handlers close this swipe layout before acting.
             */
            @BindView(R.id.slDetail)
            SwipeLayout slDetail;
            @BindView(R.id.cvBehaviourInfo)
            CardView cvBehaviourInfo;
            @BindView(R.id.pbAttachment)
            ProgressBar pbAttachment;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One attachment: fileName is what is shown, uri is what opens on tap, and isNew is false for
     * every bean built in getAttachment.
     */
    class AttachmentBean {
        String fileName;
        boolean isNew;
        String uri;

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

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
     * Shows attachmentList read-only. The remove control is hidden, and tapping an entry opens or
     * downloads its file under the "Behaviour" label.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        public AttachmentAdapter() {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());
            holder.rlRemove.setVisibility(View.GONE);
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured at bind time, but the shared list is read at tap time,
                    // so the file opened is whatever is at that index when the tap happens.
                    openOrDownloadFile(attachmentList.get(position).getUri(), "Behaviour");
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the shared list, so it changes whenever another row's response
            // refills that list.
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
