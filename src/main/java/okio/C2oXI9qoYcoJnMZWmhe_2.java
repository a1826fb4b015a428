package okio;

public final class C2oXI9qoYcoJnMZWmhe_2 {
}
