package com.obtanor.woodridge.Fragments.attendanceDashboard;

/**
 * The drill-down MainMISDashboardFragment opens from a task row: HomeworkClassWorkOrgListFragment,
 * the per-organization class work / home work list, which takes the same setArgument and layout.
 */
public class HomeworkClassWorkAssignedNotAssingedListFragment extends HomeworkClassWorkOrgListFragment {
}
