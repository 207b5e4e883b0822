/*
 * Builds the screen for adding a lesson plan. It first loads which optional fields the
 * organization shows, then fills five spinners in a chain: class, division, subject, topic and
 * sub-topic. Each selection requests the next list, and picking the "--Select--" row rebuilds the
 * next spinner with only that row. Every spinner is backed by two parallel lists, the response
 * entries and their titles, whose index 0 is always a placeholder with id "0", so a spinner
 * position maps straight to an entry. Choosing a real sub-topic fetches predefined objective and
 * summary text into the form. The save button checks the chain and the dates in order, posts every
 * field to the add-lesson-plan API, and on status "1" shows a dialog whose OK button pops the back
 * stack.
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
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.PredefineSubTopicForLessonPlan;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment that holds the whole lesson plan form; methods, mActivity, setTitle, openDatePicker,
 * isValidFromAndToDates and setActivityLog are not declared here and so come from BaseFragment or
 * its parents.
 */
public class AddLessonPlanFragment extends BaseFragment {

    /**
     * Free-text sub-topic box. callSubTopicPredefineList fills it with the chosen spinner title,
     * and choosing the sub-topic placeholder clears it. When it has trimmed text, addLessonPlan
     * sends that text instead of selectedSubTopicName.
     */
    @BindView(R.id.acedtSubTopic)
    AppCompatEditText acedtSubTopic;
    /**
     * Label for acedtSubTopic; callDisplayFieldList shows or hides both views together for display
     * field "212".
     */
    @BindView(R.id.subtopic)
    AppCompatTextView subtopic;
    /**
     * Label for the sub-topic spinner; callDisplayFieldList shows or hides it with acsSubTopic for
     * display field "211".
     */
    @BindView(R.id.subtopicselect)
    AppCompatTextView subtopicselect;
    /**
     * Labels from here to independentpractice are paired with one edit box each and toggled with
     * it by callDisplayFieldList, using ids "201" to "210" in the order the edit boxes are handled
     * there.
     */
    @BindView(R.id.objective)
    AppCompatTextView objective;
    @BindView(R.id.learningexperience)
    AppCompatTextView learningexperience;
    @BindView(R.id.summary)
    AppCompatTextView summary;
    @BindView(R.id.essentialmaterial)
    AppCompatTextView essentialmaterial;
    @BindView(R.id.toolstechniques)
    AppCompatTextView toolstechniques;
    @BindView(R.id.indicativehomework)
    AppCompatTextView indicativehomework;
    @BindView(R.id.assessmentquestion)
    AppCompatTextView assessmentquestion;
    @BindView(R.id.teacherexample)
    AppCompatTextView teacherexample;
    @BindView(R.id.guidepractice)
    AppCompatTextView guidepractice;
    @BindView(R.id.independentpractice)
    AppCompatTextView independentpractice;
    /**
     * Label of the period number box; no display field id toggles it, so it keeps its layout
     * visibility.
     */
    @BindView(R.id.periodno)
    AppCompatTextView periodNo;
    @BindView(R.id.acedtSummary)
    AppCompatEditText acedtSummary;
    @BindView(R.id.acedtEssentialMat)
    AppCompatEditText acedtEssentialMat;
    @BindView(R.id.acedtToolsTechniques)
    AppCompatEditText acedtToolsTechniques;
    @BindView(R.id.acedtIndicativeHome)
    AppCompatEditText acedtIndicativeHome;
    @BindView(R.id.acedtAssQue)
    AppCompatEditText acedtAssQue;
    @BindView(R.id.acedtTeachExa)
    AppCompatEditText acedtTeachExa;
    @BindView(R.id.acedtGuidedPract)
    AppCompatEditText acedtGuidedPract;
    @BindView(R.id.acedtIndePract)
    AppCompatEditText acedtIndePract;
    /**
     * Sent to addLessonPlan as its trimmed text, with no check that it is filled or numeric.
     */
    @BindView(R.id.acedtPeriodNo)
    AppCompatEditText acedtPeriodNo;
    /**
     * Overwritten by callSubTopicPredefineList with the first predefined objective, and cleared
     * when the sub-topic placeholder is chosen.
     */
    @BindView(R.id.acedtObjective)
    AppCompatEditText acedtObjective;
    /**
     * Sent as trimmed text even when empty; unlike most optional boxes it is not routed through a
     * default variable.
     */
    @BindView(R.id.acedtLearningExp)
    AppCompatEditText acedtLearningExp;
    /**
     * Tapping opens the date picker for this box; its text must be non-empty to save, and it is
     * passed through convertDateFormat before sending.
     */
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    /**
     * Unlike the other four spinners, the class spinner gets no placeholder adapter in
     * onCreateView; it is first filled in callClassList after the display field request succeeds.
     */
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.acsSubject)
    AppCompatSpinner acsSubject;
    @BindView(R.id.acsTopic)
    AppCompatSpinner acsTopic;
    @BindView(R.id.acsSubTopic)
    AppCompatSpinner acsSubTopic;
    /**
     * Its checked state is mirrored into strIsCompleted, which is what addLessonPlan sends.
     */
    @BindView(R.id.chkCompleted)
    AppCompatCheckBox chkCompleted;
    /**
     * The save button; its listener in onCreateView validates the form and then calls
     * addLessonPlan.
     */
    @BindView(R.id.acbCreateLeave)
    AppCompatButton acbCreateLeave;
    private String DisplayFieldId;

    /**
     * Read once in onCreateView; addLessonPlan takes the batch, user, user source and org ids from
     * it, while the list requests call Common_Methods.getLoginUser again each time.
     */
    Login_Response_Table userBean;

    /**
     * Entry lists for the five spinners. Each is cleared and rebuilt with the "--Select--"
     * placeholder at index 0 followed by the server entries, so a spinner position i is read back
     * as get(i).
     */
    ArrayList<EmpLessonClassListResponse.ClassList> lessonplanClassList = new ArrayList<>();
    ArrayList<EmpLessonDivisonListResponse.DivisionList> lessonplanDivisionList = new ArrayList<>();
    ArrayList<EmpLessonSubjectListResponse.SubjectList> lessonplanSubjectList = new ArrayList<>();
    ArrayList<EmpTopicListResponse.TopicList> lessonplanTopicList = new ArrayList<>();
    ArrayList<EmpLessonPlanSubTopicListResponse.SubTopicList> lessonplanSubTopicList = new ArrayList<>();
    /**
     * Title lists shown by the spinner adapters; each is filled from the matching entry list in
     * the same order, so both lists always have the same length after a rebuild.
     */
    ArrayList<String> empClassNameList = new ArrayList<>();
    ArrayList<String> empDivisionNameList = new ArrayList<>();
    ArrayList<String> empSubjectNameList = new ArrayList<>();
    ArrayList<String> empTopicNameList = new ArrayList<>();
    ArrayList<String> empSubTopicNameList = new ArrayList<>();

    /**
     * Ids read from the spinners by their selection listeners. They stay null until a listener
     * runs and hold "0" when the placeholder is chosen; the save check rejects both for class,
     * division, subject and topic, but not for sub-topic.
     */
    private String selectedClassId, selectedDivisionId, selectedSubjectId, selectedTopicId, selectedSubTopicId;

    /**
     * Sent as text, not a boolean: "true" when chkCompleted is checked, "false" otherwise.
     */
    private String strIsCompleted = "false";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The views must be bound before anything below touches the @BindView fields, or those
        // fields are still null.
        View view = inflater.inflate(R.layout.fragment_add_lesson_plan, container, false);
        ButterKnife.bind(this, view);

        setTitle("Add Lesson Plan");

        // Cached login user; see userBean.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Starts the chain of requests: display fields, then the class list, then the further
        // lists as spinners are chosen. If this request fails or there is no connection, the class
        // spinner never gets an adapter.
        callDisplayFieldList();

        // Seeds the division spinner with only the placeholder, id "0", so it shows "--Select--"
        // before any class is chosen. No selection listener is attached yet, so selectedDivisionId
        // stays null until calldivisionList succeeds.
        EmpLessonDivisonListResponse.DivisionList dlist4 = new EmpLessonDivisonListResponse.DivisionList();
        dlist4.DivisionId = "0";
        dlist4.DivisionTitle = "--Select--";
        lessonplanDivisionList.add(dlist4);
        // adding dorp down items
        for (int i = 0; i < lessonplanDivisionList.size(); i++)
            empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
        // creating adapter for spinner
        ArrayAdapter<String> dataAdapter_division = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empDivisionNameList);
        // dropdown items
        dataAdapter_division.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        // attaching to spinner
        acsDivision.setAdapter(dataAdapter_division);

        // Same placeholder seeding for the subject spinner; its listener is attached only in
        // callSubjectList.
        EmpLessonSubjectListResponse.SubjectList dlist1 = new EmpLessonSubjectListResponse.SubjectList();
        dlist1.SubjectId = "0";
        dlist1.SubjectName = "--Select--";
        lessonplanSubjectList.add(dlist1);
        // adding dorp down items
        for (int i = 0; i < lessonplanSubjectList.size(); i++)
            empSubjectNameList.add(lessonplanSubjectList.get(i).SubjectName);
        // creating adapter for spinner
        ArrayAdapter<String> dataAdapter_Subject = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubjectNameList);
        // dropdown items
        dataAdapter_Subject.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        // attaching to spinner
        acsSubject.setAdapter(dataAdapter_Subject);
        // Same placeholder seeding for the topic spinner; its listener is attached only in
        // callTopicList.
        EmpTopicListResponse.TopicList dlist2 = new EmpTopicListResponse.TopicList();
        dlist2.TopicId = "0";
        dlist2.TopicTitle = "--Select--";
        lessonplanTopicList.add(dlist2);
        // adding dorp down items
        for (int i = 0; i < lessonplanTopicList.size(); i++)
            empTopicNameList.add(lessonplanTopicList.get(i).TopicTitle);
        // creating adapter for spinner
        ArrayAdapter<String> dataAdapter_Topic = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empTopicNameList);
        // dropdown items
        dataAdapter_Topic.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        // attaching to spinner
        acsTopic.setAdapter(dataAdapter_Topic);
        // Same placeholder seeding for the sub-topic spinner; its listener is attached only in
        // callSubTopicList.
        EmpLessonPlanSubTopicListResponse.SubTopicList dlist3 = new EmpLessonPlanSubTopicListResponse.SubTopicList();
        dlist3.SubTopicId = "0";
        dlist3.SubTopicTitle = "--Select--";
        lessonplanSubTopicList.add(dlist3);
        // adding dorp down items
        for (int i = 0; i < lessonplanSubTopicList.size(); i++)
            empSubTopicNameList.add(lessonplanSubTopicList.get(i).SubTopicTitle);
        // creating adapter for spinner
        ArrayAdapter<String> dataAdapter_SubTopic = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubTopicNameList);
        // dropdown items
        dataAdapter_SubTopic.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        // attaching to spinner
        acsSubTopic.setAdapter(dataAdapter_SubTopic);


        // Each date box hands itself to openDatePicker, so one picker routine serves both the
        // start and end dates.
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


        // Keeps strIsCompleted in step with the check box; the initial "false" holds until the box
        // first changes.
        chkCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    strIsCompleted = "true";
                } else {
                    strIsCompleted = "false";
                }

            }
        });


        // Checks run in a fixed order and stop at the first failure, showing one snackbar: class,
        // division, subject and topic must not be null or "0", then both date boxes must be
        // non-empty. For example, with a class chosen but division still at "--Select--", only
        // "Please Select Division" is shown and no request is sent.
        acbCreateLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null test comes first because the id is null until the class spinner's
                // listener runs; equalsIgnoreCase on null would throw.
                if (selectedClassId == null || selectedClassId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main,"Please Select Class");
                } else if (selectedDivisionId == null || selectedDivisionId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main,"Please Select Division");
                } else if (selectedSubjectId == null || selectedSubjectId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main,"Please Select Subject");
                } else if (selectedTopicId == null || selectedTopicId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main,"Please Select Topic");
                } else if (acetFromDate.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main,"Please Select Start Date");
                } else if (acetToDate.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main,"Please Select End Date");
                } else if (isValidData()) {
                    // Runs only after isValidData has also compared the two dates; sub-topic and
                    // all text boxes are optional at this point.
                    addLessonPlan();
                }
            }
        });


        return view;
    }

    /**
     * Restores the toolbar title whenever the hidden state changes, in both directions, since
     * another fragment may have set a different title while this one was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle("Add Lesson Plan");
    }

    /**
     * Returns true only when both dates are non-empty and isValidFromAndToDates accepts them as
     * (from, to). On an empty date it shows the resource message, focuses that box and sets its
     * highlight colour; on a rejected pair it shows a combined message and changes no focus.
     */
    boolean isValidData() {
        if (acetFromDate.getText().toString().trim().length() > 0) {
            if (acetToDate.getText().toString().trim().length() > 0) {
                // Both arguments are the trimmed texts exactly as shown in the boxes, before any
                // convertDateFormat call.
                if (isValidFromAndToDates(acetFromDate.getText().toString().trim(), acetToDate.getText().toString().trim())) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main,"Please Select Valid From Date and To Date");
                    return false;
                }
            } else {
                // Reached when the to-date is empty; the from-date was already checked above.
                methods.showSnackbar(mActivity.rl_main,getString(R.string.alert_invalidToDateSelection));
                acetToDate.requestFocus();
                acetToDate.setHighlightColor(getResources().getColor(R.color.colorPrimary));
                return false;
            }
        } else {
            methods.showSnackbar(mActivity.rl_main,getString(R.string.alert_invalidFromDateSelection));
            acetFromDate.requestFocus();
            acetFromDate.setHighlightColor(getResources().getColor(R.color.colorPrimary));
            return false;
        }
    }

    /**
     * The title of the chosen sub-topic. It is sent to the predefined-content request and, when the
     * free-text sub-topic field is empty, as the sub-topic of the saved plan. It starts as "" until
     * a sub-topic is picked.
     */
    private String selectedSubTopicName = "";

    /**
     * Fetches the sub-topics for the chosen class, subject and topic, rebuilds the sub-topic
     * spinner with the placeholder first, and attaches the listener that loads predefined text for
     * a real choice. Called from the topic listener when a real topic is chosen.
     */
    void callSubTopicList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Arguments in order: class id, org id from a fresh getLoginUser call, subject id,
            // topic id. The chosen division is not sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getSubTopicListForLessonPlan(selectedClassId,
                    Common_Methods.getLoginUser(mActivity).getOrgId(), selectedSubjectId, selectedTopicId, new Callback<EmpLessonPlanSubTopicListResponse>() {
                        @Override
                        public void success(EmpLessonPlanSubTopicListResponse empLessonPlanSubTopicListResponse, Response response) {
                            // Progress is hidden first in both success and failure, so it never
                            // stays up after a response.
                            methods.isProgressHide();

                            // Both lists are emptied before refilling so old sub-topics from a
                            // previous topic do not remain after the placeholder.
                            empSubTopicNameList.clear();
                            lessonplanSubTopicList.clear();
                            EmpLessonPlanSubTopicListResponse.SubTopicList d = new EmpLessonPlanSubTopicListResponse.SubTopicList();
                            d.SubTopicId = "0";
                            d.SubTopicTitle = "--Select--";
                            lessonplanSubTopicList.add(d);
                            // An empty server list leaves only the placeholder, so the spinner
                            // shows just "--Select--".
                            if (empLessonPlanSubTopicListResponse.SubTopicList.size() > 0)
                                lessonplanSubTopicList.addAll(empLessonPlanSubTopicListResponse.SubTopicList);
                            // adding dorp down items
                            for (int i = 0; i < lessonplanSubTopicList.size(); i++)
                                empSubTopicNameList.add(lessonplanSubTopicList.get(i).SubTopicTitle);
                            // creating adapter for spinner
                            ArrayAdapter<String> dataAdapter_subTopic = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubTopicNameList);
                            // dropdown items
                            dataAdapter_subTopic.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            // attaching to spinner
                            acsSubTopic.setAdapter(dataAdapter_subTopic);
                            // A fresh listener is set on every rebuild; it reads the entry list at
                            // selection time, so it always maps positions against the current
                            // contents.
                            acsSubTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Both the id and the title are taken from the same entry; the
                                    // title is what callSubTopicPredefineList sends and what
                                    // addLessonPlan falls back to.
                                    selectedSubTopicId = lessonplanSubTopicList.get(i).SubTopicId;
                                    selectedSubTopicName = lessonplanSubTopicList.get(i).SubTopicTitle;
                                    // Position 0 is the placeholder: the free-text sub-topic,
                                    // objective and summary are cleared, which also wipes anything
                                    // typed there. Any other position requests predefined content.
                                    if (i == 0) {
                                        acedtSubTopic.setText("");
                                        acedtObjective.setText("");
                                        acedtSummary.setText("");

                                    } else {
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
                            // On failure the spinner keeps whatever adapter it had; errorType on
                            // the activity reports the Retrofit error.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Without a connection no request is made and the sub-topic spinner keeps its previous
            // contents.
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
    }

    /**
     * Collects every form value and posts it in one request. The try block covers only building
     * and sending the request; the callback runs later, outside it.
     */
    void addLessonPlan() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Optional box values default to "" and are replaced only by non-empty trimmed
                // text, so a box holding only spaces is sent as "".
                String strTopicExample="",strAssessmentQue="",strGuidePracticePro="",strIndePracticePro="",strObjective="",strSummary="",strTechinqueTools="",strEssentialMaterial="",strIndicativeHomewrok="";
                // The remarks value is fixed at "0"; no box on this screen feeds it.
                String strRemarks="0";

                // A box hidden by callDisplayFieldList is still read here; it usually sends "" but
                // can send text loaded by callSubTopicPredefineList, which writes objective and
                // summary regardless of visibility.
                if(acedtEssentialMat.getText().toString().trim().length()>0)
                {
                    strEssentialMaterial = acedtEssentialMat.getText().toString().trim();
                }
                if(acedtIndePract.getText().toString().trim().length()>0)
                {
                    strIndePracticePro = acedtIndePract.getText().toString().trim();
                }
                if(acedtIndicativeHome.getText().toString().trim().length()>0)
                {
                    strIndicativeHomewrok = acedtIndicativeHome.getText().toString().trim();
                }
                if(acedtAssQue.getText().toString().trim().length()>0)
                {
                    strAssessmentQue = acedtAssQue.getText().toString().trim();
                }
                if(acedtTeachExa.getText().toString().trim().length()>0)
                {
                    strTopicExample = acedtTeachExa.getText().toString().trim();
                }
                if(acedtGuidedPract.getText().toString().trim().length()>0)
                {
                    strGuidePracticePro = acedtGuidedPract.getText().toString().trim();
                }
                if(acedtObjective.getText().toString().trim().length()>0)
                {
                    strObjective = acedtObjective.getText().toString().trim();
                }
                if(acedtSummary.getText().toString().trim().length()>0)
                {
                    strSummary = acedtSummary.getText().toString().trim();
                }
                if(acedtToolsTechniques.getText().toString().trim().length()>0)
                {
                    strTechinqueTools = acedtToolsTechniques.getText().toString().trim();
                }
                // Starts from the spinner title and is overridden by the typed sub-topic. Because
                // callSubTopicPredefineList writes the chosen title into acedtSubTopic, the typed
                // box wins after any real choice unless the user edits it.
                String strSubTopic = selectedSubTopicName;
                if(acedtSubTopic.getText().toString().trim().length()>0)
                {
                    strSubTopic = acedtSubTopic.getText().toString().trim();
                }


                // The arguments are positional and must match the order of the API method's
                // parameters. Note that the to-date is passed before the from-date, and both are
                // converted with convertDateFormat from the text shown in the fields. The
                // sub-topic is sent as text, not an id: the typed sub-topic, or else the chosen
                // title, which is "" or "--Select--" if no sub-topic was chosen.
                WebApiClient.getInstance(mActivity).getWebApi_gson().addLessonPlan(
                        strAssessmentQue, userBean.getBatchId(), userBean.getUserId(), selectedDivisionId, userBean.getUserSourceId(),
                        methods.convertDateFormat(acetToDate.getText().toString().trim())
                        , strEssentialMaterial, strGuidePracticePro, strIndePracticePro,
                        strIndicativeHomewrok, strIsCompleted, acedtLearningExp.getText().toString().trim(), strRemarks, acedtPeriodNo.getText().toString().trim(),
                        strObjective, userBean.getOrgId(), methods.convertDateFormat(acetFromDate.getText().toString().trim()), strSubTopic
                        , strSummary, strTopicExample, strTechinqueTools, selectedTopicId
                        ,
                        new Callback<AddLessonPlanResponse>() {
                            // The response handler treats StatusCode "1" as success and anything
                            // else as a refusal whose Message is shown.
                            @Override
                            public void success(AddLessonPlanResponse addleaveempResponse, Response response) {
                                methods.isProgressHide();
                                // equalsIgnoreCase is called on StatusCode directly, so the
                                // response must carry a StatusCode.
                                if (addleaveempResponse.StatusCode.equalsIgnoreCase("1")) {
                                    // The dialog shows the server Message; the screen stays open
                                    // until the user taps OK.
                                    AlertDialog alertDialog = new AlertDialog.Builder(
                                            mActivity).setMessage(addleaveempResponse.Message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();


                                            // Logs the save action with a fixed code before
                                            // leaving; it runs only after OK is tapped, not when
                                            // the dialog is dismissed another way.
                                            setActivityLog("Save", "20555");
                                            // Pops the back stack to return to the previous screen
                                            // once the plan is saved.
                                            mActivity.getSupportFragmentManager().popBackStack();
                                        }
                                    }).show();

                                } else {
                                    // The form is left as is so the user can correct it and press
                                    // save again.
                                    methods.showSnackbar(mActivity.rl_main,addleaveempResponse.Message);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Progress is hidden before the error is reported so the form can
                                // be used again.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                // No request is made offline; the form keeps all its values.
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions thrown while reading the boxes or building the call are only printed; no
            // message reaches the user, and progress may remain shown if the exception came after
            // isProgressShow.
            e.printStackTrace();
        }
    }

    /**
     * Fetches the classes for the logged-in user, rebuilds the class spinner with the placeholder
     * first, and attaches the listener that drives the division list. It is called only from
     * callDisplayFieldList's success handler.
     */
    void callClassList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Arguments: user source id and org id, both from fresh getLoginUser calls.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getClassListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                    Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<EmpLessonClassListResponse>() {
                        @Override
                        public void success(EmpLessonClassListResponse empLessonClassListResponse, Response response) {
                            methods.isProgressHide();

                            // Both parallel lists are cleared so that position i in the spinner
                            // still maps to entry i in lessonplanClassList.
                            empClassNameList.clear();
                            lessonplanClassList.clear();
                            // The placeholder sits at index 0, so with 3 classes returned the list
                            // holds 4 entries and spinner position 2 reads the second server
                            // class.
                            EmpLessonClassListResponse.ClassList c = new EmpLessonClassListResponse.ClassList();
                            c.ClassId = "0";
                            c.ClassTitle = "--Select--";
                            lessonplanClassList.add(c);
                            // An empty response list leaves only "--Select--", and no class can
                            // then pass the save check.
                            if (empLessonClassListResponse.ClassList.size() > 0)
                                lessonplanClassList.addAll(empLessonClassListResponse.ClassList);

                            // adding dropdown items
                            for (int i = 0; i < lessonplanClassList.size(); i++)
                                empClassNameList.add(lessonplanClassList.get(i).ClassTitle);
                            // creating adapter for spinner
                            ArrayAdapter<String> dataAdapter_class = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empClassNameList);
                            // dropdown items
                            dataAdapter_class.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            // attaching to spinner
                            acsClass.setAdapter(dataAdapter_class);
                            // A new listener replaces any earlier one on each successful load.
                            acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Stored before the branch so the save check and later
                                    // requests see the current class, including "0" for the
                                    // placeholder.
                                    selectedClassId = lessonplanClassList.get(i).ClassId;

                                    // On the placeholder only the division spinner is rebuilt with
                                    // its own placeholder; selectedDivisionId and the deeper
                                    // spinners are changed only by their own listeners.
                                    if (selectedClassId.equalsIgnoreCase("0")) {
                                        empDivisionNameList.clear();
                                        lessonplanDivisionList.clear();
                                        EmpLessonDivisonListResponse.DivisionList d = new EmpLessonDivisonListResponse.DivisionList();
                                        d.DivisionId = "0";
                                        d.DivisionTitle = "--Select--";
                                        lessonplanDivisionList.add(d);


                                        // adding dorp down items
                                        for (int j = 0; j < lessonplanDivisionList.size(); j++)
                                            empDivisionNameList.add(lessonplanDivisionList.get(j).DivisionTitle);
                                        // creating adapter for spinner
                                        ArrayAdapter<String> dataAdapter_division = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empDivisionNameList);
                                        // dropdown items
                                        dataAdapter_division.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                        // attaching to spinner
                                        acsDivision.setAdapter(dataAdapter_division);

                                    } else {
                                        // A real class loads its divisions; calldivisionList reads
                                        // selectedClassId, which was set just above.
                                        calldivisionList();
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
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
    }


    /**
     * Fetches the divisions of the chosen class, rebuilds the division spinner with the
     * placeholder first, and attaches the listener that drives the subject list. Called from the
     * class listener for a real class.
     */
    void calldivisionList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Arguments: user source id, org id and the selected class id.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDivisionListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                    Common_Methods.getLoginUser(mActivity).getOrgId(), selectedClassId, new Callback<EmpLessonDivisonListResponse>() {
                        @Override
                        public void success(EmpLessonDivisonListResponse empLessonDivisonListResponse, Response response) {
                            methods.isProgressHide();
                            empDivisionNameList.clear();
                            lessonplanDivisionList.clear();
                            EmpLessonDivisonListResponse.DivisionList d = new EmpLessonDivisonListResponse.DivisionList();
                            d.DivisionId = "0";
                            d.DivisionTitle = "--Select--";
                            lessonplanDivisionList.add(d);

                            if (empLessonDivisonListResponse.DivisionList.size() > 0)
                                lessonplanDivisionList.addAll(empLessonDivisonListResponse.DivisionList);
                            // adding dorp down items
                            for (int i = 0; i < lessonplanDivisionList.size(); i++)
                                empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
                            // creating adapter for spinner
                            ArrayAdapter<String> dataAdapter_division = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empDivisionNameList);
                            // dropdown items
                            dataAdapter_division.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            // attaching to spinner
                            acsDivision.setAdapter(dataAdapter_division);
                            // Attached only after a real class's divisions arrive, so
                            // selectedDivisionId remains null until then.
                            acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Maps the spinner position to the entry at the same index;
                                    // position 0 gives "0".
                                    selectedDivisionId = lessonplanDivisionList.get(i).DivisionId;
                                    // On the placeholder the subject spinner is rebuilt with only
                                    // "--Select--"; topic and sub-topic are left as they are.
                                    if (selectedDivisionId.equalsIgnoreCase("0")) {
                                        empSubjectNameList.clear();
                                        lessonplanSubjectList.clear();
                                        EmpLessonSubjectListResponse.SubjectList d = new EmpLessonSubjectListResponse.SubjectList();
                                        d.SubjectId = "0";
                                        d.SubjectName = "--Select--";
                                        lessonplanSubjectList.add(d);


                                        // adding dorp down items
                                        for (int j = 0; j < lessonplanSubjectList.size(); j++)
                                            empSubjectNameList.add(lessonplanSubjectList.get(j).SubjectName);
                                        // creating adapter for spinner
                                        ArrayAdapter<String> dataAdapter_Subject = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubjectNameList);
                                        // dropdown items
                                        dataAdapter_Subject.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                        // attaching to spinner
                                        acsSubject.setAdapter(dataAdapter_Subject);

                                    } else {
                                        // A real division requests the subject list.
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
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
    }

    /**
     * Sends the same request and applies the same rebuild and listener as calldivisionList.
     */
    void calldivisionList1() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Arguments: user source id, org id and the selected class id.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDivisionListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                    Common_Methods.getLoginUser(mActivity).getOrgId(), selectedClassId, new Callback<EmpLessonDivisonListResponse>() {
                        @Override
                        public void success(EmpLessonDivisonListResponse empLessonDivisonListResponse, Response response) {
                            methods.isProgressHide();
                            empDivisionNameList.clear();
                            lessonplanDivisionList.clear();
                            EmpLessonDivisonListResponse.DivisionList d = new EmpLessonDivisonListResponse.DivisionList();
                            d.DivisionId = "0";
                            d.DivisionTitle = "--Select--";
                            lessonplanDivisionList.add(d);

                            if (empLessonDivisonListResponse.DivisionList.size() > 0)
                                lessonplanDivisionList.addAll(empLessonDivisonListResponse.DivisionList);
                            // adding dorp down items
                            for (int i = 0; i < lessonplanDivisionList.size(); i++)
                                empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
                            // creating adapter for spinner
                            ArrayAdapter<String> dataAdapter_division = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empDivisionNameList);
                            // dropdown items
                            dataAdapter_division.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            // attaching to spinner
                            acsDivision.setAdapter(dataAdapter_division);
                            // Same mapping as in calldivisionList: position to division id,
                            // placeholder rebuilds subjects, anything else calls callSubjectList.
                            acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    selectedDivisionId = lessonplanDivisionList.get(i).DivisionId;
                                    if (selectedDivisionId.equalsIgnoreCase("0")) {
                                        empSubjectNameList.clear();
                                        lessonplanSubjectList.clear();
                                        EmpLessonSubjectListResponse.SubjectList d = new EmpLessonSubjectListResponse.SubjectList();
                                        d.SubjectId = "0";
                                        d.SubjectName = "--Select--";
                                        lessonplanSubjectList.add(d);


                                        // adding dorp down items
                                        for (int j = 0; j < lessonplanSubjectList.size(); j++)
                                            empSubjectNameList.add(lessonplanSubjectList.get(j).SubjectName);
                                        // creating adapter for spinner
                                        ArrayAdapter<String> dataAdapter_Subject = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubjectNameList);
                                        // dropdown items
                                        dataAdapter_Subject.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                        // attaching to spinner
                                        acsSubject.setAdapter(dataAdapter_Subject);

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
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
    }

    /**
     * Fetches the subjects, rebuilds the subject spinner with the placeholder first, and attaches
     * the listener that drives the topic list. Called from the division listener for a real
     * division.
     */
    void callSubjectList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Only the user source id and org id are sent; the chosen class and division are not
            // part of this request, so the same subject list comes back for every division.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getSubjectListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                    Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<EmpLessonSubjectListResponse>() {
                        @Override
                        public void success(EmpLessonSubjectListResponse empLessonSubjectListResponse, Response response) {
                            methods.isProgressHide();
                            empSubjectNameList.clear();
                            lessonplanSubjectList.clear();
                            EmpLessonSubjectListResponse.SubjectList d = new EmpLessonSubjectListResponse.SubjectList();
                            d.SubjectId = "0";
                            d.SubjectName = "--Select--";
                            lessonplanSubjectList.add(d);

                            // An empty response list leaves only the placeholder.
                            if (empLessonSubjectListResponse.SubjectList.size() > 0)
                                lessonplanSubjectList.addAll(empLessonSubjectListResponse.SubjectList);
                            // adding dorp down items
                            for (int i = 0; i < lessonplanSubjectList.size(); i++)
                                empSubjectNameList.add(lessonplanSubjectList.get(i).SubjectName);
                            // creating adapter for spinner
                            ArrayAdapter<String> dataAdapter_Subject = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubjectNameList);
                            // dropdown items
                            dataAdapter_Subject.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            // attaching to spinner
                            acsSubject.setAdapter(dataAdapter_Subject);
                            // The subject listener is replaced on each load.
                            acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                    // Stores the id at the chosen position; "0" for the
                                    // placeholder.
                                    selectedSubjectId = lessonplanSubjectList.get(i).SubjectId;
                                    // On the placeholder the topic spinner is rebuilt with only
                                    // "--Select--"; the sub-topic spinner and selectedTopicId are
                                    // left as they are.
                                    if (selectedSubjectId.equalsIgnoreCase("0")) {
                                        empTopicNameList.clear();
                                        lessonplanTopicList.clear();
                                        EmpTopicListResponse.TopicList d = new EmpTopicListResponse.TopicList();
                                        d.TopicId = "0";
                                        d.TopicTitle = "--Select--";
                                        lessonplanTopicList.add(d);

                                        // adding dorp down items
                                        for (int j = 0; j < lessonplanTopicList.size(); j++)
                                            empTopicNameList.add(lessonplanTopicList.get(j).TopicTitle);
                                        // creating adapter for spinner
                                        ArrayAdapter<String> dataAdapter_Topic = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empTopicNameList);
                                        // dropdown items
                                        dataAdapter_Topic.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                        // attaching to spinner
                                        acsTopic.setAdapter(dataAdapter_Topic);

                                    } else {
                                        // callTopicList sends selectedClassId and
                                        // selectedSubjectId, both already set by now.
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
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
    }

    /**
     * Fetches the topics for the chosen class and subject, rebuilds the topic spinner with the
     * placeholder first, and attaches the listener that drives the sub-topic list. Called from the
     * subject listener for a real subject.
     */
    void callTopicList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Arguments in order: class id, org id, subject id.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getTopicListForLessonPlan(selectedClassId, Common_Methods.getLoginUser(mActivity).getOrgId()
                    , selectedSubjectId, new Callback<EmpTopicListResponse>() {
                        @Override
                        public void success(EmpTopicListResponse empTopicListResponse, Response response) {
                            methods.isProgressHide();
                            empTopicNameList.clear();
                            lessonplanTopicList.clear();
                            EmpTopicListResponse.TopicList d = new EmpTopicListResponse.TopicList();
                            d.TopicId = "0";
                            d.TopicTitle = "--Select--";
                            lessonplanTopicList.add(d);

                            // An empty response list leaves only the placeholder.
                            if (empTopicListResponse.TopicList.size() > 0)
                                lessonplanTopicList.addAll(empTopicListResponse.TopicList);
                            // adding dorp down items
                            for (int i = 0; i < lessonplanTopicList.size(); i++)
                                empTopicNameList.add(lessonplanTopicList.get(i).TopicTitle);
                            // creating adapter for spinner
                            ArrayAdapter<String> dataAdapter_Topic = new ArrayAdapter<String>(getActivity(), R.layout
                                    .add_lesson_plan_row_item, empTopicNameList);
                            // dropdown items
                            dataAdapter_Topic.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            // attaching to spinner
                            acsTopic.setAdapter(dataAdapter_Topic);
                            // The topic listener is replaced on each load.
                            acsTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Stores the id at the chosen position; "0" for the
                                    // placeholder.
                                    selectedTopicId = lessonplanTopicList.get(i).TopicId;

                                    // On the placeholder the sub-topic spinner is rebuilt with
                                    // only "--Select--", but the free-text sub-topic, objective
                                    // and summary keep their text.
                                    if (selectedTopicId.equalsIgnoreCase("0")) {
                                        empSubTopicNameList.clear();
                                        lessonplanSubTopicList.clear();
                                        EmpLessonPlanSubTopicListResponse.SubTopicList d = new EmpLessonPlanSubTopicListResponse.SubTopicList();
                                        d.SubTopicId = "0";
                                        d.SubTopicTitle = "--Select--";
                                        lessonplanSubTopicList.add(d);


                                        // adding dorp down items
                                        for (int j = 0; j < lessonplanSubTopicList.size(); j++)
                                            empSubTopicNameList.add(lessonplanSubTopicList.get(j).SubTopicTitle);
                                        // creating adapter for spinner
                                        ArrayAdapter<String> dataAdapter_SubTopic = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubTopicNameList);
                                        // dropdown items
                                        dataAdapter_SubTopic.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                        // attaching to spinner
                                        acsSubTopic.setAdapter(dataAdapter_SubTopic);

                                    } else {
                                        // A real topic loads its sub-topics with the current
                                        // class, subject and topic ids.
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
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
    }

    /**
     * Asks which optional fields the organization shows and sets each label and input pair to
     * VISIBLE or GONE, then starts the class list. Called once from onCreateView.
     */
    void callDisplayFieldList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // The only argument is the org id from a fresh getLoginUser call.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDisplayFieldList(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<EmpLessonDisplayFieldResponse>() {
                @Override
                public void success(EmpLessonDisplayFieldResponse response, Response response1) {
                    methods.isProgressHide();

                    // A null or empty list skips all toggling, leaving every view as the layout
                    // defines it, but the class list is still requested.
                    if (response.DisplayFieldList != null && response.DisplayFieldList.size() > 0) {

                        // Each entry is tested against every id below; an entry whose id matches
                        // none changes nothing, and if an id appears twice the later entry wins.
                        for (int i = 0; i < response.DisplayFieldList.size(); i++) {
                            // Selected is compared as text, case-insensitively, with "true"; any
                            // other value, such as "false", hides both views of the pair.
                            if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("201")) {
                                if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtObjective.setVisibility(View.VISIBLE);
                                    objective.setVisibility(View.VISIBLE);
                                } else {
                                    acedtObjective.setVisibility(View.GONE);
                                    objective.setVisibility(View.GONE);
                                }
                            }

                            if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("202")) {
                                if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtLearningExp.setVisibility(View.VISIBLE);
                                    learningexperience.setVisibility(View.VISIBLE);
                                } else {
                                    acedtLearningExp.setVisibility(View.GONE);
                                    learningexperience.setVisibility(View.GONE);
                                }
                            }

                            if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("203")) {
                                if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtSummary.setVisibility(View.VISIBLE);
                                    summary.setVisibility(View.VISIBLE);
                                } else {
                                    acedtSummary.setVisibility(View.GONE);
                                    summary.setVisibility(View.GONE);
                                }
                            }

                            if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("204")) {
                                if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtEssentialMat.setVisibility(View.VISIBLE);
                                    essentialmaterial.setVisibility(View.VISIBLE);
                                } else {
                                    acedtEssentialMat.setVisibility(View.GONE);
                                    essentialmaterial.setVisibility(View.GONE);
                                }
                            }

                            if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("205")) {
                                if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtToolsTechniques.setVisibility(View.VISIBLE);
                                    toolstechniques.setVisibility(View.VISIBLE);
                                } else {
                                    acedtToolsTechniques.setVisibility(View.GONE);
                                    toolstechniques.setVisibility(View.GONE);
                                }
                            }

                            if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("206")) {
                                if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtIndicativeHome.setVisibility(View.VISIBLE);
                                    indicativehomework.setVisibility(View.VISIBLE);

                                } else {
                                    acedtIndicativeHome.setVisibility(View.GONE);
                                    indicativehomework.setVisibility(View.GONE);

                                }
                            }

                            if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("207")) {
                                if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtAssQue.setVisibility(View.VISIBLE);
                                    assessmentquestion.setVisibility(View.VISIBLE);
                                } else {
                                    acedtAssQue.setVisibility(View.GONE);
                                    assessmentquestion.setVisibility(View.GONE);
                                }
                            }

                            if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("208")) {
                                if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtTeachExa.setVisibility(View.VISIBLE);
                                    teacherexample.setVisibility(View.VISIBLE);
                                } else {
                                    acedtTeachExa.setVisibility(View.GONE);
                                    teacherexample.setVisibility(View.GONE);
                                }
                            }

                            if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("209")) {
                                if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtGuidedPract.setVisibility(View.VISIBLE);
                                    guidepractice.setVisibility(View.VISIBLE);
                                } else {
                                    acedtGuidedPract.setVisibility(View.GONE);
                                    guidepractice.setVisibility(View.GONE);
                                }
                            }

                            if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("210")) {
                                if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtIndePract.setVisibility(View.VISIBLE);
                                    independentpractice.setVisibility(View.VISIBLE);
                                } else {
                                    acedtIndePract.setVisibility(View.GONE);
                                    independentpractice.setVisibility(View.GONE);
                                }
                            }

                            // Unlike the ids above, "211" toggles the sub-topic spinner and its
                            // label, not an edit box.
                            if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("211")) {
                                if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acsSubTopic.setVisibility(View.VISIBLE);
                                    subtopicselect.setVisibility(View.VISIBLE);
                                } else {
                                    acsSubTopic.setVisibility(View.GONE);
                                    subtopicselect.setVisibility(View.GONE);
                                }
                            }

                            // "212" toggles the free-text sub-topic box; it is independent of
                            // "211", so either, both or neither sub-topic input may show.
                            if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("212")) {
                                if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtSubTopic.setVisibility(View.VISIBLE);
                                    subtopic.setVisibility(View.VISIBLE);
                                } else {
                                    acedtSubTopic.setVisibility(View.GONE);
                                    subtopic.setVisibility(View.GONE);
                                }
                            }


                        }
                    }
                    // Runs only on success and after all toggling, so the class list is never
                    // requested when this call fails.
                    callClassList();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // On failure the chain stops here and the class spinner keeps no adapter.
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
    }

    /**
     * Loads predefined text for the chosen sub-topic and copies its title, objective and summary
     * into the form. Called from the sub-topic listener for any position other than 0.
     */
    void callSubTopicPredefineList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Sends both the title and the id of the chosen sub-topic, as set just before by the
            // listener.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getSubTopicPredefineList(selectedSubTopicName, selectedSubTopicId, new Callback<PredefineSubTopicForLessonPlan>() {
                @Override
                public void success(PredefineSubTopicForLessonPlan response, Response response1) {
                    methods.isProgressHide();
                    // The spinner's current title is copied into the free-text sub-topic box on
                    // every successful reply, even when the status is not "1" or the list is
                    // empty.
                    acedtSubTopic.setText(acsSubTopic.getSelectedItem().toString());

                    // Only StatusCode "1" with a non-empty list changes objective and summary;
                    // otherwise they keep their earlier text.
                    if (response.StatusCode.equalsIgnoreCase("1")) {
                        if (response.GetSubTopicPredifineList != null && response.GetSubTopicPredifineList.size() > 0) {
                            // Only the first predefined entry is used; any further entries in the
                            // list are ignored.
                            acedtObjective.setText(response.GetSubTopicPredifineList.get(0).Objective);
                            acedtSummary.setText(response.GetSubTopicPredifineList.get(0).Summary);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the form is unchanged apart from the error report.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
    }


}
