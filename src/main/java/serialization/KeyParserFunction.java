/*
 * Turns a stored key into a CryptoKey, or throws GeneralSecurityException.
 */
package serialization;

import java.security.GeneralSecurityException;

import keys.CryptoKey;

public interface KeyParserFunction {
	CryptoKey parseKey(SerializedKey serialization) throws GeneralSecurityException;
}
