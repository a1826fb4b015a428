package org.intellij.lang.annotations;

class ku3yCr_2 {
  @C2oXI9qoYcoJnMZWmhe_2("RegExp")
  static final String aOJaVQid = "";

  @C2oXI9qoYcoJnMZWmhe_2("RegExp")
  private static final String cSwLhXtApzHGyL = "";

  @C2oXI9qoYcoJnMZWmhe_2("RegExp")
  private static final String JI = "";

  @C2oXI9qoYcoJnMZWmhe_2("RegExp")
  private static final String C2oXI9qoYcoJnMZWmhe = "";

  @C2oXI9qoYcoJnMZWmhe_2("RegExp")
  private static final String tVfk6gTAQwqppRTcD = "";

  @C2oXI9qoYcoJnMZWmhe_2("RegExp")
  private static final String Ju = "";

  @C2oXI9qoYcoJnMZWmhe_2("RegExp")
  private static final String zQX = "";
}
