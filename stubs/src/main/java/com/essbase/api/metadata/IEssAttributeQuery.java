// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.metadata;

import com.essbase.api.base.EssException;

public interface IEssAttributeQuery {
    /** What to ask: the operation and the kind of members (attribute dimensions or members of them). */
    void set(short operation, short memberType) throws EssException;

    void setInputMember(String name) throws EssException;
}
