/*
 * Declares a session-based metadata search: the caller opens a session from a connection
 * specification, passes that session to the source and catalog searches, and then closes it.
 */
package com.sap.sl.olap.newdb;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapSource;

import java.util.List;

/**
 * This interface describes the New DB metadata search service.
 * 
 * 
 */
public interface NewDbSearchService {

    NewDbSearchSession openSession( ConnectionSpecification connection_spec );

    void closeSession( NewDbSearchSession session );

    /**
     * The interface sets no rule for how the name and description patterns combine or what they
     * match.
     */
    List<RegularOlapSource> searchSources( NewDbSearchSession session, String name_pattern, String description_pattern );

    List<RegularOlapCatalog> searchCatalogs( NewDbSearchSession session, String name_pattern, String description_pattern );

}
