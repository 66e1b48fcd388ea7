package com.torvevia.mds.repository;

/**
 * 
 * The {@code UserGroup} interface extends {@code Principal} by providing the
 * concept of user group from the CMS server prospective.
 * 
 */
public interface UserGroup extends Principal {
}
