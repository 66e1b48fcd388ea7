// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.datasource;

import com.essbase.api.base.EssException;
import com.essbase.api.base.IEssIterator;

public interface IEssOlapServer {
    String getName() throws EssException;

    String getOlapServerVersion() throws EssException;

    void connect() throws EssException;

    void disconnect() throws EssException;

    boolean isConnected() throws EssException;

    IEssIterator getApplications() throws EssException;

    IEssOlapApplication getApplication(String name) throws EssException;

    void setActive(String application, String cube) throws EssException;

    void clearActive() throws EssException;

    void killOwnRequest() throws EssException;
}
