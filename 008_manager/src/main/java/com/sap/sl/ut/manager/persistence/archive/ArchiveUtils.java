package com.sap.sl.ut.manager.persistence.archive;

import com.sap.security.core.server.csi.util.StringUtils;
import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;
import com.sap.sl.ut.manager.persistence.xml.XMLInfoFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Archive utility class for retrieval of systems and software components from the UT archive.
 */

public class ArchiveUtils
{

	private static final String UT_XML_NAME = "utdef.xml";

	private static final UtLogger log = Logger.getLogger();

	/**
	 * Method for getting products from the UT archive file (.sda)
	 * 
	 * @param datacollPath
	 *            Physical path/location of archive file
	 * @param fileName
	 *            name of the file which we are looking for in Zip
	 * @param type
	 *            type of .utc file
	 * @return SystemIF representation of the UT archive file
	 * @throws UTInfoException
	 */
	public static SystemIF getProductsFromArchive(String datacollPath, String fileName, String type)
			throws UTInfoException
	{
		SystemIF system = null;
		ZipFile zf = null;
		try
		{
			// An archive that cannot be opened is logged and yields null rather than an exception.
			zf = new ZipFile(datacollPath);
			if (zf != null)
			{
				for (Enumeration en = zf.entries(); en.hasMoreElements();)
				{
					ZipEntry zen = (ZipEntry) en.nextElement();
					// Names are compared without case, and only the first matching entry is parsed
					// because of the break below.
					if (zen.getName().equalsIgnoreCase(fileName))
					{
						// get the input stream for a zip entry
						InputStream zenInputStream = null;
						try
						{
							zenInputStream = zf.getInputStream(zen);
							if (zenInputStream != null)
							{
								// The factory is registered before every import so getInstance
								// returns the XML implementation.
								XMLInfoFactory.registerToAbstractFactory();
								system = XMLInfoFactory.getInstance().importXmlFile(zenInputStream, type);
							}
							else
							{
								log.warning("Failed to obtain the input stream of " + fileName + "zipentry "
										+ zen.getName());
							}
						}
						catch (IOException e)
						{
							log.warning("Error while reading zipentry " + zen.getName() + " -" + e.getMessage());
						}
						finally
						{
							if (zenInputStream != null)
							{
								try
								{
									zenInputStream.close();
								}
								catch (IOException e)
								{
									log.warning(e.getMessage());
								}
							}
						}

						break;
					}
				}
			}
		}
		catch (IOException e1)
		{
			log.error("Error while opening archive file-" + datacollPath + " -" + e1.getMessage());
		}
		finally
		{
			if (zf != null)
			{
				try
				{
					zf.close();
				}
				catch (IOException e)
				{
					log.warning(e.getMessage());
				}
			}
		}
		return system;
	}

	/**
	 * Method checks whether the archive contains a select.xml entry
	 * 
	 * @param dataCollectionPath
	 *            Physical path/location of archive file
	 * @return true if a select.xml entry is found, false otherwise or if the archive cannot be opened
	 * @throws UTInfoException
	 */
	public static boolean isDcOld(String dataCollectionPath) throws UTInfoException
	{
		ZipFile zipfile = null;
		boolean found = false;
		try
		{
			// An unreadable archive returns false, so it cannot be told apart from one without
			// select.xml.
			zipfile = new ZipFile(dataCollectionPath);
			if (zipfile != null)
			{
				for (Enumeration en = zipfile.entries(); en.hasMoreElements();)
				{
					ZipEntry zen = (ZipEntry) en.nextElement();
					if (zen.getName().equalsIgnoreCase("select.xml"))
					{
						found = true;
						break;
					}
				}
			}
		}
		catch (IOException e)
		{
			log.error("Error while opening archive file-" + dataCollectionPath + " -" + e.getMessage());
		}
		finally
		{
			if (zipfile != null)
			{
				try
				{
					zipfile.close();
				}
				catch (IOException e)
				{
					log.warning(e.getMessage());
				}
			}
		}
		return found;
	}

