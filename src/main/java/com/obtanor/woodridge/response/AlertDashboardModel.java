/*
 * Holds one dashboard entry as a string item id paired with an int drawable resource value, both
 * public and also reachable through getters and setters. The constructor sets both values, so the
 * field defaults of "" and 0 apply only until it runs.
 */
package com.obtanor.woodridge.response;

public class AlertDashboardModel {
    public String item_id = "";
    public int drawable_img=0;

    public AlertDashboardModel(String item_id, int drawable_img) {
        super();
        this.item_id=item_id;
        this.drawable_img=drawable_img;
        setItem_id(item_id);
        setDrawable_img(drawable_img);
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
