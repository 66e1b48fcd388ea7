/*
 * Builds a lookup from universe entity and property id to MessageValue for messages read from a
 * localisation file, and drops messages whose entity no longer exists. createMap stores the
 * universe in a field and indexes the universe's contexts, hierarchies, prompts, classes, objects
 * and conditions by type name. It then resolves each message against that index and brings the
 * message's development entry in line with the value the entity holds now. At the end it drops the
 * index and the universe reference, so the caches and the universe field live only for the length
 * of one createMap call.
 */
package com.torvevia.xi.sdk.localisation;

import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import com.torvevia.xi.sdk.universe.format.NumberFormat;
import com.torvevia.xi.sdk.universe.impl.XIEntityImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/* This class creates  map based on key of
 * Entity and Entity Property ID from a list of
 * MessageValue. 
 * Also, it verifies the existence of the given entities
 * and makes sure that development value matches to get
 * the most up to date value.
 */
public class MessagesMapCreator
{

    /**
     * Returns a new map holding only the messages whose entity was found, and changes each kept
     * MessageValue in place: its entity is set and its entries' status and dev value are updated.
     * When two messages resolve to the same entity and property, the later one stays in the map.
     * An empty list gives an empty map, though the cache is still built from the universe.
     */
    public Map<UnvLocalizer.Key, MessageValue> createMap(
            XIUniverse xiUniverse,
            List<MessageValue> messages)
    {
        // Must be set before the cache is built, because createEntitiesCache and getEntity read
        // the universe through getUniverse.
        this.universe = xiUniverse;

        createEntitiesCache();

        Map<UnvLocalizer.Key, MessageValue> messagesMap =
            new HashMap<UnvLocalizer.Key, MessageValue>(messages.size());

        for (MessageValue messageValue : messages)
        {
            // first check that the entity is alive.
            XIEntity entity = getEntity(messageValue);
            // Unknown types and unknown ids both arrive here as null, so the message is left out
            // of the result and is not updated.
            if (entity == null)
            {
                // The entity does not exist anymore in the universe.
                continue;
            }
            // store the entity in MessageValue.
            messageValue.setEntity(entity);

            // Needs the entity set just above, because the update reads it back from messageValue.
            updateMessageEntryStatus(messageValue);

            // store in a Map by entity and property Id.
            UnvLocalizer.Key key = new UnvLocalizer.Key(
                    entity,
                    messageValue.getPropertyId());

            messagesMap.put(key, messageValue);
        }

        // After this point getEntity has no cache to use, and a later createMap call builds a
        // fresh one.
        disposeCache();

        universe = null;

        return messagesMap;

    }

    // -------------------------------------------------------------

    private XIUniverse getUniverse()
    {
        return universe;
    }

    /**
     * Compares the entity's current value with the development entry. When they differ, every
     * other locale entry is marked NEW and the dev entry takes the current value. Example: the dev
     * entry holds Sales and the entity now holds Revenue, so a fr entry goes to NEW and the dev
     * entry becomes Revenue. In either case the dev entry ends as FINAL.
     */
    private void updateMessageEntryStatus(MessageValue messageValue)
    {
        XIEntity entity = messageValue.getEntity();
        // The development value may have been updated.
        // Let's ensure that we always save the latest one.
        MessageValue.MessageEntry devEntry =
            messageValue.getMessageEntry(UnvLocalizer.DEV_LOCALE, true);

        // Throws IllegalArgumentException for a property that is neither a String nor one of the
        // two special cases, and that ends the whole createMap call.
        String originalValue = getOriginalValue(entity, messageValue);
        // equalString treats null and empty as equal and \r\n as \n, so differences of that kind
        // alone do not mark translations NEW.
        if (!equalString(originalValue, devEntry.getValue()))
        {
            // invalidate the other locale entries for this object
            for (Map.Entry<Locale, MessageValue.MessageEntry> entry : messageValue
                    .getValues().entrySet())
            {
                // do not invalidate the development entry.
                MessageValue.MessageEntry messageEntry = entry.getValue();
                // Identity check: only the very entry object returned for the development locale
                // is spared.
                if (messageEntry != devEntry)
                {
                    messageEntry.setStatus(MessageStatus.NEW);
                }
            }

            // update the development value.
            devEntry.setValue(originalValue);
        }

        // update its status;
        devEntry.setStatus(MessageStatus.FINAL);
    }

