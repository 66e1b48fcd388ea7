/*
 * Connects the generic locxml reader and writer to EMF models. On save, each entity is identified
 * by its URI fragment within the given Resource, and each property by its EAttribute name. On
 * load, those strings are turned back into objects through Resource.getEObject and the object's
 * class features, so a file only loads correctly against a resource whose fragments still resolve.
 * Attribute values are converted by the EFactory of the package that owns the attribute's data
 * type. Both directions use UTF8 and leave the stream open.
 */
package com.torvevia.mds.resource.localization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;

public class EMFLocalizerSerializer
{

	public static void loadXml( InputStream in, final Resource resource, EMFLocalizer localizer )
		throws IOException
	{	
		LocXmlReader<EObject, EAttribute> reader = new LocXmlReader<EObject, EAttribute>()
		{

			@Override
			public Object createFromString( EAttribute property, String string )
			{
				return EMFLocalizerSerializer.createFromString( property, string );
			}

			@Override
			public EObject getEntityById( String id )
			{
				return resource.getEObject( id );
			}

			@Override
			public EAttribute getPropertyById( EObject entity, String id )
			{
				// A name that matches no feature of the class yields null, and the reader then
				// skips every p entry under that label.
				return (EAttribute)entity.eClass().getEStructuralFeature( id );
			}
		};
		
		reader.read( localizer , in, "UTF8" );
		
	}
	
	public static void saveXml( OutputStream out, final Resource resource, EMFLocalizer localizer ) throws IOException
	{
		
		LocXmlWriter< EObject, EAttribute > writer = new LocXmlWriter< EObject, EAttribute >()
		{
	
			@Override
			public String convertToString( EAttribute property, Object value )
			{
				return EMFLocalizerSerializer.convertToString( property, value );
			}
	
			@Override
			public String getEntityId( EObject entity )
			{	
				return resource.getURIFragment(  entity );
			}
	
			@Override
			public String getPropertyId( EAttribute property )
			{
				return property.getName();
			}
		};
		
		writer.write( localizer, out, "UTF8" );
		
	}
	
	

	public static String convertToString(EAttribute attribute, Object value)
	{
		EDataType type = attribute.getEAttributeType(); 
		// retrieve the package of the EDatatype
		EPackage epack = (EPackage)attribute.getEAttributeType().eContainer();
		return epack.getEFactoryInstance().convertToString(type, value);
	}

    public static Object createFromString(EAttribute attribute, String literalValue)
    {
    	EDataType eDataType = attribute.getEAttributeType();
    	// retrieve the package of the EDatatype
    	EPackage epack = (EPackage)attribute.getEAttributeType().eContainer();
    	return epack.getEFactoryInstance().createFromString(eDataType, literalValue);
    }
    

}
