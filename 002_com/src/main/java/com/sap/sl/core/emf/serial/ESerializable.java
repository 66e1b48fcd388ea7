package com.sap.sl.core.emf.serial;

import com.sap.tracelog.TraceLog;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.eclipse.emf.ecore.EObject;

/**
 * This class can be used to wrap an EMF model so it can be used by classes
 * that support only serializable objects.
 * The wrapped model can be only of a single EObject, which can be a list or other
 * decorator class.
 * The model will be written using the binary serialization
 * facility {@link EObjectSerializer}. 
 */
public final class ESerializable<T extends EObject> extends AbstractESerializable<T> implements Serializable {
	private static final long serialVersionUID = -6214444197160430313L;

	/**
	 * Transient because writeObject/readObject carry it as EMF binary bytes.
	 */
	private transient T eobject;

	private ESerializable(T eo) {
		this.eobject = eo;
	}
	
	/**
	 * @param eo EObject to be wrapped
	 * @return value that can be used with classes that support only serializable objects.
	 */
	public static <T extends EObject> ESerializable<T> wrap(T eo) {
		// An object inside a container would be pulled out of it when added to the serializer's
		// resource, so it is rejected here.
		checkNotInAnyContainer(eo);
		return new ESerializable<T>(eo);
	}
	
	public T get() {
		return eobject;
	}
	
	//
	// writeObject() and readObject()
	//
	
	private final void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		// A null eobject is written as a null array and read back as null.
		super.writeEObject(eobject, out);
	}

	private final void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Must run after defaultReadObject and match the single writeEObject call in writeObject.
		eobject = super.readEObject(in);
	}

	private static void checkNotInAnyContainer(EObject eobject) {
		// The wrapped object cannot have any container!
		// Here we check this.
        if (eobject.eContainer() != null) {
        	String message = String.format("ESerializable: %s (%s) already in a container", eobject.getClass().getName(), eobject.hashCode());
        	TraceLog.Error(message);
        	throw new IllegalArgumentException(message);
        }
	}
	
}
