/*
 * Maps service interface names to their extension-point contributions and builds implementations
 * from them on request. The single instance is created when the class loads, and its constructor
 * scans the contextService extension point once, so contributions added afterwards are not seen.
 * createService looks the interface name up, has the platform instantiate the implementation
 * attribute and casts the result to the requested interface; unknown interfaces and instantiation
 * or cast failures surface as ServiceException.
 */
package com.sap.sl.sdk.framework.internal;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.sap.sl.sdk.framework.spi.FrameworkHelper;
import com.sap.tracelog.DevTrace;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

public class ContextServiceRegistry {

  public static final String PLUGIN_ID = "com.sap.sl.sdk.framework";

  // Extension point for all services that depend on the DSL platform.
  private static final String CONTEXT_SERVICE_XP = "contextService";

  // Service element tags.
  private static final String CONTEXT_SERVICE_ELT = "contextService";

  private static final String INTERFACE_CLASS_ATTR = "interface";

  private static final String IMPLEMENTATION_CLASS_ATTR = "implementation";

  private static final ContextServiceRegistry INSTANCE = new ContextServiceRegistry();

  private static boolean isEmpty(String string) {
    return string == null || string.length() == 0;
  }

  public static ContextServiceRegistry getInstance() {
    return INSTANCE;
  }

  /**
   * Keyed by the fully qualified interface name, holding the configuration element so the
   * implementation is instantiated only when requested.
   */
  private final Map<String, IConfigurationElement> services = new HashMap<String, IConfigurationElement>();

  /**
   * Creates a new registry.
   */
  private ContextServiceRegistry() {
    initializeExtensionPoint();
  }

  /**
   * Creates a new instance of a service that implements the service interface.
   * 
   * @param service
   *        The interface of the requested service.
   * @param <T>
   *        The type of the service.
   * @return A new instance of the service.
   */
  public <T> T createService(Class<T> service) {
    String interfaceName = service.getName();

    IConfigurationElement configurationElement = services.get(interfaceName);

    if (configurationElement == null) {
      throw new ServiceException(FrameworkError.SERVICE_NOT_FOUND, null, service.getName());
    }

    try {
      // Every call yields a new object; reusing it within a context is done by SlContextImpl.
      Object serviceImpl = configurationElement.createExecutableExtension(IMPLEMENTATION_CLASS_ATTR);
      
      return FrameworkHelper.cast(serviceImpl, service);
    }
    catch (Exception e) {
      // Any exception from instantiation or the cast is wrapped with the interface name and kept
      // as the cause.
      throw new ServiceException(FrameworkError.SERVICE_INITIALIZATION_ERROR, e, interfaceName);
    }
  }

  private void initializeExtensionPoint() {
    // Make sure the framework is actually there on the DSL service.
    OsgiPlatform.getInstance();

    IExtensionRegistry extensionRegistry = RegistryFactory.getRegistry();
    IExtensionPoint extensionPoint = extensionRegistry.getExtensionPoint(PLUGIN_ID,
        CONTEXT_SERVICE_XP);
    IExtension[] extensions = extensionPoint.getExtensions();

    for (IExtension extension : extensions) {
      String contributor = extension.getContributor().getName();

      for (IConfigurationElement contextServiceElement : extension.getConfigurationElements()) {
        // Elements with other names in the same extension are ignored.
        if (CONTEXT_SERVICE_ELT.equals(contextServiceElement.getName())) {
          String interfaceName = contextServiceElement.getAttribute(INTERFACE_CLASS_ATTR);
          String implementationName = contextServiceElement.getAttribute(IMPLEMENTATION_CLASS_ATTR);

          // Entries missing either attribute are logged and skipped instead of failing the whole
          // scan.
          if (isEmpty(interfaceName) || isEmpty(implementationName)) {
            DevTrace
                .Error(
                    "Invalid service contribution in %s, interface: %s, implementation: %s.",
                    new Object[] { contributor, interfaceName, implementationName });
          }
          else {
            IConfigurationElement registeredConfiguration = services.get(interfaceName);

            // The first contribution for an interface wins; later ones are only logged, so the
            // winner depends on the order in which the registry returns extensions.
            if (registeredConfiguration != null) {
              String firstContributor = registeredConfiguration.getContributor().getName();
              DevTrace.Error("Service %s register multiple times, %s and %s.", new Object[] {
                  interfaceName, firstContributor, contributor });
            }
            else {
              services.put(interfaceName, contextServiceElement);
            }
          }
        }
      }
    }
  }

}
