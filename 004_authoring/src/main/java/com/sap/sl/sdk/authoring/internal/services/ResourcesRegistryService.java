package com.sap.sl.sdk.authoring.internal.services;

import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.SlResourceImpl;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.SlException;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.tools.commons.exception.NestedException;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores common information for the resource like an identifier, resource path, etc.
 */
  public class ResourcesRegistryService implements ContextService
  {
    /**
     * scheme => [file|cms|volatile]
     */
    public static final String SCHEME = "scheme";

    /**
     * Value of SCHEME for volatile resources.
     */
    public static final String VOLATILE_SCHEME = "volatile";

    /**
     * Value of SCHEME for local resources.
     */
    public static final String LOCAL_SCHEME = "file";

    /**
     * Value of SCHEME for repository resources.
     */
    public static final String REPOSITORY_SCHEME = "cms";

    /**
     * Key for saving repository host information.
     */
    public static final String REPOSITORY_HOST_INFO = REPOSITORY_SCHEME + ".host";

    /**
     * Key for caching repository path information.
     */
    public static final String REPOSITORY_PATH_INFO = REPOSITORY_SCHEME + ".path";

    /**
     * Key for caching local resource path information.
     */
    public static final String LOCAL_PATH_INFO = LOCAL_SCHEME + ".path";

    /**
     * <p>{@value}</p>
     * Key for the internal model.
     */
    public static final String INTERNAL_MODEL = "businessobjects.mds";

    /**
     * <p>{@value}</p>
     * Key for the external model, as seen by the API clients.
     */
    public static final String EXTERNAL_MODEL = "sl.sdk.model";

    /**
     * <p>{@value}</p>
     * Key for the registry mapping elements of the internal and external model.
     */
    public static final String MODELTOMODEL_OBJECTS_REGISTRY_INFO = "model.to.model.objects.registry";

    /**
     * <p>{@value}</p>
     * Key for the {@link com.sap.sl.sdk.authoring.internal.SlDiagnostic} which collects
     * merge failures for the resource.
     */
    public static final String FAIL_MERGE_DIAGNOSTIC_INFO = "fail.merge.diagnostic";

    /**
     * Keys use SlResource equality and hashing; entries live until removeResource, clear or close.
     */
    private Map<SlResource, Map<String, Object>> cache = new HashMap<>();

    /**
     * Creates an instance of the ResourcesRegistryService class.
     */
    public ResourcesRegistryService()
    {
    }

    /* (non-Javadoc)
     * @see com.sap.sl.sdk.framework.spi.ContextService#initialize(com.sap.sl.sdk.framework.SlContext)
     */
    @Override
    public void initialize(SlContext context)
    {
    }

    /* (non-Javadoc)
     * @see com.sap.sl.sdk.framework.spi.ContextService#close()
     */
    @Override
    public void close()
    {
      clear();
    }

    /**
     * Gets the resource information associated for a given key.
     * @param resource The resource.
     * @param infoKey Identifier of the information.
     * @param options Options for accessing the registry.
     * @return Resource information.
     */
    public Object getResourceInfo(SlResource resource, String infoKey, EnumSet<RegistryAccessOption> options)
    {
      Map<String, Object> resourceInfos = getResourceInfos(resource);

      if(resourceInfos == null)
      {
        // Null options count as no options, so both lookups fail loudly by default.
        if(options != null && options.contains(RegistryAccessOption.ALLOW_RESOURCE_NOT_REGISTERED))
        {
          return null;
        }

        throw new AuthoringException(AuthoringError.RESOURCE_NOT_REGISTERED, null, SdkHelper.getFormattedResourceIdentifier(resource));
      }

      Object resourceInfo = resourceInfos.get(infoKey);

      if(resourceInfo == null)
      {
        if(options != null && options.contains(RegistryAccessOption.ALLOW_INFO_KEY_NOT_REGISTERED))
        {
          return null;
        }

        // A key stored with a null value is treated the same as an absent key.
        throw new RuntimeException(MessageFormat.format("Property {0} not available for {1}",
            infoKey,
            SdkHelper.getFormattedResourceIdentifier(resource)));
      }

      return resourceInfo;
    }

    /**
     * Gets all registered resource information.
     * @param resource The resource.
     * @return Map of registered resource information.
     */
    public Map<String, Object> getResourceInfos(SlResource resource)
    {
      return cache.get(resource);
    }

    /**
     * Remove resource from registry.
     * @param resource The resource to remove.
     */
    public void removeResource(SlResource resource)
    {
      // Removing an unknown resource throws rather than being ignored.
      Map<String, Object> removed = cache.remove(resource);

      if(removed == null)
      {
        throw new AuthoringException(AuthoringError.RESOURCE_NOT_REGISTERED, null, SdkHelper.getFormattedResourceIdentifier(resource));
      }
    }

    /**
     * Registers resource descriptor for volatile resource.
     *
     */
    public void registerVolatileResource(SlResource resource)
    {
      HashMap<String, Object> resourceInfos = new HashMap<String, Object>();
      resourceInfos.put(EXTERNAL_MODEL, resource);
      resourceInfos.put(SCHEME, VOLATILE_SCHEME);

      // The map goes into the cache before localize, because localize reads the scheme back
      // through the registry and would otherwise fail as unregistered.
      cache.put(resource, resourceInfos);

      localize(resource);
    }

    /**
     * Registers resource descriptor for repository resources.
     *
     * @param hostName The repository host name.
     * @param resourcePath The path to the resource.
     */
    public void registerRepositoryResourceDescriptor(String hostName, String resourcePath, SlResource resource)
    {
      Map<String, Object> resourceInfos = new HashMap<>();
      resourceInfos.put(REPOSITORY_HOST_INFO, hostName);
      resourceInfos.put(REPOSITORY_PATH_INFO, resourcePath);
      resourceInfos.put(EXTERNAL_MODEL, resource);
      resourceInfos.put(SCHEME, REPOSITORY_SCHEME);

      // As with volatile resources, caching precedes localize so the host and path are readable;
      // re-registering a resource replaces its whole map, dropping any diagnostic.
      cache.put(resource, resourceInfos);

      localize(resource);
    }

    /**
     * Registers resource descriptor for local resources.
     * @param resourcePath The local path for the resource.
     * @param resource The loaded resource.
     * @return The map of created resource information.
     */
    public Map<String, Object> registerLocalResourceDescriptor(File resourcePath, SlResource resource)
    {
      Map<String, Object> resourceInfos = new HashMap<>();
      // Only the path string is kept; localize turns it into a file URI via File.toURI, which
      // resolves relative paths against the working directory.
      resourceInfos.put(LOCAL_PATH_INFO, resourcePath.getPath());
      resourceInfos.put(EXTERNAL_MODEL, resource);
      resourceInfos.put(SCHEME, LOCAL_SCHEME);

      cache.put(resource, resourceInfos);

      localize(resource);

      return resourceInfos;
    }

    /**
     * <p>Updates volatile resource descriptor.</p>
     */
    public void updateVolatileResourceDescriptor(SlResource resource)
    {
      Map<String, Object> resourceInfos = getCheckedResourceInfo(resource);
      // Removing keys of the other schemes keeps each map holding only the path data of its
      // current scheme.
      resourceInfos.remove(LOCAL_PATH_INFO);
      resourceInfos.remove(REPOSITORY_HOST_INFO);
      resourceInfos.remove(REPOSITORY_PATH_INFO);
      resourceInfos.put(SCHEME, VOLATILE_SCHEME);

      localize(resource);
    }

    /**
     * <p>Updates local resource descriptor.</p>
     *
     * @param localPath The loal resource path.
     * @param resource The loaded resource.
     */
    public void updateLocalResourceDescriptor(File localPath, SlResource resource)
    {
      Map<String, Object> resourceInfos = getCheckedResourceInfo(resource);
      resourceInfos.remove(REPOSITORY_HOST_INFO);
      resourceInfos.remove(REPOSITORY_PATH_INFO);
      resourceInfos.put(SCHEME, LOCAL_SCHEME);
      resourceInfos.put(LOCAL_PATH_INFO, localPath.getPath());

      localize(resource);
    }

    /**
     * <p>Updates repository resource descriptor.</p>
     *
     * @param hostName The repository host name.
     * @param resourcePath The path to repository resource.
     * @param resource The associated resource.
     */
    public void updateRepositoryResourceDescriptor(String hostName, String resourcePath, SlResource resource)
    {
      Map<String, Object> resourceInfos = getCheckedResourceInfo(resource);
      // Host and path are overwritten just below, so only the local path has to be removed here.
      resourceInfos.remove(LOCAL_PATH_INFO);
      resourceInfos.put(SCHEME, REPOSITORY_SCHEME);
      resourceInfos.put(REPOSITORY_HOST_INFO, hostName);
      resourceInfos.put(REPOSITORY_PATH_INFO, resourcePath);

      localize(resource);
    }

    /**
     * Clears the content of the cache.<br/>
     */
    public void clear()
    {
      cache.clear();
    }

    /**
     * Generates and sets the new path for the current resource
     *
     * @param resource
     * @return a string representation fo the path
     */
    private String localize(SlResource resource)
    {
      // Passing null options makes a missing resource or a missing key throw, so localize must
      // only run after the resource's map and SCHEME are in the cache.
      String scheme = (String) getResourceInfo(resource, SCHEME, null);
      String localization = null;

      if(LOCAL_SCHEME.equals(scheme))
      {
        String path = (String) getResourceInfo(resource, LOCAL_PATH_INFO, null);
        localization = new File(path).toURI().toString();
      }
      else if(REPOSITORY_SCHEME.equals(scheme))
      {
        String host = (String) getResourceInfo(resource, REPOSITORY_HOST_INFO, null);
        String path = (String) getResourceInfo(resource, REPOSITORY_PATH_INFO, null);
        // A trailing ":port" is split off only when the colon is past index 0; a non-numeric
        // suffix makes parseInt throw NumberFormatException, so "host:8080" gives port 8080 and
        // "host" keeps -1, which URI treats as no port.
        int pos = host.lastIndexOf(':');
        int port = -1;

        if(pos > 0)
        {
          port = Integer.parseInt(host.substring(pos + 1));
          host = host.substring(0, pos);
        }

        try
        {
          // The multi-argument URI constructor quotes illegal characters in the path, so a
          // repository path with spaces still yields a valid cms URI string.
          localization = new URI(scheme, null, host, port, path, null, null).toString();
        }
        catch(URISyntaxException e)
        {
          throw new NestedException(e);
        }
      }
      else if(VOLATILE_SCHEME.equals(scheme))
      {
        localization = "";
      }
      else
      {
        // Every register and update method stores a scheme before calling localize, so reaching
        // this means the SCHEME entry was overwritten with an unknown value.
        throw new IllegalStateException(scheme);
      }

      ((SlResourceImpl)resource).setResourcePath(localization);

      return localization;
    }

    /**
     * Gets the merge failure diagnostic of the resource, creating and registering
     * an empty one if none is registered yet.
     *
     * @param resource - the registered resource
     * @return the diagnostic of the resource
     */
    public SlDiagnostic getDiagnostic(SlResource resource)
    {
      // Only a missing key is tolerated, so an unregistered resource still raises
      // RESOURCE_NOT_REGISTERED while the first call creates the diagnostic lazily.
      EnumSet<RegistryAccessOption> options = EnumSet.of(RegistryAccessOption.ALLOW_INFO_KEY_NOT_REGISTERED);
      SlDiagnostic diagnostic = (SlDiagnostic)getResourceInfo(resource, FAIL_MERGE_DIAGNOSTIC_INFO, options);

      if(diagnostic == null)
      {
        diagnostic = new SlDiagnostic();
        // The map is mutated in place; getResourceInfo already threw if the resource was
        // unregistered, so getResourceInfos is non-null here.
        getResourceInfos(resource).put(FAIL_MERGE_DIAGNOSTIC_INFO, diagnostic);
      }

      return diagnostic;
    }

    /**
     * Clears the merge failure diagnostic of a resource.
     *
     * @param resource - the resource to clear the diagnostic from
     */
    public void clearDiagnostic(SlResource resource)
    {
      // Registers an empty diagnostic first if none exists, so clearing also requires the resource
      // to be registered.
      getDiagnostic(resource).clear();
    }

    private Map<String, Object> getCheckedResourceInfo(SlResource resource)
    {
      Map<String, Object> resourceInfos = getResourceInfos(resource);

      if(resourceInfos == null)
      {
        // Unlike getResourceInfo this throws SlException, so update methods fail with a
        // checked-style status for unregistered resources.
        throw new SlException(AuthoringError.RESOURCE_NOT_REGISTERED.createStatus(null, SdkHelper.getFormattedResourceIdentifier(resource)));
      }

      return resourceInfos;
    }

    /**
     * Options for accessing the resource information.
     */
    public enum RegistryAccessOption
    {
      /**
       * Allow no information to be associated with the resource in the
       * resources information map.
       */
      ALLOW_RESOURCE_NOT_REGISTERED,

      /**
       * Allow requested key to be missing in the resources information map.
       */
      ALLOW_INFO_KEY_NOT_REGISTERED;
    }
  }
