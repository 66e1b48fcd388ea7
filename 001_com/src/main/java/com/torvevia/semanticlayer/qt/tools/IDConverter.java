/*
 * Builds and parses string identifiers of the form PREFIX_number, and packs a universe reference
 * and a local number into one int. getGlobalId places the reference above bit 16 and the local
 * number below it, and getHigh and getLow split them back. isLocalItem treats an id as local when
 * its high part is zero or the formula bit is set.
 */
package com.torvevia.semanticlayer.qt.tools;

import com.torvevia.mds.entity.Identifiable;

public class IDConverter
{
    /**
     * Any id with bit 28 set is treated as local by isLocalItem, whatever its other high bits.
     */
    static public final int FORMULA_OBJECT_MASK_ID = (1 << 28);
    
	static public String getFolderIdentifier(int id)
	{
		return "CLS_" + id;
	}

	static public String getBusinessObjectIdentifier(int id)
	{
		return "OBJ_" + id;
	}

	static public String getFilterIdentifier(int id)
	{
		return "FIL_" + id;
	}

	static public String getJoinIdentifier(int id)
	{
		return "JOI_" + id;
	}

	static public String getKeyIdentifier(int id)
	{
		return "KEY_" + id;
	}

	static public String getContextIdentifier(int id)
	{
		return "CTX_" + id;
	}

	static public String getTableIdentifier(int id)
	{
		return "TAB_" + id;
	}

	/**
	 * Parses the text after the first underscore; "OBJ_42" gives 42, while a missing underscore or
	 * a non-numeric tail gives 0.
	 */
	static public int getID(String identifier)
	{
		int pos = identifier.indexOf('_');
		if(pos >= 0)
		{
			String id = identifier.substring(pos + 1);
			try
			{
			    return Integer.parseInt(id);
			}
			catch(NumberFormatException ex)
			{
			    return 0;
			}
		}

		return 0;
	}
	
    /**
     * Returns the text before the first underscore, e.g. "TAB_7" gives "TAB".
     */
    static public String getType(String identifier)
    {
        int pos = identifier.indexOf('_');
        if(pos < 0)
        {
            throw new IllegalArgumentException(String.format("invalid identifier: [%s]", identifier));
        }

        return identifier.substring(0, pos);
    }

	static public int getGlobalId(int uniRef, int id)
	{
		// Zero stays zero, so an unset id gets no universe part; otherwise uniRef 3 and id 5 give
		// (3 << 16) + 5 = 196613.
		if(id == 0)
			return id;
		else
			return (uniRef << 16) + id;
	}

	boolean isLocalItem(Identifiable entity)
	{
		return isLocalItem(getID(entity.getIdentifier()));
	}

	static public boolean isLocalItem(int id)
	{
		if((id & FORMULA_OBJECT_MASK_ID) != 0)
			return true;

		// 196613 >> 16 is 3, so that id is not local; 5 >> 16 is 0, so it is.
		return (id >> 16) == 0;
	}

	static public int getHigh(int id)
	{
		return id >> 16;
	}

	static public int getLow(int id)
	{
		// Keeps the low 16 bits, e.g. 196613 & 0xFFFF = 5.
		return id & 0xFFFF;
	}
}
