// Stand-in for the OLAP server's analysis client API: the object factory of the layers (one for the
// process, holding nothing).
package com.sap.ip.bi.standin;

import com.sap.ip.bi.base.service.objectfactory.IObjectFactoryBase;

public final class StandInObjectFactory implements IObjectFactoryBase {

    public static final StandInObjectFactory INSTANCE = new StandInObjectFactory();

    private StandInObjectFactory() {
    }

    @Override
    public String toString() {
        return "in-memory analysis layers";
    }
}
