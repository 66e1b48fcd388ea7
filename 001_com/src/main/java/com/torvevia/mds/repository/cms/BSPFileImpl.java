/*
 * Wraps a business security profile from a CMS query result and manages the links between that
 * profile and principals, and finds the universe files tied to it through a query keyed by its
 * CUID. Link changes go through the nested profile object and are then committed. When that fails
 * with a RepositoryException, the create and delete paths log it, ask the CMS again which of the
 * requested IDs it returns, and apply the change to only that subset. Reads either resolve each
 * linked ID with one CMS query per ID or, in getPrincipalsOptim, build principals from the IDs
 * alone.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessSecurityProfile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every method here reads element 0 of the inherited info collection, so each instance assumes
 * that element is the profile.
 */
public class BSPFileImpl extends RepositoryFileImpl implements BSPFile {

    private static final ILogger LOGGER = LoggerManager.getLogger(BSPFileImpl.class);

    /**
     * There are two ways in: from an already queried collection, or from a name handled by the
     * base constructor. Both fix the file type to BUSINESS_SECURITY_PROFILE.
     */
    public BSPFileImpl(RepositoryImpl repository, IInfoObjects collection) {
        super(repository, collection, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
    }

    public BSPFileImpl(RepositoryImpl repository, String name) throws RepositoryException {
        super(repository, name, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
    }

    /**
     * Casts element 0 to the profile interface through which all link reads and writes go. Any
     * other object kind there fails with a ClassCastException.
     */
    private IDSLBusinessSecurityProfile getNestedInfoObject() {
        return (IDSLBusinessSecurityProfile) infoCollection.get(0);
    }

    @Override
    public int getNestedInfoObjectID() {

        return ((IInfoObject) infoCollection.get(0)).getID();

    }

    @Override
    public String getNestedInfoObjectCUID() {

        try {
            // The checked SDKException is rewrapped as the unchecked NestedException, so the
            // exception-building code below can call this without a throws clause.
            return ((IInfoObject) infoCollection.get(0)).getCUID();
        } catch (SDKException eSDK) {
            throw new NestedException(eSDK);
        }
    }

    /**
     * Collects the principals' IDs into a set, so a principal listed twice is linked once, then
     * sets them as link children on the profile and commits. replaceExistingLinks is passed
     * through unchanged to the nested object and to the retry.
     */
    public void createPrincipalLinksTo(List<ImmutablePrincipal> endLinks, boolean replaceExistingLinks) {

        // Declared outside the try so the catch block can hand the same IDs to the retry.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();

        try {

            for (ImmutablePrincipal p : endLinks) {
                linkedObjectIDs.add(p.getID());
            }

            try {

                getNestedInfoObject().setPrincipalLinkChildren(linkedObjectIDs, replaceExistingLinks);

            } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
                // Converted to RepositoryException so this failure reaches the same catch block as
                // any RepositoryException raised later in the try.
                throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject
                        .getMessage());
            }

            commit();
        } catch (RepositoryException eRepository) {
            // Retry with only the principals that the CMS still allows

            LOGGER.error(eRepository);

            try {
                // The retry sets the links again on the nested object and commits them, while
                // an empty ID set returns at once without changes.
                retryCreatePrincipalLinksto(linkedObjectIDs, replaceExistingLinks);
            } catch (SDKException eSDK) {
                throw new NestedException(eSDK);
            }
        }
    }

