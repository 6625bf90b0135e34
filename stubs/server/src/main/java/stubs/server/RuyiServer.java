package stubs.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the app's server, listening on this machine. Actions are posted to
 * /cloud/&lt;action&gt; (also /RuyiCloudy/&lt;action&gt;), the shop's goods search to
 * /api/b2b2c/goodsCat!getGoodsListJson.do, and files are read from /file/&lt;path&gt; (also /files/ and
 * /RuyiFile/), served from the files folder, where uploads are kept too.
 */
public final class RuyiServer {

	private final HttpServer http;
	private final Store store;
	private final Path filesDir;

	private RuyiServer(int port, Path dataFile, Path filesDir) throws IOException {
		this.store = new Store(dataFile);
		this.filesDir = filesDir.toAbsolutePath().normalize();
		this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
	}

	/** Starts a server on the port (0 picks a free one), with its store read from dataFile. */
	public static RuyiServer start(int port, Path dataFile, Path filesDir) throws IOException {
		RuyiServer server = new RuyiServer(port, dataFile, filesDir);
		server.http.start();
		return server;
	}

	/** The folder the files are served from (and uploads are written to). */
	public Path filesDir() {
		return filesDir;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	/** The address to give the app as the ruyi.server setting, e.g. http://127.0.0.1:8080/ */
	public String url() {
		return "http://127.0.0.1:" + port() + "/";
	}

	/** Arguments: [port (8080)] [data file (stubs/server/data.json)] [files folder (stubs/server/files)]. */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
		Path files = Paths.get(args.length > 2 ? args[2] : "stubs/server/files");
		RuyiServer server = start(port, data, files);
		System.out.println("[stub server] listening at " + server.url() + " (data " + data + ", files " + files + ")");
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			Matcher action = Pattern.compile("^/(?:cloud|RuyiCloudy)/([^/]+)$").matcher(path);
			Matcher file = Pattern.compile("^/(?:file|files|RuyiFile)/(.+)$").matcher(path);
			if (action.matches() || path.endsWith("/" + Actions.GOODS_LIST)) {
				String name = action.matches() ? action.group(1) : Actions.GOODS_LIST;
				JsonElement answer;
				synchronized (store) {
					Call call = new Call(name, readParams(ex), store);
					call.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
					answer = Actions.answer(call);
				}
				send(ex, 200, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
			} else {
				Path target = filesDir.resolve(file.matches() ? file.group(1) : path.substring(1)).normalize();
				if (target.startsWith(filesDir) && Files.isRegularFile(target)) {
					String type = Files.probeContentType(target);
					send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(target));
				} else {
					send(ex, 404, "text/plain;charset=UTF-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
				}
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			String body = Actions.err("ERR", String.valueOf(e)).toString();
			send(ex, 500, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** The query's fields and the form's fields (url-encoded, or multipart with its files saved). */
	private Map<String, String> readParams(HttpExchange ex) throws IOException {
		Map<String, String> params = new LinkedHashMap<>();
		decodeForm(ex.getRequestURI().getRawQuery(), params);
		byte[] body;
		try (InputStream in = ex.getRequestBody()) {
			body = in.readAllBytes();
		}
		String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
		if (type.startsWith("multipart/") && boundary.find()) {
			readMultipart(body, boundary.group(1), params);
		} else {
			decodeForm(new String(body, StandardCharsets.UTF_8), params);
		}
		return params;
	}

	private static void decodeForm(String form, Map<String, String> params) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
			String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			if (!name.isEmpty()) {
				params.put(name, value);
			}
		}
	}

	private void readMultipart(byte[] body, String boundary, Map<String, String> params) throws IOException {
		// ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the bytes
		String text = new String(body, StandardCharsets.ISO_8859_1);
		String delimiter = "--" + boundary;
		int at = text.indexOf(delimiter);
		while (at >= 0) {
			int start = at + delimiter.length();
			if (text.startsWith("--", start)) {
				break;
			}
			int next = text.indexOf("\r\n" + delimiter, start);
			if (next < 0) {
				break;
			}
			int headersEnd = text.indexOf("\r\n\r\n", start);
			if (headersEnd > 0 && headersEnd < next) {
				String headers = text.substring(start, headersEnd);
				Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
				Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
				int from = headersEnd + 4;
				if (name.find()) {
					if (fileName.find()) {
						String stored = "upload/" + System.nanoTime() + "_" + Paths.get(fileName.group(1)).getFileName();
						Path target = filesDir.resolve(stored);
						Files.createDirectories(target.getParent());
						Files.write(target, Arrays.copyOfRange(body, from, next));
						params.put(name.group(1), stored);
					} else {
						params.put(name.group(1), new String(body, from, next - from, StandardCharsets.UTF_8));
					}
				}
			}
			at = next + 2;
		}
	}
}
