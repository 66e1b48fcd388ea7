package com.torvevia.xi.sdk.io.common;

/**
 * Archive stream paths. Streams with unwStream true sit under "UNW_Storage/" in UNV files, and all
 * other streams are stored at their bare path.
 */
public enum XIStreamId {

    //BO_checksum is present in unv file, but does not belong to unw_storage
    CHECKSUM ("BO_checksum", false),
    CLASSES("Classes_Objects/Classes_Objects", true),
    CONNECTION ("Connection/Connection", true),
    CONTEXTS ("Contexts/Contexts", true),
    CRYSTAL_REFERENCES ("Crystal_References/Crystal_References", true),
    CUSTOMIZED_LOV ("Customized_LOV/Customized_LOV", true),
    DOT_TABLES ("Dot_Tables/Dot_Tables", true),
    DYNAMIC_CLASSES_DESCRIPTIONS ("Dynamic_Classes_Descriptions/Dynamic_Classes_Descriptions", true),
    DYNAMIC_OBJECTS_DESCRIPTIONS ("Dynamic_Objects_Descriptions/Dynamic_Objects_Descriptions", true),
    DYNAMIC_DYNAMIC_PROPERTIES_DESCRIPTIONS ("Dynamic_Properties_Descriptions/Dynamic_Properties_Descriptions", true),
    FC_INFORMATION ("FC_Information/FC_Information", true),
    GRAPHICAL_COMMENTS ("Graphical_Comments/Graphical_Comments", true),
    HIDDEN_ITEMS ("Hidden_Items/Hidden_Items", true),
    HIERARCHIES ("Hierarchies/Hierarchies", true),
    INPUT_COLUMNS ("InputColumns/InputColumns", true),
    JOINS ("Joins/Joins", true),
    OBJECTS_FORMATS ("Objects Formats/Objects Formats", true), 
    PARAMETERS ("Parameters/Parameters", true),
    TABLES ("Tables/Tables", true),
    /**
     * The leading spaces are part of the stored name and must be kept for lookups to match.
     */
    UPWARD_AGGREGATEAWARE (" Upward_AggregateAware/ Upward_AggregateAware", true),
    /**
     * A trailing ';' or a '|' is part of these paths.
     */
    PARAMETERS_5_0("Parameters_5_0;", false),
    B_DESCRIPTOR("ResourceHeader|/B-Descriptor;", false),
    DESCRIPTOR("ResourceHeader|/Descriptor;", false),
    //Crystal_References for unv stream without UNW_Storage/
    LEGACY_CRYSTAL_REFERENCES("Crystal_References;", false),
    //Parameters for unv stream without UNW_Storage/
    LEGACY_PARAMETERS("Parameters;", false),
    //BuildOrigin_v6 is not present in unw files (UNW_Storage/BuildOrigin_v6)
    BUILDORIGIN("BuildOrigin_v6", false),
    //Localization stream:
    //- separated by slash instead of '|'
    //- not in UNW_Storage but at the root
    LOCALIZATION("LocXml/LocXml.xml", false),
    COMPULSARY_FILTERS("CompulsaryType;", false),
    ;

    private static final String UNV_PREFIX = "UNW_Storage/";

    private final String path;
    private final boolean unwStream;

    /**
     * @param unwStream true if the stream is not specific to the UNV format
     */
    private XIStreamId(String path, boolean unwStream) {
        this.path = path;
        this.unwStream = unwStream;
    }

    public String getPath() {
        return path;
    }

    /**
     * For example, CLASSES in a UNV file gives "UNW_Storage/Classes_Objects/Classes_Objects".
     * Other streams, or non-UNV files, get the bare path.
     */
    public String getFullPath(boolean isUnv) {
        if (unwStream && isUnv) {
            return UNV_PREFIX + path;
        }

        return path;
    }

    public boolean isUnwStream() {
        return unwStream;
    }

    /**
     * Compares exactly and case-sensitively against the bare path. A prefixed full path or an
     * unknown path returns null.
     */
    public static XIStreamId getStreamId(String path) {

        for (XIStreamId id : XIStreamId.values()) {
            if (id.getPath().equals(path)) {
                return id;
            }
        }

        return null;
    }

}
