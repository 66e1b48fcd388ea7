/*
 * Static helpers translate XI SDK universe enums into the target model's enums: data type, SQL
 * type, table state, key type, cardinality, outer-join type and ANSI92 level. Each converter
 * starts from a default and overwrites it in a switch, so a constant with no case keeps the
 * default. Two null-tolerant checks read yes/y flags from the universe's dynamic parameters, and
 * one helper strips the .unv suffix from a name. The methods share no mutable state, only
 * constants.
 */
package com.torvevia.universe.migration.converter.impl;

import com.torvevia.mds.datafoundation.Ansi92FromFilterLevel;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.view.TableState;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XITableState;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.Properties;

/**
 *
 * Helper for convertion from SDK XI universe format to .unx format
 */
public class XIToDSLConverterHelper {
    /**
     * The flag checks compare case-insensitively against both forms, so "YES", "Y" and "yes" all
     * count as true.
     */
    private final static String LONG_YES = "yes";
    private final static String SHORT_YES = "y";
    
    public static final String UNV_EXTENSION = ".unv";	
    public static final int MASK_OBJECT_SELECT  =     0x0002; 
    public static final int MASK_OBJECT_COND   =     0x0004; 
    public static final int MASK_OBJECT_SORT   =     0x2000;
    
    /**
     * Returns true only when the universe, its parameters and its dynamic parameters are all
     * non-null and STORED_PROC_UNIVERSE is "yes" or "y". A missing level at any point yields false
     * instead of an exception.
     */
    static public boolean isStoredProcUniverse(XIUniverse universe)
    {
        if( universe == null)
            return false;
        XIParameters pars = universe.getParameters();
        if( pars == null)
            return false;
        Properties p = pars.getDynamicParameters();
        if( p == null)
            return false;
        String val = p.getProperty("STORED_PROC_UNIVERSE");
        if( val != null && (val.equalsIgnoreCase(LONG_YES)||val.equalsIgnoreCase(SHORT_YES)))
            return true;
        return false;
    }

    /**
     * Follows the same null-tolerant chain as isStoredProcUniverse, but tests the OLAP_UNIVERSE
     * key.
     */
    static public boolean isOLAPUniverse(XIUniverse universe)
    {
        if( universe == null)
            return false;
        XIParameters pars = universe.getParameters();
        if( pars == null)
            return false;
        Properties p = pars.getDynamicParameters();
        if( p == null)
            return false;
        String val = p.getProperty("OLAP_UNIVERSE");
        if( val != null && (val.equalsIgnoreCase(LONG_YES)||val.equalsIgnoreCase(SHORT_YES)))
            return true;
        return false;
    }

    /**
     * Converts XI datatype to Dataarchitect dataType
     * @param xiDataType
     */
    static public DataType getDataType(XIDataType xiDataType)
    {
        // STRING is the fallback for any constant without a case. A null argument throws
        // NullPointerException at the switch, as with every enum switch in this class.
        DataType retVal = DataType.STRING;
        
        switch( xiDataType)
        {
        case BLOB:
            retVal = DataType.BLOB;
            break;
        case DATE:
            retVal = DataType.DATE;
            break;
        case DATE_TIME:
            retVal = DataType.DATE_TIME;
            break;
        // The XI NULL type maps to the UNKNOWN constant, never to a null reference.
        case NULL:
            retVal = DataType.UNKNOWN;
            break;
        case NUMERIC:
            retVal = DataType.NUMERIC;
            break;
        case STRING:
            retVal = DataType.STRING;
            break;
        }
        
        return retVal;
    }

    /**
     * Gets the sql Datatype from the xi sdk data type
     * in the xi universe model
     * @param xiDataType
     */
    static public SQLDataType getSQLDataType(XIDataType xiDataType)
    {
    	// VAR_CHAR is the fallback. The SQL names differ from the XI ones: DATE_TIME becomes
    	// TIME_STAMP and BLOB becomes BINARY.
    	SQLDataType retVal = SQLDataType.VAR_CHAR;
        
        switch( xiDataType)
        {
        case BLOB:
            retVal = SQLDataType.BINARY;
            break;
        case DATE:
            retVal = SQLDataType.DATE;
            break;
        case DATE_TIME:
            retVal = SQLDataType.TIME_STAMP;
            break;
        case NULL:
            retVal = SQLDataType.UNDEFINED;
            break;
        case NUMERIC:
            retVal = SQLDataType.NUMERIC;
            break;
        case STRING:
            retVal = SQLDataType.VAR_CHAR;
            break;
        }
        
        return retVal;
    }
    
