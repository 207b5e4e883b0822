/*
 * Status result of adding a behaviour, with two exposed string fields and plain accessors.
 * toString prints both: StatusId "1" with no text gives "ClassPojo [StatusId = 1, StatusText =
 * null]".
 */
package com.obtanor.woodridge.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.Expose;

/**
 * This class contains behaviour add response for DC.
 */
@JsonObject
public class BehaviourAddResponse {

    @Expose
    private String StatusId;

    @Expose
    private String StatusText;

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String StatusId) {
        this.StatusId = StatusId;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String StatusText) {
        this.StatusText = StatusText;
    }

    @Override
    public String toString() {
        return "ClassPojo [StatusId = " + StatusId + ", StatusText = " + StatusText + "]";
    }
}
