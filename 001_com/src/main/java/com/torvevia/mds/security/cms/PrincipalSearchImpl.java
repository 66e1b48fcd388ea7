package com.torvevia.mds.security.cms;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.security.PrincipalFilter;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.PrincipalSearch;
import com.torvevia.mds.security.SearchResult;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.usergroup.IUserGroup;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Class PrincipalSearchImpl.
 */

public class PrincipalSearchImpl implements PrincipalSearch {

    /** Logger. */
    private static final ILogger LOGGER =
        LoggerManager.getLogger(PrincipalSearchImpl.class);

    /** Info store used for the queries. */
    private final IInfoStore infoStore;

    /** The filter. */
    private PrincipalFilter filter = null;

    /** The results. */
    private SearchResultImpl results = null;

    /** The current page. */
    private int currentPage = 0;

    /** The depth. */
    private int depth = 0;

    /** The max pages. */
    private int maxPages = 100000;

    /** The Constant ALLGROUPS_QUERY. */
    private String ALLGROUPS_QUERY = "SELECT TOP 10000 "
        + "SI_NAME,SI_USERFULLNAME,SI_DESCRIPTION,"
        + "SI_ID,SI_GROUP_MEMBERS,SI_SUBGROUPS,SI_USERGROUPS"
        + " FROM CI_SYSTEMOBJECTS "
        + "WHERE SI_KIND='UserGroup' "
        + "ORDER BY SI_NAME";

    /** The Constant ALLUSERPAGES_QUERY. */
    private String ALLUSERPAGES_QUERY = "SELECT TOP 100000 "
        + "EVERY %d "
        + "SI_NAME,SI_USERFULLNAME,SI_DESCRIPTION,SI_ID,"
        + "SI_GROUP_MEMBERS,SI_SUBGROUPS "
        + "FROM CI_SYSTEMOBJECTS "
        + "WHERE SI_KIND='User' "
        + "ORDER BY SI_NAME";

    /** The Constant CHUNKUSERS_QUERY. */
    private String CHUNKUSERS_QUERY = "SELECT "
        + "SI_NAME,SI_USERFULLNAME,SI_DESCRIPTION,SI_ID "
        + "FROM CI_SYSTEMOBJECTS "
        + "WHERE SI_KIND='User' "
        + "AND SI_NAME>='%s' "
        + "AND SI_NAME<='%s' "
        + "ORDER BY SI_NAME";

    /** All user groups, keyed by id. */
    private Map<Integer, IUserGroup> allGroups = null;

    /** Constructor for search object.
     * @param session the enterprise session
     * @exception SDKException
     */
    PrincipalSearchImpl(final IEnterpriseSession session)
    throws SDKException {
        // The session must expose an "InfoStore" service; every query in this class goes through
        // this one store.
        infoStore = (IInfoStore) session.getService("InfoStore");
        results = new SearchResultImpl();
    }


    /** set the maximum number of pages in the search.
     * @param m the maximun
     */
    public void setMax(final int m) {
        // Only values from 1 to 999 are taken; zero, negatives and 1000 or more are ignored
        // silently, so maxPages keeps its previous value, which starts at 100000.
        if (m > 0 && m < 1000) {
            maxPages = m;
        }
    }

    /** sets the filter for the search.
     * @param filter the search filter
     */
    private void setFilter(final PrincipalFilter filter) {
        // A null filter is ignored and leaves the previous filter, results and paging position
        // untouched.
        if (filter == null) {
            return;
        }

        this.filter = filter;
        // A new filter discards every page fetched so far; currentPage 0 makes the next
        // getPrincipals call run the first query again.
        results = new SearchResultImpl();
        currentPage = 0;
        depth = 0;
    }

    /** Query for Group case to get Total. */
    private String GROUPUSERCOUNT_QUERY = "SELECT COUNT(SI_NAME) "
        + "FROM CI_SYSTEMOBJECTS "
        + "WHERE Children(\"SI_NAME='UserGroup-User'\", \"SI_ID=%d\") "
        + "AND SI_KIND='User' "
        + "ORDER BY SI_NAME";


