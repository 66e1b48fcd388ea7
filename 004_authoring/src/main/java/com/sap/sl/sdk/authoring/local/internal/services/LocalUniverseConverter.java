/*
 * Converts a legacy .unv universe file into new-format resources written to a destination folder.
 * convert checks the date option and the file extension, builds an option bit mask, and gets the
 * converted universe and its localizers from a converter made by XIToDSLConverterFactory. It then
 * renames the universe parts through updateUniverseNames and writes a conversion statistics log.
 * Finally it saves the connection, data foundation and business layer into one shared resource
 * set. The SlContext supplies both the connection solver and the resource service. For an OLAP
 * universe nothing is saved, because the NotImplementedException is caught and rethrown as an
 * AuthoringException.
 */
package com.sap.sl.sdk.authoring.local.internal.services;

import com.torvevia.dsl.commons.resource.ExtensionTypes;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.converter.IXIToDSLUniverseConverter;
import com.torvevia.universe.migration.converter.XIToDSLConverterFactory;
import com.sap.sl.sdk.authoring.businesslayer.ConversionOptions;
import com.sap.sl.sdk.authoring.datafoundation.DataType;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.NotImplementedException;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.sdk.authoring.internal.services.MdsResourceService;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.SlException;
import com.sap.tools.commons.exception.NestedException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

  public class LocalUniverseConverter
  {

    /**
     * Set once by the constructor; the only source of the MdsResourceService and the
     * IConnectionSolver.
     */
    private SlContext context;

    /**
     * Builds destinationFolder/businessName.extension. The universe and data foundation share one
     * business name after updateUniverseNames, so their files differ only by the content type's
     * extension.
     */
    private static File createFile(File destinationFolder, Entity entity, MDContentType contentType)
    {
      String name = entity.getBusinessName();
      return new File(destinationFolder, name + '.' + contentType.getExtension());
    }

    public LocalUniverseConverter(SlContext context)
    {
      this.context = context;
    }

    public void convert(File sourceUnvFilePath, File destinationFolder, String newResourceName, ConversionOptions conversionOptions, SlDiagnostic diagnostic)
    {
      // Any date conversion type other than DATE or DATE_TIME is recorded in the diagnostic rather
      // than thrown.
      if (conversionOptions.getDateConversionType() != DataType.DATE && conversionOptions.getDateConversionType() != DataType.DATE_TIME)
      {
        diagnostic.addError(AuthoringError.CONVERSION_DATE_TYPE_INVALID, null);
      }

      // Stops before any file access when the diagnostic holds a serious error, whether it was
      // added above or was already present from the caller.
      if (diagnostic.containsSeriousError())
      {
        return;
      }

      String unvFileName = sourceUnvFilePath.getName();
      // The check ignores case under the default locale, so "Sales.UNV" is accepted as well as
      // "Sales.unv".
      if (!unvFileName.toLowerCase(Locale.getDefault()).endsWith(ExtensionTypes.getDottedExtension("unv")))
      {
        throw new AuthoringException(AuthoringError.LEGACY_UNIVERSE_FILE_MUST_BE_EXTENSION_UNV, null, unvFileName);
      }

      // Always true, so any existing output file is deleted before its resource is created and
      // saved.
      boolean eraseIfExists = true;

      String fileName = newResourceName;
      // With no new resource name, the name is derived from the source file name by
      // SdkHelper.getFileName.
      if (fileName == null)
      {
        fileName = SdkHelper.getFileName(unvFileName);
      }

      // conversion
      int nConvertOptions = 0;

      // Universe conversion options
      nConvertOptions = nConvertOptions | 1 | 8;

      // Adds bit 4 to the base mask of 1|8 = 9. For example, prompts converted with DATE gives
      // 9|4|0x100 = 0x10D (269), while DATE_TIME without prompts stays 9.
      if (conversionOptions.isPromptConverted())
      {
        nConvertOptions |= 4;
      }

      if (conversionOptions.getDateConversionType() == DataType.DATE)
      {
        nConvertOptions |= 0x100;
      }

      // The converter receives the context's connection solver, the same one updateUniverseNames
      // uses for OLAP connections.
      IXIToDSLUniverseConverter xiToDSLUniverseConverter = XIToDSLConverterFactory.createConverter(sourceUnvFilePath, nConvertOptions, getSolver());

      Universe universe;
      EMFLocalizer blxLocalizer;
      EMFLocalizer dfxLocalizer;
      try
      {
        universe = xiToDSLUniverseConverter.getDSLUniverse();
        blxLocalizer = xiToDSLUniverseConverter.getDSLUniverseLocalizer();
        dfxLocalizer = xiToDSLUniverseConverter.getDSLDataFoundationLocalizer();

        // Renaming happens before the log file is created, so the log is named after the new
        // business name.
        updateUniverseNames(universe, fileName);

        File statFile = SdkHelper.createConversionLogFile(universe.getBusinessName());
        IXIStatistic stats = xiToDSLUniverseConverter.getStatLogger();
        // When the converter offers no statistics, no log is written.
        if (stats != null)
        {
          stats.write(statFile);
        }
      }
      catch (IOException e)
      {
        // Because catches are tried in order, IOException maps to NestedException, other unchecked
        // exceptions map to CONVERT_UNIVERSE_FAILED, and only the remaining checked ones reach the
        // ZipException test.
        throw new NestedException(e);
      }
      // Exception happened during conversion process of universe files.
      catch (RuntimeException ex)
      {
        throw new SlException(AuthoringError.CONVERT_UNIVERSE_FAILED.createStatus(ex, sourceUnvFilePath));
      }
      catch (Exception ex)
      {
        // A ZipException as the direct cause is reported as a bad .unv version instead of a
        // general conversion failure.
        if (ex.getCause() instanceof ZipException)
        {
          throw new SlException(AuthoringError.CONVERT_UNIVERSE_BAD_VERSION_UNV.createStatus(ex, sourceUnvFilePath));
        }

        throw new SlException(AuthoringError.CONVERT_UNIVERSE_FAILED.createStatus(ex, sourceUnvFilePath));
      }

      // save
      try
      {
        // Empty map, so every save uses the resource's default options.
        Map<Object, Object> options = new HashMap<Object, Object>();
        MdsResourceService resourceService = this.context.getService(MdsResourceService.class);
        // The connection, data foundation and universe resources are all created in this single
        // resource set.
        ResourceSet resourceSet = resourceService.createResourceSet();

        if (UniverseHelper.isRelationalUniverse(universe))
        {
          DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
          Resource connectionResource;

          // create connection
          Connection connection = dataFoundation.getDataSource().getConnection();
          // Secured proxy connections are saved with the RELATIONAL_CNX_PROXY content type; all
          // others use RELATIONAL_CNX.
          if (connection instanceof SecuredRelationalConnectionProxy)
          {
            File cnsFile = createFile(destinationFolder, connection, MDContentType.RELATIONAL_CNX_PROXY);
            if (cnsFile.exists() && eraseIfExists)
            {
              // The result of delete is not checked; the resource is then created at the same file
              // URI.
              cnsFile.delete();
            }

            connectionResource = resourceSet.createResource(URI.createFileURI(cnsFile.getPath()), MDContentType.RELATIONAL_CNX_PROXY.getId());
          }
          else
          {
            File cnxFile = createFile(destinationFolder, connection, MDContentType.RELATIONAL_CNX);
            if (cnxFile.exists() && eraseIfExists)
            {
              cnxFile.delete();
            }

            connectionResource = resourceSet.createResource(URI.createFileURI(cnxFile.getPath()), MDContentType.RELATIONAL_CNX.getId());
          }
          connectionResource.getContents().add(connection);

          // Saved in the order connection, then data foundation, then business layer.
          connectionResource.save(options);

          // create data foundation
          File dfxFile = createFile(destinationFolder, dataFoundation, MDContentType.DATAFOUNDATION);
          if (dfxFile.exists() && eraseIfExists)
          {
            dfxFile.delete();
          }

          Resource dfResource = resourceSet.createResource(URI.createFileURI(dfxFile.getPath()), MDContentType.DATAFOUNDATION.getId());
          // The cast requires that the resource set yields an MDResource for this content type.
          if (dfxLocalizer != null && dfResource != null)
          {
            ((MDResource) dfResource).setLocalizer(dfxLocalizer);
          }
          dfResource.getContents().add(dataFoundation);

          dfResource.save(options);
        }
        else if (UniverseHelper.isOlapUniverse(universe))
        {
          // Thrown inside the try, so it is caught below and surfaces as an AuthoringException
          // with CONVERT_UNIVERSE_FAILED.
          throw new NotImplementedException();
        }

        // create universe
        {
          // Reached for relational universes and for any universe that is neither relational nor
          // OLAP.
          File unxFile = createFile(destinationFolder, universe, MDContentType.BUSINESS_LAYER);
          if (unxFile.exists() && eraseIfExists)
          {
            unxFile.delete();
          }

          Resource universeResource = resourceSet.createResource(URI.createFileURI(unxFile.getPath()), MDContentType.BUSINESS_LAYER.getId());
          universeResource.getContents().add(universe);
          if (blxLocalizer != null)
          {
            ((MDResource) universeResource).setLocalizer(blxLocalizer);
          }

          universeResource.save(options);
        }
      }
      catch (Exception ex)
      {
        // Any save failure is wrapped here; files already saved before the failure stay on disk.
        throw new AuthoringException(AuthoringError.CONVERT_UNIVERSE_FAILED, ex, sourceUnvFilePath);
      }
    }

    /**
     * Looked up from the context on each call instead of being cached.
     */
    private IConnectionSolver getSolver()
    {
      return this.context.getService(IConnectionSolver.class);
    }

    // Force the name of the universe
    private void updateUniverseNames(Universe universe, String name)
    {
      universe.setBusinessName(name);

      // Change name of datafoundation.
      if (UniverseHelper.isRelationalUniverse(universe))
      {
        DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
        dataFoundation.setBusinessName(name);
        // The connection name is read and written back unchanged, so the connection keeps its
        // converted name rather than taking the new resource name.
        String connectionName = dataFoundation.getDataSource().getConnection().getBusinessName();
        dataFoundation.getDataSource().getConnection().setBusinessName(connectionName);

        Connection connection = dataFoundation.getDataSource().getConnection();
      }
      else if (UniverseHelper.isOlapUniverse(universe))
      {
        // Takes the first binding set and casts it to OLAPBindingSet. The OLAP connection is
        // resolved through the solver from the data source and given the new name.
        OLAPBindingSet olapBindingSet = (OLAPBindingSet) universe.getBindingSets().get(0);
        OLAPDataSource dataSource = olapBindingSet.getDataSource();
        OlapConnection connection = getSolver().solveOlap(dataSource);

        connection.setBusinessName(name);
      }
    }

  }
