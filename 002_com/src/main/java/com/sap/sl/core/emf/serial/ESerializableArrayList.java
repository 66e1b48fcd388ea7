package com.sap.sl.core.emf.serial;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Similar to ESerializable but supports a collection (specifically an ArrayList)
 * of EObjects.
 */
public class ESerializableArrayList<T extends EObject> extends AbstractESerializableCollection<List<T>, T> {
	private static final long serialVersionUID = -7926177579922280110L;

	public ESerializableArrayList() {
		// Starts empty; callers fill it through get().
		this.collection = new ArrayList<T>();
	}
	
	private ESerializableArrayList(List<T> list) {
		// The given list is kept as is, not copied, so later changes by the caller show through
		// get(). Its objects are not checked here; a contained element makes serialization throw
		// IllegalArgumentException.
		this.collection = list;
	}
	
	/**
	 * @param list Create an ESerializableArrayList with given contents.
	 * Input list cannot contain any objects already contained by a container.
	 */
	public static <T extends EObject> ESerializableArrayList<T> wrap(List<T> list) {
		return new ESerializableArrayList<T>(list);
	}
	
	@Override
	protected void createCollection(int size) {
		// The count read from the stream is used as the initial capacity.
		this.collection = new ArrayList<T>(size);
	}
	
}
