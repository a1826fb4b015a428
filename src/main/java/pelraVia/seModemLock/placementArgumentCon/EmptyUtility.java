package pelraVia.seModemLock.placementArgumentCon;

public final class EmptyUtility {

	private EmptyUtility() {
		// don't allow instantiation
	}
}