    /**
     * Builds one principal per link child ID with one CMS query per ID, so the cost grows with the
     * number of links. The list follows the iteration order of the returned set.
     */
    public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException {

        List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();

        Set<Integer> linkedIDs;
        try {
            linkedIDs = getNestedInfoObject().getPrincipalLinkChildren();

        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {

            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject
                    .getMessage());
        }

        try {

            for (Integer id : linkedIDs) {
                String query = String.format(Queries.selectPrincipal, id);
                IInfoObjects col = repository.getInfostore().query(query);
                // Only the first returned object supplies the principal's title, CUID, ID,
                // description and kind.
                if (col.size() > 0) {
                    IInfoObject obj = (IInfoObject) col.get(0);
                    CMSPrincipal principal = new CMSPrincipal(obj.getTitle(), obj.getCUID(), obj.getID(), obj.getDescription(),
                            obj.getKind());
                    result.add(principal);
                } else {
                    // In this case, we have a broken link in the database
                    CMSPrincipal principal = new CMSPrincipal(null, null, id, null, null);
                    result.add(principal);
                }
            }

            return result;

        } catch (SDKException eSdkException) {

            LOGGER.error(eSdkException);

            // The SDK failure is logged and rethrown as a RepositoryException that carries the
            // profile's CUID as its message argument.
            RepositoryException eRepository = new RepositoryException(Messages.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION_EXCEPTION,
                    new Serializable[] { getNestedInfoObjectCUID() },

                    eSdkException);
            throw eRepository;
        }
    }

