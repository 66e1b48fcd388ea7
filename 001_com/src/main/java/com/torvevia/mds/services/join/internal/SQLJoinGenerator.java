package com.torvevia.mds.services.join.internal;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.join.ISQLJoinGenerator;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.parser.internal.SQLParserTool;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.mds.services.sql.OuterBehaviorTool;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Implementation of ISQLJoinGenerator.
 */
public class SQLJoinGenerator implements ISQLJoinGenerator {
  private IConnectionSolver solver;
  private final boolean isAnsi92;

  /**
   * Constructor of SQLJoinGenerator class.
   * @param solver The solver to get connection details to be used only for Data Foundation. 
   * @param dataFoundation The data foundation to set ANSI 92 mode. 
   */
  public SQLJoinGenerator(IConnectionSolver solver, DataFoundation dataFoundation) {
    // solver is required because every column rendering and outer lookup goes through it.
    if (solver == null) {throw new IllegalArgumentException();}
    
    this.solver = solver;
    // The ANSI-92 flag is read once here. Changes to the data foundation's parameter later do not
    // affect this generator.
    isAnsi92 = DataFoundationHelper.getDynamicParameterAsBoolean(dataFoundation, DynamicParametersDictionary.ANSI92, false);
  }

  /**
   * Generates the SQL expression for a join on 2 columns.
   * The expression is inside one and only on particular sql.
   * The 2 columns must belongs to 2 tables with same connection and same database and owner name
   * @param leftColumn the left column ot the expression
   * @param rightColumn the right column of the expression
   * @param joinOperator the join operator
   * @param outer the outer value
   * @return the generated join expression (an exception is thrown if the cardinality between columns is incorrect)
   */
  private String generateSQLJoinExpression(Column leftColumn, Column rightColumn, JoinOperator joinOperator, Outer outer) {
    if (leftColumn == null || rightColumn == null){
      throw new IllegalArgumentException();
    }
    
    JoinColumnsEvaluator joinColumnsEvaluator = new JoinColumnsEvaluator(leftColumn, rightColumn, joinOperator);
    joinColumnsEvaluator.evaluate();
    List<JoinColumnsEvaluator> joinColumnsEvaluators = new ArrayList<JoinColumnsEvaluator>();
    OuterExpression outerExpression = getOuterExpression(leftColumn, rightColumn, outer, solver);
    joinColumnsEvaluator.setOuterExpression(outerExpression);
    joinColumnsEvaluators.add(joinColumnsEvaluator);
    JoinExpression joinExpression = createJoinExpression(joinColumnsEvaluators); 
    return joinExpression.getExpression();
  }

  /**
   * Generates the SQL expression for a join on 2 columns.
   * Several expressions can be sent.
   * according to the JDBC type of columns 
   * @param leftColumn the left column ot the expression
   * @param rightColumn the right column of the expression
   * @param joinOperator the join operator
   * @param outer the outer value
   * @return the generated join expression (an exception is thrown if the cardinality between columns is incorrect)
   */
  public List<String> generateSQLJoinExpressions(Column leftColumn, Column rightColumn, JoinOperator joinOperator, Outer outer) {
    List<String> sqlJoinExpressions = new ArrayList<String>();
    String sqlJoinExpression = generateSQLJoinExpression(leftColumn, rightColumn, joinOperator, outer);
    sqlJoinExpressions.add(sqlJoinExpression);
    return sqlJoinExpressions;
  }

