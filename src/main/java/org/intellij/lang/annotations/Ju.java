package org.intellij.lang.annotations;

public class Ju {
  public @interface Ju_2 {
  }

  public @interface VKlKkrLZRYEetOwQ6Q_2 {
  }

  public @interface cSwLhXtApzHGyL_2 {
  }

  public @interface lHpZI0Ni2hI8ePOrD_2 {
  }

  public @interface Pjn4a10HPrfZ0zEi_I_2 {
  }

  public @interface aOJaVQid_2 {
  }

  public @interface U2OdSMQe6lJmyR_2 {
  }

  public @interface JI_2 {
  }

  public @interface AqqjskdYXHjKej9EHwy_2 {
  }

  public @interface tVfk6gTAQwqppRTcD_2 {
  }

  public @interface fq_2 {
  }

  public @interface zQX_2 {
  }

  public @interface DTF_Z1vTfwdCFqraztzE_2 {
  }

  public @interface ku3yCr_2 {
  }

  public @interface C2oXI9qoYcoJnMZWmhe_2 {
  }
}
