package com.sap.sl.core.emf.serial;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.eclipse.emf.ecore.EObject;

/**
 * Implements the logic to serialize the containing EObject in its writeObject()
 * and deserialize it in readObject() methods.
 * To be extended by the serializable classes and call from their
 * writeObject/readObject methods.
 */
public abstract class AbstractESerializable<T extends EObject> {

	/**
	 * Each EObject is written as one byte array object, so readEObject must read it back with a
	 * single readObject call in the same order.
	 */
	protected void writeEObject(EObject eobject, ObjectOutputStream out) throws IOException {
		byte[] bytes = EObjectSerializer.toBinaryBytes(eobject);
		out.writeObject(bytes);
	}
	
	@SuppressWarnings("unchecked")
	protected T readEObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		byte[] bytes = (byte[])in.readObject();
		// A null array yields null; bytes holding more than one object make fromBinaryBytes throw
		// IOException.
		return (T)EObjectSerializer.fromBinaryBytes(bytes);
	}

}
