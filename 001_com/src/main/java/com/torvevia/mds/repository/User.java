package com.torvevia.mds.repository;

/**
 * 
 * The {@code User} interface extends {@code Principal} by providing the
 * concept of user from the CMS server prospective.
 * 
 */
public interface User extends Principal {
}
