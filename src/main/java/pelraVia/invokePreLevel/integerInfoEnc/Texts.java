/*
 * Holds one string constant, decoded once when the class initializes.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

public class Texts {
    public static final String TEXT = Decryptor.decryptSeedFirst((byte) -61,new byte[] {},new byte[] {});
}