    /**
     * Reads the property through EMF eGet, with the message's numeric property id as the feature
     * id and proxies resolved. A String result is used as is. A null or non-String result is
     * accepted only for the two special cases below; otherwise an exception is thrown.
     */
    private String getOriginalValue(XIEntity entity, MessageValue messageValue)
    {
        String originalValue = null;
        int propertyId = messageValue.getPropertyId();

        Object value = ((XIEntityImpl) entity).eGet(propertyId, true, false);
        if (value instanceof String)
        {
            originalValue = (String) value;
        }
        else
        {
            // In this case the result stays null when the object has no format or its data format
            // is not a NumberFormat.
            if (entity instanceof XIBOObject && propertyId == 38)
            {
                // Special case of businessobject format:
                // only NumberFormat is supported, its pattern
                // is serialized here.
                XIBOObject businessObject = (XIBOObject) entity;
                DisplayFormat format = businessObject.getFormat();
                DataFormat dataFormat = (format == null) ? null : format.getDataFormat();
                if (dataFormat instanceof NumberFormat)
                {
                    NumberFormat numberFormat = (NumberFormat) dataFormat;
                    originalValue = FormatBuilder
                            .getFmtLibSerialPattern(numberFormat);
                }
            }
            else
            {
                // For a universe with property 13, the text comes from the parameters' description
                // rather than from the eGet result.
                if (entity instanceof XIUniverse && propertyId == 13)
                {
                    XIUniverse universe = (XIUniverse) entity;
                    originalValue = universe.getParameters().getDescription();
                }
                else
                {
                    // internal error.
                    // Should not happen
                    throw new IllegalArgumentException();
                }
            }
        }
        return originalValue;
    }

    /**
     * Looks the entity up in the per-type cache. Context, hierarchy, class, object and filter are
     * keyed by entity id, and prompt is keyed by name, which matches the reader storing prompt ids
     * as Strings. The universe type has no cache entry and resolves to the universe itself. Any
     * other type without a cache is logged and yields null, and a known type with an unknown id
     * also yields null.
     */
    private XIEntity getEntity(MessageValue messageValue)
    {

        String type = messageValue.getType();
        XIEntity entity = null;

        Map<Object, XIEntity> entitiesById = entities.get(type);
        if (entitiesById == null)
        {
            if ("universe".equals(type))
            {
                entity = getUniverse();
            }
            else
            {
                // Unknown/Unsupported type
                UnvLocalizer.getLogger().warning("Unsupported type " + type);
            }
        }
        else
        {
            // The id must equal the cached key under equals for the HashMap lookup to find it.
            Object id = messageValue.getId();
            entity = entitiesById.get(id);
        }

        return entity;
    }

    // entities cache stuff.
    private void createEntitiesCache()
    {
        entities = new HashMap<String, Map<Object, XIEntity>>();

        entities.put(
                "context",
                createCacheId(getUniverse().getContexts()));

        entities.put(
                "hierarchy",
                createCacheId(getUniverse().getHierarchies()));

        entities.put(
                "prompt",
                createCacheName(getUniverse().getPrompts()));

        classMap = new HashMap<Object, XIEntity>();
        objectMap = new HashMap<Object, XIEntity>();
        filterMap = new HashMap<Object, XIEntity>();

        createClassCache(getUniverse().getRootClass());

        entities.put("class", classMap);
        entities.put("object", objectMap);
        entities.put("filter", filterMap);

        // Release temporary hash map
        // to free allocated DOM representation
        classMap = null;
        objectMap = null;
        filterMap = null;
    }

