package com.torvevia.mds.security;

import java.util.List;

/**
 * One page of principal search results.
 */
public interface SearchResult {

	/**
	 * is this result is reach the maximum.<br>
	 * If it is reach the maximum, you may decide to make a finer search.
	 * @return true if this result is full
	 */
	public boolean isFull();

	/**
	 * The list size should match size().
	 */
	public List<PrincipalInfo> getPrincipalInfoList();

	public int size();

}
