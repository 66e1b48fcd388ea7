/*
 * Decides whether two Field values match: identical references or two nulls match; otherwise both
 * need equal types and either two null values or values equal by equals.
 */
package com.sap.sl.common.util;

import com.sap.sl.common.Field;

public class FieldHelper
{
	public static boolean compare(Field field1, Field field2)		
	{
		if (field1 == field2)
		{
			return true;
		}
		
		if (field1 == null && field2 == null)
		{
			return true;
		}
		
		if (field1 != null &&
			field2 != null &&
			field1.getType().equals(field2.getType()))
		{
			if (field1.getValue() == null && field2.getValue() == null)
			{ /* Two null values count as equal */
				return true;
			}
			else if (field1.getValue() != null && field2.getValue() != null &&
					field1.getValue().equals(field2.getValue()))
			{
				return true;
			}
		}
		
		return false;
	}
}
