package com.torvevia.dsl.framework.serialization;

import com.torvevia.dsl.framework.internal.serialization.Messages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Default GenericSerializer implementing Java serialization
 * 
 */
public class JavaSerializer implements GenericSerializer
{
    /** Single instance */
    private static final GenericSerializer INSTANCE = new JavaSerializer();

    /**
     * Retrieves singleton
     * 
     * @return JavaSerializer instance
     */
    public static final GenericSerializer getInstance()
    {
        return INSTANCE;
    }

    /**
     * {@inheritDoc}
     */
    public byte[] toBytes(Serializable object, boolean compressed) throws SerializationException
    {
        // if undefined object is passed just send an empty array back
        byte[] result = new byte[0];

        ObjectOutputStream oos = null;

        // pass unassigned object away
        if (object == null)
        {
            // Null yields an empty array rather than an exception. fromBytes maps an empty array
            // back to null, so null round-trips.
            return result;
        }

        try
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            // Compression is applied after serialization. fromBytes must therefore get the same
            // compressed flag, so it inflates before reading.
            byte[] bytes = bos.toByteArray();

            // compress the serialized bytes if requested
            result = (compressed ? ZipHelper.compress(bytes) : bytes);
        }
        catch (Exception e)
        {
            // Any failure, including one from compression, is rewrapped under the marshalling key
            // with the original as cause.
            throw new SerializationException(Messages.MARSHALLING_ERROR, e);
        }
        finally
        {
            // make sure all of the connections are closed
            try
            {
                // If the stream was never built, oos is still null here, and the resulting
                // exception is absorbed by the catch below.
                oos.close();
                oos = null;
            }
            catch (Exception e)
            {
                oos = null;
            }
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Serializable fromBytes(byte[] object, boolean compressed) throws SerializationException
    {
        ObjectInputStream ois = null;
        Serializable result = null;

        // be a bit defensive ...
        if ((object == null) || (0 == object.length))
        {
            // Null and empty input both yield null without an exception.
            return result;
        }

        try
        {
            // decompress the bytes first if requested
            byte[] actualBytes = (compressed ? ZipHelper.decompress(object) : object);
            // Inflation must come before reading. If the flag does not match the writing side, the
            // mismatch surfaces as an unmarshalling error.
            ois = new ObjectInputStream(new ByteArrayInputStream(actualBytes));
            result = (Serializable) ois.readObject();
        }
        catch (Exception e)
        {
            // Inflation, stream and class-resolution failures are all rewrapped under the
            // unmarshalling key.
            throw new SerializationException(Messages.UNMARSHALLING_ERROR, e);
        }
        finally
        {
            // make sure all of the connections are closed
            try
            {
                ois.close();
                ois = null;
            }
            catch (Exception e)
            {
                ois = null;
            }
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    public String toString(Serializable object, boolean compressed) throws SerializationException
    {
        String result = "";

        ObjectOutputStream oos = null;

        // pass unassigned object away
        if (object == null)
        {
            // Null maps to the empty string, which fromString maps back to null.
            return result;
        }

        try
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            byte[] bytes = bos.toByteArray();
            // The layering is serialize, optionally compress, then Base64-encode. fromString
            // undoes these steps in reverse order.
            byte[] hbytes = (compressed ? ZipHelper.compress(bytes) : bytes);

            // base 64 encode the (possibly compressed) bytes
            result = Base64Encoder.encode(hbytes);
        }
        catch (Exception e)
        {
            throw new SerializationException(Messages.MARSHALLING_ERROR, e);
        }
        finally
        {
            // make sure all of the connections are closed
            try
            {
                oos.close();
                oos = null;
            }
            catch (Exception e)
            {
                oos = null;
            }
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Serializable fromString(String object, boolean compressed) throws SerializationException
    {
        ObjectInputStream ois = null;
        Serializable result = null;

        // be a bit defensive ...
        if ((object == null) || (0 == object.length()))
        {
            // Null and empty strings yield null.
            return result;
        }

        try
        {
            // base 64 decode, then decompress if requested
            byte[] hbytes = Base64Encoder.decode(object);
            // Decoding comes first, then inflation only if the flag is set. A
            // compressed/uncompressed mismatch fails inside the try and is rethrown as an
            // unmarshalling error.
            byte[] jbytes = (compressed ? ZipHelper.decompress(hbytes) : hbytes);
            ois = new ObjectInputStream(new ByteArrayInputStream(jbytes));
            result = (Serializable) ois.readObject();
        }
        catch (Exception e)
        {
            throw new SerializationException(Messages.UNMARSHALLING_ERROR, e);
        }
        finally
        {
            // make sure all of the connections are closed
            try
            {
                ois.close();
                ois = null;
            }
            catch (Exception e)
            {
                ois = null;
            }
        }

        return result;
    }
}
