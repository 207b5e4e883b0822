/*
 * Holds one tile of a dashboard menu: a string id, a display label, a colour string, an Android
 * drawable resource id and a flag for showing an unread count. The static getData builds the full
 * fixed catalogue of tiles through the five-argument constructor and returns it as a new ArrayList
 * on every call. Callers then read or change each tile either through the getters and setters or
 * through the public fields, since both paths touch the same state. Nothing here filters the list
 * or sets the unread flag to true.
 */
package com.obtanor.woodridge.response;

import com.obtanor.woodridge.R;

import java.util.ArrayList;
import java.util.List;

public class DashBoard_Data {
    /**
     * The empty-string defaults are always overwritten by the single constructor, so a null
     * argument still ends up stored as null.
     */
    public String item_id = "", item_name = "", colour_code = "";
    /**
     * Holds an R.drawable resource id, an int generated by the Android build, not image data; 0 is
     * only the value before the constructor assigns it.
     */
    public int drawable_img =0;
    /**
     * Every tile from getData passes false, so only setIsToShowUnreadCount or a direct write to
     * this public field turns it on.
     */
    public boolean isToShowUnreadCount=false;

    /**
     * Arguments are stored in the order id, label, colour, drawable, unread flag; the colour is
     * kept as the raw string, e.g. "#FC6E51", with no parsing or validation here.
     */
    public DashBoard_Data(String item_id, String item_name, String clr, int img, boolean isUnreadMessage) {
        this.item_id = item_id;
        this.item_name = item_name;
        this.colour_code = clr;
        this.drawable_img = img;
        this.isToShowUnreadCount = isUnreadMessage;
        // These calls write back the values just assigned, so the fields end up exactly as passed;
        // any logic later placed in setItem_id or setItem_name therefore also runs during
        // construction.
        setItem_id(this.item_id);
        setItem_name(this.item_name);
    }

