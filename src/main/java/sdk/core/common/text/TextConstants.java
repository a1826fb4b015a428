package sdk.core.common.text;

public final class TextConstants {
    /** Line separator between the lines of multi-line log text. */
    public static final String SEPARATOR = System.lineSeparator();

    private TextConstants() {
    }
}