  /**
   * Generates the SQL expression for a join on multiple columns.
   * The generator chooses the expressions to generates according to the JDBC type of columns 
   * @param leftColumns the list of left columns
   * @param rightColumns the list of right columns
   * @return the generated join expression (an exception is thrown if the cardinality between columns is incorrect)
   */
  public List<String> generateSQLJoinExpressions(List<Column> leftColumns, List<Column> rightColumns) {
    // A single pair of columns is an equality join with no outer behaviour, so it skips the
    // permutation search entirely.
    if (leftColumns.size() == 1 && rightColumns.size() == 1) {
      return generateSQLJoinExpressions(leftColumns.get(0), rightColumns.get(0), JoinOperator.EQUAL, Outer.OUTER_NONE);
    }

    List<String> sqlJoinExpressions = new ArrayList<String>();
    // With no columns on either side there is nothing to join, and an empty list is returned. This
    // check comes after the one-to-one case and before any get(0) below.
    if (leftColumns.size() == 0 || rightColumns.size() == 0) {
      return sqlJoinExpressions;
    }

    // Try BETWEEN Operator...
    if (leftColumns.size() + rightColumns.size() == 3) {
      String betweenExpression = generateBetween(leftColumns, rightColumns);
      if (betweenExpression != null) {
        sqlJoinExpressions.add(betweenExpression);
        return sqlJoinExpressions;
      }
    }

    List<JoinTypedColumn> joinTypedColumns = organizeColumnsByType(leftColumns, rightColumns);
    List<List<JoinExpression>> joinExpressionsByType = new ArrayList<List<JoinExpression>>();
    for (JoinTypedColumn joinTypedColumn:joinTypedColumns) {
      List<List<JoinColumnsEvaluator>> joinColumnsEvaluatorsCombinations = buildColumnsPermutations(joinTypedColumn.getLeftColumns(), joinTypedColumn.getRightColumns());
      List<JoinExpression> joinExpressions = new ArrayList<JoinExpression>();
      for(List<JoinColumnsEvaluator> joinColumnsEvaluators:joinColumnsEvaluatorsCombinations) {
        JoinExpression joinExpression = createJoinExpression(joinColumnsEvaluators);
        joinExpressions.add(joinExpression);
      }
      joinExpressionsByType.add(joinExpressions);
    }
    // This is the cartesian product across type groups. With 2 groups of 6 and 2 permutations, 12
    // combined expressions are scored.
    List<JoinExpression> joinExpressionCombinations = combineJoinExpressionParts(joinExpressionsByType,0);
    // Only the highest weight is kept, and ties are all returned. Because maxWeight starts at 0,
    // candidates with weight 0 or less are never added. If all candidates have such weight, the
    // result is an empty list.
    int maxWeight = 0;
    String sqlJoinExpression = "";
    for (JoinExpression joinExpressionPart:joinExpressionCombinations) {
      if (joinExpressionPart.getWeight() > maxWeight) {
        sqlJoinExpression = joinExpressionPart.getExpression();
        sqlJoinExpressions.clear();
        sqlJoinExpressions.add(sqlJoinExpression);
        maxWeight = joinExpressionPart.getWeight();
      }
      else if (joinExpressionPart.getWeight() == maxWeight) {
        sqlJoinExpression = joinExpressionPart.getExpression();
        sqlJoinExpressions.add(sqlJoinExpression);
      }
    }
    return sqlJoinExpressions;
  }

  /**
   * Generates the BETWEEN expression if possible according the columns numbers.
   * @param leftColumns the list of left columns
   * @param rightColumns the list of right columns
   * @return the BETWEEN expression or null if BEETWEEN expression cannot be generated.
   */
  private String generateBetween(List<Column> leftColumns, List<Column> rightColumns) {
    // BETWEEN is used only when all three columns share one data type. Otherwise null makes the
    // caller fall back to the permutation search. The comparison uses reference identity (!=) on
    // SQLDataType.
    SQLDataType type = leftColumns.get(0).getDataType();
    SQLDataType comparedType = type;
    for (int i=1; i < leftColumns.size(); i++) {
      comparedType = leftColumns.get(i).getDataType();
      if (comparedType != type) {return null;}
    }
    for(int i=0; i < rightColumns.size(); i++) {
      comparedType = rightColumns.get(i).getDataType();
      if (comparedType != type ) {return null;}
    }
    
    String expression = null;
    Column comparedColumn = null;
    Column minColumn = null;
    Column maxColumn = null;
    // With two columns on one side, the first is taken as the lower bound and the second as the
    // upper. Column order is therefore significant.
    if (leftColumns.size() == 1 && rightColumns.size() == 2) {
      comparedColumn = leftColumns.get(0);
      minColumn = rightColumns.get(0);
      maxColumn = rightColumns.get(1);
    }
    else if (leftColumns.size() == 2 && rightColumns.size() == 1) {
      comparedColumn = rightColumns.get(0);
      minColumn = leftColumns.get(0);
      maxColumn = leftColumns.get(1);
    }
    else {return null;}
    
    expression = getSQLColumnText(comparedColumn, solver);
    expression += " BETWEEN ";
    expression += getSQLColumnText(minColumn, solver);
    expression += " AND ";
    expression += getSQLColumnText(maxColumn, solver);
    return expression;
  }

