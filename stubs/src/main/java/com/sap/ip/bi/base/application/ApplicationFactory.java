// Stand-in for the OLAP server's analysis client API (application layer): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.base.service.objectfactory.IObjectFactoryBase;
import com.sap.ip.bi.base.service.session.impl.DefaultSessionAnchor;
import com.sap.ip.bi.standin.StandInApplication;
import com.sap.ip.bi.standin.StandInObjectFactory;
import com.sap.ip.bi.standin.StandInServiceDescriptions;

public final class ApplicationFactory {
    private ApplicationFactory() {
    }

    /** Prepares the object factory of the layers; the stand-in has a single one. */
    public static IObjectFactoryBase initializeDefaultLayers() {
        return StandInObjectFactory.INSTANCE;
    }

    public static IApplicationServiceDescription createApplicationServiceDescription() {
        return new StandInServiceDescriptions.Application(null);
    }

    public static IApplicationServiceDescription createApplicationServiceDescription(DefaultSessionAnchor sessionAnchor) {
        return new StandInServiceDescriptions.Application(sessionAnchor);
    }

    public static IApplication createApplication(IApplicationServiceDescription description) {
        return new StandInApplication((StandInServiceDescriptions.Application) description);
    }
}
