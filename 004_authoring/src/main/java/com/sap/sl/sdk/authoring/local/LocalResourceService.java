package com.sap.sl.sdk.authoring.local;

import com.sap.sl.sdk.authoring.businesslayer.ConversionOptions;
import com.sap.sl.sdk.authoring.checkintegrity.CheckIntegrityRunner;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.framework.IStatus;
import com.sap.sl.sdk.framework.SlException;

/**
 * <p>Service operating on local resources.</p>
 *
 */
public interface LocalResourceService
{
  /**
   * <p>Saves the given {@code resource} to the given local path.</p>
   *
   * @param resource the resource to be saved.
   * @param localPath the path where the resource is to be saved.
   * @param override whether to override an already existing resource at the given {@code localPath}.
   * @return the resulting {@link IStatus status} of the operation.
   *
   * @throws SlException if the resource could not be saved.
   */
  IStatus save(SlResource resource, String localPath, boolean override) throws SlException;

  /**
   * <p>Loads a {@link SlResource resource} from the given {@code localPath}.</p>
   *
   * @param localPath the path from which the resource is to be loaded.
   * @return the loaded {@code SlResource resource}.
   *
   * @throws SlException if the resource could not be loaded.
   */
  SlResource load(String localPath) throws SlException;

  /**
   * <p>Converts a universe.</p>
   *
   * @param sourceUniverse the universe to convert.
   * @param datasource the datasource name.
   * @param outputs the outputs to be generated.
   * @param options any specific conversion options.
   * @return the resulting {@link IStatus status} of the operation.
   */
  IStatus convertUniverse(String sourceUniverse, String datasource, String outputs, ConversionOptions options);

  /**
   * <p>Converts a universe resource and saves the result to the local disk.</p>
   *
   * @param dataConnectionKey the dataconnection key of the universe resource.
   * @param directory the directory where the converted resources should be saved.
   * @param password the password for the universe.
   * @param override whether to override any already existing resources with the same path.
   *
   * @throws SlException if the converted resources could not be saved.
   *
   * @deprecated Use {@link #convertUniverse(String, String, String, ConversionOptions)} instead.
   */
  @Deprecated
  void convertUniverse(String dataConnectionKey, String directory, String password, boolean override) throws SlException;

  /**
   * <p>Publishes the given local resource to the given {@code dataConnection}, returning its key.</p>
   *
   * @param localPath the path of the local resource.
   * @param dataConnection the name of the dataconnection to publish to.
   * @param override whether to override any alrady existing resource with the same path.
   * @return the new dataconnection resource identifier.
   *
   * @throws SlException if the resource could not be published.
   */
  String publish(String localPath, String dataConnection, boolean override) throws SlException;

  /**
   * <p>Retrieves the given {@code dataConnectionKey} to the specified local {@code path}.</p>
   *
   * @param dataConnectionKey the key of the universe to be retrieved.
   * @param localPath the local path where the universe files are to be stored.
   * @return the local key of the retrieved universe.
   *
   * @throws SlException if the dataconnection resource could not be retrieved.
   */
  String retrieve(String dataConnectionKey, String localPath) throws SlException;

  /**
   * <p>Cleans up any resources the given {@code dictionary} may have requested.</p>
   *
   * @param dictionary a dictionary resource to be closed.
   *
   * @throws SlException if the given resource could not be closed.
   */
  void close(SlResource dictionary) throws SlException;

  /**
   * <p>Creates a check integrity runner for the business layer.</p>
   *
   * @param localPath the path to the business layer.
   * @return the instance of the check integrity runner.
   */
  CheckIntegrityRunner createCheckIntegrityRunner(String localPath);

  /**
   * <p>Performs quality checks on the given {@code localPath} path to a business layer
   * and repairs the detected issues.</p>
   *
   * @param localPath the path to the business layer.
   * @throws SlException if the repair cannot be completed.
   */
  void repairBusinessLayer(String localPath) throws SlException;
}
