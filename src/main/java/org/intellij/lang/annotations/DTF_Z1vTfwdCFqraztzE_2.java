package org.intellij.lang.annotations;

public @interface DTF_Z1vTfwdCFqraztzE_2 {
  String value();
}
