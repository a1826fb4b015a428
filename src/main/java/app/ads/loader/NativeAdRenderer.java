package app.ads.loader;

/**
 * Draws a loaded native ad into its view.
 */
class NativeAdRenderer {
}
