/*
 * Maps Login_Response_Table objects to and from the `Login_Response_Table` SQLite table for
 * DBFlow. Sixteen static Property columns feed the name lookup, the column array and the key
 * clause. The SQL strings, the ContentValues keys and the bind methods all list those sixteen
 * columns in one order, from UserSourceTypeId to googleAdKey. UserId is the primary key, so
 * update, delete and exists all find a row by it. Fourteen columns are TEXT and are bound as
 * strings or SQL NULL, while IsLogout and IsCurrentUser are INTEGER columns that hold 1 or 0.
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

public final class Login_Response_Table_Table extends ModelAdapter<Login_Response_Table> {


public static final Property<String> UserSourceTypeId = new Property<>(Login_Response_Table.class, "UserSourceTypeId");

public static final Property<String> UserSourceId = new Property<>(Login_Response_Table.class, "UserSourceId");

public static final Property<String> UserIdNo = new Property<>(Login_Response_Table.class, "UserIdNo");

public static final Property<String> BatchFromDate = new Property<>(Login_Response_Table.class, "BatchFromDate");

public static final Property<String> BatchToDate = new Property<>(Login_Response_Table.class, "BatchToDate");

public static final Property<String> OrgId = new Property<>(Login_Response_Table.class, "OrgId");

public static final Property<String> OrgGroupBatchId = new Property<>(Login_Response_Table.class, "OrgGroupBatchId");

public static final Property<String> AcademicId = new Property<>(Login_Response_Table.class, "AcademicId");

public static final Property<String> UserId = new Property<>(Login_Response_Table.class, "UserId");

public static final Property<String> OrgGroupId = new Property<>(Login_Response_Table.class, "OrgGroupId");

public static final Property<String> SchoolLogo = new Property<>(Login_Response_Table.class, "SchoolLogo");

public static final Property<String> BatchId = new Property<>(Login_Response_Table.class, "BatchId");

/**
 * Typed Boolean here although the table stores the value as INTEGER; the bind and load methods
 * convert between the two.
 */
public static final Property<Boolean> IsLogout = new Property<>(Login_Response_Table.class, "IsLogout");

public static final Property<Boolean> IsCurrentUser = new Property<>(Login_Response_Table.class, "IsCurrentUser");

public static final Property<String> adType = new Property<>(Login_Response_Table.class, "adType");

public static final Property<String> googleAdKey = new Property<>(Login_Response_Table.class, "googleAdKey");

/**
 * Kept in the same order as the column lists of getCompiledStatementQuery, getCreationQuery and
 * the SET clause of getUpdateStatementQuery. With start 0, the column at position n here fills
 * placeholder n of the insert.
 */
public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UserSourceTypeId,UserSourceId,UserIdNo,BatchFromDate,BatchToDate,OrgId,OrgGroupBatchId,AcademicId,UserId,OrgGroupId,SchoolLogo,BatchId,IsLogout,IsCurrentUser,adType,googleAdKey};

/**
 * The DatabaseDefinition is passed to ModelAdapter, which ties this adapter to that database.
 */
public Login_Response_Table_Table(DatabaseDefinition databaseDefinition) {
super(databaseDefinition);
}

@Override
public final Class<Login_Response_Table> getModelClass() {
  return Login_Response_Table.class;
    }

@Override
public final Login_Response_Table newInstance() {
  return new Login_Response_Table();
    }

@Override
public final Property getProperty(String name) {
  // quoteIfNeeded adds backticks to a bare name, so "UserId" and "`UserId`" both reach the same
  // case. Matching is case-sensitive, so "userid", or a column of another table, reaches the
  // default branch and throws.
  final String quoted = QueryBuilder.quoteIfNeeded(name);
      switch (quoted) {
        case "`UserSourceTypeId`": {
          return UserSourceTypeId;
        }
        case "`UserSourceId`": {
          return UserSourceId;
        }
        case "`UserIdNo`": {
          return UserIdNo;
        }
        case "`BatchFromDate`": {
          return BatchFromDate;
        }
        case "`BatchToDate`": {
          return BatchToDate;
        }
        case "`OrgId`": {
          return OrgId;
        }
        case "`OrgGroupBatchId`": {
          return OrgGroupBatchId;
        }
        case "`AcademicId`": {
          return AcademicId;
        }
        case "`UserId`": {
          return UserId;
        }
        case "`OrgGroupId`": {
          return OrgGroupId;
        }
        case "`SchoolLogo`": {
          return SchoolLogo;
        }
        case "`BatchId`": {
          return BatchId;
        }
        case "`IsLogout`": {
          return IsLogout;
        }
        case "`IsCurrentUser`": {
          return IsCurrentUser;
        }
        case "`adType`": {
          return adType;
        }
        case "`googleAdKey`": {
          return googleAdKey;
        }
        default: {
          throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
          }
        }
    }

