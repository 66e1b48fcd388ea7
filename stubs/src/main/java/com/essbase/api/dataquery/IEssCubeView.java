// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.dataquery;

import com.essbase.api.base.EssException;

public interface IEssCubeView {
    IEssOpMdxQuery createIEssOpMdxQuery();

    void performOperation(IEssOpMdxQuery operation) throws EssException;

    IEssMdDataSet getMdDataSet() throws EssException;

    void close() throws EssException;
}
