/*
 * Parses a localisation XML stream into a new UnvLocalizer with an XmlPull parser. read creates a
 * namespace-aware parser and hands it to processDocument, which walks the events: it takes the
 * version and locale attributes from the root, adds each supported locale, and passes control to
 * processValue at the file element. processValue consumes events up to the file end tag, builds
 * one MessageValue per label and one entry per p element inside it, and returns the list that
 * becomes the localizer's messages. setStringsCache adds the _TYPE constants to the inherited
 * string cache.
 */
package com.torvevia.xi.sdk.localisation;

import com.torvevia.xi.sdk.io.loader.impl.XIBaseLoader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/* This class reads localizer .xml and creates UnvLocalizer.
 * In case of parsing errors it throws an exception.
 */
public class UnvLocXmlReader extends XIBaseLoader
{
    public UnvLocXmlReader()
    {
    }

    /**
     * Uses the parser factory class named by the XmlPullParserFactory system property when that
     * property is set. Parser errors are wrapped in RuntimeException, while an IOException from
     * the stream passes through. The stream is not closed here.
     */
    public UnvLocalizer read(InputStream inputStream, String encoding)
            throws IOException
    {
        try
        {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance(
                    System.getProperty(XmlPullParserFactory.PROPERTY_NAME),
                    null);

            // Select namespace aware parser
            factory.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            XmlPullParser xpp = factory.newPullParser();

            // Set input data stream and encoding.
            xpp.setInput(inputStream, encoding);

            UnvLocalizer unvLocalizer = new UnvLocalizer();

            return processDocument(xpp, unvLocalizer);

        }
        catch (XmlPullParserException e)
        {
            throw new RuntimeException(e);
        }

    }

    // ----------------------------------------------------------------

    @Override
    protected void setStringsCache(Map<String, String> stringsCache)
    {
        // The constants are added before the cache is handed to the base class, so the base loader
        // receives a cache that already holds them.
        fillStringCache(stringsCache);
        super.setStringsCache(stringsCache);
    }

    /**
     * Loops until END_DOCUMENT and acts only on start tags, chosen by name; other tags such as
     * supported_locales are passed over. A missing or empty locale attribute becomes null. If
     * several file elements appear, the messages of the last one replace the earlier ones.
     */
    private UnvLocalizer processDocument(
            XmlPullParser xpp,
            UnvLocalizer unvLocalizer)
            throws XmlPullParserException, IOException
    {
        int eventType = xpp.getEventType();
        do
        {
            if (eventType == XmlPullParser.START_TAG)
            {
                String name = xpp.getName();

                // Attributes are read in IUnvLocXMLConst.NAMESPACE, the same namespace the writer
                // uses.
                if (name.equals("unvxml"))
                {
                    unvLocalizer.setVersion(getString(xpp
                            .getAttributeValue(IUnvLocXMLConst.NAMESPACE, "version")));

                    unvLocalizer.setSourceLocale(getLocale(xpp, "doc_locale"));
                    unvLocalizer.setMasterLocale(getLocale(xpp, "design_locale"));
                    unvLocalizer.setFallbackLocale(getLocale(
                            xpp,
                            "fallback_locale"));
                }
                else
                {
                    if (name.equals("locale"))
                    {
                        Locale locale = getLocale(xpp, "id");
                        // A missing availability attribute means the locale is not published.
                        boolean published =
                            getBoolean(xpp, "availability", false);

                        LocaleInfo localeInfo =
                            unvLocalizer.addSupportedLocale(locale);
                        localeInfo.setPublished(published);
                    }
                    else
                    {
                        // processValue stops on the file end tag, so the next() below moves past
                        // it and this loop resumes.
                        if (name.equals("file"))
                        {
                            // get Values here
                            unvLocalizer.setMessages(processValue(
                                    xpp,
                                    unvLocalizer));
                        }
                    }
                }
            }

            eventType = xpp.next(); // go to next event
        } while (eventType != XmlPullParser.END_DOCUMENT);

        return unvLocalizer;

    }

