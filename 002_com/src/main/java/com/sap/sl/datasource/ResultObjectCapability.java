/*
 * Declares an EMF model object that holds capability settings: eight boolean features and two
 * enum-typed features, each exposed as a getter and setter pair.
 */
package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ResultObjectCapability</b></em>'.
 *
 * @model
 */
public interface ResultObjectCapability extends EObject {
    boolean isUseAttributeSeparatelyAvailable();

    void setUseAttributeSeparatelyAvailable(boolean value);

    boolean isSortObjectsAvailable();

    void setSortObjectsAvailable(boolean value);

    boolean isSortNonResultObjectsAvailable();

    void setSortNonResultObjectsAvailable(boolean value);

    boolean isMultipleIntraDimensionalHierarchiesSupported();

    void setMultipleIntraDimensionalHierarchiesSupported(boolean value);

    /**
     * Typed by MemberSelectionMode, whose values are 0 for DRILL and 1 for COMPLEX.
     */
    MemberSelectionMode getMemberSelectionMode();

    void setMemberSelectionMode(MemberSelectionMode value);

    /**
     * Typed by LevelSelectionMode. Its COMPLEX is a different constant from
     * MemberSelectionMode.COMPLEX, although both have value 1.
     */
    LevelSelectionMode getLevelSelectionMode();

    void setLevelSelectionMode(LevelSelectionMode value);

    boolean isBuildLogicalSetWithMetadataFunctionsAvailable();

    void setBuildLogicalSetWithMetadataFunctionsAvailable(boolean value);

    boolean isBuildLogicalSetWithMemberFunctionsAvailable();

    void setBuildLogicalSetWithMemberFunctionsAvailable(boolean value);

    boolean isMemberSelectionPromptSupported();

    void setMemberSelectionPromptSupported(boolean value);

    boolean isSupportsMemberSelectionCompletion();

    void setSupportsMemberSelectionCompletion(boolean value);
} // ResultObjectCapability
