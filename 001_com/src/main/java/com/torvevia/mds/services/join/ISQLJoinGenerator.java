package com.torvevia.mds.services.join;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;

import java.util.List;

/**
 * Builds SQL join expression strings between columns.
 */
public interface ISQLJoinGenerator
{
  /**
   * Generate the SQL join expressions joining the source columns to the target columns.
   * @param sourceColumns the columns on the source side of the join
   * @param target  the columns by witch the source columns are joined
   * @return the SQL join expressions
   */

  public List<String> generateSQLJoinExpressions(List<Column> sourceColumns, List<Column> target);

  /**
   * Builds the expressions for a single column pair using the given operator and outer setting.
   */
  public List<String> generateSQLJoinExpressions(Column sourceColumn, Column target, JoinOperator joinOperator, Outer outer);
}
