/*
 * Exposes BICS runtime switches read from JVM system properties or environment variables, and each
 * getter re-reads its setting on every call, so nothing is cached. Each setting is a PropertyKey:
 * a dotted primary name, an optional short alternate name and an optional default stored as a
 * string. SystemProperty resolves a key by trying the system property and then the environment
 * variable of the primary name, then the same two for the alternate name. The default is applied
 * only when all of these miss. The getters then parse the resulting string as a boolean, an int or
 * an enum, or only test whether it is present.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;

public final class BICSRuntimeConfigImpl implements BICSRuntimeConfig {

    /**
     * Literals accepted by parseMdxCompliance: "false" selects no detection and the others are the
     * enum constant names. They must stay above PROPERTY_DETECT_MDX_COMPLIANCE because static
     * fields initialize in textual order, and that key takes one of them as its default.
     */
    private static String NO_MDX_COMPLIANCE_DETECTION = "false";
    private static String MDX_INFO_AREA_MDX_COMPLIANCE_DETECTION = MdxComplianceDetectionMethod.infoArea.name();
    private static String RFC_PROPERTY_MDX_COMPLIANCE_DETECTION = MdxComplianceDetectionMethod.rfcProperty.name();
    private static String RFC_PER_INFO_QUERY_COMPLIANCE_DETECTION = MdxComplianceDetectionMethod.rfcPerInfoQuery.name();

    /**
     * Shared instance, built before the PropertyKey fields below are assigned. This works only
     * because the constructor reads none of them and the getters look them up at call time.
     */
    public static final BICSRuntimeConfig IMPL_INSTANCE = init();

    /**
     * Resolution example: with neither sap.sl.bics.bicslovlimit nor bicslovlimit set as a system
     * property or environment variable, the default string "5000" is parsed and bicsLovLimit
     * returns 5000.
     */
    private final static PropertyKey PROPERTY_BICS_LOV_LIMIT = new PropertyKey("sap.sl.bics.bicslovlimit", "bicslovlimit", 5000);
    private final static PropertyKey PROPERTY_ENABLE_RFC_PROFILING = new PropertyKey("sap.sl.bics.profileRFC", "profile_rfc", false);
    private final static PropertyKey PROPERTY_USE_BICS_VALUESAMPLER = new PropertyKey("sap.sl.bics.applySampleValue", "applySampleValue", false);
    private final static PropertyKey PROPERTY_GUESS_BWVARIABLE_DEPENDENCIES = new PropertyKey("sap.sl.bics.guessDependencies", "guessDependencies", false);
    private final static PropertyKey PROPERTY_DETECT_MDX_COMPLIANCE = new PropertyKey( "sap.sl.bics.detectMdxCompliance", "detectMdxCompliance",
        RFC_PER_INFO_QUERY_COMPLIANCE_DETECTION );

    /**
     * These two have no default, and their getters only test whether either name is set, so even a
     * value of "false" turns the flag on.
     */
    private final static PropertyKey PROPERTY_VIEW_RESULT = new PropertyKey( "sap.sl.bics.viewResult", "View_Result" );
    private final static PropertyKey PROPERTY_REVERSE_KF_STRUCTURE = new PropertyKey( "sap.sl.bics.reverseKeyFigureStructure", "Reverse_KF" );
    private final static PropertyKey PROPERTY_EXPAND_TO_LEVEL = new PropertyKey( "sap.sl.bics.expandToLevel", "expandToLevel", 0 );
    private final static PropertyKey PROPERTY_CHECK_VARIABLE_VALUES = new PropertyKey( "sap.sl.bics.checkVariableValues", "checkVariableValues", true );
    private final static PropertyKey PROPERTY_RETRIEVE_BW_LEVELS = new PropertyKey( "sap.sl.bics.retrieveBWLevels", "retrieveBWLevels", true );
    /**
     * A null alternate means only the dotted name is consulted, with "bics" used when it is unset.
     */
    private final static PropertyKey PROPERTY_BROWSING_IMPLEMENTATION = new PropertyKey( "sap.sl.bics.browsingImplementation", null, BrowsingImplementation.bics.name() );
    private final static PropertyKey PROPERTY_RECYCLE_GS_VIEW = new PropertyKey( "sap.sl.bics.recycleGroupingSetView", "recycleGSView", true );
    private final static PropertyKey PROPERTY_INLINE_GS = new PropertyKey( "sap.sl.bics.inlineGroupingSet", "inlineGroupingSet", false );
    private final static PropertyKey PROPERTY_DISPLAYKEY_IN_RESULTSET = new PropertyKey( "sap.sl.bics.displayKeyInResultSet", "displayKeyInResultSet", false );

    public static BICSRuntimeConfig init() {
        return new BICSRuntimeConfigImpl();
    }

    private BICSRuntimeConfigImpl() {
    }

    @Override
    public int bicsLovLimit() {
        return SystemProperty.getInteger( PROPERTY_BICS_LOV_LIMIT );
    }

    @Override
    public boolean isRFCProfilingEnabled() {
        return SystemProperty.getBoolean( PROPERTY_ENABLE_RFC_PROFILING );
    }

    @Override
    public boolean useBICSValueSampler() {
        return SystemProperty.getBoolean( PROPERTY_USE_BICS_VALUESAMPLER );
    }

    @Override
    public boolean guessBWVariableDependencies() {
        return SystemProperty.getBoolean( PROPERTY_GUESS_BWVARIABLE_DEPENDENCIES );
    }

    @Override
    public MdxComplianceDetectionMethod detectMdxCompliance() {
        // The resolved string is read afresh on each call, so an unrecognised user value surfaces
        // here as IllegalArgumentException from parseMdxCompliance.
        final String mdxComplianceDetectionMethodLiteral = SystemProperty.get( PROPERTY_DETECT_MDX_COMPLIANCE );
        return parseMdxCompliance( mdxComplianceDetectionMethodLiteral );
    }

    @Override
    public boolean viewResult() {
        return SystemProperty.isDefined( PROPERTY_VIEW_RESULT );
    }

    @Override
    public boolean reverseKeyFigureStructure() {
        return SystemProperty.isDefined( PROPERTY_REVERSE_KF_STRUCTURE );
    }

    @Override
    public int expandToLevel() {
        return SystemProperty.getInteger( PROPERTY_EXPAND_TO_LEVEL );
    }

    @Override
    public boolean checkVariableValues() {
        return SystemProperty.getBoolean( PROPERTY_CHECK_VARIABLE_VALUES );
    }

    @Override
    public boolean retrieveBWLevels() {
        return SystemProperty.getBoolean( PROPERTY_RETRIEVE_BW_LEVELS );
    }

    @Override
    public BrowsingImplementation browsingImplementation() {
        final String mdxComplianceDetectionMethodLiteral = SystemProperty.get( PROPERTY_BROWSING_IMPLEMENTATION );
        return parseBrowsingImplementation( mdxComplianceDetectionMethodLiteral );
    }

    @Override
    public boolean recycleGroupingSetView() {
        return SystemProperty.getBoolean( PROPERTY_RECYCLE_GS_VIEW );
    }

    @Override
    public boolean inlineGroupingSet() {
        return SystemProperty.getBoolean( PROPERTY_INLINE_GS );
    }

    @Override
    public boolean displayKeyInResultSet() {
        return SystemProperty.getBoolean( PROPERTY_DISPLAYKEY_IN_RESULTSET );
    }

    /**
     * Matches by exact, case-sensitive equals against the four literals. For example, "infoArea"
     * yields infoArea, while "False" or "none" match nothing and throw IllegalArgumentException
     * carrying the literal.
     */
    private static MdxComplianceDetectionMethod parseMdxCompliance( final String mdxComplianceDetectionMethodLiteral ) {
        final MdxComplianceDetectionMethod mdxComplianceDetectionMethod;
        if ( mdxComplianceDetectionMethodLiteral.equals( NO_MDX_COMPLIANCE_DETECTION ) ) {
            mdxComplianceDetectionMethod = MdxComplianceDetectionMethod.none;
        } else if ( mdxComplianceDetectionMethodLiteral.equals( MDX_INFO_AREA_MDX_COMPLIANCE_DETECTION ) ) {
            mdxComplianceDetectionMethod = MdxComplianceDetectionMethod.infoArea;
        } else if ( mdxComplianceDetectionMethodLiteral.equals( RFC_PROPERTY_MDX_COMPLIANCE_DETECTION ) ) {
            mdxComplianceDetectionMethod = MdxComplianceDetectionMethod.rfcProperty;
        } else if ( mdxComplianceDetectionMethodLiteral.equals( RFC_PER_INFO_QUERY_COMPLIANCE_DETECTION ) ) {
            mdxComplianceDetectionMethod = MdxComplianceDetectionMethod.rfcPerInfoQuery;
        } else {
            throw new IllegalArgumentException( mdxComplianceDetectionMethodLiteral );
        }
        return mdxComplianceDetectionMethod;
    }

    /**
     * Accepts only the exact names of the bics and olapClient constants; any other text throws
     * IllegalArgumentException with the literal as its message.
     */
    private static BrowsingImplementation parseBrowsingImplementation( String browsingImplementationLiteral ) {
        final BrowsingImplementation browsingImplementation;
        if ( browsingImplementationLiteral.equals( BrowsingImplementation.bics.name() ) ) {
            browsingImplementation = BrowsingImplementation.bics;
        } else if ( browsingImplementationLiteral.equals( BrowsingImplementation.olapClient.name() ) ) {
            browsingImplementation = BrowsingImplementation.olapClient;
        } else {
            throw new IllegalArgumentException( browsingImplementationLiteral );
        }
        return browsingImplementation;
    }

    /**
     * Immutable description of one setting. Int and boolean defaults are stored in string form, so
     * every lookup yields a string for SystemProperty to parse.
     */
    private static final class PropertyKey {

        private final String key;
        private final String alternateKey;
        private final String defaultValue;

        PropertyKey( final String key, final String alternateKey, final String defaultValue ) {
            this.key = key;
            this.alternateKey = alternateKey;
            this.defaultValue = defaultValue;
        }

        PropertyKey( final String key, final String alternateKey, final int defaultValue ) {
            this.key = key;
            this.alternateKey = alternateKey;
            this.defaultValue = Integer.toString( defaultValue );
        }

        PropertyKey( final String key, final String alternateKey, final boolean defaultValue ) {
            this.key = key;
            this.alternateKey = alternateKey;
            this.defaultValue = Boolean.toString( defaultValue );
        }

        /**
         * Key without a default: resolving it returns null when neither name is set.
         */
        PropertyKey( final String key, final String alternateKey ) {
            this( key, alternateKey, (String)null );
        }

        PropertyKey( final String key ) {
            this( key, null, (String)null );
        }

        String getKey() {
            return key;
        }

        String getAlternateKey() {
            return alternateKey;
        }

        /**
         * An empty alternate name counts as absent, so get takes the primary-only path.
         */
        boolean hasAlternateKey() {
            return null != alternateKey && alternateKey.length() > 0;
        }

        String getDefaultValue() {
            return defaultValue;
        }

        /**
         * Within this class it is used only by toString; an empty default is left out of the text.
         */
        boolean hasDefaultValue() {
            return null != defaultValue && defaultValue.length() > 0;
        }

        @Override
        public String toString() {
            // Example: PROPERTY_BICS_LOV_LIMIT formats as "sap.sl.bics.bicslovlimit(bicslovlimit)
            // default=5000".
            final String formattedPropertyKey = hasAlternateKey() ? String.format( "%s(%s)", getKey(), getAlternateKey() ) : getKey();
            return hasDefaultValue() ? String.format( "%s default=%s", formattedPropertyKey, getDefaultValue() ) : formattedPropertyKey;
        }

    }

    /**
     * Stateless lookup helpers; every call goes back to System.getProperty and System.getenv.
     */
    private static final class SystemProperty {

        static String get( final PropertyKey key ) {
            if ( !key.hasAlternateKey() ) {
                return getSystemEnvProperty( key.getKey(), key.getDefaultValue() );
            } else {
                String value = getSystemEnvProperty( key.getKey() );
                // The primary lookup passes no default, so a miss returns null and the alternate
                // name gets its turn; the default is applied only on the alternate lookup.
                return null == value ? getSystemEnvProperty( key.getAlternateKey(), key.getDefaultValue() ) : value;
            }
        }

        static boolean getBoolean( final PropertyKey key ) {
            String value = get( key );
            // Boolean.parseBoolean returns true only for "true", ignoring case. Any other text, or
            // null from a key without a default, gives false.
            return Boolean.parseBoolean( value );
        }

        static int getInteger( final PropertyKey key ) {
            String value = get( key );
            // Integer.parseInt throws NumberFormatException for null or non-numeric text, such as
            // expandToLevel set to "all".
            return Integer.parseInt( value );
        }

        /**
         * Presence test that ignores the default: true if the primary name, or failing that the
         * alternate name, resolves to any non-null value.
         */
        static boolean isDefined( final PropertyKey key ) {
            boolean isDefined = getSystemEnvProperty( key.getKey() ) != null; // NOPMD null check
            if ( !isDefined && key.hasAlternateKey() ) {
                return getSystemEnvProperty( key.getAlternateKey() ) != null; // NOPMD null check
            }
            return isDefined;
        }

        private static String getSystemEnvProperty( final String key ) {
            return getSystemEnvProperty( key, null );
        }

        /**
         * A system property wins over an environment variable of the same name. A
         * SecurityException from either call makes the name count as unset, so the default is
         * returned.
         */
        private static String getSystemEnvProperty( final String key, final String defaultValue ) {
            String propertyValue;
            try {
                propertyValue = System.getProperty( key );
                if ( null == propertyValue ) { // NOPMD null check
                    propertyValue = System.getenv( key );
                }
            } catch ( SecurityException e ) {
                propertyValue = null; // NOPMD null check
            }
            return ( null == propertyValue ) ? defaultValue : propertyValue; // NOPMD null check
        }

    }

}
