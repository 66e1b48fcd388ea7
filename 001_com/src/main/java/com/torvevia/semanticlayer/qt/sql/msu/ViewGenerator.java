/*
 * Builds the SQL text of a view into a caller's StringBuilder: a SELECT list, a FROM clause and an
 * optional WHERE clause. generateView drives the work. It sends each select column to
 * addSqlColumn, or to addCaculatedColumn when AliasHelper finds a calculated column behind it.
 * addCaculatedColumn decodes the column's expression either directly or as a native expression for
 * Data Federator foundations. The isEmptySelect flag is state shared across these calls:
 * generateView resets it before the column loop, the first column written adds SELECT and each
 * later one adds a comma. Problems reported in a decoder's parser status become internal
 * exceptions.
 */
package com.torvevia.semanticlayer.qt.sql.msu;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.semanticlayer.qt.helpers.CS2DFTypeConverter;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.parsers.CalculatedColumnSQLDecoder;
import com.torvevia.semanticlayer.qt.parsers.QueryNativeSQLDecoder;
import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;

import java.util.Collection;
import java.util.Locale;

public class ViewGenerator
{
    /**
     * Only the direct children of the parser's root status are checked, in iteration order, and
     * the first one whose severity equals the requested one is returned. The root status itself is
     * never tested, so a status with no children yields null.
     */
    private static IStatus getFirst(ParserState parserState_, Severity severity_)
    {
        IStatus status = parserState_.getStatus();
        if(status.hasChildren())
        {
            for(IStatus child : status.getChildren())
            {
                if(child.getSeverity() == severity_)
                {
                    return child;
                }
            }
        }
        return null;
    }

    //------------------------
    // Fields
    //------------------------
    protected QueryUniverseImpl universe = null;
    protected DataFoundation dataFoundation = null;
    protected CalculatedColumnSQLDecoder decoder = null;
    /**
     * True until the first column of the current SELECT list is written. Each add method reads it
     * and clears it, so it must be reset before a new list is built.
     */
    protected boolean isEmptySelect = true;
    protected Locale pvlLocale = null;

    //------------------------
    // Constructors
    //------------------------
    public ViewGenerator(QueryUniverseImpl universe_, DataFoundation dataFoundation_, IConnectionSolver solver_, Locale pvlLocale_)
    {
        this.universe = universe_;
        this.dataFoundation = dataFoundation_;
        this.pvlLocale = pvlLocale_;
        // The single decoder used for names, table references and non-native expressions. It is
        // built with the same universe, foundation, solver and locale as this generator.
        this.decoder = new CalculatedColumnSQLDecoder(this.universe, dataFoundation_, solver_, pvlLocale_);
    }

    public void generateView(ViewDefinition viewQueryDef_, String aliasTableName_, StringBuilder builder_, Table localTable_)
    {
        // A null or empty select part is rejected because the owner table is taken from its first
        // column.
        Collection<Column> columns = viewQueryDef_.getSelectPart();
        if(null == columns || columns.isEmpty())
        {
            throw QTExceptionFactory.createInternalFromErrorId(
                    QTErrorCode.InternalError,
                    "Invalid ViewDefinition.");
        }
        Column aColumn = columns.iterator().next();
        Table theOwnerTalbe = aColumn.getTable();

        // Each input column of that owner table that is not already selected is added to the
        // collection returned by getSelectPart, so the view exposes every input column. For
        // example, with select part {B} and inputs A, B and C, columns A and C are added and B
        // stays once.
        for(Column column : theOwnerTalbe.getColumns())
        {
            if((column instanceof InputColumn) && !columns.contains(column))
            {
                columns.add(column);
            }
        }

        // Reset so that the first column written below starts with SELECT.
        isEmptySelect = true;
        for(Column column : columns)
        {
            CalculatedColumn calculatedColumn = AliasHelper.getCalculatedColumn(column);
            if(calculatedColumn != null)
            {
                addCaculatedColumn(calculatedColumn, builder_);
            }
            else
            {
                addSqlColumn(column, builder_);
            }
        }
        // The FROM target comes from the decoder. Only the length of aliasTableName_ is tested;
        // when it is non-empty, the local table's protected name follows as the alias.
        builder_.append("\n");
        builder_.append("FROM");
        builder_.append("  ");
        decoder.decodeTable(builder_, viewQueryDef_.getFromPart());
        if(aliasTableName_.length() > 0)
        {
            builder_.append(" ");
            decoder.decodeAndProtectIfNeededSingleName(builder_, localTable_);
        }

        // WHERE Part
        if(null != viewQueryDef_.getWherePart())
        {
            builder_.append("\n");
            builder_.append("WHERE");
            builder_.append("  ");
            // The WHERE text is appended exactly as given, with no decoding or quoting.
            builder_.append(viewQueryDef_.getWherePart());
        }
    }

    //------------------------
    // Protected Methods
    //------------------------
    protected void addSqlColumn(Column column_, StringBuilder builder_)
    {
        // For example, columns A then B produce "SELECT A, B", each name preceded by one space.
        if(isEmptySelect)
        {
            builder_.append("SELECT");
            isEmptySelect = false;
        }
        else
        {
            builder_.append(',');
        }
        builder_.append(' ');
        decoder.decodeAndProtectIfNeededSingleName(builder_, column_);
    }

