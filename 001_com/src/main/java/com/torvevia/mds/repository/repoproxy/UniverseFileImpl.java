/*
 * Presents a universe stored behind a repository proxy as a UniverseFile. Each read method calls
 * the proxy with the repository's logon token, the universe's cuid and withACL set to false, then
 * wraps every returned proxy object in a local implementation bound to the same repository. Any
 * RepoAccessException is logged and rethrown as a RepositoryException that carries the cuid as its
 * message argument. The type checks read the inherited parameter set instead of calling the proxy.
 * Every method that would create or remove links throws UnsupportedOperationException, so the file
 * is read-only for links.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLFileList;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.ConnectionList;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSConnection;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The fields dslFile and repository and the method getParameterSet are not declared here, so they
 * come from RepoProxyFileImpl; every proxy call below depends on both fields being set by the
 * superclass constructor.
 */
public class UniverseFileImpl extends RepoProxyFileImpl implements
		UniverseFile {

	/**
	 * Two overloads let callers pass either the specific DSLUniverse type or a general DSLFile;
	 * both forward unchanged to the superclass.
	 */
	public UniverseFileImpl(com.bo.repo_proxy.dsl.DSLUniverse dslUniverse,
			RepoProxyRepositoryImpl repository) {
		super(dslUniverse, repository);
	}

	public UniverseFileImpl(DSLFile dslUniverse, RepoProxyRepositoryImpl repository) {
		super(dslUniverse, repository);
	}

	/**
	 * Asks the proxy for this universe's connections of one kind and converts each one into a
	 * CMSConnection. An empty proxy list gives an empty result, never null. RepositoryException is
	 * thrown without a throws clause, so it must be unchecked.
	 */
	@Override
	public List<ImmutableRepositoryConnection> getConnectionChildren(
			ConnectionKind connectionKind) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("UniverseFileImpl.getConnectionChildren()");
		}
		List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
		// False is passed for the ACL flag on every proxy call in this class, so no ACL data is
		// requested.
		boolean withACL = false;
		// The selector stays -1 when connectionKind is none of RDBMS, OLAP or MSU, and -1 is sent
		// to the proxy unchanged. A null connectionKind throws NullPointerException at the first
		// equals call.
		int selectConnection = -1;
		if (connectionKind.equals(ConnectionKind.RDBMS)) {
			selectConnection = 1048576;
		} else if (connectionKind.equals(ConnectionKind.OLAP)) {
			selectConnection = 131072;
		} else if (connectionKind.equals(ConnectionKind.MSU)) {
			selectConnection = 262144;
		}
		try {
			ConnectionList repoProxyConectionList = repository.getRepoProxy()
					.getDSLUniverseConnections(repository.getLogonToken(),
							dslFile.getCuid(), selectConnection, withACL);
			// The list is walked with a raw Iterator, so each element is cast to Connection; any
			// other element type would throw ClassCastException and end the call.
			Iterator it = repoProxyConectionList.getIterator();
			while (it.hasNext()) {
				Connection repoProxyConnection = (Connection) it.next();

				// The kind string stored in the CMSConnection is derived from the connection's
				// numeric type through RepoProxyConstants.progId, not taken from the requested
				// connectionKind.
				String kind = RepoProxyConstants
						.progId(repoProxyConnection.type());

				CMSConnection connection = new CMSConnection(
						repoProxyConnection.getName(),
						repoProxyConnection.getCuid(),
						repoProxyConnection.getId(),
						repoProxyConnection.getDescription(), kind);
				result.add(connection);
			}
		} catch (RepoAccessException e) {
			LOGGER.error("UniverseFileImpl.getConnectionChildren()", e);
			throw new RepositoryException(
					Messages.RELATIONSHIP_UNIVERSE_CONNECTION_GET_EXCEPTION,
					new Serializable[] { dslFile.getCuid() }, e);
		}
		return result;
	}

	/**
	 * This link-changing method, like the other link and unlink methods below, throws at once and
	 * uses its own name as the exception message; nothing is sent to the proxy.
	 */
	@Override
	public void createConnectionLinksTo(List<ResourceID> resIDEndLinks,
			boolean replaceExistingLinks) {
		throw new UnsupportedOperationException("createConnectionLinksTo");
	}

	@Override
	public void deleteAllConnectionLink() {
		throw new UnsupportedOperationException("deleteAllConnectionLink");
	}

	@Override
	public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks) {
		throw new UnsupportedOperationException("deleteConnectionLinksTo");
	}

	/**
	 * Follows the same fetch-and-wrap steps as getDataSecurityProfile but calls the proxy's
	 * session-user query, so the result can be narrower than the full set of linked data profiles.
	 * Each element becomes a RepoProxyDSPFileImpl.
	 */
	@Override
	public List<DSPFile> getDataSecurityProfileForSessionUser()
			throws RepositoryException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("UniverseFileImpl.getDataSecurityProfileForSessionUser()");
		}
		List<DSPFile> result = new ArrayList<DSPFile>();
		boolean withACL = false;
		try {
			DSLFileList repoProxyConectionList = repository.getRepoProxy()
					.getDataSecurityProfileForSessionUser(
							repository.getLogonToken(), dslFile.getCuid(),
							withACL);
			Iterator it = repoProxyConectionList.getIterator();
			while (it.hasNext()) {
				com.bo.repo_proxy.dsl.DSPFile repoProxyFile = (com.bo.repo_proxy.dsl.DSPFile) it.next();

				DSPFile dspFile = new RepoProxyDSPFileImpl(repoProxyFile, repository);

				result.add(dspFile);
			}
		} catch (RepoAccessException e) {
			LOGGER.error("UniverseFileImpl.getDataSecurityProfileForSessionUser()", e);
			throw new RepositoryException(
					Messages.RELATIONSHIP_UNIVERSE_CONNECTION_GET_EXCEPTION,
					new Serializable[] { dslFile.getCuid() }, e);
		}
		return result;
	}

	/**
	 * The business counterpart of the session-user query above. Each element is cast to the proxy
	 * BSPFile type and wrapped in a RepoProxyBSPFileImpl; a failure is reported with the GET_BSP
	 * message key.
	 */
	@Override
	public List<BSPFile> getBusinessSecurityProfileForSessionUser()
			throws RepositoryException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("UniverseFileImpl.getBusinessSecurityProfileForSessionUser()");
		}
		List<BSPFile> result = new ArrayList<BSPFile>();
		boolean withACL = false;
		try {
			DSLFileList repoProxyConectionList = repository.getRepoProxy()
					.getBusinessSecurityProfileForSessionUser(
							repository.getLogonToken(), dslFile.getCuid(),
							withACL);
			Iterator it = repoProxyConectionList.getIterator();
			while (it.hasNext()) {
				com.bo.repo_proxy.dsl.BSPFile repoProxyFile = (com.bo.repo_proxy.dsl.BSPFile) it.next();

				BSPFile bspFile = new RepoProxyBSPFileImpl(repoProxyFile, repository);

				result.add(bspFile);
			}
		} catch (RepoAccessException e) {
			LOGGER.error("UniverseFileImpl.getBusinessSecurityProfileForSessionUser()", e);
			throw new RepositoryException(
					Messages.GET_BSP_LINKED_TO_UNIVERSE_EXCEPTION,
					new Serializable[] { dslFile.getCuid() }, e);
		}
		return result;
	}

	/**
	 * Linking to profiles or options is not carried out by this implementation; callers must not
	 * expect these calls to change the repository.
	 */
	@Override
	public void linkToDataSecurityProfiles(List<DSPFile> endLinks,
			boolean replaceExistingLinks) {
		throw new UnsupportedOperationException("linkToDataSecurityProfiles");
	}

	@Override
	public void linkToBusinessSecurityProfiles(List<BSPFile> endLinks,
			boolean replaceExistingLinks) {
		throw new UnsupportedOperationException("linkToBusinessSecurityProfiles");
	}

	@Override
	public void linkToDataSecurityOptions(DSOFile endLink,
			boolean replaceExistingLinks) {
		throw new UnsupportedOperationException("linkToDataSecurityOptions");
	}

	@Override
	public void linkToBusinessSecurityOptions(BSOFile endLink,
			boolean replaceExistingLinks) {
		throw new UnsupportedOperationException("linkToBusinessSecurityOptions");
	}

	@Override
	public void unLinkToDataSecurityProfiles(List<DSPFile> endLinks) {
		throw new UnsupportedOperationException("unLinkToDataSecurityProfiles");
	}

	@Override
	public void unLinkToBusinessSecurityProfiles(List<BSPFile> endLinks) {
		throw new UnsupportedOperationException("unLinkToBusinessSecurityProfiles");
	}

	@Override
	public void unLinkToDataSecurityOptions(List<DSOFile> endLinks) {
		throw new UnsupportedOperationException("unLinkToDataSecurityOptions");		
	}

	@Override
	public void unLinkToBusinessSecurityOptions(List<BSOFile> endLinks) {
		throw new UnsupportedOperationException("unLinkToBusinessSecurityOptions");
	}

	@Override
	public void unLinkToAllBusinessSecurityProfiles() {
		throw new UnsupportedOperationException("unLinkToAllBusinessSecurityProfiles");
	}

	public void unLinkToAllDataSecurityProfiles() {
		throw new UnsupportedOperationException("unLinkToAllDataSecurityProfiles");
	}

	 public void unLinkToAllBusinessSecurityOptions() {
		throw new UnsupportedOperationException("unLinkToAllBusinessSecurityOptions");
	}

	 public void unLinkToAllDataSecurityOptions() {
		throw new UnsupportedOperationException("unLinkToAllDataSecurityOptions");
	 }

	/**
	 * Fetches the single business security option object linked to the universe. When the proxy
	 * returns null the method returns null instead of throwing, so callers must test for null.
	 */
	@Override
	public BSOFile getBusinessSecurityOption() throws RepositoryException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("UniverseFileImpl.getBusinessSecurityOption()");
		}
		BSOFile result = null;
		boolean withACL = false;
		try {
			com.bo.repo_proxy.dsl.BSOFile repoProxyBso = repository.getRepoProxy()
					.getBusinessSecurityOptions(repository.getLogonToken(),
							dslFile.getCuid(), withACL);
			if (repoProxyBso != null) {
				result = new RepoProxyBSOFileImpl(repoProxyBso, repository);
			}
		} catch (RepoAccessException e) {
			LOGGER.error("UniverseFileImpl.getBusinessSecurityOption()", e);
			throw new RepositoryException(
					Messages.GET_BSO_LINKED_TO_UNIVERSE_EXCEPTION,
					new Serializable[] { dslFile.getCuid() }, e);
		}
		return result;
	}

	/**
	 * Returns null for every userId without calling the proxy, and the next method does the same.
	 */
	@Override
	public SecurityProfiles getBusinessSecurityProfileForUserOptim(int userId) {
		return null;
	}

	@Override
	public SecurityProfiles getDataSecurityProfileForSessionUserOptim() {
		return null;
	}

	/**
	 * Mirrors getBusinessSecurityOption for the data option: a null from the proxy gives null, and
	 * a RepoAccessException becomes a RepositoryException keyed GET_DSO.
	 */
	@Override
	public DSOFile getDataSecurityOption() throws RepositoryException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("UniverseFileImpl.getDataSecurityOption()");
		}
		DSOFile result = null;
		boolean withACL = false;
		try {
			com.bo.repo_proxy.dsl.DSOFile repoProxyDso = repository.getRepoProxy()
					.getDataSecurityOptions(repository.getLogonToken(),
							dslFile.getCuid(), withACL);
			if (repoProxyDso != null) {
				result = new RepoProxyDSOFileImpl(repoProxyDso, repository);
			}
		} catch (RepoAccessException e) {
			LOGGER.error("UniverseFileImpl.getDataSecurityOption()", e);
			throw new RepositoryException(
					Messages.GET_DSO_LINKED_TO_UNIVERSE_EXCEPTION,
					new Serializable[] { dslFile.getCuid() }, e);
		}
		return result;
	}

	/**
	 * True only when the MultiSource parameter equals "true" exactly; compareTo is case-sensitive,
	 * so "True" gives false. A missing parameter set or value also gives false.
	 */
	@Override
	public boolean isMultiSource() {
		boolean result = false;
		ParameterSet parameterSet = getParameterSet();
		if (parameterSet != null) {
			String paramValue = parameterSet.getParameterValue("MultiSource");
			if ((paramValue != null)
					&& (paramValue.compareTo("true") == 0)) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Reads the same UniverseType parameter as isRelational; a value other than "Olap" or
	 * "Relational" makes both return false, and a universe can never satisfy both.
	 */
	@Override
	public boolean isOlap() {
		boolean result = false;
		ParameterSet parameterSet = getParameterSet();
		if (parameterSet != null) {
			String paramValue = parameterSet.getParameterValue("UniverseType");
			if ((paramValue != null)
					&& (paramValue.compareTo("Olap") == 0)) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Case-sensitive like isOlap: "relational" in lower case does not match.
	 */
	@Override
	public boolean isRelational() {
		boolean result = false;
		ParameterSet parameterSet = getParameterSet();
		if (parameterSet != null) {
			String paramValue = parameterSet.getParameterValue("UniverseType");
			if ((paramValue != null)
					&& (paramValue.compareTo("Relational") == 0)) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Answers by fetching full lists rather than a count. Data profiles are fetched only when no
	 * business profile exists. A RepositoryException from either fetch propagates instead of being
	 * read as false.
	 */
	@Override
	public boolean hasSecurityProfile() {
		List<BSPFile> listBSP = getBusinessSecurityProfile();
		if (listBSP.size() > 0) {
			return true;
		}
		List<DSPFile> listDSP = getDataSecurityProfile();
		if (listDSP.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Returns every business profile linked to the universe, without the session-user filter
	 * applied by getBusinessSecurityProfileForSessionUser. hasSecurityProfile depends on this
	 * method never returning null.
	 */
	public List<BSPFile> getBusinessSecurityProfile() throws RepositoryException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("UniverseFileImpl.getBusinessSecurityProfile()");
		}
		List<BSPFile> result = new ArrayList<BSPFile>();
		boolean withACL = false;
		try {
			DSLFileList repoProxyConectionList = repository.getRepoProxy()
					.getBusinessSecurityProfiles(
							repository.getLogonToken(), dslFile.getCuid(),
							withACL);
			Iterator it = repoProxyConectionList.getIterator();
			while (it.hasNext()) {
				com.bo.repo_proxy.dsl.BSPFile repoProxyFile = (com.bo.repo_proxy.dsl.BSPFile) it.next();

				BSPFile bspFile = new RepoProxyBSPFileImpl(repoProxyFile, repository);

				result.add(bspFile);
			}
		} catch (RepoAccessException e) {
			LOGGER.error("UniverseFileImpl.getBusinessSecurityProfile()", e);
			throw new RepositoryException(
					Messages.GET_BSP_LINKED_TO_UNIVERSE_EXCEPTION,
					new Serializable[] { dslFile.getCuid() }, e);
		}
		return result;
	}
	
	/**
	 * Returns every data profile linked to the universe, each wrapped in a RepoProxyDSPFileImpl; a
	 * proxy failure is reported with the GET_DSP message key.
	 */
	public List<DSPFile> getDataSecurityProfile() throws RepositoryException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("UniverseFileImpl.getDataSecurityProfile()");
		}
		List<DSPFile> result = new ArrayList<DSPFile>();
		boolean withACL = false;
		try {
			DSLFileList repoProxyConectionList = repository.getRepoProxy()
					.getDataSecurityProfiles(
							repository.getLogonToken(), dslFile.getCuid(),
							withACL);
			Iterator it = repoProxyConectionList.getIterator();
			while (it.hasNext()) {
				com.bo.repo_proxy.dsl.DSPFile repoProxyFile = (com.bo.repo_proxy.dsl.DSPFile) it.next();

				DSPFile dspFile = new RepoProxyDSPFileImpl(repoProxyFile, repository);

				result.add(dspFile);
			}
		} catch (RepoAccessException e) {
			LOGGER.error("UniverseFileImpl.getDataSecurityProfile()", e);
			throw new RepositoryException(
					Messages.GET_DSP_LINKED_TO_UNIVERSE_EXCEPTION,
					new Serializable[] { dslFile.getCuid() }, e);
		}
		return result;
	}

	/**
	 * A single static logger is shared by all instances; each method writes a guarded debug trace
	 * on entry and logs an error before wrapping a proxy failure.
	 */
	private static final ILogger LOGGER = LoggerManager.getLogger(UniverseFileImpl.class);
}
