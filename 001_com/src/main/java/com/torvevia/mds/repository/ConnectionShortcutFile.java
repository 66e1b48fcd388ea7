/*
 * Marker type for one repository file kind; it adds nothing to RepositoryFile.
 */
package com.torvevia.mds.repository;

public interface ConnectionShortcutFile extends RepositoryFile {

}
