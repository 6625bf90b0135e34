package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.cyvodex.ruyi.doctor.epub.EpubActivity;
import com.cyvodex.ruyi.doctor.epub.OtherZipActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
	
	private final static int BUFFER_SIZE = 1024;

	/**
	 * 功能:压缩文件或文件夹成一个zip文件
	 */
	public static void compress(File srcFile, String destPath) throws Exception {
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(destPath));
		BufferedOutputStream bos = new BufferedOutputStream(out);
		addEntry(out, srcFile, srcFile.isDirectory() ? "" : srcFile.getName(), bos);
		bos.close();
		out.close();
	}

	private static void addEntry(ZipOutputStream out, File srcFile, String entry, BufferedOutputStream bos) throws Exception {
		if (!srcFile.isDirectory()) {
			out.putNextEntry(new ZipEntry(entry));
			int count;
			byte data[] = new byte[BUFFER_SIZE];
			FileInputStream fi = new FileInputStream(srcFile);
			BufferedInputStream origin = new BufferedInputStream(fi);
			while ((count = origin.read(data, 0, BUFFER_SIZE)) != -1) {
				out.write(data, 0, count);
			}
			origin.close();
			fi.close();
		} else {
			File[] fs = srcFile.listFiles();
			if (entry.length() > 0) {
				entry += "/";
			}

			if (fs.length == 0 && entry.length() > 0) {
				out.putNextEntry(new ZipEntry(entry));
			}

			for (int i = 0; i < fs.length; i++) {
				addEntry(out, fs[i], entry + fs[i].getName(), bos);
			}
		}
	}

	/**
	 * 功能:解压缩
	 */
	public static void extract(String zipfile, String descDir) throws Exception {
		try {
			ZipFile zipFile = new ZipFile(zipfile);
			try {
			for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements();) {
				ZipEntry entry = entries.nextElement();

				if (entry.getName().startsWith("__MACOSX")) {
					continue;
				}

				if (entry.isDirectory()) {
					File mkdirFile = new File(descDir, entry.getName());
					if (!isInsideDir(descDir, mkdirFile)) {
						continue;
					}
					mkdirFile.mkdirs();
					continue;
				}

				File outputFile = new File(descDir, entry.getName());
				if (!isInsideDir(descDir, outputFile)) {
					continue;
				}

				BufferedInputStream fon = new BufferedInputStream(zipFile.getInputStream(entry));
				try {

				File pFile = outputFile.getParentFile();
				if (pFile != null && !pFile.exists()) {
					pFile.mkdirs();
				}

				FileOutputStream fd = new FileOutputStream(outputFile);
				BufferedOutputStream fond = new BufferedOutputStream(fd, BUFFER_SIZE);
				try {
				byte[] buffer = new byte[BUFFER_SIZE];
				int len;
				while ((len = fon.read(buffer, 0, BUFFER_SIZE)) != -1) {
					fd.write(buffer, 0, len);
				}
				fond.flush();
				} finally {
				fond.close();
				fd.close();
				}
				} finally {
				fon.close();
				}
			}
			} finally {
			zipFile.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	private static boolean isInsideDir(String dir, File target) throws IOException {
		String basePath = new File(dir).getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.equals(basePath) || targetPath.startsWith(prefix);
	}

	public static void openBook(String zipName,String filePath,Activity baseActivity){
		try {
			if(!StringUtils.isEmpty(filePath)){
				boolean isEpub = false; // 是否包含epub
				boolean isPdf = false; // 是否是pdf格式
				ZipFile zipFile = new ZipFile(filePath);

				for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements();) {
					ZipEntry entry = entries.nextElement();
					String name = entry.getName();
					if (name.endsWith(".epub")) {
						isEpub = true;
						break;
					}
					if (name.endsWith(".pdf") || name.endsWith(".PDF")) {
						isPdf = true;
						break;
					}
				}
				zipFile.close();

				if (isEpub) {
					baseActivity.startActivity(new Intent(baseActivity, EpubActivity.class).putExtra("title", zipName).putExtra("filepath", filePath));
				} else if (isPdf) {
					// pdf不处理
				} else {
					// 其他书籍
					baseActivity.startActivity(new Intent(baseActivity, OtherZipActivity.class).putExtra("title", zipName).putExtra("filepath", filePath));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
