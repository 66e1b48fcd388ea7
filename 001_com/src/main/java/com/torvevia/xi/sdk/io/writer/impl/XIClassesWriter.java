package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.List;

/**
 * XIClassesWriter.
 */
public class XIClassesWriter extends XIBaseWriter
{
    /** The flags the loader reads before each item of a class. */
    private static final int BO_CLASS = 1;
    private static final int BO_OBJECT = 2;
    private static final int BO_PROPERTY = 3;

    /**
     * Constructor.
     */
    public XIClassesWriter()
    {
        // Writes the root class with its classes, objects and conditions, nested as the loader
        // reads them.
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(XIUniverse universe, XIOutputStream outStream) throws IOException
    {
        // The loader always reads a root class; a universe without one gets an empty root class.
        XIBOClass rootClass = universe.getRootClass();
        if (rootClass == null)
        {
            outStream.beginObject();
            outStream.beginObject();
            outStream.writeULong(0);
            outStream.writeBoolean(false);
            outStream.nextObject();
            outStream.writeULong(0);
            outStream.nextObject();
            return;
        }
        writeClass(rootClass, outStream);
    }

    private static void writeClass(XIBOClass boClass, XIOutputStream outStream) throws IOException
    {
        outStream.beginObject();
        writeObjectProperties(boClass, outStream);

        // The details of an object follow it as objects of their own; the loader attaches them
        // back to it by their qualification.
        int nbObjects = 0;
        for (XIBOObjectItem item : boClass.getObjects())
        {
            nbObjects++;
            if (item instanceof XIBOObject)
            {
                nbObjects += ((XIBOObject) item).getDetailsReadOnly().size();
            }
        }
        outStream.writeULong(nbObjects);

        for (XIBOObjectItem item : boClass.getObjects())
        {
            if (item instanceof XIBOClass)
            {
                outStream.writeUByte(BO_CLASS);
                writeClass((XIBOClass) item, outStream);
            }
            else if (item instanceof XIBOCondition)
            {
                outStream.writeUByte(BO_PROPERTY);
                outStream.beginObject();
                writeObjectProperties(item, outStream);
                outStream.nextObject();
            }
            else if (item instanceof XIBOObject)
            {
                outStream.writeUByte(BO_OBJECT);
                writeObject((XIBOObject) item, outStream);
                for (XIBOObject detail : ((XIBOObject) item).getDetailsReadOnly())
                {
                    outStream.writeUByte(BO_OBJECT);
                    writeObject(detail, outStream);
                }
            }
        }
        outStream.nextObject();
    }

    private static void writeObjectProperties(XIBOObjectItem boObjectItem, XIOutputStream outStream)
                throws IOException
    {
        outStream.beginObject();
        outStream.writeULong(boObjectItem.getId());
        outStream.writeBoolean(boObjectItem.isPrivate());
        // An inherited item is stored as its id only; the loader marks it inherited.
        if (boObjectItem.isInherited())
        {
            outStream.nextObject();
            return;
        }
        writeString(boObjectItem.getName(), outStream);
        writeString(boObjectItem.getDescription(), outStream);
        writeSQL(boObjectItem.getWhereFragment(), outStream);
        writeSQL(boObjectItem.getSelectFragment(), outStream);

        writeReferences(boObjectItem.getSelectObjectReferences(), outStream);
        writeReferences(boObjectItem.getWhereObjectReferences(), outStream);

        writeIds(boObjectItem.getSelectTables(), outStream);
        writeIds(boObjectItem.getWhereTables(), outStream);
        writeIds(boObjectItem.getExtraTables(), outStream);

        writeAggregateAwares(boObjectItem.getSelectAggregateAwares(), outStream);
        writeAggregateAwares(boObjectItem.getWhereAggregateAwares(), outStream);
        outStream.nextObject();
    }

    private static void writeObject(XIBOObject boObject, XIOutputStream outStream) throws IOException
    {
        outStream.beginObject();
        writeObjectProperties(boObject, outStream);
        // Nothing follows the properties of an inherited object.
        if (boObject.isInherited())
        {
            outStream.nextObject();
            return;
        }
        outStream.writeUByte(com.torvevia.xi.sdk.io.loader.impl.XIUniverseHelper.evalDataType(boObject.getDataType()));
        outStream.writeUByte(boObject.getQualification());
        outStream.writeULong(boObject.getAxisId() == null ? 0 : boObject.getAxisId());
        outStream.writeUByte(boObject.getAggregationFunction());
        outStream.writeULong(boObject.getProperties());
        outStream.writeUShort(boObject.getSecurityLevel());
        outStream.writeULong(boObject.getWeight());
        writeString(boObject.getLov(), outStream);
        outStream.writeULong(boObject.getLovId());
        outStream.writeULong(boObject.getConditionId());
        outStream.writeULong(boObject.getYear());
        outStream.writeULong(boObject.getQuarter());
        outStream.writeULong(boObject.getMonth());
        outStream.writeULong(boObject.getWeek());
        outStream.writeULong(boObject.getBasicDate());
        outStream.writeUByte(com.torvevia.xi.sdk.io.loader.impl.XIUniverseHelper.evalDerivedDateType(boObject.getDerivedDateType()));
        writeString(boObject.getInputMask(), outStream);
        // The loader builds the display format from the output mask.
        writeString(boObject.getOutputMask(), outStream);
        writeString(boObject.getDateInputFormat(), outStream);

        outStream.writeULong(boObject.getKeysReadOnly().size());
        for (XIKey key : boObject.getKeysReadOnly())
        {
            outStream.writeULong(key.getId());
            outStream.writeBoolean(key.isPrimaryKey());
            outStream.writeBoolean(key.isEnabled());
        }
        outStream.nextObject();
    }

    private static void writeReferences(List<XIReference> references, XIOutputStream outStream) throws IOException
    {
        outStream.writeULong(references.size());
        for (XIReference reference : references)
        {
            outStream.writeULong(reference.getId());
            outStream.writeUByte(XIUniverseHelper.getReferenceType(reference.getType()));
        }
    }

    private static void writeAggregateAwares(List<XIAggregateAware> aggregateAwares, XIOutputStream outStream)
                throws IOException
    {
        outStream.writeULong(aggregateAwares.size());
        for (XIAggregateAware aggregateAware : aggregateAwares)
        {
            outStream.writeUByte(aggregateAware.getType());
            outStream.writeULong(aggregateAware.getCalls().size());
            for (String select : aggregateAware.getCalls())
            {
                // Each call is an object holding the call object; the loader keeps only its select,
                // so the table and the dimension and measure lists are written empty.
                outStream.beginObject();
                outStream.beginObject();
                outStream.writeULong(0); // Table id
                outStream.writeBoolean(false);
                outStream.writeUTF8String(""); // Aggregate Table Owner
                outStream.writeUTF8String(""); // Aggregate Table Qualifier
                outStream.writeUTF8String(""); // Aggregate Table Name
                writeString(select, outStream);
                for (int i = 0; i < 7; i++)
                {
                    // Dimension/axis pairs, measure/axis pairs, dimensions, additional dimensions,
                    // measures, select and where aggregate awares.
                    outStream.writeULong(0);
                }
                outStream.nextObject();
                outStream.nextObject();
            }
        }
    }

    /**
     * A null string is written with the length -1, which the loader reads back as null.
     */
    private static void writeString(String value, XIOutputStream outStream) throws IOException
    {
        if (value == null)
        {
            outStream.writeULong(-1);
            return;
        }
        outStream.writeUTF8String(value);
    }
}
