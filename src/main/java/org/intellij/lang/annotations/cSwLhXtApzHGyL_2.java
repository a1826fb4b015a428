package org.intellij.lang.annotations;

/**
 * Matches a Java identifier.
 */
@tVfk6gTAQwqppRTcD_2("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface cSwLhXtApzHGyL_2 {

}