@Override
public final IProperty[] getAllColumnProperties() {
  return ALL_COLUMN_PROPERTIES;
    }

@Override
public final void bindToInsertValues(ContentValues values, Login_Response_Table model) {
  // ContentValues keys are the backticked column names, and null strings become SQL NULL.
  values.put("`UserSourceTypeId`", model.getUserSourceTypeId() != null ? model.getUserSourceTypeId() : null);
      values.put("`UserSourceId`", model.getUserSourceId() != null ? model.getUserSourceId() : null);
      values.put("`UserIdNo`", model.getUserIdNo() != null ? model.getUserIdNo() : null);
      values.put("`BatchFromDate`", model.getBatchFromDate() != null ? model.getBatchFromDate() : null);
      values.put("`BatchToDate`", model.getBatchToDate() != null ? model.getBatchToDate() : null);
      values.put("`OrgId`", model.getOrgId() != null ? model.getOrgId() : null);
      values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId() != null ? model.getOrgGroupBatchId() : null);
      values.put("`AcademicId`", model.getAcademicId() != null ? model.getAcademicId() : null);
      values.put("`UserId`", model.getUserId() != null ? model.getUserId() : null);
      values.put("`OrgGroupId`", model.getOrgGroupId() != null ? model.getOrgGroupId() : null);
      values.put("`SchoolLogo`", model.getSchoolLogo() != null ? model.getSchoolLogo() : null);
      values.put("`BatchId`", model.getBatchId() != null ? model.getBatchId() : null);
      // Booleans are written as 1 for true and 0 for false to fit the INTEGER columns; coming from
      // primitives, they are never null here.
      values.put("`IsLogout`", model.isLogout() ? 1 : 0);
      values.put("`IsCurrentUser`", model.isCurrentUser() ? 1 : 0);
      values.put("`adType`", model.getAdType() != null ? model.getAdType() : null);
      values.put("`googleAdKey`", model.getGoogleAdKey() != null ? model.getGoogleAdKey() : null);
    }

@Override
public final void bindToInsertStatement(DatabaseStatement statement, Login_Response_Table model, int start) {
  // Each index is the column's position in the insert list plus start. With start 0,
  // UserSourceTypeId fills placeholder 1 and googleAdKey fills 16. A non-zero start moves all
  // sixteen past parameters bound earlier.
  statement.bindStringOrNull(1 + start, model.getUserSourceTypeId() != null ? model.getUserSourceTypeId() : null);
      statement.bindStringOrNull(2 + start, model.getUserSourceId() != null ? model.getUserSourceId() : null);
      statement.bindStringOrNull(3 + start, model.getUserIdNo() != null ? model.getUserIdNo() : null);
      statement.bindStringOrNull(4 + start, model.getBatchFromDate() != null ? model.getBatchFromDate() : null);
      statement.bindStringOrNull(5 + start, model.getBatchToDate() != null ? model.getBatchToDate() : null);
      statement.bindStringOrNull(6 + start, model.getOrgId() != null ? model.getOrgId() : null);
      statement.bindStringOrNull(7 + start, model.getOrgGroupBatchId() != null ? model.getOrgGroupBatchId() : null);
      statement.bindStringOrNull(8 + start, model.getAcademicId() != null ? model.getAcademicId() : null);
      statement.bindStringOrNull(9 + start, model.getUserId() != null ? model.getUserId() : null);
      statement.bindStringOrNull(10 + start, model.getOrgGroupId() != null ? model.getOrgGroupId() : null);
      statement.bindStringOrNull(11 + start, model.getSchoolLogo() != null ? model.getSchoolLogo() : null);
      statement.bindStringOrNull(12 + start, model.getBatchId() != null ? model.getBatchId() : null);
      // Placeholders 13 and 14 receive 1 or 0 through bindLong, the same encoding as
      // bindToInsertValues.
      statement.bindLong(13 + start, model.isLogout() ? 1 : 0);
      statement.bindLong(14 + start, model.isCurrentUser() ? 1 : 0);
      statement.bindStringOrNull(15 + start, model.getAdType() != null ? model.getAdType() : null);
      statement.bindStringOrNull(16 + start, model.getGoogleAdKey() != null ? model.getGoogleAdKey() : null);
    }

