package com.cyvodex.ruyi.doctor.epub.domain;

import android.net.Uri;
import android.util.Log;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import unnamed.FetchedResource;

/**
 * An epub file: its chapters in reading order (the OPF spine), its table of contents (the NCX) and
 * access to every resource inside it. Resources are addressed by URLs under URL_BASE, whose path is
 * the resource's name inside the zip.
 */
public class Book {
	private static final String TAG = "Book";
	private static final String URL_BASE = "http://epub.local/";

	private final String fileName;
	private ZipFile zip;
	/** resource name (path in the zip) -> media type, from the OPF manifest */
	private final Map<String, String> mediaTypes = new HashMap<String, String>();
	/** resource names of the chapters, in reading order */
	private final List<String> spine = new ArrayList<String>();
	private final LinkedList<EpubContent> epubContents = new LinkedList<EpubContent>();

	/**
	 * Opens the epub at fileName. A file that cannot be read gives a book with no chapters.
	 */
	public Book(String fileName) {
		this.fileName = fileName;
		try {
			zip = new ZipFile(fileName);
			String opfName = findOpfName();
			if (opfName != null) {
				parseOpf(opfName);
			}
		} catch (Exception e) {
			Log.e(TAG, "Unable to open epub " + fileName, e);
		}
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * The table of contents: its top-level entries, each holding its sub-entries.
	 */
	public LinkedList<EpubContent> getEpubContents() {
		return epubContents;
	}

	/**
	 * The URL of a resource, from its name inside the zip.
	 */
	public static Uri resourceName2Url(String resourceName) {
		return Uri.parse(URL_BASE + Uri.encode(resourceName, "/"));
	}

	/**
	 * The name inside the zip of the resource a URL points to, or null for a URL of another book
	 * or site.
	 */
	private static String url2ResourceName(Uri url) {
		if (url == null || !url.toString().startsWith(URL_BASE)) {
			return null;
		}
		String path = url.getPath();
		if (path == null) {
			return null;
		}
		return path.startsWith("/") ? path.substring(1) : path;
	}

	/**
	 * The URL of the first chapter, or null when the book has none.
	 */
	public Uri firstChapter() {
		return spine.isEmpty() ? null : resourceName2Url(spine.get(0));
	}

	/**
	 * The URL of the chapter after current, or null at the end of the book.
	 */
	public Uri nextChapter(Uri current) {
		int index = spine.indexOf(url2ResourceName(current));
		if (index < 0 || index + 1 >= spine.size()) {
			return null;
		}
		return resourceName2Url(spine.get(index + 1));
	}

	/**
	 * The URL of the chapter before current, or null at the start of the book.
	 */
	public Uri previousChapter(Uri current) {
		int index = spine.indexOf(url2ResourceName(current));
		if (index <= 0) {
			return null;
		}
		return resourceName2Url(spine.get(index - 1));
	}

	/**
	 * Opens the resource a URL points to, or returns null when the book does not hold it.
	 */
	public FetchedResource fetch(Uri url) {
		String name = url2ResourceName(url);
		if (zip == null || name == null) {
			return null;
		}
		ZipEntry entry = zip.getEntry(name);
		if (entry == null) {
			return null;
		}
		try {
			return new FetchedResource(zip.getInputStream(entry), mediaTypeOf(name));
		} catch (IOException e) {
			Log.e(TAG, "Unable to read " + name, e);
			return null;
		}
	}

	private String mediaTypeOf(String name) {
		String type = mediaTypes.get(name);
		if (type != null) {
			return type;
		}
		String lower = name.toLowerCase();
		if (lower.endsWith(".html") || lower.endsWith(".htm")) return "text/html";
		if (lower.endsWith(".xhtml")) return "application/xhtml+xml";
		if (lower.endsWith(".css")) return "text/css";
		if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
		if (lower.endsWith(".png")) return "image/png";
		if (lower.endsWith(".gif")) return "image/gif";
		if (lower.endsWith(".svg")) return "image/svg+xml";
		return "application/octet-stream";
	}

	/** The OPF's name, from META-INF/container.xml. */
	private String findOpfName() throws Exception {
		Document container = readXml("META-INF/container.xml");
		if (container == null) {
			return null;
		}
		for (Element rootfile : elements(container.getDocumentElement(), "rootfile")) {
			String path = rootfile.getAttribute("full-path");
			if (path.length() > 0) {
				return path;
			}
		}
		return null;
	}

	private void parseOpf(String opfName) throws Exception {
		Document opf = readXml(opfName);
		if (opf == null) {
			return;
		}
		String opfDir = dirOf(opfName);
		Map<String, String> hrefs = new HashMap<String, String>();
		for (Element item : elements(opf.getDocumentElement(), "item")) {
			String name = resolve(opfDir, item.getAttribute("href"));
			hrefs.put(item.getAttribute("id"), name);
			if (item.getAttribute("media-type").length() > 0) {
				mediaTypes.put(name, item.getAttribute("media-type"));
			}
		}
		String tocName = null;
		for (Element spineElement : elements(opf.getDocumentElement(), "spine")) {
			tocName = hrefs.get(spineElement.getAttribute("toc"));
			for (Element itemref : elements(spineElement, "itemref")) {
				String name = hrefs.get(itemref.getAttribute("idref"));
				if (name != null) {
					spine.add(name);
				}
			}
		}
		if (tocName != null) {
			parseNcx(tocName);
		}
	}

	private void parseNcx(String ncxName) throws Exception {
		Document ncx = readXml(ncxName);
		if (ncx == null) {
			return;
		}
		for (Element navMap : elements(ncx.getDocumentElement(), "navMap")) {
			addNavPoints(navMap, dirOf(ncxName), 1, epubContents);
		}
	}

	/** Adds parent's direct navPoint children to list, and their own children below each. */
	private void addNavPoints(Element parent, String ncxDir, int level, LinkedList<EpubContent> list) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element) || !"navPoint".equals(localName(n))) {
				continue;
			}
			Element navPoint = (Element) n;
			EpubContent content = new EpubContent();
			content.setLevel(level);
			content.setExpanded(false);
			content.setEpubContents(new LinkedList<EpubContent>());
			for (Node c = navPoint.getFirstChild(); c != null; c = c.getNextSibling()) {
				if (!(c instanceof Element)) {
					continue;
				}
				if ("navLabel".equals(localName(c))) {
					content.setTitle(c.getTextContent().trim());
				} else if ("content".equals(localName(c))) {
					content.setUrl(resolve(ncxDir, ((Element) c).getAttribute("src")));
				}
			}
			list.add(content);
			addNavPoints(navPoint, ncxDir, level + 1, content.getEpubContents());
		}
	}

	private Document readXml(String name) throws Exception {
		ZipEntry entry = zip.getEntry(name);
		if (entry == null) {
			return null;
		}
		InputStream in = zip.getInputStream(entry);
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(false);
			return factory.newDocumentBuilder().parse(in);
		} finally {
			in.close();
		}
	}

	/** All elements below root with this local name, prefix ignored, in document order. */
	private static List<Element> elements(Element root, String name) {
		List<Element> result = new ArrayList<Element>();
		NodeList all = root.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			if (name.equals(localName(all.item(i)))) {
				result.add((Element) all.item(i));
			}
		}
		return result;
	}

	private static String localName(Node node) {
		String name = node.getNodeName();
		int colon = name.indexOf(':');
		return colon < 0 ? name : name.substring(colon + 1);
	}

	private static String dirOf(String name) {
		int slash = name.lastIndexOf('/');
		return slash < 0 ? "" : name.substring(0, slash + 1);
	}

	/** The resource name of href, taken relative to dir; "../" steps are folded. */
	private static String resolve(String dir, String href) {
		href = Uri.decode(href);
		LinkedList<String> parts = new LinkedList<String>();
		for (String part : (dir + href).split("/")) {
			if ("..".equals(part)) {
				if (!parts.isEmpty()) parts.removeLast();
			} else if (part.length() > 0 && !".".equals(part)) {
				parts.add(part);
			}
		}
		StringBuilder sb = new StringBuilder();
		for (String part : parts) {
			if (sb.length() > 0) sb.append('/');
			sb.append(part);
		}
		return sb.toString();
	}
}
