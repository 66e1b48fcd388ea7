// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.base;

public interface IEssIterator {
    int getCount();

    Object getAt(int index);
}
