/*
 * Serializes an UnvLocalizer to XML in the layout UnvLocXmlReader parses, using an XmlPull
 * serializer. write sets up a tab-indenting serializer and calls writeDocument. writeDocument
 * writes the root element with its locale attributes, then the supported locales, then one label
 * per message with its p entries. Messages and locales in the file section are sorted first, so
 * the output order is stable. Locale strings are memoized in localesId during a write, and the map
 * is cleared when write ends, whether it succeeds or fails.
 */
package com.torvevia.xi.sdk.localisation;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/*
 * This class writes an UnvLocalizer instance into .xml file.
 * In case of any errors it throws an exception.
 */

public final class UnvLocXmlWriter implements IUnvLocXMLConst
{

    // ------------------------------------------------------------

    private static class MessageValueComparator implements
            Comparator<MessageValue>
    {
        /**
         * Orders by type, then id, then property id. Ids are compared as Integers when the first
         * is an Integer and as Strings otherwise. So within a type, ids 7 and 12 sort numerically
         * with 7 first, not as text where 12 would come first.
         */
        public int compare(MessageValue o1, MessageValue o2)
        {
            // 1- by type
            int value = o1.getType().compareTo(o2.getType());
            if (value == 0)
            {
                // 2- by id
                // id is stored as String or Integer
                Object id1 = o1.getId();
                Object id2 = o2.getId();
                if (id1 instanceof Integer)
                {
                    value = ((Integer) id1).compareTo((Integer) id2);
                }
                else
                {
                    value = ((String) id1).compareTo((String) id2);
                }
                if (value == 0)
                {
                    // 3 - by property id.
                    int p1 = o1.getPropertyId();
                    int p2 = o2.getPropertyId();
                    // Compares explicitly instead of subtracting, so large values of opposite sign
                    // cannot overflow.
                    value = (p1 < p2) ? -1 : ((p1 == p2) ? 0 : 1);
                }
            }

            return value;
        }

    }

    // ------------------------------------------------------------

    private static class LocaleComparator implements Comparator<Locale>
    {
        /**
         * Orders by language, then country, then variant, using plain string comparison. An empty
         * country sorts first, giving de, en, en_GB, en_US.
         */
        public int compare(Locale o1, Locale o2)
        {
            // language
            int value = o1.getLanguage().compareTo(o2.getLanguage());
            if (value == 0)
            {
                // country
                value = o1.getCountry().compareTo(o2.getCountry());
                if (value == 0)
                {
                    // variant.
                    value = o1.getVariant().compareTo(o2.getVariant());
                }
            }
            return value;
        }
    }

    // ------------------------------------------------------------

    public void write(UnvLocalizer unvLocXml, OutputStream os, String encoding)
    {

        // Any failure, including an IOException from the stream, is rethrown as a
        // RuntimeException. The stream is not closed here.
        try
        {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance(
                    System.getProperty(XmlPullParserFactory.PROPERTY_NAME),
                    null);

            XmlSerializer serializer = factory.newSerializer();
            // Sets indentation to one tab per level. A serializer that does not support this
            // property throws from setProperty, and that lands in the catch below.
            serializer
                    .setProperty(
                            "http://xmlpull.org/v1/doc/properties.html#serializer-indentation",
                            "\t");

            serializer.setOutput(os, encoding);

            writeDocument(serializer, unvLocXml, encoding);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            // Clearing here keeps the locale strings of one write from carrying into the next.
            localesId.clear();
        }
    }

    // ------------------------------------------------------------

    private void writeDocument(
            XmlSerializer serializer,
            UnvLocalizer unvLocalizer,
            String encoding)
            throws IOException
    {
        // The null standalone argument leaves standalone out of the XML declaration.
        serializer.startDocument(encoding, null);

        String nl =
            (String) serializer
                    .getProperty("http://xmlpull.org/v1/doc/properties.html#serializer-line-separator");
        // When the serializer reports a line separator, it is written after the declaration so the
        // root tag starts on its own line.
        if (nl != null && nl.length() != 0)
        {
            serializer.text(nl);
        }

        serializer.startTag(NAMESPACE, "unvxml");

        // version
        if (unvLocalizer.getVersion() != null)
        {
            // Attributes must be written right after startTag and before any child, so all root
            // attributes come before writeLocaleInfo. Null values are left out, and the reader
            // then gets null back for them.
            serializer.attribute(
                    NAMESPACE,
                    "version",
                    unvLocalizer.getVersion());
        }
        // doc locale
        if (unvLocalizer.getSourceLocale() != null)
        {
            serializer.attribute(NAMESPACE, "doc_locale", getLocaleId(unvLocalizer
                    .getSourceLocale()));
        }
        // design locale
        if (unvLocalizer.getMasterLocale() != null)
        {
            serializer.attribute(NAMESPACE, "design_locale", getLocaleId(unvLocalizer
                    .getMasterLocale()));
        }
        // fallback locale.
        if (unvLocalizer.getFallbackLocale() != null)
        {
            serializer.attribute(
                    NAMESPACE,
                    "fallback_locale", getLocaleId(unvLocalizer.getFallbackLocale()));
        }

        // supported_locales is written even when empty; writeValues writes the file element only
        // when there is at least one locale.
        writeLocaleInfo(serializer, unvLocalizer);

        writeValues(serializer, unvLocalizer);

        serializer.endTag(NAMESPACE, "unvxml");

        serializer.endDocument();
    }

    // ----------------------------------------------------------------

