/*
 * Serializes an AbstractLocalizer to locxml, in the form LocXmlReader reads back; subclasses
 * supply entity ids, property ids and value text. write configures a pull serializer with tab
 * indentation and CRLF lines. writeDocument then emits the root with its locale attributes, the
 * supported locale list, and the file element of values. writeValues walks every entity and
 * property, writes one label per pair and one p per supported locale in sorted order, and marks
 * translations for review when the dev-locale copy no longer matches the model's current value.
 */
package com.torvevia.mds.resource.localization;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public abstract class LocXmlWriter < Entity, Property > implements ILocXMLConst, AbstractLocalizer.LocWriter < Entity, Property > 
{
	
	/**
	 * Orders locales by language, then country, then variant, comparing strings, so en sorts
	 * before en_GB, which sorts before en_US and then fr.
	 */
	static class LocaleComparator implements Comparator<AbstractLocalizer.LocaleInfo>
	{

		public int compare( AbstractLocalizer.LocaleInfo o1, AbstractLocalizer.LocaleInfo o2 )
		{
			return compare( o1.getLocale(), o2.getLocale() );
		}
		
		
		int compare( Locale o1, Locale o2 )
		{
			int value = o1.getLanguage().compareTo( o2.getLanguage() );
			if ( value == 0 )
			{
				value = o1.getCountry().compareTo( o2.getCountry() );
				if ( value == 0 )
				{
					value = o1.getVariant().compareTo( o2.getVariant() );
				}
			}
			return value;
		}

		
		
	}
	
	/**
	 * It is the caller's job to finally close the outputStream.
	 * @param outputStream
	 * @throws IOException
	 */
	public void write( AbstractLocalizer < Entity, Property > localizer, OutputStream outputStream, String encoding ) throws IOException
	{
        try
		{
        	XmlPullParserFactory factory = XmlPullParserFactory.newInstance( System.getProperty( XmlPullParserFactory.PROPERTY_NAME ), null );
			XmlSerializer serializer = factory.newSerializer();
			serializer.setProperty(PROPERTY_SERIALIZER_INDENTATION, "\t");
			serializer.setProperty(PROPERTY_SERIALIZER_LINE_SEPARATOR, "\r\n");
			serializer.setOutput( outputStream, encoding );
			writeDocument( serializer, localizer, encoding );
		}
		catch ( XmlPullParserException e )
		{
			// Parser errors are wrapped so callers only see IOException; getCause below returns
			// the original exception.
			throw new IOExceptionWrapped(e);
		}
	}
	
	/**
	 * Keeps the wrapped exception in its own field and returns it from getCause, because the
	 * no-argument super constructor records no cause.
	 */
	static class IOExceptionWrapped extends IOException {
		private static final long serialVersionUID = -8555928388956719067L;
		private Exception cause;
		public IOExceptionWrapped( Exception e )
		{
			super();
			this.cause = e;
		}
		@Override
		public Exception getCause()
		{
			return cause;
		}
		
	}

	private void writeDocument( XmlSerializer serializer, AbstractLocalizer<Entity,Property> localizer, String encoding ) throws IOException
	{
		// A null standalone flag leaves standalone out of the XML declaration.
		serializer.startDocument(encoding, null);
		// Reads the separator back and writes it after the declaration so the root starts on its
		// own line; if the serializer reports no separator, nothing is written here.
		String nl = (String)serializer.getProperty( PROPERTY_SERIALIZER_LINE_SEPARATOR );
		if ( nl != null && nl.length() != 0 )
		{
			serializer.text( nl );
		}
		serializer.startTag( NAMESPACE, ROOT_NODE );
		// Each locale attribute is written only when set; the reader turns a missing one back into
		// null.
		if ( localizer.getSourceLocale() != null )
		{
			serializer.attribute( NAMESPACE, SOURCE_LOCALE, localizer.getSourceLocaleId() );
		}
		if ( localizer.getMasterLocale() != null )
		{
			serializer.attribute( NAMESPACE, MASTER_LOCALE, localizer.getMasterLocaleId() );
		}
		if ( localizer.getFallbackLocale() != null )
		{
			serializer.attribute( NAMESPACE, FALLBACK_LOCALE, localizer.getFallbackLocaleId() );
		}
		
		writeLocaleInfo( serializer, localizer );
		writeValues( serializer, localizer );
		
		serializer.endTag( NAMESPACE, ROOT_NODE );
		serializer.endDocument();
	}
	
	private void writeLocaleInfo( XmlSerializer serializer, AbstractLocalizer<?, ?> localizer ) throws IOException
	{
		serializer.startTag( NAMESPACE, SUPPORTED_LOCALES );
			for ( AbstractLocalizer.LocaleInfo localeInfo : localizer.getSupportedLocaleInfos() )
			{
				serializer.startTag( NAMESPACE, LOCALE );
				serializer.attribute( NAMESPACE, ID, localeInfo.getLocaleId() );
				serializer.attribute( NAMESPACE, PUBLISHED, Boolean.toString( localeInfo.isVisible() ) );
				serializer.endTag( NAMESPACE, LOCALE );
			}
		serializer.endTag( NAMESPACE, SUPPORTED_LOCALES );
	}

	private void writeValues( XmlSerializer serializer, AbstractLocalizer<Entity,Property> localizer ) throws IOException
	{
		Collection<AbstractLocalizer.LocaleInfo> localeInfos = localizer.getSupportedLocaleInfos();
		// With no supported locales, the file element is left out entirely.
		if ( localeInfos.size() == 0 ) 
			return;
		
		serializer.startTag( NAMESPACE, VALUES );
		
		Collection<AbstractLocalizer.LocaleInfo> fos = localizer.getSupportedLocaleInfos();
		final AbstractLocalizer.LocaleInfo[] locales = fos.toArray( new AbstractLocalizer.LocaleInfo[fos.size()] );
		final int nLocales = locales.length;

		// Sorting a copy fixes the order of p elements in the output, whatever order the
		// localizer's collection has.
		Arrays.sort( locales, new LocaleComparator() );
		
		final Collection<AbstractLocalizer<Entity, Property>.LocalizedProperties> list = localizer.getAllProperties();
		for ( AbstractLocalizer<Entity, Property>.LocalizedProperties properties : list )
		{
			Collection<Property> props = properties.getProperties();
			
			Entity e = properties.getEntity();
			String entity_id = getEntityId( e );
			for ( Property property : props )
			{
				String property_id = getPropertyId( property );
				serializer.startTag( NAMESPACE, VALUE );
				serializer.attribute( NAMESPACE, ID, entity_id );
				serializer.attribute( NAMESPACE, PROPERTY_ID, property_id );
				
				boolean isChangedOriginalValue = false;
				Object storedValue = null;
				// The dev-locale entry stores the source text last recorded for this property.
				AbstractLocalizer.MessageEntry<Property> msgEntry = properties.getMessageEntry(property, AbstractLocalizer.DEV_LOCALE, false);
				if(msgEntry != null) {
					storedValue = msgEntry.getValue();
				}
				// Compares that text with the attribute's live value read through eGet, which
				// requires the entity to be an EObject and the property an EAttribute. For
				// example, a stored Sales against a current Revenue sets the flag, while a null
				// live value leaves it false.
				if(storedValue != null) {
					Object oriValue = ((EObject)properties.getEntity()).eGet((EAttribute)property);
					isChangedOriginalValue = oriValue != null && !oriValue.equals(storedValue);
				}
				
				for ( int i = 0; i < nLocales; i++ )
				{
					AbstractLocalizer.LocaleInfo locale = locales[i];
					AbstractLocalizer.MessageEntry<Property> messageEntry = properties.getMessageEntry(property, locale, false);
					// Every locale is visited, but writeEntry skips locales that have no entry,
					// except the dev locale.
					writeEntry( serializer, messageEntry, locale, isChangedOriginalValue );
				}
				
				serializer.endTag( NAMESPACE, VALUE );
			}
		}
		serializer.endTag( NAMESPACE, VALUES );
	}

	private void writeEntry( XmlSerializer serializer, AbstractLocalizer.MessageEntry < Property > messageEntry, AbstractLocalizer.LocaleInfo locale, boolean isChanged ) throws IOException
	{
		if ( messageEntry == null )
		{
			// Identity comparison with DEV_LOCALE: the dev locale always gets at least an empty p
			// element, and other locales without an entry get nothing.
			if ( locale.getLocale() == AbstractLocalizer.DEV_LOCALE )
			{	
				serializer.startTag( NAMESPACE, ENTRY );
				serializer.attribute( NAMESPACE, LOCALE, locale.getLocaleId() );
				serializer.endTag( NAMESPACE, ENTRY );
			}
			return;
		}
		
		
		serializer.startTag( NAMESPACE, ENTRY );
		if ( locale != null )
		{
			serializer.attribute( NAMESPACE, LOCALE, locale.getLocaleId() );
		}
		
		// Status is written only for non-dev locales; when the source text has changed,
		// NEEDS_REVIEW_TRANSLATION replaces the stored status.
		if(locale.getLocale() != AbstractLocalizer.DEV_LOCALE) {
			String status = messageEntry.getStatus().getValue();
			if ( status != null )
			{
				if (isChanged) {
					serializer.attribute( NAMESPACE, STATUS, MessageStatus.NEEDS_REVIEW_TRANSLATION.getValue());
				}else {
					serializer.attribute( NAMESPACE, STATUS, status);
				}
			}
		}
		
		if(messageEntry.getLastUpdated() != null) {
			// Written as epoch milliseconds, the form LocXmlReader parses back.
			String lastupdate = Long.toString(messageEntry.getLastUpdated().getTime());
			serializer.attribute( NAMESPACE, LAST_UPADATE, lastupdate );
		}
		
		boolean approved = messageEntry.getApproved();
		if(approved) {//output only for approved true
			serializer.attribute( NAMESPACE, APPROVED, Boolean.toString( approved ));
		}
		
		if ( messageEntry.getValue() != null )
		{
			// The value text is converted with the entry's own property, through the subclass's
			// convertToString.
			serializer.text( convertToString( messageEntry.property, messageEntry.getValue()) );
		}
		
		serializer.endTag( NAMESPACE, ENTRY );
	}
	
	

	public abstract String convertToString( Property property, Object value );
	
	public abstract String getPropertyId( Property property );
	public abstract String getEntityId( Entity entity );

}
