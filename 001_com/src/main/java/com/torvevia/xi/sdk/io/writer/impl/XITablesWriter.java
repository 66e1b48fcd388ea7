package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

/**
 * XITablesWriter.
 */
public class XITablesWriter extends XIBaseWriter
{
    /**
     * Constructor.
     */
    public XITablesWriter()
    {
        // Needed for reflective creation.
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(XIUniverse universe, XIOutputStream outStream) throws IOException
    {
        // The two extra arguments are not read by the overload.
        write(universe, outStream, false, 0);
    }

    /**
     * Write list of tables instance of the universe into the universe file.
     *
     * @param universe The XIUniverse instance to be serialized.
     * @param outStream The XIOutputStream.
     * @param saveTableFromCoreReferenceUniverse Currently unused.
     * @param referenceUniverseId Currently unused.
     * @throws IOException
     */
    public void write(XIUniverse universe,
                       XIOutputStream outStream,
                       boolean saveTableFromCoreReferenceUniverse,
                       int referenceUniverseId) throws IOException
    {

        // The table count is written before the loop, so it must equal the number of objects
        // written.
        outStream.writeULong(universe.getTables().size());

        for (XITable table : universe.getTables())
        {
            outStream.beginObject();

            outStream.writeULong(table.getId());
            outStream.writeUShort(table.getScroll());

            // An unknown state maps to -1 and is stored as the byte 0xFF.
            outStream.writeUByte(XIUniverseHelper.getTableState(table.getTableState()));

            outStream.writeULong(table.getLeftPosition());
            outStream.writeULong(table.getBottomPosition());
            outStream.writeULong(table.getRightPosition());
            outStream.writeULong(table.getTopPosition());

            outStream.writeUTF8String(table.getName());
            // An alias id of 0 marks a real table; only real tables carry column records, so a
            // reader must check this value before reading columns.
            outStream.writeULong(table.getAliasId());
            if (table.getAliasId() == 0)
            {
                outStream.writeULong(table.getColumns().size());
                for (XIColumn column : table.getColumns())
                {
                    outStream.beginObject();

                    outStream.writeULong(column.getId());
                    outStream.writeUTF8String(column.getName());
                    // Data types are stored as one byte, as the loader reads them; an unknown type
                    // maps to -1, written as FF.
                    outStream.writeUByte(XIUniverseHelper.getDataType(column.getDataType()));
                    outStream.writeUByte(XIUniverseHelper.getKeyType(column.getKeyType()));

                    // Only the low byte is written.
                    outStream.writeUByte(column.getNull());
                    outStream.writeUByte(column.getLevel());

                    outStream.writeULong(column.getPrimaryKeyId());
                    outStream.writeUTF8String(column.getPrimaryKeyName());

                    outStream.nextObject();
                }
            }
            // The fields from here on are written for every table, whether or not it is an alias.
            // The weight is stored one-based; the loader subtracts one.
            outStream.writeULong(table.getWeight() + 1);

            // Number of lines.
            outStream.writeULong(table.getNumberOfLines());
            // Properties.
            outStream.writeULong(table.getProperties());

            // Objects Ids.
            outStream.writeULong(table.getIncompatibleObjectIds().size());
            // Each id is unboxed, so a null element throws NullPointerException.
            for (Integer objectId : table.getIncompatibleObjectIds())
            {
                outStream.writeULong(objectId);
            }

            // Filters Ids.
            outStream.writeULong(table.getIncompatibleFilterIds().size());
            for (Integer filterId : table.getIncompatibleFilterIds())
            {
                outStream.writeULong(filterId);
            }

            boolean isDerivedTable = table.isDerived();
            // The SQL text follows only when the flag is true.
            outStream.writeBoolean(isDerivedTable);
            if (isDerivedTable)
            {
                outStream.writeUTF8String(table.getDerivedTableSQL());
            }

            // Closes the table object, so any column records are nested inside its length.
            outStream.nextObject();
        }
    }
}
