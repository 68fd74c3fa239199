/*
 * Hilt entry point in the fragment component that supplies member injection for ThirdCashFragment.
 */
package com.zendaren.rights.cash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThirdCashFragment_GeneratedInjector {
  void injectThirdCashFragment(ThirdCashFragment thirdCashFragment);
}
