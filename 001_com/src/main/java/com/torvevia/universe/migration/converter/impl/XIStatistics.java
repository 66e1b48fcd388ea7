/*
 * Records, for one universe, how many items of each topic the source universe holds and how many
 * were converted, then appends a text report to a file. The constructor counts the source items,
 * and converters call increment once per converted item. setConnection must be called before
 * write, which reads the connection's fields and fails with NullPointerException if none was set.
 * Messages added to the list returned by getMessages are written after the counts.
 */
package com.torvevia.universe.migration.converter.impl;

import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class XIStatistics implements IXIStatistic
{
	private final String universeName;
	private RelationalConnection	cnx;
	/**
	 * Source counts, indexed by each topic's getIndex; only init writes them.
	 */
	private int[] xiValues;
	/**
	 * Converted counts, one slot per topic, raised only by increment.
	 */
	private int[] values;
	private List<String> messages = new ArrayList<String>();

	public List<String> getMessages()
	{
		return messages;
	}

	public XIStatistics( XIUniverse universe )
	{
		universeName = universe.getName();
		init( universe );
	}

	private void init( XIUniverse xiUniverse )
	{
		xiValues = new int[Topic.values().length];
		values = new int[Topic.values().length];
		for( int i = 0; i < values.length; i++)
		{
			values[i] = 0;
		}

		// Any topic not assigned below keeps 0 as its source count.
		xiValues[Topic.Table.getIndex()] = xiUniverse.getTables().size();
		xiValues[Topic.Lov.getIndex()] = xiUniverse.getLovs().size();
		xiValues[Topic.Join.getIndex()] = xiUniverse.getJoins().size();
		xiValues[Topic.Context.getIndex()] = xiUniverse.getContexts().size();
		xiValues[Topic.Object.getIndex()] = xiUniverse.getAllBOObjects().size();
		xiValues[Topic.Class.getIndex()] = xiUniverse.getAllBOClasses().size();
		xiValues[Topic.Prompt.getIndex()] = xiUniverse.getPrompts().size();
		xiUniverse.getAllKeys().size();
	}

	public void increment( Topic topic )
	{
		values[topic.getIndex()]++;
	}

	private int get( Topic topic )
	{
		return values[topic.getIndex()];
	}

	private int getXI( Topic topic )
	{
		return xiValues[topic.getIndex()];
	}

	public void setConnection( RelationalConnection cnx )
	{
		this.cnx = cnx;
	}

	public void write( File file ) throws IOException
	{
		FileWriter w = null;

		// Append mode, so each call adds a new report after earlier ones in the same file.
		w = new FileWriter( file, true);

		Date date = new Date( System.currentTimeMillis() );

		w.write( date.toString( ) + "\n");
		w.write( "Universe: " + universeName + " \n");
		w.write( "Connection: " + cnx.getBusinessName() + " network layer: " + cnx.getNetworkLayer() + " Data Base: " + cnx.getDataBase() + "\n\n");

		for( IXIStatistic.Topic topic : IXIStatistic.Topic.values() )
		{
			// Writes a line such as "Converted Table : 3\5" for 3 converted out of 5 in the
			// source; the escaped literal writes a single backslash.
			w.write( "Converted " + topic + " : " + get( topic ) + "\\" + getXI( topic ) + "\n");
		}

		w.flush();

		for( String mess : getMessages() )
		{
			w.write( mess + "\n");
		}

		w.flush();
		w.close();		
	}
}
