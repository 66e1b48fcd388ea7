package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.xi.sdk.io.common.XIStreamId;
import com.torvevia.xi.sdk.io.writer.IXIUniverseWriter;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;
import java.io.IOException;

/**
 * XIUniverseWriter.
 */
public class XIUniverseWriter implements IXIUniverseWriter
{
    /**
     * Shared by every instance; used only to log write failures.
     */
    private static ILogger LOGGER = LoggerManager.getLogger(XIUniverseWriter.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(XIUniverse xiUniverse, File universeFile)
    {
        // Declared outside the try so that the finally block can close it.
        XIStreamWriter xiStreamWriter = null;
        RuntimeException failure = null;
        try
        {
            xiStreamWriter = new XIStreamWriter(universeFile);
            write(xiUniverse, xiStreamWriter);
        }
        catch(final Exception e)
        {
            String errorMsg = e.getMessage();
            // Logs the failure and rethrows it unchecked with the file name, so callers do not
            // have to handle checked exceptions.
            LOGGER.error("XIUniverseWriter.write: Error during write process: " + errorMsg, e);
            failure = new RuntimeException("Failed to write universe " + universeFile, e);
            throw failure;

        } finally
        {
            // Null when the file could not be opened, since nothing was created to close.
            if(xiStreamWriter != null)
            {
                try
                {
                    xiStreamWriter.closeStream();
                }
                catch(final IOException ioe)
                {
                    // A failure while closing is reported; if a write failure is already being
                    // thrown, the close failure is attached to it so neither is lost.
                    if(failure != null)
                    {
                        failure.addSuppressed(ioe);
                    }
                    else
                    {
                        LOGGER.error("XIUniverseWriter.write: Error while closing stream: " + ioe.getMessage(), ioe);
                        throw new RuntimeException("Failed to write universe " + universeFile, ioe);
                    }
                }
            }
        }
    }

    /**
     * To write specified universe into stream.
     *
     * @param universe The XIUniverse.
     * @param xiStreamWriter The XIStreamWriter to be used.
     * @throws IOException If an I/O error has occurred.
     * @throws InstantiationException When an application tries to create an instance of a class using the newInstance method
     * in class Class, but the specified class object cannot be instantiated. The instantiation can fail for a variety of
     * reasons including but not limited to:
     * - the class object represents an abstract class, an interface, an array class, a primitive type, or void;
     * - the class has no nullary constructor;.
     * @throws IllegalAccessException When an application tries to reflectively create an instance (other than an array),
     * set or get a field, or invoke a method, but the currently executing method does not have access to the definition
     * of the specified class, field, method or constructor.
     */
    private void write(XIUniverse universe, XIStreamWriter xiStreamWriter)
                throws IOException, InstantiationException,IllegalAccessException
    {
        // XIUniverseParameters.
        write(universe, xiStreamWriter, XIParametersWriter.class, XIStreamId.PARAMETERS);
        // Write Connection.
        write(universe, xiStreamWriter, XIConnectionWriter.class, XIStreamId.CONNECTION);
        // Write Tables.
        write(universe, xiStreamWriter, XITablesWriter.class, XIStreamId.TABLES);
        // Write Joins.
        write(universe, xiStreamWriter, XIJoinsWriter.class, XIStreamId.JOINS);
        // Write Contexts.
        write(universe, xiStreamWriter, XIContextsWriter.class, XIStreamId.CONTEXTS);
        // Write Classes.
        write(universe, xiStreamWriter, XIClassesWriter.class, XIStreamId.CLASSES);
        // Write HiddenItem.
        write(universe, xiStreamWriter, XIHiddenItemsWriter.class, XIStreamId.HIDDEN_ITEMS);
        // Write Hierarchies.
        write(universe, xiStreamWriter, XIHierarchiesWriter.class, XIStreamId.HIERARCHIES);
        // Write GraphicalComments.
        write(universe, xiStreamWriter, XIGraphicalCommentsWriter.class, XIStreamId.GRAPHICAL_COMMENTS);
        // Write CustomizedLovs.
        write(universe, xiStreamWriter, XILovsWriter.class, XIStreamId.CUSTOMIZED_LOV);
        // Write Everything about the universe locale.
        write(universe, xiStreamWriter, XIDocumentLocaleWriter.class, XIStreamId.BUILDORIGIN);
        // Write Localizations.
        write(universe, xiStreamWriter, XILocalizationWriter.class, XIStreamId.LOCALIZATION);
    }

    /**
     * @param universe The XIUniverse.
     * @param xiStreamWriter The XIStreamWriter to be used.
     * @param type The writer class for which an instance is to be created.
     * @param streamId The id of the stream to write.
     * @throws IOException If an I/O error has occurred.
     * @throws InstantiationException When an application tries to create an instance of a class using the newInstance method
     * in class Class, but the specified class object cannot be instantiated. The instantiation can fail for a variety of
     * reasons including but not limited to:
     * - the class object represents an abstract class, an interface, an array class, a primitive type, or void;
     * - the class has no nullary constructor;.
     * @throws IllegalAccessException When an application tries to reflectively create an instance (other than an array),
     * set or get a field, or invoke a method, but the currently executing method does not have access to the definition
     * of the specified class, field, method or constructor.
     */
    private <E extends XIBaseWriter> void write(XIUniverse universe,
                                                XIStreamWriter xiStreamWriter,
                                                Class<E> type,
                                                XIStreamId streamId)
                throws IOException, InstantiationException, IllegalAccessException
    {
        // Opening a new entry closes any previous one, and the streams are written in the fixed
        // order listed above.
        XIOutputStream outStream = xiStreamWriter.putNewEntry(streamId);
        // The writer class must be concrete, with an accessible no-argument constructor.
        XIBaseWriter propertiesWriter = type.newInstance();
        propertiesWriter.write(universe, outStream);
        // Runs only when the write succeeds; after an exception the entry is left open until the
        // zip stream is closed.
        xiStreamWriter.closeEntry();
    }

}
