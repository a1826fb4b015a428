package org.intellij.lang.annotations;

/** The regular expression the annotated value must match. */
public @interface tVfk6gTAQwqppRTcD_2 {
  String value();
}
