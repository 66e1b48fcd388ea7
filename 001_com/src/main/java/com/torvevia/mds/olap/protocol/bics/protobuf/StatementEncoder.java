package com.torvevia.mds.olap.protocol.bics.protobuf;

import com.torvevia.mds.olap.protocol.bics.internal.StopWatch;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

/**
 * This class is in charge of serialization and deserialization of BICS statements.
 * A statement is encoded as its protobuf bytes, Base64-encoded into a UTF-8 string.
 */
public class StatementEncoder
{

	/**
	 * Decorator that insert a stopwatch in the decorated method call
	 */
	static class StatementEncoderTimer extends StatementEncoder
	{
		/**
		 * The wrapped encoder does the real work; this subclass only times each call and prints
		 * the result.
		 */
		private final StatementEncoder encoder;
		StatementEncoderTimer(StatementEncoder enc)
		{
			encoder = enc;
		}

		@Override
		public String encodeAsString(final BICSStatement.Statement statement)
		{
			// The stopwatch is keyed on the wrapped encoder, so the printed timing names that
			// object rather than this wrapper.
			StopWatch watch = new StopWatch(this.encoder, "encodeAsString"); //$NON-NLS-1$
			String result = encoder.encodeAsString(statement);
			watch.stop();
			System.out.println(watch);
			return result;
		}

		@Override
		public BICSStatement.Statement decodeFromString(final String statementAsString) throws InvalidProtocolBufferException
		{
			// Timing covers only the wrapped decode; if it throws, stop() and the print are
			// skipped and the exception propagates.
			StopWatch watch = new StopWatch(this.encoder, "decodeFromString"); //$NON-NLS-1$
			BICSStatement.Statement result = encoder.decodeFromString(statementAsString);
			watch.stop();
			System.out.println(watch);
			return result;
		}
	}


	/**
	 * 
	 * ctor
	 */
	private StatementEncoder()
	{
		// The private constructor means instances come only from create() or from the nested timer
		// subclass, which is why the constructor is private rather than public.
		super();
	}


	/**
	 * Creates a StatementEncoder.
	 * 
	 * @return a new StatementEncoder
	 */
	public static StatementEncoder create()
	{

		// ctor is private so that we could parametrize a testable/traceable statement encoder, or pool it, cache it etc. 
		StatementEncoder result = new StatementEncoder();

		return result;
	}

	/**
	 * @return query
	 */
	public String encodeAsString(final BICSStatement.Statement statement)
	{
		// The protobuf binary form is what gets carried; Base64 then makes it safe to send as
		// text.
		byte[] data = statement.toByteArray();
		// Encodes a binary portion using the base64 algorithm but does not chunk the output
		byte[] eData = Base64.encodeBase64(data);
		String query;
		try {
			// Base64 output is pure ASCII, so decoding it as UTF-8 gives the same characters byte
			// for byte.
			query = new String(eData, getEncoding());
		}
		catch(UnsupportedEncodingException e)
		{
			//This should not happen if our implementation is coherent
			return null;
		}
		return query;
	}

	/**
	 * The single BICS statement encoding
	 * @return
	 */
	private final static String getEncoding()
	{
		// Encode and decode must use this same charset or the round trip would not reproduce the
		// bytes.
		return "UTF-8"; //$NON-NLS-1$
	}


	/**
	 * @return the Statement built from the encoded statement string
	 * @throws InvalidProtocolBufferException 
	 */
	public BICSStatement.Statement decodeFromString(String statementAsString) throws InvalidProtocolBufferException
	{
		byte[] eData = null;
		try {
			// If the encoding were refused, eData would stay null and be passed on to the Base64
			// decode.
			eData = statementAsString.getBytes(getEncoding());
		}
		catch(UnsupportedEncodingException e)
		{
			//This should not happen if our implementation is coherent
		}
		// Decodes a byte array containing characters in the Base64 alphabet.
		byte [] data = Base64.decodeBase64(eData);
		// Malformed protobuf bytes surface here as InvalidProtocolBufferException to the caller.
		BICSStatement.Statement statement = BICSStatement.Statement.parseFrom(data);
		return statement;
	}
}
