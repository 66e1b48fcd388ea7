/*
 * Holds an XI object identifier of the form key.D, qualifier letter, object id, and converts it to
 * and from the DSL form PREFIX_decimal. fromString parses the XI form, fromDSL builds one from a
 * key and a DSL id, toString and toDSL render the two forms, and changeDataSourceKey copies an id
 * under another key. The object id is kept as hex text, so DSL OBJ_31 and object id 1f name the
 * same object.
 */
package com.sap.sl.changesource.dsomapping;

public class XIId {
	public enum XIQual{
		OBJECT('O'),
		FILTER('F')
		;

		private Character c;

		private XIQual(char c){
			this.c = c;
		}
	}

	private String dsKey;
	private String objId;
	private XIQual objQual;

	@Override
	public String toString(){
		// Renders the form fromString reads, so key DSabc, OBJECT and 1f give DSabc.DO1f; it
		// round-trips only when the key starts with DS and contains no dot.
		return String.format("%s.D%c%s", dsKey, objQual.c, objId);
	}

	public String getDataSourceKey(){
		return dsKey;
	}

	public String getObjectId(){
		return objId;
	}

	public XIQual getQualification(){
		return objQual;
	}

	/**
	 * Turns a DSL id such as "OBJ_31" into an object id "1f" with the OBJECT qualifier; the decimal
	 * number becomes hex and the qualifier letter is kept in objQual.
	 */
	public static XIId fromDSL(String dsKey, String dslid){
		if (dslid == null || !dslid.contains("_"))
			throw new IllegalArgumentException(String.format("invalid identifier: [%s]", dslid));

		String[] parts = dslid.split("_");
		if (parts.length != 2)
			throw new IllegalArgumentException(String.format("invalid identifier: [%s]", dslid));

		try{
			XIId id = new XIId();
			id.dsKey = dsKey;

			String hexId = Integer.toHexString(Integer.parseInt(parts[1]));

			if (parts[0].equals("OBJ")) id.objQual = XIQual.OBJECT;
			if (parts[0].equals("FIL")) id.objQual = XIQual.FILTER;
			// KEY identifiers, like any other prefix, are rejected
			if (id.objQual == null)
				throw new IllegalArgumentException(String.format("invalid identifier: [%s]", dslid));

			id.objId = hexId;

			return id;
		}
		catch (NumberFormatException ex){
			throw new IllegalArgumentException(String.format("invalid identifier: [%s]", dslid));
		}
	}

	public String toDSL() {
		switch(this.objQual){
			case OBJECT:
				// Reads objId as hex, so 1f gives OBJ_31; a non-hex object id makes parseInt throw
				// NumberFormatException.
				return "OBJ_" + Integer.parseInt(objId, 16);
			case FILTER:
				return "FIL_" + Integer.parseInt(objId, 16);
			default:
				throw new IllegalArgumentException(this.toString());
		}
	}

	public XIId changeDataSourceKey(String identifier) {
		// Builds a new instance, so the receiver stays unchanged.
		XIId id = new XIId();
		id.dsKey = identifier;
		id.objId = this.objId;
		id.objQual = this.objQual;

		return id;
	}


	private static class XIIdParser{
		private final String identifier;
		private final int length;
		private int pos = 0;

		private XIIdParser(String identifier){
			this.identifier = identifier;
			this.length = identifier.length();
		}

		private XIId parse(){
			XIId id = new XIId();

			expect('D');

			expect('S');
			// Puts back the D and S just consumed; the key runs to the first dot, and with no dot
			// next() throws when it parses past the end.
			id.dsKey = "DS" + slurpTo('.');

			expect('D');
			switch(next()){
			case 'F':
				id.objQual = XIQual.FILTER;
				break;
			case 'O':
				id.objQual = XIQual.OBJECT;
				break;
			default:
				error("");
			}

			// Everything after the qualifier letter is taken as the object id, which may be empty.
			id.objId = slurpToEnd();

			return id;
		}

		private boolean hasNext(){
			return pos < length;
		}

		private char next(){
			if (!hasNext()) error("parsing past end of string");
			return identifier.charAt(pos++);
		}

		private void expect(char c){
			if (c != next()) error(String.format("Expecting '%c'", c));
		}

		private String slurpTo(char separator){
			StringBuilder builder = new StringBuilder();
			char c;
			while((c = next()) != separator){
				builder.append(c);
			}

			return builder.toString();
		}

		private String slurpToEnd(){
			StringBuilder builder = new StringBuilder();
			while(hasNext()){
				builder.append(next());
			}

			return builder.toString();
		}

		private void error(String message){
			throw new IllegalArgumentException(String.format("Invalid xi identifier %s %s", identifier, message));
		}
	}

	public static XIId fromString(String identifier){
		XIIdParser parser = new XIIdParser(identifier);
		return parser.parse();
	}

}
