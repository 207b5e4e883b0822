/*
 * Loads one saved lesson plan into an editable form and saves the changes back through the web
 * API. Setup runs as a strict chain of callbacks: the list of visible fields loads first, then the
 * plan itself, then the class, division, subject, topic and sub topic lists in turn. Each list
 * after the class list is started from the previous spinner's selection listener once that
 * spinner's own list has arrived. Ids copied from the plan are used to restore each spinner's
 * position as its list comes in. The selected ids, the completed flag and the loaded text live in
 * fields that the listeners update and the save button reads.
 */
package com.obtanor.woodridge.Fragments.lessonPlan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AddLessonPlanResponse;
import com.obtanor.woodridge.response.EmpLessonClassListResponse;
import com.obtanor.woodridge.response.EmpLessonDisplayFieldResponse;
import com.obtanor.woodridge.response.EmpLessonDivisonListResponse;
import com.obtanor.woodridge.response.EmpLessonPlanSubTopicListResponse;
import com.obtanor.woodridge.response.EmpLessonSubjectListResponse;
import com.obtanor.woodridge.response.EmpTopicListResponse;
import com.obtanor.woodridge.response.GetEmpLessonPlanListResponse;
import com.obtanor.woodridge.response.GetLessonPlanResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.PredefineSubTopicForLessonPlan;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The plan to edit must be passed through setArguments before the view is created, because
 * onCreateView reads the plan id straight from it. Snackbars, the progress indicator, the toolbar
 * title, the date picker and error display all come from members inherited from BaseFragment, such
 * as mActivity and methods.
 */
public class EditLessonPlanFragment extends BaseFragment
{

    /**
     * Bound by ButterKnife in onCreateView. This spinner gets no adapter until callClassList
     * succeeds, which happens only after the plan has loaded.
     */
    @BindView(R.id.acsClass)


    AppCompatSpinner acsClass;
    /**
     * Starts with only the "--Select--" row. calldivisionList replaces its adapter, and choosing
     * the class placeholder sets it back to that single row.
     */
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;

    /**
     * Starts with only the "--Select--" row. callTopicList fills it, and choosing the subject
     * placeholder empties it back to that row.
     */
    @BindView(R.id.acsTopic)
    AppCompatSpinner acsTopic;

    /**
     * Shown or hidden by the display field list. callSubTopicList fills it, and choosing the topic
     * placeholder resets it to the single "--Select--" row.
     */
    @BindView(R.id.acsSubTopic)
    AppCompatSpinner acsSubTopic;

    /**
     * Its change listener keeps strIsCompleted in step. getLessonPlanData applies the saved plan's
     * completed flag to it.
     */
    @BindView(R.id.chkCompleted)
    AppCompatCheckBox chkCompleted;

    /**
     * Starts with only the "--Select--" row. callSubjectList fills it, and choosing the division
     * placeholder resets it to that row.
     */
    @BindView(R.id.acsSubject)
    AppCompatSpinner acsSubject;
    @BindView(R.id.acedtAssQue)
    AppCompatEditText acedtAssQue;
    @BindView(R.id.acedtEssentialMat)
    AppCompatEditText acedtEssentialMat;
    @BindView(R.id.acedtGuidedPract)
    AppCompatEditText acedtGuidedPract;
    @BindView(R.id.acedtIndePract)
    AppCompatEditText acedtIndePract;
    @BindView(R.id.acedtIndicativeHome)
    AppCompatEditText acedtIndicativeHome;
    @BindView(R.id.acedtLearningExp)
    AppCompatEditText acedtLearningExp;
    @BindView(R.id.acedtObjective)
    AppCompatEditText acedtObjective;
    @BindView(R.id.acedtPeriodNo)
    AppCompatEditText acedtPeriodNo;
    /**
     * Free-text sub topic. When it is non-empty after trimming, addLessonPlan sends this text
     * instead of the chosen spinner title. Picking a sub topic in the spinner overwrites it with
     * that title.
     */
    @BindView(R.id.acedtSubTopic)
    AppCompatEditText acedtSubTopic;

    @BindView(R.id.acedtSummary)
    AppCompatEditText acedtSummary;
    @BindView(R.id.acedtTeachExa)
    AppCompatEditText acedtTeachExa;
    @BindView(R.id.acedtToolsTechniques)
    AppCompatEditText acedtToolsTechniques;
    /**
     * The save button. Its click handler in onCreateView runs the checks and then calls
     * addLessonPlan.
     */
    @BindView(R.id.acbCreateLeave)
    AppCompatButton acbCreateLeave;
    //From and to date ui id
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;

