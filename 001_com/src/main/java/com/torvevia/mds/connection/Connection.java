package com.torvevia.mds.connection;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

/**
 * MDS Connection
 * 
 */
public interface Connection extends Identifiable, Entity {
	// no methods decl.
}
