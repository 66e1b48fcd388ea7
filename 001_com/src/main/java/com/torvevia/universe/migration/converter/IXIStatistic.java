package com.torvevia.universe.migration.converter;

import com.torvevia.mds.connection.RelationalConnection;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface IXIStatistic {
	/**
	 * Categories that conversion statistics are counted under.
	 */
	public static enum Topic {
		Class(0), Object(1), Table(2), AliasTable(3), Join(4), Context(5), Prompt(
				6), Lov(7), Overload(8);
		
		/**
		 * The fixed indexes 0 to 8 follow the declaration order. Changing one would shift every
		 * stored or array position that relies on it.
		 */
		private final int index;

		/**
		 * These are display labels. Callers that need the constant name should use name().
		 */
		public String toString() {
			switch (this) {
			case Class:
				return "Business Classes";
			case Object:
				return "Business Objects";
			case Table:
				return "Tables";
			case AliasTable:
				return "Alias Tables";
			case Join:
				return "Joins";
			case Context:
				return "Contexts";
			case Overload:
				return "Overloads";
			case Prompt:
				return "Prompts";
			case  Lov:
				return "Lovs";
			}
			// This line cannot be reached while every constant has a case above.
			return "unknown";
		}//toString()
		public int getIndex() {
			return index;
		}

		Topic(int ind) {index=ind;}
		

		

	};
	/**
	 * get logged messages
	 * 
	 * @return List<String> messages which had been logged up to date
	 */
	public abstract List<String> getMessages();
	/**
	 * Sets the connection used by the statistic
	 * @param joinLayerConn
	 */
	public abstract void setConnection(
			RelationalConnection joinLayerConn);
	/**
	 * write conversion's statistic to file
	 * 
	 * @param outputFile
	 * @throws IOException
	 */
	public abstract void write(File outputFile) throws IOException;

}
