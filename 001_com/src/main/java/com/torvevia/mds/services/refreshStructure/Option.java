package com.torvevia.mds.services.refreshStructure;

/**
 * One named setting of a structure refresh (see RefreshOptions): a label shown to the user and
 * the chosen value.
 * 
 * @param <T> the type of the value
 */
public class Option<T>
{
	private final String name;

	/**
	 * Only the value can change; the name given at creation stays.
	 */
	private T value;

	public Option(String name, T value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public T getValue()
	{
		return value;
	}

	public void setValue(T value)
	{
		this.value = value;
	}

	@Override
	public String toString()
	{
		// Prints name=value, e.g. "mode=true".
		return name + "=" + value; //$NON-NLS-1$
	}
}
