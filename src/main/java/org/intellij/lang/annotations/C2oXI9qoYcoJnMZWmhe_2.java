package org.intellij.lang.annotations;

/** Names the language of the annotated string constant. */
public @interface C2oXI9qoYcoJnMZWmhe_2 {
  String value();
}
