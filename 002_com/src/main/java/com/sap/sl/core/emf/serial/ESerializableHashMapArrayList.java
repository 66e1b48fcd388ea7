/*
 * Lets a map from serializable keys to lists of EObjects pass through Java serialization. The map
 * is transient. writeObject writes the entry count, then each key with standard serialization and
 * each list as a size followed by each element's binary bytes. readObject reads in that same order
 * and builds a new HashMap and new ArrayLists, so the two methods must stay in step.
 */
package com.sap.sl.core.emf.serial;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public class ESerializableHashMapArrayList<K extends Serializable, T extends EObject> extends AbstractESerializable<T> implements Serializable {
	private static final long serialVersionUID = 6914121465670711957L;

	/**
	 * Transient so default serialization skips it; the custom writeObject/readObject carry its
	 * contents.
	 */
	private transient Map<K, List<T>> map;
	
	public ESerializableHashMapArrayList() {
		this.map = new HashMap<K, List<T>>();
	}
	
	public Map<K, List<T>> get() {
		return map;
	}
	
	//
	// writeObject() and readObject()
	//
	
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		// The count tells readObject how many key/list pairs follow.
		out.writeInt(map.size());
		for (Map.Entry<K, List<T>> e : map.entrySet()) {
			out.writeObject(e.getKey());
			writeCollection(e.getValue(), out);
		}
	}

	private void writeCollection(List<T> collection, ObjectOutputStream out) throws IOException {
		out.writeInt(collection.size());
		for (T eobject : collection) {
			super.writeEObject(eobject, out);
		}
	}
	
	@SuppressWarnings("unchecked")
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		final int mapSize = in.readInt();
		
		this.map = new HashMap<K, List<T>>();
		
		for (int i = 0; i < mapSize; ++i) {
			// We can assume the object is Serializable.
			K key = (K)in.readObject();
			List<T> value = readCollection(in);
			map.put(key, value);
		}
	}

	private List<T> readCollection(ObjectInputStream in) throws IOException, ClassNotFoundException {
		final int size = in.readInt();
		// A stored size of 0 reads no elements and yields an empty list, not null.
		List<T> collection = new ArrayList<T>();
		
		for (int i = 0; i < size; ++i) {
			collection.add(super.readEObject(in));
		}
		return collection;
	}
	
	
}
