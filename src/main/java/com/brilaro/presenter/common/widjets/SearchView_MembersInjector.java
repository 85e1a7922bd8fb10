/*
 * Supplies SearchView with an AppUtilUi through Dagger member injection. injectMembers() resolves
 * it from the stored provider, and the static injectAppUi() stores it in the appUi field.
 */
package com.brilaro.presenter.common.widjets;

import com.brilaro.device.util.appUtils.AppUtilUi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchView_MembersInjector implements MembersInjector<SearchView> {
  private final Provider<AppUtilUi> appUiProvider;

  public SearchView_MembersInjector(Provider<AppUtilUi> appUiProvider) {
    this.appUiProvider = appUiProvider;
  }

  public static MembersInjector<SearchView> create(Provider<AppUtilUi> appUiProvider) {
    return new SearchView_MembersInjector(appUiProvider);
  }

  @Override
  public void injectMembers(SearchView instance) {
    // Makes one provider lookup for each injected view.
    injectAppUi(instance, appUiProvider.get());
  }

  /**
   * Uses direct assignment, so appUi must be reachable from this package.
   */
  public static void injectAppUi(SearchView instance, AppUtilUi appUi) {
    instance.appUi = appUi;
  }
}
