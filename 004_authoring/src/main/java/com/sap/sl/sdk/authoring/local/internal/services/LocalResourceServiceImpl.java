/*
 * Handles local-file work on semantic-layer resources: it loads files into SDK models, saves SDK
 * models back to disk, repairs business layers in place, converts universes, publishes business
 * layers to and retrieves them from local universe files, and builds integrity-check runners.
 * Every service is looked up from the context given to initialize, so initialize must run before
 * any other call. Loading registers the new SDK resource with the resources registry, storing the
 * MDS entity (and, for data foundations, an object registry) in its resource infos. Saving reads
 * the registry's "scheme" info for the resource and hands the work to LocalSaveProcessor. save,
 * load and repairBusinessLayer rethrow runtime exceptions that implement IStatusProvider as
 * SlException.
 */
package com.sap.sl.sdk.authoring.local.internal.services;

import com.torvevia.dsl.commons.resource.ExtensionTypes;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.consumption.PathEncodeDecode;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.integrity.RuleRegistry;
import com.torvevia.mds.publishing.PublishingHelper;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerFactory;
import com.sap.sl.sdk.authoring.businesslayer.ConversionOptions;
import com.sap.sl.sdk.authoring.businesslayer.internal.services.BusinessLayerModelToModel;
import com.sap.sl.sdk.authoring.businesslayer.internal.services.MdsToSdkBusinessLayerConverter;
import com.sap.sl.sdk.authoring.checkintegrity.CheckIntegrityRunner;
import com.sap.sl.sdk.authoring.checkintegrity.internal.CheckIntegrityRunnerImpl;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.connection.internal.services.ConnectionModelToModel;
import com.sap.sl.sdk.authoring.datafoundation.internal.services.DataFoundationModelToModel;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.NotImplementedException;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.sdk.authoring.internal.services.MdsResourceService;
import com.sap.sl.sdk.authoring.internal.services.ResourcesRegistryService;
import com.sap.sl.sdk.authoring.local.LocalResourceService;
import com.sap.sl.sdk.framework.IStatus;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.SlException;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.sl.sdk.framework.spi.StatusWrapper;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tools.commons.status.IStatusProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Platform;

/**
 * Implementation of local resources interface.
 * 
 */
public class LocalResourceServiceImpl implements LocalResourceService, ContextService
{
    /**
     * Set by initialize and used for every service lookup; it is the only state besides the cached
     * rule registry.
     */
    private SlContext context;

    /**
     * Created on first use by getRuleRegistry, then shared by every integrity runner this instance
     * creates.
     */
    private RuleRegistry ruleRegistry;

    @Override
    public void initialize(SlContext context)
    {
        this.context = context;
    }

    @Override
    public void close()
    {
        // nothing to do
    }

    /**
     * Runtime exceptions that also carry a status are turned into SlException; any other runtime
     * exception reaches the caller unchanged.
     */
    @Override
    public IStatus save(SlResource resource, String filePath, boolean overwrite)
    {
        try
        {
            return saveInternal(resource, filePath, overwrite);
        }
        catch (RuntimeException e)
        {
            if (!(e instanceof IStatusProvider))
            {
                throw e;
            }
            throw new SlException((IStatusProvider) e);
        }
    }

    private IStatus saveInternal(SlResource resource, String filePath, boolean overwrite)
    {
        ResourcesRegistryService resourcesRegistry = getRegistry();
        // 1. checks that the resource comes from a local file or is volatile
        Object scheme = resourcesRegistry.getResourceInfo(resource, "scheme", null);
        // Only resources whose registry "scheme" info is "file" or "volatile" may be saved
        // locally; a resource with no scheme recorded (null) is rejected here too.
        if (!"file".equals(scheme) && !"volatile".equals(scheme))
        {
            throw new AuthoringException(AuthoringError.UNEXPECTED_RESOURCE_ORIGIN, null, SdkHelper
                    .getFormattedResourceIdentifier(resource), "file | volatile", scheme);
        }

        // 2. Create save processor.
        resourcesRegistry.clearDiagnostic(resource);
        // The diagnostic is cleared first so it holds only this save's messages; the processor
        // logs into this same object, which is read again below.
        SlDiagnostic diagnostic = resourcesRegistry.getDiagnostic(resource);
        // The given path is turned into an absolute file before the processor checks it, so its
        // parent folder can be resolved.
        File resourcePath = SdkHelper.getAbsolutePathFile(filePath);
        LocalSaveProcessor saver = new LocalSaveProcessor(this.context, diagnostic, resource, resourcePath, overwrite);
        // 3. run the save processor to save resource
        saver.run();

        // 4. if the save execution contains serious errors, throw an exception built from the diagnostic
        if (diagnostic.containsSeriousError())
        {
            // Serious errors abort with an exception built from the diagnostic and a
            // SAVE_RESOURCE_FAILED message naming the target file; warnings alone fall through to
            // the returned status.
            String message = AuthoringError.SAVE_RESOURCE_FAILED.createStatus(null, resourcePath).getMessage();
            throw diagnostic.createException(message);
        }
        // 5. There isn't fatal errors, so continue and return status.
        return new StatusWrapper(diagnostic.buildStatus(""));
    }

