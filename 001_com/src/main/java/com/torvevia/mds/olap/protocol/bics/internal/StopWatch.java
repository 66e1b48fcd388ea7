/*
 * Measures the milliseconds from construction until stop() is called and prints them as the owner
 * object's class name, the given label and the elapsed time, for example "Foo.load 42 ms".
 */
package com.torvevia.mds.olap.protocol.bics.internal;

public class StopWatch {

	private final String name;
	private final long start;
	private long end;
	private final Object object;
	
	public StopWatch(Object object, String name)
	{
		this.object = object;
		this.name = name;
		this.start = System.currentTimeMillis();
	}
	
	public void stop()
	{
		this.end = System.currentTimeMillis();
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public String toString()
	{
		return String.format("%s.%s %d ms", object.getClass().getName(), name, end-start);
	}
}
