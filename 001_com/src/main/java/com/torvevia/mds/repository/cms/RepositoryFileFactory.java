/*
 * Turns a requested repository file type into the matching RepositoryFile implementation bound to
 * a RepositoryImpl. Two static overloads share the same dispatch. One builds the file from a name,
 * the other from an infostore IInfoObjects collection. Both walk an if/else chain that compares
 * the type with ==, and several connection types share one implementation class. A type without a
 * branch ends in a RepositoryException carrying UNKNOWN_FILE_TYPE_EXCEPTION and the type's text,
 * so callers get either a built file or an exception, never null.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

/**
 * Holds no state; both methods are static and each call constructs a new file object.
 */
public class RepositoryFileFactory {

    /**
     * Builds a file object from a name, passing the repository and name unchanged to the chosen
     * constructor. For example, UNIVERSE gives new UniverseFileImpl(repository, name), while
     * CONNECTION, RELATIONAL_CNX and OLAP_CNX all give a ConnectionFileImpl.
     */
    public static RepositoryFile create(RepositoryImpl repository, String name, RepositoryFileType fileType)
            throws RepositoryException {

        // Starts as null, but every branch below either assigns it or throws, so it is always set
        // when the method returns normally.
        RepositoryFile result = null;

        // *****************************************************************
        // Universes
        // * *****************************************************************
        if (fileType == RepositoryFileType.UNIVERSE) {
            // Only the repository and name reach the constructor; the requested type is expressed
            // solely by which class is chosen.
            result = new UniverseFileImpl(repository, name);
        }
        // *****************************************************************
        // BSP
        // * *****************************************************************
        else if (fileType == RepositoryFileType.BUSINESS_SECURITY_PROFILE) {
            result = new BSPFileImpl(repository, name);
        }
        // *****************************************************************
        // DSP
        // * *****************************************************************
        else if (fileType == RepositoryFileType.DATA_SECURITY_PROFILE) {
            result = new DSPFileImpl(repository, name);
        }
        // *****************************************************************
        // BSO
        // * *****************************************************************
        else if (fileType == RepositoryFileType.BUSINESS_SECURITY_OPTIONS) {
            result = new BSOFileImpl(repository, name);
        }
        // *****************************************************************
        // DSO
        // * *****************************************************************
        else if (fileType == RepositoryFileType.DATA_SECURITY_OPTIONS) {
            result = new DSOFileImpl(repository, name);
        }
        // *****************************************************************
        // Business Layers
        // * *****************************************************************
        else if (fileType == RepositoryFileType.BUSINESS_LAYER) {
            result = new BusinessLayerFileImpl(repository, name);
        }
        // *****************************************************************
        // DataFoundation
        // * *****************************************************************
        else if (fileType == RepositoryFileType.DATAFOUNDATION) {
            result = new DataFoundationFileImpl(repository, name);
        }
        // *****************************************************************
        // Connections
        // * *****************************************************************
        else if (fileType == RepositoryFileType.CONNECTION) {
            // Three connection kinds share ConnectionFileImpl, and the type is not among the
            // constructor arguments, so nothing in this call tells the object which of the three
            // was requested.
            result = new ConnectionFileImpl(repository, name);
        } else if (fileType == RepositoryFileType.RELATIONAL_CNX) {
            result = new ConnectionFileImpl(repository, name);
        } else if (fileType == RepositoryFileType.OLAP_CNX) {
            result = new ConnectionFileImpl(repository, name);
        }
        // *****************************************************************
        // Connections Shortcuts
        // * *****************************************************************
        else if (fileType == RepositoryFileType.CONNECTION_SHORTCUT) {
            // All six shortcut types in this overload, including the data federator, SAP BW and
            // SAS ones, become a ConnectionShortcutFileImpl.
            result = new ConnectionShortcutFileImpl(repository, name);

        } else if (fileType == RepositoryFileType.RELATIONAL_CNX_SHORTCUT) {
            result = new ConnectionShortcutFileImpl(repository, name);
        } else if (fileType == RepositoryFileType.OLAP_CNX_SHORTCUT) {
            result = new ConnectionShortcutFileImpl(repository, name);
        } else if (fileType == RepositoryFileType.DATAFEDERATOR_CNX_SHORTCUT) {
            result = new ConnectionShortcutFileImpl(repository, name);
        } else if (fileType == RepositoryFileType.SAP_BW_CNX_SHORTCUT) {
            result = new ConnectionShortcutFileImpl(repository, name);
        } else if (fileType == RepositoryFileType.SAS_CNX_SHORTCUT) {
            result = new ConnectionShortcutFileImpl(repository, name);
        }
        // *****************************************************************
        // Simple files and unknown types
        // * *****************************************************************
        else if (fileType == RepositoryFileType.SIMPLE_FILE) {
            // SimpleFileImpl is picked only when the type is exactly SIMPLE_FILE. Despite the
            // section heading, it is not a fallback: unmatched types throw in the next branch.
            result = new SimpleFileImpl(repository, name);
        } else {
            // Reached for any type with no branch above. Because toString is called on fileType, a
            // null type raises a NullPointerException here instead of the RepositoryException.
            throw new RepositoryException(Messages.UNKNOWN_FILE_TYPE_EXCEPTION, fileType.toString());
        }
        return result;
    }