  /**
   * Create the JoinExpression instance according a list of columns sorted by type.
   * @param joinColumnsEvaluators list of columns involved in the expression.
   * @return the JoinExpression instance according to the joinColumnsEvaluators parametes.
   * The expression to geerate can be one "=" expression between two columns, one BETWEEN expression on right or left columns
   * and one or more "<" or ">" expressions as under others '=' expressions.
   */
  private JoinExpression createJoinExpression(List<JoinColumnsEvaluator> joinColumnsEvaluators) {
    StringBuilder stringBuilder = new StringBuilder();
    boolean first = true;
    int nbInvolvedColumns;
    int weight = 0;
    String joinExpressionPart = "";
    String joinBetweenExpressionPart = "";
    String joinLessExpressionPart = "";
    String joinLeftBetweenExpressionPart = "";
    String joinGreaterExpressionPart = "";
    for (JoinColumnsEvaluator joinColumnsEvaluator:joinColumnsEvaluators) {
      nbInvolvedColumns = joinColumnsEvaluator.getInvolvedColumns().size();
      if (first) {
        first = false;
      }
      else {
        stringBuilder.append(SQLParserTool.pad("AND"));
      }
      // A pair with no surplus columns becomes a plain operator comparison. Otherwise the first
      // involved column forms the range with the pair's own column, and each further involved
      // column adds a single < or > term.
      if (nbInvolvedColumns == 0) {
        joinExpressionPart =  createJoinExpression(joinColumnsEvaluator.getLeftColumn(), 
                                                   joinColumnsEvaluator.getRightColumn(), 
                                                   joinColumnsEvaluator.getJoinOperator(),
                                                   joinColumnsEvaluator.getOuterExpression());
        stringBuilder.append(joinExpressionPart);
      }
      else if (joinColumnsEvaluator.hasInvolvedRightColumns()) {
        joinBetweenExpressionPart = createRightBetweenExpression(joinColumnsEvaluator.getLeftColumn(), 
                                                                 joinColumnsEvaluator.getRightColumn(), 
                                                                 joinColumnsEvaluator.getInvolvedColumns().get(0));
        stringBuilder.append(joinBetweenExpressionPart);
        for(int involvedColumn = 1; involvedColumn < nbInvolvedColumns; involvedColumn++) {
          stringBuilder.append(SQLParserTool.pad("AND"));
          joinLessExpressionPart = createLessExpression(joinColumnsEvaluator.getLeftColumn(),
                                                        joinColumnsEvaluator.getInvolvedColumns().get(involvedColumn));
          stringBuilder.append(joinLessExpressionPart);
        }
      }
      else {
        joinLeftBetweenExpressionPart = createLeftBetweenExpression(joinColumnsEvaluator.getLeftColumn(), 
                                                                    joinColumnsEvaluator.getInvolvedColumns().get(0),
                                                                    joinColumnsEvaluator.getRightColumn()); 
        stringBuilder.append(joinLeftBetweenExpressionPart);
        for(int involvedColumn = 1; involvedColumn < nbInvolvedColumns; involvedColumn++) {
          stringBuilder.append(SQLParserTool.pad("AND"));
          joinGreaterExpressionPart = createGreaterExpression(joinColumnsEvaluator.getInvolvedColumns().get(involvedColumn), 
                                                              joinColumnsEvaluator.getRightColumn());
          stringBuilder.append(joinGreaterExpressionPart);
        }
      }
      // The weight is the sum of the pair qualities. The caller uses it to pick the best
      // permutation.
      weight += joinColumnsEvaluator.getJoinQuality().quality;
    }
    JoinExpression joinExpression = new JoinExpression(stringBuilder.toString());
    joinExpression.setWeight(weight);
    return joinExpression;
  }

