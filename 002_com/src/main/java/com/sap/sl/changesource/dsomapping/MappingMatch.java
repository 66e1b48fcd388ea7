package com.sap.sl.changesource.dsomapping;

/**
 * The different matching degrees with a source DSO as a criterion to compare with the targets.
 */
enum MappingMatch {
    /** The target was found by its unique id */
    SAME_ID,
    /** The target was found by its technical name */
    SAME_TECHNICAL_NAME,
    /** The target was found by its name */
    SAME_NAME,
    /** The target was found by an approximated name */
    CLOSE_NAME,
    /** The target was found by its path */
    SAME_PATH;
}