    /**
     * Uses the same dispatch as the name-based overload, but the constructors receive the
     * infostore collection instead of a name. Its table is shorter: only CONNECTION_SHORTCUT maps
     * to ConnectionShortcutFileImpl. RELATIONAL_CNX_SHORTCUT, OLAP_CNX_SHORTCUT,
     * DATAFEDERATOR_CNX_SHORTCUT, SAP_BW_CNX_SHORTCUT and SAS_CNX_SHORTCUT therefore reach the
     * final else and throw.
     */
    public static RepositoryFile create(RepositoryImpl repository, IInfoObjects collection,
            RepositoryFileType fileType) throws RepositoryException {

        // As in the other overload, every branch assigns this or throws, so the null start value
        // is never returned.
        RepositoryFile result = null;

        // *****************************************************************
        // Universes
        // * *****************************************************************
        if (fileType == RepositoryFileType.UNIVERSE) {
            result = new UniverseFileImpl(repository, collection);
        }
        // *****************************************************************
        // BSP
        // * *****************************************************************
        else if (fileType == RepositoryFileType.BUSINESS_SECURITY_PROFILE) {
            result = new BSPFileImpl(repository, collection);
        }
        // *****************************************************************
        // DSP
        // * *****************************************************************
        else if (fileType == RepositoryFileType.DATA_SECURITY_PROFILE) {
            result = new DSPFileImpl(repository, collection);
        }
        // *****************************************************************
        // BSO
        // * *****************************************************************
        else if (fileType == RepositoryFileType.BUSINESS_SECURITY_OPTIONS) {
            result = new BSOFileImpl(repository, collection);
        }
        // *****************************************************************
        // DSO
        // * *****************************************************************
        else if (fileType == RepositoryFileType.DATA_SECURITY_OPTIONS) {
            result = new DSOFileImpl(repository, collection);
        }
        // *****************************************************************
        // Business Layers
        // * *****************************************************************
        else if (fileType == RepositoryFileType.BUSINESS_LAYER) {
            result = new BusinessLayerFileImpl(repository, collection);
        }
        // *****************************************************************
        // DataFoundation
        // * *****************************************************************
        else if (fileType == RepositoryFileType.DATAFOUNDATION) {
            result = new DataFoundationFileImpl(repository, collection);
        }
        // *****************************************************************
        // Connections
        // * *****************************************************************
        else if (fileType == RepositoryFileType.CONNECTION) {
            // CONNECTION, RELATIONAL_CNX and OLAP_CNX each produce a ConnectionFileImpl built from
            // the same collection.
            result = new ConnectionFileImpl(repository, collection);
        } else if (fileType == RepositoryFileType.RELATIONAL_CNX) {
            result = new ConnectionFileImpl(repository, collection);
        } else if (fileType == RepositoryFileType.OLAP_CNX) {
            result = new ConnectionFileImpl(repository, collection);
        }
        // *****************************************************************
        // Connections Shortcuts
        // * *****************************************************************
        else if (fileType == RepositoryFileType.CONNECTION_SHORTCUT) {
            // This is the only shortcut branch here; a type such as OLAP_CNX_SHORTCUT skips it and
            // ends in the exception below.
            result = new ConnectionShortcutFileImpl(repository, collection);

        }
        // *****************************************************************
        // Simple files and unknown types
        // * *****************************************************************
        else if (fileType == RepositoryFileType.SIMPLE_FILE) {
            // Like the name-based overload, this accepts exactly SIMPLE_FILE and is not a
            // catch-all for other types.
            result = new SimpleFileImpl(repository, collection);
        } else {
            // As in the other overload, a null fileType fails on toString with a
            // NullPointerException rather than producing this RepositoryException.
            throw new RepositoryException(Messages.UNKNOWN_FILE_TYPE_EXCEPTION, fileType.toString());
        }
        return result;
    }

}