  /**
   * Organize columns according to their data type
   * @param leftColumns list of left columns
   * @param rightColumns list of right columns
   * @return a list of JoinTypedColumn objects. A JoinTypedColumn contains for a type, its list of left columns and its list of right columns.
   */
  private List<JoinTypedColumn> organizeColumnsByType(List<Column> leftColumns, List<Column> rightColumns) {
    HashMap<SQLDataType, JoinTypedColumn> joinTypedColumns = new HashMap<SQLDataType, JoinTypedColumn>();
    for (Column leftColumn:leftColumns) {
      SQLDataType dataType = leftColumn.getDataType();
      if (joinTypedColumns.containsKey(dataType)) {
        JoinTypedColumn joinTypedColumn = joinTypedColumns.get(dataType);
        joinTypedColumn.getLeftColumns().add(leftColumn);
      }
      else {
        JoinTypedColumn joinTypedColumn = new JoinTypedColumn(dataType);
        joinTypedColumn.getLeftColumns().add(leftColumn);
        joinTypedColumns.put(dataType, joinTypedColumn);
      }
    }
    
    for (Column rightColumn:rightColumns) {
      SQLDataType dataType = rightColumn.getDataType();
      if (joinTypedColumns.containsKey(dataType)) {
        JoinTypedColumn joinTypedColumn = joinTypedColumns.get(dataType);
        joinTypedColumn.getRightColumns().add(rightColumn);
      }
      else {
        JoinTypedColumn joinTypedColumn = new JoinTypedColumn(dataType);
        joinTypedColumn.getRightColumns().add(rightColumn);
        joinTypedColumns.put(dataType, joinTypedColumn);
      }
    }
    
    List<SQLDataType> removedDataTypes = new LinkedList<SQLDataType>();
    for (SQLDataType aDataType:joinTypedColumns.keySet()) {
      JoinTypedColumn joinTypedColumn = joinTypedColumns.get(aDataType);
      JoinTypedColumn destinationJoinTypedColumn;
      // A type that appears on only one side cannot be paired inside its own group. Its columns
      // are merged into the group of the other side's first column, and that group always exists
      // because every column's type was inserted above. If the first column's own type was
      // one-sided too and its group is already marked for removal, the group of the first column
      // on this type's own side, which received those columns, is used instead.
      if (joinTypedColumn.getLeftColumns().size() == 0 && joinTypedColumn.getRightColumns().size() > 0) {
        /* If one type is only in range need to use first left type */
        destinationJoinTypedColumn = joinTypedColumns.get(leftColumns.get(0).getDataType());
        if (removedDataTypes.contains(leftColumns.get(0).getDataType())) {
          destinationJoinTypedColumn = joinTypedColumns.get(rightColumns.get(0).getDataType());
        }
        destinationJoinTypedColumn.getRightColumns().addAll(joinTypedColumn.getRightColumns());
        removedDataTypes.add(aDataType);
      }
      else if (joinTypedColumn.getRightColumns().size() == 0 && joinTypedColumn.getLeftColumns().size() > 0) {
        destinationJoinTypedColumn = joinTypedColumns.get(rightColumns.get(0).getDataType());
        if (removedDataTypes.contains(rightColumns.get(0).getDataType())) {
          destinationJoinTypedColumn = joinTypedColumns.get(leftColumns.get(0).getDataType());
        }
        destinationJoinTypedColumn.getLeftColumns().addAll(joinTypedColumn.getLeftColumns());
        removedDataTypes.add(aDataType);
      }
    }
    // Removal is deferred to this second loop. Removing while iterating keySet would throw
    // ConcurrentModificationException.
    for(SQLDataType removedDataType:removedDataTypes) {
      joinTypedColumns.remove(removedDataType);
    }
    // HashMap order is not defined, so the order of the type groups, and with it the order of
    // ANDed parts in the combined text, is not stable.
    return new ArrayList<JoinTypedColumn>(joinTypedColumns.values());
  }

