package com.torvevia.mds.security.ressources;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Provides internationalized messages for the security module of the Semantic Engine.
 */
public class Messages extends DefaultLocalizer {

    /** Name of the bundle for this class. */
    private static final String BUNDLE_NAME = "messages";

    /** Unique instance of this class **/
    private static final Messages INSTANCE = new Messages();

     /** Message key: IserProfile missing. */
    public static final MessageKey MISSNG_PROFILE = new DefaultMessageKey("error.missingProfile", 0);

    /** Message key: User group missing. */
    public static final MessageKey MISSING_USERGROUP = new DefaultMessageKey("error.missingUserGroup", 0);

    /** Message key: Derived table using security table mapping. */
    public static final MessageKey DERIVED_TABLE_MAPPING = new DefaultMessageKey("error.derivedTableMapping", 0);
    /** Message key: Calculated columns using security table mapping. */
    public static final MessageKey CALC_COLUMN = new DefaultMessageKey("error.calculatedColumn", 0);
    /** Message key: Row restrictions on derived table using security table mapping. */
    public static final MessageKey DERIVED_TABLE_ROW = new DefaultMessageKey("error.derivedTableRow", 0);

    /** Message key: Alias table using security table mapping. */
    public static final MessageKey ALIAS_TABLE_MAPPING = new DefaultMessageKey("error.aliasTableMapping", 0);
    /** Message key: Row restrictions on alias table using security table mapping. */
    public static final MessageKey ALIAS_TABLE_ROW = new DefaultMessageKey("error.aliasTableRow", 0);

    /** Message key: IDT not allowed. */
    public static final MessageKey IDT_NOT_ALLOWED = new DefaultMessageKey("error.IDTNotAllowed", 0);

    /**
     * Constructor.
     */
    private Messages() {
        // The bundle name is qualified against this class, so the messages file is resolved
        // relative to this class.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Bundle Name
     * 
     * @return BUNDLE_NAME
     */
    public String getBundleName() {
        // Returns the short name, not the qualified one passed to the superclass.
        return BUNDLE_NAME;
    }

    /**
     * @return the localizer for this class
     */
    public static Localizer getLocalizer() {
        // All callers share the single eager instance created at class load.
        return INSTANCE;
    }
}
