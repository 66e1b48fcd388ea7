/*
 * Rewrites selected entries of a universe zip while UnvStreamCopier copies it. copy matches each
 * entry name against stream paths and either writes a replacement entry or returns false so the
 * default copy is used. The rewrites stamp the current revision number into parameter streams and
 * write the cluster guid into parameters.5 and descriptor streams. They drop the cuid from crystal
 * references when the universe has no cuid, and regenerate the localization stream from the
 * UnvLocalizer. Every rewritten entry gets a CRC32 computed from its new bytes.
 */
package com.torvevia.xi.sdk.localisation;

import com.torvevia.xi.sdk.io.common.XIStreamId;
import com.torvevia.xi.sdk.io.loader.impl.XIInputStream;
import com.torvevia.xi.sdk.io.writer.UnvOutputStream;
import com.torvevia.xi.sdk.io.writer.UnvStreamCopier;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Localization pre-processor for Unv writer
 */
public class LocStreamCopyHandler implements UnvStreamCopier.StreamCopyHandler
{
  /**
   * May be null; then no localization stream is written and a source localization entry falls back
   * to the default copy.
   */
  private UnvLocalizer unvLocalizer;
  private XIUniverse universe;
  /**
   * Set when the source zip has a localization entry, so streamCopyFinished knows whether it must
   * add one at the end.
   */
  private boolean localizationHandeled = false;
  
  /**
   * Constructor
   * @param universe
   * @param unvLocalizer
   */
  public LocStreamCopyHandler(XIUniverse universe, UnvLocalizer unvLocalizer)
  {
    
    // The universe is required because the handlers read its revision, cluster guid and cuid. The
    // localizer is optional.
    if (universe == null) {
      throw new IllegalArgumentException();
    }
    this.universe = universe;
    this.unvLocalizer = unvLocalizer;
  }
  
  /**
   * Called at the beginning of the copy process.
   * @param srcZipFile      ZipFile corresponding to the source universe.
   * @param zipOutputStream De destination stream.
   * @throws IOException in case of problem in copy process.
   */
  public void streamCopyStart(ZipFile srcZipFile, ZipOutputStream zipOutputStream) throws IOException
  {
  }

  /**
   * The copy method is called for each entry of the copied universe.
   * @param srcZipFile      Source file.
   * @param zipEntry        Zip entry.
   * @param zipOutputStream Destination stream.
   * @return 'true' if the entry has been managed. 'false' in case this handler have a default process for this entry. 'false' can be returned in case of image or wcss.bin or any other stream.
   * @throws IOException
   */
  public boolean copy(ZipFile srcZipFile, ZipEntry zipEntry, ZipOutputStream zipOutputStream) throws IOException
  {
    String entryName = zipEntry.getName();
    // Both PARAMETERS_5_0 and B_DESCRIPTOR entries go to handleParameters5. Names matching none of
    // these paths return false below.
    if (getPath(XIStreamId.PARAMETERS).equals(entryName)) {
      return handleParameters(srcZipFile, zipEntry, zipOutputStream);
    } else if (getPath(XIStreamId.PARAMETERS_5_0).equals(entryName)) {
      return handleParameters5(srcZipFile, zipEntry, zipOutputStream);
    } else if (getPath(XIStreamId.LEGACY_PARAMETERS).equals(entryName)) {
      return handleLegacyParameters(srcZipFile, zipEntry, zipOutputStream);
    }  else if (getPath(XIStreamId.LEGACY_CRYSTAL_REFERENCES).equals(entryName)) {
      return handleLegacyCrystalReferences(srcZipFile, zipEntry, zipOutputStream);
    } else if (getPath(XIStreamId.CRYSTAL_REFERENCES).equals(entryName)) {
      return handleCrystalReferences(srcZipFile, zipEntry, zipOutputStream);
    } else if (getPath(XIStreamId.B_DESCRIPTOR).equals(entryName)) {
      return handleParameters5(srcZipFile, zipEntry, zipOutputStream);
    } else if (getPath(XIStreamId.LOCALIZATION).equals(entryName)) {
      // The flag is set before handling, so a false result (no localizer) still stops
      // streamCopyFinished from retrying.
      localizationHandeled = true;
      return handleLocalization(srcZipFile, zipEntry, zipOutputStream);
    }
    return false;
  }

