/*
 * Shows a fee receipt summary for the logged-in user's organisation group. onCreateView binds the
 * views, sets both range labels to today and starts the group list request. A successful group
 * response fills the spinner and installs its listener. Each selection sets selectedId and either
 * fetches receipt totals or shows a response saved in shared preferences. getReceiptList fills the
 * list and records serverDate and serverToDate, which the row click handlers later pass to
 * ReceiptBookFragment. The fragment shares the preference keys LASTUPDATEDDATE and userId plus
 * "RECEIPTRESPONSE" across its callbacks and across launches.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.FeesResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * All state lives in fields because the spinner listener, both date pickers, the network callbacks
 * and the adapter rows each run later and must see the latest values.
 */
public class FeesReceiptEISDashboard extends BaseFragment
{
   private RecyclerView.LayoutManager layoutManagerForReceipt;
   private Login_Response_Table userBean;
   /**
    * Starts as "0" and is replaced by an idList entry on each spinner selection. It is the first
    * request argument and is also handed to ReceiptBookFragment.
    */
   String selectedId = "0";
   /**
    * spnnerList and idList are parallel: index i holds the title and the id of the same batch
    * entry.
    */
   ArrayList<String> spnnerList = new ArrayList<>();
   ArrayList<String> idList = new ArrayList<>();
   @BindView(R.id.rvReceiptList)
   RecyclerView rvReceiptList;
   private ReceiptAdapter receiptAdapter;
   @BindView(R.id.pdReceipt)
   ProgressBar pdReceipt;
   @BindView(R.id.receiptFromLayout)
   LinearLayout receiptFromLayout;
   @BindView(R.id.receiptToLayout)
   LinearLayout receiptToLayout;
   @BindView(R.id.txtfeesFromDateReceipt)
   AppCompatTextView txtfeesFromDateReceipt;
   @BindView(R.id.txtfeesToDateReceipt)
   AppCompatTextView txtfeesToDateReceipt;
   @BindView(R.id.llMainReceiptdetails)
   LinearLayout llMainReceiptdetails;
   @BindView(R.id.llReceiptdetails)
   LinearLayout llReceiptdetails;
   @BindView(R.id.no_data_found_receipt)
   AppCompatTextView no_data_found_receipt;
   /**
    * fromDate and toDate hold the shown dd/MM/yyyy text of the last request. serverDate and
    * serverToDate hold the same days reordered as yyyy-MM-dd, which the row clicks pass on.
    */
   private String fromDate = "";
   private String toDate = "";
   private String serverDate = "";
   private String serverToDate = "";
   @BindView(R.id.spnnr_attndnce_list_grp)
   Spinner spnnr;
   ArrayAdapter<String> spnnerAdptr;
   private boolean isFromSpinner = false;
   SharedPreferences pref;
   SharedPreferences.Editor preferences;
   @BindView(R.id.txtLastUpdatedDate)
   AppCompatTextView txtLastUpdatedDate;
   /**
    * Set by the refresh icon and not cleared anywhere in this class. While true, a group load
    * stamps a new last-updated time and position 0 skips the saved response.
    */
   private boolean fromRefresh = false;
   /**
    * Read once here from LASTUPDATEDDATE, or set to now if nothing is stored. The spinner listener
    * parses it for the cache check. Later writes to LASTUPDATEDDATE change the label and the
    * preferences but not this field.
    */
   private String strLastUpdatedTime = "";
   @BindView(R.id.ivRefresh)
   AppCompatImageView ivRefresh;
   /**
    * lastDate and currentDate are day-only strings that the spinner listener compares to decide
    * whether the saved response is still from today.
    */
   private String lastDate;
   private String currentDate;
   public FeesReceiptEISDashboard() {
      // Required empty public constructor
   }

