/*
 * Serves as a static entry point that builds Repository instances from an enterprise session. Each
 * create method forwards to the matching RepositoryImpl factory and returns its result unchanged.
 * The nested enums name the kinds of data and the root folders a parameterised-query repository
 * can start from.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.Repository;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;

public final class CMSRepositoryFactory
{
  /**
   * Each constant has a create method of matching name, while createApplicationRepository has no
   * constant.
   */
  public enum DataKind
  {
    Connection,
    XIR3Universe,
    AllUniverses,
    PQueries,
    Sets
  }

  /**
   * Selects the root folder that createPQueriesRepository starts from.
   */
  public enum PQUERY_ROOT_FOLDER
  {
    PUBLIC,
    FAVORITE,
    INBOXES
  }

  /**
   * The private constructor keeps the class static-only.
   */
  private CMSRepositoryFactory() {}

  public static Repository createConnectionRepository(final IEnterpriseSession session)
  {
    Repository result = null;

    // Whatever RepositoryImpl returns, including null, is passed straight back to the caller.
    result = RepositoryImpl.createConnectionRepository(session);

    return result;
  }

  public static Repository createXIR3UniverseRepository(final IEnterpriseSession session)
  {
    Repository result = null;

    result = RepositoryImpl.createXIR3UniverseRepository(session);

    return result;
  }

  public static Repository createAllUniversesRepository(final IEnterpriseSession session)
  {
    Repository result = null;

    result = RepositoryImpl.createAllUniversesRepository(session);

    return result;
  }

  public static Repository createApplicationRepository(final IEnterpriseSession session)
  {
    Repository result = null;

    result = RepositoryImpl.createApplicationRepository(session);

    return result;
  }

  /**
   * Builds the repository of the sets: the objects under the sets root folder.
   */
  public static Repository createSetsRepository(final IEnterpriseSession session)
  {
    return RepositoryImpl.createSetsRepository(session);
  }

  /**
   * The session and the root folder are forwarded unchanged.
   */
  public static Repository createPQueriesRepository(final IEnterpriseSession session, final PQUERY_ROOT_FOLDER pQueryRootFolder) {
    return RepositoryImpl.createPQueriesRepository(session,pQueryRootFolder);
  }

  /**
   * The path in the given repository of a universe path relative to the universes folder.
   */
  public static String getUniversePath(final Repository repository, final String universeRelativePath) {
    // The path computation itself happens in RepositoryImpl.
    return RepositoryImpl.getUniversePath(repository, universeRelativePath);
  }
}