    /**
     * Tracks the current label in messageValue and the current p in messageEntry. Both are reset
     * on their end tags, so text and p elements outside them are ignored. The first next() steps
     * off the file start tag. Returns at the file end tag or at end of document.
     */
    private List<MessageValue> processValue(
            XmlPullParser xpp,
            UnvLocalizer unvLocalizer)
            throws XmlPullParserException, IOException
    {
        int eventType = xpp.next();

        MessageValue messageValue = null;
        MessageValue.MessageEntry messageEntry = null;

        List<MessageValue> messages = new ArrayList<MessageValue>(500);

        do
        {
            if (eventType == XmlPullParser.START_TAG)
            {
                String name = xpp.getName();

                if (name.equals("label"))
                {
                    messageValue = new MessageValue(unvLocalizer);

                    String type =
                        getString(xpp.getAttributeValue(IUnvLocXMLConst.NAMESPACE, "type"));
                    messageValue.setType(type);

                    String idString = xpp.getAttributeValue(IUnvLocXMLConst.NAMESPACE, "id");
                    // Prompt ids stay Strings, in line with the name-keyed prompt cache. Every
                    // other id is parsed as an int, so a missing or non-numeric id throws
                    // NumberFormatException out of read.
                    if ("prompt" == type || "promptquestion" == type)
                    {
                        // The id of a prompt is stored as a String.
                        messageValue.setId(getString(idString));
                    }
                    else
                    {
                        // the id
                        int id = Integer.parseInt(idString);
                        messageValue.setId(getInteger(id));
                    }
                    // the property
                    int propertyId =
                        MessageValue.getPropertyId(
                                type,
                                xpp.getAttributeValue(IUnvLocXMLConst.NAMESPACE, "property"));
                    // A negative property id makes messageValue null, so the p elements of this
                    // label are skipped and nothing is added to the list.
                    if (propertyId < 0)
                    {
                        // ok, object is not a managed one.
                        // discard obsolete entry
                        messageValue = null;
                    }
                    else
                    {
                        messageValue.setPropertyId(propertyId);
                        messages.add(messageValue);
                    }
                }
                else
                {
                    // Entries go only to the current label; p elements after a discarded label are
                    // ignored because messageValue is null.
                    if (messageValue != null && name.equals("p"))
                    {
                        Locale locale = getLocale(xpp, "locale");

                        // A p without a locale attribute yields a null locale key.
                        messageEntry =
                            messageValue.getMessageEntry(locale, true);
                        String statusName =
                            xpp.getAttributeValue(IUnvLocXMLConst.NAMESPACE, "status");
                        // Without a status attribute the entry keeps the status it already had;
                        // the writer never emits a status for the development entry.
                        if (statusName != null)
                        {
                            messageEntry.setStatus(MessageStatus
                                    .getStatus(statusName));
                        }
                        String date =
                            xpp.getAttributeValue(IUnvLocXMLConst.NAMESPACE, "lastupdate");

                        // lastupdate holds milliseconds since the epoch, as the writer emits it
                        // with getTime. A value that is not a long is printed and skipped, and the
                        // date stays unset.
                        if (date != null)
                        {
                            try
                            {
                                long dateLong = Long.parseLong(date);
                                messageEntry.setLastUpdated(new Date(dateLong));
                            }
                            catch (NumberFormatException e)
                            {
                                e.printStackTrace();

                            }
                        }

                        // Only the text true, ignoring case, gives true; a missing attribute gives
                        // false.
                        messageEntry.setApproved(getBoolean(
                                xpp,
                                "approved",
                                false));
                    }
                }
            }
            else
            {
                if (eventType == XmlPullParser.END_TAG)
                {
                    String name = xpp.getName();
                    if (name.equals("p"))
                    {
                        messageEntry = null;
                    }
                    else
                    {
                        if (name.equals("label"))
                        {
                            messageValue = null;
                        }
                        else
                        {
                            // Leaving here keeps the parser on the file end tag, which
                            // processDocument then steps past.
                            if (name.equals("file"))
                            {
                                // exit
                                break;
                            }
                        }
                    }
                }
                else
                {
                    if (eventType == XmlPullParser.TEXT)
                    {
                        // Whitespace between elements also arrives as TEXT, but it is dropped
                        // because messageEntry is null outside a p.
                        if (messageEntry != null)
                        {
                            messageEntry.setValue(getString(xpp.getText()));
                        }
                    }
                }
            }

            eventType = xpp.next(); // go to next event
        } while (eventType != XmlPullParser.END_DOCUMENT);

        return messages;
    }

    /**
     * Returns null for a missing or empty attribute, and the parsed locale otherwise.
     */
    private Locale getLocale(XmlPullParser xpp, String attributeName)
    {

        String localeString = xpp.getAttributeValue(IUnvLocXMLConst.NAMESPACE, attributeName);
        if (localeString == null || localeString.length() == 0)
        {
            return null;
        }

        return getLocale(localeString);
    }

    /**
     * Splits at the first two underscores. Examples: de gives language de; fr_CA gives language fr
     * and country CA; en_US_POSIX also gives variant POSIX. For these forms this reverses the
     * Locale.toString output the writer emits.
     */
    private Locale getLocale(String localeString)
    {
        // Assumes format is "xx", "xx_YY" or "xx_YY_variant"
        String language = null;
        String country = "";
        String variant = "";

        int p1 = localeString.indexOf('_');
        if ((p1 >= 0))
        {
            language = localeString.substring(0, p1);

            int p2 = localeString.indexOf('_', p1 + 1);
            if (p2 >= 0)
            {
                country = localeString.substring(p1 + 1, p2);
                variant = localeString.substring(p2 + 1);
            }
            else
            {
                country = localeString.substring(p1 + 1);
            }

        }
        else
        {
            language = localeString;
        }

        return new Locale(language, country, variant);
    }

    /**
     * Any value other than true, ignoring case, parses as false.
     */
    private boolean getBoolean(
            XmlPullParser xpp,
            String attribute,
            boolean defaultValue)
    {
        String value = xpp.getAttributeValue(IUnvLocXMLConst.NAMESPACE, attribute);
        return (value == null) ? defaultValue : Boolean.parseBoolean(value);
    }

    // adds the public static final String "_TYPE" constants of IUnvLocXMLConst to the cache
    private static void fillStringCache(Map<String, String> stringsCache)
    {
        // Uses reflection to pick the public static final String fields whose names end in _TYPE,
        // and stores each value keyed to itself. An exception from a field access is printed and
        // stops the loop, leaving the constants found so far in the cache.
        Field[] fieldArray = IUnvLocXMLConst.class.getDeclaredFields();
        int len = fieldArray.length;
        try
        {
            for (int i = 0; i < len; i++)
            {
                Field field = fieldArray[i];
                int modifier = field.getModifiers();

                if (Modifier.isPublic(modifier)
                        && Modifier.isStatic(modifier)
                        && Modifier.isFinal(modifier)
                        && field.getType() == String.class
                        && field.getName().endsWith("_TYPE"))
                {
                    // Passing null as the instance works because the field is static.
                    String string = (String) field.get(null);
                    stringsCache.put(string, string);
                }
            }
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }

    }
}