  /**
   * Build the list of columns permutations
   * @param leftColumns the left list of columns
   * @param rightColumns the right list of columns
   * @return a list of JoinColumnsEvaluator. Each JoinColumnsEvaluator contains a list of role and their quality score.
   */
  private List<List<JoinColumnsEvaluator>> buildColumnsPermutations(List<Column> leftColumns, List<Column> rightColumns) {
    int nbMinColumns = Math.min(leftColumns.size(), rightColumns.size());
    int nbMaxColumns = Math.max(leftColumns.size(), rightColumns.size());
    int columnsBalance = rightColumns.size() - leftColumns.size();
    // Permutations are over the larger side, so a 2-by-4 split yields 4! = 24 candidate
    // assignments. Some of them produce identical expressions, which are then scored separately.
    // The count grows factorially with the column count.
    List<List<Integer>> permutationMatrix = buildPermutationMatrix(nbMaxColumns);
    List<List<JoinColumnsEvaluator>> permutations = new ArrayList<List<JoinColumnsEvaluator>>();
    List<JoinColumnsEvaluator> joinColumnsEvaluators;
    JoinColumnsEvaluator joinColumnsEvaluator;
    for (List<Integer> permutation:permutationMatrix) {
      joinColumnsEvaluators = new ArrayList<JoinColumnsEvaluator>();
      // When there are more right columns, each left column i is paired with right column
      // permutation[i]. The surplus right columns after the first nbMinColumns become extra bounds
      // attached to the last pair. Example: 1 left and 3 right with permutation [2,0,1] pairs L0
      // with R2, and R0 and R1 are involved.
      if (columnsBalance >= 0) {
        for (int i=0; i < nbMinColumns; i++) {
          joinColumnsEvaluator = new JoinColumnsEvaluator(leftColumns.get(i), rightColumns.get(permutation.get(i)));
          joinColumnsEvaluators.add(joinColumnsEvaluator);
        }
        if (columnsBalance > 0) {
          joinColumnsEvaluator = joinColumnsEvaluators.get(joinColumnsEvaluators.size() - 1);
          joinColumnsEvaluator.setHasInvolvedRightColumns(true);
          for (int i=0; i < columnsBalance; i++) {
            joinColumnsEvaluator.getInvolvedColumns().add(rightColumns.get(permutation.get(nbMinColumns + i)));
          }
        }
      }
      else {
        for (int i=0; i < nbMinColumns; i++) {
          joinColumnsEvaluator = new JoinColumnsEvaluator(leftColumns.get(permutation.get(i)),rightColumns.get(i));          
          joinColumnsEvaluators.add(joinColumnsEvaluator);
        }
        joinColumnsEvaluator = joinColumnsEvaluators.get(joinColumnsEvaluators.size() - 1);
        joinColumnsEvaluator.setHasInvolvedRightColumns(false);
        for (int i=0; i > columnsBalance; i--) {
          joinColumnsEvaluator.getInvolvedColumns().add(leftColumns.get(permutation.get(nbMinColumns + i*-1)));
        }
      }
      // Evaluation runs only after the involved columns are attached, so the quality score can
      // take the extra bounds into account.
      for(JoinColumnsEvaluator aJoinColumnsEvaluator:joinColumnsEvaluators) {
        aJoinColumnsEvaluator.evaluate();
      }
      permutations.add(joinColumnsEvaluators);
    }
    return permutations;
  }

  /**
   * Build permutation matrix fir a fixed size
   * @param size the fixed row size and column size
   * @return The matrix.
   */
  private List<List<Integer>> buildPermutationMatrix(int size) {
    List<Integer> orderedIndices = new ArrayList<Integer>();
    for (int i = 0; i < size; i++) {
      orderedIndices.add(i);
    }
    List<List<Integer>> permutationIndices = new ArrayList<List<Integer>>();
    permutationIndices.add(orderedIndices);
    permuteIndices(permutationIndices, 0, size);
    // Slot 0 holds the unpermuted seed row, which permuteIndices only used as a working buffer.
    // The identity order reappears as the first recorded permutation, so removing the seed leaves
    // exactly size! rows. For size 3 that is six rows.
    permutationIndices.remove(0);
    return permutationIndices;
  }

