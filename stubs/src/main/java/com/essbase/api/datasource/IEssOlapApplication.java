// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.datasource;

import com.essbase.api.base.EssException;
import com.essbase.api.base.IEssIterator;

public interface IEssOlapApplication {
    enum EEssDataStorageType {
        MULTIDIMENSIONAL, ASO
    }

    String getName() throws EssException;

    String getDescription() throws EssException;

    String getLocale() throws EssException;

    EEssDataStorageType getDataStorageType() throws EssException;

    IEssIterator getCubes() throws EssException;

    IEssCube getCube(String name) throws EssException;
}
