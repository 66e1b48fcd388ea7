// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.metadata;

import com.essbase.api.base.EssException;
import com.essbase.api.datasource.IEssCube;

public interface IEssCubeOutline {
    IEssCube getCube() throws EssException;

    IEssDimension findDimension(String name) throws EssException;

    String getDefaultTrueString() throws EssException;

    String getDefaultFalseString() throws EssException;

    int getDateFormat() throws EssException;

    void close() throws EssException;
}