    /**
     * Gets the total number for group user.
     *
     * @param group group identified by a principal
     * @return the number of users of the group
     * @throws IllegalArgumentException the illegal argument exception
     * @throws RepositoryException the repository exception
     */
    public int getGroupUserCount(final PrincipalInfo group)
        throws IllegalArgumentException, RepositoryException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("getGroupUserCount");
        }

        //query result
        int result = 0;

        // Only groups have members to count, so a user principal is rejected.
        if (group.isUser()) {
            throw new IllegalArgumentException();
        }

        // The group id is formatted with %d into the Children() relation, so only users directly
        // linked to that group are counted.
        String q = String.format(GROUPUSERCOUNT_QUERY, group.getPrincipalId());

        try {
            IInfoObjects obs = infoStore.query(q);
            IInfoObject obj = (IInfoObject) obs.get(0);

            IProperty prop = null;
            // A COUNT query returns one object whose SI_AGGREGATE_COUNT bag holds the count under
            // the counted column, here SI_NAME; a missing bag or entry is read as zero users.
            prop = obj.properties().getProperty("SI_AGGREGATE_COUNT");

            if (prop == null) {
                return 0;
            }

            SDKPropertyBag bag =
                (SDKPropertyBag) ((Property) prop).getPropertyBag();

            IProperty propTot = bag.getProperty(PropertyIDs.SI_NAME);

            if (propTot == null) {
                return 0;
            }

            // The cast assumes the count arrives as an Integer.
            result = (Integer) propTot.getValue();
            return result;

        } catch (SDKException e) {
            LOGGER.error(e);
            throw new RepositoryException(e);
        }
    }

    /**
     * Gets the total number of matches for a filter.
     *
     * @return the number of principal users/groups returned by a query.
     * @throws IllegalStateException the illegal state exception
     */
    public int getTotalNumber()
        throws IllegalStateException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("getTotalNumber");
        }

        //query result
        int result = -1;

        // A filter must be set through one of the set*Filter methods before any paging or counting
        // call; this holds for every method below that checks filter.
        if (filter == null) {
            throw new IllegalStateException();
        }

        String q = filter.countQuery();

        try {
            IInfoObjects obs = infoStore.query(q);
            // The count query yields a single aggregate object, read the same way as in
            // getGroupUserCount.
            IInfoObject obj = (IInfoObject) obs.get(0);

            IProperty prop = null;
            prop = obj.properties().getProperty("SI_AGGREGATE_COUNT");

            if (prop == null) {
                return 0;
            }

            SDKPropertyBag bag =
                (SDKPropertyBag) ((Property) prop).getPropertyBag();

            IProperty propTot = bag.getProperty(PropertyIDs.SI_NAME);

            if (propTot == null) {
                return 0;
            }

            result = (Integer) propTot.getValue();
            return result;

        } catch (SDKException e) {
            LOGGER.error(e);
            throw new RepositoryException(e);
        }
    }

    /**
     * Gets the set of queried principals.
     *
     * The list is created in a lazy way. Initially currentPage and depth
     * are 0.
     *
     * At first call the first page is queried and currentPage and depth
     * are set to one.
     *
     * If currentPage is between 1 and depth, the already queried page
     * at this position is returned.
     *
     * If currentPage is depth+1, a query is made starting at the begin
     * value of the last page, the result is linked after the last page
     * and returned.
     *
     * @return the set of principals
     * @throws IllegalStateException If no criteria has been previously set
     */
    public SearchResult getPrincipals()
        throws IllegalStateException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("getPrincipal with current="
                         + currentPage
                         + " depth="
                         + depth);
        }

        if (filter == null) {
            throw new IllegalStateException();
        }

        // Create the initial query giving no start parameter
        // initialize current page and search result
        if (currentPage == 0) {
            // A null start value asks the filter for the first page of matches.
            results = search(null);

            // if 0 is returned, this is full
            if (results.getPrincipalInfoList().size() == 0) {
                // An empty first page is marked full so that hasNext reports no further page.
                results.full = true;
            }
            currentPage = 1;
            depth = 1;
            return results;
        }

        // free search in the current list
        else if (currentPage <= depth) {
            SearchResultImpl l = results;

            // Pages form a singly linked list from results; page k is reached by following next
            // k-1 times, so page 3 needs two hops.
            for (int i = 0; i < currentPage - 1; i++) {
                l = l.next;
            }

            return l;
        }

        // return a 'new' result
        // but first concatenate the lists
        else if (currentPage == depth + 1) {
            // find last list
            SearchResultImpl l = results;

            // Following next currentPage-2 times reaches page depth, the last page fetched, whose
            // begin holds the start value for the following query.
            for (int i = 0; i < currentPage - 2; i++) {
                if (l == null) {
                    LOGGER.error("error null1");
                    return null;
                }
                l = l.next;
            }

            // last list must contains an uniquename field
            if (l == null) {
                LOGGER.error("error null value");
                return null;
            }
            // A full last page has no continuation, so no further page can be fetched.
            if (l.isFull()) {
                LOGGER.error("error full");

                return null;
            }

            // new query
            SearchResultImpl result = search(l.begin);

            // if found nothing, set this list to full
            if (result == null) {
                // Marking the last page full stops hasNext from offering this page again.
                l.setFull();
                return null;
            }

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("result size=" + result.getPrincipalInfoList().size());
            }
            // if this list size is 0,
            // then this list is empty, then this level is full
            if (result.getPrincipalInfoList().size() == 0) {
                // An empty continuation ends the chain: both the last page and the empty page are
                // marked full, and depth stays the same, so the empty page lies past depth.
                l.setFull();

                // set the new result to full too, this is always
                //the full (non valid) list
                l.next = result;
                result.setFull();

            }

            // depth++
            else {
                // Only a non-empty page is linked and counted in depth.
                l.next = result;
                depth++;
            }

            return result;
        } else {
            return null;
        }
    }

    /**
     * reset page iterator to first result.
     *
     * preserve filter and maxpages and results only if currentpage is 1
     *
     * @throws IllegalStateException the illegal state exception
     */
    public void first()
        throws IllegalStateException {

        if (filter == null) {
            throw new IllegalStateException();
        }

        // Before the first query there is no page to rewind to, so the position stays at 0.
        if (currentPage == 0) {
            return;
        }
        // Keep results and set index to first page
        currentPage = 1;
    }

    /**
     * set page iterator to last page.
     *
     * if the page has never been viewed the result is undefined
     *
     * @throws IllegalStateException the illegal state exception
     */
    public void last()
        throws IllegalStateException {

        if (filter == null) {
            throw new IllegalStateException();
        }

        // With depth 0 this sets currentPage to 0, which makes the next getPrincipals run the
        // first query again.
        currentPage = depth;
        return;
    }

    /**
     * returns the depth (number of 'pages') of the search.
     *
     * @return depth, the number of 'page' in the current query. See rem.
     * @throws IllegalStateException the illegal state exception
     */
    public int getDepth()
        throws IllegalStateException {
        if (filter == null) {
            throw new IllegalStateException();
        }
        return depth;
    }

    /**
     * indicates if a next page is available.
     *
     * @return true if a next page exists (not guarantied)
     * @throws IllegalStateException the illegal state exception
     */
    public boolean hasNext()
        throws IllegalStateException {

        if (filter == null) {
            throw new IllegalStateException();
        }

        // getCurrent walks the chain to the current page; at currentPage 0 it returns the head
        // page.
        SearchResultImpl current = getCurrent();
        return current != null && !current.isFull();
    }

    /**
     * indicates if a previous page is available.
     *
     * @return true if a previous page exists
     * @throws IllegalStateException the illegal state exception
     */
    public boolean hasPrevious()
        throws IllegalStateException {

        if (filter == null) {
            throw new IllegalStateException();
        }
        return currentPage > 1;
    }

    /**
     * getMaximumResults.
     *
     * @return the number of results per query
     */
    public int getMax() {
        return maxPages;
    }

    /**
     * changes the page iterator to the next page.
     *
     * @throws IllegalStateException the illegal state exception
     */
    public void next()
        throws IllegalStateException {

        if (filter == null) {
            throw new IllegalStateException();
        }

        // allowed to call next at the end
        // but nothing should happen then
        if (currentPage > depth) {
            return;
        }

        // this test is made for the relay
        if (!hasNext()) {
            return;
        }

        // Increase page index
        currentPage++;
    }


    /**
     * changes the page iterator to the previous page.
     *
     * @throws IllegalStateException the illegal state exception
     */
    public void previous()
        throws IllegalStateException {

        if (filter == null) {
            throw new IllegalStateException();
        }

        // this test is made for the relay
        if (!hasPrevious()) {
            return;
        }

        // Decrease page index
        currentPage--;
    }

    /**
     * Returns the actual position of the results.
     *
     * @return The actual position of the results
     * @throws IllegalStateException the illegal state exception
     */
    public int getCurrentIndex()
        throws IllegalStateException {

        if (filter == null) {
            throw new IllegalStateException();
        }

        return currentPage;
    }


    /**
     * gets the search result list.
     *
     * @return the search result list
     * @throws IllegalStateException the illegal state exception
     */
    SearchResultImpl getCurrent() throws IllegalStateException {

        if (filter == null) {
            throw new IllegalStateException();
        }

        SearchResultImpl l = results;

        // Page 1 is the head, so page k takes k-1 hops; a break in the chain before the target is
        // treated as an illegal state.
        for (int i = 1; i < currentPage; i++) {
            if (l == null) {
                throw new IllegalStateException();
            }
            l = l.next;
        }

        return l;

    }

    /**
     * Sets the equals filter.
     *
     * @param name            name to look for
     * @param opt             option, user, group or both
     */
    public void setEqualFilter(final String name,
                               final PrincipalFilter.Option opt) {
        setFilter(new CmsPrincipalFilter(PrincipalFilter.Attribute.NAME, opt,
                                         PrincipalFilter.Type.EQUAL, name));
    }

    /**
     * Sets the begin filter.
     *
     * @param beginString   begin value to look for
     * @param opt             option, user, group or both
     */
    public void setBeginFilter(final String beginString,
                               final PrincipalFilter.Option opt) {
        setFilter(new CmsPrincipalFilter(PrincipalFilter.Attribute.NAME, opt,
                                         PrincipalFilter.Type.BEGIN, beginString));
    }

    /**
     * Sets the contain filter.
     *
     * @param substring   substring value to look for
     * @param opt             option, user, group or both
     */
    public void setContainFilter(final String substring,
                                 final PrincipalFilter.Option opt) {
        setFilter(new CmsPrincipalFilter(PrincipalFilter.Attribute.NAME, opt,
                                         PrincipalFilter.Type.CONTAIN, substring));
    }

    /**
     * Get the list of root level groups.
     *
     * @return the root groups
     */
    public List<PrincipalInfo> getRootGroups() {
        try {
            List<PrincipalInfo> result = new ArrayList<PrincipalInfo>();
            PrincipalInfo cmsPrincip;

            // The first call loads every group, up to 10000, into allGroups and keeps them until
            // refresh; later calls read only this cache.
            if (allGroups == null) {
                allGroups = new HashMap<Integer, IUserGroup>();
                IInfoObjects col = infoStore.query(ALLGROUPS_QUERY);
                Iterator<IUserGroup> itGroup = col.iterator();

                while (itGroup.hasNext()) {
                    IUserGroup group = itGroup.next();
                    allGroups.put(group.getID(), group);

                    // A group without parent groups counts as a root.
                    if (group.getParentGroups().size() == 0) {
                        cmsPrincip = new CmsPrincipalInfo(group);
                        result.add(cmsPrincip);
                    }
                }
                return result;

            }
            Iterator<Map.Entry<Integer, IUserGroup>> it
            = allGroups.entrySet().iterator();

            while (it.hasNext()) {
                IUserGroup group = it.next().getValue();
                if (group.getParentGroups().size() == 0) {
                    result.add(new CmsPrincipalInfo(group));
                }
            }
            return result;
        } catch (SDKException e) {
            LOGGER.error(e);
            throw new RepositoryException(e);
        }
    }

    /**
     * Gets the sub groups.
     *
     * @param princInfo the princ info
     * @return the sub groups
     * @throws SDKException the SDK exception
     */
    public List<PrincipalInfo> getSubGroups(final PrincipalInfo princInfo)
    throws SDKException {
        List<PrincipalInfo> result = new ArrayList<PrincipalInfo>();

        if (princInfo.isUser()) {
            return result;
        }
        CmsPrincipalInfo cmsPrincipal = (CmsPrincipalInfo) princInfo;

        int id = cmsPrincipal.getSID();

        if (allGroups == null) {
            // Fills the allGroups cache when it is empty; group lookups below use only cached
            // groups.
            getRootGroups();
        }
        if (allGroups == null) {
            return result;
        }
        if (!allGroups.containsKey(id)) {
            return result;
        }
        IUserGroup group = allGroups.get(id);

        Set subgroups = group.getSubGroups();
        Iterator<Integer> itGroups = subgroups.iterator();

        while (itGroups.hasNext()) {
            Integer groupId = itGroups.next();

            // Subgroup ids missing from the cache, for example beyond the 10000-group limit, are
            // skipped.
            if (allGroups.containsKey(groupId)) {
                result.add(
                        new CmsPrincipalInfo(allGroups.get(groupId)));
            }
        }
        return result;
    }

    /**
     * Getse the direct users.
     *
     * @param princInfo the princ info
     * @return the users
     */
    public List<PrincipalInfo> getUsers(final PrincipalInfo princInfo) {
        if (princInfo == null) {
            throw new IllegalArgumentException();
        }
        if (princInfo.isUser()) {
            throw new IllegalArgumentException();
        }

        List<PrincipalInfo> result = new ArrayList<PrincipalInfo>();
        CmsPrincipalInfo cmsPrinc = (CmsPrincipalInfo) princInfo;
        int id = cmsPrinc.getSID();

        if (allGroups == null) {
            getRootGroups();
        }

        if (allGroups == null) {
            return result;
        }
        if (!allGroups.containsKey(id)) {
            return result;
        }

        StringBuffer userList = new StringBuffer("(");
        String comma = ",";
        IUserGroup group = allGroups.get(id);

        Set members = group.getUsers();
        // An empty member set returns at once, because "SI_ID IN ()" would not be a usable query.
        if (members.size() == 0) {
            return result;
        }

        Iterator<Integer> userIt = members.iterator();

        // Builds an id list such as "(12,15,20)" with commas only between ids.
        while (userIt.hasNext()) {
            userList.append(userIt.next());
            if (userIt.hasNext()) {
                userList.append(comma);
            }
        }

        userList.append(")");
        String userQuery = "SELECT SI_NAME,SI_ID,"
            + "SI_FULLNAME,SI_DESCRIPTION "
            + "FROM CI_SYSTEMOBJECTS "
            + "WHERE SI_ID IN ";


        try {
            IInfoObjects col = infoStore.query(userQuery
                                               + userList.toString());
            Iterator<IUser> itUser = col.iterator();

            while (itUser.hasNext()) {
                result.add(new CmsPrincipalInfo(itUser.next()));
            }
            return result;


        } catch (SDKException e) {
            LOGGER.error(e);
            throw new RepositoryException(e);
        }

    }

    /**
     * Gets every pageSize-th user, for paging.
     *
     * @param pageSize the page size
     * @return list of name of users for paging
     * @throws SDKException the sDK exception
     */
    public List<PrincipalInfo> getAllUserPages(final int pageSize)
    throws SDKException {
        List<PrincipalInfo> result = new ArrayList<PrincipalInfo>();
        // EVERY n takes every nth user in name order, so with n 50 the result gives the page
        // boundary names, not full pages.
        String q = String.format(ALLUSERPAGES_QUERY, pageSize);
        IInfoObjects col = infoStore.query(q);

        if (col == null) {
            return result;
        }

        //add intermediate values
        Iterator<IUser> itUser = col.iterator();
        while (itUser.hasNext()) {
            result.add(new CmsPrincipalInfo(itUser.next()));
        }
        return result;

    }

    /**
     * Gets the user page.
     *
     * @param minUser the min user
     * @param maxUser the max user
     * @return the user page
     * @throws SDKException the sDK exception
     */
    public List<PrincipalInfo> getUserPage(final PrincipalInfo minUser,
            final PrincipalInfo maxUser)
    throws SDKException {
        List<PrincipalInfo> result = new ArrayList<PrincipalInfo>();
        if (minUser == null) {
            return result;
        }
        if (maxUser == null) {
            return result;
        }
        // The same object passed as both bounds returns an empty list, unlike getGroupUserPage,
        // which returns the object twice.
        if (minUser == maxUser) {
            return result;
        }

        // Names are escaped because they are placed inside quoted literals; both bounds are
        // inclusive.
        String q = String.format(CHUNKUSERS_QUERY,
                                 escapeLiteral(minUser.getName()),
                                 escapeLiteral(maxUser.getName()));
        IInfoObjects col = null;

        col = infoStore.query(q);
        Iterator<IUser> itUser = col.iterator();
        while (itUser.hasNext()) {
            result.add(new CmsPrincipalInfo(itUser.next()));
        }
        return result;
    }

    /**
     * Searches for the next values, given the previous
     * result maximum value (beginning).
     *
     * For example, cms returns 'abc' possible next values are in the
     * range 'abc' to 'zzzzzzzzzzzzz...'
     *
     * @param beginning the last value of the last query in a search
     * @return the search result
     */
    private SearchResultImpl search(final String beginning) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("search with current="
                         + currentPage);
        }


        SearchResultImpl plist = new SearchResultImpl();
        // The filter is asked for maxPages+1 rows; the extra row only shows that more rows exist.
        String q = filter.query(maxPages, beginning);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("query q="
                         + q);
        }

        int n = 1;
        IInfoObjects objs = null;
        try {
            objs = infoStore.query(q);
        } catch (SDKException e) {
            LOGGER.error(e);
            throw new RepositoryException(e);
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("RETURN INFOOBJECTS="
                         + objs.size());
        }
        // if the list size is no maxPages then it's the final list
        boolean isFull = objs.size() != maxPages + 1;
        Iterator<IInfoObject> itInfo = objs.iterator();
        while (itInfo.hasNext()) {
            IInfoObject info = itInfo.next();
            CmsPrincipalInfo pr = null;

            try {
                // The extra row is never added to the page.
                if (n == (maxPages + 1)) {
                    break;
                }
                switch (filter.getOption()) {
                case USER:
                    pr = new CmsPrincipalInfo((IUser) info);
                    break;
                case USERGROUP:
                    if (info.getKind().equalsIgnoreCase("User")) {
                        pr = new CmsPrincipalInfo((IUser) info);
                        //CMS_user
                    } else if (info.getKind().equalsIgnoreCase("UserGroup")) {
                        pr = new CmsPrincipalInfo((IUserGroup) info);
                        // CMS_group
                    }
                    break;
                case GROUP:
                    pr = new CmsPrincipalInfo((IUserGroup) info);
                    break;
                default:
                    break;
                }

                // add the list to get some consistency checks
                if (pr != null) {
                    pr.setPrincipalValid(true);
                    plist.getPrincipalInfoList().add(pr);
                }

                // use the last element as start for the next call
                if (!isFull && n == maxPages) {
                    // The unique name of the maxPages-th row becomes the start for the next query,
                    // so pages overlap at this boundary value. The filter decides whether that row
                    // appears again.
                    plist.begin = pr.getUniqueName();
                }

                n++;
            } catch (SDKException e) {
                LOGGER.error(e);
                throw new RepositoryException(e);
            }
        }

        // set to full, this list is not valid
        if (isFull) {
            plist.full = true;
            return plist;
        }

        // the query limits the number of children
        // we always give 1 more to know how to end
        else {
            return plist;
        }
    }

    /** Query for Group case for paging.
     * with begin values
     * */
    private String CHUNKGROUPUSERS_QUERY2 = "SELECT "
        + "SI_NAME,SI_USERFULLNAME,SI_DESCRIPTION,SI_ID "
        + "FROM CI_SYSTEMOBJECTS "
        + "WHERE Children(\"SI_NAME='UserGroup-User'\", \"SI_ID=%d\") "
        + "AND SI_KIND='User' "
        + "AND SI_NAME>='%s' "
        + "AND SI_NAME<='%s' "
        + "ORDER BY SI_NAME";

    /** Query for Group case for paging.
     * with a lower bound only
     * */
    private String CHUNKGROUPUSERS_QUERY1 = "SELECT "
        + "SI_NAME,SI_USERFULLNAME,SI_DESCRIPTION,SI_ID "
        + "FROM CI_SYSTEMOBJECTS "
        + "WHERE Children(\"SI_NAME='UserGroup-User'\", \"SI_ID=%d\") "
        + "AND SI_KIND='User' "
        + "AND SI_NAME>='%s' "
        + "ORDER BY SI_NAME";

    /**
     * Gets the user page.
     *
     * @param group the group
     * @param minUser the min user
     * @param maxUser the max user
     *
     * @return the user list between the two values
     *
     * @throws SDKException the sDK exception
     */
    public List<PrincipalInfo> getGroupUserPage(final PrincipalInfo group,
            final PrincipalInfo minUser,
            final PrincipalInfo maxUser)
    throws SDKException {
        if (group == null) {
            throw new IllegalArgumentException();
        }
        if (group.isUser()) {
            throw new IllegalArgumentException();
        }
        List<PrincipalInfo> result = new ArrayList<PrincipalInfo>();
        if (minUser == null) {
            return result;
        }
        if (maxUser == null) {
            return result;
        }

        if (minUser == maxUser) {
            result.add(minUser);
            result.add(maxUser);

            return result;
        }

        CmsPrincipalInfo cmsGroup = (CmsPrincipalInfo) group;
        String q = String.format(CHUNKGROUPUSERS_QUERY2,
                                 cmsGroup.getPrincipalId(),
                                 escapeLiteral(minUser.getName()),
                                 escapeLiteral(maxUser.getName()));

        IInfoObjects col = null;

        col = infoStore.query(q);
        Iterator<IUser> itUser = col.iterator();
        while (itUser.hasNext()) {
            result.add(new CmsPrincipalInfo(itUser.next()));
        }
        return result;
    }

    /**   Query for Group case for paging.   */
    private String GROUPUSERPAGES_QUERY = "SELECT TOP 100000 "
        + "EVERY %d "
        + "SI_NAME,SI_ID "
        + "FROM CI_SYSTEMOBJECTS "
        + "WHERE Children(\"SI_NAME='UserGroup-User'\", \"SI_ID=%d\") "
        + "AND SI_KIND='User' "
        + "ORDER BY SI_NAME";

    /** All Users.  */
    private String ALLUSERS_QUERY = "SELECT TOP 100000 "
        + "EVERY %d "
        + "SI_NAME,SI_ID "
        + "FROM CI_SYSTEMOBJECTS "
        + "WHERE SI_KIND='User' "
        + "ORDER BY SI_NAME";


    /**
     * Gets pairs of names to query users in a group.
     *
     * @param group the group
     * @param pageSize the page size
     * @return list of user names for paging
     * @throws SDKException the sDK exception
     */
    public List<PrincipalInfo> getGroupUserPages(
            final PrincipalInfo group,
            final int pageSize)
    throws SDKException {
        if (group == null) {
            throw new IllegalArgumentException();
        }
        if (group.isUser()) {
            throw new IllegalArgumentException();
        }

        CmsPrincipalInfo cmsGroup = (CmsPrincipalInfo) group;

        List<PrincipalInfo> result = new ArrayList<PrincipalInfo>();
        String q = String.format(GROUPUSERPAGES_QUERY,
                                 pageSize,
                                 cmsGroup.getPrincipalId());

        // special query for Administrators group
        if (group.getPrincipalId() == 1) {
            q = String.format(ALLUSERS_QUERY, pageSize);
        }

        IInfoObjects col = null;
        col = infoStore.query(q);

        //Iterate through intermediate values
        Iterator<IUser> itUser = col.iterator();
        while (itUser.hasNext()) {
            result.add(new CmsPrincipalInfo(itUser.next()));
        }

        // grabs last values to guaranty to get all
        if (result.size() % 2 != 0) {
            PrincipalInfo lastUser = result.get(result.size() - 1);
            q = String.format(CHUNKGROUPUSERS_QUERY1,
                              cmsGroup.getPrincipalId(),
                              escapeLiteral(lastUser.getPrincipalName()));

            col = infoStore.query(q);
            if (col.size() == 0) {
                // If nothing is found at or after the last boundary, that boundary is repeated as
                // the closing bound.
                result.add(lastUser);
            } else {
                PrincipalInfo last = new CmsPrincipalInfo((IUser) col
                                     .get(col.size() - 1));
                result.add(last);
            }
        }
        return result;
    }

    /**
     * Refresh the groups and re-query cms.
     */
    public void refresh() {
        // The group cache is reloaded on the next call that needs it; pages already fetched are
        // kept.
        allGroups = null;
    }

    /**
     * Doubles single quotes so the value stays inside a quoted literal.
     *
     * @param value the value to place in a quoted literal
     * @return the escaped value
     */
    private static String escapeLiteral(final String value) {
        // Null passes through, and String.format then writes "null" into the query.
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }
}