    @Override
    public SlResource load(String resourcePath) throws SlException
    {
        try
        {
            // checkIsFile validates the path before loading, and failures get the same exception
            // rewrapping as in save.
            return loadInternal(SdkHelper.checkIsFile(resourcePath));
        }
        catch (RuntimeException e)
        {
            if (!(e instanceof IStatusProvider))
            {
                throw e;
            }
            throw new SlException((IStatusProvider) e);
        }
    }

    /**
     * Repairs a business layer file in place: it loads the MDS entity directly, lets the converter
     * repair it, then writes it back to the same file; no SDK resource is created or registered.
     */
    @Override
    public void repairBusinessLayer(String businessLayerPath) throws SlException
    {
        try
        {
            File businessLayerFile = new File(businessLayerPath);
            MdsResourceService mdsResourceService = context.getService(MdsResourceService.class);
            Entity entity = mdsResourceService.load(businessLayerFile);
            // Any entity other than a Universe is rejected, as is an OLAP universe below.
            if (!(entity instanceof Universe))
            {
                // Not a BusinessLayer
                throw new AuthoringException(AuthoringError.INVALID_BUSINESS_LAYER_PATH, null, businessLayerPath);
            }
            Universe universe = (Universe) entity;
            if (UniverseHelper.isOlapUniverse(universe))
            {
                // OLAP Businesslayer cannot be repaired yet
                throw new NotImplementedException(
                        "Opening \u00e0 multidimensional business layer is not yet supported in this release.");
            }

            MdsToSdkBusinessLayerConverter converter = new MdsToSdkBusinessLayerConverter(context, universe);
            converter.repair();
            // Saves the same entity instance the converter repaired, overwriting the source file.
            mdsResourceService.save(businessLayerFile, entity);
        }
        catch (RuntimeException e)
        {
            if (!(e instanceof IStatusProvider))
            {
                throw e;
            }
            throw new SlException((IStatusProvider) e);
        }
    }

    /**
     * Picks a converter by the loaded MDS entity's class; stored-procedure data foundations, OLAP
     * business layers and stored-procedure business layers are rejected before conversion.
     */
    private SlResource loadInternal(File resourcePathFile)
    {
        MdsResourceService mdsResourceService = context.getService(MdsResourceService.class);
        Entity entity = mdsResourceService.load(resourcePathFile);
        SlResource resource;
        Map<String, Object> objectRegistry = null; // Objects Registry is created only for DataFoundations.
        if (entity instanceof SecuredConnectionProxy)
        {
            // Treat Connection as SecuredConnectionProxy because Connection is its superclass
            // Be careful when editing!
            SecuredConnectionProxy mdsConnection = (SecuredConnectionProxy) entity;
            resource = getConnectionModelToModel().createSdkModel(mdsConnection);
        }
        else if (entity instanceof Connection)
        {
            Connection mdsConnection = (Connection) entity;
            resource = createSdkConnection(mdsConnection);
        }
        else if (entity instanceof DataFoundation)
        {
            DataFoundation dataFoundation = (DataFoundation) entity;
            if (RelationalUniverseHelper.isStoredProc(dataFoundation))
            {
                // Stored Procedure are not Supported
                throw new NotImplementedException(
                        "Opening a data foundation with stored procedures is not yet supported in this release.");
            }
            // A new object registry is made for each data-foundation load, filled during
            // conversion, and kept in the resource infos below under
            // "model.to.model.objects.registry".
            objectRegistry = new HashMap<String, Object>();
            resource = createSdkDataFoundation(dataFoundation, objectRegistry);
        }
        else if (entity instanceof Universe)
        {
            Universe universe = (Universe) entity;
            if (UniverseHelper.isOlapUniverse(universe))
            {
                // OLAP Businesslayer cannot be loaded yet
                throw new NotImplementedException(
                        "Opening an Olap business layer is not yet supported in this release.");
            }
            if (RelationalUniverseHelper.isStoredProc(universe))
            {
                // Stored Procedure are not Supported
                throw new NotImplementedException(
                        "Opening a business layer whose data foundation contains stored procedures is not yet supported in this release.");
            }
            resource = createSdkBusinessLayer(universe);
        }
        else
        {
            // An entity of any other type fails with the file path as the message.
            throw new IllegalStateException(resourcePathFile.getPath());
        }

        ResourcesRegistryService resourcesRegistry = getRegistry();
        // Save model to current resource descriptor.
        resourcesRegistry.registerLocalResourceDescriptor(resourcePathFile, resource);
        resourcesRegistry.getResourceInfos(resource).put("businessobjects.mds", entity);
        if (objectRegistry != null)
        {
            resourcesRegistry.getResourceInfos(resource).put("model.to.model.objects.registry",
                    objectRegistry);
        }
        return resource;
    }

