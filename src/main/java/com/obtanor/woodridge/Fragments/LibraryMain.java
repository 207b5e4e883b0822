/*
 * Shows the logged-in user's library books filtered by library and by book status, through a chain
 * of network calls. onViewCreated binds views and calls getLibraryList, which fills the library
 * spinner from the server. Selecting a library stores its id and rebuilds a fixed status spinner.
 * Selecting a status calls getbooklistData, which sends both selected ids and shows the result
 * through LibraryAdapter, or shows a no-data label instead. Because the status listener is
 * installed only inside the library listener, selectedLibraryID is set before any book request is
 * made.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.widgets.PoppinsRegAppCompatTextView;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.GetBookList;
import com.obtanor.woodridge.response.GetLibraryListresponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LibraryMain extends BaseFragment {
    @BindView(R.id.rv_library)
    RecyclerView rv_library;
    /**
     * Both ids are sent as strings and stay empty until their spinner reports a selection.
     */
    public String selectedstatusID="", selectedLibraryID="";
    @BindView(R.id.spnLibrary)
    Spinner spnLibrary;
    @BindView(R.id.spnStatus)
    Spinner spnStatus;
    @BindView(R.id.libNoData)
    PoppinsRegAppCompatTextView libNoData;
    ArrayList<GetBookList.MyBookList> MyBookList = new ArrayList<>();
    /**
     * Parallel to statusidArraylist: the label at index i belongs to the id at index i, and both
     * are read by spinner position.
     */
    ArrayList<String> statusArraylist = new ArrayList<>();
    ArrayList<String> statusidArraylist = new ArrayList<>();
    /**
     * Parallel to libraryIdList, so a library spinner position indexes both lists.
     */
    ArrayList<String> libraryNameList = new ArrayList<>();
    ArrayList<Long> libraryIdList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_library_main, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Binding must come before rv_library is used below, or the field is still null.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Library", 2);
        mActivity.hideTitleBar(false);
        // Books are listed top to bottom, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_library.setLayoutManager(layoutManager);
         // Starts the chain: libraries, then statuses, then books.
         getLibraryList();
    }

    /**
     * Requests the libraries for the user's org group and org, and on success wires up the library
     * and status spinners.
     */
    void getLibraryList() {
        // When offline, only a snackbar is shown and no request is sent.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // The progress indicator is hidden again in both success and failure.
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                                .getLibraryDetailGet(user.getOrgGroupId(), user.getOrgId(),new Callback<GetLibraryListresponse>() {
                            @Override
                            public void success(GetLibraryListresponse listresponse, Response response) {
                                methods.isProgressHide();
                                // Only StatusCode 1 with at least one library fills the spinner;
                                // otherwise it stays empty and no book request ever follows.
                                if(listresponse.StatusCode == 1 && listresponse.LibraryDetailGetList.size()>0) {
                                    for (int i = 0; i < listresponse.LibraryDetailGetList.size(); i++) {
                                        libraryNameList.add(listresponse.LibraryDetailGetList.get(i).LibraryName);
                                        // Each id is added at the same index as its name, so the
                                        // spinner position maps straight to the id.
                                        libraryIdList.add(Long.valueOf(listresponse.LibraryDetailGetList.get(i).LibraryId));
                                    }

                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, libraryNameList);
                                    spnLibrary.setAdapter(adapter);
                                    // A Spinner reports its initial selection once it has an
                                    // adapter, so the first library is selected, and its books
                                    // load, without the user touching anything.
                                    spnLibrary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                            // For example, choosing the second library reads
                                            // libraryIdList.get(1).
                                            selectedLibraryID = String.valueOf(libraryIdList.get(spnLibrary.getSelectedItemPosition()));
                                            // Clearing first keeps each library selection from
                                            // appending another six statuses to the lists.
                                            statusArraylist.clear();
                                            statusidArraylist.clear();
                                            statusArraylist.add("Available");
                                            statusArraylist.add("Reserved");
                                            statusArraylist.add("Borrowed");
                                            statusArraylist.add("Repair");
                                            statusArraylist.add("Lost");
                                            statusArraylist.add("Write Off");
                                            // The ids pair with the labels by position: Available
                                            // is 521, Reserved 522, Borrowed 523, Repair 524, Lost
                                            // 525 and Write Off 526.
                                            statusidArraylist.add("521");
                                            statusidArraylist.add("522");
                                            statusidArraylist.add("523");
                                            statusidArraylist.add("524");
                                            statusidArraylist.add("525");
                                            statusidArraylist.add("526");
                                            // A new adapter on every library change resets the
                                            // status spinner. Its initial selection fires again
                                            // and reloads books for the new library.
                                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, statusArraylist);
                                            spnStatus.setAdapter(adapter);
                                            spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                                    // For example, position 2 ("Borrowed") gives "523".
                                                    selectedstatusID = statusidArraylist.get(spnStatus.getSelectedItemPosition());
                                                    // The library id is not passed in; the request reads
                                                    // it from the selectedLibraryID field.
                                                    getbooklistData(selectedstatusID);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> arg0) {
                                                }
                                            });
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> arg0) {
                                        }
                                    });
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Fetches the user's books for the given status and the current selectedLibraryID, then shows
     * either the list or the no-data label.
     */
    void getbooklistData(String selectedstatusID) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                // The request uses the user's batch and source ids, a fixed "2003" argument, and
                // both selected ids.
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getMyBookListv2(user.getBatchId(), user.getUserSourceId(),
                                "2003", selectedstatusID, selectedLibraryID, new Callback<GetBookList>() {
                            @Override
                            public void success(GetBookList getBookList, Response response) {
                                methods.isProgressHide();
                                // A list is shown only for StatusCode 1 with at least one book; an
                                // empty list or any other code shows the no-data label.
                                if (getBookList.StatusCode == 1) {
                                    if (getBookList.MyBookList.size()>0) {
                                        setRecyclerViewVisibility(true);
                                        // A fresh adapter replaces whatever list an earlier status
                                        // or library selection showed.
                                        rv_library.setAdapter(new LibraryAdapter(getBookList.MyBookList));
                                    } else {
                                        setRecyclerViewVisibility(false);
                                    }
                                } else {
                                    setRecyclerViewVisibility(false);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure only the progress indicator is hidden; the list and
                                // label keep their previous state.
                                methods.isProgressHide();
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Exactly one of the list and the no-data label is visible after each call.
     */
    private void setRecyclerViewVisibility(boolean boolValue) {
        if (boolValue) {
            rv_library.setVisibility(View.VISIBLE);
            libNoData.setVisibility(View.GONE);
        } else {
            rv_library.setVisibility(View.GONE);
            libNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows one row per book from the list passed in, which it keeps by reference.
     */
    class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.ViewHolder> {
        List<GetBookList.MyBookList> MyBookList;

        public LibraryAdapter(List<GetBookList.MyBookList> MyBookList) {
            this.MyBookList = MyBookList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed only for layout parameters; the RecyclerView attaches the row
            // itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(
                    R.layout.row_library, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each row shows title, issue date, due date and status name of the book at that
            // position.
            holder.bookTitle.setText(MyBookList.get(position).BookTitle);
            holder.bookIssueDate.setText(MyBookList.get(position).IssueDate);
            holder.bookDueDate.setText(MyBookList.get(position).DueDate);
            holder.bookStatusId.setText(MyBookList.get(position).StatusName);
        }

        @Override
        public int getItemCount() {
            return MyBookList.size();
        }

        /**
         * Binding the four text views once per created row lets onBindViewHolder only set their
         * text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.bookStatusId)
            PoppinsRegAppCompatTextView bookStatusId;
            @BindView(R.id.bookTitle)
            PoppinsRegAppCompatTextView bookTitle;
            @BindView(R.id.bookIssueDate)
            PoppinsRegAppCompatTextView bookIssueDate;
            @BindView(R.id.bookDueDate)
            PoppinsRegAppCompatTextView bookDueDate;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
