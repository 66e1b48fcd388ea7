package com.torvevia.mds.security;

import java.util.List;

/**
 * Paged cursor over the users and groups that match the filter.
 */
public interface PrincipalSearch {

	/**
	 * get users and groups by index in a user defined range, not default range determined by principalfilter.
	 * Synchronize with methods :first() next() previous()
	 * 
	 * @throws IllegalStateException 
	 */
	public SearchResult getPrincipals() throws IllegalStateException;

	/**
	 * get the total size of result, Synchronize with methods :first() last() next() previous()
	 * 
	 * @throws IllegalStateException 
	 */
	public int getTotalNumber() throws IllegalStateException;

	/**
	 * is there any next record ,synchronize with method next()
	 * @throws IllegalStateException 
	 */
	public boolean hasNext() throws IllegalStateException;

	/**
	 * is there any previous record,synchronize with method previous()
	 * @throws IllegalStateException 
	 */
	public boolean hasPrevious() throws IllegalStateException;

	/**
	 * go to next page
	 * @throws IllegalStateException 
	 */
	public void next() throws IllegalStateException;

	/**
	 * previous page
	 * @throws IllegalStateException 
	 */
	public void previous() throws IllegalStateException;

	/**
	 * last page
	 * @throws IllegalStateException 
	 */
	public void last() throws IllegalStateException;

	/**
	 * first page
	 * @throws IllegalStateException 
	 */
	public void first() throws IllegalStateException;

	/**
	 * The maximum number of entries per page.
	 */
	public int getMax();

	/**
	 * Changing this value changes the page size used by next, previous and last.
	 */
	public void setMax(int max);

	/**
	 * query depth, including current level and sublevels. return 0 means only display current level
	 * @throws IllegalStateException 
	 */
	public int getDepth() throws IllegalStateException;

	/**
	 * index of first record
	 * @throws IllegalStateException 
	 */
	public int getCurrentIndex() throws IllegalStateException;

	/**
	 * @param name: to be search in the principal filter.
	 * Warning:
	 * 			 BEGIN: not for fullname attributes.
	 * @param optionUseWhenConflict: the option used to keep the filter result consistent.
	 */
	public void setBeginFilter(String name, PrincipalFilter.Option optionUseWhenConflict);

	/**
	 * @param name: to be search in the principal filter.
	 * Warning:
	 * 			 EQUAL: not for keyword search.
	 * @param optionUseWhenConflict: the option used to keep the filter result consistent.
	 */
	public void setEqualFilter(String name, PrincipalFilter.Option optionUseWhenConflict);

	/**
	 * @param name: to be search in the principal filter.
	 * Warning:
	 * 			 CONTAIN: not for fullname attributes, but keyword search.
	 * @param optionUseWhenConflict: the option used to keep the filter result consistent.
	 */
	public void setContainFilter(String name, PrincipalFilter.Option optionUseWhenConflict);

	/**
	 * Lists the users in the given group.
	 */
	public abstract List<PrincipalInfo> getUsers(PrincipalInfo group);

	public abstract List<PrincipalInfo> getRootGroups() throws Exception;

	/**
	 * Pages are addressed by page number here.
	 */
	public abstract List<PrincipalInfo> getAllUserPages(int page) throws Exception;

	public abstract List<PrincipalInfo> getGroupUserPages(PrincipalInfo group, int page) throws Exception;

	public abstract int getGroupUserCount(PrincipalInfo group);

	public abstract List<PrincipalInfo> getSubGroups(PrincipalInfo group) throws Exception;

	/**
	 * Keyset paging continues after lastEntry, the last entry of the previous page.
	 */
	public abstract List<PrincipalInfo> getUserPage(PrincipalInfo group, PrincipalInfo lastEntry) throws Exception;

	/**
	 * @param group
	 * @param lastGroupEntry
	 * @param lastUserEntry
	 * @throws Exception
	 */
	public abstract List<PrincipalInfo> getGroupUserPage(PrincipalInfo group, PrincipalInfo lastGroupEntry, PrincipalInfo lastUserEntry) throws Exception;

	/**
	 * Re-runs the search.
	 */
	public abstract void refresh();

}