    /**
     * Business layers and data foundations get their converters from the context; connections go
     * through getConnectionModelToModel.
     */
    private BusinessLayer createSdkBusinessLayer(Universe universe)
    {
        BusinessLayerModelToModel businessLayerModelToModel = context
                .getService(BusinessLayerModelToModel.class);
        return businessLayerModelToModel.createSdkModel(universe);
    }

    private com.sap.sl.sdk.authoring.connection.Connection createSdkConnection(
            com.torvevia.mds.connection.Connection mdsConnection)
    {
        return getConnectionModelToModel()
                .createSdkModel(mdsConnection);
    }

    private com.sap.sl.sdk.authoring.datafoundation.DataFoundation createSdkDataFoundation(
            com.torvevia.mds.datafoundation.DataFoundation dataFoundation,
            Map<String, Object> objectRegistry)
    {
        DataFoundationModelToModel dataFoundationModelToModel = context
                .getService(DataFoundationModelToModel.class);
        return dataFoundationModelToModel
                .createSdkModel(dataFoundation, objectRegistry);
    }

    /**
     * Only unregisters the resource; no file is read or written.
     */
    @Override
    public void close(SlResource resource)
    {
        // Remove the resource from the registry
        ResourcesRegistryService resourceRegistry = getRegistry();
        resourceRegistry.removeResource(resource);
    }

    /**
     * Looked up from the context on each call rather than cached.
     */
    private ConnectionModelToModel getConnectionModelToModel()
    {
        return context.getService(ConnectionModelToModel.class);
    }

    private ResourcesRegistryService getRegistry()
    {
        return context.getService(ResourcesRegistryService.class);
    }

    /**
     * Builds default options from the factory, sets only the prompt flag, and delegates; the
     * returned status is dropped, so only exceptions reach the caller of this overload.
     */
    @Override
    public void convertUniverse(String sourceUnvFilePath, String destinationFolder, String newResourceName,
            boolean isPromptConverted) throws SlException
    {
        BusinessLayerFactory businessLayerFactory = context
                .getService(BusinessLayerFactory.class);
        ConversionOptions options = businessLayerFactory.createConversionOptions();
        options.setPromptConverted(isPromptConverted);
        convertUniverse(sourceUnvFilePath, destinationFolder, newResourceName, options);
    }

    @Override
    public com.sap.sl.sdk.framework.IStatus convertUniverse(String sourceUnvFilePath, String destinationFolder,
            String newResourceName, ConversionOptions options)
    {
        // A new diagnostic per conversion; the converter logs into it and it becomes the returned
        // status.
        SlDiagnostic diagnostic = new SlDiagnostic();
        File sourceUnvFile = SdkHelper.checkIsFile(sourceUnvFilePath);
        File destinationFolderFile = SdkHelper.checkIsDirectory(destinationFolder);
        if (newResourceName != null)
        {
            int length = newResourceName.length();
            // A null name is allowed and passed on; a non-null name must be non-empty with no
            // leading or trailing whitespace, so "Sales" passes while " Sales" (length 6, trimmed
            // length 5) is rejected.
            if (length == 0 || newResourceName.trim().length() != length)
            {
                throw new IllegalArgumentException(newResourceName);
            }
        }

        LocalUniverseConverter converter = new LocalUniverseConverter(this.context);
        converter.convert(sourceUnvFile, destinationFolderFile, newResourceName, options, diagnostic);

        return new StatusWrapper(diagnostic.buildStatus(""));
    }

