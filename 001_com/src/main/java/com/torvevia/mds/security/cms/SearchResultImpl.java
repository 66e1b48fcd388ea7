package com.torvevia.mds.security.cms;

import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The class SearchResultImpl.
 */
public class SearchResultImpl implements SearchResult {

    /** The serial version UID. */
    private static final long serialVersionUID = 1L;


    /** <code>true</code> if this search result is full. */
    public boolean full;

    /** A link to the next search result page. */
    public SearchResultImpl next;

    /** A link to the previous search result page. */
    public SearchResultImpl previous;

    /** The beginning of the next result page (for continuation). */
    public String begin;

    /**
     * Checks if is full.
     *
     * @return <code>true</code> if this search result is full
     */
    public boolean isFull() {
        return full;
    }

    /**
     * Sets this search result to full.
     *
     */
    void setFull() {
        // Once set, full is never cleared in this class; a full page means no page follows it.
        full = true;
    }

    /**
     * Gets the number of principals.
     *
     * @return the int
     */
    public int size() {
        return principalInfos.size();
    }

    /**
     * Gets the principal info list.
     *
     * @return the principal info list
     */
    public List<PrincipalInfo> getPrincipalInfoList() {
        return principalInfos;
    }

    /** Searched results. */
    private ArrayList < PrincipalInfo > principalInfos
    = new ArrayList < PrincipalInfo >();

}
