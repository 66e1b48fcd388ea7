/*
 * Builds readable captions for data sources by wrapping each relevant piece in square brackets and
 * joining the pieces. Repository items contribute the last segment of their path or their cuid,
 * while OLAP connection specifications contribute server, catalog and cube in that order. The
 * direct OLAP and PQuery variants start from the connection caption and append dot-separated extra
 * items. All methods are static and hold no state, sharing appendCaptionItem and the separator
 * constants.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * This class helps to create caption for different types of DataSourceInfos
 */
public final class DataSourceInfoCaptionBuilder
{

    /**
     * A CMS item uses the last segment of its path, falling back to its cuid only when the path is
     * null or empty. A file system item uses the last segment of its file path. Any other type,
     * null, or an item with nothing usable yields an empty string.
     */
    public static String buildCaption(RepositoryItemInfo repositoryItemInfo)
    {
        StringBuilder builder = new StringBuilder();
        if (repositoryItemInfo instanceof CmsItemInfo)
        {
            CmsItemInfo cmsItemInfo = (CmsItemInfo)repositoryItemInfo;
            String cmsPath = cmsItemInfo.getPath();
            String cuid = cmsItemInfo.getCuid();

            if (cmsPath == null || cmsPath.length() == 0)
            {
                if (cuid != null && cuid.length() != 0)
                {
                    appendCaptionItem(builder, cmsItemInfo.getCuid());
                }
            }
            else
            {
                String connectionName = extractNameFromPath(cmsPath);
                appendCaptionItem(builder, connectionName);
            }

        }
        else if (repositoryItemInfo instanceof FileSystemItemInfo)
        {
            FileSystemItemInfo fileSystemItemInfo = (FileSystemItemInfo)repositoryItemInfo;
            String filePath = fileSystemItemInfo.getFilePath();

            if (filePath != null && filePath.length() != 0)
            {
                String connectionName = extractNameFromPath(filePath);
                appendCaptionItem(builder, connectionName);
            }

        }

        return builder.toString();
    }

    /**
     * Overrides are appended only when non-empty. For example, a spec with server S, catalog C and
     * cube Q plus a cube override X gives "[S][C][Q].[X]".
     */
    public static String buildCaption(DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo)
    {
        ConnectionSpecification connectionSpecification = directOlapAccessDataSourceInfo.getInlineConnection();

        StringBuilder builder = new StringBuilder();
        appendConnectionSpecificationCaption(builder, connectionSpecification);

        // If the user specified values to override catalog or cube name
        String catalogName = directOlapAccessDataSourceInfo.getCatalogNameOverride();
        String cubeName = directOlapAccessDataSourceInfo.getCubeNameOverride();
        if (catalogName != null && catalogName.length() != 0)
        {
            builder.append(DataSourceInfoCaptionBuilder.POINT_SEPARATOR);
            appendCaptionItem(builder, catalogName);
        }

        if (cubeName != null && cubeName.length() != 0)
        {
            builder.append(DataSourceInfoCaptionBuilder.POINT_SEPARATOR);
            appendCaptionItem(builder, cubeName);
        }

        return builder.toString();
    }

    public static String buildCaption(ConnectionSpecification connectionSpecification)
    {
        StringBuilder builder = new StringBuilder();
        appendConnectionSpecificationCaption(builder, connectionSpecification);

        return builder.toString();
    }

    public static String buildCaption(PQuerySpecification pQuerySpecification)
    {
        StringBuilder builder = new StringBuilder();
        ConnectionSpecification connectionSpecification = pQuerySpecification.getConnectionSpecification();
        String navigationState = pQuerySpecification.getNavigationState();
        // Keeps at most the first ABBREVIATED_SIZE characters, so "0123456789AB" becomes
        // "0123456789" and a shorter state is kept whole; navigationState must not be null.
        String abbreviatedNavigationState = navigationState.substring(0, Math.min(ABBREVIATED_SIZE, navigationState.length()));
        appendConnectionSpecificationCaption(builder, connectionSpecification);
        builder.append(POINT_SEPARATOR);
        appendCaptionItem(builder, abbreviatedNavigationState);

        return builder.toString();
    }

    /**
     * Null spec values are passed through, and StringBuilder renders them as "[null]".
     */
    private static StringBuilder appendConnectionSpecificationCaption(StringBuilder builder, ConnectionSpecification connectionSpecification)
    {
        String serverName = connectionSpecification.getServer();
        String catalogName = connectionSpecification.getCatalogName();
        String cubeName = connectionSpecification.getCubeName();

        appendCaptionItem(builder, serverName);
        appendCaptionItem(builder, catalogName);
        appendCaptionItem(builder, cubeName);

        return builder;
    }

    private static String extractNameFromPath(String path)
    {
        String pathCopy = new String(path);
        // Backslashes are turned into forward slashes first so that mixed paths split the same
        // way; for example "a\\b/c.unx" becomes "a/b/c.unx" and yields "c.unx". With no separator,
        // lastIndexOf gives -1, so the whole path is returned, and a trailing separator gives an
        // empty name.
        pathCopy = pathCopy.replace(PATH_REVERSE_SEPARATOR, PATH_SEPARATOR);

        int nameStartIndex = pathCopy.lastIndexOf(PATH_SEPARATOR) + 1;
        String name = pathCopy.substring(nameStartIndex);

        return name;
    }

    private static void appendCaptionItem(StringBuilder builder, String connectionItem)
    {
        builder.append(CONNECTION_OPEN_SEPARATOR);

        builder.append(connectionItem);

        builder.append(CONNECTION_CLOSE_SEPARATOR);
    }

    private static final Object POINT_SEPARATOR = ".";

    private static final Object CONNECTION_OPEN_SEPARATOR = "[";

    private static final Object CONNECTION_CLOSE_SEPARATOR = "]";
    
    private static final String PATH_REVERSE_SEPARATOR = "\\";
    private static final String PATH_SEPARATOR = "/";
    /**
     * Upper bound on how many navigation-state characters appear in a PQuery caption.
     */
    private static final int ABBREVIATED_SIZE = 10;

}
