package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.join.internal.SQLJoinGenerator;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserReferences;
import com.torvevia.mds.services.parser.SQLJoinParserResult;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Join helper class.
 */
public class JoinHelper
{

    /**
     * Sets the join expression and updates elements accordingly to the expression.
     *
     * @param dataFoundation the <code>DataFoundation</code>
     * @param join the join to update
     * @param expression the expression
     * @param connectionSolver the connection solver
     * @return true if the expression is correctly set.
     */
    public static boolean setJoinExpression(DataFoundation dataFoundation, SQLJoin join, String expression, IConnectionSolver connectionSolver)
    {
        return setJoinExpression(dataFoundation, join, expression, connectionSolver, false);
    }

    /**
     * Sets the join expression and updates elements accordingly to the expression.
     *
     * @param dataFoundation the <code>DataFoundation</code>
     * @param join the join to update
     * @param expression the expression
     * @param connectionSolver the connection solver
     * @param attachPrompts true to attach the prompts otherwise the prompts are not attached to the <code>DataFoundation</code>
     * @return true if the expression is correctly set.
     */
    public static boolean setJoinExpression(DataFoundation dataFoundation, SQLJoin join, String expression, IConnectionSolver connectionSolver, boolean attachPrompts)
    {
        // parsing the expression
        SQLParserResult parseResult = EncodeDecodeHelper.encodeJoinExpression(dataFoundation, expression, connectionSolver);
        // The expression must parse and reference at least one table or column; otherwise nothing
        // on the join is touched and false is returned, so a failed parse leaves the previous
        // state intact.
        if (parseResult.getParserState().isSuccessful() && referencedPartsSize(parseResult) >= 1)
        {
            // joining tables
            SQLJoinParserResult joinResult = parseResult.getSqlJoinParserResult();

            // Columns are replaced rather than merged, so the join reflects only the new
            // expression; the order left, right is kept from the parser result.
            join.getLeftColumns().clear();
            join.getRightColumns().clear();
            join.getLeftColumns().addAll(joinResult.getLeftColumns());
            join.getRightColumns().addAll(joinResult.getRightColumns());

            // Tables are taken from the first column of each side only, so an expression mixing
            // tables on one side is bound to whichever table comes first.
            Table leftTable = null;
            if (join.getLeftColumns().size() > 0)
            {
                leftTable = join.getLeftColumns().get(0).getTable();
            }

            // With no right column the right table falls back to the left one, which makes the
            // join an autojoin, for example a single-column filter like "T.A > 0".
            Table rightTable = null;
            if (join.getRightColumns().size() > 0)
            {
                rightTable = join.getRightColumns().get(0).getTable();
            }
            else
            {
                rightTable = leftTable;
            }

            join.setLeftTable(leftTable);
            join.setRightTable(rightTable);
            // Identity comparison, so two distinct table objects with the same name are not
            // treated as the same table; a null left table with no right columns also counts as an
            // autojoin.
            join.setAutoJoin(leftTable == rightTable);
            // One operator is used as is, several give COMPLEX and none gives UNKNOWN.
            if (joinResult.getJoinOperators().size() == 1)
            {
                join.setOperator(joinResult.getJoinOperators().get(0));
            }
            else
            {
                join.setOperator(joinResult.getJoinOperators().size() > 1 ? JoinOperator.COMPLEX : JoinOperator.UNKNOWN);
            }

            // setting expression
            join.setExpression(expression);
            EncodedExpression encodedExpression = parseResult.getEncodedExpression();
            join.setEncodedExpression(encodedExpression);

            // Custom must be set before the outer test below, since a custom join keeps its
            // previous outer type.
            join.setCustom(joinResult.isComplex());

            // An unknown outer result never overwrites the join's current outer type.
            if (!join.isCustom() && joinResult.getOuter() != Outer.OUTER_UNKNOWN)
            {
                join.setOuterType(joinResult.getOuter());
            }

            // Without attachPrompts the parsed prompts and lists of values are left out of the
            // data foundation entirely.
            if (attachPrompts)
            {
                // analyzing prompts
                ParserReferences sqlParserReferences = parseResult.getParserReferences();
                List<Prompt> existingPrompts = dataFoundation.getPrompts();
                for (Prompt newPrompt : sqlParserReferences.getPrompts())
                {
                    // look for an equivalent prompt already in the data foundation
                    Prompt existingPrompt = DataFoundationHelper.getSimilarPrompt(existingPrompts, newPrompt);
                    if (existingPrompt == null)
                    {
                        // if does not exist, add the prompt
                        existingPrompts.add(newPrompt);
                        // From here existingPrompt is the prompt actually held by the data
                        // foundation, so the generated name below follows it even when the new
                        // prompt was discarded.
                        existingPrompt = newPrompt;
                    }
                    Lov newLov = newPrompt.getListOfValues();
                    if (newLov != null)
                    {
                        // Only an unnamed list of values gets a generated name; an existing
                        // business name is kept.
                        if (newLov.getBusinessName() == null)
                        {
                            newLov.setBusinessName("Generated list of values for '" + existingPrompt.getBusinessName() + '\'');
                        }
                        // The list of values of the new prompt is added even when an equivalent
                        // prompt already existed, so repeated calls can add more than one.
                        dataFoundation.getListsOfValues().add(newLov);
                    }
                }

            }

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns the number of referenced part in the parse result.
     *
     * @param parseResult the parse result
     * @return the number of referenced part in the parse result
     */
    public static int referencedPartsSize(SQLParserResult parseResult)
    {
        int referencedPartsSize = 0;
        for (ParsedPart parsedPart : parseResult.getEncodedExpression().getParsedParts())
        {
            if (parsedPart instanceof ParsedReferencePart)
            {
                referencedPartsSize++;
            }
        }
        return referencedPartsSize;
    }

    /**
     * Updates the join expression with respect to the parameter database.
     *
     * @param join the join of which to update the expression
     * @param connectionSolver the connection solver
     * @return true if the expression is correctly generated
     */
    public static boolean updateJoinExpression(SQLJoin join, IConnectionSolver connectionSolver)
    {

        List<String> joinExpressions = null;

        if (connectionSolver != null && join.getLeftColumns().size() > 0 && join.getRightColumns().size() > 0)
        {
            SQLJoinGenerator generator = new SQLJoinGenerator(connectionSolver, join.getDataFoundation());

            // A single column on each side uses the operator and outer type; otherwise the
            // multi-column generator is used.
            if (join.getLeftColumns().size() == 1 && join.getRightColumns().size() == 1)
            {
                joinExpressions = generator.generateSQLJoinExpressions(join.getLeftColumns().get(0), join.getRightColumns().get(0), join.getOperator(), join.getOuterType());
            }
            else
            {
                joinExpressions = generator.generateSQLJoinExpressions(join.getLeftColumns(), join.getRightColumns());
            }
        }

        // Only the first generated expression is kept; an empty or null result returns false
        // without changing the join.
        if (joinExpressions != null && joinExpressions.size() > 0)
        {
            join.setExpression(joinExpressions.get(0));
            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * Updates the expression of all joins that have specified table as one of their involved tables.
     *
     * @param table the table to update
     * @param connectionSolver the connection solver
     */
    public static void updateJoinsExpression(Table table, IConnectionSolver connectionSolver)
    {
        List<Join> joins = getJoins(table);
        for (Join join : joins)
        {
            if (join instanceof SQLJoin)
            {
                updateJoinExpression((SQLJoin) join, connectionSolver);
            }
        }
    }

    /**
     * Updates the expression of all joins that have specified column involved in one of their columns.
     *
     * @param column the column to update
     * @param connectionSolver the connection solver
     */
    public static void updateJoinsExpression(Column column, IConnectionSolver connectionSolver)
    {
        List<Join> joins = getJoins(column);
        for (Join join : joins)
        {
            if (join instanceof SQLJoin)
            {
                updateJoinExpression((SQLJoin) join, connectionSolver);
            }
        }
    }

    /**
     * Gets the list of joins whose both tables are visible in the view.
     *
     * @param view the view to get joins from
     * @return a list of visible join in the provided view
     */
    public static List<Join> getVisibleJoins(AbstractDataFoundationView view)
    {
        List<Join> foundJoins = new ArrayList<Join>();

        if (view != null)
        {
            for (Join join : view.getDataFoundation().getJoins())
            {
                if (DataFoundationHelper.getTableView(view, join.getLeftTable()) != null && DataFoundationHelper.getTableView(view, join.getRightTable()) != null)
                {
                    foundJoins.add(join);
                }
            }
        }
        return foundJoins;
    }

    /**
     * Gets the list of visible joins for a <code>TableView</code>.
     *
     * @param view the view to get joins from
     * @param tableView the table view to get the visible joins for
     * @return a list of visible join in the provided view
     */
    public static List<Join> getVisibleJoins(AbstractDataFoundationView view, TableView tableView)
    {
        Table table = tableView.getTable();
        List<Join> allJoins = view.getDataFoundation().getJoins();
        List<Join> foundJoins = new ArrayList<Join>();

        for (Join join : allJoins)
        {
            if ((join.getLeftTable() == table) && DataFoundationHelper.getTableView(view, join.getRightTable()) != null)
            {
                foundJoins.add(join);
            }
            if ((join.getRightTable() == table) && DataFoundationHelper.getTableView(view, join.getLeftTable()) != null)
            {
                foundJoins.add(join);
            }
        }

        return foundJoins;
    }

    /**
     * Gets the list of visible joins for a column.
     *
     * @param view the view to get joins from
     * @param column the column to get the visible joins for
     *
     * @return a list of visible join in the provided view
     */
    public static List<Join> getVisibleJoins(AbstractDataFoundationView view, Column column)
    {
        List<Join> allJoins = view.getDataFoundation().getJoins();
        List<Join> foundJoins = new ArrayList<Join>();

        for (Join join : allJoins)
        {
            if ((join.getLeftColumns().contains(column) && DataFoundationHelper.getTableView(view, join.getRightTable()) != null) || (join.getRightColumns().contains(column) && DataFoundationHelper.getTableView(view, join.getLeftTable()) != null))
            {
                foundJoins.add(join);
            }
        }

        return foundJoins;
    }

    /**
     * Gets all the joins a table implied in.
     *
     * @param table
     *            the table to retrieve joins from
     * @return all the joins a table implied in
     */
    public static List<Join> getJoins(Table table)
    {
        if (table == null)
        {
            return Collections.emptyList();
        }
        List<Join> dfJoins = table.getDataFoundation().getJoins();
        ArrayList<Join> joins = new ArrayList<Join>(dfJoins.size());
        for (Join join : dfJoins)
        {
            // Identity comparison; a join on an alias is not matched by its base table.
            if (join.getLeftTable() != table && join.getRightTable() != table)
            {
                continue;
            }
            joins.add(join);
        }
        // The list is first sized for every join of the data foundation, then trimmed to the
        // matches.
        joins.trimToSize();
        return joins;
    }

    /**
     * Returns the list of the joins between two tables.
     *
     * @param tableLeft the table at the left
     * @param tableRight the table at the right
     * @return the list of joins between the two tables
     */
    public static List<Join> getJoins(Table tableLeft, Table tableRight)
    {
        List<Join> joins = new ArrayList<Join>();
        if (tableLeft != null && tableRight != null)
        {
            DataFoundation dataFoundation = tableLeft.getDataFoundation();
            List<Join> dfJoins = dataFoundation.getJoins();
            for (Join join : dfJoins)
            {
                if (join.getLeftTable() == tableLeft && join.getRightTable() == tableRight && !joins.contains(join))
                {
                    joins.add(join);
                }
                if (join.getRightTable() == tableLeft && join.getLeftTable() == tableRight && !joins.contains(join))
                {
                    joins.add(join);
                }
            }
        }
        return joins;
    }

    /**
     * Gets all the joins a column implied in.
     *
     * @param column
     *            the column to retrieve joins from
     * @return all the joins a column implied in
     */
    public static List<Join> getJoins(Column column)
    {
        // Throws if column is null, since its table is read first.
        return getJoins(column.getTable(), column);
    }

    /**
     * Gets all the joins a column (belonging to the specified table) implied in.
     *
     * @param table
     *            the table to which the column belongs
     * @param column
     *            the column to retrieve joins from
     * @return all the joins a column implied in
     */
    public static List<Join> getJoins(Table table, Column column)
    {
        // A join using the column on both sides appears twice in the result, once from each list.
        List<Join> leftJoins = getLeftJoins(table, column);
        List<Join> rightJoins = getRightJoins(table, column);
        int nbJoins = leftJoins.size() + rightJoins.size();
        // With no match the shared immutable empty list is returned, so callers must not add to
        // it.
        if (nbJoins == 0)
        {
            return Collections.emptyList();
        }
        List<Join> joins = new ArrayList<Join>(nbJoins);
        joins.addAll(leftJoins);
        joins.addAll(rightJoins);
        return joins;
    }

    /**
     * Gets all left joins a column implied in.
     *
     * @param column
     *            the column to retrieve joins from
     * @return all the left joins a column implied in
     */
    public static List<Join> getLeftJoins(Column column)
    {
        return getLeftJoins(column.getTable(), column);
    }

    /**
     * Gets all left joins a column (belonging to the specified table) implied in.
     *
     * @param table
     *            the table to which the column belongs
     * @param column
     *            the column to retrieve joins from
     * @return all the left joins a column implied in
     */
    public static List<Join> getLeftJoins(Table table, Column column)
    {
        // A missing table or data foundation gives an immutable empty list; otherwise a new
        // mutable list is returned.
        if (table == null)
        {
            return Collections.emptyList();
        }
        DataFoundation dataFoundation = table.getDataFoundation();
        if (dataFoundation == null)
        {
            return Collections.emptyList();
        }
        List<Join> leftJoins = new ArrayList<Join>();
        for (Join join : dataFoundation.getJoins())
        {
            // The table argument only locates the data foundation; joins are matched on the column
            // alone.
            if (join.getLeftColumns().contains(column) && !leftJoins.contains(join))
            {
                leftJoins.add(join);
            }
        }
        return leftJoins;
    }

    /**
     * Gets all right joins a column implied in.
     *
     * @param column
     *            the column to retrieve joins from
     * @return all the right joins a column implied in
     */
    public static List<Join> getRightJoins(Column column)
    {
        return getRightJoins(column.getTable(), column);
    }

    /**
     * Gets all right joins a column (belonging to the specified table) implied in.
     *
     * @param table
     *            the table to which the column belongs
     * @param column
     *            the column to retrieve joins from
     * @return all the right joins a column implied in
     */
    public static List<Join> getRightJoins(Table table, Column column)
    {
        if (table == null)
        {
            return Collections.emptyList();
        }
        DataFoundation dataFoundation = table.getDataFoundation();
        if (dataFoundation == null)
        {
            return Collections.emptyList();
        }
        List<Join> rightJoins = new ArrayList<Join>();
        for (Join join : dataFoundation.getJoins())
        {
            if (join.getRightColumns().contains(column) && !rightJoins.contains(join))
            {
                rightJoins.add(join);
            }
        }
        return rightJoins;
    }

    /**
     * Returns true if the join is a dummy join for which left and right tables are the same.
     *
     * @param join
     *            the join to test
     * @return if the join is a dummy join
     */
    public static boolean isFilter(Join join)
    {
        if (join == null)
        {
            return false;
        }
        // Also true for a null left and right table, and for every autojoin, since only identity
        // of the two tables is tested.
        return (join.getLeftTable() == join.getRightTable());

    }

    /**
     * Returns true if the join is an autojoin join for which left and right tables are the same, but at least two columns are involved, otherwise the join
     * is considered as a filter.
     *
     * @param join
     *            the join to test
     * @return if the join is an autojoin
     */
    public static boolean isAutojoin(Join join)
    {
        if (!isFilter(join))
        {
            return false;
        }
        // A set removes a column used on both sides, so "T.A = T.A" counts one column and stays a
        // filter, while "T.A = T.B" counts two.
        LinkedHashSet<Column> columns = new LinkedHashSet<Column>();
        columns.addAll(join.getLeftColumns());
        columns.addAll(join.getRightColumns());
        return (columns.size() > 1);
    }

    /**
     * Returns true if the join is a filter and the specified column is used in the join.
     *
     * @param join
     *            the join to test
     * @param column
     *            the column to look up
     * @return true if the specified column is implied in the filter
     */
    public static boolean isFilter(Join join, Column column)
    {
        if (!isFilter(join))
        {
            return false;
        }
        else
        {
            return join.getLeftColumns().contains(column) || join.getRightColumns().contains(column);
        }
    }

    /**
     * Gets the filters the column is implied in.
     *
     * @param column
     *            the column to retrieve the filters from
     * @return the filters the column is implied in
     */
    public static List<Join> getFilters(Column column)
    {
        List<Join> filters = new ArrayList<Join>();
        if (column != null)
        {
            List<Join> joins = getJoins(column);
            for (Join join : joins)
            {
                if (isFilter(join, column) && !filters.contains(join))
                {
                    filters.add(join);
                }
            }
        }
        return filters;
    }

    /**
     * Returns true if the column is implied in a filter, false otherwise.
     *
     * @param column
     *            the column to test
     * @return true if the column is implied in a filter
     */
    public static boolean hasFilter(Column column)
    {
        List<Join> filters = getFilters(column);
        // getFilters never returns null; the null test is only defensive.
        if (filters != null && filters.size() > 0)
        {
            return true;
        }

        return false;
    }

    /**
     * Checks if given join already exists in the list.
     *
     * @param joins
     *            the list of join to search into
     * @param newJoin
     *            the join to test
     * @return true if join already exists in the list
     */
    public static boolean isJoinAlreadyExistsInList(List<Join> joins, Join newJoin)
    {
        for (Join join : joins)
        {
            if (isJoinEquals(join, newJoin))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first join of the list equal to the given join (see
     * {@link #isJoinEquals(Join, Join)}).
     *
     * @param joins
     *            the list of join to search into
     * @param newJoin
     *            the join to test
     * @return the similar join, null if none
     */
    public static Join getSimilarJoin(List<Join> joins, SQLJoin newJoin)
    {
        for (Join join : joins)
        {
            if (isJoinEquals(join, newJoin))
            {
                return join;
            }
        }
        return null;
    }

    /**
     * Updates the elements of a join (columns, tables, operator, encoded expression) from its
     * expression, read in the data foundation the join belongs to.
     *
     * @param join the join to update
     * @param connectionSolver the connection solver
     * @return true if the expression is correctly parsed
     */
    public static boolean updateDecodedJoinExpression(SQLJoin join, IConnectionSolver connectionSolver)
    {
        return setJoinExpression(join.getDataFoundation(), join, join.getExpression(), connectionSolver);
    }

    /**
     * Checks if given join already exists in data foundation.
     *
     * @param dataFoundation
     *            the data foundation to search into
     * @param newJoin
     *            the join to test
     * @return true if join already exists in data foundation
     */
    public static boolean isJoinAlreadyExistsInDataFoundation(DataFoundation dataFoundation, Join newJoin)
    {
        return JoinHelper.isJoinAlreadyExistsInList(dataFoundation.getJoins(), newJoin);
    }

    /**
     * Compares two joins.
     * Two joins are equals if left and right are equals and columns are the same
     *
     * @param join1
     *            the first join to compare
     * @param join2
     *            the second join to compare
     * @return true if joins are equals
     */
    public static boolean isJoinEquals(Join join1, Join join2)
    {
        // Identical objects match immediately; otherwise both joins are read, so a null argument
        // throws.
        if (join1 == join2)
        {
            return true;
        }

        Table leftTable1 = join1.getLeftTable();
        Table leftTable2 = join2.getLeftTable();
        Table rigthTable1 = join1.getRightTable();
        Table rigthTable2 = join2.getRightTable();

        if (leftTable1 == leftTable2 && rigthTable1 == rigthTable2)
        {
            List<Column> leftColumns1 = join1.getLeftColumns();
            List<Column> leftColumns2 = join2.getLeftColumns();
            List<Column> rigthColumns1 = join1.getRightColumns();
            List<Column> rigthColumns2 = join2.getRightColumns();

            if (equalsUnorderedArray(leftColumns1, leftColumns2) && equalsUnorderedArray(rigthColumns1, rigthColumns2))
            {
                return true;
            }
        }
        else if (leftTable1 == rigthTable2 && rigthTable1 == leftTable2)
        {
            List<Column> leftColumns1 = join1.getLeftColumns();
            List<Column> leftColumns2 = join2.getRightColumns();
            List<Column> rigthColumns1 = join1.getRightColumns();
            List<Column> rigthColumns2 = join2.getLeftColumns();

            if (equalsUnorderedArray(leftColumns1, leftColumns2) && equalsUnorderedArray(rigthColumns1, rigthColumns2))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Compares two arrays.
     *
     * @param array1
     *            the first array to compare
     * @param array2
     *            the second array to compare
     * @return true if arrays are equals i.e having the same size and all objects are contained in
     */
    public static boolean equalsUnorderedArray(List<?> array1, List<?> array2)
    {
        if (array1.size() != array2.size())
        {
            return false;
        }

        for (Object object1 : array1)
        {
            if (!array2.contains(object1))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Swaps a join table with a alias one.
     *
     * @param join
     *            the join to update
     * @param oldTable
     *            the old table
     * @param newTable
     *            the new table
     * @param connectionSolver
     *            the connection solver
     * @param pvLocale
     *            the presentation variable locale
     */
    public static void swapTable(Join join, Table oldTable, AliasTable newTable, IConnectionSolver connectionSolver, Locale pvLocale)
    {
        // Joins not touching oldTable are left untouched.
        if (join.getLeftTable() != oldTable && join.getRightTable() != oldTable)
        {
            return;
        }

        // reencode the join to update the bindings with the new table
        SQLParserResult parseResult = EncodeDecodeHelper.encodeJoinExpression(join.getDataFoundation(), join.getExpression(), connectionSolver);
        EncodedExpression encodedExpression = parseResult.getEncodedExpression();

        List<Column> columns = null;
        // Only one side is swapped; if both sides use oldTable, the right side keeps it.
        if (join.getLeftTable() == oldTable)
        {
            join.setLeftTable(newTable);
            columns = join.getLeftColumns();
        }
        else
        {
            join.setRightTable(newTable);
            columns = join.getRightColumns();
        }

        for (int i = 0; i < columns.size(); i++)
        {
            Column column = columns.get(i);
            // A column with no match by business name in the alias is left pointing to the old
            // table.
            if (column.getTable() == oldTable)
            {

                Column newColumn = getAliasedColumn(newTable, column);

                if (newColumn != null)
                {
                    columns.set(i, newColumn);
                }
            }

        }

        for (ParsedPart part : encodedExpression.getParsedParts())
        {
            if (!(part instanceof ParsedReferencePart))
            {
                continue;
            }

            ParsedReferencePart referencePart = (ParsedReferencePart) part;
            // Only references qualified by a table are rebound; other reference kinds keep their
            // object.
            if (referencePart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE)
            {
                Column oldColumn = (Column) referencePart.getReferencedObject();
                if (oldTable == oldColumn.getTable())
                {
                    Column newColumn = getAliasedColumn(newTable, oldColumn);
                    if (newColumn != null)
                    {
                        referencePart.setReferencedObject(newColumn);
                    }
                }
            }
        }

        // The expression text is rebuilt from the rebound parts, so it names the new table's
        // columns.
        DecoderResult decoderResult = EncodeDecodeHelper.decodeJoinExpression(join.getDataFoundation(), encodedExpression, connectionSolver, pvLocale);
        join.setExpression(decoderResult.getDecodedExpression());
    }

    /**
     * Swaps a join table with a new table.
     *
     * @param join
     *            the join to update
     * @param oldTable
     *            the old table
     * @param newTable
     *            the new table
     * @param connectionSolver
     *            the connection solver
     * @param pvLocale
     *            the presentation variable locale
     */
    public static void swapTable(Join join, Table oldTable, Table newTable, IConnectionSolver connectionSolver, Locale pvLocale)
    {
        if (join.getLeftTable() != oldTable && join.getRightTable() != oldTable)
        {
            return;
        }

        // reuse the encoded expression of SQL joins, otherwise reencode the join
        EncodedExpression encodedExpression = null;
        // A SQL join reuses its stored encoding, so the rebinding below also changes the encoded
        // expression held by the join.
        if (join instanceof SQLJoin)
        {
            encodedExpression = ((SQLJoin) join).getEncodedExpression();
        }
        else
        {
            SQLParserResult parseResult = EncodeDecodeHelper.encodeJoinExpression(join.getDataFoundation(), join.getExpression(), connectionSolver);
            encodedExpression = parseResult.getEncodedExpression();
        }

        List<Column> columns = null;
        if (join.getLeftTable() == oldTable)
        {
            join.setLeftTable(newTable);
            columns = join.getLeftColumns();
        }
        else
        {
            join.setRightTable(newTable);
            columns = join.getRightColumns();
        }

        for (int i = 0; i < columns.size(); i++)
        {
            Column column = columns.get(i);
            if (column.getTable() == oldTable)
            {

                Column newColumn = getSimilarColumn(newTable, column);

                if (newColumn != null)
                {
                    columns.set(i, newColumn);
                }
            }

        }

        for (ParsedPart part : encodedExpression.getParsedParts())
        {
            if (!(part instanceof ParsedReferencePart))
            {
                continue;
            }

            ParsedReferencePart referencePart = (ParsedReferencePart) part;
            if (referencePart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE)
            {
                Column oldColumn = (Column) referencePart.getReferencedObject();
                if (oldTable == oldColumn.getTable())
                {
                    Column newColumn = getSimilarColumn(newTable, oldColumn);
                    if (newColumn != null)
                    {
                        referencePart.setReferencedObject(newColumn);
                    }
                }
            }
        }

        DecoderResult decoderResult = EncodeDecodeHelper.decodeJoinExpression(join.getDataFoundation(), encodedExpression, connectionSolver, pvLocale);
        join.setExpression(decoderResult.getDecodedExpression());
    }

    /**
     * Columns are matched by business name only; the first match wins and null means no match.
     */
    private static Column getAliasedColumn(AliasTable newTable, Column column)
    {
        for (Column newColumn : newTable.getColumns())
        {
            if (newColumn.getBusinessName().equals(column.getBusinessName()))
            {
                return newColumn;
            }
        }
        return null;
    }

    private static Column getSimilarColumn(Table newTable, Column oldColumn)
    {
        for (Column newColumn : newTable.getColumns())
        {
            if (newColumn.getBusinessName().equals(oldColumn.getBusinessName()))
            {
                return newColumn;
            }
        }

        return null;
    }

    /**
     * Return true if we can define joins on this <code>DataFoundation</code>, i.e. if the prm properties of its connection support joins.
     *
     * @param dataFoundation
     *            the <code>DataFoundation</code> we want to check
     * @param connectionSolver
     *            the <code>IConnectionSolver</code>
     * @return true if we can define joins on this <code>DataFoundation</code>
     */
    public static boolean canCreateJoins(DataFoundation dataFoundation, IConnectionSolver connectionSolver)
    {
        // Any failure while resolving the connection or its properties is rethrown unchecked
        // rather than returned as false.
        SQLDataSource dataSource = dataFoundation.getDataSource();

        try
        {
            // The false argument is passed to the solver as is; its meaning lies with the solver.
            final RelationalConnection connection = connectionSolver.solveRelational(dataSource, false);
            final PrmProperties prmProperties = connectionSolver.getCSService().getPRMProperties(connection);

            return prmProperties.isJoinSupported();
        }
        catch (final Exception ex)
        {
            throw NestedException.create(ex);
        }

    }
}