  /**
   * Permute numbers in a matrix to create permutations
   * @param matrix the matrix instance to modify
   * @param start the restriction of modifies in matrix columns
   * @param size the fixed row size.
   */
  private void permuteIndices(List<List<Integer>> matrix, int start, int size) {
    // Base case: the working row (always the last one) is fully arranged, so a copy of it is
    // appended. That copy becomes the new working row, and later swaps mutate it rather than the
    // recorded rows before it.
    if (start == size - 1) {
      matrix.add(new ArrayList<Integer>(matrix.get(matrix.size()-1)));
    }
    else {
      int tmp;
      for (int i = start; i < size; i++) {
        // This swaps positions start and i of the current working row, recurses, then swaps back.
        // Each level therefore sees the row in the order its caller left it. This is the standard
        // backtracking permutation walk.
        tmp = matrix.get(matrix.size()-1).get(i);
        matrix.get(matrix.size()-1).set(i, matrix.get(matrix.size()-1).get(start));
        matrix.get(matrix.size()-1).set(start, tmp);
        permuteIndices(matrix, start + 1, size);
        /* backtrack */
        matrix.get(matrix.size()-1).set(start, matrix.get(matrix.size()-1).get(i));
        matrix.get(matrix.size()-1).set(i, tmp);
      }
    }
  }
  
  /**
   * Build a SQL expression for a join on multiple columns.
   * @param joinExpressionsByType a list sorted by type of List of JoinExpression.
   * @return A list of JoinExpression containing expression combinations according to joinEpressionsByType parameters.
   */
  private List<JoinExpression> combineJoinExpressionParts(List<List<JoinExpression>> joinExpressionsByType, int index) {
    List<JoinExpression> leftJoinExpressions = joinExpressionsByType.get(index);
    if (index == joinExpressionsByType.size() - 1) {
      return leftJoinExpressions;
    }
    List<JoinExpression> joinExpressions = new ArrayList<JoinExpression>();
    List<JoinExpression> rightJoinExpressions = combineJoinExpressionParts(joinExpressionsByType, index + 1);
    for (JoinExpression leftJoinExpression1:leftJoinExpressions) {
      for (JoinExpression rightJoinExpression1:rightJoinExpressions) {
        StringBuilder stringBuilder = new StringBuilder(500);
        stringBuilder.append(leftJoinExpression1.getExpression());
        stringBuilder.append(SQLParserTool.pad("AND"));
        stringBuilder.append(rightJoinExpression1.getExpression());
        JoinExpression joinExpression = new JoinExpression(stringBuilder.toString());
        joinExpression.setWeight(leftJoinExpression1.getWeight() + rightJoinExpression1.getWeight());
        joinExpressions.add(joinExpression);
      }
    }
    return joinExpressions;
  }

  /**
   * Creates the SQL expression between 2 columns
   * @param leftColumn the left column of the expression
   * @param rightColumn the right column of the expression
   * @param joinOperator the join operator
   * @param outerExpression outer expression instance.
   * @return the expression of the type c1 <joinOperator> c2 (like c1 = c2)
   * The returned expression is like : "leftPrefix leftColumn leftSuffix JoinOperator rightPrefix rightColumn rightSuffix"
   */
  private String createJoinExpression(Column leftColumn, Column rightColumn, JoinOperator joinOperator, OuterExpression outerExpression) {
    StringBuilder stringBuilder = new StringBuilder(500);
    // A null outer expression falls back to single spaces around each operand. The multi-column
    // path always passes null here, so only the single-pair path can emit outer markers.
    if (outerExpression != null) {
      stringBuilder.append(outerExpression.getLeftPrefix());
    }
    else {stringBuilder.append(" ");}
    stringBuilder.append(getSQLColumnText(leftColumn, solver));
    if (outerExpression != null) {
      stringBuilder.append(outerExpression.getLeftSuffix());
    }
    else {stringBuilder.append(" ");}
    stringBuilder.append(SQLParserTool.joinOperatorText(joinOperator));
    if (outerExpression != null) {
      stringBuilder.append(outerExpression.getRightPrefix());
    }
    else {stringBuilder.append(" ");}
    stringBuilder.append(getSQLColumnText(rightColumn, solver));
    if (outerExpression != null) {
      stringBuilder.append(outerExpression.getRightSuffix());
    }
    else {stringBuilder.append(" ");}
    return stringBuilder.toString();
  }
  
