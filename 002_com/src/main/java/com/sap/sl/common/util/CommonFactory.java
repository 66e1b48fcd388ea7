package com.sap.sl.common.util;

import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.core.emf.serial.EObjectSerializer;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Static helpers that build Field values and convert EMF objects to and from XMI strings.
 */
public class CommonFactory
{
	/**
	 * 
	 * @param object an instance of the type String, Date, Calendar, Double, Integer, Float or Long. If object is null an empty Field instance will be return
	 */
	public static Field createField(Object object)
	{
		Field field = null;
		if (object instanceof Field)
		{ /* Never wrap a Field instance */
			// A DATE field is copied through its date-time value. Any other Field is rebuilt from
			// its plain value through the branches below.
			if (((Field)object).getType() == FieldType.DATE)
			{
				field = com.sap.sl.common.CommonFactory.eINSTANCE.createField();
				
				field.setDateTime(((Field)object).getDateTime());
			}
			else
			{
				field = createField(((Field)object).getObject());
			}
		}
		else
		{
			// A null argument still yields a new Field with no value set. Any unsupported type
			// throws below.
			field = com.sap.sl.common.CommonFactory.eINSTANCE.createField();
			
			// Double is tested before Number so it is stored as is. Integer, Float, Long and other
			// Numbers are widened, e.g. Long 3 becomes 3.0.
			if (object instanceof String)
			{
				field.setString((String)object);
			}
			else if (object instanceof Date)
			{
				field.setDate((Date)object);
			}
			else if (object instanceof Calendar)
			{
				field.setCalendarDay((Calendar)object);
			}
			else if (object instanceof Double)
			{
				field.setDouble((Double)object);
			}
			else if (object instanceof Number)
			{
				field.setDouble(((Number)object).doubleValue());
			}
			else if (object != null)
			{
				throw new IllegalArgumentException("object must be an instance of String, Date, Calendar, Double, Integer, Float or Long");
			}
			
		}  
		
		return field;
	}
	
	public static <T> T deserialize(String serializedObject, Class<T> objectClass)
	{
		T deserializedObject = null;
		
		try
		{
			/* Re-create the object from XMI */
			EObject eObject = EObjectSerializer.fromXMI(serializedObject);
			
			// Fails with ClassCastException when the XMI root is not of objectClass.
			deserializedObject = objectClass.cast(eObject);
		}
		catch (IOException eIO)
		{
			// Wrapped unchecked so callers need no throws clause.
			throw new RuntimeException(eIO);
		}
		
		return deserializedObject;
	}
	
	/**
	 * The XMI is written from a copy, so the caller's object is never handed to the serializer.
	 */
	public static String serialize(EObject eObject)
	{
		String serializedObject = null;
		
		/* Copy the object to serialize it */
		EObject copiedObject = EcoreUtil.copy(eObject);
		
		try
		{
			/* Serialize the copied object */
			serializedObject = EObjectSerializer.toXMI(copiedObject, false);
		}
		catch (IOException eIO)
		{
			throw new RuntimeException(eIO);
		}
		
		return serializedObject;
	}
}
