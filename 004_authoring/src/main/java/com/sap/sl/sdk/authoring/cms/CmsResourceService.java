package com.sap.sl.sdk.authoring.cms;

import com.sap.sl.sdk.authoring.businesslayer.ConversionOptions;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.connection.DatabaseConnection;
import com.sap.sl.sdk.framework.IStatus;
import com.sap.sl.sdk.framework.SlException;

import java.util.List;
import java.util.Map;

/**
 * Resource service for universes, connections and sets in the repository. Paths passed to its
 * methods start with one of the logical roots below; helpers reject paths outside the expected
 * root and strip the root before the repository is addressed.
 */
public interface CmsResourceService
{
    /**
     * Logical root of universe paths. A path must be exactly this value or start with it followed
     * by '/'; "/UniversesX" is not under it.
     */
    String UNIVERSES_ROOT = "/Universes";
    /**
     * Logical root of connection paths, checked the same way as the universes root. Stripping it
     * turns "/Connections/Dir/Cnx" into "/Dir/Cnx".
     */
    String CONNECTIONS_ROOT = "/Connections";
    /**
     * Logical root of set paths, checked the same way as the other roots.
     */
    String SETS_ROOT = "/Sets";

    /**
     * Retrieves a universe to the specified destination.
     * 
     * @param universePathOrCuid the path or CUID of the universe
     * @param destinationPath the destination path
     * @param overwrite whether an existing universe at the destination is overwritten
     */
    String retrieveUniverse(String universePathOrCuid, String destinationPath, boolean overwrite)
        throws SlException;

    /**
     * Creates a shortcut to a connection.
     * 
     * @param connectionPath the path of the connection
     * @param connectionShortcutPath the path of the shortcut
     */
    String createShortcut(String connectionPath, String connectionShortcutPath)
        throws SlException;

    /**
     * Publishes a universe.
     * 
     * @param universePathOrCuid the path or CUID of the universe
     * @param destinationPath the destination path
     * @param overwrite whether an existing universe at the destination is overwritten
     */
    String publish(String universePathOrCuid, String destinationPath, boolean overwrite)
        throws SlException;

    /**
     * Changes the connection of the specified universe.
     * 
     * @param universePathOrCuid the path or CUID of the universe
     * @param connectionPath the path of the new connection
     */
    void changeUniverseConnection(String universePathOrCuid, String connectionPath)
        throws SlException;

    /**
     * Changes the connections of the specified universe.
     * 
     * @param universePathOrCuid the path or CUID of the universe
     * @param universeConnections a map containing the connections paths of the universe as keys and the new connections
     * paths as values
     */
    void changeUniverseConnections(String universePathOrCuid, Map<String, String> universeConnections)
        throws SlException;

    /**
     * Returns the list of connection paths of the specified universe.
     * 
     * @param universePathOrCuid the path or CUID of the universe
     */
    List<String> getUniverseConnections(String universePathOrCuid)
        throws SlException;

    /**
     * Loads the Database Connection for editing.
     * 
     * @param connectionPath the path of the database connection
     * @return the database connection
     */
    DatabaseConnection loadConnection(String connectionPath)
        throws SlException;

    /**
     * Saves a loaded connection.
     * 
     * @param connection the database connection
     */
    void saveConnection(DatabaseConnection connection)
        throws SlException;

    /**
     * Converts a UNV universe to a UNX universe and returns the conversion status.
     */
    public IStatus convertUniverse(String srcUniversePathOrCuid, String dstUniverseFolderPath, String dstUniverseName,
        ConversionOptions conversionOptions);

    /**
     * Converts a UNV universe to a UNX universe.
     * 
     * @param srcUniversePathOrCuid the path or CUID of the UNV universe to convert
     * @param dstUniverseFolderPath the destination path where to create the new unx universe
     * @param dstUniverseName the name destination of the new unx universe
     * @param overwrite set to TRUE to overwrite an existing universe at the given destination
     * 
     * @deprecated use {@link #convertUniverse(String, String, String, ConversionOptions)}
     */
    @Deprecated
    void convertUniverse(String srcUniversePathOrCuid, String dstUniverseFolderPath, String dstUniverseName,
        boolean overwrite)
        throws SlException;

    /**
     * Converts a UNV universe to a UNX universe.
     * 
     * @param inputUniversePathOrCuid the path or CUID of the UNV universe to convert
     * @param outputUniversePath the destination path where to create the new unx universe
     * @param outputUniverseName the name destination of the new unx universe
     * @param overwrite set to TRUE to overwrite an existing universe at the given destination
     * @param keepServerFullConnectionType whether the full connection type is kept in the UNX connection object
     * @param updateSecurity whether the security is updated
     * 
     * @deprecated use {@link #convertUniverse(String, String, String, ConversionOptions)}
     */
    @Deprecated
    void convertUniverse(String inputUniversePathOrCuid, String outputUniversePath,
        String outputUniverseName, boolean overwrite, boolean keepServerFullConnectionType, boolean updateSecurity)
        throws SlException;

    /**
     * Returns the revision number of the universe.
     */
    int getUniverseRevisionNumber(String universePathOrCuid)
        throws SlException;

    /**
     * Returns the CUID of a resource given either its path or its CUID. A value counts as a path
     * only if it starts with '/' and does not end with '/', unless it is "/" alone.
     */
    String getResourceCuid(String resourcePathOrCuid)
        throws SlException;

    /**
     * Returns the path of a resource given either its path or its CUID, the counterpart of
     * getResourceCuid.
     */
    String getResourcePath(String resourcePathOrCuid)
        throws SlException;

    /**
     * Closes the specified resource.
     */
    void close(SlResource universe)
        throws SlException;

}
