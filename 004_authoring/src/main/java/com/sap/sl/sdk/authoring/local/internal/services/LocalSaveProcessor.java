/*
 * Turns one SDK resource into its MDS model and writes it to a local file, logging problems into a
 * diagnostic it shares with its caller. run keeps a fixed order: pick the MDS content type from
 * the resource's class, check the target path against that type's extension, build the MDS model
 * through the matching model-to-model service, and only when the diagnostic holds no serious error
 * save the file and update the local resource descriptor. The type must be set before the path
 * check because the extension test reads it. Errors found in the type or path checks are thrown at
 * once rather than logged.
 */
package com.sap.sl.sdk.authoring.local.internal.services;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.internal.services.BusinessLayerModelToModel;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.connection.Connection;
import com.sap.sl.sdk.authoring.connection.ConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.DatabaseConnection;
import com.sap.sl.sdk.authoring.connection.OlapConnection;
import com.sap.sl.sdk.authoring.connection.OlapConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.RelationalConnection;
import com.sap.sl.sdk.authoring.connection.RelationalConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.internal.services.ConnectionModelToModel;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.internal.services.DataFoundationModelToModel;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.sdk.authoring.internal.services.MdsResourceService;
import com.sap.sl.sdk.authoring.internal.services.ResourcesRegistryService;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.SlException;

import java.io.File;

/**
 * Responsible of executing the save of a local resource.
 * 
 */
public class LocalSaveProcessor
{
    /**
     * Source of the model-to-model, resource and registry services used by run.
     */
    private SlContext context;

    /**
     * Owned by the caller, which reads it after run; conversion messages and caught statuses are
     * added here.
     */
    private SlDiagnostic diagnostic;

    private SlResource resource;

    /**
     * Absolute target file; its string form is also passed to each conversion.
     */
    private File localTargetPath;

    private boolean overwrite;

    // organization fields
    private MDContentType type;

    /**
     * Set by one of the setUpMdsModel overloads and written to disk in the final step of run.
     */
    private Entity mdsModel;

    /**
     * Constructor.
     * 
     * @param context
     *            the current context.
     * @param diagnostic
     *            a diagnostic to log checks.
     * @param resource
     *            the resource to save.
     * @param localTargetFile
     *            the absolute path of the generated file.
     * @param overwrite
     *            true if overwriting the existing file is accepted.
     */
    public LocalSaveProcessor(SlContext context, SlDiagnostic diagnostic, SlResource resource, File localTargetFile,
            boolean overwrite)
    {

        // Only stores the arguments; all checks and conversion happen in run.
        this.context = context;
        this.diagnostic = diagnostic;
        this.resource = resource;
        this.localTargetPath = localTargetFile;
        this.overwrite = overwrite;
    }

    /**
     * The main execution.
     */
    public void run()
    {

        // 1) Defines resource type (DatabaseConnection, etc.)
        computeTypeAndName();

        // 2) Checks output path.
        checkOutputPath();

        // Exceptions from the two steps above are thrown before this block and are not logged into
        // the diagnostic.
        try
        {

            // 3) Creates the MDS model to be saved.
            if (resource instanceof DatabaseConnection)
            {
                setUpMdsModel((DatabaseConnection) resource);
            }
            else if (resource instanceof ConnectionShortcut)
            {
                setUpMdsModel((ConnectionShortcut) resource);
            }
            else if (resource instanceof DataFoundation)
            {
                setUpMdsModel((DataFoundation) resource);
            }
            else if (resource instanceof BusinessLayer)
            {
                setUpMdsModel((BusinessLayer) resource);
            }
        }
        catch (SlException exception)
        {
            // A caught status is logged rather than thrown, so a serious one blocks the save below
            // and later makes the caller throw.
            diagnostic.addStatus(exception.getStatus());
        }

        // 4) If there was no serious error, then saves the Resource to the target path.
        if (!diagnostic.containsSeriousError())
        {
            // Saving happens before the registry update, so the descriptor is updated only after a
            // save that did not throw.
            MdsResourceService mdsResourceService = context.getService(MdsResourceService.class);
            mdsResourceService.save(localTargetPath, mdsModel);
            ResourcesRegistryService resourcesRegistry = context
                    .getService(ResourcesRegistryService.class);
            resourcesRegistry.updateLocalResourceDescriptor(localTargetPath, resource);
        }
    }