    @Override
    public String publish(String businessLayerPath, String destinationFolderPath, boolean overwrite)
    {
        File businessLayerFile = SdkHelper.checkIsFile(businessLayerPath);
        File destinationFolder = SdkHelper.checkIsDirectory(destinationFolderPath);
        String extensionFile = SdkHelper.getExtension(businessLayerPath, false);
        // Only a file with the blx extension can be published; the extension is taken from the
        // path string.
        if (!extensionFile.equals("blx"))
        {
            throw new AuthoringException(AuthoringError.NOT_SUPPORTED_EXTENSION_TYPE, null, extensionFile,
                    businessLayerFile);
        }

        MdsResourceService mdsResourceService = context.getService(MdsResourceService.class);
        // The cast relies on a blx file loading as a Universe.
        Universe mdsUniverse = (Universe) mdsResourceService.load(businessLayerFile);
        // Rejects universes that cannot be published locally before anything is written.
        checkUniverse(mdsUniverse);

        String extension = ExtensionTypes.getDottedExtension("unx");
        // The output file is named from the universe's business name plus the dotted unx
        // extension; this file is used only for the overwrite check.
        File destFile = new File(destinationFolder, mdsUniverse.getBusinessName() + extension);
        if (!overwrite && destFile.exists())
        {
            throw new AuthoringException(AuthoringError.FILE_ALREADY_EXISTS, null, destFile);
        }
        RepositoryFile universeFile;
        File universePath;
        try
        {
            String encodedPath = PathEncodeDecode.encodePath(destinationFolder.getPath());
            // Failures here, including a malformed URI built from the returned location, are
            // reported as PUBLISH_ERROR with the cause attached.
            universeFile = PublishingHelper.publishUniverseToLocalFile(mdsUniverse, encodedPath);
            // the file system repository gives the file URI encoded
            universePath = new File(java.net.URI.create(PathEncodeDecode.decodePath(universeFile.getURI())));
        }
        catch (Exception e)
        {
            // publication failed
            throw new AuthoringException(AuthoringError.PUBLISH_ERROR, e, businessLayerFile);
        }
        // Returns the path reported by the repository, not the destination file built above.
        return universePath.getPath();
    }

    /**
     * A SQL binding set fails if its data foundation is data-federated or its connection is a
     * secured connection proxy; an OLAP binding set fails only on a secured proxy connection; any
     * other binding set class is an error.
     */
    private void checkUniverse(Universe mdsUniverse)
    {
        BindingSet bindingSet = UniverseHelper.getBindingSet(mdsUniverse);
        if (bindingSet instanceof SQLBindingSet)
        {
            SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
            DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
            if (dataFoundation.isDataFederator())
            {
                throw new AuthoringException(AuthoringError.INVALID_MSU_FOR_LOCAL_PUBLISHING, null,
                        mdsUniverse.getBusinessName());
            }
            Connection connection = dataFoundation.getDataSource().getConnection();
            if (connection instanceof SecuredConnectionProxy)
            {
                throw new AuthoringException(AuthoringError.INVALID_CONNECTION_FOR_LOCAL_PUBLISHING, null,
                        mdsUniverse.getBusinessName(), connection.getBusinessName());
            }
        }
        else if (bindingSet instanceof OLAPBindingSet)
        {
            OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
            Connection connection = olapBindingSet.getDataSource().getConnection();
            if (connection instanceof SecuredConnectionProxy)
            {
                throw new AuthoringException(AuthoringError.INVALID_CONNECTION_FOR_LOCAL_PUBLISHING, null,
                        mdsUniverse.getBusinessName(), connection.getBusinessName());
            }
        }
        else
        {
            throw SdkHelper.createInvalidClassException(bindingSet);
        }
    }

