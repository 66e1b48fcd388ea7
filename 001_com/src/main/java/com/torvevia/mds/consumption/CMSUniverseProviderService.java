/*
 * Loads universes for the current session from a publishing repository, applies the session user's
 * security to them, and keeps each secured result in a short-lived per-instance map. The main path
 * runs from getUniverse(ResourceID) to the repository consumer and then to applySecurity.
 * applySecurity picks the Optim loaders or the resource-id loaders by the session's connection
 * mode, sorts data accesses by priority, and hands everything to the consumption security service.
 * It then rewrites data-foundation connections from the connection mapping and replaces secured
 * proxy connections with resolved ones. The URI and refresh variants of getUniverse funnel into
 * the same cached path, while universes built from OLAP connections go to the consumer's transient
 * cache instead. The cache map and its timestamp are only touched inside synchronized methods.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.FileInfo;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.UniverseVersionImpl;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.LateBinder;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.repository.metadata.ModelMediator;
import com.torvevia.mds.securedconnection.binder.SecuredConnectionProxyBinder;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.services.datafederator.DFConnectionManager;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.SecurityFactory;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Service that provides universe resources.
 * 
 */
public class CMSUniverseProviderService extends AbstractManagedService implements UniverseProviderService {

  /** UID. */
  private static final long serialVersionUID = 1311837879071014783L;

  /**
   * One logger for the class; every debug message that builds a string is wrapped in isDebug, so
   * the concatenation only happens when debug logging is on.
   */
  private static final GenericLogger LOGGER = LoggingHelper.getLogger(CMSUniverseProviderService.class);
  /**
   * A single mediator shared by every instance of the service and handed to each LateBinder in
   * applySecurity, whereas getMetadataRepository builds its own DefaultModelMediator on each call.
   */
  private static ModelMediator modelMediator = new DefaultModelMediator();

  /**
   * Orders Integer values ascending by subtracting the second from the first: comparing 7 with 4
   * returns 3, so 4 sorts before 7.
   */
  static class IntegerComparator implements Comparator<Integer> {
    @Override
    public int compare(Integer int1, Integer int2) {
      return int1 - int2;
    }
  }

  /**
   * Orders data foundation security accesses by ascending priority. applySecurity sorts with it,
   * so accesses with priorities 3, 1 and 2 reach the security service in the order 1, 2, 3.
   */
  private final static class DSAComparator implements Comparator<DataFoundationSecurityAccess> {
    /**
     * Default constructor.
     */
    protected DSAComparator() {
    }

    @Override
    public int compare(final DataFoundationSecurityAccess dsa1, final DataFoundationSecurityAccess dsa2) {
      return dsa1.getPriority() - dsa2.getPriority();
    }
  }

  /**
   * Time in milliseconds of the last cache hit or last successful load. Zero means no call has
   * been timed yet, so the first call only records the clock and then loads normally.
   */
  private long last = 0;
  /**
   * Cache window in milliseconds: a cached universe is served only while less than this has
   * elapsed since the last hit or load.
   */
  private final long duration = 500;
  /**
   * Secured universes keyed by resourceId.value(). Entries are the output of applySecurity, so
   * each carries the security of the session that produced it. Read and written only by the
   * synchronized getUniverse and reset.
   */
  private final Map<String, Universe> universeMap = new HashMap<String, Universe>();

