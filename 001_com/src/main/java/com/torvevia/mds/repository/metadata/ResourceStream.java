package com.torvevia.mds.repository.metadata;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.URIHandler;

/**
 * The URI converter of the resource set of a RepoArchive: resources are read from the stream last
 * given to openRead and written to the stream last given to openWrite (the streams of the
 * archive entries), whatever their URI. Closing what it hands out leaves the archive streams
 * open, since the archive goes on with its next entry. Everything else is left to the converter
 * it replaces.
 */
public class ResourceStream implements URIConverter
{
	private final URIConverter delegate;

	private InputStream in;

	private OutputStream out;

	public ResourceStream(URIConverter delegate)
	{
		this.delegate = delegate;
	}

	/**
	 * The next resources loaded read this stream.
	 */
	public void openRead(InputStream inputStream)
	{
		this.in = inputStream;
	}

	/**
	 * The next resources saved write this stream.
	 */
	public void openWrite(OutputStream outputStream)
	{
		this.out = outputStream;
	}

	public InputStream createInputStream(URI uri) throws IOException
	{
		return createInputStream(uri, null);
	}

	public InputStream createInputStream(URI uri, Map<?, ?> options) throws IOException
	{
		// With no stream given, the URI is opened by the delegate as usual. Nothing here clears
		// the stream, so once given it serves every later load until openRead is called again.
		if (in == null) return delegate.createInputStream(uri, options);
		// Each load gets a new wrapper over the same stream, so what one load has read is no
		// longer there for the next.
		return new FilterInputStream(in)
		{
			@Override
			public void close() throws IOException
			{
				// the archive closes its own stream
			}
		};
	}

	public OutputStream createOutputStream(URI uri) throws IOException
	{
		return createOutputStream(uri, null);
	}

	public OutputStream createOutputStream(URI uri, Map<?, ?> options) throws IOException
	{
		if (out == null) return delegate.createOutputStream(uri, options);
		return new FilterOutputStream(out)
		{
			@Override
			public void write(byte[] b, int off, int len) throws IOException
			{
				// FilterOutputStream writes an array one byte at a time through write(int);
				// passing the array on in one call keeps bulk writes whole.
				out.write(b, off, len);
			}

			// Flushing also flushes the archive stream, because FilterOutputStream.flush passes
			// the flush on to the stream it wraps.
			@Override
			public void close() throws IOException
			{
				// the archive closes its own stream; only what is buffered is passed on
				flush();
			}
		};
	}

	/**
	 * Everything from here on is left to the delegate unchanged.
	 */
	public URI normalize(URI uri)
	{
		return delegate.normalize(uri);
	}

	public Map<URI, URI> getURIMap()
	{
		return delegate.getURIMap();
	}

	public EList<URIHandler> getURIHandlers()
	{
		return delegate.getURIHandlers();
	}

	public URIHandler getURIHandler(URI uri)
	{
		return delegate.getURIHandler(uri);
	}

	public EList<ContentHandler> getContentHandlers()
	{
		return delegate.getContentHandlers();
	}

	public void delete(URI uri, Map<?, ?> options) throws IOException
	{
		delegate.delete(uri, options);
	}

	public Map<String, ?> contentDescription(URI uri, Map<?, ?> options) throws IOException
	{
		return delegate.contentDescription(uri, options);
	}

	public boolean exists(URI uri, Map<?, ?> options)
	{
		return delegate.exists(uri, options);
	}

	public Map<String, ?> getAttributes(URI uri, Map<?, ?> options)
	{
		return delegate.getAttributes(uri, options);
	}

	public void setAttributes(URI uri, Map<String, ?> attributes, Map<?, ?> options) throws IOException
	{
		delegate.setAttributes(uri, attributes, options);
	}
}
