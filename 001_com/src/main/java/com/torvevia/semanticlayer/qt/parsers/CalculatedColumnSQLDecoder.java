package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.parser.decoder.DecoderVariables;
import com.torvevia.mds.services.parser.decoder.ReferencedObject;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.QueryUniverse;

import java.util.Locale;

/**
 * Decodes different element of a DataFoundation query to SQL as part of calculated
 * column universe mode.<br>
 * Table names are not pre-fixed.
 */
public class CalculatedColumnSQLDecoder extends QuerySQLDecoder {

    /**
     * Constructor.
     * 
     * @param univ the query universe
     * @param model the DataFoundation impacting this decoder
     * @param connectionSolver the connection solver
     * @param pvlLocale the VariableList locale
     */
    public CalculatedColumnSQLDecoder(final QueryUniverse univ, final DataFoundation model,
            final IConnectionSolver connectionSolver, final Locale pvlLocale) {
        // The two nulls passed to the parent are its third and fourth constructor arguments;
        // nothing else is set up here beyond the universe, model, solver and locale.
        super(univ, model, null, null, connectionSolver, pvlLocale);
    }

    @Override
    protected boolean decodeReferencedObject(final DecoderVariables decoderVariables,
            final ReferencedObject referenedObject) {

        // A null reference, or one with no referenced object, yields false so the caller can
        // handle that token itself; nothing is appended.
        if (referenedObject != null && referenedObject.getReferencedObject() != null) {
            switch (referenedObject.getReferenceType()) {
                case COLUMN_AND_TABLE:
                case COLUMN_WITHOUT_TABLE:
                    // Both column reference types write only the column's own name, with no table
                    // prefix, even when the reference names a table.
                    final Column column = (Column) referenedObject.getReferencedObject();
                    decodeAndProtectIfNeededSingleName(decoderVariables.getStringBuilder(), column);
                    return true;
                default:
                    // Any other reference type falls back to the parent's decoding.
                    return super.decodeReferencedObject(decoderVariables, referenedObject);
            }
        }
        else {
            return false;
        }
    }
}