@Override
public final void bindToUpdateStatement(DatabaseStatement statement, Login_Response_Table model) {
  // Placeholders 1 to 16 follow the SET list of getUpdateStatementQuery in order.
  statement.bindStringOrNull(1, model.getUserSourceTypeId() != null ? model.getUserSourceTypeId() : null);
      statement.bindStringOrNull(2, model.getUserSourceId() != null ? model.getUserSourceId() : null);
      statement.bindStringOrNull(3, model.getUserIdNo() != null ? model.getUserIdNo() : null);
      statement.bindStringOrNull(4, model.getBatchFromDate() != null ? model.getBatchFromDate() : null);
      statement.bindStringOrNull(5, model.getBatchToDate() != null ? model.getBatchToDate() : null);
      statement.bindStringOrNull(6, model.getOrgId() != null ? model.getOrgId() : null);
      statement.bindStringOrNull(7, model.getOrgGroupBatchId() != null ? model.getOrgGroupBatchId() : null);
      statement.bindStringOrNull(8, model.getAcademicId() != null ? model.getAcademicId() : null);
      statement.bindStringOrNull(9, model.getUserId() != null ? model.getUserId() : null);
      statement.bindStringOrNull(10, model.getOrgGroupId() != null ? model.getOrgGroupId() : null);
      statement.bindStringOrNull(11, model.getSchoolLogo() != null ? model.getSchoolLogo() : null);
      statement.bindStringOrNull(12, model.getBatchId() != null ? model.getBatchId() : null);
      statement.bindLong(13, model.isLogout() ? 1 : 0);
      statement.bindLong(14, model.isCurrentUser() ? 1 : 0);
      statement.bindStringOrNull(15, model.getAdType() != null ? model.getAdType() : null);
      statement.bindStringOrNull(16, model.getGoogleAdKey() != null ? model.getGoogleAdKey() : null);
      // Placeholder 17 is the WHERE UserId=? key. It reuses the model's current UserId, which
      // position 9 also writes, so the row is matched and rewritten under the same id. A row
      // stored under a different UserId is not touched.
      statement.bindStringOrNull(17, model.getUserId() != null ? model.getUserId() : null);
    }

@Override
public final void bindToDeleteStatement(DatabaseStatement statement, Login_Response_Table model) {
  // Only the primary key is bound, filling the one placeholder of getDeleteStatementQuery.
  statement.bindStringOrNull(1, model.getUserId() != null ? model.getUserId() : null);
    }

@Override
public final void loadFromCursor(FlowCursor cursor, Login_Response_Table model) {
  // String columns are read by name. getStringOrDefault returns a default instead of failing when
  // the column is absent or holds NULL.
  model.setUserSourceTypeId(cursor.getStringOrDefault("UserSourceTypeId"));
      model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
      model.setUserIdNo(cursor.getStringOrDefault("UserIdNo"));
      model.setBatchFromDate(cursor.getStringOrDefault("BatchFromDate"));
      model.setBatchToDate(cursor.getStringOrDefault("BatchToDate"));
      model.setOrgId(cursor.getStringOrDefault("OrgId"));
      model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
      model.setAcademicId(cursor.getStringOrDefault("AcademicId"));
      model.setUserId(cursor.getStringOrDefault("UserId"));
      model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));
      model.setSchoolLogo(cursor.getStringOrDefault("SchoolLogo"));
      model.setBatchId(cursor.getStringOrDefault("BatchId"));
      // getColumnIndex returns -1 when the cursor lacks the column. That case, like a NULL cell,
      // sets the flag to false instead of reading at an invalid index. A stored 1 reads back as
      // true and 0 as false.
      int index_IsLogout = cursor.getColumnIndex("IsLogout");
      if (index_IsLogout != -1 && !cursor.isNull(index_IsLogout)) {
        model.setLogout(cursor.getBoolean(index_IsLogout));
      } else {
        model.setLogout(false);
      }
      // Same fallback as IsLogout: a missing column or a NULL cell loads as false.
      int index_IsCurrentUser = cursor.getColumnIndex("IsCurrentUser");
      if (index_IsCurrentUser != -1 && !cursor.isNull(index_IsCurrentUser)) {
        model.setCurrentUser(cursor.getBoolean(index_IsCurrentUser));
      } else {
        model.setCurrentUser(false);
      }
      model.setAdType(cursor.getStringOrDefault("adType"));
      model.setGoogleAdKey(cursor.getStringOrDefault("googleAdKey"));
    }

