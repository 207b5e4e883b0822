// Stand-in for DBFlow 4.x's SQLOperator (com.raizlabs.android.dbflow), which no registry serves;
// written from the app's callers, with only the members they use.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * One condition of a WHERE or SET clause. It writes its SQL with a ? for each value and adds the
 * values to args, in order.
 */
public interface SQLOperator {

    void appendConditionToQuery(StringBuilder sql, List<Object> args);
}