  /**
   * Serves a secured universe from the map when called again inside the window, otherwise loads,
   * secures and caches it. Example: with last at 1000, a call at 1300 finds the entry, returns it
   * and moves last to 1300. A call at 1900 sees 600 ms elapsed, clears the map and reloads. A gap
   * of exactly 500 ms neither hits nor clears, but the reload overwrites the entry. Being
   * synchronized, concurrent callers on one instance wait for each other's repository work.
   */
  @Override
  public synchronized Universe getUniverse(final ResourceID resourceId) throws SessionException,
      SecuredConnectionException {
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("CMSUniverseProviderService.getUniverse(ResourceID) - start");
    }
    long t = System.currentTimeMillis();
    // On the first call ever only the timestamp is set, and control falls through to a full load.
    if (last == 0) {
      last = t;
    } else if (t - last < duration) {
      // A hit refreshes last, so calls that keep arriving less than 500 ms apart keep serving the
      // same cached object. A key mapped to null falls through to a reload.
      if (universeMap.containsKey(resourceId.value())) {
        last = t;
        Universe univ = universeMap.get(resourceId.value());
        if (univ != null) {
          if (LOGGER.isDebug()) {
            LOGGER.logDebug("CMSUniverseProviderService.getUniverse(ResourceID) : Universe "
                + resourceId.value() + " found in cache");
          }
          return univ;
        }

      }
    } else if (t - last > duration) {
      if (LOGGER.isDebug()) {
        LOGGER.logDebug("CMSUniverseProviderService.getUniverse(ResourceID) : Cleaning cache");
      }
      // Clearing removes the entries for every resource, not only the one requested.
      universeMap.clear();
    }

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("CMSUniverseProviderService.getUniverse(ResourceID) : Universe " + resourceId.value()
          + " not found in cache");
    }
    RepositoryConsumer repositoryConsumer = getConsumer();
    // The universe file is fetched first because applySecurity reads the security profiles and
    // options attached to it.
    UniverseFile universeFile = (UniverseFile) repositoryConsumer.getRepositoryFile(resourceId,
        Universe.class);

    // A null result means the universe could not be found or loaded, which the else branch turns
    // into an exception.
    Universe result = repositoryConsumer.getResource(resourceId, universeFile, Universe.class);
    if (result != null) {

      // Security is applied before the put, so the map only ever receives universes that went
      // through applySecurity.
      result = applySecurity(result, resourceId, universeFile);
      universeMap.put(resourceId.value(), result);

      long t1 = System.currentTimeMillis();
      // The timestamp is taken after the load, so the window is measured from the end of the load
      // rather than from the start of the call.
      last = t1;
      if (LOGGER.isDebug()) {
        // This local shadows the field and holds elapsed milliseconds divided by ten, so a 250 ms
        // load logs 25.
        long duration = (t1 - t) / 10;
        LOGGER.logDebug("CMSUniverseProviderService.getUniverse(ResourceID) - end. Duration = "
            + duration);
      }

      return result;
    } else {
      String message = "CMSUniverseProviderService.getUniverse(ResourceID) : can't find or load universe with resourceID: "
          + resourceId;
      LOGGER.logError(message);
      // An unchecked exception is thrown instead of returning null, so callers such as
      // checkDisplayDataRight use the result without a null check.
      throw new RuntimeException(message);
    }

  }
  private final boolean OPTIM = true ;

  /**
   * Secures a loaded universe for the session user in a fixed order. It loads data and business
   * accesses, loads each kind's options only when needed, and asks the consumption security
   * service for a secured universe. On that returned universe it then applies the connection
   * mapping and resolves proxy connections. A SecuredConnectionException from proxy resolution
   * reaches the caller unchanged.
   */
  private Universe applySecurity(Universe universe, ResourceID resourceId, UniverseFile unvFile)
      throws SecuredConnectionException {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("applySecurity");
    }

    // Stays false when the connection mode is "*", which selects the Optim loaders; any other mode
    // selects the loaders that go through repository resource ids.
    boolean useRepoProxy = false;

    ConsumptionSecurityService securedService = null;

    try {
      securedService = getServiceContext().getSession().getService(ConsumptionSecurityService.class);
      String connectionMode = getServiceContext().getSession().getConnectionMode();

      // equals is called on the mode string, so a null mode would throw here.
      if (!connectionMode.equals("*")) {
        useRepoProxy = true;
      }

    } catch (ServiceNotFoundException e) {
      // A missing security service is rethrown unchecked, since the universe cannot be secured
      // without it.
      throw NestedException.create(e);
    }

    // The binder resolves each loaded security object against this universe. The access loaders
    // skip any object for which bindObjectToReference returns null.
    LateBinder binder = new LateBinder(modelMediator);
    binder.setReferenceContext(universe);

    List<DataFoundationSecurityAccess> dsas = null;

    if (!useRepoProxy) {
      // get the list of Data Foundation Security Access for the current session user
      dsas = getDataFoundationSecurityAccessForUserOptim(binder, unvFile);
    } else {

      dsas = getDataFoundationSecurityAccessForUser(binder, unvFile);
    }
    // The sort is done in place, so every access loader must return a mutable list, which each of
    // them does by building an ArrayList.
    Collections.sort(dsas, new DSAComparator());

    // Get the Data Security Option for the universe if there are some
    // Data Foundation Security Access
    DataSecurityOptions dso = null;

    // Data security options are loaded only when at least one data access applies; with none, dso
    // stays null.
    if (dsas.size() > 0) {
      if (!useRepoProxy) {
        dso = getDataSecurityOptionsOptim(binder, unvFile);
      } else {
        dso = getDataSecurityOptions(binder, unvFile);
      }
    }

    List<BusinessSecurityAccess> bsas = null;

    if (!useRepoProxy) {
      // Get the list of Business Security Access for the current session user
      bsas = getBusinessSecurityAccessForUserOptim(binder, unvFile);
    } else {
      bsas = getBusinessSecurityAccessForUser(binder, unvFile);
    }

    // Get the Business Security Option for the universe if there are
    // several Business Security Access
    BusinessSecurityOptions bso = null;

    // Business security options are loaded only with two or more business accesses: with 0 or 1
    // access bso stays null, with 2 it is loaded.
    if (bsas.size() > 1) {
      if (!useRepoProxy) {
        bso = getBusinessSecurityOptionsOptim(binder, unvFile);

      } else {
        bso = getBusinessSecurityOptions(binder, unvFile);
      }
    }

    // Apply the UniverseFacade security service to the Universe
    Universe securedUniverse = securedService.getSecuredUniverse(universe, bsas, dsas, bso, dso,
        resourceId);

    // The session is needed to resolve proxy connections. The data-foundation connection mapping
    // is applied before the proxies are replaced.
    ManagedSession session = getServiceContext().getSession();
    
    // Merge connections in case of Data federator
    manageConnectionMappingForDataFoundation(securedUniverse);

    // Specific task: replace each Secured connection with its original connection a Proxy involves parameters like a sessionUserId...
    sustituteProxyConnection(securedUniverse, session);

    return securedUniverse;

  }

  /**
   * A new repository with its own DefaultModelMediator is built on every call, and the resource-id
   * loaders call this once per profile file.
   */
  private MetaDataRepository getMetadataRepository() {
    return new MetaDataRepository(getPublishingRepository(), new DefaultModelMediator());
  }

  /**
   * Gets the publishing consumer through the session's consumption service. Both lookup failures
   * are logged and rethrown unchecked, so callers handle no checked exception from here.
   */
  private RepositoryConsumer getConsumer() {
    try {
      return getServiceContext().getSession().getService(ConsumptionService.class)
          .getPublishingConsumer();
    } catch (ServiceNotFoundException e) {
      LOGGER.logError("Can't find ConsumptionService ", e);
      throw NestedException.create(e);
    } catch (RepositoryException re){
      LOGGER.logError("Can't find RepositoryService ", re);
      throw NestedException.create(re);      
    }
  }

  /**
   * Same lookup pattern through the session's repository service; a missing service is logged and
   * rethrown unchecked.
   */
  private DSLRepository getPublishingRepository() {
    try {
      return getServiceContext().getSession().getService(RepositoryService.class)
          .getPublishingRepository();
    } catch (ServiceNotFoundException e) {
      LOGGER.logError(e);
      throw NestedException.create(e);
    }
  }

  /**
   * Builds a universe from a secured OLAP connection instead of a stored universe file and keeps
   * it in the consumer's transient cache under the resource id. This method is not synchronized,
   * does not use universeMap, and does not call applySecurity.
   */
  @Override
  public Universe getUniverseFromOlapConnection(ResourceID resourceID, IConnectionSolver solver)
      throws RepositoryException, SessionException, SecuredConnectionException {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getUniverseFromOlapConnection(" + resourceID + ") - start");
    }
    RepositoryConsumer repositoryConsumer = getConsumer();

    Universe universe;
    // A cached transient universe is returned as is, so the locale override below only affects the
    // first build for a resource id.
    if (repositoryConsumer.containsTransientResourceInCache(resourceID)) {
      universe = repositoryConsumer.getTransientResourceInCache(resourceID, Universe.class);
    } else {
      ManagedSession session = getServiceContext().getSession();
      
      SecuredConnectionLoader securedConnectionLoader = SecuredConnectionLoaderFactory.createCmsSecuredConnectionLoader(session, OlapConnection.class);
      // Here the resource id names a secured connection, which the CMS loader resolves to an OLAP
      // connection for this session.
      OlapConnection connection = (OlapConnection) securedConnectionLoader.getConnectionFromSecuredConnection(resourceID);
      // The locale override runs before the universe is created, so the universe is built against
      // the adjusted connection string.
      overrideOlapConnectionLocale(connection, solver);
      universe = OlapUniverseHelper.createOlapUniverse(connection, solver);

      // The identifier is set to the requested resource id's value before caching, so later cache
      // hits return a universe carrying that id.
      universe.setIdentifier(resourceID.value());

      repositoryConsumer.putTransientResourceInCache(resourceID, universe);

    }

    return universe;
  }

  /**
   * When the solver supplies a locale, rebuilds the connection string through OlapClientHelper
   * with that locale and writes it back onto the connection. A null locale leaves the connection
   * untouched. An OlapException from building the specification is rethrown unchecked.
   */
  private void overrideOlapConnectionLocale(OlapConnection olapConnection, IConnectionSolver solver) {
    Locale pvl = solver.getPVL();
    if (pvl != null) {
      // update connection string with PVL locale
      String connectionString = olapConnection.getConnectionString();
      ConnectionSpecification connectionSpecification;
      try {
        connectionSpecification = OlapClientHelper.createConnectionSpecification(connectionString, null,
            null, pvl);
      } catch (OlapException e) {
        throw NestedException.create(e);
      }
      olapConnection.setConnectionString(connectionSpecification.getConnectionString());
    }
  }
  

  /**
   * Resolves the path to a universe file, turns the file's unique identifier into a ResourceID and
   * delegates to getUniverse(ResourceID). Both entry points therefore share the same cache and
   * security. A path with no universe file throws a RuntimeException.
   */
  @Override
  public Universe getUniverse(final URI resourcePath) throws RepositoryException, SessionException,
      SecuredConnectionException {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getUniverse(URI) - start");
    }
    UniverseFile unvFile = getPublishingRepository().getUniverseFile(resourcePath);
    if (unvFile != null) {
      String cuid = unvFile.getUniqueIdentifier();
      ResourceID universeId = ResourceIDImpl.create(cuid);
      return getUniverse(universeId);
    } else {
      String message = "CMSUniverseProviderService.getUniverse(URI) : can't find universe file with URI:"
          + resourcePath;
      LOGGER.logError(message);
      throw new RuntimeException(message);
    }
  }

  /**
   * Returns the universe resource paths exactly as the publishing consumer lists them.
   */
  @Override
  @Deprecated
  public List<URI> listUniversePaths() {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("listUniversePaths() - start");
    }

    List<URI> returnList = getConsumer().listResourcePaths(Universe.class);
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("listUniversePaths() - end");
    }
    return returnList;
  }

  /**
   * Package-private. Disconnects the publishing consumer but leaves universeMap as it is.
   */
  void disconnect() {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("disconnect() - start");
    }
    getConsumer().disconnect();
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("disconnect() - end");
    }
  }

  /**
   * Repository-path loader for the session user's business security accesses. Each profile is
   * loaded by id, bound to the universe, and given its assigned principals. Any exception is
   * logged and rethrown unchecked, so a failure part-way never returns a partial list.
   */
  private List<BusinessSecurityAccess> getBusinessSecurityAccessForUser(final LateBinder binder,
      final UniverseFile unvFile) throws RepositoryException {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getBusinessSecurityAccessForUser(LateBinder, ResourceID) - start");
    }
    List<BusinessSecurityAccess> result = new ArrayList<BusinessSecurityAccess>();

    try {
      // Only the profiles the universe file reports for the session user are considered here.
      List<BSPFile> listBsp = unvFile.getBusinessSecurityProfileForSessionUser();

      List<ImmutablePrincipal> principals = null;

      for (BSPFile bspFile : listBsp) {
        String cuid = bspFile.getUniqueIdentifier();
        ResourceID rid = ResourceIDImpl.create(cuid);

        BusinessSecurityAccess bsa = getMetadataRepository().loadObjectFromSingleResource(rid,
            BusinessSecurityAccess.class);
        bsa = binder.bindObjectToReference(bsa);
        if (bsa != null) {

          // The assigned principals are read again from the repository by resource id, which
          // reloads the profile file through getAssignedPrincipals.
          principals = getAssignedPrincipals(rid);

          DataPrincipal secPrincipal = null;
          for (ImmutablePrincipal p : principals) {
            secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
            secPrincipal.setPrincipalId(p.getID());
            secPrincipal.setPrincipalName(p.getBusinessName());
            // A kind of "User" marks the principal as a user and "UserGroup" as a group; any other
            // kind leaves the DataPrincipal's user flag untouched.
            if (p.getKind().equals("User"))
              secPrincipal.setUser(true);
            else if (p.getKind().equals("UserGroup"))
              secPrincipal.setUser(false);

            // New principals are appended to whatever principals the bound access already holds.
            bsa.getPrincipals().add(secPrincipal);
          }

          result.add(bsa);
        }
      }
    } catch (Exception e) {
      LOGGER.logError("getBusinessSecurityAccessForUser(LateBinder, ResourceID)", e);
      throw NestedException.create(e);
    }
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getBusinessSecurityAccessForUser(LateBinder, ResourceID) - end");
    }
    return result;
  }

  /**
   * Optim variant. The profiles come from the session's principal identifier, and each access is
   * loaded from the file object rather than by resource id. A null profile set yields an empty
   * list. Exceptions are logged and rethrown unchecked as in the repository variant.
   */
  private List<BusinessSecurityAccess> getBusinessSecurityAccessForUserOptim(final LateBinder binder,
      final UniverseFile unvFile) throws RepositoryException {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getBusinessSecurityAccessForUserOptim(LateBinder, ResourceID) - start");
    }
    List<BusinessSecurityAccess> result = new ArrayList<BusinessSecurityAccess>();

    try {
      // The session's principal identifier selects the profiles, instead of the session-user
      // lookup used by the resource-id variant.
      SecurityProfiles listBsp = unvFile.getBusinessSecurityProfileForUserOptim(getServiceContext().getSession().getPrincipalIdentifier());
      if (listBsp == null) {
        return result;
      }

      List<Principal> principals = null;

      for (int i = 0; i < listBsp.size(); i++) {
        // Each profile entry is cast to BSPFile, so the set must contain only business security
        // profiles.
        BSPFile bspFile = (BSPFile)listBsp.getSecurityProfile(i);


       
        // Principals are read from the file object before the access is loaded; if binding then
        // yields null, they are dropped with it.
        principals = bspFile.getPrincipalsOptim();
        
        BusinessSecurityAccess bsa = getMetadataRepository().loadObjectFromFile(bspFile,
            BusinessSecurityAccess.class);
        bsa = binder.bindObjectToReference(bsa);
        if (bsa != null) {

          DataPrincipal secPrincipal = null;
          for (ImmutablePrincipal p : principals) {
            secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
            secPrincipal.setPrincipalId(p.getID());
            secPrincipal.setPrincipalName(p.getBusinessName());
            if (p.getKind().equals("User"))
              secPrincipal.setUser(true);
            else if (p.getKind().equals("UserGroup"))
              secPrincipal.setUser(false);

            bsa.getPrincipals().add(secPrincipal);
          }

          result.add(bsa);
        }
      }
    } catch (Exception e) {
      LOGGER.logError("getBusinessSecurityAccessForUserOptim(LateBinder, ResourceID)", e);
      throw NestedException.create(e);
    }
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getBusinessSecurityAccessForUserOptim(LateBinder, ResourceID) - end");
    }
    return result;
  }

  /**
   * Loads every business profile of the universe, not only those of the session user. There is no
   * try block, so exceptions reach the caller as thrown.
   */
  private List<BusinessSecurityAccess> getBusinessSecurityAccess(final LateBinder binder,
      final UniverseFile unvFile) {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getBusinessSecurityAccess(LateBinder, ResourceID) - start");
    }
    List<BusinessSecurityAccess> result = new ArrayList<BusinessSecurityAccess>();
    List<ResourceID> list = new ArrayList<ResourceID>();
    List<BSPFile> listBsp = unvFile.getBusinessSecurityProfile();

    for (BSPFile bspFile : listBsp) {
      String cuid = bspFile.getUniqueIdentifier();
      ResourceID rid = ResourceIDImpl.create(cuid);

      List<ImmutablePrincipal> principals = null;

      BusinessSecurityAccess bsa = getMetadataRepository().loadObjectFromSingleResource(rid,
          BusinessSecurityAccess.class);
      bsa = binder.bindObjectToReference(bsa);
      if (bsa != null) {

        principals = getAssignedPrincipals(rid);

        DataPrincipal secPrincipal = null;
        for (ImmutablePrincipal p : principals) {
          secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
          secPrincipal.setPrincipalId(p.getID());
          secPrincipal.setPrincipalName(p.getBusinessName());
          if (p.getKind().equals("User"))
            secPrincipal.setUser(true);
          else if (p.getKind().equals("UserGroup"))
            secPrincipal.setUser(false);

          bsa.getPrincipals().add(secPrincipal);
        }

        result.add(bsa);
      }
    }

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getBusinessSecurityAccess(LateBinder, ResourceID) - end");
    }
    return result;
  }

  /**
   * Loads the universe's business security options by resource id and binds them to the universe.
   * It returns null when the file has no option file.
   */
  private BusinessSecurityOptions getBusinessSecurityOptions(final LateBinder binder,
      final UniverseFile unvFile) {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getBusinessSecurityOptions(LateBinder, ResourceID) - start");
    }
    BusinessSecurityOptions result = null;

    BSOFile bsoFile = unvFile.getBusinessSecurityOption();

    if (bsoFile != null) {
      String cuid = bsoFile.getUniqueIdentifier();
      ResourceID rid = ResourceIDImpl.create(cuid);

      BusinessSecurityOptions bso = getMetadataRepository().loadObjectFromSingleResource(rid,
          BusinessSecurityOptions.class);

      bso = binder.bindObjectToReference(bso);
      result = bso;
    }
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getBusinessSecurityOptions(LateBinder, ResourceID) - end");
    }
    return result;
  }

  /**
   * Same as the resource-id variant, but loads the options straight from the file object.
   */
  private BusinessSecurityOptions getBusinessSecurityOptionsOptim(final LateBinder binder,
      final UniverseFile unvFile) {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getBusinessSecurityOptionsOptim(LateBinder, ResourceID) - start");
    }
    BusinessSecurityOptions result = null;

    BSOFile bsoFile = unvFile.getBusinessSecurityOption();

    if (bsoFile != null) {


      BusinessSecurityOptions bso = getMetadataRepository().loadObjectFromFile(bsoFile,
          BusinessSecurityOptions.class);

      bso = binder.bindObjectToReference(bso);
      result = bso;
    }
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getBusinessSecurityOptionsOptim(LateBinder, ResourceID) - end");
    }
    return result;
  }

  /**
   * Repository-path loader for the session user's data foundation security accesses. Exceptions
   * propagate to the caller, as in the business-access loader. Accesses that fail to bind are
   * skipped.
   */
  private List<DataFoundationSecurityAccess> getDataFoundationSecurityAccessForUser(
      final LateBinder binder, final UniverseFile unvFile) throws RepositoryException {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getDataFoundationSecurityAccessForUser(LateBinder, ResourceID) - start");
    }
    List<DataFoundationSecurityAccess> result = new ArrayList<DataFoundationSecurityAccess>();
    // Only the data security profiles the universe file reports for the session user are loaded.
    List<DSPFile> listDsp = unvFile.getDataSecurityProfileForSessionUser();
    List<ImmutablePrincipal> principals = null;

    for (DSPFile dspFile : listDsp) {
      String cuid = dspFile.getUniqueIdentifier();
      ResourceID rid = ResourceIDImpl.create(cuid);

      DataFoundationSecurityAccess dsa = getMetadataRepository().loadObjectFromSingleResource(rid,
          DataFoundationSecurityAccess.class);
      dsa = binder.bindObjectToReference(dsa);
      if (dsa != null) {

        // Principals are fetched by resource id, which reloads the profile file through
        // getAssignedPrincipals.
        principals = getAssignedPrincipals(rid);

        DataPrincipal secPrincipal = null;
        for (ImmutablePrincipal p : principals) {
          secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
          secPrincipal.setPrincipalId(p.getID());
          secPrincipal.setPrincipalName(p.getBusinessName());
          if (p.getKind().equals("User"))
            secPrincipal.setUser(true);
          else if (p.getKind().equals("UserGroup"))
            secPrincipal.setUser(false);

          dsa.getPrincipals().add(secPrincipal);
        }

        result.add(dsa);
      }
    }

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getDataFoundationSecurityAccessForUser(LateBinder, ResourceID) - end");
    }
    return result;
  }

  /**
   * Optim data variant: the profile set comes from the universe file without a principal argument,
   * unlike the business Optim loader. A null set gives an empty list. With no try block,
   * exceptions propagate unwrapped.
   */
  private List<DataFoundationSecurityAccess> getDataFoundationSecurityAccessForUserOptim(
      final LateBinder binder, final UniverseFile unvFile) throws RepositoryException {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getDataFoundationSecurityAccessForUserOptim(LateBinder, ResourceID) - start");
    }
    List<DataFoundationSecurityAccess> result = new ArrayList<DataFoundationSecurityAccess>();
    SecurityProfiles listDsp = unvFile.getDataSecurityProfileForSessionUserOptim();

    if (listDsp == null) {
      return result;
    }

    List<Principal> principals = null;

    for (int i = 0; i < listDsp.size(); i++) {
      DSPFile dspFile = (DSPFile)listDsp.getSecurityProfile(i);
      
      // Principals come from the profile file object rather than a repository reload, and are
      // discarded if binding returns null.
      principals = dspFile.getPrincipalsOptim();

      DataFoundationSecurityAccess dsa = getMetadataRepository().loadObjectFromFile(dspFile,
          DataFoundationSecurityAccess.class);

      dsa = binder.bindObjectToReference(dsa);
      if (dsa != null) {
      DataPrincipal secPrincipal = null;
      for (Principal p : principals) {
        secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
        secPrincipal.setPrincipalId(p.getID());
        secPrincipal.setPrincipalName(p.getBusinessName());
        if (p.getKind().equals("User"))
          secPrincipal.setUser(true);
        else if (p.getKind().equals("UserGroup"))
          secPrincipal.setUser(false);

        dsa.getPrincipals().add(secPrincipal);
      }
        result.add(dsa);
      }
      
    }

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getDataFoundationSecurityAccessForUserOptim(LateBinder, ResourceID) - end");
    }
    return result;
  }

  /**
   * Loads every data profile of the universe, not only the session user's. A missing security
   * service is rethrown unchecked. Any exception inside the try block is logged and swallowed, and
   * the accesses gathered so far are returned.
   */
  private List<DataFoundationSecurityAccess> getDataFoundationSecurityAccess(
      final LateBinder binder, final UniverseFile unvFile) {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getDataFoundationSecurityAccess(LateBinder, ResourceID) - start");
    }
    ConsumptionSecurityService securityService = null;
    try {
      securityService = getServiceContext().getSession()
          .getService(ConsumptionSecurityService.class);
    } catch (ServiceNotFoundException e1) {
      throw NestedException.create(e1);
    }

    List<DataFoundationSecurityAccess> result = new ArrayList<DataFoundationSecurityAccess>();
    List<ResourceID> list = new ArrayList<ResourceID>();
    List<DSPFile> listDsp = unvFile.getDataSecurityProfile();

    try {
      // Reads a principal id from the security service's group branches. A failure here is caught
      // below, so the method then returns an empty list.
      final int principalId = securityService.getGroupBranches().getPrincipal()
          .getPrincipalId();

      for (DSPFile dspFile : listDsp) {

        List<ImmutablePrincipal> principals = null;

        String cuid = dspFile.getUniqueIdentifier();
        ResourceID rid = ResourceIDImpl.create(cuid);

        DataFoundationSecurityAccess dsa = getMetadataRepository().loadObjectFromSingleResource(rid,
            DataFoundationSecurityAccess.class);
        dsa = binder.bindObjectToReference(dsa);
        if (dsa != null) {

          principals = getAssignedPrincipals(rid);

          DataPrincipal secPrincipal = null;
          for (ImmutablePrincipal p : principals) {
            secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
            secPrincipal.setPrincipalId(p.getID());
            secPrincipal.setPrincipalName(p.getBusinessName());

            if (p.getKind().equals("User"))
              secPrincipal.setUser(true);
            else if (p.getKind().equals("UserGroup"))
              secPrincipal.setUser(false);

            dsa.getPrincipals().add(secPrincipal);
          }
          result.add(dsa);
        }
      }
    } catch (Exception e) {
      LOGGER.logError(e);
    }

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getDataFoundationSecurityAccess(LateBinder, ResourceID) - end");
    }
    return result;
  }

  /**
   * Loads the universe's data security options by resource id and binds them to the universe. It
   * returns null when there is no option file.
   */
  private DataSecurityOptions getDataSecurityOptions(final LateBinder binder,
      final UniverseFile unvFile) throws RepositoryException {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getDataSecurityOptions(LateBinder, ResourceID) - start");
    }
    DataSecurityOptions result = null;

    DSOFile dsoFile = unvFile.getDataSecurityOption();

    if (dsoFile != null) {
      String cuid = dsoFile.getUniqueIdentifier();
      ResourceID rid = ResourceIDImpl.create(cuid);

      DataSecurityOptions dso = getMetadataRepository().loadObjectFromSingleResource(rid,
          DataSecurityOptions.class);
      dso = binder.bindObjectToReference(dso);
      result = dso;
    }
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getDataSecurityOptions(LateBinder, ResourceID) - end");
    }
    return result;
  }

  /**
   * Same as the resource-id variant, but loads the options straight from the file object.
   */
  private DataSecurityOptions getDataSecurityOptionsOptim(final LateBinder binder,
      final UniverseFile unvFile) throws RepositoryException {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getDataSecurityOptionsOptim(LateBinder, ResourceID) - start");
    }
    DataSecurityOptions result = null;

    DSOFile dsoFile = unvFile.getDataSecurityOption();
    if (dsoFile != null) {

      DataSecurityOptions dso = getMetadataRepository().loadObjectFromFile(dsoFile,
          DataSecurityOptions.class);
      dso = binder.bindObjectToReference(dso);
      result = dso;
    }
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getDataSecurityOptions(LateBinder, ResourceID) - end");
    }
    return result;
  }

  /**
   * Reloads the file by id and returns its assigned principals. It handles data profiles and
   * business profiles; any other file type yields an empty list.
   */
  private List<ImmutablePrincipal> getAssignedPrincipals(ResourceID securityAccessID) {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getAssignedPrincipals(ResourceID) - start");
    }
    List<ImmutablePrincipal> returnList = new ArrayList<ImmutablePrincipal>();
    RepositoryFile file = getPublishingRepository().getFile(securityAccessID);
    RepositoryFileType fileType = file.getType();

    if (fileType.equals(RepositoryFileType.DATA_SECURITY_PROFILE)) {
      DSPFile dspFile = (DSPFile)file;
      returnList = dspFile.getAssignedPrincipals();
    } else if (fileType.equals(RepositoryFileType.BUSINESS_SECURITY_PROFILE)) {
      BSPFile bspFile = (BSPFile)file;
      returnList = bspFile.getAssignedPrincipals();
    }
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getAssignedPrincipals(ResourceID) - end");
    }
    return returnList;
  }

  /**
   * Public helper that turns a security access's assigned principals into new DataPrincipal
   * objects. Example: a principal of kind "User" becomes setUser(true), one of kind "UserGroup"
   * becomes setUser(false).
   */
  public List<DataPrincipal> getDataPrincipals(ResourceID securityAccessID) {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getDataPrincipals(ResourceID) - start");
    }
    List<DataPrincipal> dataPrincipals = new ArrayList<DataPrincipal>();
    List<ImmutablePrincipal> immutablePrincipals = getAssignedPrincipals(securityAccessID);

    DataPrincipal secPrincipal = null;
    for (ImmutablePrincipal p : immutablePrincipals) {
      secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
      secPrincipal.setPrincipalId(p.getID());
      secPrincipal.setPrincipalName(p.getBusinessName());
      if (p.getKind().equals("User"))
        secPrincipal.setUser(true);
      else if (p.getKind().equals("UserGroup"))
        secPrincipal.setUser(false);

      dataPrincipals.add(secPrincipal);
    }
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getDataPrincipals(ResourceID) - end");
    }
    return dataPrincipals;
  }

  /**
   * 
   * @param universe
   * @return the data foundation of the universe
   */
  private DataFoundation getDataFoundation(Universe universe) {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getDataFoundation(Universe) - start");
    }
    DataFoundation dataFoundation = null;
    // Extract the Data Foundation
    BindingSet bindingSet = universe.getBindingSets().get(0);

    // Only the first binding set is examined. A non-SQL binding yields null, so the
    // connection-mapping step does nothing for OLAP universes.
    if (bindingSet instanceof SQLBindingSet) {
      // A failure reading the data foundation is logged, and null is returned instead.
      try {
        SQLBindingSet sqlBindingSet = (SQLBindingSet)bindingSet;
        dataFoundation = sqlBindingSet.getDataFoundation();
      } catch (Exception e) {
        LOGGER.logError(e);
      }
    }
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getDataFoundation(Universe) - end");
    }
    return dataFoundation;

  }

  /**
   * Copies the security info's connection swaps onto the data foundation's data sources and
   * records the original connections in the security info. A universe without a SQL data
   * foundation is left unchanged.
   */
  private void manageConnectionMappingForDataFoundation(Universe universe) {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("manageConnectionMappingForDataFoundation(Universe) - start");
    }
    DataFoundation df = getDataFoundation(universe);
    if (df != null) {

      // Set the original connection mapping to the
      // data foundation data source(s)
      ConnectionMapping secConnectionMapping = universe.getSecurityInfo() != null
          ? universe.getSecurityInfo().getConnectionMapping() : null;

      // For a federated foundation each data source is swapped in turn, and
      // keepOriginalMSUConnections is called once per data source with the same mapping.
      if (df.isDataFederator()) {
        for (DataFederatorDataSource ds : df.getDataSources()) {
          manageConnectionMappingInDataFoundation(ds, secConnectionMapping);

          if (universe.getSecurityInfo() != null) {
            universe.getSecurityInfo().keepOriginalMSUConnections(secConnectionMapping);
          }

        }
      } else {

        SQLDataSource sqlDataSource = df.getDataSource();

        // The original connection is recorded before the swap below, since calling it afterwards
        // would pass the replacement instead.
        if (universe.getSecurityInfo() != null) {
          universe.getSecurityInfo().keepOriginalConnection(sqlDataSource.getConnection());
        }

        manageConnectionMappingInDataFoundation(sqlDataSource, secConnectionMapping);
      }
    }
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("manageConnectionMappingForDataFoundation(Universe) - end");
    }
  }

  /**
   * Replaces a data source's connection with the replacement from the first swap whose original
   * connection has the same identifier.
   */
  private void manageConnectionMappingInDataFoundation(DataSource ds,
      ConnectionMapping connectionMapping) {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("manageConnectionMappingInDataFoundation(DataSource, ConnectionMapping) - start");
    }
    // Without a mapping, nothing is swapped.
    if (connectionMapping == null)
      return;

    Connection dfConnection = ds.getConnection();
    List<ConnectionSwap> connSwapList = connectionMapping.getSwappedConnections();

    for (ConnectionSwap connSwap : connSwapList) {

      Connection originalConnection = connSwap.getOriginalConnection();
      // Swaps without an original connection cannot be matched and are skipped.
      if (originalConnection == null)
        continue;

      Connection replacementConnection = connSwap.getReplacementConnection();
      // Connections are matched by identifier, not by object. Because of the break, only the first
      // matching swap applies: with two swaps for the same original, the first wins.
      // EcoreUtil.copy installs a deep copy, so the data source does not share the mapping's
      // replacement object.
      if (replacementConnection != null
          && originalConnection.getIdentifier().equals(dfConnection.getIdentifier())) {
        ds.setConnection(EcoreUtil.copy(replacementConnection));
        break;
      }
    }
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("manageConnectionMappingInDataFoundation(DataSource, ConnectionMapping) - end");
    }
  }

  /**
   * Walks every binding set and replaces secured proxy connections with the connections they
   * resolve to for this session. Federated data foundations are handled by loading their catalog
   * through a connection manager.
   */
  private void sustituteProxyConnection(Universe universe, ManagedSession session) throws SecuredConnectionException {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("sustituteProxyConnection(Universe, String) - start");
    }
    // iterate through each dataFoundation and replace the Proxy connection with
    // its relational connection
    for (BindingSet bindingSet : universe.getBindingSets()) {
      if (bindingSet instanceof SQLBindingSet) {

        SQLBindingSet sqlBindingSet = (SQLBindingSet)bindingSet;
        DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();

        if (dataFoundation.isDataFederator()) {
          
          // A new manager is created for each federated data foundation and disposed in finally,
          // even when loadCatalog throws.
          DFConnectionManager connectionManager = new DFConnectionManager(session);
          try {
            connectionManager.loadCatalog(dataFoundation, true);
          } finally {
            connectionManager.dispose();
          }

        } else {
          SQLDataSource dataSource = dataFoundation.getDataSource();
          Connection connection = dataSource.getConnection();

          // Only proxy connections are replaced; other connections stay as they are.
          if (connection instanceof SecuredConnectionProxy) {
            Connection relationalConn = SecuredConnectionProxyBinder.getConnection(
                (SecuredConnectionProxy)connection, session);
            // The proxy's identifier is copied onto the resolved connection, so identifier-based
            // matching still finds it after the swap.
            relationalConn.setIdentifier(connection.getIdentifier());
            dataSource.setConnection(relationalConn);
          }

        }
      } else if (bindingSet instanceof OLAPBindingSet) {

        OLAPBindingSet olapBindingSet = (OLAPBindingSet)bindingSet;
        OLAPDataSource dataSource = olapBindingSet.getDataSource();
        Connection connection = dataSource.getConnection();

        // Same substitution for OLAP data sources, again keeping the proxy's identifier.
        if (connection instanceof SecuredConnectionProxy) {
          Connection olapConnection = SecuredConnectionProxyBinder.getConnection(
              (SecuredConnectionProxy)connection, session);
          olapConnection.setIdentifier(connection.getIdentifier());

          dataSource.setConnection(olapConnection);
        }
      } else {
        // Any other binding type is logged at debug level and left unchanged. This log call is not
        // wrapped in isDebug.
        String name = universe.getBusinessName();
        LOGGER.logDebug("Invalid binding for universe \"" + name + "\": " + bindingSet.getClass().getName());
      }
    }

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("sustituteProxyConnection(Universe, String) - end");
    }
  }

  /**
   * Reports whether the universe has any business or data foundation security profile. Business
   * profiles are checked first, and data profiles are only looked up when there are none.
   */
  @Override
  public boolean hasSecurity(final ResourceID universeId) throws RepositoryException {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("hasSecurity(ResourceID) - start");
    }

    ConsumptionSecurityService securityService = null;
    try {
      securityService = getServiceContext().getSession()
          .getService(ConsumptionSecurityService.class);
    } catch (ServiceNotFoundException e) {
      throw NestedException.create(e);
    }

    // A null service, as opposed to a missing one, gives false without consulting the repository.
    if (securityService == null) {
      // TODO: log warning - no security service
      return false;
    } else {
      UniverseSecurityProvider securityProvider = getPublishingRepository().getUniverseSecurityProvider();
      List<FileInfo> bsas = securityProvider.getBusinessProfileInfos(universeId);
      if (bsas.size() > 0) {
        return true;
      }

      List<FileInfo> dsas = securityProvider.getDataFoundationProfileInfos(universeId);
      if (dsas.size() > 0) {
        return true;
      }
    }
    // This end message is logged only on the path that returns false.
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("hasSecurity(ResourceID) - end");
    }
    return false;
  }

  /**
   * With refresh, the consumer's caches and universeMap are both cleared before delegating, so the
   * universe is reloaded and secured again. Without it, this behaves like getUniverse(ResourceID).
   */
  @Override
  public Universe getUniverse(final ResourceID resourceId, final boolean refresh)
      throws SessionException, SecuredConnectionException {
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getUniverse(ResourceID, boolean) - start");
    }
    if (refresh) {
      getConsumer().clearCaches();
      reset();
    }
    Universe returnUniverse = getUniverse(resourceId);
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getUniverse(ResourceID, boolean) - end");
    }
    return returnUniverse;
  }

  /**
   * Filters object ids down to those the session may see data for. Example: ids a, b and c where b
   * is not in the universe and c is data-denied return just a. The result follows the input order.
   */
  @Override
  public List<String> checkDisplayDataRight(final ResourceID universeId, final List<String> objectIds)
      throws SessionException, SecuredConnectionException {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("checkDisplayDataRight");
    }

    Universe universe = getUniverse(universeId);
    SecurityInfo secInfo = universe.getSecurityInfo();
    // Without security info the input list itself is returned, including ids that are not in the
    // universe.
    if (universe.getSecurityInfo() == null) {
      return objectIds;
    }

    List<BusinessItem> items = new ArrayList<BusinessItem>();
    for (String objectId : objectIds) {
      BusinessItem item = UniverseHelper.getBusinessItemByIdentifier(universe, objectId);
      // Ids that match no business item are dropped silently.
      if (item == null) {
        continue;
      }
      items.add(item);
    }

    List<BusinessItem> deniedItems = new ArrayList<BusinessItem>();
    // Denied items are collected into deniedItems, and removeAll then leaves only the allowed
    // items, still in input order.
    secInfo.areObjectsDataDenied(items, deniedItems, true);

    items.removeAll(deniedItems);

    List<String> allowedIds = new ArrayList<String>();
    for (BusinessItem item : items) {
      allowedIds.add(item.getIdentifier());
    }

    return allowedIds;
  }

  /**
   * Clears only the map; last is kept, so the window timing in getUniverse carries on from its
   * previous value.
   */
  @Override
  public synchronized void reset() {
    universeMap.clear();

  }

  /**
   * Builds a version from the universe file's version number, its last update time and whether it
   * has a security profile. A missing file throws a RuntimeException.
   */
  @Override
  public UniverseVersion getUniverseVersion(final ResourceID resourceId) throws SessionException, RepositoryException {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getUniverseVersion(ResourceID) - start");
    }

    UniverseVersion result = UniverseVersion.UNDEFINED;
    RepositoryConsumer repositoryConsumer = getConsumer();
    UniverseFile universeFile = (UniverseFile) repositoryConsumer.getRepositoryFile(resourceId, Universe.class);

    if (universeFile != null) {
      FileVersion version = universeFile.getFileVersion();
      boolean hasSecurityProfile = universeFile.hasSecurityProfile();

      result = new UniverseVersionImpl(version.getVersionNumber(), version.getLastUpdateTime(), hasSecurityProfile);
    } else {
      String message = "CMSUniverseProviderService.getUniverseVersion(ResourceID) : can't find or load universe with resourceID: "
          + resourceId;
      LOGGER.logError(message);
      throw new RuntimeException(message);
    }
    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getUniverseVersion(ResourceID) :" + result);
      LOGGER.logDebug("getUniverseVersion(ResourceID) - end");
    }

    return result;
  }

  /**
   * Looks the file up by path and casts its FileVersion directly to UniverseVersion. A path with
   * no universe file throws a RuntimeException.
   */
  @Override
  public UniverseVersion getUniverseVersion(final URI resourcePath) throws SessionException, RepositoryException {

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getUniverseVersion(URI) - start");
    }
    UniverseVersion result;

    RepositoryConsumer consumer = getConsumer();
    UniverseFile universeFile = getPublishingRepository().getUniverseFile(resourcePath);

    if (universeFile != null) {
      result = (UniverseVersion) universeFile.getFileVersion();
    } else {
      String message = "CMSUniverseProviderService.getUniverseVersion(ResourceID) : can't find or load universe with resourcePath: "
          + resourcePath;
      LOGGER.logError(message);
      throw new RuntimeException(message);
    }

    if (LOGGER.isDebug()) {
      LOGGER.logDebug("getUniverseVersion(ResourceID) - end");
    }

    return result;
  }

}
