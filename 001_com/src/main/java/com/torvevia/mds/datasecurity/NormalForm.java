package com.torvevia.mds.datasecurity;

/**
 * This interface represents the functions needed by
 * normal forms defined by <code>AndOrImpl</code>
 * @param <T> the normal form type
 */
public interface NormalForm<T> {

	/**
	 * Return true if the norm form is empty
	 * @return boolean result
	 */
	public boolean isEmpty();
	
	/**
	 * Add an in-element
	 * @param element the element
	 */
	public void addIn(String element);
	
	/**
	 * Add an out-element
	 * @param element the element
	 */
	public void addOut(String element);

	/**
	 * Normalize the form.
	 */
	public void normalize();
	
	/**
	 * make the union of generic Impl with other one
	 * @param nf the parameter
	 * @return the union result
	 */
	public T union(T nf);
	
	/**
	 * make the intersection of generic Impl with other one
	 * @param nf the parameter
	 * @return the intersection result
	 */
	public T inter(T nf);
	
	/**
	 * Sets the level names used by this normal form. The array is passed in by the caller and no
	 * copy is taken here, so the caller decides what each level means.
	 */
	public void setLevels(String[] levels);
}
