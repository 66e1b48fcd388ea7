/*
 * Marker subtype of RepositoryFile that adds no members of its own.
 */
package com.torvevia.mds.repository;

public interface SimpleFile extends RepositoryFile {

}
