/*
 * Holds the error-message keys for the LOV code and a single shared localizer that resolves them
 * against a resource bundle named "messages". Callers pick one of the public MessageKey constants
 * and obtain the localizer through getLocalizer(); both are static, so no setup call is needed
 * first.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * DSL Lov error messages
 * 
 */
public final class Messages extends DefaultLocalizer {
    /**
     * Not used as a bundle name on its own; the constructor qualifies it against Messages.class
     * through getBundleQualifiedName.
     */
    private static final String BUNDLE_NAME = "messages";
    /**
     * Created once when the class loads; since the constructor is private, this is the only
     * instance, and getLocalizer hands it out.
     */
    private static final Messages INSTANCE = new Messages();

    /**
     * Each key's string names the entry looked up in the bundle, so renaming a string here needs
     * the same change in the bundle file.
     */
    public static final MessageKey NULL_UNIVERSE = new DefaultMessageKey(
            "error.nullUniverse", 0);

    public static final MessageKey NULL_SOLVER = new DefaultMessageKey(
            "error.nullSolver", 0);

    public static final MessageKey NULL_BOBJECT = new DefaultMessageKey(
            "error.nullBobject", 0);

    public static final MessageKey NULL_DIMENSIONS = new DefaultMessageKey(
            "error.nullDimensions", 0);

    public static final MessageKey NULL_LOV = new DefaultMessageKey(
            "error.nullLOV", 0);

    public static final MessageKey NULL_HIERARCHY = new DefaultMessageKey(
            "error.nullHierarchy", 0);

    public static final MessageKey INVALID_HIERARCHY = new DefaultMessageKey(
            "error.invalidHierarchy", 0);

    public static final MessageKey NULL_PROVIDER = new DefaultMessageKey(
            "error.nullPRovider", 0);

    public static final MessageKey MEMBER_INDEX = new DefaultMessageKey(
            "error.memberStartIndex", 0);

    public static final MessageKey CHUNKSIZE = new DefaultMessageKey(
            "error.chunkSize", 0);

    public static final MessageKey SQLQUERYLOV_NULL = new DefaultMessageKey(
            "error.nullUniverse", 0);

    public static final MessageKey SQLQUERYLOV_NULL_EXPRESSION = new DefaultMessageKey(
            "error.sqlquerylovNullExpression", 0);

    public static final MessageKey SQLQUERYLOV_NULL_STRUCTURE = new DefaultMessageKey(
            "error.sqlquerylovNullStructure", 0);

    public static final MessageKey NULL_CONTEXT = new DefaultMessageKey(
            "error.nullContext", 0);

    public static final MessageKey NULL_QUERY = new DefaultMessageKey(
            "error.nullQuery", 0);

    public static final MessageKey INVALID_QUERY = new DefaultMessageKey(
            "error.invalidQuery", 0);

    public static final MessageKey STATIC_NULL_STRUCTURE = new DefaultMessageKey(
            "error.staticNullStructure", 0);

    private Messages() {

        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Returns the shared instance typed as Localizer, so callers depend only on that interface,
     * not on this class.
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }
}
