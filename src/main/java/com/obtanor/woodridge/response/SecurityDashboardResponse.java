/*
 * Gson target for the security dashboard reply: a status code, a message and a list of entries.
 * Each entry holds an organisation group, a contact, a role, a division or department, a source
 * type and user counts, with every value stored as a string.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecurityDashboardResponse {
    /**
     * Stays null when the reply has no such key.
     */
    @SerializedName("SecurityDashboardGetList")
    @Expose
    public List<SecurityDashboardGetList> securityDashboardGetList = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Primitive, so a missing key leaves 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;


    /**
     * Gson fills these fields by their SerializedName keys. Counts such as UserCount arrive as
     * strings and need parsing before arithmetic.
     */
    public class SecurityDashboardGetList {


        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Contact")
        @Expose
        public String Contact;
        @SerializedName("RoleId")
        @Expose
        public String RoleId;
        @SerializedName("RoleName")
        @Expose
        public String RoleName;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("UserCount")
        @Expose
        public String UserCount;
        @SerializedName("SourceType")
        @Expose
        public String SourceType;
        @SerializedName("SourceTypeId")
        @Expose
        public String SourceTypeId;
        @SerializedName("RegisteredUsers")
        @Expose
        public String RegisteredUsers;
        @SerializedName("UnRegisteredUsers")
        @Expose
        public String UnRegisteredUsers;
        /**
         * The key must match the reply's spelling exactly. Changing this value alone would leave
         * the field null.
         */
        @SerializedName("DepatmentId")
        @Expose
        public String DepatmentId;
        @SerializedName("DepatmentName")
        @Expose
        public String DepatmentName;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;

    }

}
