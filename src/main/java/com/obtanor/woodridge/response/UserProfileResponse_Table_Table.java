/*
 * Maps UserProfileResponse_Table objects to and from the SQLite table of the same name for DBFlow.
 * The static Property constants name the 23 columns and serve typed conditions and getProperty
 * lookups. The bind methods copy a model's getters into ContentValues or into the ? slots of the
 * INSERT, UPDATE and DELETE strings at the bottom, and loadFromCursor copies a row back through
 * the setters. Column order is a shared contract: ALL_COLUMN_PROPERTIES, the INSERT and UPDATE
 * column lists, the bind indexes and the CREATE statement all use the same order, so a column that
 * is added or moved must change in each of them. UserId is the primary key and drives the delete,
 * update and exists paths.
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

public final class UserProfileResponse_Table_Table extends ModelAdapter<UserProfileResponse_Table> {
    /**
     * Each Property pairs the model class with a column name, so conditions such as UserId.eq(...)
     * can be built without writing raw SQL.
     */
    public static final Property<String> PresentAddress = new Property<>(UserProfileResponse_Table.class,
            "PresentAddress");

    public static final Property<String> OrgTitle = new Property<>(UserProfileResponse_Table.class,
            "OrgTitle");

    public static final Property<String> ParentEmail = new Property<>(UserProfileResponse_Table.class,
            "ParentEmail");

    public static final Property<String> DepartmentId = new Property<>(UserProfileResponse_Table.class,
            "DepartmentId");

    public static final Property<String> ClassId = new Property<>(UserProfileResponse_Table.class,
            "ClassId");

    public static final Property<String> DivisionId = new Property<>(UserProfileResponse_Table.class,
            "DivisionId");

    public static final Property<String> RollNo = new Property<>(UserProfileResponse_Table.class,
            "RollNo");

    public static final Property<String> Code = new Property<>(UserProfileResponse_Table.class,
            "Code");

    public static final Property<String> ClassDiv = new Property<>(UserProfileResponse_Table.class,
            "ClassDiv");

    public static final Property<String> ParentContactNo = new Property<>(UserProfileResponse_Table.class,
            "ParentContactNo");

    public static final Property<String> DateOfBirth = new Property<>(UserProfileResponse_Table.class,
            "DateOfBirth");

    public static final Property<String> StudentPhoto = new Property<>(UserProfileResponse_Table.class,
            "StudentPhoto");

    public static final Property<String> BloodGroup = new Property<>(UserProfileResponse_Table.class,
            "BloodGroup");

    public static final Property<String> Image = new Property<>(UserProfileResponse_Table.class,
            "Image");

    public static final Property<String> Gender = new Property<>(UserProfileResponse_Table.class,
            "Gender");

    public static final Property<String> FirstName = new Property<>(UserProfileResponse_Table.class,
            "FirstName");

    public static final Property<String> BatchName = new Property<>(UserProfileResponse_Table.class,
            "BatchName");

    /**
     * The only column that is not a String; the Boolean type matches the INTEGER column that holds
     * 1 or 0.
     */
    public static final Property<Boolean> IsCurrentUser = new Property<>(UserProfileResponse_Table.class,
            "IsCurrentUser");

    public static final Property<String> UserId = new Property<>(UserProfileResponse_Table.class,
            "UserId");

    public static final Property<String> City = new Property<>(UserProfileResponse_Table.class,
            "City");

    public static final Property<String> State = new Property<>(UserProfileResponse_Table.class,
            "State");

    public static final Property<String> Country = new Property<>(UserProfileResponse_Table.class,
            "Country");

    public static final Property<String> PinCode = new Property<>(UserProfileResponse_Table.class,
            "PinCode");

    /**
     * This array sets the column order used across the adapter, with PresentAddress first and
     * PinCode twenty-third.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {PresentAddress, OrgTitle, ParentEmail, DepartmentId,
            ClassId, DivisionId, RollNo, Code, ClassDiv, ParentContactNo, DateOfBirth, StudentPhoto, BloodGroup, Image,
            Gender, FirstName, BatchName, IsCurrentUser, UserId, City, State, Country, PinCode};

    public UserProfileResponse_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<UserProfileResponse_Table> getModelClass() {
        return UserProfileResponse_Table.class;
    }

    @Override
    public final UserProfileResponse_Table newInstance() {
        return new UserProfileResponse_Table();
    }

    @Override
    public final String getTableName() {
        // The backticks quote the name in SQL so that it is read as an identifier.
        return "`UserProfileResponse_Table`";
    }

    /**
     * Resolves a column name to its Property. quoteIfNeeded wraps a bare name in backticks, so
     * both UserId and `UserId` match the `UserId` case. Matching is case-sensitive: userid falls
     * to the default and throws IllegalArgumentException, as does any name that is not a column of
     * this table.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Property getProperty(String name) {
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case '`' + "PresentAddress" + '`': {
                return PresentAddress;
            }
            case '`' + "OrgTitle" + '`': {
                return OrgTitle;
            }
            case '`' + "ParentEmail" + '`': {
                return ParentEmail;
            }
            case '`' + "DepartmentId" + '`': {
                return DepartmentId;
            }
            case '`' + "ClassId" + '`': {
                return ClassId;
            }
            case '`' + "DivisionId" + '`': {
                return DivisionId;
            }
            case '`' + "RollNo" + '`': {
                return RollNo;
            }
            case '`' + "Code" + '`': {
                return Code;
            }
            case '`' + "ClassDiv" + '`': {
                return ClassDiv;
            }
            case '`' + "ParentContactNo" + '`': {
                return ParentContactNo;
            }
            case '`' + "DateOfBirth" + '`': {
                return DateOfBirth;
            }
            case '`' + "StudentPhoto" + '`': {
                return StudentPhoto;
            }
            case '`' + "BloodGroup" + '`': {
                return BloodGroup;
            }
            case '`' + "Image" + '`': {
                return Image;
            }
            case '`' + "Gender" + '`': {
                return Gender;
            }
            case '`' + "FirstName" + '`': {
                return FirstName;
            }
            case '`' + "BatchName" + '`': {
                return BatchName;
            }
            case '`' + "IsCurrentUser" + '`': {
                return IsCurrentUser;
            }
            case '`' + "UserId" + '`': {
                return UserId;
            }
            case '`' + "City" + '`': {
                return City;
            }
            case '`' + "State" + '`': {
                return State;
            }
            case '`' + "Country" + '`': {
                return Country;
            }
            case '`' + "PinCode" + '`': {
                return PinCode;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, UserProfileResponse_Table model) {
        // The keys carry backticks like the SQL does. The boolean goes in as 1 or 0, and a null
        // getter stores NULL.
        values.put("`PresentAddress`", model.getPresentAddress());
        values.put("`OrgTitle`", model.getOrgTitle());
        values.put("`ParentEmail`", model.getParentEmail());
        values.put("`DepartmentId`", model.getDepartmentId());
        values.put("`ClassId`", model.getClassId());
        values.put("`DivisionId`", model.getDivisionId());
        values.put("`RollNo`", model.getRollNo());
        values.put("`Code`", model.getCode());
        values.put("`ClassDiv`", model.getClassDiv());
        values.put("`ParentContactNo`", model.getParentContactNo());
        values.put("`DateOfBirth`", model.getDateOfBirth());
        values.put("`StudentPhoto`", model.getStudentPhoto());
        values.put("`BloodGroup`", model.getBloodGroup());
        values.put("`Image`", model.getImage());
        values.put("`Gender`", model.getGender());
        values.put("`FirstName`", model.getFirstName());
        values.put("`BatchName`", model.getBatchName());
        values.put("`IsCurrentUser`", model.isCurrentUser() ? 1 : 0);
        values.put("`UserId`", model.getUserId());
        values.put("`City`", model.getCity());
        values.put("`State`", model.getState());
        values.put("`Country`", model.getCountry());
        values.put("`PinCode`", model.getPinCode());
    }

    /**
     * Binds the 23 values in column order to 1-based slots shifted by start. With start 0,
     * PresentAddress lands in slot 1 and PinCode in slot 23; with start 5 they land in slots 6 and
     * 28. bindStringOrNull binds NULL for a null getter.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, UserProfileResponse_Table model, int start) {
        statement.bindStringOrNull(1 + start, model.getPresentAddress());
        statement.bindStringOrNull(2 + start, model.getOrgTitle());
        statement.bindStringOrNull(3 + start, model.getParentEmail());
        statement.bindStringOrNull(4 + start, model.getDepartmentId());
        statement.bindStringOrNull(5 + start, model.getClassId());
        statement.bindStringOrNull(6 + start, model.getDivisionId());
        statement.bindStringOrNull(7 + start, model.getRollNo());
        statement.bindStringOrNull(8 + start, model.getCode());
        statement.bindStringOrNull(9 + start, model.getClassDiv());
        statement.bindStringOrNull(10 + start, model.getParentContactNo());
        statement.bindStringOrNull(11 + start, model.getDateOfBirth());
        statement.bindStringOrNull(12 + start, model.getStudentPhoto());
        statement.bindStringOrNull(13 + start, model.getBloodGroup());
        statement.bindStringOrNull(14 + start, model.getImage());
        statement.bindStringOrNull(15 + start, model.getGender());
        statement.bindStringOrNull(16 + start, model.getFirstName());
        statement.bindStringOrNull(17 + start, model.getBatchName());
        // Booleans are bound as 1L or 0L to fit the INTEGER column.
        statement.bindLong(18 + start, model.isCurrentUser() ? 1L : 0L);
        statement.bindStringOrNull(19 + start, model.getUserId());
        statement.bindStringOrNull(20 + start, model.getCity());
        statement.bindStringOrNull(21 + start, model.getState());
        statement.bindStringOrNull(22 + start, model.getCountry());
        statement.bindStringOrNull(23 + start, model.getPinCode());
    }

    /**
     * Slots 1 to 23 follow the SET list of getUpdateStatementQuery, and slot 24 is the WHERE
     * value.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, UserProfileResponse_Table model) {
        statement.bindStringOrNull(1, model.getPresentAddress());
        statement.bindStringOrNull(2, model.getOrgTitle());
        statement.bindStringOrNull(3, model.getParentEmail());
        statement.bindStringOrNull(4, model.getDepartmentId());
        statement.bindStringOrNull(5, model.getClassId());
        statement.bindStringOrNull(6, model.getDivisionId());
        statement.bindStringOrNull(7, model.getRollNo());
        statement.bindStringOrNull(8, model.getCode());
        statement.bindStringOrNull(9, model.getClassDiv());
        statement.bindStringOrNull(10, model.getParentContactNo());
        statement.bindStringOrNull(11, model.getDateOfBirth());
        statement.bindStringOrNull(12, model.getStudentPhoto());
        statement.bindStringOrNull(13, model.getBloodGroup());
        statement.bindStringOrNull(14, model.getImage());
        statement.bindStringOrNull(15, model.getGender());
        statement.bindStringOrNull(16, model.getFirstName());
        statement.bindStringOrNull(17, model.getBatchName());
        statement.bindLong(18, model.isCurrentUser() ? 1L : 0L);
        statement.bindStringOrNull(19, model.getUserId());
        statement.bindStringOrNull(20, model.getCity());
        statement.bindStringOrNull(21, model.getState());
        statement.bindStringOrNull(22, model.getCountry());
        statement.bindStringOrNull(23, model.getPinCode());
        // Binds the model's current UserId as the WHERE key, so the row updated is the one with
        // that UserId. The key cannot be changed this way, because slot 19 rewrites UserId to the
        // same value.
        statement.bindStringOrNull(24, model.getUserId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, UserProfileResponse_Table model) {
        // Fills the single ? in getDeleteStatementQuery, so at most the one row whose UserId
        // equals the model's is deleted.
        statement.bindStringOrNull(1, model.getUserId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, UserProfileResponse_Table model) {
        {
            model.setPresentAddress(cursor.getStringOrDefault("PresentAddress"));
        }
        {
            model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
        }

        model.setParentEmail(cursor.getStringOrDefault("ParentEmail"));

        model.setDepartmentId(cursor.getStringOrDefault("DepartmentId"));

        model.setClassId(cursor.getStringOrDefault("ClassId"));

        model.setDivisionId(cursor.getStringOrDefault("DivisionId"));

        model.setRollNo(cursor.getStringOrDefault("RollNo"));

        model.setCode(cursor.getStringOrDefault("Code"));

        model.setClassDiv(cursor.getStringOrDefault("ClassDiv"));

        model.setParentContactNo(cursor.getStringOrDefault("ParentContactNo"));

        model.setDateOfBirth(cursor.getStringOrDefault("DateOfBirth"));

        model.setStudentPhoto(cursor.getStringOrDefault("StudentPhoto"));

        model.setBloodGroup(cursor.getStringOrDefault("BloodGroup"));

        model.setImage(cursor.getStringOrDefault("Image"));

        model.setGender(cursor.getStringOrDefault("Gender"));

        model.setFirstName(cursor.getStringOrDefault("FirstName"));

        model.setBatchName(cursor.getStringOrDefault("BatchName"));

        // IsCurrentUser is read by index so that the boolean getter can be used; an index of -1
        // means the cursor has no such column.
        int columnIndexIsCurrentUser = cursor.getColumnIndex("IsCurrentUser");
        if (columnIndexIsCurrentUser != -1 && !cursor.isNull(columnIndexIsCurrentUser)) {
            model.setCurrentUser(cursor.getBoolean(columnIndexIsCurrentUser));
        } else {
            model.setCurrentUser(false);
        }

        model.setUserId(cursor.getStringOrDefault("UserId"));

        model.setCity(cursor.getStringOrDefault("City"));

        model.setState(cursor.getStringOrDefault("State"));

        model.setCountry(cursor.getStringOrDefault("Country"));

        model.setPinCode(cursor.getStringOrDefault("PinCode"));
    }

    /**
     * Counts the rows whose UserId equals the model's and reports true when there is at least one;
     * the wrapper sets the database connection the count runs on.
     */
    @Override
    public final boolean exists(UserProfileResponse_Table model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(UserProfileResponse_Table.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(UserProfileResponse_Table model) {
        // The primary key is UserId alone, so the clause holds one condition, and exists builds
        // its WHERE from it.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(UserId.eq(model.getUserId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // This is a plain INSERT, not INSERT OR REPLACE, so inserting a model whose UserId is
        // already in the table violates the PRIMARY KEY and fails instead of overwriting the row.
        return "INSERT INTO `UserProfileResponse_Table`(`PresentAddress`,`OrgTitle`,`ParentEmail`,`DepartmentId`,`ClassId`,`DivisionId`,`RollNo`,`Code`,`ClassDiv`,`ParentContactNo`,`DateOfBirth`,`StudentPhoto`,`BloodGroup`,`Image`,`Gender`,`FirstName`,`BatchName`,`IsCurrentUser`,`UserId`,`City`,`State`,`Country`,`PinCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets creation run more than once, but it also means a changed column list
        // here leaves an existing table as it is. Every column is TEXT except IsCurrentUser, an
        // INTEGER holding 1 or 0.
        return "CREATE TABLE IF NOT EXISTS `UserProfileResponse_Table`(`PresentAddress` TEXT, `OrgTitle` TEXT, `ParentEmail` TEXT, `DepartmentId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `RollNo` TEXT, `Code` TEXT, `ClassDiv` TEXT, `ParentContactNo` TEXT, `DateOfBirth` TEXT, `StudentPhoto` TEXT, `BloodGroup` TEXT, `Image` TEXT, `Gender` TEXT, `FirstName` TEXT, `BatchName` TEXT, `IsCurrentUser` INTEGER, `UserId` TEXT, `City` TEXT, `State` TEXT, `Country` TEXT, `PinCode` TEXT, PRIMARY KEY(`UserId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `UserProfileResponse_Table` WHERE `UserId`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The SET list follows the column order, and the trailing WHERE takes the 24th parameter
        // bound in bindToUpdateStatement.
        return "UPDATE `UserProfileResponse_Table` SET `PresentAddress`=?,`OrgTitle`=?,`ParentEmail`=?,`DepartmentId`=?,`ClassId`=?,`DivisionId`=?,`RollNo`=?,`Code`=?,`ClassDiv`=?,`ParentContactNo`=?,`DateOfBirth`=?,`StudentPhoto`=?,`BloodGroup`=?,`Image`=?,`Gender`=?,`FirstName`=?,`BatchName`=?,`IsCurrentUser`=?,`UserId`=?,`City`=?,`State`=?,`Country`=?,`PinCode`=? WHERE `UserId`=?";
    }
}