  /**
   * Create Greater Expression (x > y)
   * @param leftColumn the left column
   * @param rightColumn the right column
   * @return The expression.
   */
  private String createGreaterExpression(Column leftColumn, Column rightColumn) {
    StringBuilder stringBuilder = new StringBuilder(500);
    stringBuilder.append(getSQLColumnText(leftColumn, solver));
    stringBuilder.append(SQLParserTool.pad(">"));
    stringBuilder.append(getSQLColumnText(rightColumn, solver));
    return stringBuilder.toString();
  }

  /**
   * Create Less Than Expression (x < y)
   * @param leftColumn the left column
   * @param rightColumn the right column
   * @return The expression.
   */
  private String createLessExpression(Column leftColumn, Column rightColumn) {
    StringBuilder stringBuilder = new StringBuilder(500);
    stringBuilder.append(getSQLColumnText(leftColumn, solver));
    stringBuilder.append(SQLParserTool.pad("<"));
    stringBuilder.append(getSQLColumnText(rightColumn, solver));
    return stringBuilder.toString();
  }

  /**
   * Create BETWEEN Expression (x BETWEEN y AND z)
   * @param leftColumn the left column of BETWEEN expression
   * @param firstRightColumn first bound of BETWEEN expression
   * @param secondRightColumn last bound of BETWEEN expression
   * @return the expression of type leftColumn BETWEEN firstRightColumn AND secondRightColumn
   */
  private String createRightBetweenExpression(Column leftColumn, Column firstRightColumn, Column secondRightColumn) {
    StringBuilder stringBuilder = new StringBuilder(500);
    stringBuilder.append(getSQLColumnText(leftColumn, solver));
    stringBuilder.append(SQLParserTool.pad("BETWEEN"));
    stringBuilder.append(getSQLColumnText(firstRightColumn, solver));
    stringBuilder.append(SQLParserTool.pad("AND"));
    stringBuilder.append(getSQLColumnText(secondRightColumn, solver));
    return stringBuilder.toString();
  }

  /**
   * Create BETWEEN-like Expression (x < z AND y > z)
   * @param firstLeftColumn first bound of BETWEEN expression
   * @param secondLeftColumn last bond of BETWEEN expression
   * @param rightColumn of BETWEEN expression
   * @return the expression of type firstLeftColumn LESS THAN rightColumn AND secondLeftColumn GREATER THAN rightColumn
   */
  private String createLeftBetweenExpression(Column firstLeftColumn, Column secondLeftColumn, Column rightColumn) {
    StringBuilder stringBuilder = new StringBuilder(500);
    stringBuilder.append(createLessExpression(firstLeftColumn, rightColumn));
    stringBuilder.append(SQLParserTool.pad("AND"));
    stringBuilder.append(createGreaterExpression(secondLeftColumn, rightColumn));
    return stringBuilder.toString();
  }

  /**
   * Get outer expression for a specific join if outer parameter is different of Outer.OUTER_NONE and if the data source specify an outer expression
   * @param leftColumn left column of join
   * @param rightColumn right column of join
   * @param outer the type of outer alias
   * @param solver the not null IConnectionSolver instance.
   * @return an OuterExpression instance containing prefix and suffix of outer expression.
   */
  private OuterExpression getOuterExpression(Column leftColumn, Column rightColumn, Outer outer, IConnectionSolver solver) {
    OuterExpression outerExpression = new OuterExpression();
    // The connection comes from the left column's table only. Both columns are expected to share
    // that connection.
    DataSource dataSource = DataFoundationHelper.getDataSource(leftColumn.getTable().getDataSource(),false);
    RelationalConnection relationalConnection = solver.solveRelational(dataSource,false);
    PrmProperties prmProperties;
    try {
      prmProperties = solver.getCSService().getPRMProperties(relationalConnection);
      updateOuterExpression(outerExpression, outer, prmProperties);
    } catch (CSException e) {
      // CSException is checked, so it is wrapped to leave generate methods free of a throws
      // clause.
      throw NestedException.create(e);
    }
    return outerExpression;
  }

