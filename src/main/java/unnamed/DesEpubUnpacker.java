package unnamed;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class DesEpubUnpacker {

	private String desKey;
	private String path;

	public DesEpubUnpacker(String path) {
		super();
		this.desKey = KeyUtils.deriveKey("YOUR_DES_KEY").toLowerCase(); // secondary
		this.path = path;
	}

	public boolean unpack() {
		File file = new File(path);
		try {
			String newFolder = file.getName().substring(0, file.getName().indexOf('.'));
			File folder = new File(file.getParent(), newFolder);
			folder.mkdirs();

			// 解压
			ZipUtils.extract(path, folder.getAbsolutePath());

			// 解密
			processTree(folder);

			System.out.println(file.getName() + " OK.");
			return true;
		} catch (Exception e) {
			System.err.println(file.getName() + " ERROR!!!");
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 递归搜索并处理文件或文件夹
	 */
	private void processTree(File file) throws Exception {
		if (file.isDirectory()) {
			for (File f : file.listFiles()) {
				processTree(f);
			}
		} else {
			String fileName = file.getName().toLowerCase();
			if (fileName.endsWith(".epub")) {
				File tmpFolder = new File(file.getParent(), "epub");
				tmpFolder.mkdirs();

				// 解压
				String epubName = file.getAbsolutePath();
				ZipUtils.extract(epubName, tmpFolder.getAbsolutePath());
				file.delete();

				processTree(tmpFolder);

				// 压缩
				ZipUtils.compress(tmpFolder, epubName);

				// 删除文件夹
				deleteTree(tmpFolder);
			} else if (fileName.endsWith(".htm") || fileName.endsWith(".html")) {
				// 解密
				File outputFile = new File(file.getAbsolutePath());
				File inputFile = new File(file.getAbsolutePath() + ".old");
				file.renameTo(inputFile);
				decryptTo(inputFile, outputFile);
				inputFile.delete();
			}
		}
	}

	/**
	 * 删除文件夹
	 */
	private void deleteTree(File folder) {
		if (folder.isFile()) {
			folder.delete();
		} else {
			for (File f : folder.listFiles()) {
				deleteTree(f);
			}
			folder.delete();
		}
	}

	private void decryptTo(File input, File output) throws Exception {
		byte[] data = DesCipher.decrypt(readBytes(input.getAbsolutePath()), desKey);

		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(output));
		bos.write(data);
		bos.close();
	}

	/**
	 * 读取文件中的数据返回字节型数组
	 */
	private byte[] readBytes(String path) throws Exception {
		FileInputStream is = new FileInputStream(new File(path));
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] bytes = new byte[1024];
		int len = -1;
		while ((len = is.read(bytes)) != -1) {
			bos.write(bytes, 0, len);
		}
		is.close();

		return bos.toByteArray();
	}
	
	public static void main(String[] args) throws Exception {
		for (File f : new File("c:/test").listFiles()) {
			new DesEpubUnpacker(f.getAbsolutePath()).unpack();
		}
	}

}
