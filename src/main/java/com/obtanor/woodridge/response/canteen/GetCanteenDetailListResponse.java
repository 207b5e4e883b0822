/*
 * Gson target for a JSON reply whose SearchCanteenMenuList holds one entry per menu date, each
 * carrying its own list of break, day, item and title strings; any list missing from the JSON
 * stays null.
 */
package com.obtanor.woodridge.response.canteen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCanteenDetailListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("SearchCanteenMenuList")
    @Expose
    public List<SearchCanteenMenuList> searchCanteenMenuList = null;

    public class SearchCanteenMenuList {

        @SerializedName("Menudate")
        @Expose
        public String menudate;
        @SerializedName("SearchCanteenMenuDetailList")
        @Expose
        public List<SearchCanteenMenuDetailList> searchCanteenMenuDetailList = null;

        public class SearchCanteenMenuDetailList {

            /**
             * Named _break because break is a Java keyword; the annotation still maps it to the
             * Break key.
             */
            @SerializedName("Break")
            @Expose
            public String _break;
            @SerializedName("Days")
            @Expose
            public String days;
            @SerializedName("Item")
            @Expose
            public String item;
            @SerializedName("Title")
            @Expose
            public String title;

        }

    }

}
