/*
 * Logs on with up to four arguments, sets that session on a new SlContext and prints the
 * implementation class the context returns for each authoring service. It then closes the context
 * and logs off in a finally block. Afterwards, apart from the logon, it creates a temporary
 * folder, opens an in-process file-system context on it, and prints how many universes browse
 * finds there before destroying that context.
 */
package com.sap.sl.sdk.framework.example;

import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerFactory;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerService;
import com.sap.sl.sdk.authoring.cms.CmsResourceService;
import com.sap.sl.sdk.authoring.cms.CmsSecurityService;
import com.sap.sl.sdk.authoring.connection.ConnectionFactory;
import com.sap.sl.sdk.authoring.connection.ConnectionService;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationFactory;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationService;
import com.sap.sl.sdk.authoring.local.LocalResourceService;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.sdk.repository.service.RepositoryContextualService;
import com.sap.sl.sdk.session.util.FsSessionHelper;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;

import java.nio.file.Files;
import java.util.Locale;

/**
 * Start of the library: logs on to the repository server, creates an {@link SlContext}, sets the
 * session on its {@link CmsSessionService}, gets the authoring services and closes the context;
 * then opens a file-system session of the consumer SDK on a new folder and lists the universes
 * of that folder.
 * <p>
 * Arguments: [user [password [repository server [authentication]]]].
 */
public final class SlContextExample {

  /**
   * Each entry is passed to getService in turn; adding a service here adds one printed line.
   */
  private static final Class<?>[] AUTHORING_SERVICES = { LocalResourceService.class,
      CmsResourceService.class, CmsSecurityService.class, ConnectionFactory.class,
      ConnectionService.class, DataFoundationFactory.class, DataFoundationService.class,
      BusinessLayerFactory.class, BusinessLayerService.class };

  public static void main(String[] args) throws Exception {
    // Each missing trailing argument falls back to its default; with two arguments, for example,
    // the server is localhost and authentication is secEnterprise.
    String user = args.length > 0 ? args[0] : "admin";
    String password = args.length > 1 ? args[1] : "";
    String server = args.length > 2 ? args[2] : "localhost";
    String authentication = args.length > 3 ? args[3] : "secEnterprise";

    // The logon happens outside the try, so when it fails there is no context to close and no
    // session to log off.
    IEnterpriseSession session = CrystalEnterprise.getSessionMgr().logon(user, password, server,
        authentication);
    SlContext context = SlContext.create();
    try {
      // The session is set on this same context before any authoring service is requested from it.
      context.getService(CmsSessionService.class).setSession(session);
      System.out.println("Session of " + user + " on " + session.getCMSName() + " set.");

      for (Class<?> service : AUTHORING_SERVICES) {
        Object serviceImpl = context.getService(service);
        // Prints the interface's simple name and the class name of the object the context returned
        // for it.
        System.out.println(service.getSimpleName() + ": " + serviceImpl.getClass().getName());
      }
    }
    finally {
      // Runs even when a service lookup throws; the context is closed before the session is logged
      // off.
      context.close();
      session.logoff();
    }
    System.out.println("Context closed.");

    String folder = Files.createTempDirectory("sl").toString();
    // The new folder is passed for both folder arguments.
    IContext fileSystem = FsSessionHelper.createFileSystemInprocContextForDsl(folder, folder, Locale.ENGLISH);
    try {
      // Prints the size of the list that browse returns for DSL universes.
      System.out.println("Universes in " + folder + ": " + Core.getService(RepositoryContextualService.class, fileSystem)
          .browse(RepoItemType.DSL_UNIVERSE).size());
    }
    finally {
      // In a finally block, so the context is destroyed even when browse throws.
      fileSystem.destroy();
    }
  }

  /**
   * Never instantiated; only main is used.
   */
  private SlContextExample() {
  }

}
