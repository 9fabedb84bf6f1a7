/*
 * Jar entry type built on Writable, with fields for manifest attributes and signing certificates
 * that are both final and null. Its four constructors pass a zip entry, jar entry, Writable or
 * name to Writable. The accessors, equals and hashCode all route through dispatch. dispatch
 * handles the attributes, certificates, equals and hashCode cases itself and passes any other
 * reduced code to Writable's invoke.
 */
package app.ui;

import java.security.cert.Certificate;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;

public class SignedJarEntry extends Writable
        {
            /**
             * Final and initialized to null, so the attributes case always returns null.
             */
            public final Attributes                    attributes      =   null;

            /**
             * Final and null, so the certificates case always takes its null branch and never
             * copies.
             */
            public final Certificate[]                 certificates    =   null;

            public SignedJarEntry ( final ZipEntry ze ) throws ZipException
                {
                    super ( ze );
                }

            public SignedJarEntry ( final Writable id ) throws ZipException
                {
                    super ( id );
                }

            public SignedJarEntry ( final String name )
                {
                    super ( name );
                }

            public SignedJarEntry ( final JarEntry je ) throws ZipException
                {
                    super ( je );
                }

    @Override
    public Object invoke(int m, Object... p) {
        return dispatch(m, p);
    }

    private Object dispatch(int opcode, Object... params) {
        // The reduced value, not the raw opcode, is what the default case passes to super.invoke.
        int operation = opcode % (0xb0918c43 ^ XorShiftRandom.nextInt());
        Object result;
        switch (operation) {
            case 1248:
                // Both equality cases defer to Writable, so equals and hashCode stay consistent
                // with each other.
                result = super.equals( params[0]);
                break;
            case 1772:
                result = super.hashCode();
                break;
            case 28:
                final Certificate[]     certificates    =   this.certificates;
                // When certificates exist, a new array of the same length is returned, so changes
                // to it never reach this entry's field.
                if ( certificates != null )    {
                    final Certificate[] copy    =   new Certificate [ certificates.length ];
                    result = copy;
                    System.arraycopy ( certificates, 0, copy, 0, copy.length );
                    break;
                }
                result = null;
                break;
            case 29:
                result = attributes;
                break;
            default:
                return super.invoke(operation, params);
        }
        return result;
    }

            /** @return The Attributes value of this object. */
            @Deprecated
            public Attributes           getAttributes           ( )
                {
                    return (Attributes) dispatch(41083);
                }

            /** @return A copy of the certificates, or null when there are none. */
            @Deprecated
            public Certificate[]        getCertificates         ( )
                {
                    return (Certificate[]) dispatch(18976);
                }

            //-----------------------------------------------------------------------------------------
            // Overrides
            //-----------------------------------------------------------------------------------------

            @Override
            public boolean equals ( final Object obj )
                {
                    // The result is unboxed, so the case reached here must return a Boolean.
                    return (boolean) dispatch(23354, obj);
                }

            @Override
            public int hashCode ( )
                {
                    // The result is unboxed to int; a null from the default path would throw
                    // NullPointerException.
                    return (int) dispatch(207042);
                }
        }