    /**
     * Converts XI table state to Data architect table state.
     * @param xiTableState
     */
    static public TableState getTableState(XITableState xiTableState)
    {
        // EXPANDED is returned for any state without a case.
        TableState retVal = TableState.EXPANDED;
        
        switch( xiTableState)
        {
        case COLLAPSED:
            retVal = TableState.COLLAPSED;
            break;
        case EXPANDED:
            retVal = TableState.EXPANDED;
            break;
        case JOINS_ONLY:
            retVal = TableState.JOINS_ONLY;
            break;
        }
        
        return retVal;
    }
    
    /**
     * Converts XI KeyType to Data architect PropertyType
     * @param xiKeyType
     * @return PropertyType
     */
    static public AttributeType getPropertyType(XIKeyType xiKeyType)
    {
        // Only FOREIGN and PRIMARY are distinguished; every other key type becomes DISPLAY.
        AttributeType retVal = AttributeType.DISPLAY;

        switch( xiKeyType)
        {
        case FOREIGN:
            retVal = AttributeType.FOREIGN_KEY;
            break;
        case PRIMARY:
            retVal = AttributeType.PRIMARY_KEY;
            break;
        }
        
        return retVal;        
    }
    
    /**
     * Converts XI Cardinality to Data architect Cardinality
     * @param xiCardinality
     * @return Cardinality
     */
    static public Cardinality getCardinality(XICardinality xiCardinality)
    {
        // CUNKNOWN is both the fallback and an explicit case.
        Cardinality retVal = Cardinality.CUNKNOWN;

        switch( xiCardinality)
        {
        case C1_1:
            retVal = Cardinality.C1_1;
            break;
        case C1_N:
            retVal = Cardinality.C1_N;
            break;
        case CN_1:
            retVal = Cardinality.CN_1;
            break;
        case CN_N:
            retVal = Cardinality.CN_N;
            break;
        case CUNKNOWN:
            retVal = Cardinality.CUNKNOWN;
            break;
        }
        
        return retVal;        
    }

    /**
     * Return the short name from the full name of .unv universe.
     * @param universeName
     * @return shortName
     */
    static public String getUniverseShortName(String universeName)
    {
        // Cuts at the first ".unv" anywhere in the name, not only at the end: "Sales.unv" gives
        // "Sales" and "a.unv.bak" gives "a". The match is case-sensitive, so "Sales.UNV" comes
        // back unchanged. A null name throws NullPointerException.
        String shortName = universeName;
        if( universeName.contains(UNV_EXTENSION))
        {
            shortName = universeName.substring(0, universeName.indexOf(UNV_EXTENSION));
        }
        return shortName;
    }
    
    static public Outer getOuterType(XIOuterType outerType)
    {
    	// OUTER_UNKNOWN serves both as the fallback and as the mapping of its own XI constant.
    	Outer retVal = Outer.OUTER_UNKNOWN;
    	switch(outerType)
    	{
    	case OUTER_FULL:
    		retVal = Outer.OUTER_FULL;
    		break;
    	case OUTER_LEFT:
    		retVal = Outer.OUTER_LEFT;
    		break;
    	case OUTER_NONE:
    		retVal = Outer.OUTER_NONE;
    		break;
    	case OUTER_RIGHT:
    		retVal = Outer.OUTER_RIGHT;
    		break;
    	case OUTER_UNKNOWN:
    		retVal = Outer.OUTER_UNKNOWN;
    		break;
    	}
    	return retVal;
    }
    
    static public Ansi92FromFilterLevel getAnsi92Level(XIAnsi92Level level)
    {
    	// DEFAULT is used for any level without a case.
    	Ansi92FromFilterLevel retVal = Ansi92FromFilterLevel.DEFAULT;
    	switch(level)
    	{
    	case ALL_OBJECTS:
    		retVal = Ansi92FromFilterLevel.ALL_OBJECTS;
    		break;
		case ANY_OBJECTS:
			retVal = Ansi92FromFilterLevel.ANY_OBJECTS;
			break;
		case DEFAULT:
			retVal = Ansi92FromFilterLevel.DEFAULT;
			break;
		case EXCEPT_OBJECTS:
			retVal = Ansi92FromFilterLevel.EXCEPT_OBJECTS;
			break;
		case NONE:
			retVal = Ansi92FromFilterLevel.NONE;
			break;
    	}
    	return retVal;
    }
 }
