package com.torvevia.mds.repository;

/**
 * A file of the repository's sets folder: a set (a named, maintained list of members) stored as an
 * object of the repository.
 */
public interface SetsFile extends RepositoryFile {

}
