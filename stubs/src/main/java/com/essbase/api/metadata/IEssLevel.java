// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.metadata;

import com.essbase.api.base.EssException;

public interface IEssLevel {
    String getName() throws EssException;

    int getNumber() throws EssException;
}