@Override
public final boolean exists(Login_Response_Table model, DatabaseWrapper wrapper) {
  // Counts rows whose UserId equals the model's, using the clause from getPrimaryConditionClause,
  // on the database behind the given wrapper.
  return SQLite.selectCountOf()
    .from(Login_Response_Table.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

@Override
public final OperatorGroup getPrimaryConditionClause(Login_Response_Table model) {
  final OperatorGroup clause = OperatorGroup.clause();
      // Only UserId forms the key, which matches PRIMARY KEY(`UserId`) in getCreationQuery and is
      // the same key the delete and update statements bind.
      clause.and(UserId.eq(model.getUserId()));
      return clause;
    }

@Override
public final String getCompiledStatementQuery() {
  // Has sixteen placeholders, one per column in ALL_COLUMN_PROPERTIES order; bindToInsertStatement
  // fills them.
  return "INSERT INTO `Login_Response_Table`(`UserSourceTypeId`,`UserSourceId`,`UserIdNo`,`BatchFromDate`,`BatchToDate`,`OrgId`,`OrgGroupBatchId`,`AcademicId`,`UserId`,`OrgGroupId`,`SchoolLogo`,`BatchId`,`IsLogout`,`IsCurrentUser`,`adType`,`googleAdKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

@Override
public final String getCreationQuery() {
  // Because of IF NOT EXISTS, an existing table is left as it is, so this statement never changes
  // the columns of a table already present.
  return "CREATE TABLE IF NOT EXISTS `Login_Response_Table`(`UserSourceTypeId` TEXT, `UserSourceId` TEXT, `UserIdNo` TEXT, `BatchFromDate` TEXT, `BatchToDate` TEXT, `OrgId` TEXT, `OrgGroupBatchId` TEXT, `AcademicId` TEXT, `UserId` TEXT, `OrgGroupId` TEXT, `SchoolLogo` TEXT, `BatchId` TEXT, `IsLogout` INTEGER, `IsCurrentUser` INTEGER, `adType` TEXT, `googleAdKey` TEXT, PRIMARY KEY(`UserId`))";
    }

@Override
public final String getDeleteStatementQuery() {
  // One placeholder, which bindToDeleteStatement fills with UserId.
  return "DELETE FROM `Login_Response_Table` WHERE `UserId`=?";
    }

@Override
public final String getTableName() {
  // Returned with backticks, the same quoting used inside the SQL strings.
  return "`Login_Response_Table`";
    }

@Override
public final String getUpdateStatementQuery() {
  // Has seventeen placeholders: sixteen in SET, in column order, then the WHERE key.
  // bindToUpdateStatement binds UserId at both 9 and 17.
  return "UPDATE `Login_Response_Table` SET `UserSourceTypeId`=?,`UserSourceId`=?,`UserIdNo`=?,`BatchFromDate`=?,`BatchToDate`=?,`OrgId`=?,`OrgGroupBatchId`=?,`AcademicId`=?,`UserId`=?,`OrgGroupId`=?,`SchoolLogo`=?,`BatchId`=?,`IsLogout`=?,`IsCurrentUser`=?,`adType`=?,`googleAdKey`=? WHERE `UserId`=?";
    }
}
