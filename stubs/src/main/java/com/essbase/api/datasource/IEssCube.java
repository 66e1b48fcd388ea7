// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.datasource;

import com.essbase.api.base.EssException;
import com.essbase.api.base.IEssIterator;
import com.essbase.api.metadata.IEssCubeOutline;
import com.essbase.api.metadata.IEssMemberSelection;

public interface IEssCube {
    enum EEssCubeType {
        NORMAL, CURRENCY, ASO
    }

    String getName() throws EssException;

    String getDescription() throws EssException;

    EEssCubeType getCubeType() throws EssException;

    String getCalcFunctions() throws EssException;

    IEssIterator getDimensions() throws EssException;

    IEssCubeOutline openOutline() throws EssException;

    IEssMemberSelection openMemberSelection(String name) throws EssException;
}
