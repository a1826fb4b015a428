/*
 * Holds six strings, each produced by a Decryptor call with byte 73 and empty arrays when the
 * class initializes.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

import app.res.Decryptor;

/**
 * String constants, decoded when the class is loaded.
 */
public class StringConstants {
    /**
     * Because these fields are set by method calls, they are not compile-time constants, so the
     * first read of any field runs all six calls. primaryKey and tertiaryKey use identical
     * arguments.
     */
    public static final String primaryKey = Decryptor.decryptSeedFirst((byte) 73, new byte[]{},
            new byte[]{} );
    public static final String secondaryKey = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 73,
            new byte[]{} );
    public static final String tertiaryKey = Decryptor.decryptSeedFirst((byte) 73, new byte[]{},
            new byte[]{} );
    public static final String quaternaryKey = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 73,
            new byte[]{} );
    public static final String quinaryKey = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 73,
            new byte[]{} );
    public static final String senaryKey = Decryptor.decryptWithKey(new byte[]{},
            new byte[]{}, (byte) 73 );



}
