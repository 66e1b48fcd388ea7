package com.sap.sl.core.emf.serial;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

/**
 * Base class for various ESerializableXXX classes.
 * Access to the contained collection is allowed, but the collection type and its
 * content EObject type cannot be changed any more.
 * Methods to insert/remove objects are not allowed (use get() to access to
 * the collection).
 * The interface exposed to the user depends now on the implementation of the
 * {@link #createCollection(int)} method.
 */
public abstract class AbstractESerializableCollection<C extends Collection<T>, T extends EObject> extends AbstractESerializable<T> implements Serializable {
	private static final long serialVersionUID = 2685072671730726520L;

	/**
	 * Transient because the EObjects go through EObjectSerializer, not default Java serialization;
	 * only writeObject/readObject fill it.
	 */
	protected transient C collection;
	
	protected abstract void createCollection(int size);

	public C get() {
		return collection;
	}
	
	//
	// writeObject() and readObject()
	//
	
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		// The size is written before the elements so readObject knows how many byte arrays follow
		// and can presize the collection.
		out.writeInt(collection.size());
		for (EObject eobject : collection) {
			super.writeEObject(eobject, out);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		final int size = in.readInt();
		
		// Create the collection using the method in the derived class.
		createCollection(size);
		
		for (int i = 0; i < size; ++i) {
			// A null element was written as a null array and comes back as null.
			collection.add(super.readEObject(in));
		}
	}
	
}
