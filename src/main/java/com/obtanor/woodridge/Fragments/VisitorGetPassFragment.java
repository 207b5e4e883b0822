/*
 * Shows visitor gate pass entries for a date range, split into entries still in (status "0") and
 * entries checked out (status "1"). loadCirculars fetches every entry in the range from the web
 * API using the login user's group and user ids. It keeps only the entries whose InOutStatus
 * matches the requested status and hands that shared list to DataAdapter. The filter dialog, the
 * radio group, re-showing the fragment, and a successful delete or out-time call all reload, using
 * the current fromDate, toDate and checked radio. Each of the three network calls shows a progress
 * indicator that both its success and failure callbacks hide.
 */
package com.obtanor.woodridge.Fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.VisitorGetListResponse;
import com.obtanor.woodridge.response.VisitorLogDeleteResponse;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The ButterKnife-bound view fields stay null until onViewCreated binds them. onActivityCreated
 * runs after that call, so listeners and the first load are set up there rather than earlier.
 */
public class VisitorGetPassFragment extends BaseFragment {


    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;
    /**
     * A new instance is built on each load that finds at least one matching entry. When no entry
     * matches, the previous adapter is left in place.
     */
    DataAdapter dataAdapter;
    @BindView(R.id.rv_visitor_getpass)
    RecyclerView rv_visitor_getpass;
    @BindView(R.id.radioIn)
    RadioButton radioIn;
    @BindView(R.id.radioOut)
    RadioButton radioOut;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Both dates are kept in the format shown on screen and go through methods.convertDateFormat
     * only when a request is built. They start empty and get real values in onActivityCreated
     * before the first load.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * This is the list the adapter is built on. DataAdapter keeps this same instance rather than a
     * copy, so clearing and refilling it in loadCirculars also changes what the current adapter
     * holds.
     */
    ArrayList<VisitorGetListResponse.VisitorLogGetList> visitorLogGetListArrayList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds the returned root itself.
        return inflater.inflate(R.layout.fragment_visitor_gate_pass, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before any bound view is touched. Every listener and load set in
        // onActivityCreated relies on these fields being filled.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Visitor Gate Pass",2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout manager has to be on the RecyclerView before loadCirculars sets an adapter,
        // because RecyclerView lays out no rows without one.
        initComponent();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio maps to the status code compared against InOutStatus: In becomes "0"
                // and Out becomes "1". Any other id is ignored.
                if (checkedId == R.id.radioIn) {
                    loadCirculars("0");
                } else if (checkedId == R.id.radioOut) {
                    loadCirculars("1");
                }

            }
        });
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });

        // By default the range ends at getCurrentDate and starts at getDateBeforeMonth's value.
        // The label joins the two dates with a hyphen.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        // The add screen is pushed over this one. If this fragment is hidden and later shown
        // again, onHiddenChanged reloads the list.
        fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddVisitorGatePassFragment addVisitorGatePassFragment = new AddVisitorGatePassFragment();
                mActivity.pushFragmentDontIgnoreCurrent(addVisitorGatePassFragment,3);
            }
        });
        // The first load uses "0", the same code the In radio maps to. Setting the radio listener
        // above does not trigger a load, because it only fires on later check changes.
        loadCirculars("0");
    }

    /**
     * A fresh dialog is built each time, seeded with the current fromDate and toDate. The fields
     * are written back only when Apply passes validation, so Cancel leaves the range and the list
     * unchanged.
     */
    void openSearchDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        View confirmDialog = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_visitor, null);
        filterDialog.setContentView(confirmDialog);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The window attributes are adjusted so the dialog spans the full screen width but is only
        // as tall as its contents.
        params = filterDialog.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(params);

        final AppCompatEditText acetFromDate = (AppCompatEditText) confirmDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) confirmDialog.findViewById(R.id.acetToDate);
        // With TYPE_NULL the fields take no typed input, so the dates change only through
        // openDatePicker when a field is tapped.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        final AppCompatButton acbCancel = (AppCompatButton) confirmDialog.findViewById(R.id.acbCancel);
        final AppCompatButton acbApply = (AppCompatButton) confirmDialog.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If either field is empty, Apply does nothing: no message is shown and the dialog
                // stays open.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    // The check reads the raw field text, while the values stored below are
                    // trimmed. If the check fails, a toast appears and the dialog stays open with
                    // the chosen dates.
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        // The steps run in this order (dismiss, store, relabel, reload) so that
                        // the request built in loadCirculars reads the new fromDate and toDate.
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        // The reload keeps the current choice. Anything other than In checked is
                        // treated as Out.
                        if (radioIn.isChecked()) {
                            loadCirculars("0");
                        } else {
                            loadCirculars("1");
                        }
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();
    }

    /**
     * inOutType is matched against each entry's InOutStatus. The request always covers both
     * statuses for the whole range, and the split happens here on the device. Without a
     * connection, only a snackbar is shown and the list keeps its previous contents.
     */
    public void loadCirculars(String inOutType) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table log_user = Common_Methods.getLoginUser(mActivity);
            // Both dates are converted from the display format before sending. The group and user
            // ids go through Long.parseLong, so they must hold numeric text, or
            // NumberFormatException is thrown before any request goes out.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getVisitorLogGet(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate),
                    Long.parseLong(log_user.getOrgGroupId()), Long.parseLong(log_user.getUserId()), "YOUR_API_PASSWORD", new Callback<VisitorGetListResponse>() {
                        @Override
                        public void success(VisitorGetListResponse getApicall, Response response) {
                            // Only statusCode 1 is handled as data. Any other code switches the
                            // screen to the no-data text.
                            if (getApicall.statusCode == 1) {
                                // The list is cleared on every statusCode 1 reply, so entries from
                                // the previous range or status do not linger even when the new
                                // reply has no rows.
                                visitorLogGetListArrayList.clear();
                                if(getApicall.visitorLogGetLists.size()>0){
                                    rv_visitor_getpass.setVisibility(View.VISIBLE);
                                    tvNoData.setVisibility(View.GONE);
                                    for (int i=0;i<getApicall.visitorLogGetLists.size();i++){
                                        // The match ignores case. For example, with inOutType "1",
                                        // a reply of three entries with statuses "0", "1", "1"
                                        // keeps the last two.
                                        if(getApicall.visitorLogGetLists.get(i).InOutStatus.equalsIgnoreCase(inOutType)){
                                            visitorLogGetListArrayList.add(getApicall.visitorLogGetLists.get(i));
                                        }
                                    }
                                    // The recycler was made visible before filtering, so this
                                    // branch hides it again when the reply has rows but none with
                                    // the requested status.
                                    if(visitorLogGetListArrayList.size()>0){
                                        // A new adapter is built on the refilled list and attached
                                        // in place of the previous one.
                                        dataAdapter = new DataAdapter(visitorLogGetListArrayList);
                                        rv_visitor_getpass.setAdapter(dataAdapter);
                                    }else {
                                        rv_visitor_getpass.setVisibility(View.GONE);
                                        tvNoData.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    rv_visitor_getpass.setVisibility(View.GONE);
                                    tvNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rv_visitor_getpass.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                            // The progress indicator is hidden only after the views are updated,
                            // on each success path.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The error goes to the host activity's errorType, and the list area
                            // switches to the no-data text.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rv_visitor_getpass.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }

                    });
        } else {
            // The snackbar is anchored on the host activity's rl_main view.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * This is called once from onActivityCreated. setHasFixedSize tells RecyclerView that item
     * changes do not alter its own size, so it can skip re-measuring itself.
     */
    public void initComponent() {
        rv_visitor_getpass.setHasFixedSize(true);
        // Setting the layoutManager
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_visitor_getpass.setLayoutManager(layoutManager);
    }

    /**
     * Hiding and re-showing a fragment does not recreate its view, so this callback restores the
     * title and title bar and reloads the list for the checked status. That way changes made while
     * the fragment was hidden appear.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            mActivity.setTitle("Visitor Gate Pass",2);
            mActivity.hideTitleBar(false);
            if (radioIn.isChecked()) {
                loadCirculars("0");
            } else {
                loadCirculars("1");
            }
        }
    }

    /**
     * Binds one card per visitor log entry from the list given to the constructor. Click handlers
     * capture the position at bind time and read the entry from list when clicked.
     */
    public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
        public boolean isGrid = false;
        /**
         * This initial empty list is always replaced by the constructor argument.
         */
        List<VisitorGetListResponse.VisitorLogGetList> list = new ArrayList<>();

        DataAdapter(List<VisitorGetListResponse.VisitorLogGetList> list) {
            this.list = list;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOut)
            AppCompatTextView txtOut;
            @BindView(R.id.txtTime)
            AppCompatTextView txtTime;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;
            @BindView(R.id.ivVisitPhoto)
            RoundedImageView ivVisitPhoto;
            @BindView(R.id.txtWhomeVisitName)
            AppCompatTextView txtWhomeVisitName;
            @BindView(R.id.txtVisitorName)
            AppCompatTextView txtVisitorName;
            @BindView(R.id.txtVisitorOrParent)
            AppCompatTextView txtVisitorOrParent;
            @BindView(R.id.txtPurpose)
            AppCompatTextView txtPurpose;
            @BindView(R.id.txtNoOfVisitor)
            AppCompatTextView txtNoOfVisitor;
            @BindView(R.id.txtOrganization)
            AppCompatTextView txtOrganization;
            @BindView(R.id.txtDteails)
            AppCompatTextView txtDteails;
            @BindView(R.id.txtEdit)
            AppCompatTextView txtEdit;
            @BindView(R.id.txtDelete)
            AppCompatTextView txtDelete;
            @BindView(R.id.txtMore)
            AppCompatTextView txtMore;
            @BindView(R.id.txtLess)
            AppCompatTextView txtLess;
            @BindView(R.id.llMore)
            LinearLayout llMore;
            @BindView(R.id.cardView)
            CardView cardView;

            @SuppressLint("RestrictedApi")
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // This returns the default, so every row uses a single view type and the
            // row_visitor_gate_pass layout.
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // The row is inflated against the parent without attaching it, so its layout params
            // resolve against the RecyclerView.
            View view =
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_visitor_gate_pass, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Any exception while binding is swallowed. The
            // row is then left partly bound, and because views are recycled it can show an earlier
            // row's values.
            try {
                // VisitorType "Visitor", in any case, gets one card colour and shows the person
                // being met. Every other type gets the other colour and shows StudentName in that
                // same field.
                if("Visitor".equalsIgnoreCase(list.get(position).VisitorType)){
                    holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_greenNew));
                    holder.txtWhomeVisitName.setText(list.get(position).WhomToMeetName);
                }else {
                    holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_payRandom12));
                    holder.txtWhomeVisitName.setText(list.get(position).StudentName);
                }
                holder.txtVisitorName.setText(list.get(position).VisitorName);
                // The raw type text is shown as the label, whatever its value.
                holder.txtVisitorOrParent.setText(list.get(position).VisitorType);

                // The photo arrives as Base64 text. The image view is cleared first, so if the
                // string is empty or does not decode to a bitmap, no photo is shown.
                holder.ivVisitPhoto.setImageDrawable(null);
                if (list.get(position).VisitorPhoto != null && !list.get(position).VisitorPhoto.equalsIgnoreCase("")) {
                    byte[] imageByteArray = Base64.decode(list.get(position).VisitorPhoto, Base64.DEFAULT);
                    Bitmap bitImage = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
                    if (bitImage != null) {
                        holder.ivVisitPhoto.setImageBitmap(bitImage);
                    }
                }
                // Each line is a coloured HTML prefix followed by the field's text. A null field
                // is concatenated as the word null after the label.
                holder.txtPurpose.setText(Html.fromHtml("<font color=#0090ff>Purpose : </font>" + list.get(position).PurposeOfVisit));
                holder.txtContact.setText(Html.fromHtml("<font color=#0090ff>Contact : </font>" + list.get(position).VisitorContactNumber));
                holder.txtNoOfVisitor.setText(Html.fromHtml("<font color=#0090ff>No of Visitor : </font>" + list.get(position).NoOfVisitor));
                holder.txtDteails.setText(Html.fromHtml("<font color=#0090ff>Details : </font>" + list.get(position).Remark));
                holder.txtOrganization.setText(Html.fromHtml("<font color=#0090ff>Organization : </font>" + list.get(position).Organization));
                // VisitDate goes through convertDateFormat4 and the times go through
                // convertToTime. Status "0" shows only the in time and offers the Out action. Any
                // other status shows "in To out" and hides the Out action.
                String visitDate = methods.convertDateFormat4(list.get(position).VisitDate);
                if (list.get(position).InOutStatus.equalsIgnoreCase("0")){
                    holder.txtTime.setText(Html.fromHtml("<font color=#0090ff>Time : </font>"+ visitDate + " " + methods.convertToTime(list.get(position).InTime)));
                    holder.txtOut.setVisibility(View.VISIBLE);
                }else {
                    holder.txtTime.setText(Html.fromHtml("<font color=#0090ff>Time : </font>"+ visitDate + " " + methods.convertToTime(list.get(position).InTime) + " To " + methods.convertToTime(list.get(position).OutTime)));
                    holder.txtOut.setVisibility(View.GONE);
                }
                // The Out action asks for confirmation, and only after Yes does it pass the
                // entry's VisitorId and OrgId to OutTimeInsert.
                holder.txtOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage("Are you sure want to out?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        OutTimeInsert(list.get(position).VisitorId,list.get(position).OrgId);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
                holder.txtEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The edit screen is handed the row's entry object itself through its
                        // setArguments overload.
                        EditVisitorGatePassFragment addVisitorGatePassFragment = new EditVisitorGatePassFragment();
                        addVisitorGatePassFragment.setArguments(list.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(addVisitorGatePassFragment, 3);
                    }
                });
                // Delete is sent straight away on tap, with no confirmation step, unlike the Out
                // action.
                holder.txtDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteVisitorGetPass(list.get(position).VisitorId);
                    }
                });
                // More and Less only toggle llMore and the More link on this holder. Nothing is
                // stored per entry.
                holder.txtMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.llMore.setVisibility(View.VISIBLE);
                        holder.txtMore.setVisibility(View.GONE);
                    }
                });

                holder.txtLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.llMore.setVisibility(View.GONE);
                        holder.txtMore.setVisibility(View.VISIBLE);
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
    }

    /**
     * Deletes one entry by VisitorId and shows the server's message in a dialog. On statusCode 1,
     * tapping OK logs the action and reloads the checked status; any other code only shows the
     * message. The id parsing and no-connection handling match loadCirculars.
     */
    public void deleteVisitorGetPass(final String visitorId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table log_user = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getvisitorlogdelete(visitorId,
                    Long.parseLong(log_user.getOrgGroupId()), Long.parseLong(log_user.getUserId()),
                    "YOUR_API_PASSWORD", new Callback<VisitorLogDeleteResponse>() {
                        @Override
                        public void success(VisitorLogDeleteResponse getApicall, Response response) {
                            if (getApicall.statusCode == 1) {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(getApicall.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                // The reload waits for the OK tap, so the deleted
                                                // row stays on screen until the dialog is closed.
                                                // "Delete" and the fixed code are passed to
                                                // setActivityLog for this action.
                                                setActivityLog("Delete", "20284");
                                                if (radioIn.isChecked()) {
                                                    loadCirculars("0");
                                                } else {
                                                    loadCirculars("1");
                                                }
                                            }
                                        })
                                        .show();
                            } else {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(getApicall.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Handled the same way as a failed load: the error goes to errorType
                            // and the list area switches to the no-data text.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rv_visitor_getpass.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }

                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Records the out time for one entry using the device's current time, formatted with the
     * pattern yyyy-MM-dd HH:mm:ss in the default locale. For example, five seconds past 2:30 pm
     * gives the time part 14:30:05.
     */
    public void OutTimeInsert(final String visitorId,final String orgId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table log_user = Common_Methods.getLoginUser(mActivity);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String date = format.format(new Date());
            // orgId comes from the row's OrgId and is parsed to long like the login ids, so
            // non-numeric text throws NumberFormatException before the request.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getvisitorlogouttimeget(date,visitorId,Long.parseLong( orgId),
                    Long.parseLong(log_user.getOrgGroupId()), Long.parseLong(log_user.getUserId()),
                    "YOUR_API_PASSWORD", new Callback<VisitorLogDeleteResponse>() {
                        @Override
                        public void success(VisitorLogDeleteResponse getApicall, Response response) {
                            // This follows the delete flow. On statusCode 1, tapping OK logs "Out
                            // Time Updated" and fetches a fresh list for the checked status. Any
                            // other code only shows the server message.
                            if (getApicall.statusCode == 1) {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(getApicall.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                setActivityLog("Out Time Updated", "20284");
                                                if (radioIn.isChecked()) {
                                                    loadCirculars("0");
                                                } else {
                                                    loadCirculars("1");
                                                }
                                            }
                                        })
                                        .show();
                            } else {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(getApicall.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                            // This runs after whichever dialog was shown, so the progress
                            // indicator is hidden on both outcomes.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rv_visitor_getpass.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }

                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
