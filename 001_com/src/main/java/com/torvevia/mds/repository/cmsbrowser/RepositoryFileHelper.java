/*
 * Builds a PQueryFile for a single CMS info object and copies two values read from the object's
 * property tree onto the file the factory creates. buildPQueryRepositoryFile drives the work: it
 * pulls the connection CUID and the query view through the two private readers, then resolves the
 * file type from the object's plugin kind. It returns null when there is not exactly one object or
 * no type can be resolved. Both readers fall back to an empty string, so a created file always
 * gets non-null values.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.bo.repo_proxy.Query;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.repository.PQueryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.util.Iterator;
import java.util.Set;

public class RepositoryFileHelper
{

    private static final GenericLogger LOGGER = LoggingHelper.getLogger(RepositoryFileHelper.class);

    private static final String QUERY_VIEW_TYPE = "QueryView";

    /**
     * Only a collection of exactly one object is handled; any other size, including empty, returns
     * null. When the properties are null the file is still created, with both values left as empty
     * strings.
     */
    public static PQueryFile buildPQueryRepositoryFile(RepositoryImpl repository, IInfoObjects infoObjects) throws SDKException
    {
        String connectionCUID = "";
        String queryView = "";
        if (infoObjects.size() == 1)
        {
            IProperties properties = ((IInfoObject) infoObjects.get(0)).properties();
            if (properties != null)
            {
                connectionCUID = getConnectionCUID(properties);
                queryView = getQueryView(properties);
            }
            RepositoryFileType repositoryFileType = com.torvevia.mds.repository.cmsbrowser.StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject) infoObjects
                    .get(0));
            if (repositoryFileType != null)
            {
                // The cast assumes the factory returns a PQueryFileImpl for the resolved type; any
                // other implementation would raise ClassCastException here.
                PQueryFileImpl file = (PQueryFileImpl) RepositoryFileFactory
                        .create(repository, infoObjects, repositoryFileType);
                file.setConnectionCUID(connectionCUID);
                file.setQueryView(queryView);
                return file;

            }
        }

        return null;
    }

    /**
     * Walks SI_CONNECTION, a nested property bag, down to its SI_VALUE and returns that value as
     * text. A missing property, bag or value at any level yields an empty string.
     */
    private static String getConnectionCUID(IProperties properties)
    {
        IProperty connectionProperty = properties.getProperty("SI_CONNECTION");
        if (connectionProperty != null)
        {
            SDKPropertyBag propertyBag = (SDKPropertyBag) connectionProperty.getValue();
            if (propertyBag != null)
            {
                IProperty siValueProperty = propertyBag.getProperty("SI_VALUE");
                if (siValueProperty != null)
                {
                    Object value = siValueProperty.getValue();
                    if (value != null)
                    {
                        return value.toString();
                    }

                }
            }
        }
        return "";
    }

    /**
     * Scans the entries under SI_QUERIES and returns the SI_VALUE of the first one whose SI_TYPE
     * is exactly QueryView. Iteration follows the key set, so when several entries match, which
     * one is returned depends on that order.
     */
    private static String getQueryView(IProperties pQueryProperties)
    {
        IProperties queriesProperties = pQueryProperties
                .getProperties("SI_QUERIES");
        if (queriesProperties != null)
        {
            Iterator keyIterator;
            Set parameterKeys = queriesProperties.keySet();
            keyIterator = parameterKeys.iterator();
            while (keyIterator.hasNext())
            {
                IProperty property = (IProperty) queriesProperties.get(keyIterator.next());
                IProperties properties = (IProperties) property.getValue();
                // A failure while reading one entry's strings is caught, so the scan moves on to
                // the next entry instead of aborting.
                try
                {

                    String queryType = Query.getStringValue(properties, "SI_TYPE");    
                     if (!queryType.equals(QUERY_VIEW_TYPE))
                     {
                              continue;
                     }
                     else
                     {
                              return Query.getStringValue(properties, "SI_VALUE");
                     }
                 }
                 catch(Exception e)
                 {
                	 if (LOGGER.isDebug())
                     {
                         LOGGER.logError(//$NON-NLS-1$
                                 "RepositoryFileHelper.getQueryView() : property does not exist");
                     }
                 }
            }
        }

        // Reached when SI_QUERIES is absent or no entry matches.
        return "";
    }
}
