/*
 * Pairs a string item_id with an int drawable_img, both set by the constructor and open to direct
 * field access as well as the getters and setters.
 */
package com.obtanor.woodridge.response;

public class MarketingDashboardModel {
    /**
     * Both fields are public, so code can change them without going through the setters; the
     * constructor replaces these defaults with whatever it is given, null included.
     */
    public String item_id = "";
    public int drawable_img = 0;

    public MarketingDashboardModel(String item_id,int drawable_img){
        this.item_id = item_id;
        this.drawable_img = drawable_img;
        this.setItem_id(item_id);
        this.setDrawable_img(drawable_img);
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public int getDrawable_img() {
        return drawable_img;
    }

    public void setDrawable_img(int drawable_img) {
        this.drawable_img = drawable_img;
    }
}
