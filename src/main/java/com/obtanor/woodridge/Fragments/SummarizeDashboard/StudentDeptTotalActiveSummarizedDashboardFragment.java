/*
 * Shows a department-level student summary in which a spinner picks one of five breakdowns, and
 * each pick fetches rows from the summary web API using the stored department and selection ids.
 * The first two picks fill a single list in which each row shows one class with two counts: total
 * and active, or male and female. The last three picks pivot the returned rows into a grid. The
 * grid has a fixed left column of class names and one inflated column per cast category, religion
 * or house, and each column's cells line up by index with the class names. The grouping maps are
 * fields shared by the three pivot fetches, and each fetch clears the maps it uses before
 * regrouping. mActivity must be set in onCreate before onCreateView and the fetches use it.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.StudentSummaryListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentDeptTotalActiveSummarizedDashboardFragment extends BaseFragment
{
    /**
     * Views for the two-count list panel, used by the first two spinner picks. The progress bar,
     * list and empty message are toggled by getStudentSummary and by the spinner listener.
     */
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.no_data_found_user_summary)
    AppCompatTextView no_data_found_user_summary;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;

    /**
     * Views for the pivot grid panel, used by the last three spinner picks. rvFeesNonScrollable
     * holds the left class-name column, and dynamicLayout receives one inflated column per group.
     * pdFees and no_data_found_fees are this panel's own progress and empty states.
     */
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.no_data_found_fees)
    AppCompatTextView no_data_found_fees;
    /**
     * Header labels. txtHeader and txtHeaderSecond name the two count columns of the list panel,
     * txtLeftHeader titles the grid's class column, and txtHeaderName titles the list's first
     * column.
     */
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;
    @BindView(R.id.txtLeftHeader)
    AppCompatTextView txtLeftHeader;
    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;

    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    /**
     * Set from MainActivity.getInstance() in onCreate. It is not taken from the fragment's host.
     * Every inflation, resource lookup, title change and API client call in this class goes
     * through it.
     */
    MainActivity mActivity;
    /**
     * Each RecyclerView gets its own LayoutManager, because one manager instance can be attached
     * to only one RecyclerView.
     */
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private LinearLayoutManager layoutManagerForMISFees;
    private FeesStatusMISAdapter feesStatusMISAdapter;
    /**
     * Sent as the fourth argument of every summary request. It keeps "0" unless setArguments
     * replaces it.
     */
    String selectedId = "0";
    private Login_Response_Table userBean;
    /**
     * Sent as the sixth argument of every summary request. It stays empty unless setArguments
     * replaces it.
     */
    private String departmentId = "";
    /**
     * Spinner labels. Their order must match the position branches in the selection listener:
     * index 0 is status-wise, 1 gender-wise, 2 cast category, 3 religion and 4 house.
     */
    private ArrayList<String> statusList = new ArrayList<>();

    /**
     * A two-string overload, separate from Fragment.setArguments(Bundle), so the values are not
     * saved in a Bundle and live only as long as this instance. Call it before the view is laid
     * out, because the spinner's first selection starts a fetch that reads both fields.
     */
    public void setArguments(String departmentId, String selectedId) {
        this.departmentId = departmentId;
        this.selectedId = selectedId;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_student_org_total_summarized_dashboard, container, false);
        ButterKnife.bind(this, view);

        // Reads the logged-in user through the shared helper. The result is kept in userBean, and
        // the request calls below do not read it.
        userBean = Common_Methods.getLoginUser(mActivity);
        // Sets the activity title, hides the title bar and disables the drawer while this screen
        // is shown. onHiddenChanged reapplies the title later.
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // onCreateView can run again on the same fragment instance when its view is recreated.
        // Without this clear, the five labels would be appended again and the spinner would list
        // them twice.
        statusList.clear();
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("CastCategorywise");
        statusList.add("Religionwise");
        statusList.add("Housewise");
        // The list panel's first column always shows class names, whichever of the first two picks
        // is active.
        txtHeaderName.setText("Class");

        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);

        // The adapter reads statusList directly, so the list must be filled before this line runs.
        ArrayAdapter<String> adapterPaid = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, statusList);
        spnStatus.setAdapter(adapterPaid);
        // Android calls onItemSelected for the spinner's initial selection, position 0, once it is
        // laid out, so the status-wise list loads without a tap. Choosing the item that is already
        // selected does not fire the listener again.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Positions 0 and 1 both use getStudentSummary. They differ only in the request
                // key and the header labels. The position passed along tells the list adapter
                // which pair of fields to show.
                if (position == 0)
                {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Total");
                    txtHeaderSecond.setText("Active");
                    // For example, picking "Statuswise" sends the request key "ClassStatuswise"
                    // with position 0, so each row shows Total and Active.
                    getStudentSummary("ClassStatuswise",position);
                }
                else if (position == 1)
                {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Male");
                    txtHeaderSecond.setText("Female");
                    getStudentSummary("ClassGenderwise",position);

                }
                else if (position == 2) {
                    txtLeftHeader.setText("Class");
                    getStudentSummaryCastWise("ClassCastCategorywise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    // The list panel is hidden here, so its progress bar is hidden as well. A list
                    // fetch still in flight can change it again when its callback runs.
                    pdUserSummary.setVisibility(View.GONE);
                }
               else if (position == 3) {
                    txtLeftHeader.setText("Class");
                   getStudentReligionWise("ClassReligionwise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                }
                else if (position == 4) {
                    txtLeftHeader.setText("Class");
                    getStudentHouseWise("ClassHousewise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        return view;
    }

    /**
     * Resets the activity title every time the hidden state changes, whether the fragment is being
     * shown or hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("EIS Summary", 2);
    }

    /**
     * onCreate runs before onCreateView, so mActivity and the two helper objects are ready when
     * the view is built. methods and common_methods are assigned here but are not declared in this
     * class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Grouping maps. Each key is the value of one field taken from a response row, and each value
     * holds the rows that share that key. HashMap accepts a null key, so rows with a null Religion
     * or House form their own group under null. classWiseList is reused by all three pivot
     * fetches.
     */
    private HashMap<String,ArrayList<StudentSummaryListResponse.StudentSummaryList>> religionWiseList = new HashMap<>();
    private HashMap<String,ArrayList<StudentSummaryListResponse.StudentSummaryList>> classWiseList = new HashMap<>();
    private HashMap<String,ArrayList<StudentSummaryListResponse.StudentSummaryList>> houseWiseList = new HashMap<>();
    private HashMap<String,ArrayList<StudentSummaryListResponse.StudentSummaryList>> castWiseList = new HashMap<>();

    private void getStudentSummaryCastWise(String requestBy)
    {
        // This try only covers building and sending the request. The callbacks run later, outside
        // it, so exceptions thrown inside them are not caught here.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                pdFees.setVisibility(View.VISIBLE);
                // Retrofit 1 delivers these callbacks on the Android main thread, which is why
                // they can change view visibility directly. The literal arguments are passed
                // exactly as written.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("4", requestBy,"",selectedId,"",departmentId,new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse list, Response response) {
                        // Only statusCode 1 counts as success. Any other code is shown the same
                        // way as an empty result.
                        if (list.statusCode == 1)
                        {
                            if(list.studentSummaryListArrayList.size() > 0)
                            {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);

                                // Both maps are cleared before regrouping. Otherwise rows from a
                                // previous response, or from another pivot that also filled
                                // classWiseList, would be merged into this grid.
                                castWiseList.clear();
                                classWiseList.clear();
                                for(int i=0;i<list.studentSummaryListArrayList.size();i++)
                                {
                                    if(classWiseList.containsKey(list.studentSummaryListArrayList.get(i).Class))
                                    {
                                        classWiseList.get(list.studentSummaryListArrayList.get(i).Class).add(list.studentSummaryListArrayList.get(i));
                                    }
                                    else
                                    {
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> listStu = new ArrayList<>();
                                        listStu.add(list.studentSummaryListArrayList.get(i));
                                        classWiseList.put(list.studentSummaryListArrayList.get(i).Class,listStu);
                                    }
                                }


                                // The second pass walks the same rows and groups them by
                                // CastCategory. Each row ends up in exactly one class group and
                                // exactly one category group.
                                for(int i=0;i<list.studentSummaryListArrayList.size();i++)
                                {
                                    if(castWiseList.containsKey(list.studentSummaryListArrayList.get(i).CastCategory))
                                    {
                                        castWiseList.get(list.studentSummaryListArrayList.get(i).CastCategory).add(list.studentSummaryListArrayList.get(i));
                                    }
                                    else
                                    {
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> listStu = new ArrayList<>();
                                        listStu.add(list.studentSummaryListArrayList.get(i));
                                        castWiseList.put(list.studentSummaryListArrayList.get(i).CastCategory,listStu);
                                    }
                                }

                                // The class order comes from HashMap iteration, not from the
                                // response order, and it can change between responses. Every
                                // column's cells follow this same list, so rows and cells stay
                                // aligned.
                                List<String> classnames = new ArrayList();
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                    classnames.add(entry.getKey());
                                }
                                // A new adapter is created for each response, so the left column
                                // always matches the current classnames list.
                                feesStatusMISAdapter = new FeesStatusMISAdapter(classnames);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                // Old columns are removed first. Without this, each new pick or
                                // refetch would stack more columns beside the old ones.
                                dynamicLayout.removeAllViews();
                                // j is the index of the column being built.
                                // setDataToDyanicLayoutForCast uses it to read that column's
                                // header name.
                                int j = 0;

                                // one dynamic column per cast category
                                List<String> castnames = new ArrayList();
                                // castnames grows inside this loop, so when
                                // setDataToDyanicLayoutForCast runs, castnames.get(j) is the key
                                // that was just added.
                                for(Map.Entry<String,ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : castWiseList.entrySet())
                                {
                                    castnames.add(entry.getKey());
                                    // Inflating with a null parent drops the root's layout params
                                    // from the XML, so addView applies the container's default
                                    // params.
                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status,null);
                                    dynamicLayout.addView(view);
                                    setDataToDyanicLayoutForCast(view, j, entry.getValue(),classnames,castnames);
                                    j++;
                                }
                                // The progress bar is hidden only after every column has been
                                // built.
                                pdFees.setVisibility(View.GONE);
                            }
                            else
                            {
                                // An empty row list shows the same empty state as a non-1 status
                                // code or a failure.
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            pdFees.setVisibility(View.GONE);
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // mActivity.errorType handles reporting the Retrofit error. This panel
                        // then shows its empty message.
                        mActivity.errorType(error);
                        pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            }
            else
            {
                // When offline, this only shows a snackbar. pdFees is not shown, and the grid
                // keeps whatever rows it last held while the listener makes it visible.
                methods.showSnackbar(this.mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e) {
            // Setup exceptions end in the empty state, matching a failed response.
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as the cast-category fetch, but columns are keyed on Religion. Rows with a null
     * Religion become a null-keyed group, and setDataToDyanicLayoutForReligion matches that group
     * through its null branch.
     */
    private void getStudentReligionWise(String requestBy)
    {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("4", requestBy,"",selectedId,"",departmentId,new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse list, Response response) {
                        if (list.statusCode == 1)
                        {
                            if(list.studentSummaryListArrayList.size() > 0)
                            {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);

                                // Clears religionWiseList and the shared class map before
                                // regrouping, so earlier responses do not leak into this grid.
                                religionWiseList.clear();
                                classWiseList.clear();
                                for(int i=0;i<list.studentSummaryListArrayList.size();i++)
                                {
                                    if(classWiseList.containsKey(list.studentSummaryListArrayList.get(i).Class))
                                    {
                                        classWiseList.get(list.studentSummaryListArrayList.get(i).Class).add(list.studentSummaryListArrayList.get(i));
                                    }
                                    else
                                    {
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> listStu = new ArrayList<>();
                                        listStu.add(list.studentSummaryListArrayList.get(i));
                                        classWiseList.put(list.studentSummaryListArrayList.get(i).Class,listStu);
                                    }
                                }

                                // Groups the same rows a second time, now by Religion.
                                for(int i=0;i<list.studentSummaryListArrayList.size();i++)
                                {
                                    if(religionWiseList.containsKey(list.studentSummaryListArrayList.get(i).Religion))
                                    {
                                        religionWiseList.get(list.studentSummaryListArrayList.get(i).Religion).add(list.studentSummaryListArrayList.get(i));
                                    }
                                    else
                                    {
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> listStu = new ArrayList<>();
                                        listStu.add(list.studentSummaryListArrayList.get(i));
                                        religionWiseList.put(list.studentSummaryListArrayList.get(i).Religion,listStu);
                                    }
                                }

                                // Class names in HashMap order again. Every religion column
                                // indexes its cells by this list.
                                List<String> classnames = new ArrayList();
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                    classnames.add(entry.getKey());
                                }
                                feesStatusMISAdapter = new FeesStatusMISAdapter(classnames);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

                                // Drops the previous columns before adding one per religion.
                                dynamicLayout.removeAllViews();
                                int j = 0;

                                // rel_names fills in the same order as the columns, so
                                // rel_names.get(j) is the current column's religion.
                                List<String> rel_names = new ArrayList();
                                for(Map.Entry<String,ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : religionWiseList.entrySet())
                                {
                                    rel_names.add(entry.getKey());
                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status,null);
                                    dynamicLayout.addView(view);
                                    setDataToDyanicLayoutForReligion(view, j, entry.getValue(),classnames,rel_names);
                                    j++;
                                }

                                pdFees.setVisibility(View.GONE);
                            }
                            else
                            {
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            pdFees.setVisibility(View.GONE);
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            }
            else
            {
                methods.showSnackbar(this.mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Same flow as the religion fetch, keyed on House. It uses the same column layout and
     * empty-state handling.
     */
    private void getStudentHouseWise(String requestBy)
    {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("4", requestBy,"",selectedId,"",departmentId,new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse list, Response response) {
                        if (list.statusCode == 1)
                        {
                            if(list.studentSummaryListArrayList.size() > 0)
                            {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);

                                // Clears houseWiseList and the shared class map before regrouping.
                                houseWiseList.clear();
                                classWiseList.clear();
                                for(int i=0;i<list.studentSummaryListArrayList.size();i++)
                                {
                                    if(classWiseList.containsKey(list.studentSummaryListArrayList.get(i).Class))
                                    {
                                        classWiseList.get(list.studentSummaryListArrayList.get(i).Class).add(list.studentSummaryListArrayList.get(i));
                                    }
                                    else
                                    {
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> listStu = new ArrayList<>();
                                        listStu.add(list.studentSummaryListArrayList.get(i));
                                        classWiseList.put(list.studentSummaryListArrayList.get(i).Class,listStu);
                                    }
                                }

                                // Groups the rows a second time, now by House, including a
                                // possible null group.
                                for(int i=0;i<list.studentSummaryListArrayList.size();i++)
                                {
                                    if(houseWiseList.containsKey(list.studentSummaryListArrayList.get(i).House))
                                    {
                                        houseWiseList.get(list.studentSummaryListArrayList.get(i).House).add(list.studentSummaryListArrayList.get(i));
                                    }
                                    else
                                    {
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> listStu = new ArrayList<>();
                                        listStu.add(list.studentSummaryListArrayList.get(i));
                                        houseWiseList.put(list.studentSummaryListArrayList.get(i).House,listStu);
                                    }
                                }

                                // Class names in HashMap order. Each house column's cells follow
                                // this list index for index.
                                List<String> classnames = new ArrayList();
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                    classnames.add(entry.getKey());
                                }
                                feesStatusMISAdapter = new FeesStatusMISAdapter(classnames);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

                                dynamicLayout.removeAllViews();
                                int j = 0;

                                // Despite its name, this list holds house names, added in column
                                // order.
                                List<String> rel_names = new ArrayList();
                                for(Map.Entry<String,ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : houseWiseList.entrySet())
                                {
                                    rel_names.add(entry.getKey());
                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status,null);
                                    dynamicLayout.addView(view);
                                    setDataToDyanicLayoutForHouse(view, j, entry.getValue(),classnames,rel_names);
                                    j++;
                                }

                                pdFees.setVisibility(View.GONE);
                            }
                            else
                            {
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            pdFees.setVisibility(View.GONE);
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            }
            else
            {
                methods.showSnackbar(this.mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one house column. The header is the house name at index i, followed by one cell per
     * class in classnames order. arrayList holds only this house's rows, and each matching row
     * writes its Total into the cell for its class.
     */
    private void setDataToDyanicLayoutForHouse(View view, int i, ArrayList<StudentSummaryListResponse.StudentSummaryList> arrayList, List<String> classnames, List<String> rel_names)
    {
        RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(rel_names.get(i));

        // one cell per class, "0" where the class has no entry for this house
        ArrayList<String> houseList = new ArrayList<>();
        // Every cell starts as "0", so a class with no row for this house still shows a value and
        // keeps its place.
        for(int j=0;j<classnames.size();j++)
        {
            houseList.add("0");
        }


        // Scans every row for every class, which is classes × rows comparisons per column.
        for(int j=0;j<classnames.size();j++)
        {
            for (int k=0;k<arrayList.size();k++)
            {
                // Matching here ignores case, while grouping used exact keys. Two classes that
                // differ only in case would both match the same entries. A null Class on an entry
                // throws here, inside the callback; a null House matches the null house column.
                if(arrayList.get(k).Class.equalsIgnoreCase(classnames.get(j)))
                {
                    if(arrayList.get(k).House == null ? rel_names.get(i) == null : arrayList.get(k).House.equalsIgnoreCase(rel_names.get(i)))
                    {
                        // The Total string is stored as it is, not added up. If two rows match the
                        // same class and house with totals "3" then "5", the cell ends up "5",
                        // because the later row overwrites the earlier one.
                        houseList.set(j,arrayList.get(k).Total);
                    }
                }
            }
        }


        // Each column's RecyclerView needs its own LayoutManager instance.
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The column index is stored in the adapter, and binding reads only the cell list.
        FeesStatusMISAdapter1 feesStatusMISAdapter = new FeesStatusMISAdapter1(i,houseList);
        rvScrollable.setAdapter(feesStatusMISAdapter);
    }

    /**
     * Builds one religion column, the same way as the house version. The header is the religion at
     * index i, and there is one cell per class, defaulting to "0". For example, with classes [I,
     * II] and religion rows (II, 12), the cells are "0" and "12".
     */
    private void setDataToDyanicLayoutForReligion(View view, int i, ArrayList<StudentSummaryListResponse.StudentSummaryList> arrayList, List<String> classnames, List<String> rel_names)
    {
        RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(rel_names.get(i));

        ArrayList<String> religionList = new ArrayList<>();
        for(int j=0;j<classnames.size();j++)
        {
            religionList.add("0");
        }


        for(int j=0;j<classnames.size();j++)
        {
            for (int k=0;k<arrayList.size();k++)
            {
                if(arrayList.get(k).Class.equalsIgnoreCase(classnames.get(j)))
                {
                    // A null Religion matches only the null column. Otherwise the names are
                    // compared ignoring case.
                    if(arrayList.get(k).Religion == null ? rel_names.get(i) == null : arrayList.get(k).Religion.equalsIgnoreCase(rel_names.get(i)))
                    {
                        // The last matching row for a class decides the cell value.
                        religionList.set(j,arrayList.get(k).Total);
                    }
                }
            }
        }


        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        FeesStatusMISAdapter1 feesStatusMISAdapter = new FeesStatusMISAdapter1(i,religionList);
        rvScrollable.setAdapter(feesStatusMISAdapter);
    }

    /**
     * Builds one cast-category column from that category's rows, with one cell per class in
     * classnames order. For example, OBC with the single row (I, 4) and classes [I, II] gives
     * cells "4" and "0".
     */
    private void setDataToDyanicLayoutForCast(View view, int i, ArrayList<StudentSummaryListResponse.StudentSummaryList> arrayList, List<String> classnames, List<String> cast_names)
    {
        RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(cast_names.get(i));

        ArrayList<String> castList = new ArrayList<>();
        for(int j=0;j<classnames.size();j++)
        {
            castList.add("0");
        }


        for(int j=0;j<classnames.size();j++)
        {
            for (int k=0;k<arrayList.size();k++)
            {
                if(arrayList.get(k).Class.equalsIgnoreCase(classnames.get(j)))
                {
                    // Category names are compared ignoring case. This comparison has no null
                    // branch like the house and religion versions have.
                    if(arrayList.get(k).CastCategory.equalsIgnoreCase(cast_names.get(i)))
                    {
                        // The later matching row for the same class replaces the earlier value.
                        castList.set(j,arrayList.get(k).Total);
                    }
                }
            }
        }


        // Each column gets its own layout manager and cell adapter.
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        FeesStatusMISAdapter1 feesStatusMISAdapter = new FeesStatusMISAdapter1(i,castList);
        rvScrollable.setAdapter(feesStatusMISAdapter);
    }

    /**
     * Fetches rows for the two-count list and passes them to the adapter unchanged, one row per
     * response entry, in response order. position is captured by the callback and tells the
     * adapter whether to show Total/Active or Male/Female.
     */
    private void getStudentSummary(String requestBy, int position)
    {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                // Shown until the callback hides it. In the offline branch it is never shown.
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("4", requestBy,"",selectedId,"",departmentId,new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse list, Response response) {
                        // Only statusCode 1 fills the list. Other codes show the empty message,
                        // like an empty list does.
                        if (list.statusCode == 1)
                        {
                            if(list.studentSummaryListArrayList.size() > 0)
                            {
                                llSecuritydetails.setVisibility(View.VISIBLE);
                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);
                                // A new adapter is built for each response, so the position mode
                                // always matches the request that produced the rows.
                                userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(list.studentSummaryListArrayList,position);
                                rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                pdUserSummary.setVisibility(View.GONE);
                            }
                            else
                            {
                                // Hides the list panel and shows the empty message in place of old
                                // rows.
                                pdUserSummary.setVisibility(View.GONE);
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            pdUserSummary.setVisibility(View.GONE);
                            llMainSecuritydetails.setVisibility(View.GONE);
                            no_data_found_user_summary.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Reports the error through the activity, then shows the empty state.
                        mActivity.errorType(error);
                        pdUserSummary.setVisibility(View.GONE);
                        llMainSecuritydetails.setVisibility(View.GONE);
                        no_data_found_user_summary.setVisibility(View.VISIBLE);
                    }
                });
            }
            else
            {
                // Offline: a snackbar only, and the list keeps its previous rows.
                methods.showSnackbar(this.mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Displays one row per response entry, with the class name and two counts. The position field
     * picks which two fields fill the count columns.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder>
    {
        List<StudentSummaryListResponse.StudentSummaryList> studentLists;
        /**
         * 0 means the status-wise mode. Any other value shows the gender fields.
         */
        int position = 0;

        public UserSummaryDashboardAdapter(List<StudentSummaryListResponse.StudentSummaryList> list, int i)
        {
            this.studentLists = list;
            this.position = i;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            StudentSummaryListResponse.StudentSummaryList user = studentLists.get(position);
            // Text colors are set on every bind because recycled holders reuse their views.
            holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.black));
            holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.black));
            holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.black));

            holder.txtOrgName.setText(user.Class);

            // 0 = status-wise (total/active), otherwise gender-wise (male/female)
            if(this.position == 0)
            {
                holder.txtCount.setText(user.Total);
                holder.txtActiveCount.setText(user.Active);
            }
            else
            {
                holder.txtCount.setText(user.Male);
                holder.txtActiveCount.setText(user.Female);
            }



        }

        @Override
        public int getItemCount() {
            // Row count is exactly the number of response entries.
            return studentLists.size();
        }

        /**
         * ButterKnife binds each row's three text views when the holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;
            @BindView(R.id.txtActiveCount)
            AppCompatTextView txtActiveCount;
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Fills the grid's left column with class names. Its item count equals classnames.size(),
     * which is also each dynamic column's cell count, so rows and cells line up.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder>
    {
        List<String> items;
        public FeesStatusMISAdapter(List<String> items)
        {
            this.items = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_left_static, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position)
        {
            // The item is one class name, used as the row label.
            String item = items.get(position);
            holder.txtFeeHead.setText(item);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Fills one grid column with that column's cell strings, one per class in classnames order.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder>
    {
        List<String> items;
        /**
         * Holds the column index passed at construction. Binding does not read it.
         */
        int position = 0;

        public FeesStatusMISAdapter1(int i, List<String> items)
        {
            this.position = i;
            this.items = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position)
        {
            String item = items.get(position);

            // Shows the cell's Total string, or "0" when that class had no matching row.
            holder.txtTotalAmount.setText(item);

        }

        @Override
        public int getItemCount() {
            // Equals the number of classes, which matches the left column's row count.
            return items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder
        {
                @BindView(R.id.txtTotalAmount)
                AppCompatTextView txtTotalAmount;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
