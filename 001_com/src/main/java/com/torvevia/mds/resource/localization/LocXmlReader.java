/*
 * Parses a locxml stream into an AbstractLocalizer; subclasses decide how ids become entities and
 * properties and how text becomes values. read builds a namespace-aware pull parser and hands it
 * to processDocument, which walks every start tag. The root sets the source, master and fallback
 * locales, each locale element adds a supported locale, and the file element is passed to
 * processValue, which consumes events up to its end tag. Inside it, label sets the current entity
 * and property, p fetches a message entry, and the text that follows becomes that entry's value.
 */
package com.torvevia.mds.resource.localization;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 *
 * <p> Locxml file parser</p>
 *
 * @param <Entity> , for example the identifier of an EObject
 * @param <Property> : like an EAttribute
 */
public abstract class LocXmlReader < Entity, Property > implements ILocXMLConst, AbstractLocalizer.LocReader <Entity, Property >
{
	private static final GenericLogger LOGGER = LoggingHelper.getLogger( LocXmlReader.class );
	
	public LocXmlReader()
	{
		// Field initializers run before this body, so stringsCache already exists when it is
		// seeded.
		fillStringCache(stringsCache);
	}
	
	/**
	 * It is the caller's job to finally close the inputStream.
	 * 
	 * @param inputStream
	 * @throws IOException
	 */
	public void read( AbstractLocalizer <Entity, Property > localizer, InputStream inputStream, String encoding ) throws IOException
	{
		try
		{
			// The factory class name comes from the XmlPull system property; when it is unset, the
			// factory uses its default lookup.
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance( System.getProperty( XmlPullParserFactory.PROPERTY_NAME ), null );
            factory.setFeature( XmlPullParser.FEATURE_PROCESS_NAMESPACES, true );
            XmlPullParser xpp = factory.newPullParser(); 
            xpp.setInput( inputStream, encoding );
            processDocument( xpp, localizer );
            
		}
		catch ( XmlPullParserException e )
		{
			// Parse errors are rethrown unchecked, so callers only declare IOException.
			throw new RuntimeException( e );
		}
	}
    
    private void processDocument( XmlPullParser xpp, AbstractLocalizer <Entity, Property > localizer )
        throws XmlPullParserException, IOException
    {
        // The loop starts from the current event, START_DOCUMENT for a fresh parser, and stops at
        // END_DOCUMENT.
        int eventType = xpp.getEventType();

        do
        {
          if ( eventType == XmlPullParser.START_TAG )
          {
          
          	String name = xpp.getName();
          	// process root node
          	if ( name.equals( ROOT_NODE ) )
          	{
          		
          		// A missing or empty attribute gives null, which is passed on to the localizer as
          		// is.
          		Locale doc_locale = getLocale( xpp, SOURCE_LOCALE );
          		localizer.setSourceLocale( doc_locale );
          		Locale design_locale = getLocale( xpp, MASTER_LOCALE );
          		localizer.setMasterLocale( design_locale );
          		Locale fallback = getLocale( xpp, FALLBACK_LOCALE );
          		localizer.setFallbackLocale( fallback );
          		
          	} else
          	// process locales info
          	if ( name.equals( LOCALE ) )
          	{
          		
          		Locale locale = getLocale( xpp, ID );
          		// availability defaults to false when absent. Locale elements are handled wherever
          		// they appear, so the supported_locales wrapper written by the writer needs no
          		// branch of its own.
          		boolean visible = getBoolean( xpp, PUBLISHED, false );
          		localizer.addSupportedLocale( locale, visible );
          		
          	} else
          	// process values
          	if ( name.equals( VALUES ) )
          	{
          		// processValue consumes events up to the closing file tag, so the next() below
          		// resumes after it.
          		processValue( xpp, localizer );
          	}
          }
          
          eventType = xpp.next();

        } while ( eventType != XmlPullParser.END_DOCUMENT );
    }
    
