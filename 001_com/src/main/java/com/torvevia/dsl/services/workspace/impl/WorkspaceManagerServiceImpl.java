/*
 * Saves workspaces as zip archives, rebuilds them from such archives, and keeps a list of the
 * workspaces it has opened. Saving writes a manifest entry first. Then, for each query-spec data
 * provider, it writes the provider's DataSourceInfo, Properties, QuerySpec and one entry per
 * answer, plus a binary universe entry when the universe cache option is set, all named under the
 * provider's ID. Loading reads the same entries strictly in that order, checks each name, and
 * builds a fresh provider per DataSourceInfo entry until the archive ends. The answer count and
 * the universe flag stored in Properties tell the loader which entries follow, so the save and
 * load sequences must be changed together.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderFactory;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.mds.repository.metadata.CrossReferenceAnalyzer;
import com.torvevia.mds.repository.metadata.ModelMediator;
import com.torvevia.mds.resource.MDResourceSet;
import com.torvevia.mds.universe.Universe;
import com.torvevia.sdk.core.server.ServerKey;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfoCopier;
import com.sap.sl.datasourceinfo.DataSourceInfoInspector;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.IQuerySpecSerialiser;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Implementation of WorkspaceManagerService.
 */
public class WorkspaceManagerServiceImpl extends AbstractManagedService implements WorkspaceManagerService {

    private static final long serialVersionUID = 1L;

    /**
     * Workspaces handed out by newWorkspace and not yet closed; only the synchronized newWorkspace
     * and closeWorkspace touch it.
     */
    private final List<Workspace> openSpaces = new ArrayList<Workspace>();

    /**
     * Optional scheme stripped before the URI is opened as a file path, e.g. "local:/tmp/ws.zip"
     * becomes "/tmp/ws.zip".
     */
    private static final String LOCAL_WORKSPACE_PREFIX = "local:";

    /**
     * Charset for every XML/XMI entry, used both when encoding bytes on save and when decoding
     * them on load.
     */
    private static final String ENCODING = "UTF-8";

    /**
     * Name of the first archive entry; loadManifestFromArchive rejects any archive whose first
     * entry has another name.
     */
    private static final String MANIFEST_NAME = "META-INF/MANIFEST.MF";

    private static final String MANIFEST_VERSION = "1.0";

    private static final String ZIP_ENTRY_NAME_SEPARATOR = "/";

    /**
     * Second half of a DataSourceInfo entry name; the loader splits names on the separator and
     * requires exactly the form "<id>/DataSourceInfo.xml".
     */
    private static final String DATA_SOURCE_INFO_ENTRY_NAME = "DataSourceInfo.xml";

    /**
     * Per-provider entry names are built by formatting in the provider ID, e.g. ID "dp1" gives
     * "dp1/QuerySpec.xml".
     */
    private static final String QUERY_SPEC_ENTRY_NAME_FORMAT = "%s/QuerySpec.xml";

    /**
     * Properties entry, e.g. "dp1/Properties.xml"; it is written before the query spec and must be
     * read back in that same order.
     */
    private static final String PROPERTIES_ENTRY_NAME_FORMAT = "%s/Properties.xml";

    /**
     * Takes the provider ID and the zero-based answer index as a string, e.g. ID "dp1" with index
     * 2 gives "dp1/AnswerList/Answer_2.xml".
     */
    private static final String ANSWER_ENTRY_NAME_FORMAT = "%s/AnswerList/Answer_%s.xml";

    /**
     * Binary universe entry, present only when the provider's properties hold universeCache=true.
     */
    private static final String UNIVERSE_ENTRY_NAME_FORMAT = "%s/Universe.cache";

    private static final String DATA_PROVIDER_NAME_PROPERTY_KEY = "dataProviderName";

    /**
     * Number of Answer entries that follow the QuerySpec entry; the loader parses it and reads
     * exactly that many.
     */
    private static final String ANSWER_COUNT_PROPERTY_KEY = "answerCount";

    /**
     * Stored as "true" or "false"; tells the loader whether a Universe.cache entry follows the
     * answers.
     */
    private static final String UNIVERSE_CACHE_PROPERTY_KEY = "universeCache";

    /**
     * Closes the given workspace.
     * 
     * @param pWorkspace the workspace to close
     */

    public synchronized void closeWorkspace(Workspace pWorkspace) {
        // Workspaces not in openSpaces are ignored, so closing twice or closing an unregistered
        // workspace does nothing; only WorkspaceImpl instances get close() called.
        if (this.openSpaces.contains(pWorkspace)) {
            this.openSpaces.remove(pWorkspace);
            if (pWorkspace instanceof WorkspaceImpl) {
                ((WorkspaceImpl) pWorkspace).close();
            }
        }
    }

    /**
     * Returns a new workspace.
     * 
     * @return a new workspace
     */

