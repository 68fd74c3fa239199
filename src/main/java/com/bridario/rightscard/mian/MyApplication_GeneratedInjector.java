package com.bridario.rightscard.mian;

/**
 * The Hilt component implements this to inject members into MyApplication.
 */
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