    /**
     * Unpacks a unx file into a temporary folder, copies the unpacked files into a new subfolder
     * of the destination, and returns the absolute path of the copied blx file.
     */
    @Override
    public String retrieve(String universePath, String destinationFolderPath)
    {
        File universePathFile = SdkHelper.checkIsFile(universePath);
        File destinationFolder = SdkHelper.checkIsDirectory(destinationFolderPath);
        // Unlike publish, the extension here is taken from the file name only.
        String extensionFile = SdkHelper.getExtension(universePathFile.getName(), false);
        if (!extensionFile.equals("unx"))
        {
            throw new AuthoringException(AuthoringError.NOT_SUPPORTED_EXTENSION_TYPE, null, extensionFile,
                    universePathFile);
        }

        File folderTMP = SdkHelper.createTempDir();
        List<File> unzippedFiles;
        try
        {
            unzippedFiles = PublishingHelper.extractLocalPublishedResource(universePathFile, folderTMP);
        }
        catch (Exception e)
        {
            // retrieve failed
            throw new AuthoringException(AuthoringError.RETRIEVE_ERROR, e, universePathFile);
        }
        // An extraction that yields no files counts as a failed retrieve.
        if (SdkHelper.isCollectionEmpty(unzippedFiles))
        {
            throw new AuthoringException(AuthoringError.RETRIEVE_ERROR, null, universePathFile);
        }

        // Files go into a subfolder named by createRetreiveFolderName, not directly into the
        // destination folder.
        File uniqueFolder = new File(destinationFolder, SdkHelper.createRetreiveFolderName());
        uniqueFolder.mkdirs();
        File blxFile = copyResourcesToFolderPath(unzippedFiles, uniqueFolder, folderTMP, universePathFile);
        return blxFile.getAbsolutePath();
    }

    /**
     * The entity is loaded fresh from the file rather than taken from a registered resource, and
     * the runner gets the shared rule registry.
     */
    @Override
    public CheckIntegrityRunner createCheckIntegrityRunner(String resourcePath)
    {
        File resourcePathFile = SdkHelper.checkIsFile(resourcePath);
        MdsResourceService mdsResourceService = context.getService(MdsResourceService.class);
        Entity entity = mdsResourceService.load(resourcePathFile);
        return new CheckIntegrityRunnerImpl(context, getRuleRegistry(), entity);
    }

    /**
     * Copies every unpacked file by name into the destination and remembers the one ending in the
     * dotted blx extension; if several match, the last one wins.
     */
    private File copyResourcesToFolderPath(List<File> unzippedFiles, File destinationFolder, File folderTMP,
            File universePath)
    {
        File blPath = null;
        String expectedBLExtension = ExtensionTypes.getDottedExtension("blx");
        try
        {
            for (File file : unzippedFiles)
            {
                String resourceName = file.getName();
                File dest = new File(destinationFolder, resourceName);
                if (resourceName.endsWith(expectedBLExtension))
                {
                    blPath = dest;
                }
                try
                {
                    SdkHelper.copy(file, dest);
                }
                catch (IOException e)
                {
                    // Copy failures are wrapped unchecked, which still runs the finally block.
                    throw new NestedException(e);
                }
            }
        }
        finally
        {
            // The temporary folder is deleted whether the copies succeed or fail.
            SdkHelper.recurciveDelete(folderTMP);
        }
        if (blPath == null)
        {
            // Raised only after all files are copied, when none of them was a business layer.
            throw new AuthoringException(AuthoringError.RETRIEVE_ERROR, null, universePath);
        }
        return blPath;
    }

    /**
     * Inside a running platform the shared instance is used; otherwise a new instance is made by
     * reflection, and any reflective failure is wrapped in NestedException.
     */
    private RuleRegistry getRuleRegistry()
    {
        if (ruleRegistry == null)
        {
            if (Platform.isRunning())
            {
                ruleRegistry = RuleRegistry.getInstance();
            }
            else
            {
                // Outside a running platform, the Eclipse rule registry is instantiated by name
                try
                {
                    Class<?> type = Class.forName("com.torvevia.mds.integrity.internal.EclipseRuleRegistry");
                    ruleRegistry = (RuleRegistry) type.newInstance();
                }
                catch (Exception e)
                {
                    throw new NestedException(e);
                }
            }
        }
        return ruleRegistry;
    }
}