    public synchronized Workspace newWorkspace() {
        // Every new workspace is registered so that closeWorkspace can release it later; the
        // stream loader relies on this to discard a half-filled workspace.
        Workspace aWorkspace = WorkspaceFactory.createWorkspace();
        this.openSpaces.add(aWorkspace);
        return aWorkspace;
    }

    /**
     * Loads a workspace from given URI, loaded in the current session.
     * 
     * @param pWorkspaceURI the URI of the workspace to load
     * @return the new workspace
     */

    public Workspace loadWorkspace(String pWorkspaceURI) {
        Workspace aReturnValue = null;

        String aWorkspaceURI = pWorkspaceURI;
        // Only a leading "local:" is removed; any other URI goes to FileInputStream unchanged, so
        // it must be a file path.
        if (pWorkspaceURI.startsWith(LOCAL_WORKSPACE_PREFIX)) {
            aWorkspaceURI = pWorkspaceURI.substring(LOCAL_WORKSPACE_PREFIX.length());
        }

        FileInputStream aFIS = null;
        try {

            aFIS = new FileInputStream(aWorkspaceURI);
            aReturnValue = this.loadWorkspace(aFIS);

        } catch (Exception e) {

            // Any failure, including a missing file or a WorkspaceException from the stream
            // overload, is wrapped with the caller's original URI (prefix included) as the message
            // argument, then logged and rethrown.
            WorkspaceException anException =
                    new WorkspaceException(Messages.CANNOT_LOAD_WORKSPACE, new String[] { pWorkspaceURI }, e);
            AdminLog.Error(anException);
            throw anException;

        } finally {

            // Reading the archive already closes this stream through the zip stream; closing a
            // FileInputStream again does no harm, and an error here is only traced so it cannot
            // replace the load result or exception.
            if (aFIS != null) {
                try {
                    aFIS.close();
                } catch (IOException anIOException) {
                    DevTrace.Error(anIOException, anIOException);
                }
            }

        }

        return aReturnValue;
    }

    /**
     * Always throws a WorkspaceException; no server-key loading path exists in this class.
     */
    public Workspace loadWorkspace(ServerKey pServerKey) {
        // NOT SUPPORTED
        throw new WorkspaceException(Messages.NOT_SUPPORTED_METHOD_ERROR);
    }

    public void saveWorkspace(Workspace pWorkspace, String pTargetURI) {

        FileOutputStream aFOS = null;
        try {
            aFOS = new FileOutputStream(pTargetURI);
            this.saveWorkspace(pWorkspace, aFOS);
        } catch (FileNotFoundException e) {
            // Only a file that cannot be opened is wrapped here; failures while writing arrive as
            // RuntimeException from the stream overload.
            throw new RuntimeException(e);
        } finally {
            // The file must be closed here because the stream overload finishes the zip but leaves
            // its target open.
            if (aFOS != null) {
                try {
                    aFOS.close();
                } catch (IOException anIOException) {
                    DevTrace.Error(anIOException, anIOException);
                }
            }
        }
    }

    /******************************************************************
	 * Load/Save from InputStream/OutputStream
	 ******************************************************************/

    public Workspace loadWorkspace(InputStream pStream) {
        // Null options mean a saved universe cache entry is skipped rather than used, and the
        // universe is retrieved through the session instead.
        return loadWorkspace(pStream, null);
    }

    /**
     * The workspace is created and registered first and then filled from the archive. On any
     * failure it is closed again, so no half-loaded workspace stays in openSpaces, and the error
     * is logged and rethrown as a WorkspaceException with no URI argument.
     */
    public Workspace loadWorkspace(InputStream pSource, Map<?, ?> pOptions) {

        // get service context objects
        ManagedSession aManagedSession = getServiceContext().getSession();

        //create the workspace to populate
        Workspace aReturnValue = newWorkspace();
        try {

            // Reading the archive ends by closing the zip stream, which also closes pSource.
            loadWorkspaceFromArchive(aManagedSession, aReturnValue, pSource, pOptions);

        } catch (Exception e) {
            WorkspaceException anException =
                    new WorkspaceException(Messages.CANNOT_LOAD_WORKSPACE, null, e);
            AdminLog.Error(anException);
            closeWorkspace(aReturnValue);
            throw anException;
        }
        return aReturnValue;
    }

    public void saveWorkspace(Workspace pWorkspace, OutputStream pTarget) {
        // Null options mean no Universe.cache entries are written and every universeCache property
        // is false.
        saveWorkspace(pWorkspace, pTarget, null);
    }

