/*
 * Declares an empty package-private class with no members or behavior.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

class ReservedHolder {
}
