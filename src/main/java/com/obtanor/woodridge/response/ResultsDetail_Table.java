/*
 * Maps ResultsDetail objects to and from a SQLite table through DBFlow, with an auto-increment
 * integer key idVal and 23 text columns. The static Property fields act as typed column references
 * for building queries. The bind methods copy model values into ContentValues or prepared
 * statements, and loadFromCursor copies a row back into a model. Each bind method fills
 * placeholders by position, so the column order in those methods must match the order in the
 * matching SQL string. Inserts leave idVal out so SQLite assigns it, and the auto-increment saver
 * then writes the new key back into the model.
 */
package com.obtanor.woodridge.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Adapter for one model type; the DatabaseDefinition given to the constructor ties it to its
 * database.
 */
public final class ResultsDetail_Table extends ModelAdapter<ResultsDetail> {


    /**
     * Key column; it is the only column whose Property is typed Integer, and it is used in the
     * primary-key clause, exists checks, delete and update lookups.
     */
    public static final Property<Integer> idVal = new Property<>(ResultsDetail.class, "idVal");

    /**
     * Every column after idVal is a String Property, including ones that look numeric or
     * flag-like, so comparisons built from them are text comparisons unless a caller converts the
     * values.
     */
    public static final Property<String> UserId = new Property<>(ResultsDetail.class, "UserId");

    public static final Property<String> ExamId = new Property<>(ResultsDetail.class, "ExamId");

    public static final Property<String> ResultsId = new Property<>(ResultsDetail.class, "ResultsId");

    public static final Property<String> Rank = new Property<>(ResultsDetail.class, "Rank");

    /**
     * The Is-prefixed columns are plain TEXT in the table, and no conversion to boolean happens
     * anywhere in this adapter.
     */
    public static final Property<String> IsRank = new Property<>(ResultsDetail.class, "IsRank");

    public static final Property<String> ResultStatus = new Property<>(ResultsDetail.class, "ResultStatus");

    public static final Property<String> Percentage = new Property<>(ResultsDetail.class, "Percentage");

    public static final Property<String> IsPercentage = new Property<>(ResultsDetail.class, "IsPercentage");

    public static final Property<String> IsPercentile = new Property<>(ResultsDetail.class, "IsPercentile");

    public static final Property<String> IsResultGrade = new Property<>(ResultsDetail.class, "IsResultGrade");

    public static final Property<String> IsResultStatus = new Property<>(ResultsDetail.class, "IsResultStatus");

    public static final Property<String> IsSubjectMark = new Property<>(ResultsDetail.class, "IsSubjectMark");

    public static final Property<String> IsSubjectGrade = new Property<>(ResultsDetail.class, "IsSubjectGrade");

    public static final Property<String> IsDisplayTotalMark = new Property<>(ResultsDetail.class, "IsDisplayTotalMark");

    public static final Property<String> TotalObtain = new Property<>(ResultsDetail.class, "TotalObtain");

    public static final Property<String> TotalMarks = new Property<>(ResultsDetail.class, "TotalMarks");

    public static final Property<String> Maximum = new Property<>(ResultsDetail.class, "Maximum");

    public static final Property<String> ExamName = new Property<>(ResultsDetail.class, "ExamName");

    public static final Property<String> ResultGrade = new Property<>(ResultsDetail.class, "ResultGrade");

    public static final Property<String> Obtain = new Property<>(ResultsDetail.class, "Obtain");

    public static final Property<String> SubjectGrade = new Property<>(ResultsDetail.class, "SubjectGrade");

    public static final Property<String> Percentile = new Property<>(ResultsDetail.class, "Percentile");

    public static final Property<String> SubjectCode = new Property<>(ResultsDetail.class, "SubjectCode");