    /**
     * The session's WorkspaceService supplies the provider list; every checked or runtime failure
     * from archiving is wrapped in a RuntimeException.
     */
    public void saveWorkspace(Workspace pWorkspace, OutputStream pTarget, Map<?, ?> pOptions) {
        // get service context objects
        ManagedSession aManagedSession = getServiceContext().getSession();

        try {
            // get the workspace service
            WorkspaceService aWorkspaceService =
                    aManagedSession.getService(WorkspaceService.class);

            saveWorkspaceToArchive(aWorkspaceService, pWorkspace, pTarget, pOptions);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /******************************************************************
     * Utility methods
     ******************************************************************/

    public static DataSourceInfo loadDataSourceInfoFromArchive(String pSourceURI)
            throws IOException {
        // Reads only the manifest and the first provider's DataSourceInfo entry, and returns null
        // when nothing follows the manifest; the provider ID collected in the builder is
        // discarded.
        DataSourceInfo aReturnValue = null;

        InputStream aIS = null;
        try {

            aIS = new FileInputStream(pSourceURI);
            ZipInputStream aZipInput = new ZipInputStream(aIS);

            //load the manifest
            loadManifestFromArchive(aZipInput);

            //load the dataSourceInfo
            StringBuilder aDPNameBuilder = new StringBuilder();
            aReturnValue = loadDataSourceInfoFromArchive(aZipInput, aDPNameBuilder);
            // Closing the zip stream also closes aIS; the finally block closes it again only on
            // the path where an exception skipped this line.
            aZipInput.close();
        } finally {
            if (aIS != null) {
                try {
                    aIS.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return aReturnValue;
    }

    /*************************************************************************************
     * Save and load operations for a workspace
     *************************************************************************************/

    private static void saveWorkspaceToArchive(WorkspaceService pWorkspaceService, 
            Workspace pWorkspace, OutputStream pOutputStream, Map<?, ?> pOptions)
            throws IllegalArgumentException, IllegalStateException, IOException {

        // Wraps the caller's stream; finish() at the end writes the zip directory without closing
        // pOutputStream.
        ZipOutputStream aZipOutputStream = new ZipOutputStream(pOutputStream);

        saveManifestToArchive(aZipOutputStream);

        List<DataProvider> aDataProviderList = pWorkspaceService.getDataProviders(pWorkspace);

        if (aDataProviderList != null) {

            for (DataProvider aDataProvider : aDataProviderList) {

                // Only QuerySpecDataProvider instances are written; any other kind is traced and
                // left out, so it is absent after reloading.
                if (aDataProvider instanceof QuerySpecDataProvider) {

                    // DataSourceInfo must come first because the loader treats it as the start of
                    // each provider's block of entries.
                    saveDataSourceInfoToArchive(aDataProvider, aZipOutputStream);

                    saveDataProviderToArchive((QuerySpecDataProvider) aDataProvider,
                            aZipOutputStream, pOptions);

                } else {
                    // FIXME Another type of DataProvider : Not supported yet. 
                    DevTrace.Error("DataProvider " + aDataProvider.getClass()
                            + " not supported");
                }

            }
        }
        aZipOutputStream.finish();
    }

    private static void loadWorkspaceFromArchive(ManagedSession pManagedSession, 
            Workspace pWorkspace, InputStream pInputStream, Map<?, ?> pOptions)
            throws IOException {

        //initial
        DataSourceInfo aDataSourceInfo = null;

        ZipInputStream aZipInputStream = new ZipInputStream(pInputStream);

        // Load the Manifest
        loadManifestFromArchive(aZipInputStream);

        // Load each DataSourceInfo with the corresponding DataProvider
        do {

            // Each pass consumes one provider block, and the loop stops when
            // loadDataSourceInfoFromArchive reaches the end of the archive and returns null.
            StringBuilder aDPIBuilder = new StringBuilder();
            // The builder receives the ID the provider had in the archive, which is needed to
            // check the names of the provider's remaining entries.
            aDataSourceInfo = loadDataSourceInfoFromArchive(aZipInputStream, aDPIBuilder);

            if (aDataSourceInfo != null) {

                //load each dataProvider specified by the DataSourceInfo
                DataProvider aDataProvider =
                        loadDataProviderFromArchive(pManagedSession, pWorkspace,
                                        aDataSourceInfo, aDPIBuilder.toString(), aZipInputStream, pOptions);

                // Providers are added in archive order, which is the order the saving workspace
                // reported them.
                if (aDataProvider != null) {
                    // add it to the workspace
                    ((WorkspaceImpl)pWorkspace).addDataProvider(aDataProvider);
                }
            }

        } while (aDataSourceInfo != null);

        // Also closes pInputStream.
        aZipInputStream.close();

    }

    /*************************************************************************************
     * Save and load operations for the manifest
     *************************************************************************************/

    private static void saveManifestToArchive(ZipOutputStream pZipOutputStream)
            throws IOException {

        // create manifest
        Manifest aManifest = new Manifest();
        // Only Manifest-Version is set; the loader checks the entry's name and parses it but never
        // looks at its attributes.
        Attributes aMainAttributes = aManifest.getMainAttributes();
        aMainAttributes.put(Attributes.Name.MANIFEST_VERSION, MANIFEST_VERSION);

        // save
        ZipEntry aNextEntry = new ZipEntry(MANIFEST_NAME);
        pZipOutputStream.putNextEntry(aNextEntry);
        aManifest.write(pZipOutputStream);
        pZipOutputStream.closeEntry();
    }

    private static void loadManifestFromArchive(ZipInputStream pZipInputStream) throws IOException {

        // find manifest
        ZipEntry aNextEntry = pZipInputStream.getNextEntry();
        // The manifest must be the very first entry; an empty archive or a different first name
        // fails here.
        checkEntry(aNextEntry, MANIFEST_NAME);

        // read manifest
        Manifest aManifest = new Manifest();
        // The parsed manifest is discarded, so reading it only moves the stream past the entry.
        aManifest.read(pZipInputStream);
        pZipInputStream.closeEntry();

    }

    /*************************************************************************************
     * Save and load operations for a DataSourceInfo
     *************************************************************************************/

    private static void saveDataSourceInfoToArchive(DataProvider pDataProvider,
            ZipOutputStream pZipOutputStream) throws IOException {

        // extract the data source info
        DataSourceHeader aDataSourceHeader = pDataProvider.getDataSourceHeader();
        DataSourceInfo aDataSourceInfo = aDataSourceHeader.getDataSourceInfo();

        // serialize to xmi
        String aXMI = serialize(aDataSourceInfo);

        // get bytes
        byte[] aBytes = aXMI.getBytes(ENCODING);

        // save
        ZipEntry aNextEntry = new ZipEntry(pDataProvider.getID()
                + ZIP_ENTRY_NAME_SEPARATOR + DATA_SOURCE_INFO_ENTRY_NAME);
        // The entry name has the form "<id>/DataSourceInfo.xml", e.g. "dp1/DataSourceInfo.xml".
        pZipOutputStream.putNextEntry(aNextEntry);
        pZipOutputStream.write(aBytes);
        pZipOutputStream.closeEntry();

    }

    private static final DataSourceInfo loadDataSourceInfoFromArchive(ZipInputStream pZipInputStream,
            StringBuilder pDPNameBuilder) throws IOException {

        DataSourceInfo aReturnValue;

        ZipEntry aNextEntry = pZipInputStream.getNextEntry();
        // A null entry is the only normal end of the archive and signals that no more providers
        // follow.
        if (aNextEntry == null) { // end of file

            aReturnValue = null;

        } else { // find dataSourceInfo

            String anEntryName = aNextEntry.getName();
            // For "dp1/DataSourceInfo.xml" the split gives ["dp1", "DataSourceInfo.xml"]. An ID
            // that contains "/" produces more parts and is rejected, as is any entry that is not a
            // DataSourceInfo.
            String[] aSplit = anEntryName.split(ZIP_ENTRY_NAME_SEPARATOR);
            if ((aSplit.length != 2) || (!aSplit[1].equals(DATA_SOURCE_INFO_ENTRY_NAME))) {
                throw new RuntimeException("DataSourceInfo entry expected; found "
                        + anEntryName);
            }

            // read the dataSourceInfo
            byte[] aBytes = getZipEntryByteArray(pZipInputStream);
            pZipInputStream.closeEntry();

            // set return value
            String anXMI = new String(aBytes, ENCODING);
            // After deserializing, the archive ID is appended to the caller's builder, which acts
            // as a second return value and stays empty at the end of the archive.
            aReturnValue = deserialize(anXMI);

            // output the data provider name
            pDPNameBuilder.append(aSplit[0]);

        }

        return aReturnValue;
    }

    /*************************************************************************************
     * Save and load operations for a DataProvider
     *************************************************************************************/

    private static void saveDataProviderToArchive(QuerySpecDataProvider pDataProvider,
            ZipOutputStream pZipOutputStream, Map<?, ?> pOptions) throws IOException {

        // qsdp properties
        savePropertiesToArchive(pDataProvider, pZipOutputStream, pOptions);

        // qsdp query spec
        saveQuerySpecToArchive(pDataProvider, pZipOutputStream);

        // qsdp answer list
        saveAnswerListToArchive(pDataProvider, pZipOutputStream);

        // universe
        if (pDataProvider instanceof AbstractDataProviderWithUniverse) {
            // The universe entry comes last and is written only when isUniverseCacheSaved agrees,
            // which matches the universeCache flag already stored in Properties.
            AbstractDataProviderWithUniverse aDPWU =
                    (AbstractDataProviderWithUniverse) pDataProvider;
            saveUniverseToArchive(aDPWU, pZipOutputStream, pOptions);
        }

    }

    /**
     * Reads the provider's entries in save order: Properties, QuerySpec, answers, then optionally
     * the universe. It then builds a new provider through DataProviderFactory under an ID freshly
     * generated by the workspace, so the archive ID only names entries. Providers whose
     * DataSourceInfo implies a universe get the cached one or, for a UniverseDataSourceInfo, one
     * retrieved through the session.
     */
    private static DataProvider loadDataProviderFromArchive(ManagedSession pManagedSession, 
            Workspace pWorkspace, DataSourceInfo pDataSourceInfo,
            String pDataProviderIdentifier, ZipInputStream pZipInputStream,
            Map<?, ?> pOptions) throws IOException {
        
        //DataProvider to return
        DataProvider aDataProvider;

        // Properties
        Properties aProperties = loadPropertiesFromArchive(pDataProviderIdentifier, pZipInputStream);

        // QuerySpec
        QuerySpec aLoadedQuerySpec = loadQuerySpecFromArchive(pDataProviderIdentifier, pZipInputStream);

        // AnswerList
        List<Answer> aLoadedAnswerList = loadAnswerListFromArchive(pDataProviderIdentifier, pZipInputStream, aProperties);
        

        //get the new DataProvider identifier
        String aDPI = ((WorkspaceImpl)pWorkspace).generateDataProviderIdentifier();

        // universe : check DataSourceInfo
        if (isDataProviderWithUniverse(pDataSourceInfo)) {
            
            // universe : try saved data if any
            Universe aUniverse = loadUniverseFromArchive(pDataProviderIdentifier, pZipInputStream, pOptions, aProperties);
            
            //if the DataSourceInfo is an 'UniverseDataSourceInfo', retrieve the Universe
            if ((pDataSourceInfo instanceof UniverseDataSourceInfo) && (aUniverse == null)) {
                // Fallback when no cached universe was loaded, either because none was saved or
                // because LOAD_OPTION_UNIVERSE_CACHE was off; if retrieval fails, the whole
                // workspace load is aborted.
                aUniverse = DataProviderFactory.retrieveUniverse(pManagedSession, (UniverseDataSourceInfo)pDataSourceInfo);
                if (aUniverse == null) {
                    throw new RuntimeException("Attempt to load a DataProvider from an archive with a UniverseDataSourceInfo; impossible to retrieve the Universe");
                }
            }

            // Both factory branches receive the new ID, the loaded query spec and the answer list,
            // and either of the last two may be null.
            aDataProvider =
                         DataProviderFactory.createDataProviderWithUniverse(pManagedSession, aUniverse, pDataSourceInfo, aDPI,
                        aLoadedQuerySpec, aLoadedAnswerList);
        } else {
            //query spec data provider use case
            aDataProvider =
                    DataProviderFactory.createQuerySpecDataProvider(pManagedSession, pDataSourceInfo, aDPI, aLoadedQuerySpec, aLoadedAnswerList);
        }
        
        // other properties
        String aDataProviderName = aProperties.getProperty(DATA_PROVIDER_NAME_PROPERTY_KEY);
        // The name is restored only if it was saved, because a null name is left out of
        // Properties.
        if (aDataProviderName != null) {
            ((QuerySpecDataProvider)aDataProvider).setName(aDataProviderName);
        }
        
        return aDataProvider;
    }

    /*************************************************************************************
     * Save and load operations for properties
     *************************************************************************************/

    private static void savePropertiesToArchive(QuerySpecDataProvider pDataProvider,
            ZipOutputStream pZipOutputStream, Map<?, ?> pOptions) throws IOException {

        // get properties data
        List<Answer> aAnswerList = pDataProvider.getAnswerList();

        // create entry
        String anEntryName = String.format(PROPERTIES_ENTRY_NAME_FORMAT, pDataProvider.getID());
        ZipEntry aNextEntry = new ZipEntry(anEntryName);
        pZipOutputStream.putNextEntry(aNextEntry);

        // initialize properties
        Properties aProperties = new Properties();

        // dataProviderName parameter
        String aDataProviderName = pDataProvider.getName();
        // Properties rejects null values, so a null name is simply not stored.
        if (aDataProviderName != null) {
            aProperties.setProperty(DATA_PROVIDER_NAME_PROPERTY_KEY, pDataProvider.getName());
        }

        // answerCount parameter
        int anAnswerCount = (aAnswerList == null ? 0 : aAnswerList.size());
        // A null answer list and an empty one both record 0, and both load back as a null list.
        String anAwnserCountString = Integer.toString(anAnswerCount);
        aProperties.setProperty(ANSWER_COUNT_PROPERTY_KEY, anAwnserCountString);

        //universeCache option
        aProperties.setProperty(UNIVERSE_CACHE_PROPERTY_KEY,
                Boolean.toString(isUniverseCacheSaved(pDataProvider, pOptions)));

        // store in xml
        aProperties.storeToXML(pZipOutputStream, null, ENCODING);
        // storeToXML leaves the target stream open, so the zip entry can still be closed and later
        // entries written.
        pZipOutputStream.closeEntry();
    }

    private static Properties loadPropertiesFromArchive(String pDataProviderName,
            ZipInputStream pZipInputStream) throws IOException {

        //find properties
        ZipEntry aNextEntry = pZipInputStream.getNextEntry();
        // The entry must be exactly "<id>/Properties.xml" and must directly follow the
        // DataSourceInfo entry.
        String anExpectedEntryName = String.format(PROPERTIES_ENTRY_NAME_FORMAT, pDataProviderName);
        checkEntry(aNextEntry, anExpectedEntryName);

        //read properties
        byte[] aBytes = getZipEntryByteArray(pZipInputStream);
        pZipInputStream.closeEntry();

        //load properties
        ByteArrayInputStream aBAIS = new ByteArrayInputStream(aBytes);
        Properties aReturnValue = new Properties();
        // The entry is first copied into a byte array because loadFromXML closes the stream it
        // reads, which would otherwise close the whole archive stream.
        aReturnValue.loadFromXML(aBAIS);

        return aReturnValue;
    }

    /*************************************************************************************
     * Save and load operations for a QuerySpec
     *************************************************************************************/

    private static void saveQuerySpecToArchive(QuerySpecDataProvider pDataProvider,
            ZipOutputStream pZipOutputStream) throws IOException {

        byte[] aBytes;

        // extract query spec
        QuerySpec aQuerySpec = pDataProvider.getQuerySpec();

        // A null query spec still produces an entry, left empty, so the loader's fixed entry order
        // holds; loadQuerySpecFromArchive turns zero bytes back into null.
        if (aQuerySpec == null) {

            aBytes = null;

        } else {

            // generate xml
            String anXML = IQuerySpecSerialiser.Factory.getSerialiser().generateXML(aQuerySpec);

            // get bytes
            aBytes = anXML.getBytes(ENCODING);

        }

        // save (even with null...)
        String anEntryName = String.format(QUERY_SPEC_ENTRY_NAME_FORMAT, pDataProvider.getID());
        ZipEntry aNextEntry = new ZipEntry(anEntryName);
        pZipOutputStream.putNextEntry(aNextEntry);
        if (aBytes != null) {
            pZipOutputStream.write(aBytes);
        }
        pZipOutputStream.closeEntry();
    }

    private static QuerySpec loadQuerySpecFromArchive(String pDataProviderName,
            ZipInputStream pZipInputStream) throws IOException {
        
        QuerySpec aReturnValue;

        //find query spec
        ZipEntry aNextEntry = pZipInputStream.getNextEntry();
        String anExpectedEntryName = String.format(QUERY_SPEC_ENTRY_NAME_FORMAT, pDataProviderName);
        checkEntry(aNextEntry, anExpectedEntryName);

        //read query spec
        byte[] aBytes = getZipEntryByteArray(pZipInputStream);
        pZipInputStream.closeEntry();

        //load query spec
        if (aBytes.length > 0) {
            String anXML = new String(aBytes, ENCODING);
            aReturnValue = IQuerySpecSerialiser.Factory.getSerialiser().loadFromXML(anXML);
        } else {
            aReturnValue = null;
        }

        return aReturnValue;
    }

    /*************************************************************************************
     * Save and load operations for an answer list
     *************************************************************************************/

    private static void saveAnswerListToArchive(QuerySpecDataProvider pDataProvider,
            ZipOutputStream pZipOutputStream) throws IOException {

        // extract answer list
        List<Answer> anAnswerList = pDataProvider.getAnswerList();

        // Entries are numbered by list position from 0, matching the answerCount that
        // savePropertiesToArchive wrote from the same list.
        if (anAnswerList != null) {

            int anAnswerCount = anAnswerList.size();
            for (int i = 0; i < anAnswerCount; i++) {

                Answer aCurrentAnswer = anAnswerList.get(i);
                saveAnswerToArchive(pDataProvider, aCurrentAnswer, i, pZipOutputStream);

            }

        }

    }

    private static void saveAnswerToArchive(QuerySpecDataProvider pQSDP, Answer pAnswer,
            int pIndex, ZipOutputStream pZipOutputStream) throws IOException {

        // serialize the answer
        String anXML = EObjectSerializer.toXMI(pAnswer, false);

        // get bytes
        byte[] aBytes = anXML.getBytes(ENCODING);

        // save answer
        String anEntryName =
                String.format(ANSWER_ENTRY_NAME_FORMAT, pQSDP.getID(), Integer.toString(pIndex));
        ZipEntry aNextEntry = new ZipEntry(anEntryName);
        pZipOutputStream.putNextEntry(aNextEntry);
        pZipOutputStream.write(aBytes);
        pZipOutputStream.closeEntry();
    }

    private static List<Answer> loadAnswerListFromArchive(String pDataProviderName,
            ZipInputStream pZipInputStream, Properties pProperties) throws IOException {
        
        List<Answer> aReturnValue;

        String anAnswerCountProperty = pProperties.getProperty(ANSWER_COUNT_PROPERTY_KEY);
        // The count must be present and numeric; a missing property makes parseInt throw
        // NumberFormatException, which aborts the load.
        int anAnswerCount = Integer.parseInt(anAnswerCountProperty);

        // Exactly that many answer entries are consumed, even those that load as null, so the
        // stream is left at the next entry; null answers are dropped, which makes the list shorter
        // than the count.
        if (anAnswerCount > 0) {
            aReturnValue = new ArrayList<Answer>();
            for (int i = 0; i < anAnswerCount; i++) {
                Answer aCurrentAnswer =
                        loadAnswerFromArchive(pDataProviderName, i, pZipInputStream);
                if (aCurrentAnswer != null) {
                    aReturnValue.add(aCurrentAnswer);
                }
            }
        } else {
            // Zero answers yields null rather than an empty list.
            aReturnValue = null;
        }

        return aReturnValue;
    }

    private static Answer loadAnswerFromArchive(String pDataProviderName, int pIndex, ZipInputStream pZipInputStream) throws IOException {
        
        Answer aReturnValue;

        //find answer
        ZipEntry aNextEntry = pZipInputStream.getNextEntry();
        String anExpectedEntryName =
                String
                        .format(ANSWER_ENTRY_NAME_FORMAT, pDataProviderName,
                                Integer.toString(pIndex));
        // Answers must appear in index order, so Answer_1 before Answer_0 fails the name check.
        checkEntry(aNextEntry, anExpectedEntryName);

        //read answer
        byte[] aBytes = getZipEntryByteArray(pZipInputStream);
        pZipInputStream.closeEntry();

        //load answer
        if (aBytes.length > 0) {
            // A zero-length entry loads as null, and the caller skips it.
            String anXMI = new String(aBytes, ENCODING);
            aReturnValue = (Answer) EObjectSerializer.fromXMI(anXMI);
        } else {
            aReturnValue = null;
        }

        return aReturnValue;
    }

    /*************************************************************************************
     * Save and load operations for a universe
     *************************************************************************************/

    /**
     * True when the universe of the data provider is saved in the archive: the
     * SAVE_OPTION_UNIVERSE_CACHE option is on and the provider has a universe.
     */
    private static boolean isUniverseCacheSaved(QuerySpecDataProvider pDataProvider, Map<?, ?> pOptions) {
        // If the option is present, its value must be a Boolean, since any other type fails the
        // cast; a missing key or a null map counts as false.
        Boolean anUniverseCacheBoolean =
            (pOptions == null ? Boolean.FALSE : (Boolean) pOptions.get("SAVE_OPTION_UNIVERSE_CACHE"));
        return anUniverseCacheBoolean != null && anUniverseCacheBoolean
                && (pDataProvider instanceof AbstractDataProviderWithUniverse)
                && ((AbstractDataProviderWithUniverse) pDataProvider).getUniverse() != null;
    }

    private static void saveUniverseToArchive(AbstractDataProviderWithUniverse pDataProvider, 
            ZipOutputStream pZipOutputStream, Map<?, ?> pOptions)
            throws IOException {

        // The entry is written exactly when the properties say universeCache=true, so the loader
        // reads it.
        if (isUniverseCacheSaved(pDataProvider, pOptions)) {
            Universe aUniverse = pDataProvider.getUniverse();

            // entry
            String anEntryName = String.format(UNIVERSE_ENTRY_NAME_FORMAT, pDataProvider.getID());
            ZipEntry aNextEntry = new ZipEntry(anEntryName);
            pZipOutputStream.putNextEntry(aNextEntry);

            // save universe
            ModelMediator aModelMediator = new DefaultModelMediator();
            // The top-level objects reachable from the universe, as found by
            // CrossReferenceAnalyzer, are written together in one binary stream, and the loader
            // picks the Universe back out of them.
            List<EObject> aTopLevelObjectList =
                    CrossReferenceAnalyzer.findTopLevelObjects(aUniverse, aModelMediator);
            EObjectSerializer.toBinaryStream(aTopLevelObjectList, pZipOutputStream);

            // close entry
            pZipOutputStream.closeEntry();
        }

    }

    /**
     * Loads the cached universe from the archive, if one was saved and the universe cache
     * load option is set.
     * 
     * @param pDataProviderName the identifier of the data provider in the archive
     * @param pZipInputStream the archive
     * @param pOptions the load options
     * @param pProperties the data provider properties
     * @return the cached universe, or null
     */
    private static Universe loadUniverseFromArchive(String pDataProviderName,
            ZipInputStream pZipInputStream, Map<?, ?> pOptions, Properties pProperties)
            throws IOException {        
        
        Universe aReturnValue = null;

        // check property
        String anUniverseCacheString = pProperties.getProperty(UNIVERSE_CACHE_PROPERTY_KEY);
        // Boolean.valueOf is true only for "true", ignoring case; a missing property means no
        // universe entry is expected.
        if (Boolean.valueOf(anUniverseCacheString)) {

            // find universe
            ZipEntry aNextEntry = pZipInputStream.getNextEntry();
            String anExpectedEntryName = String.format(UNIVERSE_ENTRY_NAME_FORMAT, pDataProviderName);
            // The entry is located and name-checked whenever the flag is set, even when the caller
            // does not want the cache, so the stream stays in step with the archive.
            checkEntry(aNextEntry, anExpectedEntryName);

            //test load option
            Boolean anUniverseCacheBoolean = 
                (pOptions == null ? Boolean.FALSE : (Boolean) pOptions.get("LOAD_OPTION_UNIVERSE_CACHE"));
            // Null options or a missing key leave the cache unused, and the caller then falls back
            // to retrieving the universe.
            boolean isUniverseCache = (anUniverseCacheBoolean == null ? false : anUniverseCacheBoolean);
            if (isUniverseCache) {
                ResourceSet aResourceSet = MDResourceSet.create();
                DefaultModelMediator aModelMediator = new DefaultModelMediator();
                aModelMediator.definePackageRegistry(aResourceSet.getPackageRegistry());

                // take the first universe among the deserialized top level objects
                List<EObject> aDeserializedObjectList = EObjectSerializer.fromBinaryStreamToList(pZipInputStream);
                // Only the first Universe among the deserialized objects is returned; if there is
                // none, the result stays null.
                for (EObject aDeserializedUniverse : aDeserializedObjectList) {
                    if (aDeserializedUniverse instanceof Universe) {
                        // ok it's a universe
                        aReturnValue = (Universe) aDeserializedUniverse;
                        break;
                    }
                }

            }
            // closeEntry skips any unread bytes, which covers both a skipped cache and data left
            // after the deserialized objects.
            pZipInputStream.closeEntry();

        }

        return aReturnValue;
    }

    /*************************************************************************************
     * Utility methods
     *************************************************************************************/

    private static byte[] getZipEntryByteArray(ZipInputStream pZipInputStream)
            throws IOException {

        // Collects the rest of the current entry: ZipInputStream.read returns -1 at the end of the
        // entry, not of the archive, so exactly one entry is read. A read of 0 bytes writes
        // nothing and the loop continues.
        ByteArrayOutputStream aBAOS = new ByteArrayOutputStream();

        // copy from zipinput to baos
        byte[] aBuffer = new byte[16 * 1024];
        int aBytesReadCount;
        do {
            aBytesReadCount = pZipInputStream.read(aBuffer);
            if (aBytesReadCount > 0) {
                aBAOS.write(aBuffer, 0, aBytesReadCount);
            }
        } while (aBytesReadCount >= 0);

        // Closing a ByteArrayOutputStream has no effect, and toByteArray still returns the
        // collected bytes.
        aBAOS.close();

        return aBAOS.toByteArray();
    }

    /**
     * The XMI is produced from a copy made by DataSourceInfoCopier rather than from the provider's
     * own instance.
     */
    private static String serialize(DataSourceInfo pDataSourceInfo) throws IOException {

        // copy it
        DataSourceInfo aDataSourceInfoCopy = DataSourceInfoCopier.copy(pDataSourceInfo);

        // save to xmi
        return EObjectSerializer.toXMI(aDataSourceInfoCopy, false);

    }

    private static DataSourceInfo deserialize(String pDataSourceInfoXMI) throws IOException {

        // The result is cast to DataSourceInfo, so an entry holding another object type fails with
        // ClassCastException.
        return (DataSourceInfo) EObjectSerializer.fromXMI(pDataSourceInfoXMI);

    }

    /**
     * A missing entry and a misnamed one both throw a RuntimeException naming the expected entry;
     * the stream loadWorkspace wraps these in WorkspaceException.
     */
    private static void checkEntry(ZipEntry pZipEntry, String pExpectedName) {
        if (pZipEntry == null) {
            throw new RuntimeException(pExpectedName + " entry not found");
        }

        String anEntryName = pZipEntry.getName();
        if (!anEntryName.equals(pExpectedName)) {
            throw new RuntimeException(pExpectedName + " entry expected; found "
                    + anEntryName);
        }
    }

    /**
     * Delegates to DataSourceInfoInspector; the answer decides whether loadDataProviderFromArchive
     * reads a universe entry and builds a universe-backed provider.
     */
    private static boolean isDataProviderWithUniverse(DataSourceInfo pDataSourceInfo) {

        boolean aReturnValue;

        DataSourceInfoInspector anInspector = new DataSourceInfoInspector(pDataSourceInfo);
        aReturnValue = anInspector.isDataProviderWithUniverse();

        return aReturnValue;
    }

}
