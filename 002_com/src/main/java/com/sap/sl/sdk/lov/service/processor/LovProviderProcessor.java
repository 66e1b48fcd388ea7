package com.sap.sl.sdk.lov.service.processor;

import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.member.Member;

import java.util.List;

/**
 * Processor handling an instance a lov prompt (prompt service is responsible to
 * manage the parameter that uses this lov)
 */
public interface LovProviderProcessor {

    /**
     * Get values of the lov represented by given lov provider.
     * <p>
     * First element in list path indicates the first member to retrieve. If
     * path is empty all values will be retrieved. In case of a hierarchical
     * lov, it can be a path restriction (involving hierarchical relationship),
     * to apply for retrieving values.
     * <p>
     * behavior of this method will be influenced by values of both start index
     * and count arguments.</br> - start index: first index of requested member.
     * Values will be unique (or not) according lov settings. - count: number of
     * requested members. If count is equals to -1 all members from start index
     * will be returned.
     * 
     * @param path
     *            The path where to evaluate the lov.
     * @param startIndex
     *            The first rank searched in the lov.
     * @param count
     *            The number of values wanted.
     * 
     * @return The resolved lov values or <code>null</code>
     */
    LovValues getLovValues(List<Member> path, int startIndex, int count);

    /**
     * Get intervals of the lov represented by given lov provider.
     * 
     * @param path
     *            the path to the node where we want to retrieve intervals.
     * @param chunkSize
     *            Number of elements between two consecutive members for
     *            intervals.
     * 
     * @return the list of resolved intervals or <code>null</code>
     */
    List<MemberInterval> getLovIntervals(List<Member> path, int chunkSize);

    /**
     * Get columns for lov represented by given lov provider.
     * 
     * @return The resolved columns for the lov or <code>null</code>
     */
    public List<LovColumn> getLovColumns();

    /**
     * Close the lov represented by given lov provider.
     */
    public void closeLov();

    /**
     * Refresh the lov represented by given lov provider.
     */
    public void refreshLov();

}
