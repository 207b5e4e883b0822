/*
 * Plain holder pairing an int lecture number with a lecture name string.
 */
package com.obtanor.woodridge.response.studentTimeTable;

public class DayWiseTimeTable {

        public int lectureNumber ;
        public String lactureName ;


}
