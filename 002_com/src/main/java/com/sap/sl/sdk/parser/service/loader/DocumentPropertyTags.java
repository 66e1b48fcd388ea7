/*
 * Names of the XML tags read from a document property query result, held as interface constants so
 * that loaders can share them.
 */
package com.sap.sl.sdk.parser.service.loader;

/**
 * All XMLTag of the xml document property query.
 */
public interface DocumentPropertyTags
{
    String NAME = "name";

    String DESCRIPTION = "description";

    String KEYWORDS = "keywords";
    String TITLE = "title";
    /**
     * Several constant names differ from their tag text: LOCALE reads contentlocale while
     * BASE_LOCALE reads locale, and AUTHOR, VERSION and PREVIOUS_VERSION map to createdby,
     * reporterversion and creatorversion.
     */
    String LOCALE = "contentlocale";
    String BASE_LOCALE = "locale";
    String DATABASE_CONNECTED_DRILL = "querydrill";
    String AUTHOR = "createdby";
    String REFRESH_ON_OPEN = "refreshonopen";
    String ENHANCED_VIEWING = "enhancedViewing";
    String LAST_REFRESH_DATE = "lastrefreshtime";
    String LAST_REFRESH_DURATION = "lastrefreshduration";
    String VERSION = "reporterversion";
    String PREVIOUS_VERSION = "creatorversion";
    String MERGE_DIMENSION = "autosynchro";
    String IS_PARTIALLY_REFRESHED = "ispartiallyrefreshed";
    String HAS_SAMPLING_RESULTS = "hassamplingresults";
    String DOCUMENT_TYPE = "documenttype";
    String DOCUMENT_ID = "docrepoid";
    String IS_TRACK_DATA_ACTIVATED = "tdcactivated";
    String IS_TRACK_DATA_MODE_AUTO_USED = "tdcmodeauto";

}
