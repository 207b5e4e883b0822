/*
 * Collects CircularData_Table objects in a LinkedList created on the first add, so
 * getCircularDataTables returns null until something is added, and after that the live list
 * itself.
 */
package com.obtanor.woodridge.response;

import java.util.LinkedList;
import java.util.List;

public class CircularArrayClass {

    List<CircularData_Table> circularDataTables;

    public List<CircularData_Table> getCircularDataTables() {
        return circularDataTables;
    }

    public void add(CircularData_Table circularDataTable) {
        if(circularDataTables == null){
            circularDataTables = new LinkedList<CircularData_Table>();
        }
        circularDataTables.add(circularDataTable);
    }

}