    protected void addCaculatedColumn(CalculatedColumn cColumn_, StringBuilder builder_)
    {
        if(isEmptySelect)
        {
            builder_.append("SELECT");
            isEmptySelect = false;
        }
        else
        {
            builder_.append(',');
        }
        builder_.append(' ');
        builder_.append('(');

        EncodedExpression dfExpression = cColumn_.getEncodedExpression();
        // On Data Federator foundations the expression is wrapped as a native expression unless
        // the column is set to use the foundation's own syntax. Every other case decodes it
        // directly.
        if(dataFoundation.isDataFederator() && !DataFoundationHelper.useDfSyntax(cColumn_))
        {
            decodeNativeExpression(cColumn_, dfExpression, builder_);
        }
        else
        {
            decodeExpression(dfExpression, builder_);
        }

        // The decoded expression sits in parentheses, followed by AS and the column's protected
        // name. For a column X the text reads " (expr)  AS  X".
        builder_.append(')');
        builder_.append(' ');
        builder_.append(" AS ");
        builder_.append(' ');
        decoder.decodeAndProtectIfNeededSingleName(builder_, cColumn_);
    }

    protected void decodeExpression(EncodedExpression dfExpression_, StringBuilder builder_)
    {
        // An ERROR status is checked first, then a WARNING. Either one stops generation with an
        // internal error that carries the status message and cause, so only a decoding with
        // neither reaches the builder.
        DecoderResult result = decoder.decodeExpression(dfExpression_);
        ParserState decodingState = result.getDecoderState();
        IStatus error = getFirst(decodingState, Severity.ERROR);
        if(error != null)
        {
            String msg = "SQL Expression decoding failed: " + error.getMessage();
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, error.getCause(), new Object[]{msg});
        }
        IStatus warning = getFirst(decodingState, Severity.WARNING);
        if(warning != null)
        {
            String msg = "SQL Expression decoding failure: " + warning.getMessage();
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, warning.getCause(), new Object[]{msg});
        }
        String decodedExpression = result.getDecodedExpression();
        builder_.append(decodedExpression);
    }

    protected void decodeNativeExpression(CalculatedColumn cColumn_, EncodedExpression dfExpression_, StringBuilder builder_)
    {
        // Writes NATIVE EXPRESSION("catalog", TYPE, expr). The table's data source, cast to a Data
        // Federator source, supplies the catalog. A separate native decoder is built from the
        // table's PRM properties for this call only.
        Table table = cColumn_.getTable();
        IConnectionSolver solver = universe.getSolver();
        DataFederatorDataSource dataSource = (DataFederatorDataSource)table.getDataSource();
        PrmProperties prmProperties = DataFoundationHelper.getPrm(table, solver);
        QueryNativeSQLDecoder nativeDecoder = new QueryNativeSQLDecoder(dataFoundation, prmProperties, solver, this.pvlLocale);
        builder_.append("NATIVE EXPRESSION");
        builder_.append('(');
        String qualifier = DataFoundationHelper.getCatalog(dataSource);
        // Without a non-empty catalog, CatalogNotDefined is thrown with the data source id.
        if(qualifier != null && qualifier.length()>0)
        {
            StringBuilder builderQualifierName = new StringBuilder();
            nativeDecoder.decodeAndProtectQualifierOwnerName(builderQualifierName, qualifier, table, true);
            //if the decoded name is already enclosed in double quotes, insert it after NATIVE EXPRESSION(,
            //otherwise place double quotes around qualifier and insert it after NATIVE EXPRESSION(,
            if(builderQualifierName.length() > 0 &&
                builderQualifierName.charAt(0) == '"' &&
                builderQualifierName.charAt(builderQualifierName.length() - 1) == '"')
            {
                // For example, if the protected qualifier comes back as "SALES" with quotes, it is
                // used unchanged. If it comes back as SALES, the raw qualifier is wrapped in
                // double quotes instead.
                builder_.append(builderQualifierName);
            }
            else
            {
                builder_.append('"');
                builder_.append(qualifier);
                builder_.append('"');
            }

            builder_.append(',');
            builder_.append(' ');
            SQLDataType csType = cColumn_.getDataType();
            // The column's SQL data type is converted to a DF data type, and its string form
            // becomes the second argument.
            DFDataType dfType = CS2DFTypeConverter.getDFDataType(csType);
            builder_.append(dfType);
            builder_.append(',');
            builder_.append(' ');
            // The expression is decoded by the native decoder rather than the shared one, so it
            // follows the table's PRM properties.
            DecoderResult result = nativeDecoder.decodeExpression(dfExpression_);
            ParserState decodingState = result.getDecoderState();
            IStatus error = getFirst(decodingState, Severity.ERROR);
            if(error != null)
            {
                String msg = "SQL Expression decoding failed: " + error.getMessage();
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, error.getCause(), new Object[]{msg});
            }
            IStatus warning = getFirst(decodingState, Severity.ERROR);
            if(warning != null)
            {
                String msg = "SQL Expression decoding failure: " + warning.getMessage();
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, warning.getCause(), new Object[]{msg});
            }
            String decodedExpression = result.getDecodedExpression();
            builder_.append(decodedExpression);
            // Closes the NATIVE EXPRESSION call; addCaculatedColumn then adds its own closing
            // parenthesis and alias.
            builder_.append(')');
        }
        else
        {
            // there is no catalog associated with the SQL expression
            throw QTExceptionFactory.createInternalFromErrorId( QTErrorCode.CatalogNotDefined, dataSource.getSourceId());
        }
    }
}
