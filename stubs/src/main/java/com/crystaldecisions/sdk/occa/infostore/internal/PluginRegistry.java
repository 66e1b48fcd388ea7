// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The plug-in kinds of the repository. The kinds of the SDK itself (folders, users, groups,
 * connections...) are built in; other plug-ins are declared on the class path in
 * META-INF/repository-plugins.properties, one line per prog ID:
 * {@code CrystalEnterprise.Kind=factory class[,SI_KIND]}, where the factory implements
 * IPluginFactory and the optional SI_KIND is the kind the objects are filed under (the prog ID
 * without "CrystalEnterprise." is their specific kind). Any other kind gives plain objects.
 */
public final class PluginRegistry implements IPluginMgr {

    static final String RESOURCE = "META-INF/repository-plugins.properties";
    private static final String PREFIX = "CrystalEnterprise.";

    private static final String[][] BUILT_IN = {
        { "Folder", "com.crystaldecisions.sdk.plugin.desktop.folder.internal.FolderObject" },
        { "FavoritesFolder", "com.crystaldecisions.sdk.plugin.desktop.folder.internal.FolderObject" },
        { "User", "com.crystaldecisions.sdk.plugin.desktop.user.internal.UserObject" },
        { "UserGroup", "com.crystaldecisions.sdk.plugin.desktop.usergroup.internal.UserGroupObject" },
        { "CCIS.DataConnection", "com.sap.connectivity.cis.plugin.api.internal.DataConnectionObject" },
        { "Universe", "com.torvevia.sdk.plugin.desktop.universe.internal.UniverseObject" },
        { "Overload", "com.torvevia.sdk.plugin.desktop.overload.internal.OverloadObject" },
        { "CustomMappedAttribute", "com.torvevia.sdk.plugin.desktop.custommappedattribute.internal.CustomMappedAttributeObject" },
    };

    /** A plug-in kind. */
    static final class PluginInfo implements IPluginInfo {
        final String progID;
        final String kind;
        final String specificKind;
        final String implementation;
        final int type;

        PluginInfo(String progID, String kind, String specificKind, String implementation, int type) {
            this.progID = progID;
            this.kind = kind;
            this.specificKind = specificKind;
            this.implementation = implementation;
            this.type = type;
        }

        public int getType() {
            return this.type;
        }

        public String getKind() {
            return this.kind;
        }

        public String getProgID() {
            return this.progID;
        }

        @Override
        public String toString() {
            return this.progID;
        }
    }

    private static final PluginRegistry INSTANCE = new PluginRegistry();

    private final Map<String, PluginInfo> plugins = new HashMap<String, PluginInfo>();
    private int nextType = 1;

    private PluginRegistry() {
        for (String[] builtIn : BUILT_IN) {
            register(PREFIX + builtIn[0], builtIn[0], builtIn[1]);
        }
        try {
            Enumeration<URL> resources = PluginRegistry.class.getClassLoader().getResources(RESOURCE);
            while (resources.hasMoreElements()) {
                Properties declared = new Properties();
                InputStream in = resources.nextElement().openStream();
                try {
                    declared.load(in);
                } finally {
                    in.close();
                }
                for (String progID : declared.stringPropertyNames()) {
                    String[] value = declared.getProperty(progID).split(",");
                    register(progID, value.length > 1 ? value[1].trim() : null, value[0].trim());
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read " + RESOURCE, e);
        }
    }

    public static PluginRegistry get() {
        return INSTANCE;
    }

    private synchronized PluginInfo register(String progID, String kind, String implementation) {
        String specificKind = progID.startsWith(PREFIX) ? progID.substring(PREFIX.length()) : progID;
        PluginInfo info = new PluginInfo(progID, kind == null ? specificKind : kind, specificKind, implementation, this.nextType++);
        this.plugins.put(progID.toLowerCase(java.util.Locale.ROOT), info);
        return info;
    }

    public synchronized IPluginInfo getPluginInfo(String kind) throws SDKException {
        if (kind == null || kind.length() == 0) {
            throw new SDKException.PluginNotFound(String.valueOf(kind));
        }
        String progID = kind.startsWith(PREFIX) ? kind : PREFIX + kind;
        PluginInfo info = this.plugins.get(progID.toLowerCase(java.util.Locale.ROOT));
        if (info == null) {
            // An unknown kind is registered on the fly with no implementation, so it yields plain
            // generic objects; the SDK's plug-in manager instead throws an SDKException for a
            // plug-in that is not installed.
            info = register(progID, null, null);
        }
        return info;
    }

    /** The plug-in of a prog ID. */
    synchronized PluginInfo byProgID(String progID) throws SDKException {
        return (PluginInfo) getPluginInfo(progID);
    }

    /** A new, empty object of the plug-in. */
    static AbstractInfoObject instantiate(PluginInfo plugin) throws SDKException {
        if (plugin.implementation == null) {
            return new GenericInfoObject();
        }
        Object made;
        try {
            Class<?> implementation = Class.forName(plugin.implementation);
            made = implementation.newInstance();
            if (made instanceof IPluginFactory) {
                made = ((IPluginFactory) made).makePlugin("desktop");
            }
        } catch (ClassNotFoundException e) {
            return new GenericInfoObject();
        } catch (InstantiationException e) {
            throw new SDKException("Cannot make an object of " + plugin.progID, e);
        } catch (IllegalAccessException e) {
            throw new SDKException("Cannot make an object of " + plugin.progID, e);
        }
        if (!(made instanceof AbstractInfoObject)) {
            throw new SDKException("The plug-in " + plugin.progID + " made no info object");
        }
        return (AbstractInfoObject) made;
    }
}