  /**
   * Called at the end of the copy process
   * @param srcZipFile      Source file.
   * @param zipOutputStream Destination stream.
   * @throws IOException
   */
  public void streamCopyFinished(ZipFile srcZipFile, ZipOutputStream zipOutputStream) throws IOException
  {
    if (! localizationHandeled) {
      // Adds a localization entry when the source had none. Passing a null entry is fine because
      // handleLocalization never reads it.
      handleLocalization(srcZipFile, null, zipOutputStream);
    }
  }

  /**
   * Handle parameters.x stream (.unv)
   */
  protected boolean handleParameters(ZipFile srcZipFile, ZipEntry zipEntry, ZipOutputStream zipOutputStream) throws IOException
  {
    // Reads the whole entry; the buffer length comes from the entry's declared size.
    byte b[] = new byte[getEntrySize(zipEntry)];
    InputStream inputStream = srcZipFile.getInputStream(zipEntry);
    readAll(inputStream, b);

    // Revision
    int pos = (Integer) universe.getData().get("RevisionNumberPosition");
    checkRange(pos, 4, b.length);
    UnvOutputStream.writeULong(getRevision(), b, pos);

    // create zip entry with CRC
    CRC32 crc32 = new CRC32();
    crc32.update(b);
    // The clone keeps the source's name and settings. The CRC is recomputed because the bytes
    // changed. The compressed size is reset to -1 so the source's stale value does not clash with
    // the newly compressed data.
    ZipEntry ze = (ZipEntry) zipEntry.clone();
    ze.setCrc(crc32.getValue());
    ze.setCompressedSize(-1);
    zipOutputStream.putNextEntry(ze);

    zipOutputStream.write(b);
    zipOutputStream.closeEntry();

    return true;
  }

  /**
   * Handle parameters.5 stream (.unx)
   */
  protected boolean handleParameters5(ZipFile srcZipFile, ZipEntry zipEntry, ZipOutputStream zipOutputStream) throws IOException
  {
    String repoGuid = getClusterGuid();
    // With no cluster guid, false is returned and the entry is copied unchanged.
    if (repoGuid.length() == 0) {
      return false;
    }
    int length = -1;
    byte[] repo = repoGuid.getBytes("UTF-8");
    
    // The buffer is the entry size when that exceeds the guid length, otherwise guid length plus 2
    // so the guid fits after a 2-byte header. Example: a 10-byte entry and a 23-byte guid give a
    // 25-byte buffer whose unread tail stays zero.
    if (zipEntry.getSize() > repo.length) {
      length = getEntrySize(zipEntry);
    } else {
      length = repo.length + 2;
    }
    byte b[] = new byte[length];
    
    InputStream inputStream = srcZipFile.getInputStream(zipEntry);
    readAll(inputStream, b);
    
    // Byte 0 is set to 23, byte 1 keeps its source value, and the first 23 guid bytes overwrite
    // offsets 2 through 24.
    b[0] = 23;
    for (int i = 0; i < 23; i++) {
      b[i + 2] = repo[i];
    }
    // create zip entry with CRC
    CRC32 crc32 = new CRC32();
    crc32.update(b);
    // A fresh entry is built because the length may differ from the source entry.
    ZipEntry ze = new ZipEntry(zipEntry.getName());
    ze.setSize(length);
    ze.setCrc(crc32.getValue());
    zipOutputStream.putNextEntry(ze);

    zipOutputStream.write(b, 0, length);
    zipOutputStream.closeEntry();

    return true;
  }
  
