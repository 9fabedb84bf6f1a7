/*
 * Stand-in for the data-transfer server that NWProxy uploads the device-data package to. It runs on
 * this machine only, over HTTPS with a certificate that it makes itself (RSA, self-signed, for
 * "localhost"); the app trusts it because the reader's certificate (vt_certificate.txt in the
 * app's files, see certificatePem) is that certificate. Log-on (GET) checks the Basic credentials
 * that it was given and answers the certificate that the package's session key is to be wrapped
 * with; the package upload (POST) checks them again, keeps the package it received and answers
 * "Successful". Wrong credentials get 401. The config's CarelinkLogonURL and
 * CarelinkAcceptPackageURL point at it.
 */
package com.pririrex.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.DERNull;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.Extensions;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.asn1.x509.TBSCertificate;
import org.spongycastle.asn1.x509.Time;
import org.spongycastle.asn1.x509.V3TBSCertificateGenerator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class DataTransferServer implements AutoCloseable {

    private final HttpsServer server;
    private final X509Certificate certificate;
    private final String expectedAuthorization;
    private final List<byte[]> packages = Collections.synchronizedList(new ArrayList<>());
    private volatile int logons;
    private volatile int refusals;

    /**
     * Starts the server at the port and paths of the given log-on and package URLs; it accepts the
     * given user name and password only.
     */
    public DataTransferServer(String logonUrl, String acceptPackageUrl, byte[] user, byte[] password)
            throws IOException, GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        certificate = selfSigned(keys);

        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        char[] pass = "stand-in".toCharArray();
        store.setKeyEntry("server", keys.getPrivate(), pass, new java.security.cert.Certificate[] {certificate});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        ByteArrayOutputStream auth = new ByteArrayOutputStream();
        auth.write(user);
        auth.write(':');
        auth.write(password);
        expectedAuthorization = "Basic " + Base64.getEncoder().encodeToString(auth.toByteArray());

        URI logon = URI.create(logonUrl);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), logon.getPort()), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext(logon.getPath(), this::logon);
        server.createContext(URI.create(acceptPackageUrl).getPath(), this::acceptPackage);
        server.start();
    }

    /** The server's certificate, PEM-encoded, as the reader hands it to the app. */
    public String certificatePem() throws GeneralSecurityException {
        return "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(certificate.getEncoded())
                + "\n-----END CERTIFICATE-----";
    }

    /** The packages received, in order. */
    public List<byte[]> packages() {
        synchronized (packages) {
            return new ArrayList<>(packages);
        }
    }

    /** How many requests were refused for their credentials. */
    public int refusals() {
        return refusals;
    }

    /** How many log-ons were accepted. */
    public int logons() {
        return logons;
    }

    private boolean authorized(HttpExchange exchange) throws IOException {
        if (expectedAuthorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            return true;
        }
        refusals++;
        answer(exchange, 401, "Unauthorized".getBytes(StandardCharsets.US_ASCII));
        return false;
    }

    private void logon(HttpExchange exchange) throws IOException {
        drain(exchange.getRequestBody());
        if (!"GET".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, new byte[0]);
            return;
        }
        if (!authorized(exchange)) {
            return;
        }
        logons++;
        try {
            answer(exchange, 200, certificatePem().getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            answer(exchange, 500, new byte[0]);
        }
    }

    private void acceptPackage(HttpExchange exchange) throws IOException {
        byte[] body = drain(exchange.getRequestBody());
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, new byte[0]);
            return;
        }
        if (!authorized(exchange)) {
            return;
        }
        if (body.length == 0) {
            answer(exchange, 400, "Empty package".getBytes(StandardCharsets.US_ASCII));
            return;
        }
        packages.add(body);
        answer(exchange, 200, "Package upload Successful".getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] drain(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void answer(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static X509Certificate selfSigned(KeyPair keys) throws GeneralSecurityException, IOException {
        X500Name name = new X500Name("CN=localhost");
        long now = System.currentTimeMillis();
        AlgorithmIdentifier sha256WithRsa =
                new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(BigInteger.valueOf(now)));
        tbs.setIssuer(name);
        tbs.setSubject(name);
        tbs.setStartDate(new Time(new Date(now - 60000L)));
        tbs.setEndDate(new Time(new Date(now + 24L * 3600 * 1000)));
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.getPublic().getEncoded()));
        tbs.setSignature(sha256WithRsa);
        GeneralNames names = new GeneralNames(new GeneralName[] {
            new GeneralName(GeneralName.dNSName, "localhost"),
            new GeneralName(GeneralName.iPAddress, "127.0.0.1")
        });
        tbs.setExtensions(new Extensions(new Extension(Extension.subjectAlternativeName, false,
                names.getEncoded())));
        TBSCertificate tbsCertificate = tbs.generateTBSCertificate();

        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(tbsCertificate.getEncoded());
        ASN1EncodableVector certificate = new ASN1EncodableVector();
        certificate.add(tbsCertificate);
        certificate.add(sha256WithRsa);
        certificate.add(new DERBitString(signer.sign()));
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(new DERSequence(certificate).getEncoded()));
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