    /**
     * Labels paired with the edit boxes above. callDisplayFieldList shows or hides each label
     * together with its box.
     */
    @BindView(R.id.objective)
    AppCompatTextView objective;
    @BindView(R.id.assessmentquestion)
    AppCompatTextView assessmentquestion;
    @BindView(R.id.guidepractice)
    AppCompatTextView guidepractice;
    @BindView(R.id.essentialmaterial)
    AppCompatTextView essentialmaterial;
    @BindView(R.id.indicativehomework)
    AppCompatTextView indicativehomework;
    @BindView(R.id.independentpractice)
    AppCompatTextView independentpractice;
    @BindView(R.id.learningexperience)
    AppCompatTextView learningexperience;
    @BindView(R.id.summary)
    AppCompatTextView summary;
    @BindView(R.id.teacherexample)
    AppCompatTextView teacherexample;
    @BindView(R.id.periodno)
    AppCompatTextView periodNo;
    @BindView(R.id.subtopicselect)
    AppCompatTextView subtopicselect;
    @BindView(R.id.toolstechniques)
    AppCompatTextView toolstechniques;
    @BindView(R.id.subtopic)
    AppCompatTextView subtopic;
    /**
     * Items behind the spinners. Each list starts with a placeholder whose id is "0" and whose
     * title is "--Select--". The selection listeners read the id at the chosen spinner position
     * from these lists.
     */
    ArrayList<EmpLessonClassListResponse.ClassList> lessonplanClassList = new ArrayList<EmpLessonClassListResponse.ClassList>();
    ArrayList<EmpLessonDivisonListResponse.DivisionList> lessonplanDivisionList = new ArrayList<EmpLessonDivisonListResponse.DivisionList>();
    ArrayList<EmpLessonSubjectListResponse.SubjectList> lessonplanSubjectList = new ArrayList<EmpLessonSubjectListResponse.SubjectList>();
    ArrayList<EmpTopicListResponse.TopicList> lessonplanTopicList = new ArrayList<EmpTopicListResponse.TopicList>();
    ArrayList<EmpLessonPlanSubTopicListResponse.SubTopicList> lessonplanSubTopicList = new ArrayList<EmpLessonPlanSubTopicListResponse.SubTopicList>();
    /**
     * Titles shown by the spinners' ArrayAdapters, added in the same order as the item lists
     * above. The division, subject, topic and sub topic name lists are cleared together with their
     * item lists before each rebuild.
     */
    ArrayList<String> empClassNameList = new ArrayList<String>();
    ArrayList<String> empDivisionNameList = new ArrayList<String>();
    ArrayList<String> empSubjectNameList = new ArrayList<String>();
    ArrayList<String> empTopicNameList = new ArrayList<String>();
    ArrayList<String> empSubTopicNameList = new ArrayList<String>();
    /**
     * The logged-in user, read once in onCreateView. It supplies the batch, user, source and org
     * ids sent by addLessonPlan.
     */
    Login_Response_Table userBean;
    /**
     * The plan picked on the previous screen. Only its LessonPlanId is read here.
     */
    GetEmpLessonPlanListResponse.SearchLessonPlanList searchLessonPlanList;
    /**
     * Sent to the save call as text, and flipped between "true" and "false" by the checkbox
     * listener. If the loaded plan is not completed, it keeps this default, because
     * setChecked(false) on a box that is already unchecked fires no change.
     */
    private String strIsCompleted = "false";
    /**
     * Only selectedSubTopicName starts as an empty string; the other selected ids stay null until
     * getLessonPlanData copies them from the loaded plan. The save handler treats a null id, as
     * before that load, like the "--Select--" placeholder.
     */
    private String selectedClassId, selectedDivisionId, selectedSubjectId, selectedTopicId, selectedSubTopicId, selectedSubTopicName = "";
    /**
     * Copied from the passed plan in onCreateView. It is used to fetch the plan and is sent again
     * with the save.
     */
    private String lessonPlanId = "";
    /**
     * Set when the saved plan fills the form. The sub topic spinner's first report after that only
     * restores the saved choice, so it leaves the loaded sub topic, Objective and Summary as they
     * are.
     */
    private boolean keepLoadedText;

    /**
     * Stores the plan to edit and must run before onCreateView, which reads from it. This
     * overloads Fragment.setArguments(Bundle) rather than replacing it, so nothing is written to
     * the fragment's argument bundle.
     */
    public void setArguments(GetEmpLessonPlanListResponse.SearchLessonPlanList data) {
        this.searchLessonPlanList = data;
    }

