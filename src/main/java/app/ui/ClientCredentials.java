/*
 * Loads one alias's private key and certificate chain from a KeyStore that is already loaded, and
 * exposes them as final fields. All loading happens in the constructor. dispatch reads the fields
 * back by selector, reducing the selector modulo the constant XORed with DispatchKey.value().
 */
package app.ui;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

public class ClientCredentials {
    public final String alias;
    public final PrivateKey privateKey;
    public final X509Certificate[] certificateChain;

    public ClientCredentials(KeyStore keyStore, String alias, String password) throws GeneralSecurityException {
        this.alias = alias;
        // KeyStore.getKey takes the password as a char array, and that password unlocks the key
        // entry.
        final char[] charArray = password.toCharArray();
        // getKey returns null for an unknown alias, leaving privateKey null; a key entry that is
        // not a PrivateKey throws ClassCastException here.
        this.privateKey = (PrivateKey) keyStore.getKey(this.alias, charArray);
        final Certificate[] certificateChain = keyStore.getCertificateChain(this.alias);
        final X509Certificate[] certificateChain2 = new X509Certificate[certificateChain.length];
        // Each chain element is cast one by one, so a certificate that is not X.509 throws
        // ClassCastException.
        for (int i = 0; i < certificateChain.length; ++i) {
            certificateChain2[i] = (X509Certificate)certificateChain[i];
        }
        this.certificateChain = certificateChain2;
    }

    private Object dispatchField(int n, Object... array){
        // After reduction, 1 returns the alias, 2 the chain and 3 the key; any other remainder
        // returns null.
        switch (n % (0xb0918c43 ^ DispatchKey.value())) {
            case 1:
                return this.alias;
            case 2:
                return this.certificateChain;
            case 3:
                return this.privateKey;
        }
        return null;
    }

    public Object dispatch(int n, Object... array){
        return dispatchField(n, array);
    }
}