    private void processValue( XmlPullParser xpp, AbstractLocalizer <Entity, Property > localizer )
    	throws XmlPullParserException, IOException
    {
    	int eventType = xpp.next();
    	// State kept between events: entity and property come from the latest label, and
    	// messageEntry from the latest p.
    	AbstractLocalizer.MessageEntry<Property> messageEntry = null;
    	Entity entity = null;
    	Property property = null;
    	do
    	{
    		if ( eventType == XmlPullParser.END_TAG )
    		{
    			String name = xpp.getName();
    			   if ( name.equals( ENTRY ) )
               {
               	// Clearing the entry keeps whitespace text between p elements from overwriting the
               	// value just read.
               	messageEntry = null;
               } else
               if ( name.equals( VALUE ) )
               {
               } else
            	   if ( name.equals( VALUES ) )
            	   {
            		   break;
            	   }
    		} else
	    		if ( eventType == XmlPullParser.START_TAG )
	    		{
	    			String name = xpp.getName();
	    			if ( name.equals( VALUE ) )
	    			{
	    				String entity_id = xpp.getAttributeValue( NAMESPACE, ID );
	    				String property_id = xpp.getAttributeValue( NAMESPACE, PROPERTY_ID );
	    				entity = getEntityById( entity_id );
	    				// An id the subclass cannot resolve leaves property null, so every p under
	    				// this label is skipped.
	    				if( entity == null ) {
	    					if ( LOGGER.isDebug() )
	    						LOGGER.logDebug( "null entity "+entity_id+" in locxml" );
	    					property = null;
	    				} else {
	    					property = getPropertyById( entity, property_id );
	    				}
	   				
	    			} else
	    			
	    			if ( name.equals( ENTRY ) )
	    			{
	    				if(property != null){
		    				Locale locale = getLocale( xpp, LOCALE );
		    				// The last argument is true here, whereas the writer looks entries up
		    				// with false.
		    				messageEntry = localizer.getMessageEntry( entity, property, locale, true );
		    				
		    				if( messageEntry != null ) {
			    				//	read status
			    				String status = xpp.getAttributeValue( NAMESPACE, STATUS );
			    				if ( status != null )
			    				{
			    					messageEntry.setStatus( MessageStatus.getStatus( status ) );
			    				}
			    				String lastupdate = xpp.getAttributeValue( NAMESPACE, LAST_UPADATE );
			    				if ( lastupdate != null )
			    				{
			    					try {
			    						// lastupdate holds milliseconds since the epoch, as
			    						// written by LocXmlWriter; a value that is not a number
			    						// leaves the entry's date unchanged.
			    						long k = Long.parseLong( lastupdate );
			    						messageEntry.setLastUpdated(new Date( k ));
			    					} catch ( NumberFormatException ignore ) {
			    						// ignore
			    					}
			    				}
			    				//	read approved
			    				boolean approved = getBoolean( xpp, APPROVED,false );
			    				// A missing approved attribute means false, matching the writer,
			    				// which writes the attribute only when it is true.
			    				messageEntry.setApproved(approved);
		    				}
	    				}
	    			}
	    		} else
	    			if ( eventType == XmlPullParser.TEXT )
	    			{
	    				if ( messageEntry != null )
	    				{
	    					Object value=null;
	    					// An empty p produces no TEXT event and leaves the value untouched;
	    					// text is passed through getString before conversion.
	    					value = createFromString( property, getString( xpp.getText() ) );
	    					messageEntry.setValue( value );
	    				}
	    			}
    			eventType = xpp.next();
    		} while ( eventType != XmlPullParser.END_DOCUMENT);
    	
    }
	
	private Locale getLocale( XmlPullParser xpp, String attributeName )
	{
		String localeString = xpp.getAttributeValue( NAMESPACE, attributeName );
		if( localeString == null || localeString.length() == 0 )
			return null;
		
		return getLocale( localeString );
	}
	
	/**
	 * Splits on underscores into language, country and the rest as variant. So en_US_POSIX gives
	 * en, US and POSIX, de_CH gives de and CH, and fr gives fr with an empty country and variant.
	 */
	public static Locale getLocale( String localeString )
	{
		String language = null;
      	String country = "";
      	String variant = "";

      	int p1 = localeString.indexOf( '_' );
      	if ( p1 >= 0 )
      	{
      		language = localeString.substring( 0, p1 );
      		int p2 = localeString.indexOf( '_', p1 + 1 );
      		if ( p2 >= 0 )
      		{
      			country = localeString.substring( p1 + 1, p2 );
      			variant = localeString.substring( p2 + 1 );
            } else
            {
            	country = localeString.substring( p1 + 1 );
            }
         } else
         {
        	 language = localeString;
         }
			
         return new Locale( language, country, variant );

	}
   
   private boolean getBoolean( XmlPullParser xpp, String attribute, boolean b )
	{
		String stringValue = xpp.getAttributeValue( NAMESPACE, attribute );
		// Any value other than true, ignoring case, parses as false; only a missing attribute
		// returns the default.
		return stringValue == null ? b : Boolean.parseBoolean( stringValue );
	}
   
   @SuppressWarnings("unchecked")
   private static void fillStringCache( Map<String, String> stringsCache )
   {
	   // Scans the interface's public static final String constants whose names end in _TYPE, and
	   // maps each value to itself.
	   Field[] fieldArray = ILocXMLConst.class.getDeclaredFields();
	   int len = fieldArray.length;
		try
		{
			for ( int i = 0; i < len; i++ )
			{
	            Field field = fieldArray[i];
	            int modifier = field.getModifiers();
	            if ( Modifier.isPublic( modifier ) &&
	            		Modifier.isStatic( modifier ) &&
	            		Modifier.isFinal( modifier ) &&
	            		field.getType() == String.class 
	            		&& field.getName().endsWith( "_TYPE" ) ) {
	            	String string = (String)field.get( null );
	            	stringsCache.put(string, string);
	            }
			}
		}
		catch ( IllegalArgumentException e )
		{
			
		}
		catch ( IllegalAccessException e )
		{			
		}
   }
   
   private final Map<String, String> stringsCache = new HashMap<String, String>();
   /**
    * Returns one shared instance per distinct string: the first occurrence is stored, and later
    * equal strings return it, so repeated labels are kept only once in memory.
    */
   protected String getString(String string) {
	   String tmp = stringsCache.get( string );
	   if(tmp == null) {
		   stringsCache.put( string, string );
		   tmp = string;
	   } 
	   return tmp;
   }

   
   /**
    * Resolves a label's property id against an entity already found; a null result skips that
    * label's entries.
    */
   public abstract Property getPropertyById( Entity entity, String id );
   public abstract Entity getEntityById( String id );
   public abstract Object createFromString( Property property, String value);

};
