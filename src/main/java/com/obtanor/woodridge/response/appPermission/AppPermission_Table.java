/*
 * Holds one permission row for a user and a task, with an int flag for each of seven actions. It
 * is stored through DBFlow, whose adapter in AppPermission_Table_Table reads and writes these
 * fields only through the getters and setters below. IdVal is 0 on a new instance and receives the
 * database-assigned id after an insert. The flags are ints rather than booleans, so each is stored
 * as an SQLite INTEGER column.
 */
package com.obtanor.woodridge.response.appPermission;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AppPermission_Table extends BaseModel {

    private int IdVal;

    @Expose
    private long UserId;

    @Expose
    private long TaskId;

    @Expose
    private int Create;

    @Expose
    private int Read;

    @Expose
    private int Update;

    @Expose
    private int Delete;

    @Expose
    private int Search;

    @Expose
    private int Print;

    @Expose
    private int Execute;

    /**
     * The DBFlow adapter creates instances through this no-argument constructor before filling
     * them from a cursor.
     */
    public AppPermission_Table() {}

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public long getTaskId() {
        return TaskId;
    }

    public void setTaskId(long taskId) {
        TaskId = taskId;
    }

    public int getCreate() {
        return Create;
    }

    public void setCreate(int create) {
        Create = create;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public int getUpdate() {
        return Update;
    }

    public void setUpdate(int update) {
        Update = update;
    }

    public int getDelete() {
        return Delete;
    }

    public void setDelete(int delete) {
        Delete = delete;
    }

    public int getSearch() {
        return Search;
    }

    public void setSearch(int search) {
        Search = search;
    }

    public int getPrint() {
        return Print;
    }

    public void setPrint(int print) {
        Print = print;
    }

    public int getExecute() {
        return Execute;
    }

    public void setExecute(int execute) {
        Execute = execute;
    }

    @Override
    public String toString() {
        return "AppPermission_Table{" +
                "IdVal=" + IdVal +
                ", UserId=" + UserId +
                ", TaskId=" + TaskId +
                ", Create=" + Create +
                ", Read=" + Read +
                ", Update=" + Update +
                ", Delete=" + Delete +
                ", Search=" + Search +
                ", Print=" + Print +
                ", Execute=" + Execute +
                '}';
    }
}
