/*
 * Shows the lost-and-found register as a list that can be narrowed to a date range. onCreateView
 * binds the views and at once requests the last month's entries. The filter card and the floating
 * filter button both open a dialog whose date fields are prefilled with that range in dd/MM/yyyy.
 * Applying the dialog converts the dates to yyyy-MM-dd and calls getLostAndFoundRegister again,
 * which stores the returned entries in lostFoundRegisterList and attaches a fresh adapter, or
 * shows the empty-state layout. The adapter reads that shared field for both its count and its
 * rows.
 */
package com.obtanor.woodridge.Fragments.lostAndFound;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.lostAndFound.GetLostRegisterResponse;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LostAndFoundListFragment extends BaseFragment {
    @BindView(R.id.rvLostAndFoundList)
    RecyclerView rvLostAndFoundList;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    LostAndFoundAdapter adapter;

    List<GetLostRegisterResponse.LostFoundRegisterList> lostFoundRegisterList;

    /**
     * The two formats convert between the yyyy-MM-dd form sent in requests and the dd/MM/yyyy form
     * shown in the dialog and label. Both instances are shared by every method and listener here.
     */
    final SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD = new SimpleDateFormat("yyyy-MM-dd");
    final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_lost_and_found_list, container, false);

        // Binding must come before the lines below, which use the injected views and would
        // otherwise hit null fields.
        ButterKnife.bind(this, rootView);

        // Configures the host activity's drawer and title bar for this screen. The same title and
        // title bar setting are applied again in onHiddenChanged.
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_lostAndFound), 2);
        mActivity.hideTitleBar(false);

        // Set up the recycler view
        rvLostAndFoundList.setLayoutManager(new LinearLayoutManager(mActivity));

        // Date filtration preps, one month ago from current date
        Calendar cFromDate = Calendar.getInstance();
        Calendar cToDate = Calendar.getInstance();
        // Despite its name, cToDate ends up one month back and is passed as the start of the
        // range. cFromDate stays at the current time and becomes the end.
        cToDate.add(Calendar.MONTH, -1);

        // Execute the API call for the last month
        getLostAndFoundRegister(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cToDate.getTime()), SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cFromDate.getTime()));

        // The card and the fabFilter button, bound through @OnClick, open the same dialog.
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFilterDialog();
            }
        });

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, onCreateView does not run, so the
        // title and title bar are restored here. Nothing is refetched.
        if(! hidden) {
            mActivity.setTitle(getString(R.string.header_lostAndFound), 2);
            mActivity.hideTitleBar(false);
        }
    }

    @OnClick(R.id.fabFilter)
    public void onFilterClicked(View view) {
        openFilterDialog();
    }

    /**
     * Builds a new dialog on every call, stretched to the full width of the window. Apply either
     * dismisses it and refetches, or leaves it open with a toast.
     */
    void openFilterDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        final View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_lost_and_found_filter, null);
        filterDialog.setContentView(dialogView);
        new WindowManager.LayoutParams();
        WindowManager.LayoutParams lp = filterDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        filterDialog.getWindow().setAttributes(lp);
        final AppCompatEditText acetFromDate = (AppCompatEditText) dialogView.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) dialogView.findViewById(R.id.acetToDate);

        String fromDateDDMMYYYY;
        String toDateDDMMYYYY;
        // TYPE_NULL keeps the soft keyboard from opening, so the fields change only through
        // openDatePicker, which is wired to their clicks below.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        Calendar cFromDate = Calendar.getInstance();
        Calendar cToDate = Calendar.getInstance();
        // This is the same one-month range as onCreateView, so the dialog always opens on the
        // default period, not on the range applied last.
        cToDate.add(Calendar.MONTH, -1);

        // Display one month ago from current date
        fromDateDDMMYYYY = SDF_DD_SLASH_MM_SLASH_YYYY.format(cToDate.getTime());
        acetFromDate.setText(fromDateDDMMYYYY);

        toDateDDMMYYYY = SDF_DD_SLASH_MM_SLASH_YYYY.format(cFromDate.getTime());
        acetToDate.setText(toDateDDMMYYYY);

        final AppCompatButton acbAbort = (AppCompatButton) dialogView.findViewById(R.id.acbAbort);
        final AppCompatButton acbApplyCriteria = (AppCompatButton) dialogView.findViewById(R.id.acbApplyCriteria);
        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String fromDateString = acetFromDate.getText().toString().trim();
                    String toDateString = acetToDate.getText().toString().trim();

                    // Parsing back from the displayed text requires the field to hold dd/MM/yyyy.
                    // Text that does not parse throws, and the catch below turns that into a
                    // dismissed dialog and a toast of the message.
                    Date fromDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateString);
                    String fromDateStringYYYYMMDD = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(fromDate);
                    Date toDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateString);
                    String toDateStringYYYYMMDD = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(toDate);
                    // Dates parsed from dd/MM/yyyy fall at midnight, so the string comparison
                    // accepts a single-day range, which before alone would reject. A start later
                    // than the end keeps the dialog open and shows alert_invalidDate.
                    if (fromDate.before(toDate) || fromDateStringYYYYMMDD.equals(toDateStringYYYYMMDD)) {
                        filterDialog.dismiss();

                        // Put selected dates on the gadget
                        txtFromDateToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(fromDate) + "-" + SDF_DD_SLASH_MM_SLASH_YYYY.format(toDate));

                        getLostAndFoundRegister(fromDateStringYYYYMMDD, toDateStringYYYYMMDD);
                    } else {
                        Toast.makeText(mActivity, R.string.alert_invalidDate, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();

            }
        });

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

        filterDialog.show();
    }

    /**
     * Returns true only when fromDate is strictly earlier, so equal dates give false. A null
     * argument makes before throw, which is caught here and also gives false.
     */
    boolean isValidDate(Date fromDate, Date toDate) {
        try {
            if (fromDate.before(toDate)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Both dates must be in yyyy-MM-dd. With no connection, only a snackbar is shown and the
     * current list stays as it is.
     */
    void getLostAndFoundRegister(final String fromDateStringYYYYMMDD, final String toDateStringYYYYMMDD) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                String academicId;
                // The academic id sent depends on the logged-in user's source type: for "95" the
                // user source id is used, and for any other type the academic id.
                if (Common_Methods.getLoginUser(mActivity).getUserSourceTypeId().equalsIgnoreCase("95")) {
                    academicId = Common_Methods.getLoginUser(mActivity).getUserSourceId();
                } else {
                    academicId = Common_Methods.getLoginUser(mActivity).getAcademicId();
                }

                // The progress indicator shown here is hidden again on every path through success
                // and in failure.
                methods.isProgressShow(mActivity);
                // The organisation group id and user id are stored as strings and parsed to long
                // for the request. The reply is delivered to the callback below.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getApplostfoundregister(fromDateStringYYYYMMDD, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), toDateStringYYYYMMDD,
                        "API_PASSWORD_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), academicId, Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(), new Callback<GetLostRegisterResponse>() {
                            @Override
                            public void success(GetLostRegisterResponse getLostRegisterResponse, Response response) {
                                try {
                                    methods.isProgressHide();
                                    // Rows are shown only for status code 1 with a non-empty list.
                                    // Any other status, or an empty list, shows the empty-state
                                    // layout in place of the list.
                                    if (getLostRegisterResponse.statusCode == 1) {
                                        if (getLostRegisterResponse.lostFoundRegisterList.size() > 0) {
                                            // Display recycler view and hide no_data view
                                            rvLostAndFoundList.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);

                                            // The list is stored before the adapter is attached
                                            // because the adapter reads this field for its count
                                            // and rows. A new adapter per reply replaces any
                                            // earlier one.
                                            lostFoundRegisterList = getLostRegisterResponse.lostFoundRegisterList;
                                            adapter = new LostAndFoundAdapter();
                                            rvLostAndFoundList.setAdapter(adapter);
                                        } else {
                                            rvLostAndFoundList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        rvLostAndFoundList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    // An exception while handling the reply, such as a null list,
                                    // is only logged, and then the progress indicator is hidden.
                                    e.printStackTrace();
                                    methods.isProgressHide();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // Reporting of the network or HTTP error is left to the host
                                // activity.
                                mActivity.errorType(error);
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
     * Holds no data of its own. Every call reads the fragment's lostFoundRegisterList, so that
     * field must be set before the adapter is attached.
     */
    class LostAndFoundAdapter extends RecyclerView.Adapter<LostAndFoundAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lost_and_found, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The found date is shown as the server sent it, without reformatting.
            holder.actvFoundDate.setText(lostFoundRegisterList.get(position).foundDate);
            holder.actvItemType.setText(lostFoundRegisterList.get(position).itemType);
            holder.actvDesc.setText(lostFoundRegisterList.get(position).itemDescription);

            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setUri(Uri.parse(lostFoundRegisterList.get(position).itemPhotoURL));
            // Passing the holder's current controller lets Fresco reuse it when a recycled row is
            // bound to a new URL.
            builder.setOldController(holder.ivLostThing.getController());
            // The listener only forwards the final image to the base class and returns, so it has
            // the same effect whether or not imageInfo is present.
            builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo == null) {
                        return;
                    }
                }
            });
            holder.ivLostThing.setController(builder.build());

            // Full image view on clicking
            holder.ivLostThing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The photo URL goes to FullImageViewActivity under the key ImageUrl. The row
                    // image is named with transition_string so it can animate into the new screen
                    // as a shared element.
                    Intent fullImageIntent = new Intent(mActivity, FullImageViewActivity.class);
                    fullImageIntent.putExtra("ImageUrl", lostFoundRegisterList.get(position).itemPhotoURL);

                    String transitionName = getString(R.string.transition_string);
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, holder.ivLostThing, transitionName);
                    ActivityCompat.startActivity(mActivity, fullImageIntent, options.toBundle());
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the shared list.
            return lostFoundRegisterList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ivLostThing)
            SimpleDraweeView ivLostThing;

            @BindView(R.id.actvFoundDate)
            AppCompatTextView actvFoundDate;

            @BindView(R.id.actvItemType)
            AppCompatTextView actvItemType;

            @BindView(R.id.actvDesc)
            AppCompatTextView actvDesc;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding through ButterKnife fills the four fields via the generated ViewHolder
                // binding.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
