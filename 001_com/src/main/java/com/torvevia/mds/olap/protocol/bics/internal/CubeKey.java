/*
 * Case-insensitive identity of a cube or query: a type name such as "CUBE" or "QUERY CUBE", paired
 * with a name uppercased in the English locale. The factories derive the type from an
 * object-services node, a CubeType, a raw string or a query view. equals, hashCode and compareTo
 * all use both fields, so keys behave consistently in hash maps and sorted collections.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;

import java.util.Locale;

final class CubeKey implements Comparable<CubeKey> {

    /**
     * Only a node whose icon type is QUERY becomes a query key; every other icon type yields a
     * cube key.
     */
    public static CubeKey create(final IOsNode cubeTree ) {
        final String cubeName = cubeTree.getTechnicalName();
        final OsNodeType iconType = cubeTree.getIconType();
        final CubeType type;
        if ( iconType == OsNodeTypeLeaf.QUERY ) {
            type = CubeType.Query;
        } else {
            type = CubeType.Cube;
        }
        return new CubeKey( type, cubeName );
    }

    public static CubeKey create( final CubeType type, final String cubeName ) {
        return new CubeKey( type, cubeName );
    }

    /**
     * The type string is stored unchecked. It must be spelled like convert's output to equal keys
     * made from a CubeType.
     */
    public static CubeKey create( final String type, final String cubeName ) {
        return new CubeKey( type, cubeName );
    }

    /**
     * The type defaults to query cube. An INFO_PROVIDER entry in the service description's
     * extended properties, or a leading "!" on the name, makes it a cube. Example: "!sales"
     * becomes type "CUBE" with name "SALES".
     */
    public static CubeKey create( final IQueryView queryView, final String cubeName ) {
        String type = "QUERY CUBE";
        if ( queryView.getServiceDescription().getPropertiesExt().containsKey( "INFO_PROVIDER" ) ) {
            type = "CUBE";
        }
        String cubeNameUsed = cubeName;
        if ( cubeName.startsWith( "!" ) ) {
            // a "!" prefix marks a cube; strip it from the name
            cubeNameUsed = cubeName.substring( 1 );
            type = "CUBE";
        }
        return new CubeKey( type, cubeNameUsed );
    }

    public static CubeKey create( final IQueryView queryView ) {
        return create( queryView, queryView.getName() );
    }

    /**
     * A bare view name is always keyed as a query cube.
     */
    public static CubeKey create( final String viewName ) {
        return new CubeKey( "QUERY CUBE", viewName );
    }

    public String getCubeTypeName() {
        return cubeTypeName;
    }

    public String getCubeName() {
        return cubeName;
    }

    @Override
    public int compareTo( CubeKey other ) {

        // Orders by type name first, then by name; because names are uppercased, the name ordering
        // ignores case.
        int EQUAL = 0;

        if ( this == other ) {
            return EQUAL;
        }

        // compare fields according to intended comparison order:
        int comparison1 = getCubeTypeName().compareTo( other.getCubeTypeName() );
        if ( comparison1 != EQUAL ) {
            return comparison1;
        }

        int comparison2 = getCubeName().compareTo( other.getCubeName() );
        if ( comparison2 != EQUAL ) {
            return comparison2;
        }
        return EQUAL;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ( ( cubeName == null ) ? 0 : cubeName.hashCode() );
        result = prime * result + ( ( cubeTypeName == null ) ? 0 : cubeTypeName.hashCode() );
        return result;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj ) {
            return true;
        }
        if ( obj == null ) {
            return false;
        }
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        CubeKey other = (CubeKey)obj;
        if ( cubeName == null ) { // NOPMD null check
            if ( other.cubeName != null ) { // NOPMD null check
                return false;
            }
        } else if ( !cubeName.equals( other.cubeName ) ) {
            return false;
        }
        if ( cubeTypeName == null ) { // NOPMD null check
            if ( other.cubeTypeName != null ) { // NOPMD null check
                return false;
            }
        } else if ( !cubeTypeName.equals( other.cubeTypeName ) ) {
            return false;
        }
        return true;
    }

    private final String cubeTypeName;
    private final String cubeName;

    private CubeKey( final String type, final String cubeName ) {
        this.cubeTypeName = type;
        // Uppercasing makes "sales" and "SALES" produce equal keys. The English locale keeps the
        // result independent of the default locale, for example avoiding the Turkish dotless-i
        // mapping.
        this.cubeName = cubeName.toUpperCase( Locale.ENGLISH );
    }

    private CubeKey( final CubeType type, final String cubeName ) {
        this( convert( type ), cubeName );
    }

    /**
     * Produces the same strings the string-based factories use, so keys from either path compare
     * equal; any other constant yields "Unknown".
     */
    private static String convert( final CubeType type ) {
        switch( type ) {
        case Cube:
            return "CUBE";
        case Query:
            return "QUERY CUBE";
        }
        return CubeType.Unknown.name();
    }

}
