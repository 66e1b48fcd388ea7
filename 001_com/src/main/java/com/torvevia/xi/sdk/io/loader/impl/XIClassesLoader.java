/*
 * Builds the universe's class tree from the stream. Each class record holds its common item
 * properties followed by a count of children. Each child starts with a flag byte that selects a
 * nested class (recursive call), an object, or a condition. Common properties such as id, name,
 * SQL fragments, references, tables and aggregate-aware data are read by one shared routine for
 * all three kinds. When loading from a core reference universe, ids are remapped to global ids
 * through XIUniverseHelper.getGlobalId, and items are marked with the universe position. The top
 * class is kept as the root and is read back with getRootClass after load. Both caches must be set
 * before load, since ids and strings are interned through them.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import com.torvevia.xi.sdk.universe.format.ObjectFormatConverter;

import java.io.IOException;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public class XIClassesLoader extends XIBaseLoader {
    /**
     * Top class of the most recent load. It is null before any load and is cleared at the start of
     * each load.
     */
    private XIBOClass xiRootClass;

    /**
     * Flag byte values that begin each child entry of a class.
     */
    private static final int BO_CLASS = 1;
    private static final int BO_OBJECT = 2;
    private static final int BO_PROPERTY = 3;

    /**
     * Turns the encoded where and select strings into XISQLFragment objects. It shares this
     * loader's caches through the overrides below.
     */
    private final XISQLFragmentFactory sqlFragmentFactory;

    /**
     * Parses an object's output mask into a DisplayFormat.
     */
    private ObjectFormatConverter objectFormatConverter = new ObjectFormatConverter();

	{
        sqlFragmentFactory = new XISQLFragmentFactory();
    }

    @Override
    protected void setStringsCache(Map<String, String> stringsCache) {
        // The string cache is passed on to the fragment factory and the format converter, so all
        // three intern into the same map.
        super.setStringsCache(stringsCache);
		sqlFragmentFactory.setStringsCache(stringsCache);
		objectFormatConverter.setStringsCache(stringsCache);
    }


    @Override
    protected void setIntegersCache(Map<Integer, Integer> integersCache) {
        // Only the fragment factory receives the integer cache. The format converter is given the
        // string cache alone.
        super.setIntegersCache(integersCache);
		sqlFragmentFactory.setIntegersCache(integersCache);
    }

    public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {
       	// Plain load: no id remapping, and the position argument has no effect because the flag is
       	// false.
       	load(universe, inputStream, false, 0);
    }

    public void load(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition) throws IOException {
        // Clears the previous root, then starts the recursion with no parent so the first class
        // read becomes the root.
        initialize();
        load(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, null);
    }

    /**
     * Each class is attached to its parent before its contents are read, so siblings keep the
     * order they have in the stream.
     */
    private void load(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition, XIBOClass boParentClass) throws IOException {
    	// Create the class
        XIBOClass boClass;
        boClass = UniverseFactory.eINSTANCE.createXIBOClass();
        if (boParentClass == null) {
            xiRootClass = boClass;
        } else {
            boParentClass.getObjects().add(boClass);
        }

        // Opens the class record, which is closed by nextObject once all children have been read.
        inputStream.beginObject();
        loadObjectProperties(universe,inputStream, loadClassFromCoreReferenceUniverse, universePosition, boClass);
        boolean isHiddenClass;
        // The id is only known after loadObjectProperties, so the hidden check has to come after
        // it.
        isHiddenClass = universe.getHiddenClasseIds().contains(boClass.getId());
        boClass.setHidden(isHiddenClass);
        
        XIBOObject currentObject = null;
        
        EList<XIBOObjectItem> items;
        items = boClass.getObjects();
		int nbObjects;
		// Number of child entries. Each child is introduced by one flag byte read in the loop.
		nbObjects = inputStream.readULong(); // Objects
        for (int i = 0; i < nbObjects; i++) {
			int flag;
			flag = inputStream.readUByte();
            switch (flag) {
				case BO_PROPERTY:
					// loadProperty attaches the new condition to boClass itself, so nothing is
					// added here.
					loadProperty(universe,inputStream, loadClassFromCoreReferenceUniverse, universePosition, boClass);

					break;
				case BO_CLASS:
					load(universe,inputStream, loadClassFromCoreReferenceUniverse, universePosition, boClass);

					break;
				case BO_OBJECT:
					XIBOObject object;
					// Objects are not attached inside loadObject. Where they go depends on their
					// qualification, handled below.
					object = loadObject(universe,inputStream, loadClassFromCoreReferenceUniverse, universePosition);
					if (object != null) {
						int qualification;
						qualification = object.getQualification();
						// Objects of qualification 1 are attached to the last object of another qualification
						if ((qualification != 1) && (qualification != 3)) {
							currentObject = object;
						}
						if ((qualification == 1) && (currentObject != null)) {
							currentObject.getDetails().add(object);
						}
						else {
							items.add(object);
						}
					}
					
					break;
	
				// Flag values other than 1 to 3 consume only the flag byte.
				default:

					break;
			}
		}
        inputStream.nextObject();
	
    }
    private void initialize() {
        // Needed so getRootClass does not hand back the tree from an earlier load.
        xiRootClass = null;
    }

    /**
     * Reads the properties shared by classes, objects and conditions: id and private flag first,
     * then, if the record is longer, the name, description, SQL fragments, references, tables and
     * aggregate-aware lists.
     */
    private void loadObjectProperties(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition, XIBOObjectItem boObjectItem) throws IOException {
        inputStream.beginObject();
        int objectId;
        objectId = inputStream.readULong(); // Id
        // For a core reference universe, the stored local id is turned into a global id using the
        // universe position. The item also records that position.
        if (loadClassFromCoreReferenceUniverse) {
            objectId = XIUniverseHelper.getGlobalId(objectId, universePosition);
            boObjectItem.setCoreUniversePosition(universePosition);
        }
        boObjectItem.setId(getInteger(objectId));
        boObjectItem.setPrivate(inputStream.readBoolean()); // Private
        // A record holding only the id and private flag is treated as inherited, and the rest of
        // the record is skipped.
        if (inputStream.remainingBytes() <= 4) {
            boObjectItem.setInherited(true);
            inputStream.nextObject();
            return;
        }
        // Repeats while more than 4 bytes remain. On each pass, name, description and fragments
        // are overwritten, while the reference, table and aggregate-aware lists keep growing.
        do {
            boObjectItem.setName(inputStream.readUTF8String(true)); // name
            boObjectItem.setDescription(inputStream.readUTF8String(true)); // description
            String whereSQLFragment;
            whereSQLFragment = inputStream.readUTF8String(true);
            // The where and select strings come in encoded form and are stored only as parsed
            // fragments.
            XISQLFragment whereFragment = sqlFragmentFactory.createFragmentFromEncodedSQL(whereSQLFragment);
            boObjectItem.setWhereFragment(whereFragment);
            String selectSQLFragment;
            selectSQLFragment = inputStream.readUTF8String(true);
            XISQLFragment selectFragment = sqlFragmentFactory.createFragmentFromEncodedSQL(selectSQLFragment);
            boObjectItem.setSelectFragment(selectFragment);
            int nbReferencedObjectSelectPart;
            nbReferencedObjectSelectPart = inputStream.readULong();

            XIReference reference = null;
            int referenceType = 0;
            // Each reference is an id followed by a type byte, mapped through getReferenceType.
            // Unlike the item id, reference ids are stored as read, with no getGlobalId remapping.
            for (int i = 0; i < nbReferencedObjectSelectPart; i++) {
                reference = UniverseFactory.eINSTANCE.createXIReference();
                reference.setId(getInteger(inputStream.readULong()));
                referenceType = XIUniverseHelper.getReferenceType(inputStream.readUByte());
                reference.setType(referenceType);
                boObjectItem.getSelectObjectReferences().add(reference);
            }
            int nbReferencedObjectWherePart;
            nbReferencedObjectWherePart = inputStream.readULong();

            reference = null;
            referenceType = 0;
            for (int i = 0; i < nbReferencedObjectWherePart; i++) {
                reference = UniverseFactory.eINSTANCE.createXIReference();
                reference.setId(getInteger(inputStream.readULong()));
                referenceType = XIUniverseHelper.getReferenceType(inputStream.readUByte());
                reference.setType(referenceType);
                boObjectItem.getWhereObjectReferences().add(reference);
            }
            int nbTablesSelectPart;
            nbTablesSelectPart = inputStream.readULong();

            // Select, where and extra table ids are plain id lists, interned and stored as read.
            for (int i = 0; i < nbTablesSelectPart; i++)  {
                boObjectItem.getSelectTables().add(getInteger(inputStream.readULong()));
            }
            int nbTablesWherePart;
            nbTablesWherePart = inputStream.readULong();

            for (int i = 0; i < nbTablesWherePart; i++)  {
                boObjectItem.getWhereTables().add(getInteger(inputStream.readULong()));
            }
            int nbExtraTables;
            nbExtraTables = inputStream.readULong();

            for (int i = 0; i < nbExtraTables; i++)  {
                boObjectItem.getExtraTables().add(getInteger(inputStream.readULong()));
            }
            int nbAggregateAwareSelect;
            nbAggregateAwareSelect = inputStream.readULong();

            XIAggregateAware aggregateAware = null;
            // Each aggregate-aware entry is a type byte followed by its list of calls.
            for (int i = 0; i < nbAggregateAwareSelect; i++)
            {
                aggregateAware = UniverseFactory.eINSTANCE.createXIAggregateAware();
                boObjectItem.getSelectAggregateAwares().add(aggregateAware);
                aggregateAware.setType(inputStream.readUByte());
                loadAggregateAwareCalls(inputStream, aggregateAware);
            }
            int nbAggregateAwareWhere;
            nbAggregateAwareWhere = inputStream.readULong();

            for (int i = 0; i < nbAggregateAwareWhere; i++) {
                aggregateAware = UniverseFactory.eINSTANCE.createXIAggregateAware();
                boObjectItem.getWhereAggregateAwares().add(aggregateAware);
                aggregateAware.setType(inputStream.readUByte());
                loadAggregateAwareCalls(inputStream, aggregateAware);
            }
        } while (inputStream.remainingBytes() > 4);
        inputStream.nextObject();
    }

    /**
     * Each call is wrapped in its own begin/next pair here, and loadAggregateAwareCall opens a
     * second pair inside it, so every call occupies two nested frames.
     */
    protected void loadAggregateAwareCalls(XIInputStream inputStream, XIAggregateAware aggregateAware)
            throws IOException {
        int nbAggregateAwareCalls = inputStream.readULong();
        for (int i = 0; i < nbAggregateAwareCalls; i++) {
            inputStream.beginObject();
            loadAggregateAwareCall(inputStream, aggregateAware);
            inputStream.nextObject();
        }
    }

    /**
     * Reads one aggregate aware call; only its select string is kept, the rest is skipped.
     */
    private void loadAggregateAwareCall(XIInputStream inputStream, XIAggregateAware aggregateAware) throws IOException {
    	inputStream.beginObject(); // Call
    	inputStream.readULong(); // Table id
    	inputStream.readBoolean();
    	// A call holding only table id and flag adds nothing to the calls list.
    	if (inputStream.remainingBytes() <= 4) {
    		inputStream.nextObject();
    		return;
    	}
    	// Only the select string of each pass is kept. The table owner, qualifier and name are
    	// skipped, and the dimension and measure ids are read only to move past them.
    	do {
    		inputStream.skipUTF8String(); // Aggregate Table Owner 
    		inputStream.skipUTF8String(); // Aggregate Table Qualifier
    		inputStream.skipUTF8String(); // Aggregate Table Name
    		String select;
    		select = inputStream.readUTF8String(true);
            aggregateAware.getCalls().add(select);// Select
    		int size;
    		size = inputStream.readULong(); // Pairs (Dimension Id/Axis Id)
    		for (int i = 0; i < size; i++) {
    			inputStream.readULong(); // Dimension id
    			inputStream.readUByte(); // Axis Type
    		}
    		size = inputStream.readULong(); // Pairs (Measure Id/Axis Id)
    		for (int i = 0; i < size; i++) {
    			inputStream.readULong(); // Measure id
    			inputStream.readUByte(); // Axis Type
    		}
    		size = inputStream.readULong(); // Dimensions
    		for (int i = 0; i < size; i++) {
    			inputStream.readULong(); // Dimension id
    		}
    		size = inputStream.readULong(); // Additional Dimensions
    		for (int i = 0; i < size; i++) {
    			inputStream.readULong(); // Dimension id
    		}
    		size = inputStream.readULong(); // Measures
    		for (int i = 0; i < size; i++) {
    			inputStream.readULong(); // Measure id
    		}
            int nbAggregateAwareSelect;
            nbAggregateAwareSelect = inputStream.readULong();

            // Nested aggregate-aware lists have the same layout as in loadObjectProperties and are
            // read recursively through loadAggregateAwareCalls, so the fields that follow line up.
            XIAggregateAware anotherAggregateAware = null;
            for (int i = 0; i < nbAggregateAwareSelect; i++)
            {
            	anotherAggregateAware = UniverseFactory.eINSTANCE.createXIAggregateAware();
                anotherAggregateAware.setType(inputStream.readUByte());
                loadAggregateAwareCalls(inputStream, anotherAggregateAware);
            }
            int nbAggregateAwareWhere;
            nbAggregateAwareWhere = inputStream.readULong();

            for (int i = 0; i < nbAggregateAwareWhere; i++) {
            	anotherAggregateAware = UniverseFactory.eINSTANCE.createXIAggregateAware();
                anotherAggregateAware.setType(inputStream.readUByte());
                loadAggregateAwareCalls(inputStream, anotherAggregateAware);
            }
           
    	} while (inputStream.remainingBytes() > 4);
    	inputStream.nextObject(); // Call
    }

    /**
     * Returns the object without attaching it. The caller decides where it goes, based on its
     * qualification.
     */
    private XIBOObject loadObject(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition) throws IOException {
        XIBOObject boObject;
        boObject = UniverseFactory.eINSTANCE.createXIBOObject();
        // Objects from a core reference universe are marked inherited before anything is read.
        if (loadClassFromCoreReferenceUniverse) {
        	boObject.setInherited(true);
            boObject.setCoreUniversePosition(universePosition);
        }
        inputStream.beginObject();
        loadObjectProperties(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, boObject);
        // After the common properties, a record with 4 or fewer bytes left carries no
        // object-specific fields. The object is returned inherited, without hidden flag, data
        // type, qualification or keys.
        if (inputStream.remainingBytes() <= 4) {
            boObject.setInherited(true);
        	inputStream.nextObject();
            return boObject;
        }
        boolean isHidden;
        // Hidden state comes from the universe's set of hidden object ids, matched on the interned
        // id.
        isHidden = universe.getHiddenObjectIds().contains(boObject.getId());
        boObject.setHidden(isHidden);
        XIDataType xiDataType;
        xiDataType = XIUniverseHelper.getDataType(inputStream.readUByte());
        // A plain DATE type is always stored as DATE_TIME.
        if(xiDataType == XIDataType.DATE) xiDataType = XIDataType.DATE_TIME;
        boObject.setDataType(xiDataType);
        // Qualification drives whether the caller files this object as a detail of the previous
        // object.
        boObject.setQualification(inputStream.readUByte()); // Qualification
        int AxisId;
        AxisId = inputStream.readULong(); // Axis Id
        // The axis id is remapped like the item id when loading from a core reference universe.
        if (loadClassFromCoreReferenceUniverse) {
            AxisId = XIUniverseHelper.getGlobalId(AxisId, universePosition);
        }
        boObject.setAxisId(getInteger(AxisId));
        boObject.setAggregationFunction(inputStream.readUByte());
        // The fields from here to the date input format must be read in exactly this order to
        // match the stream layout.
        boObject.setProperties(inputStream.readULong());
        boObject.setSecurityLevel(inputStream.readUShort());
        boObject.setWeight(inputStream.readULong()); // weight
        boObject.setLov(inputStream.readUTF8String(true)); // lov
        boObject.setLovId(inputStream.readULong()); // lov id
        boObject.setConditionId(inputStream.readULong()); // condition Id
        boObject.setYear(inputStream.readULong());
        boObject.setQuarter(inputStream.readULong());
        boObject.setMonth(inputStream.readULong());
        boObject.setWeek(inputStream.readULong());
        boObject.setBasicDate(inputStream.readULong());
        boObject.setDerivedDateType(XIUniverseHelper.getDerivedDateType(inputStream.readUByte()));
        boObject.setInputMask(inputStream.readUTF8String(true)); // Input Mask
        boObject.setOutputMask(inputStream.readUTF8String(true)); // Output mask
        // Format
        String formatString = boObject.getOutputMask();
		DisplayFormat format = objectFormatConverter.parseObjectFormat(formatString);
		boObject.setFormat(format);
		if (format != null){
			DataFormat dataFormat = format.getDataFormat();
			if (dataFormat != null) {
				dataFormat.setDataType(boObject.getDataType());
			}
		}
		
        // Read after format parsing, but still in stream order between the output mask and the
        // keys.
        boObject.setDateInputFormat(inputStream.readUTF8String(true)); // Date Input Format

        // Load Keys
        int nbKeys;
        // Each key is an id (remapped for a core reference universe), a primary-key flag and an
        // enabled flag.
        nbKeys = inputStream.readULong();
        if (nbKeys > 0) {
            EList<XIKey> keys;
            keys = boObject.getKeys();
            for (int i = 0; i < nbKeys; i++) {
                XIKey key;
                key = UniverseFactory.eINSTANCE.createXIKey();
                int keyId;
                keyId = inputStream.readULong(); // Key Id
                if (loadClassFromCoreReferenceUniverse) {
                    keyId = XIUniverseHelper.getGlobalId(keyId, universePosition);
                }
                key.setId(getInteger(keyId));
                key.setPrimaryKey(inputStream.readBoolean()); // Primary Key
                key.setEnabled(inputStream.readBoolean()); // Enabled
                keys.add(key);
            }
        }

        inputStream.nextObject();

        return boObject;
    }

    /**
     * The condition is added to the class before its properties are read. Its hidden state comes
     * from the universe's hidden filter ids, not the hidden object ids.
     */
    private void loadProperty(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition, XIBOClass boClass) throws IOException {
        XIBOCondition condition;
        condition = UniverseFactory.eINSTANCE.createXIBOCondition();
        boClass.getObjects().add(condition);
        if (loadClassFromCoreReferenceUniverse) {
            condition.setInherited(true);
            condition.setCoreUniversePosition(universePosition);
        }
        inputStream.beginObject();
        loadObjectProperties(universe,inputStream, loadClassFromCoreReferenceUniverse, universePosition, condition);
        boolean isHidden;
        isHidden = universe.getHiddenFilterIds().contains(condition.getId());
        condition.setHidden(isHidden);
        inputStream.nextObject();
    }

	/**
	 * Returns the root built by the last load, or null if no load has run.
	 */
	public XIBOClass getRootClass() {
		return xiRootClass;
	}
	
}