  /**
   * Layout walked here: 8 skipped bytes, then two blocks that each start with a 2-byte length,
   * then the 4-byte revision that gets overwritten. Example: block lengths 5 and 3 put the
   * revision at 8+2+5+2+3 = 20.
   */
  protected boolean handleLegacyParameters(ZipFile srcZipFile, ZipEntry zipEntry, ZipOutputStream zipOutputStream) throws IOException
  {
    int offset = 0;
    byte b[] = new byte[getEntrySize(zipEntry)];
    InputStream inputStream = srcZipFile.getInputStream(zipEntry);
    readAll(inputStream, b);
    offset += 8;
    
    byte[] buffSCount = new byte[2];
    checkRange(offset, 2, b.length);
    buffSCount[0] = b[offset];
    buffSCount[1] = b[offset + 1];
    offset += 2;
    int s = XIInputStream.byte2ToInt(buffSCount);
    
    checkRange(offset, s, b.length);
    offset += s;
    checkRange(offset, 2, b.length);
    buffSCount[0] = b[offset];
    buffSCount[1] = b[offset + 1];
    offset += 2;
    s = XIInputStream.byte2ToInt(buffSCount);

    checkRange(offset, s, b.length);
    offset += s;
    checkRange(offset, 4, b.length);
    UnvOutputStream.writeULong(getRevision(), b, offset);
    
    // create zip entry with CRC
    CRC32 crc32 = new CRC32();
    crc32.update(b);
    ZipEntry ze = (ZipEntry) zipEntry.clone();
    ze.setCrc(crc32.getValue());
    ze.setCompressedSize(-1);
    zipOutputStream.putNextEntry(ze);

    zipOutputStream.write(b);
    zipOutputStream.closeEntry();

    return true;
  }
  
  protected boolean handleLegacyCrystalReferences(ZipFile srcZipFile, ZipEntry zipEntry, ZipOutputStream zipOutputStream) throws IOException
  {
    // it's a Cuid universe
    String cuid = getCuid();
    if (cuid.length() != 0) {
      return false;
    }

    int offset = 0;
    int totalSize = getEntrySize(zipEntry);
    byte[] buff = new byte[2];
    byte[] buff2 = new byte[4];
    InputStream inputStream = srcZipFile.getInputStream(zipEntry);
    readAll(inputStream, buff);
    offset += 2;
    
    // The first two bytes either equal 0xFC17, in which case a 4-byte cuid size follows, or are
    // the cuid size themselves. offset counts the header bytes consumed: 6 or 2.
    int BOM = XIInputStream.byte2ToInt(buff);
    int size = 0;
    if (BOM == 0xFC17) {
      offset += 4;
      
      BOM = 4;
      readAll(inputStream, buff2);
      size = XIInputStream.byte4ToInt(buff2);
    } else {
      size = BOM;
      BOM = 0;
    }
    
    checkRange(offset, size, totalSize);
    // The cuid bytes are read only to skip them. The rest of the entry is the connection data.
    byte[] buffcuid = new byte[size];
    int ret = readAll(inputStream, buffcuid);
    offset += ret;

    byte[] buffConnection = new byte[totalSize - offset];
    int buffconsize = readAll(inputStream, buffConnection);
    
    // The output is a zero 2-byte cuid size followed by the connection bytes actually read, so a
    // short stream gives a shorter entry.
    size = buffconsize + 2;
    byte[] b = new byte[size];
    
    b[0] = 0x0;
    b[1] = 0x0;
    
    for (int i = 0; i < buffconsize; i++) {
      b[i + 2] = buffConnection[i];
    }

    // create zip entry with CRC
    CRC32 crc32 = new CRC32();
    crc32.update(b);
    ZipEntry ze = new ZipEntry(zipEntry.getName());
    ze.setSize(size);
    ze.setCrc(crc32.getValue());
    zipOutputStream.putNextEntry(ze);

    zipOutputStream.write(b, 0, size);
    zipOutputStream.closeEntry();

    return true;
  }