    /**
     * Fallback for createPrincipalLinksTo: it asks ci_systemobjects which of the requested IDs
     * pass the isAllowed filter, sets only those as links with the same replace flag, then
     * commits.
     */
    private void retryCreatePrincipalLinksto(Set<Integer> linkedObjectIDs, boolean replaceExistingLinks) throws SDKException {

        if (linkedObjectIDs.size() == 0) {
            return;
        }

        // Builds an IN list. For IDs {4, 7} the loop yields "(4,7)", because a comma follows an ID
        // only while index is below the set size.
        StringBuffer buffer = new StringBuffer();
        buffer.append('(');

        int index = 1;

        for (Integer sid : linkedObjectIDs) {
            buffer.append(sid);
            if (index < linkedObjectIDs.size()) {
                buffer.append(',');
            }
            ++index;
        }

        buffer.append(')');

        // The ID list is concatenated straight into the query text. Since the IDs are Integers,
        // only numbers, commas and parentheses are added.
        String q = "select si_id from ci_systemobjects where isAllowed(6) and si_id in " + buffer.toString();

        IInfoObjects col = repository.getInfostore().query(q);

        // IDs the query does not return are dropped, so the links set can be smaller than
        // requested, or empty.
        Set<Integer> newLinkedObjectIDs = new HashSet<Integer>();

        for (int i = 0; i < col.size(); ++i) {
            newLinkedObjectIDs.add(((IInfoObject) col.get(i)).getID());
        }

        try {
            getNestedInfoObject().setPrincipalLinkChildren(newLinkedObjectIDs, replaceExistingLinks);
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject
                    .getMessage());
        }
        commit();

    }

    /**
     * Delete counterpart of the create fallback: it builds the same IN list, keeps the IDs
     * returned by the editable-principals query, deletes links to only those, and commits.
     */
    private void retryDeletePrincipalLinksto(Set<Integer> linkedObjectIDs) throws SDKException {

        if (linkedObjectIDs.size() == 0) {
            return;
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append('(');

        int index = 1;

        for (Integer sid : linkedObjectIDs) {
            buffer.append(sid);
            if (index < linkedObjectIDs.size()) {
                buffer.append(',');
            }
            ++index;
        }

        buffer.append(')');

        String q = String.format(Queries.selectEditablePrincipals, buffer.toString());

        IInfoObjects col = repository.getInfostore().query(q);

        Set<Integer> newLinkedObjectIDs = new HashSet<Integer>();

        for (int i = 0; i < col.size(); ++i) {
            newLinkedObjectIDs.add(((IInfoObject) col.get(i)).getID());
        }

        try {
            getNestedInfoObject().deletePrincipalLink(newLinkedObjectIDs);
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject
                    .getMessage());
        }
        commit();

    }

    /**
     * Removes links to the given principals' IDs and commits. On a RepositoryException it logs it
     * and retries with the editable subset, turning an SDK failure there into a
     * RepositoryException that carries the profile CUID.
     */
    public void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks) {

        Set<Integer> linkedObjectIDs = new HashSet<Integer>();

        try {

            for (ImmutablePrincipal p : endLinks) {
                linkedObjectIDs.add(p.getID());
            }

            try {

                getNestedInfoObject().deletePrincipalLink(linkedObjectIDs);

            } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
                throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject
                        .getMessage());
            }

            commit();
        } catch (RepositoryException eRepository) {
            // Retry with only the principals that are still editable

            LOGGER.error(eRepository);

            RepositoryException eRepositoryException = null;

            try {
                // SDK failures during the retry are rethrown, but a RepositoryException from the
                // retry itself propagates as is, and like the create retry this path commits its
                // changes.
                retryDeletePrincipalLinksto(linkedObjectIDs);
            } catch (SDKException eSDK) {

                LOGGER.error(eSDK);

                eRepositoryException = new RepositoryException(Messages.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION_EXCEPTION,
                        new Serializable[] { getNestedInfoObjectCUID() },

                        eSDK);
                throw eRepositoryException;
            }
        }
    }

    /**
     * Clears every link on the profile in one call and commits. Unlike the create and delete
     * methods there is no retry, and the undeclared RepositoryException simply propagates to the
     * caller.
     */
    public void deleteAllPrincipalLink() {

        try {

            getNestedInfoObject().deleteAllPrincipalLink();

        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject
                    .getMessage());
        }
        commit();
    }

    /**
     * Resolves the parent universe IDs first, then runs one attribute query per ID and wraps each
     * non-empty result collection whole in a UniverseFileImpl. IDs with no result are skipped.
     */
    public List<UniverseFile> getUniverses() throws RepositoryException {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("BSPFileImpl.getUniverses()");
        }
        
        List<UniverseFile> result = new ArrayList<UniverseFile>();

        try {

            Set<Integer> fileIds = getParentUniversesIdsForSecurityProfile();

            for (Integer id : fileIds) {

                String query = String.format(Queries.selectAllUniverseAttributes_ForUniverseOfID, id);

                IInfoObjects col = repository.getInfostore().query(query);

                if (0 < col.size()) {
                    UniverseFile file = null;
                    file = new UniverseFileImpl(repository, col);

                    if (file != null) {
                        result.add(file);
                    }
                }
            }

            return result;
        } catch (SDKException eSDKException) {

            // The exception is logged, then rethrown unchecked as NestedException, so callers
            // never see an SDKException.
            LOGGER.error("BSPFileImpl.getUniverses()",eSDKException);

            throw new NestedException("BSPFileImpl.getUniverses()", eSDKException);
        }
    }

    /**
     * Formats the universe-ID query with this profile's CUID and collects the ID of every returned
     * object into a set, which collapses duplicates.
     */
    private Set<Integer> getParentUniversesIdsForSecurityProfile() throws SDKException {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("BSPFileImpl.getParentUniversesIdsForSecurityProfile()");
        }
        
        Set<Integer> lids = new HashSet<Integer>();

        String query = Queries.selectUniversesIDS_ForBusinessSecurityProfile;

        String expansedquery = String.format(query, getNestedInfoObjectCUID());

        IInfoObjects col = repository.getInfostore().query(expansedquery);

        for (int i = 0; i < col.size(); ++i) {
            IInfoObject obj = (IInfoObject) col.get(i);
            lids.add(obj.getID());
        }

        return lids;
    }

    /**
     * Reads link child IDs without any per-ID query and builds each principal from the ID plus
     * fixed literal title, CUID, description and kind, so only the ID comes from the CMS. On
     * failure it logs the exception and returns whatever was added before it.
     */
    public List<Principal> getPrincipalsOptim() {

        List<Principal> result = new ArrayList<Principal>();

        try {

            Set<Integer> ids = getNestedInfoObject().getPrincipalLinkChildren();

            for (Integer id : ids) {

                CMSPrincipal principal = new CMSPrincipal("", "", id,
                        "for cons" , "UserGroup");

                result.add(principal);
            }

        } catch (SLMetaDataInfoObjectException e) {

            LOGGER.error(e);
            e.printStackTrace();
        }
        return result;
    }

}
