package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.parser.decoder.DecoderVariables;
import com.torvevia.mds.services.parser.decoder.ReferencedObject;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Decode DataFoundation objects into a DB compliant string representation with binding
 * variables ("?") used everywhere instead of un-bound DataFoundation elements.
 */
public class QueryNativeSQLDecoder extends DataFoundationSQLDecoder {

    /**
     * Arguments build up in decoding order and are never cleared here, so one instance keeps
     * adding to the list across calls.
     */
    protected List<String> bindingArguments = new ArrayList<String>();

    /**
     * Constructor.
     * 
     * @param dataFoundation the DataFoundation impacting this decoder
     * @param prmProperties the properties related to some SQL idiosyncrasy supported by
     *        this decoder
     * @param connectionSolver the connection solver
     * @param pvlLocale the VariableList locale
     */
    public QueryNativeSQLDecoder(final DataFoundation dataFoundation, final PrmProperties prmProperties,
            final IConnectionSolver connectionSolver, final Locale pvlLocale) {
        super(dataFoundation, prmProperties, connectionSolver, pvlLocale, true);
    }

    /**
     * Replaces referenced columns by a binding variable ("?") and records the column name
     * as a binding argument.
     * 
     * @see com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder#decodeReferencedObject(com.torvevia.mds.services.parser.decoder.DecoderVariables,
     *      com.torvevia.mds.services.parser.decoder.ReferencedObject)
     */
    @Override
    protected boolean decodeReferencedObject(final DecoderVariables decoderVariables,
            final ReferencedObject referenedObject) {

        // Unlike the calculated column decoder, a null reference here throws instead of returning
        // false.
        if (referenedObject != null && referenedObject.getReferencedObject() != null) {
            switch (referenedObject.getReferenceType()) {
                case COLUMN_AND_TABLE:
                case COLUMN_WITHOUT_TABLE:
                    final Column column = (Column) referenedObject.getReferencedObject();
                    // Each column becomes one "?" placeholder, so the number of placeholders
                    // equals the number of arguments added by this call.
                    decoderVariables.getStringBuilder().append("?");
                    StringBuilder argument = new StringBuilder();
                    // The column name is decoded into its own builder so that it goes into the
                    // argument list rather than into the SQL text.
                    decodeAndProtectIfNeededSingleName(argument, column);
                    bindingArguments.add(argument.toString());
                    return true;
                default:
                    return super.decodeReferencedObject(decoderVariables, referenedObject);
            }
        }
        else {
            throw new IllegalArgumentException("referenced Object is null.");
        }
    }

    /**
     * Forces the decoder result not to be the decoded expression itself but rather
     * something like '&lt;expression&gt;', column1, column2...
     */
    @Override
    protected void feedResult(final DecoderResult result, final DecoderVariables vars) {
        // The parent runs first so the decoded expression is complete before it is wrapped.
        super.feedResult(result, vars);

        StringBuilder builder = new StringBuilder();
        builder.append('\'');
        String decodedExpression = vars.getDecodedExpression();
        // Inner single quotes are doubled before wrapping, so a value like a'b becomes 'a''b'.
        decodedExpression = SqlStringUtil.escapeQuoteToTwoQuotes(decodedExpression);
        builder.append(decodedExpression);
        builder.append('\'');
        // With no arguments the result is just the quoted expression; for example, a = ? with one
        // argument c gives 'a = ?', c.
        if (null != bindingArguments && !bindingArguments.isEmpty()) {
            for (String argument : bindingArguments) {
                builder.append(',');
                builder.append(' ');
                builder.append(argument);
            }
        }

        // This overwrites whatever the parent stored as the decoded expression.
        result.setDecodedExpression(builder.toString());
    }
}
