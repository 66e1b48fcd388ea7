// Stand-in for the federation query server's native-connection library: the repository object of a
// native source (plug-in CrystalEnterprise.DataFederator.DataSource of the repository stand-in); its
// saved definition is its one file.
package com.torvevia.datafederator.nativeconnection.cms.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;
import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory;
import com.torvevia.datafederator.nativeconnection.DfNativeType;
import com.torvevia.datafederator.nativeconnection.cms.IDfNativeInfoObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Locale;

public final class DfNativeInfoObject extends AbstractInfoObject implements IDfNativeInfoObject {

    private static final long serialVersionUID = 1L;

    /** Makes the objects of the plug-in. */
    public static final class Factory implements IPluginFactory {

        public Object makePlugin(String type) {
            return new DfNativeInfoObject();
        }

        public String getLocalizedName(Locale locale) {
            return "Data source of the federation query server";
        }

        public String getLocalizedDescription(Locale locale) {
            return "A native source of the federation query server";
        }
    }

    public void initFrs() {
    }

    public InputStream getFrsContent() throws SDKException {
        final IFiles files = getFiles();
        if (files.size() == 0) {
            return new ByteArrayInputStream(new byte[0]);
        }
        return ((IRemoteFile) files.get(0)).getInputStream();
    }

    public void setFrsContent(ByteArrayOutputStream content) throws SDKException {
        final IFiles files = getFiles();
        if (files.size() == 0) {
            files.addUniqueFile(content.toByteArray());
        } else {
            files.replaceUnique(0, content.toByteArray());
        }
    }

    public void setType(DfNativeType type) {
        setProperty(SI_CONNECTION_TYPE, type == null ? null : type.name());
    }
}