  protected boolean handleCrystalReferences(ZipFile srcZipFile, ZipEntry zipEntry, ZipOutputStream zipOutputStream) throws IOException
  {
    // it's a Cuid universe
    String cuid = getCuid();
    if (cuid.length() != 0) {
      return false;
    }

    byte[] buff = new byte[4];
    InputStream inputStream = srcZipFile.getInputStream(zipEntry);
    
    readAll(inputStream, buff);
    // Layout: a 4-byte total size, a 4-byte cuid size, the cuid, then the connection data.
    int totalSize = XIInputStream.byte4ToInt(buff);

    readAll(inputStream, buff);
    int cuidsize = XIInputStream.byte4ToInt(buff);

    long entrySize = zipEntry.getSize();
    // A negative entry size means it is unknown, so the total is checked against it only when it
    // is known.
    if (entrySize >= 0 && totalSize > entrySize) {
      throw new IOException("Invalid stream data in entry " + zipEntry.getName());
    }
    // The cuid must fit within the declared total after the 8-byte header.
    checkRange(8, cuidsize, totalSize);

    byte[] buffCuid = new byte[cuidsize];
    readAll(inputStream, buffCuid);
    
    // Example: total 100 and cuid 20 leave 72 connection bytes. The output is 80 bytes with header
    // total 80 and cuid size 0.
    int size = totalSize - 4 - 4 - cuidsize;
    byte[] buffConnection = new byte[size];
    readAll(inputStream, buffConnection);

    byte[] b = new byte[totalSize - cuidsize];
    
    UnvOutputStream.writeULong(totalSize - cuidsize, b, 0);
    UnvOutputStream.writeULong(0, b, 4);

    for (int i = 0; i < size; i++) {
      b[i + 8] = buffConnection[i];
    }

    // create zip entry with CRC
    CRC32 crc32 = new CRC32();
    crc32.update(b);
    ZipEntry ze = new ZipEntry(zipEntry.getName());
    ze.setSize(totalSize - cuidsize);
    ze.setCrc(crc32.getValue());
    zipOutputStream.putNextEntry(ze);

    zipOutputStream.write(b, 0, totalSize - cuidsize);
    zipOutputStream.closeEntry();

    return true;
  }

  
  /**
   * Handle localization stream (.unl)
   */
  protected boolean handleLocalization(ZipFile srcZipFile, ZipEntry zipEntry, ZipOutputStream zipOutputStream) throws IOException
  {
    // Without a localizer this returns false. At end of copy that means nothing is added.
    if (unvLocalizer == null) {
      return false;
    }

    // The entry is always named from the LOCALIZATION path, whatever source entry triggered the
    // call, and the XML is written as UTF-8.
    ZipEntry locEntry =new ZipEntry(getPath(XIStreamId.LOCALIZATION)); 
    zipOutputStream.putNextEntry(locEntry);
    UnvLocXmlWriter writer = new UnvLocXmlWriter();
    writer.write(unvLocalizer, zipOutputStream, "UTF-8");
    zipOutputStream.closeEntry();

    return true;
  }
  
  private static String getPath(XIStreamId streamId)
  {
    return streamId.getFullPath(true);
  }

  private static int getEntrySize(ZipEntry zipEntry) throws IOException
  {
    long size = zipEntry.getSize();
    // -1 (unknown size) and sizes beyond int range are rejected because the buffers are
    // int-indexed arrays.
    if (size < 0 || size > Integer.MAX_VALUE) {
      throw new IOException("Invalid size for entry " + zipEntry.getName());
    }
    return (int) size;
  }

  private static void checkRange(int offset, int length, int size) throws IOException
  {
    // Writing the test as offset > size - length avoids int overflow from offset + length.
    // Example: offset 8, length 4, size 10 fails because 8 > 6.
    if (size < 0 || offset < 0 || length < 0 || offset > size - length) {
      throw new IOException("Invalid stream data");
    }
  }

  /**
   * Loops because read may return fewer bytes than asked. It returns fewer than b.length only when
   * the stream ends first, leaving the rest of b untouched.
   */
  private static int readAll(InputStream in, byte[] b) throws IOException
  {
    int n = 0;
    while (n < b.length) {
      int r = in.read(b, n, b.length - n);
      if (r < 0) {
        break;
      }
      n += r;
    }
    return n;
  }

  private int getRevision()
  {
    return universe.getParameters().getRevisionNumber();
  }

  public String getClusterGuid()
  {
    // A null guid becomes an empty string so callers can test the length instead of checking for
    // null.
    String clusterGuid = universe.getClusterGuid();
    return clusterGuid==null ? "" : clusterGuid;
  }

  public String getCuid()
  {
    String cuid = universe.getCuid();
    return cuid==null ? "" : cuid;
  }
}
