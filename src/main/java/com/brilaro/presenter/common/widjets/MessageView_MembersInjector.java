/*
 * Gives each MessageView its AppUtilDate through Dagger member injection. injectMembers() fetches
 * one from the provider, and the static injectDateUtil() stores it in the view's dateUtil field.
 */
package com.brilaro.presenter.common.widjets;

import com.brilaro.device.util.appUtils.AppUtilDate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageView_MembersInjector implements MembersInjector<MessageView> {
  private final Provider<AppUtilDate> dateUtilProvider;

  public MessageView_MembersInjector(Provider<AppUtilDate> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  public static MembersInjector<MessageView> create(Provider<AppUtilDate> dateUtilProvider) {
    return new MessageView_MembersInjector(dateUtilProvider);
  }

  @Override
  public void injectMembers(MessageView instance) {
    // Makes one provider lookup for each injected view.
    injectDateUtil(instance, dateUtilProvider.get());
  }

  /**
   * Lets callers that already have an AppUtilDate set the field without a provider.
   */
  public static void injectDateUtil(MessageView instance, AppUtilDate dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