    private void writeLocaleInfo(XmlSerializer serializer, UnvLocalizer unvLocalizer)
            throws IOException
    {
        serializer.startTag(NAMESPACE, "supported_locales");

        // Here the locales are written in list order, unsorted, unlike in the file section.
        for (final LocaleInfo localeInfo : unvLocalizer.getSupportedLocales())
        {
            serializer.startTag(NAMESPACE, "locale");

            serializer.attribute(NAMESPACE, "id", getLocaleId(localeInfo.getLocale()));

            serializer.attribute(
                    NAMESPACE,
                    "availability",
                    Boolean.toString(localeInfo.isPublished()));

            serializer.endTag(NAMESPACE, "locale");
        }

        serializer.endTag(NAMESPACE, "supported_locales");

    }

    // ----------------------------------------------------------------

    private void writeValues(XmlSerializer serializer, UnvLocalizer unvLocalizer)
            throws IOException
    {
        List<LocaleInfo> localeInfos = unvLocalizer.getSupportedLocales();
        // With no supported locales the file element and all messages are left out, so reading the
        // result gives a localizer whose messages were never set.
        if (localeInfos.size() == 0)
        {
            // no locale to save
            return;
        }

        serializer.startTag(NAMESPACE, "file");

        // build supported locales list
        Locale[] locales = getSupportedLocale(localeInfos);
        int nLocales = locales.length;

        // sort supported locales
        Arrays.sort(locales, new LocaleComparator());

        // sort messages
        List<MessageValue> list = unvLocalizer.getMessages();
        // Sorts the list returned by getMessages in place.
        Collections.sort(list, new MessageValueComparator());

        for (MessageValue messageValue : list)
        {
            Map<Locale, MessageValue.MessageEntry> values = messageValue.getValues();
            // A message with a single entry, such as only its development value, is not written.
            if (values.size() == 1)
            {
                // skip messages holding a single value.
                continue;
            }

            serializer.startTag(NAMESPACE, "label");
            // type
            serializer.attribute(NAMESPACE, "type", messageValue.getType());

            // id
            serializer.attribute(NAMESPACE, "id", messageValue.getId().toString());

            // property
            serializer.attribute(
                    NAMESPACE,
                    "property",
                    MessageValue.getXmlPropertyId(messageValue.getPropertyId()));

            // Write Dev Value at least:
            MessageValue.MessageEntry messageEntry =
                values.get(UnvLocalizer.DEV_LOCALE);
            // The development entry comes first and without a status; writeEntry writes nothing if
            // the message has no dev entry.
            writeEntry(serializer, messageEntry, UnvLocalizer.DEV_LOCALE);

            // Write other supported values.
            // In alphabetical order.
            for (int i = 0; i < nLocales; i++)
            {
                Locale locale = locales[i];
                messageEntry = values.get(locale);
                // Locales with no entry for this message are skipped inside writeEntry. Entries
                // for locales outside the supported list are never written.
                writeEntry(serializer, messageEntry, locale);
            }

            serializer.endTag(NAMESPACE, "label");
        }

        serializer.endTag(NAMESPACE, "file");

    }

    // ----------------------------------------------------------------

    private void writeEntry(
            XmlSerializer serializer,
            MessageValue.MessageEntry messageEntry,
            Locale locale)
            throws IOException
    {
        if (messageEntry == null)
        {
            // No write if not exist.
            return;
        }

        serializer.startTag(NAMESPACE, "p");

        if (locale != null)
        {
            serializer.attribute(NAMESPACE, "locale", getLocaleId(locale));
        }

        // Compared by identity with DEV_LOCALE. Because the reader sets a status only when the
        // attribute is present, the dev entry's status does not travel through the file.
        if (locale != UnvLocalizer.DEV_LOCALE)
        {
            // we do not write the status of the development entry.
            String statusName = messageEntry.getStatus().getValue();
            if (statusName != null)
            {
                serializer.attribute(NAMESPACE, "status", statusName);
            }
        }

        // last updated
        if (messageEntry.getLastUpdated() != null)
        {
            // Written as milliseconds since the epoch, which the reader parses back with
            // Long.parseLong.
            String date = Long.toString(messageEntry.getLastUpdated().getTime());
            serializer.attribute(NAMESPACE, "lastupdate", date);
        }

        boolean approved = messageEntry.getApproved();
        // Only true is written. The reader treats a missing approved attribute as false, so the
        // value survives the round trip.
        if (approved)
        {
            serializer.attribute(NAMESPACE, "approved", Boolean.toString(approved));
        }

        // A null value gives an empty p element, and the reader then sets no value because no TEXT
        // event arrives.
        if (messageEntry.getValue() != null)
        {
            serializer.text(messageEntry.getValue());
        }

        serializer.endTag(NAMESPACE, "p");

    }

    // use cache to ensure same String is used for each Locale.
    // As same Locale is used for multiple Entries
    private String getLocaleId(Locale locale)
    {
        // Example: a Locale with language fr and country CA gives fr_CA, which the reader's
        // getLocale splits back at the underscore.
        String id = localesId.get(locale);
        if (id == null)
        {
            id = locale.toString();
            localesId.put(locale, id);
        }
        return id;
    }

    private Locale[] getSupportedLocale(List<LocaleInfo> localeInfos)
    {
        // Copies the locales into a new array, so sorting does not reorder the localizer's list.
        int size = localeInfos.size();
        Locale[] locales = new Locale[size];
        for (int i = 0; i < size; i++)
        {
            locales[i] = localeInfos.get(i).getLocale();
        }
        return locales;
    }

    // Maps the Locale Objects with its String representation "Locale.toString"
    private Map<Locale, String> localesId = new HashMap<Locale, String>();
}
