/*
 * Holds a user source id and a batch id together. The constructor sets both, the setters can
 * replace either, and toString prints both values.
 */
package com.obtanor.woodridge.response;

public class ProfileRequestPojo
{
    private String UserSourceId;

    private String BatchId;

    public String getUserSourceId ()
    {
        return UserSourceId;
    }

    public void setUserSourceId (String UserSourceId)
    {
        this.UserSourceId = UserSourceId;
    }

    public String getBatchId ()
    {
        return BatchId;
    }

    public void setBatchId (String BatchId)
    {
        this.BatchId = BatchId;
    }

    public ProfileRequestPojo(String userSourceId, String batchId) {
        UserSourceId = userSourceId;
        BatchId = batchId;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [UserSourceId = "+UserSourceId+", BatchId = "+BatchId+"]";
    }
}