    private void disposeCache()
    {
        // Does nothing when no cache exists, so a second call has no effect.
        if (entities != null)
        {
            for (Map<Object, XIEntity> map : entities.values())
            {
                map.clear();
            }
            entities.clear();
            entities = null;
        }
    }

    // return a Map based on list of XIEntity : key = id.
    private Map<Object, XIEntity> createCacheId(EList<? extends XIEntity> list)
    {

        // An empty list gives the shared empty map rather than a new HashMap. When ids repeat, the
        // last entity in list order is kept.
        Map<Object, XIEntity> map = null;

        if (list.isEmpty())
        // emptyMap is immutable.
        {
            map = Collections.emptyMap();
        }
        else
        {
            map = new HashMap<Object, XIEntity>(list.size());
            for (XIEntity entity : list)
            {
                map.put(entity.getId(), entity);
            }
        }

        return map;
    }

    // return a Map based on list of XIEntity : key = name.
    private Map<Object, XIEntity>
            createCacheName(EList<? extends XIEntity> list)
    {

        // Works like createCacheId but keys by getName, so when two prompts share a name only the
        // later one can be reached.
        Map<Object, XIEntity> map = null;

        if (list.isEmpty())
        // emptyMap is immutable.
        {
            map = Collections.emptyMap();
        }
        else
        {
            map = new HashMap<Object, XIEntity>(list.size());
            for (XIEntity entity : list)
            {
                map.put(entity.getName(), entity);
            }
        }

        return map;
    }

    /**
     * Depth-first walk of the class tree. The class goes into classMap, each object and its
     * read-only details go into objectMap, each condition goes into filterMap, and each subclass
     * is walked in turn. Item kinds that are none of these are ignored. Details are added only one
     * level below an object.
     */
    private void createClassCache(XIBOClass boClass)
    {
        classMap.put(boClass.getId(), boClass);
        for (XIBOObjectItem item : boClass.getObjects())
        {
            if (item instanceof XIBOObject)
            {
                objectMap.put(item.getId(), item);
                for (XIBOObject object : ((XIBOObject) item)
                        .getDetailsReadOnly())
                {
                    objectMap.put(object.getId(), object);
                }
            }
            else
            {
                if (item instanceof XIBOClass)
                {
                    createClassCache((XIBOClass) item);
                }
                else
                {
                    if (item instanceof XIBOCondition)
                    {
                        filterMap.put(item.getId(), item);
                    }
                }
            }
        }
    }

    /**
     * Null and empty count as equal, and \r\n counts as \n only when string1 contains a newline.
     * Examples: (null, "") is true, ("", null) is true, ("a", null) is false, and ("a\r\nb",
     * "a\nb") is true.
     */
    private static boolean equalString(String string1, String string2)
    {
        if (string1 == string2)
        {
            // identical.
            return true;
        }

        if (string1 != null)
        {
            if (string1.length() == 0
                    && (string2 == null || string2.length() == 0))
            {
                return true;
            }
            else
            {
                if (string1.length() != 0
                        && (string2 == null || string2.length() == 0)
                        )
                {
                    return false;
                }
            }
            // treat \r\n and \n line separators as equal.
            if (string1.indexOf('\n') >= 0)
            {
                string1 = string1.replace("\r\n", "\n");
                string2 = string2.replace("\r\n", "\n");
            }

            return string1.equals(string2);
        }

        // Reached only when string1 is null and string2 is non-null, since two nulls returned at
        // the identity test.
        return (string2.length() == 0);
    }

    // -------------------------------------------------------------

    private Map<String, Map<Object, XIEntity>> entities;
    // class cache
    private Map<Object, XIEntity> classMap;
    // object cache
    private Map<Object, XIEntity> objectMap;
    // filter cache
    private Map<Object, XIEntity> filterMap;

    /**
     * Held only during createMap and reset to null afterwards.
     */
    private XIUniverse universe;

}