    /**
     * Lists every column in the same order as getCompiledStatementQuery and the update query, with
     * idVal first; getAllColumnProperties returns this same shared array, so callers must not
     * reorder or overwrite it.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, UserId, ExamId, ResultsId, Rank, IsRank, ResultStatus, Percentage, IsPercentage, IsPercentile, IsResultGrade, IsResultStatus, IsSubjectMark, IsSubjectGrade, IsDisplayTotalMark, TotalObtain, TotalMarks, Maximum, ExamName, ResultGrade, Obtain, SubjectGrade, Percentile, SubjectCode};

    @Override
    public final Class<ResultsDetail> getModelClass() {
        return ResultsDetail.class;
    }

    @Override
    public final ResultsDetail newInstance() {
        return new ResultsDetail();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both "UserId" and "`UserId`" become
        // "`UserId`" and match the same case below; the match is case-sensitive.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`idVal`":
                return idVal;
            case "`UserId`":
                return UserId;
            case "`ExamId`":
                return ExamId;
            case "`ResultsId`":
                return ResultsId;
            case "`Rank`":
                return Rank;
            case "`IsRank`":
                return IsRank;
            case "`ResultStatus`":
                return ResultStatus;
            case "`Percentage`":
                return Percentage;
            case "`IsPercentage`":
                return IsPercentage;
            case "`IsPercentile`":
                return IsPercentile;
            case "`IsResultGrade`":
                return IsResultGrade;
            case "`IsResultStatus`":
                return IsResultStatus;
            case "`IsSubjectMark`":
                return IsSubjectMark;
            case "`IsSubjectGrade`":
                return IsSubjectGrade;
            case "`IsDisplayTotalMark`":
                return IsDisplayTotalMark;
            case "`TotalObtain`":
                return TotalObtain;
            case "`TotalMarks`":
                return TotalMarks;
            case "`Maximum`":
                return Maximum;
            case "`ExamName`":
                return ExamName;
            case "`ResultGrade`":
                return ResultGrade;
            case "`Obtain`":
                return Obtain;
            case "`SubjectGrade`":
                return SubjectGrade;
            case "`Percentile`":
                return Percentile;
            case "`SubjectCode`":
                return SubjectCode;
            default:
                // Any name that is not one of the 24 columns, including a misspelled or
                // differently cased one, ends here instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(ResultsDetail model, Number id) {
        // The generated key arrives as a Number; intValue narrows it to int, so a value above
        // Integer.MAX_VALUE would wrap rather than fail.
        model.idVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(ResultsDetail model) {
        // The int field is autoboxed to an Integer, and 0 stands for a model that has not been
        // inserted yet.
        return model.idVal;
    }

    @Override
    public final ModelSaver<ResultsDetail> createSingleModelSaver() {
        // This saver handles the auto-increment key, and that is what drives updateAutoIncrement
        // after an insert.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ResultsDetail model) {

        // idVal is left out so the row matches getInsertStatementQuery and SQLite chooses the key;
        // null getter results are stored as NULL values.
        values.put("`UserId`", model.getUserId());
        values.put("`ExamId`", model.getExamId());
        values.put("`ResultsId`", model.getResultsId());
        values.put("`Rank`", model.getRank());
        values.put("`IsRank`", model.getIsRank());
        values.put("`ResultStatus`", model.getResultStatus());
        values.put("`Percentage`", model.getPercentage());
        values.put("`IsPercentage`", model.getIsPercentage());
        values.put("`IsPercentile`", model.getIsPercentile());
        values.put("`IsResultGrade`", model.getIsResultGrade());
        values.put("`IsResultStatus`", model.getIsResultStatus());
        values.put("`IsSubjectMark`", model.getIsSubjectMark());
        values.put("`IsSubjectGrade`", model.getIsSubjectGrade());
        values.put("`IsDisplayTotalMark`", model.getIsDisplayTotalMark());
        values.put("`TotalObtain`", model.getTotalObtain());
        values.put("`TotalMarks`", model.getTotalMarks());
        values.put("`Maximum`", model.getMaximum());
        values.put("`ExamName`", model.getExamName());
        values.put("`ResultGrade`", model.getResultGrade());
        values.put("`Obtain`", model.getObtain());
        values.put("`SubjectGrade`", model.getSubjectGrade());
        values.put("`Percentile`", model.getPercentile());
        values.put("`SubjectCode`", model.getSubjectCode());
    }

    @Override
    public final void bindToContentValues(ContentValues values, ResultsDetail model) {
        // Puts the key first and then reuses the insert mapping, so the ContentValues covers all
        // 24 columns.
        values.put("`idVal`", model.idVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ResultsDetail model, int start) {
        // Positions are 1-based and offset by start: with start 0 they fill placeholders 1 to 23
        // of getInsertStatementQuery, and with start 1 they fill 2 to 24 after idVal.
        // bindStringOrNull binds SQL NULL when a getter returns null.
        statement.bindStringOrNull(1 + start, model.getUserId());
        statement.bindStringOrNull(2 + start, model.getExamId());
        statement.bindStringOrNull(3 + start, model.getResultsId());
        statement.bindStringOrNull(4 + start, model.getRank());
        statement.bindStringOrNull(5 + start, model.getIsRank());
        statement.bindStringOrNull(6 + start, model.getResultStatus());
        statement.bindStringOrNull(7 + start, model.getPercentage());
        statement.bindStringOrNull(8 + start, model.getIsPercentage());
        statement.bindStringOrNull(9 + start, model.getIsPercentile());
        statement.bindStringOrNull(10 + start, model.getIsResultGrade());
        statement.bindStringOrNull(11 + start, model.getIsResultStatus());
        statement.bindStringOrNull(12 + start, model.getIsSubjectMark());
        statement.bindStringOrNull(13 + start, model.getIsSubjectGrade());
        statement.bindStringOrNull(14 + start, model.getIsDisplayTotalMark());
        statement.bindStringOrNull(15 + start, model.getTotalObtain());
        statement.bindStringOrNull(16 + start, model.getTotalMarks());
        statement.bindStringOrNull(17 + start, model.getMaximum());
        statement.bindStringOrNull(18 + start, model.getExamName());
        statement.bindStringOrNull(19 + start, model.getResultGrade());
        statement.bindStringOrNull(20 + start, model.getObtain());
        statement.bindStringOrNull(21 + start, model.getSubjectGrade());
        statement.bindStringOrNull(22 + start, model.getPercentile());
        statement.bindStringOrNull(23 + start, model.getSubjectCode());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ResultsDetail model) {
        // Binds idVal at position 1, and the shifted insert binding fills 2 to 24, matching the 24
        // placeholders of getCompiledStatementQuery, which lists idVal explicitly.
        statement.bindLong(1, model.idVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ResultsDetail model) {
        // The update query has 25 placeholders: positions 1 to 24 are the SET values in
        // ALL_COLUMN_PROPERTIES order, and position 25 is the WHERE key, so idVal is bound twice
        // with the same value.
        statement.bindLong(1, model.idVal);
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindStringOrNull(3, model.getExamId());
        statement.bindStringOrNull(4, model.getResultsId());
        statement.bindStringOrNull(5, model.getRank());
        statement.bindStringOrNull(6, model.getIsRank());
        statement.bindStringOrNull(7, model.getResultStatus());
        statement.bindStringOrNull(8, model.getPercentage());
        statement.bindStringOrNull(9, model.getIsPercentage());
        statement.bindStringOrNull(10, model.getIsPercentile());
        statement.bindStringOrNull(11, model.getIsResultGrade());
        statement.bindStringOrNull(12, model.getIsResultStatus());
        statement.bindStringOrNull(13, model.getIsSubjectMark());
        statement.bindStringOrNull(14, model.getIsSubjectGrade());
        statement.bindStringOrNull(15, model.getIsDisplayTotalMark());
        statement.bindStringOrNull(16, model.getTotalObtain());
        statement.bindStringOrNull(17, model.getTotalMarks());
        statement.bindStringOrNull(18, model.getMaximum());
        statement.bindStringOrNull(19, model.getExamName());
        statement.bindStringOrNull(20, model.getResultGrade());
        statement.bindStringOrNull(21, model.getObtain());
        statement.bindStringOrNull(22, model.getSubjectGrade());
        statement.bindStringOrNull(23, model.getPercentile());
        statement.bindStringOrNull(24, model.getSubjectCode());
        statement.bindLong(25, model.idVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ResultsDetail model) {
        // The only placeholder in getDeleteStatementQuery is the key.
        statement.bindLong(1, model.idVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ResultsDetail model) {
        // Columns are looked up by unquoted name; getIntOrDefault gives 0 when the column is
        // missing or NULL, and getStringOrDefault gives null in the same cases, so a partial
        // projection leaves the other fields at those defaults.
        model.idVal = cursor.getIntOrDefault("idVal");
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setExamId(cursor.getStringOrDefault("ExamId"));
        model.setResultsId(cursor.getStringOrDefault("ResultsId"));
        model.setRank(cursor.getStringOrDefault("Rank"));
        model.setIsRank(cursor.getStringOrDefault("IsRank"));
        model.setResultStatus(cursor.getStringOrDefault("ResultStatus"));
        model.setPercentage(cursor.getStringOrDefault("Percentage"));
        model.setIsPercentage(cursor.getStringOrDefault("IsPercentage"));
        model.setIsPercentile(cursor.getStringOrDefault("IsPercentile"));
        model.setIsResultGrade(cursor.getStringOrDefault("IsResultGrade"));
        model.setIsResultStatus(cursor.getStringOrDefault("IsResultStatus"));
        model.setIsSubjectMark(cursor.getStringOrDefault("IsSubjectMark"));
        model.setIsSubjectGrade(cursor.getStringOrDefault("IsSubjectGrade"));
        model.setIsDisplayTotalMark(cursor.getStringOrDefault("IsDisplayTotalMark"));
        model.setTotalObtain(cursor.getStringOrDefault("TotalObtain"));
        model.setTotalMarks(cursor.getStringOrDefault("TotalMarks"));
        model.setMaximum(cursor.getStringOrDefault("Maximum"));
        model.setExamName(cursor.getStringOrDefault("ExamName"));
        model.setResultGrade(cursor.getStringOrDefault("ResultGrade"));
        model.setObtain(cursor.getStringOrDefault("Obtain"));
        model.setSubjectGrade(cursor.getStringOrDefault("SubjectGrade"));
        model.setPercentile(cursor.getStringOrDefault("Percentile"));
        model.setSubjectCode(cursor.getStringOrDefault("SubjectCode"));
    }

    @Override
    public final boolean exists(ResultsDetail model, DatabaseWrapper wrapper) {
        // A model with idVal 0 or below returns false at once without a query, because the key has
        // not been assigned. Otherwise a count query filtered by the primary-key clause decides
        // whether the row is present.
        return model.idVal > 0 && SQLite.selectCountOf()
                .from(ResultsDetail.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ResultsDetail model) {
        // The clause has a single condition, idVal equal to the model's key, which exists and
        // other primary-key lookups use.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(idVal.eq(model.idVal));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike getTableName, because callers match it against the
        // bare column name.
        return "idVal";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Unlike getInsertStatementQuery, this statement includes idVal, so it writes the model's
        // current key instead of letting SQLite assign one; it pairs with bindToStatement.
        return "INSERT INTO `ResultsDetail`(`idVal`,`UserId`,`ExamId`,`ResultsId`,`Rank`,`IsRank`,`ResultStatus`,`Percentage`,`IsPercentage`,`IsPercentile`,`IsResultGrade`,`IsResultStatus`,`IsSubjectMark`,`IsSubjectGrade`,`IsDisplayTotalMark`,`TotalObtain`,`TotalMarks`,`Maximum`,`ExamName`,`ResultGrade`,`Obtain`,`SubjectGrade`,`Percentile`,`SubjectCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation a no-op on an existing table, so adding or
        // changing a column here does not alter a table that is already on disk. AUTOINCREMENT
        // keeps SQLite from reusing the keys of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `ResultsDetail`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT," +
                " `UserId` TEXT, `ExamId` TEXT, `ResultsId` TEXT, `Rank` TEXT, `IsRank` TEXT, `ResultStatus` TEXT," +
                " `Percentage` TEXT, `IsPercentage` TEXT, `IsPercentile` TEXT, `IsResultGrade` TEXT, `IsResultStatus`" +
                " TEXT, `IsSubjectMark` TEXT, `IsSubjectGrade` TEXT, `IsDisplayTotalMark` TEXT, `TotalObtain` TEXT, `TotalMarks`" +
                " TEXT, `Maximum` TEXT, `ExamName` TEXT, `ResultGrade` TEXT, `Obtain` TEXT, `SubjectGrade` TEXT, `Percentile`" +
                " TEXT, `SubjectCode` TEXT)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Deletes at most one row, since idVal is the primary key; it pairs with
        // bindToDeleteStatement.
        return "DELETE FROM `ResultsDetail` WHERE `idVal`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Has 23 placeholders, one for each non-key column in ALL_COLUMN_PROPERTIES order; it
        // pairs with bindToInsertStatement at start 0 and bindToInsertValues.
        return "INSERT INTO `ResultsDetail`(`UserId`,`ExamId`,`ResultsId`,`Rank`,`IsRank`,`ResultStatus`," +
                "`Percentage`,`IsPercentage`,`IsPercentile`,`IsResultGrade`,`IsResultStatus`,`IsSubjectMark`," +
                "`IsSubjectGrade`,`IsDisplayTotalMark`,`TotalObtain`,`TotalMarks`,`Maximum`,`ExamName`,`ResultGrade`," +
                "`Obtain`,`SubjectGrade`,`Percentile`,`SubjectCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        // Returned with backticks so it can be placed directly into SQL.
        return "`ResultsDetail`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // SET writes idVal to the same value used in the WHERE clause, so the key does not change
        // during an update; the statement matches bindToUpdateStatement's 25 positions.
        return "UPDATE `ResultsDetail` SET `idVal`=?,`UserId`=?,`ExamId`=?,`ResultsId`=?,`Rank`=?,`IsRank`=?,`ResultStatus`=?" +
                ",`Percentage`=?,`IsPercentage`=?,`IsPercentile`=?,`IsResultGrade`=?,`IsResultStatus`=?,`IsSubjectMark`=?,`IsSubjectGrade`=?,`IsDisplayTotalMark`=?," +
                "`TotalObtain`=?,`TotalMarks`=?,`Maximum`=?,`ExamName`=?,`ResultGrade`=?,`Obtain`=?,`SubjectGrade`=?,`Percentile`=?,`SubjectCode`=? WHERE `idVal`=?";
    }

    /**
     * The adapter is built with the database definition that owns the ResultsDetail table and
     * passes it to ModelAdapter.
     */
    public ResultsDetail_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

}