    /**
     * Builds the form and the placeholder spinners synchronously, then starts the loading chain
     * with callDisplayFieldList. The view is returned before any response arrives, so every
     * spinner shows "--Select--" in the meantime.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_lesson_plan, container, false);
        ButterKnife.bind(this, view);
        setTitle("Edit Lesson Plan");
        userBean = Common_Methods.getLoginUser(mActivity);
        // Read before callDisplayFieldList runs, because that call's success handler passes this
        // id on to getLessonPlanData.
        lessonPlanId = searchLessonPlanList.LessonPlanId;
        // Asynchronous. The placeholder adapters built below are attached before any callback can
        // run, so the chain's callbacks always replace an adapter that is already there.
        callDisplayFieldList();
        // Each lower spinner gets a one-row list holding only the placeholder, with id "0". Each
        // loop then copies that single title into the matching name list, so each adapter shows
        // exactly one row until its real list loads.
        EmpLessonDivisonListResponse.DivisionList ClassList2 = new EmpLessonDivisonListResponse.DivisionList();
        ClassList2.DivisionId = "0";
        ClassList2.DivisionTitle = "--Select--";
        lessonplanDivisionList.add(ClassList2);
        for (int i = 0; i < lessonplanDivisionList.size(); i++) {
            empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
        }
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empDivisionNameList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
        // attaching data adapter to spinner
        acsDivision.setAdapter(dataAdapter);

        //Subject
        EmpLessonSubjectListResponse.SubjectList ClassList3 = new EmpLessonSubjectListResponse.SubjectList();
        ClassList3.SubjectId = "0";
        ClassList3.SubjectName = "--Select--";
        lessonplanSubjectList.add(ClassList3);
        for (int i = 0; i < lessonplanSubjectList.size(); i++) {
            empSubjectNameList.add(lessonplanSubjectList.get(i).SubjectName);
        }
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapterSubject = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubjectNameList);
        dataAdapterSubject.setDropDownViewResource(R.layout.spinner_rows);
        // attaching data adapter to spinner
        acsSubject.setAdapter(dataAdapterSubject);

        //Topic
        EmpTopicListResponse.TopicList ClassList4 = new EmpTopicListResponse.TopicList();
        ClassList4.TopicId = "0";
        ClassList4.TopicTitle = "--Select--";
        lessonplanTopicList.add(ClassList4);
        for (int i = 0; i < lessonplanTopicList.size(); i++) {
            empTopicNameList.add(lessonplanTopicList.get(i).TopicTitle);
        }
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapterTopic = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empTopicNameList);
        dataAdapterTopic.setDropDownViewResource(R.layout.spinner_rows);
        // attaching data adapter to spinner
        acsTopic.setAdapter(dataAdapterTopic);

        //Sub Topic
        EmpLessonPlanSubTopicListResponse.SubTopicList ClassList5 = new EmpLessonPlanSubTopicListResponse.SubTopicList();
        ClassList5.SubTopicId = "0";
        ClassList5.SubTopicTitle = "--Select--";
        lessonplanSubTopicList.add(ClassList5);
        for (int i = 0; i < lessonplanSubTopicList.size(); i++) {
            empSubTopicNameList.add(lessonplanSubTopicList.get(i).SubTopicTitle);
        }
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapterSubTopic = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubTopicNameList);
        dataAdapterSubTopic.setDropDownViewResource(R.layout.spinner_rows);
        // attaching data adapter to spinner
        acsSubTopic.setAdapter(dataAdapterSubTopic);

        // Both date boxes open the inherited date picker on click, and each passes the box that
        // was clicked.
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

        // This also fires when getLessonPlanData calls setChecked with a state that differs from
        // the current one, which is how the saved flag reaches strIsCompleted. For example, a
        // saved "TRUE" checks the box, and the listener sets "true".
        chkCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    strIsCompleted = "true";
                else
                    strIsCompleted = "false";

            }
        });


        // The checks run in order and stop at the first failure, so only one message shows at a
        // time. A null id means the plan has not loaded, and "0" means the placeholder row is
        // still selected. The sub topic is optional.
        acbCreateLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with class "4" loaded but division still "0", the first check passes
                // and the second shows "Please Select Division". Tapping before the plan has
                // loaded stops at the first check, because selectedClassId is still null.
                if (selectedClassId == null || selectedClassId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Class");
                } else if (selectedDivisionId == null || selectedDivisionId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Division");
                } else if (selectedSubjectId == null || selectedSubjectId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Subject");
                } else if (selectedTopicId == null || selectedTopicId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Topic");
                }
                //From Date Validation
                else if (acetFromDate.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Start Date");
                }
                //To Date Validation
                else if (acetToDate.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select End Date");
                } else if (isValidData()) {
                    addLessonPlan();
                }
            }
        });


        return view;
    }

    /*----------------Function for Checking Input and Date Validation-----------------*/
    boolean isValidData() {
        //Start Date Validation
        if (Integer.parseInt(String.valueOf(acetFromDate.getText().toString().trim().length())) > 0) {
            //End Date Validation
            if (Integer.parseInt(String.valueOf(acetToDate.getText().toString().trim().length())) > 0) {
                //Comparing Start and End Date
                if (isValidFromAndToDates(acetFromDate.getText().toString().trim(), acetToDate.getText().toString().trim()))
                    return true;
                else {
                    // Reached when both trimmed texts are non-empty but the inherited
                    // isValidFromAndToDates rejects the pair. The
                    // Integer.parseInt(String.valueOf(...)) wrappers above just give back the
                    // trimmed length, so those tests mean "length > 0".
                    methods.showSnackbar(mActivity.rl_main, "Please Select Valid From Date and To Date");
                    return false;
                }
            } else {
                // A blank end date shows the string resource message, moves focus to the end box
                // and sets its highlight color. It then falls through to return false.
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidToDateSelection));
                acetToDate.requestFocus();
                acetToDate.setHighlightColor(getResources().getColor(R.color.colorPrimary));
            }


        } else {
            // A blank start date is handled the same way, focused on the start box. The end date
            // is not examined in this case.
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidFromDateSelection));
            acetFromDate.requestFocus();
            acetFromDate.setHighlightColor(getResources().getColor(R.color.colorPrimary));
        }


        // Only the branch where the date pair is accepted returns true. Every branch that shows a
        // message ends here.
        return false;
    }

    //Get Display Field List
    void callDisplayFieldList() {
        // When offline, only a snackbar shows and the chain stops here. The plan, the lists and
        // the spinners never load, and the save checks will stop at the class because its id is
        // still null.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Fetches, for the user's org, the entries that decide which optional fields this form
            // shows.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDisplayFieldList(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<EmpLessonDisplayFieldResponse>() {
                @Override
                public void success(EmpLessonDisplayFieldResponse empLessonDisplayFieldResponse, Response response) {
                    // Progress is hidden first in both callbacks, so the next call in the chain
                    // can show its own indicator.
                    methods.isProgressHide();
                    // A null or empty list skips every visibility change and leaves the layout's
                    // defaults. The plan still loads after that.
                    if (empLessonDisplayFieldResponse.DisplayFieldList != null && empLessonDisplayFieldResponse.DisplayFieldList.size() > 0) {
                        // Each entry is compared against every id listed below. A match sets its
                        // view pair to VISIBLE when Selected is "true" in any case, and to GONE
                        // otherwise. An id with no branch changes nothing, and a later entry with
                        // the same id overrides an earlier one.
                        for (int i = 0; i < empLessonDisplayFieldResponse.DisplayFieldList.size(); i++) {
                            //for Objective
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("201")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtObjective.setVisibility(View.VISIBLE);
                                    objective.setVisibility(View.VISIBLE);
                                } else {
                                    acedtObjective.setVisibility(View.GONE);
                                    objective.setVisibility(View.GONE);
                                }
                            }   //for LearningExperience
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("202")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtLearningExp.setVisibility(View.VISIBLE);
                                    learningexperience.setVisibility(View.VISIBLE);
                                } else {
                                    acedtLearningExp.setVisibility(View.GONE);
                                    learningexperience.setVisibility(View.GONE);
                                }
                            }   //for Summary
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("203")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtSummary.setVisibility(View.VISIBLE);
                                    summary.setVisibility(View.VISIBLE);
                                } else {
                                    acedtSummary.setVisibility(View.GONE);
                                    summary.setVisibility(View.GONE);
                                }
                            }   //for EssentialMaterial
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("204")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtEssentialMat.setVisibility(View.VISIBLE);
                                    essentialmaterial.setVisibility(View.VISIBLE);
                                } else {
                                    acedtEssentialMat.setVisibility(View.GONE);
                                    essentialmaterial.setVisibility(View.GONE);
                                }
                            }   //for ToolsAndTechniques
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("205")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtToolsTechniques.setVisibility(View.VISIBLE);
                                    toolstechniques.setVisibility(View.VISIBLE);
                                } else {
                                    acedtToolsTechniques.setVisibility(View.GONE);
                                    toolstechniques.setVisibility(View.GONE);
                                }
                            }   //for IndicativeHomework
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("206")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtIndicativeHome.setVisibility(View.VISIBLE);
                                    indicativehomework.setVisibility(View.VISIBLE);
                                } else {
                                    acedtIndicativeHome.setVisibility(View.GONE);
                                    indicativehomework.setVisibility(View.GONE);
                                }
                            }   //for AssessmentQuestion
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("207")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtAssQue.setVisibility(View.VISIBLE);
                                    assessmentquestion.setVisibility(View.VISIBLE);
                                } else {
                                    acedtAssQue.setVisibility(View.GONE);
                                    assessmentquestion.setVisibility(View.GONE);
                                }
                            }  //for TeacherExample
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("208")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtTeachExa.setVisibility(View.VISIBLE);
                                    teacherexample.setVisibility(View.VISIBLE);
                                } else {
                                    acedtTeachExa.setVisibility(View.GONE);
                                    teacherexample.setVisibility(View.GONE);
                                }
                            }  //for GuidedPractice
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("209")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtGuidedPract.setVisibility(View.VISIBLE);
                                    guidepractice.setVisibility(View.VISIBLE);
                                } else {
                                    acedtGuidedPract.setVisibility(View.GONE);
                                    guidepractice.setVisibility(View.GONE);
                                }
                            }  //for IndependentPractice
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("210")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtIndePract.setVisibility(View.VISIBLE);
                                    independentpractice.setVisibility(View.VISIBLE);
                                } else {
                                    acedtIndePract.setVisibility(View.GONE);
                                    independentpractice.setVisibility(View.GONE);
                                }
                            } //for subtopic
                            // For this id the pair is the sub topic spinner and its label, not an
                            // edit box.
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("211")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acsSubTopic.setVisibility(View.VISIBLE);
                                    subtopicselect.setVisibility(View.VISIBLE);
                                } else {
                                    acsSubTopic.setVisibility(View.GONE);
                                    subtopicselect.setVisibility(View.GONE);
                                }
                            } //for subtopic Editext
                            // This id controls the free-text sub topic box. It is handled
                            // separately from the spinner's id, so either, both or neither may
                            // show.
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("212")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtSubTopic.setVisibility(View.VISIBLE);
                                    subtopic.setVisibility(View.VISIBLE);

                                } else {
                                    acedtSubTopic.setVisibility(View.GONE);
                                    subtopic.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    // Runs after the visibility pass whether or not the list had entries, so the
                    // plan fills boxes that are already shown or hidden. A failed request never
                    // gets here, so the form stays empty.
                    getLessonPlanData(lessonPlanId);
                }

                @Override
                public void failure(RetrofitError error) {

                    methods.isProgressHide();
                    // Error display is left to the activity, and nothing further in the chain
                    // loads.
                    mActivity.errorType(error);

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Sets the toolbar title again on every visibility change, including when the fragment becomes
     * hidden, because the hidden flag is not checked.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle("Edit Lesson Plan");
    }

    //Get Lesson plan Data by id
    // getLessonPlanList
    void getLessonPlanData(String lessonPlanId) {
        // When offline, a snackbar shows and the form stays blank, with only placeholder spinners.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Fetches the plan by id. Only status "1" fills the form. Any other status leaves the
            // boxes empty and never requests the class list.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLessonPlanList(lessonPlanId, new Callback<GetLessonPlanResponse>() {
                @Override
                public void success(GetLessonPlanResponse empLessonListResponse, Response response) {
                    methods.isProgressHide();
                    if (empLessonListResponse.StatusCode.equalsIgnoreCase("1")) {
                        // Every value is read from entry 0 of GetLessonPlanList. The dates are put
                        // in the boxes exactly as the server returns them.
                        acedtPeriodNo.setText(empLessonListResponse.GetLessonPlanList.get(0).NoOfPeriodRequired);
                        acedtObjective.setText(empLessonListResponse.GetLessonPlanList.get(0).Objective);
                        acedtLearningExp.setText(empLessonListResponse.GetLessonPlanList.get(0).LearningExperience);
                        acedtSummary.setText(empLessonListResponse.GetLessonPlanList.get(0).Summary);
                        acedtEssentialMat.setText(empLessonListResponse.GetLessonPlanList.get(0).EssentialMaterial);
                        acedtToolsTechniques.setText(empLessonListResponse.GetLessonPlanList.get(0).ToolsAndTechniques);
                        acedtIndicativeHome.setText(empLessonListResponse.GetLessonPlanList.get(0).IndicativeHomework);
                        acedtAssQue.setText(empLessonListResponse.GetLessonPlanList.get(0).AssessmentQuestion);
                        acedtTeachExa.setText(empLessonListResponse.GetLessonPlanList.get(0).TeacherExample);
                        acedtGuidedPract.setText(empLessonListResponse.GetLessonPlanList.get(0).GuidedPractice);
                        acedtIndePract.setText(empLessonListResponse.GetLessonPlanList.get(0).IndependentPractice);
                        acedtSubTopic.setText(empLessonListResponse.GetLessonPlanList.get(0).SubTopic);
                        acetFromDate.setText(empLessonListResponse.GetLessonPlanList.get(0).StartDate);
                        acetToDate.setText(empLessonListResponse.GetLessonPlanList.get(0).EndDate);

                        // Any value other than "true", ignoring case, leaves the box unchecked.
                        if (empLessonListResponse.GetLessonPlanList.get(0).IsCompleted.equalsIgnoreCase("true"))
                            chkCompleted.setChecked(true);
                        else
                            chkCompleted.setChecked(false);

                        // These ids are the targets that each list request below uses to find its
                        // spinner's starting position. They are replaced as soon as a spinner
                        // reports a different row.
                        selectedClassId = empLessonListResponse.GetLessonPlanList.get(0).ClassId;
                        selectedDivisionId = empLessonListResponse.GetLessonPlanList.get(0).DivisionId;
                        selectedSubjectId = empLessonListResponse.GetLessonPlanList.get(0).SubjectId;
                        selectedTopicId = empLessonListResponse.GetLessonPlanList.get(0).TopicId;
                        // The plan's SubTopic text is stored in the sub topic id field.
                        // callSubTopicList compares this field with titles, not with ids, when it
                        // restores the spinner.
                        selectedSubTopicId = empLessonListResponse.GetLessonPlanList.get(0).SubTopic;
                        // Set before the class request, so the loaded sub topic, Objective and
                        // Summary survive the first sub topic report at the end of the chain.
                        keepLoadedText = true;
                        // Continues the chain. Each later list is requested from the previous
                        // spinner's listener after that spinner reports its restored row.
                        callClassList();
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                    methods.isProgressHide();
                    mActivity.errorType(error);

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    //Get Class List
    void callClassList() {
        // When offline, a snackbar shows and the class spinner is left without an adapter.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // The class list depends only on the user's source id and org.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getClassListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(), Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<EmpLessonClassListResponse>() {
                @Override
                public void success(EmpLessonClassListResponse empLessonClassListResponse, Response response) {
                    methods.isProgressHide();
                    // The item list is rebuilt as the placeholder followed by the response's
                    // classes.
                    lessonplanClassList.clear();

                    EmpLessonClassListResponse.ClassList ClassList = new EmpLessonClassListResponse.ClassList();
                    ClassList.ClassId = "0";
                    ClassList.ClassTitle = "--Select--";
                    lessonplanClassList.add(ClassList);
                    if (empLessonClassListResponse.ClassList.size() > 0)
                        lessonplanClassList.addAll(empLessonClassListResponse.ClassList);

                    // Finds the row whose ClassId equals selectedClassId, ignoring case. If
                    // several rows match, the last one wins, and no match keeps 0, the
                    // placeholder. Example: selectedClassId "12" against ids "0", "10", "12" gives
                    // position 2.
                    int position = 0;
                    for (int i = 0; i < lessonplanClassList.size(); i++) {
                        if (selectedClassId.equalsIgnoreCase(lessonplanClassList.get(i).ClassId)) {
                            position = i;
                        }
                        empClassNameList.add(lessonplanClassList.get(i).ClassTitle);
                    }
                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empClassNameList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
                    // attaching data adapter to spinner
                    acsClass.setAdapter(dataAdapter);

                    // The selection is set before the listener is attached. The spinner still
                    // reports its selection to the new listener after layout, which carries the
                    // restored class into calldivisionList.
                    acsClass.setSelection(position);
                    //Class Selection
                    acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long l) {
                            // Replaces the id loaded from the plan with whatever row is now
                            // chosen. The save checks read this field.
                            selectedClassId = lessonplanClassList.get(position).ClassId;
                            // Placeholder chosen: the division spinner goes back to its single
                            // placeholder row without a request. The subject, topic and sub topic
                            // spinners keep their current adapters.
                            if (selectedClassId.equalsIgnoreCase("0")) {
                                empDivisionNameList.clear();
                                lessonplanDivisionList.clear();
                                EmpLessonDivisonListResponse.DivisionList ClassList2 = new EmpLessonDivisonListResponse.DivisionList();
                                ClassList2.DivisionId = "0";
                                ClassList2.DivisionTitle = "--Select--";
                                lessonplanDivisionList.add(ClassList2);
                                for (int i = 0; i < lessonplanDivisionList.size(); i++) {
                                    empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
                                }
                                // Creating adapter for spinner
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empDivisionNameList);
                                dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                // attaching data adapter to spinner
                                acsDivision.setAdapter(dataAdapter);
                            } else {
                                calldivisionList();
                            }
                        }

                        // The last selected ids stay as they are.
                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {

                    methods.isProgressHide();
                    mActivity.errorType(error);

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    //Get Division List
    void calldivisionList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Divisions are requested for the selected class as well as the user's source id and
            // org, so the class must be chosen first.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDivisionListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(), Common_Methods.getLoginUser(mActivity).getOrgId(), selectedClassId, new Callback<EmpLessonDivisonListResponse>() {
                @Override
                public void success(EmpLessonDivisonListResponse empHwClassListResponse, Response response) {
                    methods.isProgressHide();
                    empDivisionNameList.clear();
                    lessonplanDivisionList.clear();
                    EmpLessonDivisonListResponse.DivisionList ClassList = new EmpLessonDivisonListResponse.DivisionList();
                    ClassList.DivisionId = "0";
                    ClassList.DivisionTitle = "--Select--";
                    lessonplanDivisionList.add(ClassList);
                    if (empHwClassListResponse.DivisionList.size() > 0)
                        lessonplanDivisionList.addAll(empHwClassListResponse.DivisionList);

                    // Same restore rule as the class list, matched on DivisionId against
                    // selectedDivisionId, ignoring case. If nothing matches, the spinner opens on
                    // "--Select--" and the save checks stop at the division.
                    int position = 0;
                    for (int i = 0; i < lessonplanDivisionList.size(); i++) {
                        if (selectedDivisionId.equalsIgnoreCase(lessonplanDivisionList.get(i).DivisionId)) {
                            position = i;
                        }
                        empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
                    }
                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empDivisionNameList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
                    // attaching data adapter to spinner
                    acsDivision.setAdapter(dataAdapter);
                    // The restored division reaches the listener below after layout, which then
                    // loads the subjects.
                    acsDivision.setSelection(position);
                    //Division Selection
                    acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                            selectedDivisionId = lessonplanDivisionList.get(position).DivisionId;
                            // A placeholder division resets only the subject spinner to its
                            // placeholder row. Any other division requests the subject list.
                            if (selectedDivisionId.equalsIgnoreCase("0")) {
                                empSubjectNameList.clear();
                                lessonplanSubjectList.clear();
                                EmpLessonSubjectListResponse.SubjectList ClassList3 = new EmpLessonSubjectListResponse.SubjectList();
                                ClassList3.SubjectId = "0";
                                ClassList3.SubjectName = "--Select--";
                                lessonplanSubjectList.add(ClassList3);
                                for (int i = 0; i < lessonplanSubjectList.size(); i++) {
                                    empSubjectNameList.add(lessonplanSubjectList.get(i).SubjectName);
                                }
                                // Creating adapter for spinner
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubjectNameList);
                                dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                // attaching data adapter to spinner
                                acsSubject.setAdapter(dataAdapter);
                            } else {
                                callSubjectList();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {

                    methods.isProgressHide();
                    mActivity.errorType(error);

                }
            });
        } else {
            // When offline, the division spinner keeps its previous rows, and subjects never load.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    //Get Topic List
    void callTopicList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Topics depend on the selected class and subject, plus the org. The division does not
            // enter this request.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getTopicListForLessonPlan(selectedClassId, Common_Methods.getLoginUser(mActivity).getOrgId(), selectedSubjectId, new Callback<EmpTopicListResponse>() {
                @Override
                public void success(EmpTopicListResponse empTopicListResponse, Response response) {
                    methods.isProgressHide();
                    empTopicNameList.clear();
                    lessonplanTopicList.clear();
                    EmpTopicListResponse.TopicList ClassList = new EmpTopicListResponse.TopicList();
                    ClassList.TopicId = "0";
                    ClassList.TopicTitle = "--Select--";
                    lessonplanTopicList.add(ClassList);
                    if (empTopicListResponse.TopicList.size() > 0)
                        lessonplanTopicList.addAll(empTopicListResponse.TopicList);

                    // Restores the saved topic by matching TopicId against selectedTopicId,
                    // ignoring case. With no match the spinner stays at the placeholder and no sub
                    // topics are requested.
                    int position = 0;
                    for (int i = 0; i < lessonplanTopicList.size(); i++) {

                        if (selectedTopicId.equalsIgnoreCase(lessonplanTopicList.get(i).TopicId)) {
                            position = i;
                        }
                        empTopicNameList.add(lessonplanTopicList.get(i).TopicTitle);
                    }
                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empTopicNameList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
                    // attaching data adapter to spinner
                    acsTopic.setAdapter(dataAdapter);
                    // After layout, the listener attached below receives this position and either
                    // resets the sub topics or requests them.
                    acsTopic.setSelection(position);
                    //Topic Selection
                    acsTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            selectedTopicId = lessonplanTopicList.get(position).TopicId;
                            // A placeholder topic resets the sub topic spinner to its "--Select--"
                            // row without a request. Any other topic loads that topic's sub
                            // topics.
                            if (selectedTopicId.equalsIgnoreCase("0")) {
                                empSubTopicNameList.clear();
                                lessonplanSubTopicList.clear();
                                EmpLessonPlanSubTopicListResponse.SubTopicList ClassList3 = new EmpLessonPlanSubTopicListResponse.SubTopicList();
                                ClassList3.SubTopicId = "0";
                                ClassList3.SubTopicTitle = "--Select--";
                                lessonplanSubTopicList.add(ClassList3);
                                for (int i = 0; i < lessonplanSubTopicList.size(); i++) {
                                    empSubTopicNameList.add(lessonplanSubTopicList.get(i).SubTopicTitle);
                                }
                                // Creating adapter for spinner
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubTopicNameList);
                                dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                // attaching data adapter to spinner
                                acsSubTopic.setAdapter(dataAdapter);
                            } else {
                                callSubTopicList();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {

                    methods.isProgressHide();
                    mActivity.errorType(error);

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    //Get Sub Topic predefine List
    void callSubTopicPredefineList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Sends both the chosen sub topic's title and its id to fetch predefined content.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getSubTopicPredefineList(selectedSubTopicName, selectedSubTopicId, new Callback<PredefineSubTopicForLessonPlan>() {
                @Override
                public void success(PredefineSubTopicForLessonPlan predefineSubTopicForLessonPlan, Response response) {
                    methods.isProgressHide();
                    // The sub topic box takes the spinner's current title before the status is
                    // checked, so it changes even when no predefined content comes back.
                    acedtSubTopic.setText(acsSubTopic.getSelectedItem().toString());
                    // Objective and Summary are replaced only for status "1" with a non-empty
                    // list, using its first entry. Otherwise they keep their current text.
                    if (predefineSubTopicForLessonPlan.StatusCode.equalsIgnoreCase("1")) {
                        if (predefineSubTopicForLessonPlan.GetSubTopicPredifineList != null && predefineSubTopicForLessonPlan.GetSubTopicPredifineList.size() > 0) {
                            acedtObjective.setText(predefineSubTopicForLessonPlan.GetSubTopicPredifineList.get(0).Objective);
                            acedtSummary.setText(predefineSubTopicForLessonPlan.GetSubTopicPredifineList.get(0).Summary);
                        }
                    }


                }

                @Override
                public void failure(RetrofitError error) {

                    methods.isProgressHide();
                    // On failure the sub topic box is left unchanged as well, because it is set
                    // only in the success callback.
                    mActivity.errorType(error);

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    //Get Subject List
    void callSubjectList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Subjects depend only on the user's source id and org, not on the chosen class or
            // division.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getSubjectListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(), Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<EmpLessonSubjectListResponse>() {
                @Override
                public void success(EmpLessonSubjectListResponse empSubjectListResponse, Response response) {
                    methods.isProgressHide();
                    empSubjectNameList.clear();
                    lessonplanSubjectList.clear();
                    EmpLessonSubjectListResponse.SubjectList ClassList = new EmpLessonSubjectListResponse.SubjectList();
                    ClassList.SubjectId = "0";
                    ClassList.SubjectName = "--Select--";
                    lessonplanSubjectList.add(ClassList);
                    if (empSubjectListResponse.SubjectList.size() > 0)
                        lessonplanSubjectList.addAll(empSubjectListResponse.SubjectList);

                    // Restores the saved subject by matching SubjectId against selectedSubjectId,
                    // ignoring case. Example: saved "3" against ids "0", "1", "3" gives position
                    // 2.
                    int position = 0;
                    for (int i = 0; i < lessonplanSubjectList.size(); i++) {

                        if (selectedSubjectId.equalsIgnoreCase(lessonplanSubjectList.get(i).SubjectId)) {
                            position = i;
                        }
                        empSubjectNameList.add(lessonplanSubjectList.get(i).SubjectName);
                    }
                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubjectNameList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
                    // attaching data adapter to spinner
                    acsSubject.setAdapter(dataAdapter);
                    // After layout, the listener below receives this position and requests topics
                    // unless it is the placeholder.
                    acsSubject.setSelection(position);
                    //Subject Selection
                    acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                            selectedSubjectId = lessonplanSubjectList.get(position).SubjectId;
                            // A placeholder subject resets the topic spinner to its single
                            // placeholder row. Any other subject requests the topic list.
                            if (selectedSubjectId.equalsIgnoreCase("0")) {
                                empTopicNameList.clear();
                                lessonplanTopicList.clear();
                                EmpTopicListResponse.TopicList ClassList4 = new EmpTopicListResponse.TopicList();
                                ClassList4.TopicId = "0";
                                ClassList4.TopicTitle = "--Select--";
                                lessonplanTopicList.add(ClassList4);
                                for (int i = 0; i < lessonplanTopicList.size(); i++) {
                                    empTopicNameList.add(lessonplanTopicList.get(i).TopicTitle);
                                }
                                // Creating adapter for spinner
                                ArrayAdapter<String> dataAdapterTopic = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empTopicNameList);
                                dataAdapterTopic.setDropDownViewResource(R.layout.spinner_rows);
                                // attaching data adapter to spinner
                                acsTopic.setAdapter(dataAdapterTopic);
                            } else {
                                callTopicList();
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {

                    methods.isProgressHide();
                    mActivity.errorType(error);

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    // Add Lesson Plan
    void addLessonPlan() {
        try {
            // When offline, only a snackbar shows and nothing is sent.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The typed sub topic is sent when there is one, else the chosen sub topic's title.
                String strSubTopic = acedtSubTopic.getText().toString().trim().length() > 0 ? acedtSubTopic.getText().toString().trim() : selectedSubTopicName;
                // Arguments follow the order of the API method. Both dates pass through
                // methods.convertDateFormat, text fields are trimmed, and lessonPlanId goes with
                // them. Of the selected ids, only division and topic are sent.
                WebApiClient.getInstance(mActivity).getWebApi_gson().addLessonPlan(acedtAssQue.getText().toString().trim(), userBean.getBatchId(), userBean.getUserId(), selectedDivisionId, userBean.getUserSourceId(), methods.convertDateFormat(acetToDate.getText().toString().trim()), acedtEssentialMat.getText().toString().trim(), acedtGuidedPract.getText().toString().trim(), acedtIndePract.getText().toString().trim(), acedtIndicativeHome.getText().toString().trim(), strIsCompleted, acedtLearningExp.getText().toString().trim(), lessonPlanId, acedtPeriodNo.getText().toString().trim(), acedtObjective.getText().toString().trim(), userBean.getOrgId(), methods.convertDateFormat(acetFromDate.getText().toString().trim()), strSubTopic, acedtSummary.getText().toString().trim(), acedtTeachExa.getText().toString().trim(), acedtToolsTechniques.getText().toString().trim(), selectedTopicId, new Callback<AddLessonPlanResponse>() {
                    @Override
                    public void success(AddLessonPlanResponse addLessonPlanResponse, Response response) {
                        methods.isProgressHide();
                        // Status "1" and status "11" both count as success and show the server's
                        // Message in a dialog. Any other status shows that Message in a snackbar
                        // and keeps the form open.
                        if (addLessonPlanResponse.StatusCode.equalsIgnoreCase("1") || addLessonPlanResponse.StatusCode.equalsIgnoreCase("11")) {

                            new AlertDialog.Builder(mActivity).setMessage(addLessonPlanResponse.Message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Only after Ok is pressed does this log the save with
                                    // setActivityLog and pop this fragment off the back stack,
                                    // returning to the previous screen.
                                    setActivityLog("Save","20555");
                                    mActivity.getSupportFragmentManager().popBackStack();
                                }
                            }).show();

                        } else {
                            methods.showSnackbar(mActivity.rl_main, addLessonPlanResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }

                });
            } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // Any exception thrown while reading the form or sending the request is only printed,
            // and no message is shown.
            e.printStackTrace();
        }
    }

    //Get Sub Topic List
    void callSubTopicList() {
        // When offline, a snackbar shows and the sub topic spinner keeps its previous rows.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Sub topics depend on the class, subject and topic, plus the org.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getSubTopicListForLessonPlan(selectedClassId, Common_Methods.getLoginUser(mActivity).getOrgId(), selectedSubjectId, selectedTopicId, new Callback<EmpLessonPlanSubTopicListResponse>() {
                @Override
                public void success(EmpLessonPlanSubTopicListResponse empLessonPlanSubTopicListResponse, Response response) {
                    methods.isProgressHide();
                    empSubTopicNameList.clear();
                    lessonplanSubTopicList.clear();
                    EmpLessonPlanSubTopicListResponse.SubTopicList ClassList = new EmpLessonPlanSubTopicListResponse.SubTopicList();
                    ClassList.SubTopicId = "0";
                    ClassList.SubTopicTitle = "--Select--";
                    lessonplanSubTopicList.add(ClassList);
                    if (empLessonPlanSubTopicListResponse.SubTopicList.size() > 0)
                        lessonplanSubTopicList.addAll(empLessonPlanSubTopicListResponse.SubTopicList);

                    // Compares selectedSubTopicId with each SubTopicTitle, because after the plan
                    // loads that field holds the saved sub topic text. Example: saved "Fractions"
                    // against titles "--Select--", "Decimals", "Fractions" restores position 2.
                    int position = 0;
                    for (int i = 0; i < lessonplanSubTopicList.size(); i++) {

                        if (selectedSubTopicId.equalsIgnoreCase(lessonplanSubTopicList.get(i).SubTopicTitle)) {
                            position = i;
                        }
                        empSubTopicNameList.add(lessonplanSubTopicList.get(i).SubTopicTitle);
                    }
                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubTopicNameList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
                    // attaching data adapter to spinner
                    acsSubTopic.setAdapter(dataAdapter);
                    // As with the other spinners, the restored row is reported to the listener
                    // below after layout. With keepLoadedText still set, that first report leaves
                    // the loaded text alone.
                    acsSubTopic.setSelection(position);
                    //Sub Topic Selection
                    acsSubTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                            // Both the id and the title are kept because the save call sends the
                            // title when no sub topic is typed, while the predefined lookup sends
                            // both.
                            selectedSubTopicId = lessonplanSubTopicList.get(position).SubTopicId;
                            selectedSubTopicName = lessonplanSubTopicList.get(position).SubTopicTitle;
                            // The spinner's first report after the plan loads changes no text.
                            // After that, index 0, the placeholder, clears the sub topic,
                            // Objective and Summary boxes, and any other index fetches the
                            // predefined content.
                            if (keepLoadedText) {
                                // The flag is cleared on its first use, so every later report,
                                // even one for the same row, goes through the two branches below.
                                keepLoadedText = false;
                            } else if (position == 0) {
                                // Choosing the placeholder clears all three boxes that a
                                // predefined sub topic would fill.
                                acedtSubTopic.setText("");
                                acedtObjective.setText("");
                                acedtSummary.setText("");
                            } else {
                                // Any real sub topic fetches predefined content, which overwrites
                                // the sub topic box and possibly the Objective and Summary boxes.
                                callSubTopicPredefineList();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });


                }

                @Override
                public void failure(RetrofitError error) {

                    methods.isProgressHide();
                    // Error display is left to the activity, and the sub topic spinner keeps its
                    // previous rows.
                    mActivity.errorType(error);

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }


}
