/*
 * Writes the universe's connection as one length-prefixed object: its id, database, connection
 * string and parameter string (both passed through Encryption.doEncrypt), network layer, name, a
 * zero and the connection type.
 */
package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.encryption.Encryption;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

/**
 * XIConnectionWriter.
 */
public class XIConnectionWriter extends XIBaseWriter
{
    /**
     * Constructor.
     */
    public XIConnectionWriter()
    {
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(XIUniverse universe, XIOutputStream outStream) throws IOException
    {
        // The connection is used without a check, so a universe with no connection fails at getId.
        XIConnection connection = universe.getConnection();
        outStream.beginObject();

        outStream.writeULong(connection.getId());

        // Database.
        outStream.writeUTF8String(connection.getDatabase());

        // Only the value returned by Encryption.doEncrypt reaches the file.
        String connectionString = Encryption.doEncrypt(connection.getConnectionString());
        outStream.writeUTF8String(connectionString);

        // Network.
        outStream.writeUTF8String(connection.getNetworkLayer());

        // Connection parameters.
        String dbConnOptions = Encryption.doEncrypt(connection.getParamString());
        outStream.writeUTF8String(dbConnOptions);

        // Name.
        outStream.writeUTF8String(connection.getConnectionName());

        // Always written as 0.
        outStream.writeULong(0);

        // Connection type.
        outStream.writeULong(connection.getType());

        // Closes the object opened above by writing its buffered bytes after their count plus 4.
        outStream.nextObject();
    }
}
