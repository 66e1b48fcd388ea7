// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.domain;

import com.essbase.api.base.EssException;
import com.essbase.api.dataquery.IEssCubeView;
import com.essbase.api.datasource.IEssOlapServer;

public interface IEssDomain {
    IEssOlapServer getOlapServer(String serverName) throws EssException;

    IEssCubeView openCubeView(String name, String serverName, String application, String cube) throws EssException;
}
