/*
 * Builds a TLS 1.2 SSLContext whose trust rests on one X.509 certificate held in a new in-memory
 * key store. A caller first gets the shared instance through getInstance, which also stores the
 * Context in a static field. createSslContext then reads that field when it calls createKeyStore.
 * The certificate normally comes from the UTF-8 bytes of the given string, but configuration
 * values can redirect the read to a file under external storage, and further settings choose
 * between the platform trust manager and CertTrustManager. Every failure is logged and rethrown as
 * CryptoException.
 */
package app.ui;

import android.content.Context;
import android.os.Environment;

import com.pririrex.vvlogger.VVLogger;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class CareLinkSecurity {

	public static final String LOG_TAG = "SECURITY_SUBSYSTEM";
	/**
	 * Created lazily on the first getInstance call and then shared by every caller.
	 */
	public static CareLinkSecurity instance = null;
	/**
	 * Stays null until getInstance runs, and createKeyStore then throws; each later call replaces
	 * it, so createSslContext uses whichever Context was passed last.
	 */
	public static Context context;
	

	/**
	 * Synchronized so two threads cannot both see instance as null and build two objects; the
	 * context is replaced even when the instance already exists.
	 */
	public static synchronized CareLinkSecurity getInstance(Context context) {
		logger.logDebug(LOG_TAG, " : Inside CareLinkEncryption getInstance method");
		CareLinkSecurity.context = context;
		if (instance == null) {
			instance = new CareLinkSecurity();
		}
		
		return instance;
	}

	public static final String protocolVersion = "TLSv1.2";


	public static final VVLogger logger = new VVLogger();
	/**
	 * Parses one certificate and returns a new key store whose only entry holds it;
	 * createSslContext uses the result as its trust store.
	 */
	private KeyStore createKeyStore(Context context, String sslCertificateName)
			throws CryptoException {
		if (context == null){
			logger.logError(LOG_TAG, "Context is null", "2316");
			throw new CryptoException("Unable to create key storeUnable to create key store");
		}

		if (sslCertificateName == null){
			logger.logError(LOG_TAG, "Certificate is null", "2316");
			throw new CryptoException("Unable to create key storeUnable to create key store");
		}


		try {
			CertificateFactory certificateFactory = CertificateFactory
					.getInstance(certificateType);
			if(certificateFactory == null){
				logger.logError(LOG_TAG, "Certificate Factory is null", "2316");
				throw new CryptoException(
						"Unable to create key storeUnable to create key store");
			}

			// The string itself is parsed as certificate data, so it must hold an encoded X.509
			// certificate such as a PEM block, not a file name.
			byte[] byteBuffer = sslCertificateName.getBytes("UTF-8");
			InputStream byteArrayInputStream = new ByteArrayInputStream(byteBuffer);
			GlobalLogger.handle(78953, LOG_TAG+": certificate name: "+sslCertificateName+"\n");
			// A certificate matching the configured file is read from external storage instead
			if((Boolean)DefaultValues.defaultValue(138960,"CareLinkCertificatePath"))
			{
				// The file at this path under external storage replaces the in-memory bytes only
				// when the bytes ConfigWriter returns for the path, decoded with the platform
				// default charset, equal the given string.
				String path = (String)DefaultValues.defaultValue(75799,"CareLinkCertificatePath");
				byte[] tmp = (byte[])ConfigWriter.read(104218,path);

				if(sslCertificateName.equals(new String(tmp)))
				{
					File f = new File(Environment.getExternalStorageDirectory(), path);
					InputStream fis = new FileInputStream(f);
					byteArrayInputStream = new BufferedInputStream(fis);
				}
			}

			Certificate certificate;
			try {
				certificate = certificateFactory
						.generateCertificate(byteArrayInputStream);
			} finally {
				// Closing in finally releases the file handle when the external file was opened,
				// even if parsing throws.
				byteArrayInputStream.close();
			}
			
			if(certificate == null){
				logger.logError(LOG_TAG, "Certificate cannot be generated", "2316");
				throw new CryptoException(
						"Unable to create key storeUnable to create key store");
			}

			String keyStoreType = KeyStore.getDefaultType();
			if(keyStoreType == null) {
				logger.logError(LOG_TAG, "Default key store type is null", "2316");
				throw new CryptoException(
						"Unable to create key storeUnable to create key store");
			}

			KeyStore keyStore = KeyStore.getInstance(keyStoreType);
			if(keyStore == null){
				logger.logError(LOG_TAG, "Key store is null", "2316");
				throw new CryptoException("Unable to create key storeUnable to create key store");
			}
			
			// Loading with a null stream and password initializes an empty store;
			// setCertificateEntry throws KeyStoreException on a store that was never loaded.
			keyStore.load(null, null);
			keyStore.setCertificateEntry("ca", certificate);

			return keyStore;
		} catch (CertificateException e) {
			logger.logError(LOG_TAG,
					"Failed due to CertificateException" + e.getMessage(),
					"2316");
			// Each checked failure is wrapped with its cause, so callers see one exception type
			// but keep the underlying error.
			throw new CryptoException("Unable to create key store", e);
		} catch (KeyStoreException e) {
			logger.logError(LOG_TAG,
					"Failed due to KeyStoreException " + e.getMessage(),
					"2316");
			throw new CryptoException("Unable to create key store", e);
		} catch (IOException e) {
			logger.logError(LOG_TAG,
					"Failed due to IOException " + e.getMessage(),
					"2316");
			throw new CryptoException("Unable to create key store", e);
		} catch (NoSuchAlgorithmException e) {
			logger.logError(LOG_TAG,
					"Failed due to NoSuchAlgorithmException " + e.getMessage(),
					"2316");
			throw new CryptoException("Unable to create key store", e);
		}
	}

	public static final String certificateType = "X.509";

	public SSLContext createSslContext(String sslCertificateName)
			throws CryptoException {
		logger.logDebug(LOG_TAG,
				" : Inside CareLinkEncryption createCustomSSLContext method");
		
		if(sslCertificateName == null){
			logger.logError(LOG_TAG, "Certificate is null", "2316");
			throw new CryptoException(
					"Unable to create ssl contextUnable to create ssl context");
		}
		
		
		try {
			// Reads the static context, so getInstance must have been called before this method.
			KeyStore trustStore = this.createKeyStore(context, sslCertificateName);
			if(trustStore == null){
				logger.logError(LOG_TAG, "Trust store is null", "2316");
				throw new CryptoException(
						"Unable to create ssl contextUnable to create ssl context");
			}

			// Fallback trust path, used unless the default-trust branch below returns first.
			CertTrustManager trustManager = new CertTrustManager(trustStore);
			TrustManager[] trustManagers = new TrustManager[] { trustManager };

			SSLContext sslContext = SSLContext.getInstance(protocolVersion);
			if(sslContext == null){
				logger.logError(LOG_TAG, "SSLContext is null", "2316");
				throw new CryptoException(
						"Unable to create ssl contextUnable to create ssl context");
			}
			
			if((Boolean)DefaultValues.defaultValue(227388))
			{

				boolean useDefaultTrust = false;
				

				// With the outer flag set, the path flag off, the second flag on and the string
				// equal to what is read for vt_certificate.txt, this line leaves false and the
				// next sets true; if neither certificate matches, CertTrustManager is used.
				useDefaultTrust = useDefaultTrust || (!useDefaultTrust && (Boolean)DefaultValues.defaultValue(138960,"CareLinkCertificatePath")
						&& (sslCertificateName.equals(new String(((byte[])(ConfigWriter.read(104218,(String)DefaultValues.defaultValue(75799,"CareLinkCertificatePath"))))))));
				useDefaultTrust = useDefaultTrust || (!useDefaultTrust && (Boolean)DefaultValues.defaultValue(6327)
						&& (sslCertificateName.equals(new String(((byte[])(ConfigWriter.read(104218,"vt_certificate.txt")))))));
				
				if(useDefaultTrust)
				{
					try {
						// The platform default algorithm still checks chains only against the "ca"
						// entry, because the factory is initialized with this trust store rather
						// than the system one.
						TrustManagerFactory tmf = TrustManagerFactory
								.getInstance(TrustManagerFactory.getDefaultAlgorithm());
						tmf.init(trustStore);
						sslContext.init(null, tmf.getTrustManagers(), null);
						return sslContext;
					} catch (final KeyStoreException exception) {
						logger.logError(LOG_TAG, "Exception caught, cert key management "
								+ exception.getMessage(),
								"2316");
						exception.printStackTrace();
					}
				}
			}
			// Reached when the outer flag is off, no stored certificate matched, or the default
			// factory failed.
			sslContext.init(null, trustManagers, null);
			return sslContext;
		} catch (NoSuchAlgorithmException e) {
			logger.logError(LOG_TAG,
					"Exception caught, no such crypto algorithm : "
							+ e.getMessage(),
					"2316");
			throw new CryptoException("Unable to create ssl context", e);
		} catch (KeyManagementException e) {
			logger.logError(LOG_TAG,
					"Exception caught, cert key management "
							+ e.getMessage(),
					"2316");
			throw new CryptoException("Unable to create ssl context", e);
		}
	}

}
