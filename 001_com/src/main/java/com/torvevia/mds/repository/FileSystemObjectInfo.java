/*
 * Name-only view shared by file and folder information objects.
 */
package com.torvevia.mds.repository;

public interface FileSystemObjectInfo {
    public String getName();
}
