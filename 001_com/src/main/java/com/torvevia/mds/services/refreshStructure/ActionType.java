/*
 * Enumerates the kinds of refresh action, each with a fixed readable label returned by getName;
 * the label is the only state a constant carries.
 */
package com.torvevia.mds.services.refreshStructure;

public enum ActionType {

    // General
    ALL("All"),

    CREATE("Create"),

    DELETE("Delete"),

    DEPRECATE("Deprecate"),

    REGENERATE("Regenerate"),

    // Modify actions
    UPDATE_DATA_TYPE("Update data type"),

    UPDATE_DESCRIPTION("Update description"),

    UPDATE_DIMENSION_TYPE("Update dimension type"),

    UPDATE_MEASURE_AGGREGATION("Update measure aggregation function"),

    UPDATE_NAME("Update name"),

    UPDATE_STATE("Update state"),

    // Actions of the model-to-model refreshes (data foundation, business layer, linked universes)
    UPDATE_PROPERTY("Update property"),

    MOVE("Move")

    ;

    /**
     * Display label given to the constructor, e.g. "Update measure aggregation function" for
     * UPDATE_MEASURE_AGGREGATION.
     */
    private final String name;

    ActionType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