  /**
   * Update OuterExpression instance according outer and prmProperties parameter.
   * @param outerExpression the OuterExpression to modify.
   * @param outer the values to set in OuterExpression.
   * @param prmProperties the values of PRM  parameters containing outer informations.
   */
  private void updateOuterExpression(OuterExpression outerExpression, Outer outer, PrmProperties prmProperties) {
    // Markers are written only for the USUAL outer behaviour and only outside ANSI-92 mode. In
    // every other case the OuterExpression keeps its defaults untouched.
    if (OuterBehaviorTool.getOuterBehavior(prmProperties) != OuterBehavior.USUAL || isAnsi92) {return;}
    String emptyString = "";
    outerExpression.setLeftPrefix(emptyString);
    outerExpression.setLeftSuffix(emptyString);
    outerExpression.setRightPrefix(emptyString);
    outerExpression.setRightSuffix(emptyString);
    String outerSymbol = "(+)";
    boolean isOracleBehavior = true;
    String leftOuter = prmProperties.getLeftOuter();
    // A "*" in the left-outer setting selects the star style, which marks the preserved side ("a*
    // = b" or "a = *b"). Otherwise "(+)" is used, which goes on the optional side. That is why a
    // left outer puts it after the right column.
    if (leftOuter != null && leftOuter.contains("*")) {
      outerSymbol = "*";
      isOracleBehavior = false;
    }
    if (isOracleBehavior) {
      if (OuterExpression.isLeftOuter(outer)) {
        outerExpression.setRightSuffix(outerSymbol);
      } else if (OuterExpression.isRightOuter(outer)) {
        outerExpression.setLeftSuffix(outerSymbol);
      }
    } else {
      if (OuterExpression.isLeftOuter(outer)) {
        outerExpression.setLeftSuffix(outerSymbol);        
      } else if (OuterExpression.isRightOuter(outer)) {
        outerExpression.setRightPrefix(outerSymbol);
      }
    }
  }
  
  /**
   * According to the time of the column (dataFoundation or real column) this method generates the column SQL
   * without any transformation.
   * If the column is a data federator one, uses the PV locale of the solver.
   * @param column the column object
   * @param solver the connection solver
   * @return the string name + "." + name 
   */
  private static String getSQLColumnText(final Column column, final IConnectionSolver solver) {
    StringBuilder stringBuilder = new StringBuilder(100);
    final DataFoundation df = column.getTable().getDataFoundation();

    // A non-federated foundation uses the service's fully qualified name. A federated one builds
    // the decoded table text followed by the business name in double quotes.
    if (!df.isDataFederator()) {
      return solver.getDataFoundationService().computeFullyQualifiedName(column);
    }
    else {
      final DataFoundationSQLDecoder decoder = new DataFoundationSQLDecoder(df, solver, getPvLocale(solver));
      final Table table  = column.getTable();
      final char DF_DELIMITER = '"';
      
      decoder.decodeTable(stringBuilder, table);
      stringBuilder.append('.');
      stringBuilder.append(DF_DELIMITER);
      stringBuilder.append(column.getBusinessName());
      stringBuilder.append(DF_DELIMITER);
      
      return stringBuilder.toString();
    }
  }

  /**
   * Searches the PV Locale in the solver.
   * @param solver the solver. Can be null.
   * @return the PV Locale found. Can be null if no session is running.
   */
  protected static Locale getPvLocale(final IConnectionSolver solver) {
    Locale pvLocale = null;

    // Each link in the chain is checked, so a null solver or a missing session yields null instead
    // of an exception.
    if ((solver != null) && solver.hasSession() && (solver.getSession() != null)) {pvLocale = solver.getSession().getPrincipalLocale();}

    return pvLocale;
  }

}
