/*
 * Decides whether a member property name is one of the intrinsic properties by checking a fixed
 * list of names and the KEY and LCID prefixes. The list is built once when the class is
 * initialized and is only read afterwards.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.mds.olap.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

public final class XMLAIntrinsicMemberProperties
{
    /**
     * Filled by the static block below; List.contains makes each lookup a linear, case-sensitive
     * scan of the 23 names.
     */
    private static List<String> intrinsicMemberProperties;

    static
    {
        intrinsicMemberProperties = new ArrayList<String>();
        
        intrinsicMemberProperties.add( "ACTION_TYPE" );
        intrinsicMemberProperties.add( "CAPTION" );
        intrinsicMemberProperties.add( "CHILDREN_CARDINALITY" );
        intrinsicMemberProperties.add( "CUBE_NAME" );
        intrinsicMemberProperties.add( "CUSTOM_ROLLUP" );
        intrinsicMemberProperties.add( "CUSTOM_ROLLUP_PROPERTIES" );
        intrinsicMemberProperties.add( "DESCRIPTION" );
        intrinsicMemberProperties.add( "DIMENSION_UNIQUE_NAME" );
        intrinsicMemberProperties.add( "HIERARCHY_UNIQUE_NAME" );
        intrinsicMemberProperties.add( "IS_DATAMEMBER" );
        intrinsicMemberProperties.add( "LEVEL_NUMBER" );
        intrinsicMemberProperties.add( "LEVEL_UNIQUE_NAME" );
        intrinsicMemberProperties.add( "MEMBER_CAPTION" );
        intrinsicMemberProperties.add( "MEMBER_KEY" );
        intrinsicMemberProperties.add( "MEMBER_NAME" );
        intrinsicMemberProperties.add( "MEMBER_TYPE" );
        intrinsicMemberProperties.add( "MEMBER_UNIQUE_NAME" );
        intrinsicMemberProperties.add( "MEMBER_VALUE" );
        intrinsicMemberProperties.add( "PARENT_COUNT" );
        intrinsicMemberProperties.add( "PARENT_LEVEL" );
        intrinsicMemberProperties.add( "PARENT_UNIQUE_NAME" );
        intrinsicMemberProperties.add( "SKIPPED_LEVELS" );
        intrinsicMemberProperties.add( "UNARY_OPERATOR" );
    }

    private static String KEY_X_PREFIX = "KEY";
    private static String LCID_X_PREFIX = "LCID";
    
    public static boolean isInstrinsicMemberProperty( String propertyName )
    {
        // A null or empty name is reported as intrinsic and returns before the list or the
        // prefixes are checked.
        if ( StringHelper.StringIsNullOrEmpty( propertyName ) ) {
            return true;
        }
        if ( intrinsicMemberProperties.contains( propertyName ) ) {
            return true;
        }

        // The prefix tests are case-sensitive and accept any suffix, so "KEY0" and "LCID1033"
        // match, as does any other name starting with KEY.
        if ( propertyName.startsWith( KEY_X_PREFIX ) ) {
            return true;
        }
        
        if ( propertyName.startsWith( LCID_X_PREFIX ) ) {
            return true;
        }
                
        return false;
    }
}