	/**
	 * Extracts UT and UTL files
	 * 
	 * @param path
	 *            path to existing jar/zip file
	 * @param index
	 *            number index to differentiate UT and UTL files in different directories
	 * @param utContentpaths
	 *            List to which we add found files under names utdef.xml by using the filter file name
	 * @throws UTInfoException
	 */

	public static void extractArchive(String path, int index, List utContentpaths) throws UTInfoException
	{

		JarFile jar = null;
		try
		{

			// Creating the name of the directory where to extract the content
			// of an existing .jar or .zip file. The directory name contains the
			// index as to differentiate between directories with same name.
			// If the file is placed in a level above the directory will be there.

			File sdafile = new File(path);
			path = sdafile.getAbsolutePath();
			// Each archive is unpacked into a sibling folder "utc<index>" beside it, e.g.
			// "/a/x.sda" with index 2 goes to "/a/utc2".
			File extractDir = new File(new File(path).getParent() + File.separator + "utc" + index);

			// The return value is ignored; an existing folder is reused and its files are
			// overwritten entry by entry.
			extractDir.mkdir();
			String newpath = extractDir.getAbsolutePath();

			jar = new JarFile(path);
			for (Enumeration enumEntries = jar.entries(); enumEntries.hasMoreElements();)
			{
				JarEntry entry = (JarEntry) enumEntries.nextElement();

				// Normalizing before the containment check lets entries with ".." components be
				// detected and skipped.
				String filepath = StringUtils.pathNormalize(newpath + File.separator + entry.getName());
				File extractFile = new File(filepath);

				if (!isInsideFolder(extractDir, extractFile))
				{
					log.warning("Skipping archive entry outside of extraction folder: " + entry.getName());
					continue;
				}

				// Parents are created for every entry because archives need not list directory
				// entries before the files in them.
				extractFile.getParentFile().mkdirs();
				if (entry.isDirectory())
				{
					extractFile.mkdir();
				}
				else
				{

					InputStream is = null;
					FileOutputStream fos = null;

					try
					{
						is = jar.getInputStream(entry);
						fos = new FileOutputStream(extractFile);
						int oneByteRead = -1;
						while ((oneByteRead = is.read()) != -1)
						{
							fos.write(oneByteRead);
						}
					}
					catch (IOException ioEx)
					{
						throw new UTInfoException(
								"com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION", ioEx);
					}
					finally
					{
						// Streams are closed here even when the copy threw, so the handle is
						// released before the exception leaves.
						if (fos != null)
						{
							fos.flush();
							fos.close();
						}
						if (is != null)
						{
							is.close();
						}
					}

					// Extracts the file for each entry in the .jar or .zip file
					// and checks for nested .utc archives. Recursion is used.

					// Filter the extracted files by name.

					if (extractFile.getName().equals(UT_XML_NAME))
					{
						// Every extracted utdef.xml is reported, including those found inside
						// nested .utc archives.
						utContentpaths.add(String.valueOf(extractFile));
					}
					if (extractFile.getAbsolutePath().endsWith(".utc"))
					{
						// an index of 0 is raised to 1 before the recursive call
						if (index == 0)
						{
							// Index 0 is bumped to 1 so a nested archive never reuses "utc0", the
							// folder of the top-level archive.
							index++;
						}
						// The post-increment passes the current index and then raises it, so
						// sibling .utc files get distinct folders such as utc1, utc2; nested
						// levels may still collide with siblings of their parent.
						extractArchive(extractFile.getAbsolutePath(), index++, utContentpaths);
					}
				}
			}
		}
		catch (IOException e)
		{
			throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION", e);
		}
		finally
		{
			if (jar != null)
			{
				try
				{
					jar.close();
				}
				catch (IOException ioEx)
				{
					log.warning(ioEx);
				}
			}
		}
	}

	private static boolean isInsideFolder(File folder, File file) throws IOException
	{
		String folderPath = folder.getCanonicalPath();
		// Without the trailing separator, "/a/utc1" would wrongly accept paths under "/a/utc10".
		if (!folderPath.endsWith(File.separator))
		{
			folderPath = folderPath + File.separator;
		}
		return file.getCanonicalPath().startsWith(folderPath);
	}
}
