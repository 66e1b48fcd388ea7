/*
 * Looks up universe, connection and sets files in the CMS repositories, and fetches managed
 * services, using sessions taken from the context. The enterprise session and the managed session
 * are each fetched on first use and then cached. initialize must run before any lookup, and close
 * leaves both cached sessions in place.
 */
package com.sap.sl.sdk.authoring.cms.internal.services;

import com.torvevia.dsl.commons.resource.ExtensionTypes;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.sdk.authoring.cms.internal.CmsHelper;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.MissingSessionException;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.tools.commons.exception.NestedException;

public class MdsRepositoryService implements ContextService {

    private SlContext context;
    /**
     * Cached by getSession. It is only stored when non-null.
     */
    private IEnterpriseSession session;
    /**
     * Cached by getManagedSession from the connection solver. It is never reset, including by
     * close.
     */
    private ManagedSession managedSession;

    @Override
    public void initialize(SlContext context) {
        this.context = context;
    }

    @Override
    public void close() {
    }

    public ManagedSession getManagedSession() {
        if (this.managedSession == null) {
            IConnectionSolver solver = context.getService(IConnectionSolver.class);
            this.managedSession = solver.getSession();
        }
        return this.managedSession;
    }

    /**
     * CmsHelper.isPath decides whether the argument is a path or a CUID. A CUID lookup returns a
     * generic repository file, which is cast to UniverseFile.
     */
    public UniverseFile getUniverseFile(String universePathOrCuid) {
        Repository repo = CmsHelper.getUniversesRepository(getSession());
        boolean isPath = CmsHelper.isPath(universePathOrCuid);

        if (isPath) {
            return CmsHelper.getUniverseRepositoryFile(repo, universePathOrCuid, true);
        }
        return (UniverseFile) CmsHelper.getRepositoryFile(repo, universePathOrCuid, true);
    }

    public RepositoryFile getConnectionFile(String connectionPathOrCuid) {
        Repository repositoryConnection = CmsHelper.getConnectionsRepository(getSession());
        return CmsHelper.getConnectionRepositoryFile(repositoryConnection, connectionPathOrCuid, true);
    }

    public SetsFile getSetsFile(String setsPathOrCuid) {
        Repository repositorySets = CmsHelper.getSetsRepository(getSession());
        return CmsHelper.getSetRepositoryFile(repositorySets, setsPathOrCuid, true);
    }

    /**
     * Cuts the name at the last occurrence of the dotted unx extension, when present. The path is
     * prefixed with "/Universes", so a file path "/Sales" becomes "/Universes/Sales".
     */
    public UniverseReference getCoreUniverseProperties(UniverseFile iUniverse) {
        UniverseReference uniRef = EntityFactory.eINSTANCE.createUniverseReference();

        String sBusinessName = "";
        sBusinessName = iUniverse.getName();

        if (sBusinessName != null && sBusinessName.length() > 0) {
            String dotedExtension = ExtensionTypes.getDottedExtension("unx");
            int extPos = sBusinessName.lastIndexOf(dotedExtension);
            if (extPos != -1) {
                sBusinessName = sBusinessName.substring(0, extPos);
            }
        }
        uniRef.setName(sBusinessName);
        uniRef.setRevisionNumber(iUniverse.getVersionNumber());
        uniRef.setCuid(iUniverse.getUniqueIdentifier());
        uniRef.setPath(new StringBuilder("/Universes").append(iUniverse.getPath()).toString());
        return uniRef;
    }

    /**
     * ServiceNotFoundException is rethrown as an unchecked NestedException. Callers therefore see
     * a runtime failure instead of a null.
     */
    public <T extends ManagedService> T getService(Class<T> serviceClass) {
        try {
            return getManagedSession().getService(serviceClass);
        } catch (ServiceNotFoundException e) {
            throw new NestedException(e);
        }
    }

    /**
     * Throws MissingSessionException when the CMS session service has no session. Because nothing
     * is cached in that case, a later call asks the service again.
     */
    private IEnterpriseSession getSession() {
        if (this.session == null) {
            CmsSessionService sessionService = context.getService(CmsSessionService.class);
            this.session = sessionService.getSession();
            if (this.session == null) {
                throw new MissingSessionException();
            }
        }
        return this.session;
    }

}
