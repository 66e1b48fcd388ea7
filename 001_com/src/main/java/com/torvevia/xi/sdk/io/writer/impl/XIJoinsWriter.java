package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

/**
 * XIJoinsWriter.
 */
public class XIJoinsWriter extends XIBaseWriter
{
    /**
     * Constructor.
     */
    public XIJoinsWriter()
    {
        // Writes each join with its tables, expression, properties and columns.
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(XIUniverse universe, XIOutputStream outStream) throws IOException
    {
        outStream.writeULong(universe.getJoins().size());
        for (XIJoin join : universe.getJoins())
        {
            outStream.beginObject();

            outStream.writeULong(join.getId());
            // Four values the loader skips.
            outStream.writeULong(0);
            outStream.writeULong(0);
            outStream.writeULong(0);
            outStream.writeULong(0);

            outStream.writeULong(join.getPrimaryTableId());
            outStream.writeULong(join.getForeignTableId());

            writeSQL(join.getSqlExpression(), outStream);

            outStream.writeULong(XIUniverseHelper.getJoinProperties(join));
            outStream.writeUByte(XIUniverseHelper.getOuterType(join.getOuterType()));
            outStream.writeUByte(XIUniverseHelper.getAnsi92Level(join.getAnsi92Level()));

            writeIds(join.getAnsi92FromObjectIds(), outStream);

            // A second list of ids that the loader skips.
            outStream.writeULong(0);

            // The columns: the table id and the column name of each; the loader builds the fields
            // and the column mappings from them.
            outStream.writeULong(join.getColumnNames().size());
            for (int i = 0; i < join.getColumnNames().size(); i++)
            {
                outStream.writeULong(join.getTableIds().get(i));
                outStream.writeUTF8String(join.getColumnNames().get(i));
            }

            outStream.nextObject();
        }
    }
}
