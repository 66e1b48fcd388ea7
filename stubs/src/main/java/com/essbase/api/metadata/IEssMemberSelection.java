// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.metadata;

import com.essbase.api.base.EssException;
import com.essbase.api.base.IEssIterator;

public interface IEssMemberSelection {
    /**
     * Selects members: mbrSelection is a member name in quotes or one of @LIST, @CHILDREN,
     * @DESCENDANTS, @ANCESTORS, @SIBLINGS, @GENMBRS, @LEVMBRS; at most maxCount members (-1: all).
     */
    void executeQuery(String fieldSelection, String mbrSelection, int maxCount) throws EssException;

    IEssIterator getMembers() throws EssException;

    IEssAttributeQuery createAttributeQuery() throws EssException;

    IEssMember[] queryAttributes(IEssAttributeQuery query) throws EssException;

    String[] getDimensionUDAs(String dimension) throws EssException;

    void close() throws EssException;
}
