package com.torvevia.mds.repository;

/* Begin public type */
public enum RepositoryKind {
	/**
	 * Kinds accepted by RepositoryService.getRepository(RepositoryKind).
	 */
	AUTHORING,
	PUBLISHING;
}
/* End public type */
