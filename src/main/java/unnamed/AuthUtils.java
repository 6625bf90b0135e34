package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

/**
 * Utilities of the Alipay authorisation page: which URLs it opens, how it names itself to the server,
 * and the signing key of the installed Alipay app (so that only the genuine app is started).
 */
public final class AuthUtils {

	private AuthUtils() {
	}

	/** The signing certificate of an installed package. */
	public static final class PackageSignInfo {
		public final String packageName;
		public final byte[] signature;

		PackageSignInfo(String packageName, byte[] signature) {
			this.packageName = packageName;
			this.signature = signature;
		}
	}

	/** Only web pages (http or https) are opened. */
	public static boolean isValidUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}
		String lower = url.trim().toLowerCase();
		return lower.startsWith("http://") || lower.startsWith("https://");
	}

	/** Added to the web view's user agent: this app's package and version. */
	public static String userAgentSuffix(Context context) {
		String packageName = context.getPackageName();
		String version = "";
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
			if (info.versionName != null) {
				version = info.versionName;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return " AlipaySDK(" + packageName + "/" + version + ")";
	}

	/** The first signing certificate of the package, or null when it is not installed or unsigned. */
	public static PackageSignInfo getPackageSignInfo(Context context, String packageName) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			if (info.signatures == null || info.signatures.length == 0) {
				return null;
			}
			return new PackageSignInfo(packageName, info.signatures[0].toByteArray());
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * The modulus of the certificate's RSA public key, in hex; null when the certificate cannot be
	 * read or its key is not RSA.
	 */
	public static String signatureDigest(byte[] signature) {
		try {
			CertificateFactory factory = CertificateFactory.getInstance("X.509");
			X509Certificate cert = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(signature));
			PublicKey key = cert.getPublicKey();
			if (key instanceof RSAPublicKey) {
				return ((RSAPublicKey) key).getModulus().toString(16);
			}
		} catch (Exception e) {
		}
		return null;
	}
}
