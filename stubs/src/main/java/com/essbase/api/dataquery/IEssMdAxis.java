// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.dataquery;

import com.essbase.api.base.EssException;

public interface IEssMdAxis {
    boolean isSlicerAxis();

    int getTupleCount();

    int getDimensionCount();

    /** The first member of each dimension of the axis. */
    IEssMdMember[] getAllDimensions() throws EssException;

    IEssMdMember[] getAllTupleMembers(int tupleIndex) throws EssException;
}