    /**
     * Each call allocates a new list and 60 new tiles at indices 0 to 59, so a caller may sort,
     * remove or mutate entries without affecting later calls.
     */
    public static List<DashBoard_Data> getData() {
        // List.add(index, element) appends when the index equals the current size, and each line
        // below passes the next index in sequence. Inserting a new tile with a lower index shifts
        // every later tile up by one. An index larger than the size, e.g. add(61, ...) while the
        // size is 60, throws IndexOutOfBoundsException.
        List<DashBoard_Data> Easy_list = new ArrayList<>();
        Easy_list.add(0, new DashBoard_Data("30236", "Main Dashboard", "#FC6E51", R.drawable.ic_dashboard, false));
        Easy_list.add(1, new DashBoard_Data("30362", "Teacher", "#FC6E51", R.drawable.ic_teacher_dashboard, false));
        Easy_list.add(2, new DashBoard_Data("20054", "Calendar", "#425261", R.drawable.calendar, false));
        Easy_list.add(3, new DashBoard_Data("20085", "Circular", "#8680D8", R.drawable.circular, false));
        Easy_list.add(4, new DashBoard_Data("20086", "Create Circular", "#FC6E51", R.drawable.create_circular, false));
        Easy_list.add(5, new DashBoard_Data("20241", "Attendance", "#AB6125", R.drawable.attendance, false));
        Easy_list.add(6, new DashBoard_Data("20075", "Create Attendance", "#AB6125", R.drawable.take_attendance, false));
        Easy_list.add(7, new DashBoard_Data("30032", "Subjectwise Attendance", "#FC6E51", R.drawable.ic_sub_wise_att_new, false));
        Easy_list.add(8, new DashBoard_Data("20687", "Employee Attendance", "#FC6E51", R.drawable.ic_emp_attendance, false));
        Easy_list.add(9, new DashBoard_Data("20999", "Hostel Attendance", "#FC6E51", R.drawable.ic_hostel_attendance, false));
        Easy_list.add(10, new DashBoard_Data("20565", "Fee", "#559668", R.drawable.fees, false));
        Easy_list.add(11, new DashBoard_Data("20563", "Homework", "#102F41", R.drawable.home_work, false));
        Easy_list.add(12, new DashBoard_Data("20561", "Create Homework", "#102F41", R.drawable.home_work_create, false));
        Easy_list.add(13, new DashBoard_Data("30377", "Lesson Plan", "#FC6E51", R.drawable.lesson_plan, false));
        Easy_list.add(14, new DashBoard_Data("20555", "Add Lesson Plan", "#FC6E51", R.drawable.ic_add_lesson_plan, false));
        Easy_list.add(15, new DashBoard_Data("20915", "Time Table (Student)", "#FC6E51", R.drawable.ic_timetable, false));
        Easy_list.add(16, new DashBoard_Data("20916", "Time Table (Employee)", "#FC6E51", R.drawable.ic_emp_time_table, false));
        Easy_list.add(17, new DashBoard_Data("30642", "Admin Time Table", "#FC6E51", R.drawable.ic_admin_time_table, false));
        Easy_list.add(18, new DashBoard_Data("20093", "Assignment", "#03AEA5", R.drawable.assignment, false));
        Easy_list.add(19, new DashBoard_Data("20094", "Create Assignment", "#03AEA5", R.drawable.create_assignment, false));
        Easy_list.add(20, new DashBoard_Data("30331", "Exam Schedule", "#FC6E51", R.drawable.ic_exam_schedule, false));
        Easy_list.add(21, new DashBoard_Data("20564", "Result", "#C94949", R.drawable.result, false));
        Easy_list.add(22, new DashBoard_Data("20180", "Result Sheet", "#9A59B5", R.drawable.result_sheet, false));
        Easy_list.add(23, new DashBoard_Data("20183", "Gallery", "#425261", R.drawable.gallary, false));
        Easy_list.add(24, new DashBoard_Data("20184", "Create Album", "#425261", R.drawable.ic_create_album, false));
        // This entry and the next share R.drawable.video but have different ids, "17" and "30228",
        // so the id, not the icon, tells them apart; the two pay slip entries at indices 32 and 33
        // likewise share ic_payslip_new.
        Easy_list.add(25, new DashBoard_Data("17", "Videos", "#DF2925", R.drawable.video, false));
        Easy_list.add(26, new DashBoard_Data("30228", "Video", "#425261", R.drawable.video, false));
        Easy_list.add(27, new DashBoard_Data("20088", "Query", "#F3B200", R.drawable.query, false));
        Easy_list.add(28, new DashBoard_Data("20107", "Query Queue", "#F3B200", R.drawable.query_queue, false));
        Easy_list.add(29, new DashBoard_Data("30282", "My Leave", "#FC6E51", R.drawable.ic_student_leave, false));
        Easy_list.add(30, new DashBoard_Data("20983", "Leave Application", "#FC6E51", R.drawable.leave_application, false));
        Easy_list.add(31, new DashBoard_Data("20538", "Leave Listing", "#FC6E51", R.drawable.leave_listing, false));
        Easy_list.add(32, new DashBoard_Data("20576", "My Pay Slip", "#03AEA5", R.drawable.ic_payslip_new, false));
        Easy_list.add(33, new DashBoard_Data("20579", "Employee Pay Slip", "#FC6E51", R.drawable.ic_payslip_new, false));
        Easy_list.add(34, new DashBoard_Data("20126", "Create Behaviour", "#425261", R.drawable.ic_behaviour_new, false));
        Easy_list.add(35, new DashBoard_Data("30103", "Alert", "#FC6E51", R.drawable.ic_alert, false));
        Easy_list.add(36, new DashBoard_Data("20204", "Poll", "#03B8C3", R.drawable.polls, false));
        Easy_list.add(37, new DashBoard_Data("30254", "Feedback", "#FC6E51", R.drawable.ic_feedback_new, false));
        Easy_list.add(38, new DashBoard_Data("30242", "Lost And Found", "#FC6E51", R.drawable.ic_lost_found_new, false));
        Easy_list.add(39, new DashBoard_Data("20172", "My Task", "#FC6E51", R.drawable.ic_task_new, false));
        Easy_list.add(40, new DashBoard_Data("30365", "Canteen", "#FC6E51", R.drawable.ic_canteen, false));
        Easy_list.add(41, new DashBoard_Data("20209", "Activity", "#A70706", R.drawable.activity, false));
        Easy_list.add(42, new DashBoard_Data("20617", "My Class", "#425261", R.drawable.my_class, false));
        Easy_list.add(43, new DashBoard_Data("30364", "Route Info", "#FC6E51", R.drawable.ic_route, false));
        Easy_list.add(44, new DashBoard_Data("20130", "Behaviour", "#425261", R.drawable.behaviour, false));
        Easy_list.add(45, new DashBoard_Data("20996", "Track My Bus", "#DF2925", R.drawable.bus5, false));
        Easy_list.add(46, new DashBoard_Data("20104", "News", "#425261", R.drawable.news, false));
        Easy_list.add(47, new DashBoard_Data("20099", "Blog", "#FC6E51", R.drawable.blog, false));
        Easy_list.add(48, new DashBoard_Data("20577", "Birthdays", "#FC6E51", R.drawable.birthday, false));
        Easy_list.add(49, new DashBoard_Data("20692", "Useful Info", "#FC6E51", R.drawable.useful_info, false));
        Easy_list.add(50, new DashBoard_Data("9137", "Useful Links", "#FC6E51", R.drawable.useful_links, false));
        Easy_list.add(51, new DashBoard_Data("20222", "My Staff", "#FC6E51", R.drawable.staff, false));
        // "More" is built like every other entry; nothing in this class gives id "50000" any
        // special handling.
        Easy_list.add(52, new DashBoard_Data("50000", "More", "#D69320", R.drawable.more, false));
        Easy_list.add(53, new DashBoard_Data("20191", "My eTest", "#FC6E51", R.drawable.ic_etest, false));
        Easy_list.add(54, new DashBoard_Data("30162", "Transport", "#FC6E51", R.drawable.ic_bus_attendance, false));
        Easy_list.add(55, new DashBoard_Data("30020", "My Time Sheet", "#FC6E51", R.drawable.ic_my_timesheet, false));
        Easy_list.add(56, new DashBoard_Data("30646", "Student Mark Entry", "#FC6E51", R.drawable.ic_student_mark_entry, false));
        Easy_list.add(57, new DashBoard_Data("30566", "Photo Upload", "#FC6E51", R.drawable.ic_upload_photo, false));
        Easy_list.add(58, new DashBoard_Data("20566", "Library", "#FC6E51", R.drawable.ic_library, false));
        Easy_list.add(59, new DashBoard_Data("20284", "Visitor Gate Pass", "#FC6E51", R.drawable.ic_visitor_gatepass, false));
        // The returned list has 60 entries in the insertion order above, and every one has the
        // unread flag false.
        return Easy_list;
    }

    public int getDrawable_img() {
        return drawable_img;
    }

    public void setDrawable_img(int drawable_img) {
        this.drawable_img = drawable_img;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getColour_code() {
        return colour_code;
    }

    public void setColour_code(String colour_code) {
        this.colour_code = colour_code;
    }

    /**
     * Returns the same item_id field as getItem_id, so both give the identical String reference.
     */
    public String getStringItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    /**
     * Reads the same field that setIsToShowUnreadCount writes, despite the differing prefixes;
     * search for both names when tracing where the flag changes.
     */
    public boolean getToShowUnreadCount() { return isToShowUnreadCount; }

    public void setIsToShowUnreadCount(boolean showUnreadCount) {
        isToShowUnreadCount = showUnreadCount;
    }
}
