/*
 * Maps TeacherProfile objects to and from the SQLite table `TeacherProfile` for DBFlow, which
 * calls these methods to save, load, update, delete or check a model. Each of the fifteen columns
 * is a TEXT column named after a model field, and UserId is the primary key.
 * ALL_COLUMN_PROPERTIES, the CREATE and INSERT queries and the bind methods share one column
 * order, and the bind methods fill placeholders by position. Adding or moving a column therefore
 * means changing all of them in step. Values reach the model only through its getters and setters.
 */
package com.obtanor.woodridge.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class TeacherProfile_Table extends ModelAdapter<TeacherProfile> {

    /**
     * Typed column handles used to build queries; each names the unquoted column and the model
     * class it belongs to.
     */
    public static final Property<String> EmployeeDepartment = new Property<String>(TeacherProfile.class, "EmployeeDepartment");

    public static final Property<String> OrgTitle = new Property<String>(TeacherProfile.class, "OrgTitle");

    public static final Property<String> DateOfBirth = new Property<String>(TeacherProfile.class, "DateOfBirth");


    public static final Property<String> DepartmentId = new Property<String>(TeacherProfile.class, "DepartmentId");

    public static final Property<String> PresentAddress= new Property<String>(TeacherProfile.class, "PresentAddress");

    public static final Property<String> BloodGroup = new Property<String>(TeacherProfile.class, "BloodGroup");

    public static final Property<String> EmployeeDesignation = new Property<String>(TeacherProfile.class, "EmployeeDesignation");

    public static final Property<String> Gender = new Property<String>(TeacherProfile.class, "Gender");
    public static final Property<String> PresentContactNo = new Property<String>(TeacherProfile.class, "PresentContactNo");
    public static final Property<String> PersonalEmail = new Property<String>(TeacherProfile.class, "PersonalEmail");
    public static final Property<String> EmployeeCode = new Property<String>(TeacherProfile.class, "EmployeeCode");
    public static final Property<String> EmployeeName = new Property<String>(TeacherProfile.class, "EmployeeName");
    public static final Property<String> EmployeePhoto = new Property<String>(TeacherProfile.class, "EmployeePhoto");
    public static final Property<String> UserId = new Property<String>(TeacherProfile.class, "UserId");
    public static final Property<String> EmployeeId = new Property<>(TeacherProfile.class, "EmployeeId");

    /**
     * Lists every column in table order; getAllColumnProperties hands out this same static array,
     * so a change to it would be seen by every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{EmployeeDepartment, OrgTitle, DateOfBirth, DepartmentId, PresentAddress, BloodGroup, EmployeeDesignation, Gender, PresentContactNo, PersonalEmail, EmployeeCode, EmployeeName, EmployeePhoto, UserId, EmployeeId};

    /**
     * DBFlow supplies the database definition this adapter belongs to.
     */
    public TeacherProfile_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TeacherProfile> getModelClass() {
        return TeacherProfile.class;
    }

    @Override
    public final String getTableName() {
        // Backticks make SQL read the name as an identifier even if it clashes with a keyword.
        return "`TeacherProfile`";
    }

    @Override
    public final TeacherProfile newInstance() {
        return new TeacherProfile();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both "UserId" and "`UserId`" reach the same case below; the switch
        // compares case-sensitively, so "userid" falls through to the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`EmployeeDepartment`": {
                return EmployeeDepartment;
            }

            case "`OrgTitle`": {
                return OrgTitle;
            }

            case "`DateOfBirth`": {
                return DateOfBirth;
            }

            case "`DepartmentId`": {
                return DepartmentId;
            }

            case "`PresentAddress`": {
                return PresentAddress;
            }
            case "`BloodGroup`": {
                return BloodGroup;
            }
            case "`EmployeeDesignation`": {
                return EmployeeDesignation;
            }
            case "`Gender`": {
                return Gender;
            }

            case "`PresentContactNo`": {
                return PresentContactNo;
            }
            case "`PersonalEmail`": {
                return PersonalEmail;
            }
            case "`EmployeeCode`": {
                return EmployeeCode;
            }
            case "`EmployeeName`": {
                return EmployeeName;
            }
            case "`EmployeePhoto`": {
                return EmployeePhoto;
            }
            case "`UserId`": {
                return UserId;
            }
            case "`EmployeeId`": {
                return EmployeeId;
            }


            // Any name not in this table, including a column of another table, throws here instead
            // of returning null.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills a ContentValues map keyed by quoted column name; a null getter result is stored as SQL
     * NULL.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, TeacherProfile model) {
        values.put("`EmployeeDepartment`", model.getEmployeeDepartment());
        values.put("`OrgTitle`", model.getOrgTitle());
        values.put("`DateOfBirth`", model.getDateOfBirth());
        values.put("`DepartmentId`", model.getDepartmentId());
        values.put("`PresentAddress`", model.getPresentAddress());
        values.put("`BloodGroup`", model.getBloodGroup());
        values.put("`EmployeeDesignation`", model.getEmployeeDesignation());
        values.put("`Gender`", model.getGender());
        values.put("`PresentContactNo`", model.getPresentContactNo());
        values.put("`PersonalEmail`", model.getPersonalEmail());
        values.put("`EmployeeCode`", model.getEmployeeCode());
        values.put("`EmployeeName`", model.getEmployeeName());
        values.put("`EmployeePhoto`", model.getEmployeePhoto());
        values.put("`UserId`", model.getUserId());
        values.put("`EmployeeId`", model.getEmployeeId());
    }

    /**
     * Binds the fifteen values to INSERT placeholders in the column order of
     * getCompiledStatementQuery, shifted by start so that earlier slots of the statement stay
     * free. With start 0, EmployeeDepartment goes to slot 1 and EmployeeId to slot 15; with start
     * 2 they go to 3 and 17. A null value is bound as NULL.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TeacherProfile model, int start) {
        statement.bindStringOrNull(1 + start, model.getEmployeeDepartment());
        statement.bindStringOrNull(2 + start, model.getOrgTitle());
        statement.bindStringOrNull(3 + start, model.getDateOfBirth());
        statement.bindStringOrNull(4 + start, model.getDepartmentId());
        statement.bindStringOrNull(5 + start, model.getPresentAddress());
        statement.bindStringOrNull(6 + start, model.getBloodGroup());
        statement.bindStringOrNull(7 + start, model.getEmployeeDesignation());
        statement.bindStringOrNull(8 + start, model.getGender());
        statement.bindStringOrNull(9 + start, model.getPresentContactNo());
        statement.bindStringOrNull(10 + start, model.getPersonalEmail());
        statement.bindStringOrNull(11 + start, model.getEmployeeCode());
        statement.bindStringOrNull(12 + start, model.getEmployeeName());
        statement.bindStringOrNull(13 + start, model.getEmployeePhoto());
        statement.bindStringOrNull(14 + start, model.getUserId());
        statement.bindStringOrNull(15 + start, model.getEmployeeId());
    }

    /**
     * Slots 1 to 15 feed the SET list of getUpdateStatementQuery in column order, and slot 16
     * feeds its WHERE clause. The model's UserId is therefore bound twice: once as the new value
     * and once to find the row. Because both bindings read the current UserId, changing UserId on
     * the model before an update targets the row that holds the new key, not the old one.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TeacherProfile model) {
        statement.bindStringOrNull(1, model.getEmployeeDepartment());
        statement.bindStringOrNull(2, model.getOrgTitle());
        statement.bindStringOrNull(3, model.getDateOfBirth());
        statement.bindStringOrNull(4, model.getDepartmentId());
        statement.bindStringOrNull(5, model.getPresentAddress());
        statement.bindStringOrNull(6, model.getBloodGroup());
        statement.bindStringOrNull(7, model.getEmployeeDesignation());
        statement.bindStringOrNull(8, model.getGender());
        statement.bindStringOrNull(9, model.getPresentContactNo());
        statement.bindStringOrNull(10, model.getPersonalEmail());
        statement.bindStringOrNull(11, model.getEmployeeCode());
        statement.bindStringOrNull(12, model.getEmployeeName());
        statement.bindStringOrNull(13, model.getEmployeePhoto());
        statement.bindStringOrNull(14, model.getUserId());
        statement.bindStringOrNull(15, model.getEmployeeId());
        statement.bindStringOrNull(16, model.getUserId());
    }

    /**
     * The single placeholder is the UserId in the WHERE clause of getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TeacherProfile model) {
        statement.bindStringOrNull(1, model.getUserId());
    }

    /**
     * Copies each column into the model by unquoted name. A missing or NULL column leaves the
     * field at the cursor's default instead of throwing, so a query that selects only some columns
     * yields a partly filled model.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, TeacherProfile model) {
        model.setEmployeeDepartment(cursor.getStringOrDefault("EmployeeDepartment"));
        model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
        model.setDateOfBirth(cursor.getStringOrDefault("DateOfBirth"));
        model.setDepartmentId(cursor.getStringOrDefault("DepartmentId"));
        model.setPresentAddress(cursor.getStringOrDefault("PresentAddress"));
        model.setBloodGroup(cursor.getStringOrDefault("BloodGroup"));
        model.setEmployeeDesignation(cursor.getStringOrDefault("EmployeeDesignation"));
        model.setGender(cursor.getStringOrDefault("Gender"));
        model.setPresentContactNo(cursor.getStringOrDefault("PresentContactNo"));
        model.setPersonalEmail(cursor.getStringOrDefault("PersonalEmail"));
        model.setEmployeeCode(cursor.getStringOrDefault("EmployeeCode"));
        model.setEmployeeName(cursor.getStringOrDefault("EmployeeName"));
        model.setEmployeePhoto(cursor.getStringOrDefault("EmployeePhoto"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
    }

    /**
     * Counts rows whose UserId equals the model's and reports whether any were found, so the
     * answer depends entirely on UserId being set.
     */
    @Override
    public final boolean exists(TeacherProfile model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(TeacherProfile.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    /**
     * Builds the key condition "UserId equals the model's UserId". It must stay on the same column
     * as the WHERE clauses of the update and delete queries.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(TeacherProfile model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(UserId.eq(model.getUserId()));
        return clause;
    }

    /**
     * IF NOT EXISTS keeps an already created table as it is, so adding a column here does not
     * alter an existing table.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `TeacherProfile`(`EmployeeDepartment` TEXT, `OrgTitle` TEXT, `DateOfBirth` TEXT, `DepartmentId` TEXT, `PresentAddress` TEXT, `BloodGroup` TEXT, `EmployeeDesignation` TEXT, `Gender` TEXT, `PresentContactNo` TEXT, `PersonalEmail` TEXT, `EmployeeCode` TEXT, `EmployeeName` TEXT, `EmployeePhoto` TEXT, `UserId` TEXT, `EmployeeId` TEXT, PRIMARY KEY(`UserId`))";
    }

    /**
     * Fifteen placeholders, one per column, in the order bindToInsertStatement fills them.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `TeacherProfile`(`EmployeeDepartment`,`OrgTitle`,`DateOfBirth`,`DepartmentId`,`PresentAddress`,`BloodGroup`,`EmployeeDesignation`,`Gender`,`PresentContactNo`,`PersonalEmail`,`EmployeeCode`,`EmployeeName`,`EmployeePhoto`,`UserId`,`EmployeeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Sixteen placeholders: fifteen SET values, then the key in WHERE, matching
     * bindToUpdateStatement.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TeacherProfile` SET `EmployeeDepartment`=?,`OrgTitle`=?,`DateOfBirth`=?,`DepartmentId`=?,`PresentAddress`=?,`BloodGroup`=?,`EmployeeDesignation`=?,`Gender`=?,`PresentContactNo`=?,`PersonalEmail`=?,`EmployeeCode`=?,`EmployeeName`=?,`EmployeePhoto`=?,`UserId`=?,`EmployeeId`=? WHERE `UserId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TeacherProfile` WHERE `UserId`=?";
    }

}
