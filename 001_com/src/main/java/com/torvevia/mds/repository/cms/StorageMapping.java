/*
 * Translates between repository file types and CMS plug-in kind strings in both directions. It
 * uses two static maps filled once when the class loads, and the lookups return null for null or
 * unmapped input instead of throwing. PluginListForSelect is a parenthesised list of kinds ready
 * to drop into an SQL IN clause.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.HashMap;
import java.util.Map;

public class StorageMapping {


    /**
     * Each of the ten entries in this map has a mirror entry in pluginKind2fileType, so converting
     * a type to its kind and back returns the starting type.
     */
    private static Map<RepositoryFileType, String> fileType2pluginKind = new HashMap<RepositoryFileType, String>();
    private static Map<String, RepositoryFileType> pluginKind2fileType = new HashMap<String, RepositoryFileType>();
    
    /**
     * Besides the ten mapped kinds, this list includes DSL.MetaDataFile, which has no entry in
     * either map, so objects of that kind are selected but resolve to no file type.
     */
    public static String PluginListForSelect= "('DSL.Universe','DSL.BusinessSecurityProfile','DSL.BusinessSecurityOptions','DSL.DataSecurityProfile','DSL.DataSecurityOptions','DSL.BusinessLayer','DSL.DataFoundation','DSL.Connection','DSL.ConnectionShortcut','DSL.SimpleFile','DSL.MetaDataFile')";

    static {
        // Both maps must be kept in step: a type added to only one of them makes the lookup in the
        // other direction return null.
        fileType2pluginKind.put(RepositoryFileType.UNIVERSE, 
"DSL.Universe");
        fileType2pluginKind.put(RepositoryFileType.BUSINESS_SECURITY_PROFILE, "DSL.BusinessSecurityProfile");
        fileType2pluginKind.put(RepositoryFileType.BUSINESS_SECURITY_OPTIONS, "DSL.BusinessSecurityOptions");
        fileType2pluginKind.put(RepositoryFileType.DATA_SECURITY_PROFILE, "DSL.DataSecurityProfile");
        fileType2pluginKind.put(RepositoryFileType.DATA_SECURITY_OPTIONS, "DSL.DataSecurityOptions");
        fileType2pluginKind.put(RepositoryFileType.BUSINESS_LAYER, "DSL.BusinessLayer");
        fileType2pluginKind.put(RepositoryFileType.DATAFOUNDATION, "DSL.DataFoundation");
        fileType2pluginKind.put(RepositoryFileType.CONNECTION, "DSL.Connection");
        fileType2pluginKind.put(RepositoryFileType.CONNECTION_SHORTCUT, "DSL.ConnectionShortcut");
        fileType2pluginKind.put(RepositoryFileType.SIMPLE_FILE, "DSL.SimpleFile");

        pluginKind2fileType.put("DSL.Universe", RepositoryFileType.UNIVERSE);
        pluginKind2fileType.put("DSL.BusinessSecurityProfile", RepositoryFileType.BUSINESS_SECURITY_PROFILE);
        pluginKind2fileType.put("DSL.BusinessSecurityOptions", RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
        pluginKind2fileType.put("DSL.DataSecurityProfile", RepositoryFileType.DATA_SECURITY_PROFILE);
        pluginKind2fileType.put("DSL.DataSecurityOptions", RepositoryFileType.DATA_SECURITY_OPTIONS);
        pluginKind2fileType.put("DSL.BusinessLayer", RepositoryFileType.BUSINESS_LAYER);
        pluginKind2fileType.put("DSL.DataFoundation", RepositoryFileType.DATAFOUNDATION);
        pluginKind2fileType.put("DSL.Connection", RepositoryFileType.CONNECTION);
        pluginKind2fileType.put("DSL.ConnectionShortcut", RepositoryFileType.CONNECTION_SHORTCUT);
        pluginKind2fileType.put("DSL.SimpleFile", RepositoryFileType.SIMPLE_FILE);
    }

    public static String getPluginKindFromFileType(final RepositoryFileType fileType) {
        String pluginKind = null;

        // Example: BUSINESS_LAYER gives "DSL.BusinessLayer", while null or a type missing from the
        // map gives null.
        if (fileType != null) {
            pluginKind = fileType2pluginKind.get(fileType);
        }

        return pluginKind;
    }

    /**
     * Matching is exact and case-sensitive: "DSL.Universe" gives UNIVERSE, but "dsl.universe"
     * gives null.
     */
    public static RepositoryFileType getFileTypeFromPluginKind(final String pluginId) {
        RepositoryFileType result = null;

        if (pluginId != null) {
            result = pluginKind2fileType.get(pluginId);
        }

        return result;
    }

    /**
     * Reads the object's specific kind rather than its general kind. The object must be non-null,
     * and an SDKException raised while reading the kind propagates to the caller.
     */
    public static RepositoryFileType getFileTypeFromPluginSpecificKind(final IInfoObject object) throws SDKException {
        RepositoryFileType result = null;

        final String specificKind = object.getSpecificKind();

        if (specificKind != null) {
            result = pluginKind2fileType.get(specificKind);
        }

        return result;
    }
}