    private File checkOutputPath()
    {
        // Case 1) file exists and overwrites is false, error!
        String path = this.localTargetPath.getPath();
        // An existing file is only an error when overwriting is not allowed.
        if (!overwrite && localTargetPath.exists())
        {
            throw new AuthoringException(AuthoringError.FILE_ALREADY_EXISTS, null, path);
        }

        // Case 2) the parent folder is missing, error
        File parent = localTargetPath.getParentFile();
        // The parent must already exist; no folders are created.
        if (!parent.exists())
        {
            throw new AuthoringException(AuthoringError.LOCAL_FOLDER_NOT_FOUND, null, parent.getPath());
        }

        // Case 3) file extension is wrong, error

        String fileName = localTargetPath.getName();
        String fileExt = '.' + type.getExtension();

        // The name must end with "." plus the type's extension and must not be that suffix alone:
        // with extension x, "a.x" passes while ".x" and "a.y" fail.
        if (!(fileName.endsWith(fileExt) && !fileName.equals(fileExt)))
        {
            throw new AuthoringException(AuthoringError.UNEXPECTED_EXTENSION, null, path, type.getExtension());
        }

        return localTargetPath;
    }

    private void computeTypeAndName()
    {
        // Relational and OLAP connections and their shortcuts each map to their own content type;
        // any other connection or resource class is an error.
        if (resource instanceof Connection)
        {
            Connection connection = (Connection) resource;
            if (connection instanceof RelationalConnection)
            {
                type = MDContentType.RELATIONAL_CNX;
            }
            else if (connection instanceof OlapConnection)
            {
                type = MDContentType.OLAP_CNX;
            }
            else if (connection instanceof RelationalConnectionShortcut)
            {
                type = MDContentType.RELATIONAL_CNX_PROXY;
            }
            else if (connection instanceof OlapConnectionShortcut)
            {
                type = MDContentType.OLAP_CNX_PROXY;
            }
            else
            {
                throw SdkHelper.createInvalidClassException(connection);
            }
        }
        else if (resource instanceof DataFoundation)
        {
            type = MDContentType.DATAFOUNDATION;
        }
        else if (resource instanceof BusinessLayer)
        {
            type = MDContentType.BUSINESS_LAYER;
        }
        else
        {
            throw SdkHelper.createInvalidClassException(resource);
        }
    }

    private void setUpMdsModel(DatabaseConnection connection)
    {
        ConnectionModelToModel connectionModelToModel = context
                .getService(ConnectionModelToModel.class);
        // Connections are converted without the diagnostic, so only thrown exceptions report their
        // problems.
        mdsModel = connectionModelToModel.updateMdsModel(connection, localTargetPath.toString());
    }

    private void setUpMdsModel(ConnectionShortcut shortcut)
    {
        ConnectionModelToModel connectionModelToModel = context
                .getService(ConnectionModelToModel.class);
        mdsModel = connectionModelToModel.updateMdsModel(shortcut, localTargetPath.toString());
    }

    private void setUpMdsModel(DataFoundation dataFoundation)
    {
        DataFoundationModelToModel modelToModel = context
                .getService(DataFoundationModelToModel.class);
        // The data foundation and business layer conversions receive the diagnostic, so their
        // messages can block the save in run.
        com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation = modelToModel.updateInternalModel(
                dataFoundation, diagnostic, localTargetPath.toString());
        mdsModel = mdsDataFoundation;
    }

    private void setUpMdsModel(BusinessLayer businessLayer)
    {
        BusinessLayerModelToModel modelToModel = context
                .getService(BusinessLayerModelToModel.class);
        Universe mdsBusinessLayer = modelToModel.updateInternalModel(businessLayer, diagnostic, localTargetPath
                .toString());
        mdsModel = mdsBusinessLayer;
    }

}