   /**
    * Binds the views, prepares the title bar and list layout, restores or creates the last-updated
    * stamp, starts the group load, and wires the refresh icon and both date pickers.
    */
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View v = inflater.inflate(R.layout.fragment_fee_receipt_eis_dashboard, container, false);
      ButterKnife.bind(this, v);
      userBean = Common_Methods.getLoginUser(mActivity);
      // Both labels start at today's text, which is exactly what isDefaultRange checks. Picking
      // any other date makes position 0 skip the cache.
      txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
      txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());
      // pref and preferences refer to the same "VidyalayaPref" file. Each write below calls
      // commit(), so it is stored synchronously before the next read.
      pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
      preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
      Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
      mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
      mActivity.hideTitleBar(false);
      mActivity.drawerdisable(true);
      layoutManagerForReceipt = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      rvReceiptList.setLayoutManager(layoutManagerForReceipt);
      strLastUpdatedTime = pref.getString("LASTUPDATEDDATE","");
      // On a first run with no stored stamp, the current time is stored. The spinner's same-day
      // check then passes, and because no response is saved yet, getReceiptList(false) runs and
      // caches the first result.
      if (strLastUpdatedTime.equalsIgnoreCase("")) {
         String strLastUpdatedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
         txtLastUpdatedDate.setText(strLastUpdatedDate);
         strLastUpdatedTime = strLastUpdatedDate;
         preferences.putString("LASTUPDATEDDATE",strLastUpdatedDate);
         preferences.commit();
      }
      else {
         txtLastUpdatedDate.setText(strLastUpdatedTime);
      }
      // Until this request succeeds, selectedId is still "0", so a date picked earlier sends "0"
      // as the group id.
      getCommonOrgGroupList();
      ivRefresh.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The flag travels through the group-list success handler to the spinner listener,
            // where it forces a new stamp and a network fetch.
            fromRefresh = true;
            getCommonOrgGroupList();
      }});
      receiptFromLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            // The picker opens on the date currently shown. If the label text fails to parse, the
            // exception is caught and cal stays at the current time.
            Calendar cal = Calendar.getInstance();
            if (txtfeesFromDateReceipt.getText().toString().length() > 0) {
               try {
                  cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString())); //convert your date to Calendar object
               }
               catch (ParseException e) {
                  e.printStackTrace();
               }
            }
            else {
               cal.setTime(new Date(System.currentTimeMillis()));
            }
            DatePickerDialog.OnDateSetListener dpd = new DatePickerDialog.OnDateSetListener() {

               @Override
               public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                  // The picker's zero-based month matches Calendar's, so the values pass straight
                  // through. Only the date part is formatted, so the time fields left in cal do
                  // not matter.
                  Calendar cal = Calendar.getInstance();
                  cal.set(year, monthOfYear, dayOfMonth);
                  // The details stay hidden until the response callback decides between showing
                  // rows and showing the no-data text.
                  llMainReceiptdetails.setVisibility(View.GONE);
                  txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                  // true keeps a custom-range result from overwriting the saved default-range
                  // response.
                  getReceiptList(true);
               }
            };

            //default date set in date picker
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dpd, cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            //show calendar
            dialog.show();
      }});

      // Mirrors the from-date picker for the end of the range. Each date is chosen on its own, and
      // both are sent exactly as shown.
      receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               Calendar cal = Calendar.getInstance();
               if (txtfeesToDateReceipt.getText().toString().length() > 0) {
                  try {
                     cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString())); //convert your date to Calendar object
                  }
                  catch (ParseException e) {
                     e.printStackTrace();
                  }
               }
               else {
                  cal.setTime(new Date(System.currentTimeMillis()));
               }
               DatePickerDialog.OnDateSetListener dpd = new DatePickerDialog.OnDateSetListener() {

                  @Override
                  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                     Calendar cal = Calendar.getInstance();
                     cal.set(year, monthOfYear, dayOfMonth);
                     llMainReceiptdetails.setVisibility(View.GONE);
                     txtfeesToDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                     getReceiptList(true);
                  }
               };

               //default date set in date picker
               DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dpd, cal.get(Calendar.YEAR),
                       cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
               //show calendar
               dialog.show();
            }});

      return v;
   }

   /**
    * Loads the group and batch entries for the user's organisation group, with the shared progress
    * indicator shown until the reply arrives. Without a connection only a snackbar appears, and
    * the spinner keeps its previous adapter and listener.
    */
   private void getCommonOrgGroupList() {
      if (ConnectionUtil.isInternetAvailable(mActivity)) {
         methods.isProgressShow(mActivity);
         WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_API_HEADER_VALUE", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
            public void success(final OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
               methods.isProgressHide();
               // Both lists are cleared before refilling so that idList.get(position) keeps lining
               // up with the spinner title shown at the same index.
               // The spinner and its listener are set up only when statusCode is 1. For any other
               // code both lists and the previous adapter are left as they were.
               if (orgGroupBatchListResponse.statusCode == 1) {
                  idList.clear();
                  spnnerList.clear();
                  for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                     spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                     idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                  }
                  // A manual refresh restamps the last-updated label and the stored value with the
                  // current minute.
                  if (fromRefresh) {
                     String strLastUpdatedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                     txtLastUpdatedDate.setText(strLastUpdatedDate);
                     preferences.putString("LASTUPDATEDDATE",strLastUpdatedDate);
                     preferences.commit();
                  }
                  boolean fromFirstTime = pref.getBoolean(userBean.getUserId()+"FROMFIRSTTIME",false);
                  if (fromFirstTime) {
                     preferences.putBoolean(userBean.getUserId()+"FROMFIRSTTIME",true);
                     String strLastUpdatedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                     txtLastUpdatedDate.setText(strLastUpdatedDate);
                     preferences.putString("LASTUPDATEDDATE",strLastUpdatedDate);
                     preferences.commit();
                  }
                  // A new adapter is built over spnnerList on every success, and selection is
                  // reset to the first entry.
                  spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                  spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                  spnnr.setAdapter(spnnerAdptr);
                  spnnr.setSelection(0);
                  // The listener is attached only after both lists are filled, so
                  // idList.get(position) always finds the id for the chosen title.
                  spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // format1 matches the "dd/MM/yyyy HH:mm" layout used for every stored
                        // stamp. format2 drops the time so that only the day is compared.
                        SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        SimpleDateFormat format2 = new SimpleDateFormat("dd/MM/yyyy");
                        try {
                           // Both timestamps are cut down to "dd/MM/yyyy" so the comparison
                           // ignores the time of day. If the stored text does not parse, lastDate
                           // keeps its earlier value, which is null on the first selection, so the
                           // cache is not used.
                           currentDate = format2.format(new Date());
                           lastDate = format2.format(format1.parse(strLastUpdatedTime));
                        }
                        catch (ParseException e) {
                           e.printStackTrace();
                        }
                        // Position 0 is the only entry whose response is ever saved, because the
                        // receipt callback caches only while the spinner sits at position 0. Every
                        // other position therefore always fetches.
                        if (position == 0) {
                           // The saved receipt response is reused only when this is not a manual
                           // refresh, the shown range is the default one (today to today) and the
                           // last update happened on today's calendar date; for example, a last
                           // update of "05/03/2024 18:40" and a current date of "05/03/2024" both
                           // reduce to "05/03/2024" and match, so no request is sent.
                           if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate) && isDefaultRange()) {
                              selectedId = idList.get(position);
                              // The cache key is per user. An empty string means nothing has been
                              // saved yet, so the fetch passes false so that its result gets
                              // stored.
                              String pref_resp = pref.getString(userBean.getUserId()+"RECEIPTRESPONSE", "");
                              if (pref_resp.equalsIgnoreCase("")) {
                                 getReceiptList(false);
                              }
                              else {
                                 Gson gson_pref = new Gson();
                                 // The saved JSON is parsed back into a FeesResponse and shown
                                 // with the same three outcomes as the network callback: rows, an
                                 // empty list, or a status other than 1.
                                 FeesResponse feesResponse_pref = gson_pref.fromJson(pref_resp, FeesResponse.class);
                                 if (feesResponse_pref.statusCode == 1) {
                                    if (feesResponse_pref.feeConsolidateLists.size() > 0) {
                                       llMainReceiptdetails.setVisibility(View.VISIBLE);
                                       no_data_found_receipt.setVisibility(View.GONE);
                                       receiptAdapter = new ReceiptAdapter(feesResponse_pref.feeConsolidateLists);
                                       rvReceiptList.setAdapter(receiptAdapter);
                                       pdReceipt.setVisibility(View.GONE);
                                    }
                                    else {
                                       pdReceipt.setVisibility(View.GONE);
                                       llMainReceiptdetails.setVisibility(View.GONE);
                                       no_data_found_receipt.setVisibility(View.VISIBLE);
                                    }
                                 }
                                 else {
                                    pdReceipt.setVisibility(View.GONE);
                                    llMainReceiptdetails.setVisibility(View.GONE);
                                    no_data_found_receipt.setVisibility(View.VISIBLE);
                                 }
                              }
                              llReceiptdetails.setVisibility(View.VISIBLE);
                           }
                           else {
                              // This path is taken on a manual refresh, a stamp from an earlier
                              // day, or a non-default range. It restamps the time before fetching,
                              // and passes true for a custom range so that result is not cached.
                              String strLastUpdatedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                              txtLastUpdatedDate.setText(strLastUpdatedDate);
                              preferences.putString("LASTUPDATEDDATE",strLastUpdatedDate);
                              preferences.commit();
                              selectedId = idList.get(position);
                              getReceiptList(!isDefaultRange());
                              llReceiptdetails.setVisibility(View.VISIBLE);
                           }
                        }
                        else {
                           // Any other entry restamps the time and fetches. The false argument has
                           // no effect here because the callback caches only at position 0.
                           String strLastUpdatedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                           txtLastUpdatedDate.setText(strLastUpdatedDate);
                           preferences.putString("LASTUPDATEDDATE",strLastUpdatedDate);
                           preferences.commit();
                           selectedId = idList.get(position);
                           getReceiptList(false);
                           llReceiptdetails.setVisibility(View.VISIBLE);
                        }
                     }

                     @Override
                     public void onNothingSelected(AdapterView<?> adapterView) {
                     }
                  });
               }
            }

            // The progress indicator is hidden before the error is handed to the activity, so it
            // does not stay on screen after a failure.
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

   /**
    * Reapplies the same title, title bar and drawer settings as onCreateView each time the hidden
    * state changes, in either direction.
    */
   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      mActivity.hideTitleBar(false);
      mActivity.drawerdisable(true);
      mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
   }

   /**
    * Compares plain strings. A range counts as default only when both labels equal today's text
    * from getCurrentDateForDashboardDisplay, so it depends on that text matching the dd/MM/yyyy
    * format the pickers write.
    */
   private boolean isDefaultRange() {
      String today = getCurrentDateForDashboardDisplay();
      return txtfeesFromDateReceipt.getText().toString().equals(today)
              && txtfeesToDateReceipt.getText().toString().equals(today);
   }

   /**
    * Fetches receipt totals for the selected group between the two displayed dates. Pass true when
    * the user picked a date or the displayed range is not the default, and false otherwise so that
    * a position-0 result can be cached.
    */
   private void getReceiptList(final boolean fromWhere) {
      // Parse errors from either label end up in the catch below, which hides the progress
      // indicator and shows the no-data text.
      try {
         if (ConnectionUtil.isInternetAvailable(mActivity)) {
            pdReceipt.setVisibility(View.VISIBLE);
            fromDate = txtfeesFromDateReceipt.getText().toString();
            toDate = txtfeesToDateReceipt.getText().toString();
            // The dd/MM/yyyy label text is reordered into yyyy-MM-dd for the server. The same
            // values are kept in fields for the row click handlers.
            serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
            serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));

            // The request combines selectedId, both converted dates, and the user's organisation
            // group, source id and source type. The other arguments are fixed values.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getfeestatusorg(
                            selectedId,
                            "180",
                            serverDate,
                            serverToDate,
                            "ReceiptOrganization",
                            "YOUR_API_HEADER_VALUE",
                            userBean.getOrgGroupId(),
                            "0", "0", "0", "0", "0", "0",
                            userBean.getUserSourceId(),
                            userBean.getUserSourceTypeId(),
                            "1",
                            new Callback<FeesResponse>() {
                               @Override
                               public void success(FeesResponse feesResponse, Response response) {
                                  // Rows appear only when statusCode is 1 and the list is not
                                  // empty. An empty list or any other status shows the no-data
                                  // text.
                                  if (feesResponse.statusCode == 1) {
                                     if (feesResponse.feeConsolidateLists.size() > 0) {
                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                        no_data_found_receipt.setVisibility(View.GONE);
                                        // The position is read when the response arrives. If the
                                        // user switched entries while the request was in flight,
                                        // the new position decides whether the result is cached.
                                        if (spnnr.getSelectedItemPosition() == 0) {
                                           // fromWhere is true when the call comes from a date
                                           // picker or another range than the default one is
                                           // shown. A result for a custom date range is not
                                           // cached, so the saved response stays the one for the
                                           // default range that position 0 expects.
                                           if (!fromWhere) {
                                              Gson gson = new Gson();
                                              String strResp = gson.toJson(feesResponse);
                                              preferences.putString(userBean.getUserId() + "RECEIPTRESPONSE", strResp);
                                              preferences.commit();
                                           }
                                        }
                                        // Every successful response builds a fresh adapter, so the
                                        // new rows replace the old ones completely.
                                        receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                        rvReceiptList.setAdapter(receiptAdapter);
                                        pdReceipt.setVisibility(View.GONE);
                                     }
                                     else {
                                        pdReceipt.setVisibility(View.GONE);
                                        llMainReceiptdetails.setVisibility(View.GONE);
                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                     }
                                  }
                                  else {
                                     pdReceipt.setVisibility(View.GONE);
                                     llMainReceiptdetails.setVisibility(View.GONE);
                                     no_data_found_receipt.setVisibility(View.VISIBLE);
                                  }
                               }

                               @Override
                               public void failure(RetrofitError error) {
                                  mActivity.errorType(error);
                                  pdReceipt.setVisibility(View.GONE);
                                  llMainReceiptdetails.setVisibility(View.GONE);
                                  no_data_found_receipt.setVisibility(View.VISIBLE);
                               }
                            });
         }
         else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
         }
      }
      catch(Exception ex) {
         ex.printStackTrace();
         pdReceipt.setVisibility(View.GONE);
         llMainReceiptdetails.setVisibility(View.GONE);
         no_data_found_receipt.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Shows one row per consolidated entry and keeps a reference to the list it is given. Each of
    * the three figures in a row opens the receipt book for that row.
    */
   class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {
      List <FeesResponse.FeeConsolidateList> studentLists;
      public ReceiptAdapter(List <FeesResponse.FeeConsolidateList> studentLists) {
         this.studentLists = studentLists;
      }


      @Override
      public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_list, parent, false));
      }

      @Override
      public void onBindViewHolder(ViewHolder holder, int position) {
         final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);
         holder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
         // receiptCount is shown as received. Both amounts are formatted through
         // numDifferentiation before display.
         holder.txtReceiptCount.setText(admissionCountInquiryList.receiptCount);
         holder.txtReceiptAmount.setText(numDifferentiation(admissionCountInquiryList.receiptAmount));
         holder.txtCancelReceipt.setText(numDifferentiation(admissionCountInquiryList.cancelAmount));

         // The three handlers differ only in the mode string: "receiptCount", "receiptAmount" or
         // "cancelreceipt". serverDate, serverToDate and selectedId are read at click time, so
         // they reflect the latest request.
         holder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ReceiptBookFragment receiptBookFragment = new ReceiptBookFragment();
               receiptBookFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList,"receiptCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                       admissionCountInquiryList.orgGroupName);
               mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
            }
         });
         holder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ReceiptBookFragment receiptBookFragment = new ReceiptBookFragment();
               receiptBookFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList,"receiptAmount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                       admissionCountInquiryList.orgGroupName);
               mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
            }
         });

         holder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ReceiptBookFragment receiptBookFragment = new ReceiptBookFragment();
               receiptBookFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList,"cancelreceipt", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                       admissionCountInquiryList.orgGroupName);
               mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
            }
         });
      }

      @Override
      public int getItemCount() {
         return studentLists.size();
      }

      /**
       * Binds the four row text views once per holder with ButterKnife, so onBindViewHolder only
       * sets text and listeners.
       */
      class ViewHolder extends RecyclerView.ViewHolder {
         @BindView(R.id.txtOrgName)
         AppCompatTextView txtOrgName;

         @BindView(R.id.txtReceiptCount)
         AppCompatTextView txtReceiptCount;

         @BindView(R.id.txtReceiptAmount)
         AppCompatTextView txtReceiptAmount;

         @BindView(R.id.txtCancelReceipt)
         AppCompatTextView txtCancelReceipt;

         public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
         }
      }
   }
}
