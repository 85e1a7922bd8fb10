/*
 * Builds the app's object graph from nineteen module objects and injects it into the activity,
 * fragments, dialogs, custom views and messaging service that AppComponent declares. Builder
 * collects or defaults the modules. The constructor stores them and initialize wires a Provider
 * graph. The private get methods call the module factory methods directly, so most dependencies
 * are new objects on every injection. Only PreferencesClient, UBidDatabase, RoomMapper, DbClient,
 * RetrofitMapper and the main and game-list presenters are wrapped in DoubleCheck and shared for
 * the life of the component. Each public inject method passes its target to a private method that
 * sets fields one by one through the matching members injector.
 */
package com.brilaro.di;

import android.app.Application;
import android.app.NotificationManager;
import android.view.LayoutInflater;

import com.android.billingclient.api.BillingClient;
import com.brilaro.data.local.DbClient;
import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.data.local.room.UBidDatabase;
import com.brilaro.data.local.room.model.RoomMapper;
import com.brilaro.data.remote.http.HeaderInterceptorRetrofit;
import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.data.remote.retrofit.RequestsApi;
import com.brilaro.data.remote.retrofit.model.RetrofitMapper;
import com.brilaro.device.analytics.AnalyticsHelper;
import com.brilaro.device.notification.services.MyFirebaseMessagingService;
import com.brilaro.device.notification.services.MyFirebaseMessagingService_MembersInjector;
import com.brilaro.device.util.AppUtilPermission;
import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.device.util.appUtils.AppUtilDate;
import com.brilaro.device.util.appUtils.AppUtilEncrypt;
import com.brilaro.device.util.appUtils.AppUtilImage;
import com.brilaro.device.util.appUtils.AppUtilInfo;
import com.brilaro.device.util.appUtils.AppUtilMetrics;
import com.brilaro.device.util.appUtils.AppUtilPreferences;
import com.brilaro.device.util.appUtils.AppUtilResources;
import com.brilaro.device.util.appUtils.AppUtilStorage;
import com.brilaro.device.util.appUtils.AppUtilUi;
import com.brilaro.device.util.appUtils.getPhoto.TakePhotoUtils;
import com.brilaro.device.util.draw.HelperDraw;
import com.brilaro.di.modules.data.DataMapperModule;
import com.brilaro.di.modules.data.DataMapperModule_ProvidesRetrofitMapperFactory;
import com.brilaro.di.modules.data.DataMapperModule_ProvidesRoomMapperFactory;
import com.brilaro.di.modules.data.local.room.DataModel;
import com.brilaro.di.modules.data.local.room.DataModel_ProvidesDbClientFactory;
import com.brilaro.di.modules.data.local.room.DataModel_ProvidesPreferencesClientFactory;
import com.brilaro.di.modules.data.local.room.DataModel_ProvidesRoomDataBaseFactory;
import com.brilaro.di.modules.data.remote.HttpClientModule;
import com.brilaro.di.modules.data.remote.HttpClientModule_ProvidesHttpClientUbidFactory;
import com.brilaro.di.modules.data.remote.InterceptorModule;
import com.brilaro.di.modules.data.remote.InterceptorModule_ProvidesHeaderInterceptorRetrofitUbidFactory;
import com.brilaro.di.modules.data.remote.InterceptorModule_ProvidesLoggingInterceptor$app_releaseFactory;
import com.brilaro.di.modules.data.remote.JsonModule;
import com.brilaro.di.modules.data.remote.JsonModule_ProvidesGsonConverterFactoryFactory;
import com.brilaro.di.modules.data.remote.RequestClientModule;
import com.brilaro.di.modules.data.remote.RequestClientModule_ProvidesUbidClientFactory;
import com.brilaro.di.modules.data.remote.RequestsApiModule;
import com.brilaro.di.modules.data.remote.RequestsApiModule_ProvidesRequestApiUbidFactory;
import com.brilaro.di.modules.device.AnalyticsModule;
import com.brilaro.di.modules.device.AnalyticsModule_ProvidesAnalyticsHelperFactory;
import com.brilaro.di.modules.device.AppUtilModule;
import com.brilaro.di.modules.device.AppUtilModule_ProvidesAppUtilDataFactory;
import com.brilaro.di.modules.device.AppUtilModule_ProvidesAppUtilDateFactory;
import com.brilaro.di.modules.device.AppUtilModule_ProvidesAppUtilEncryptFactory;
import com.brilaro.di.modules.device.AppUtilModule_ProvidesAppUtilImageFactory;
import com.brilaro.di.modules.device.AppUtilModule_ProvidesAppUtilInfoFactory;
import com.brilaro.di.modules.device.AppUtilModule_ProvidesAppUtilMetricsFactory;
import com.brilaro.di.modules.device.AppUtilModule_ProvidesAppUtilPreferencesFactory;
import com.brilaro.di.modules.device.AppUtilModule_ProvidesAppUtilResourceFactory;
import com.brilaro.di.modules.device.AppUtilModule_ProvidesAppUtilStorageFactory;
import com.brilaro.di.modules.device.AppUtilModule_ProvidesAppUtilUiFactory;
import com.brilaro.di.modules.device.ApplicationModule;
import com.brilaro.di.modules.device.ApplicationModule_ProvidesApplicationFactory;
import com.brilaro.di.modules.device.InAppBillingModule;
import com.brilaro.di.modules.device.InAppBillingModule_ProvidesBuilderBillingClientFactory;
import com.brilaro.di.modules.device.SystemServiceModule;
import com.brilaro.di.modules.device.SystemServiceModule_ProvidesFactory;
import com.brilaro.di.modules.device.SystemServiceModule_ProvidesNotificationManagerFactory;
import com.brilaro.di.modules.domain.RepositoryModule;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesChallengeRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesChatRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesDialogRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesEmailValidationRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesExpandedSettingsRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesForgotPasswordRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesGameRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesInAppBillingRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesInitialRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesLinksRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesNotificationRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesPartnerRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesPlayerRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesPreferredRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesPurchaseRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesScreenRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesSignUpRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesSortingTypeRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesTempRegistrationRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesThemeRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesTipRepositoryFactory;
import com.brilaro.di.modules.domain.RepositoryModule_ProvidesTokenRepositoryFactory;
import com.brilaro.di.modules.domain.UseCaseModule;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideAddPartnerUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideBaseLinkUserUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideBridgeProfileUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideChallengeUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideEndRegistrationUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideForgotPasswordUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideIRBridgeProfileUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideIRPermissionsUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideIRPersonalUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideIRPlayerDetailsUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideIRResidenceUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideLoginUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideMyBridgeProfileUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideMyPartnersUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideMyPermissionsUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideMyPersonalUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideMyPlayerProfileUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideMyProfileUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideMyResidenceUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvidePartnerLevelsUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvidePersonalUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvidePlayerDetailsUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideRegistrationUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideResidenceUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideSettingsUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvideSplashUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvidesChatUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvidesCloudMessagingUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvidesGameActivityUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvidesGameDetailsUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvidesGameListUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvidesGameMapperFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvidesMainUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvidesPageGameDetailsUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvidesPurchaseUseCaseFactory;
import com.brilaro.di.modules.domain.UseCaseModule_ProvidesStartUseCaseFactory;
import com.brilaro.di.modules.presenter.AdapterModule;
import com.brilaro.di.modules.presenter.AdapterModule_ProvidesAgeAdapterFactory;
import com.brilaro.di.modules.presenter.AdapterModule_ProvidesBidTableAdapterFactory;
import com.brilaro.di.modules.presenter.AdapterModule_ProvidesChallengeAdapterFactory;
import com.brilaro.di.modules.presenter.AdapterModule_ProvidesContinentAdapterFactory;
import com.brilaro.di.modules.presenter.AdapterModule_ProvidesCountAdapterFactory;
import com.brilaro.di.modules.presenter.AdapterModule_ProvidesCountryAdapterFactory;
import com.brilaro.di.modules.presenter.AdapterModule_ProvidesDevicesAdapterFactory;
import com.brilaro.di.modules.presenter.AdapterModule_ProvidesHandsAdapterFactory;
import com.brilaro.di.modules.presenter.AdapterModule_ProvidesMessageAdapterFactory;
import com.brilaro.di.modules.presenter.AdapterModule_ProvidesMyPartnersAdapterFactory;
import com.brilaro.di.modules.presenter.AdapterModule_ProvidesSkillLevelAdapterFactory;
import com.brilaro.di.modules.presenter.GooglePlusModule;
import com.brilaro.di.modules.presenter.GooglePlusModule_ProvidesGoogleSignInOptionsFactory;
import com.brilaro.di.modules.presenter.HelpModel;
import com.brilaro.di.modules.presenter.HelpModel_ProvidesFragmentHelperFactory;
import com.brilaro.di.modules.presenter.PresenterMapperModule;
import com.brilaro.di.modules.presenter.PresenterMapperModule_ProvidesExceptionMapperFactory;
import com.brilaro.di.modules.presenter.PresenterModule;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesAddPartnerPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesAfterSplashPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesBaseLinksPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesBridgeProfilePresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesChallengePresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesChatPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesDeviceProfilePresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesEndRegistrationPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesForgotPasswordPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesGameActivityPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesGameDetailsPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesGameListPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesGetPicturePresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesGooglePlusPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesIRBridgeProfilePresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesIRPermissionsPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesIRPersonalPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesIRPlayerDetailsPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesIRResidencePresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesInfoPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesInvitePartnerPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesLoginPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesMainPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesMyBridgeProfilePresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesMyPartnerLevelsPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesMyPartnersPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesMyPermissionsPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesMyPersonalPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesMyPlayerDetailsPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesMyProfilePresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesMyResidencePresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesPagerGameDetailsPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesPersonalPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesPlayerDetailsPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesPurchasePresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesRegistrationPresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesResidencePresenterFactory;
import com.brilaro.di.modules.presenter.PresenterModule_ProvidesSplashPresenterFactory;
import com.brilaro.domain.entities.GameMapper;
import com.brilaro.domain.repository.IChallengeRepository;
import com.brilaro.domain.repository.IChatRepository;
import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IExpandedSettingsRepository;
import com.brilaro.domain.repository.IForgotPasswordRepository;
import com.brilaro.domain.repository.IGameRepository;
import com.brilaro.domain.repository.IInAppBillingRepository;
import com.brilaro.domain.repository.IInitialRepository;
import com.brilaro.domain.repository.ILinksRepository;
import com.brilaro.domain.repository.INotificationRepository;
import com.brilaro.domain.repository.IPartnerShipRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IPreferredRepository;
import com.brilaro.domain.repository.IPurchaseRepository;
import com.brilaro.domain.repository.IScreenRepository;
import com.brilaro.domain.repository.ISignUpRepository;
import com.brilaro.domain.repository.ISortingTypeRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.IThemeRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.repository.ITokenRepository;
import com.brilaro.domain.repository.IValidationRepository;
import com.brilaro.domain.useCases.chat.IChatUseCase;
import com.brilaro.domain.useCases.cloudMessaging.ICloudMessagingUseCase;
import com.brilaro.domain.useCases.forgotPassword.IForgotPasswordUseCase;
import com.brilaro.domain.useCases.gameActivity.IGameActivityUseCase;
import com.brilaro.domain.useCases.gameDetails.IGameDetailsUseCase;
import com.brilaro.domain.useCases.gameList.IGameListUseCase;
import com.brilaro.domain.useCases.incompleteRegistration.iRBridgeProfile.IIRBridgeProfileUseCase;
import com.brilaro.domain.useCases.incompleteRegistration.iRPermissions.IIRPermissionsUseCase;
import com.brilaro.domain.useCases.incompleteRegistration.iRPersonal.IIRPersonalUseCase;
import com.brilaro.domain.useCases.incompleteRegistration.iRPlayerDetails.IIRPlayerDetailsUseCase;
import com.brilaro.domain.useCases.incompleteRegistration.iRResidence.IIRResidenceUseCase;
import com.brilaro.domain.useCases.links.IBaseLinksUseCase;
import com.brilaro.domain.useCases.login.ILoginUseCase;
import com.brilaro.domain.useCases.main.IMainUseCase;
import com.brilaro.domain.useCases.pagerGameDetails.IPagerGameDetailsUseCase;
import com.brilaro.domain.useCases.partners.addPartner.IAddPartnerUseCase;
import com.brilaro.domain.useCases.partners.myPartners.IMyPartnersUseCase;
import com.brilaro.domain.useCases.partners.partnerLevel.IPartnerLevelsUseCase;
import com.brilaro.domain.useCases.profile.bridgeProfile.IMyBridgeProfileUseCase;
import com.brilaro.domain.useCases.profile.deviceProfile.IDeviceProfileUseCase;
import com.brilaro.domain.useCases.profile.myProfile.IMyProfileUseCase;
import com.brilaro.domain.useCases.profile.permissions.IMyPermissionsUseCase;
import com.brilaro.domain.useCases.profile.personal.IMyPersonalUseCase;
import com.brilaro.domain.useCases.profile.playerProfile.IMyPlayerProfileUseCase;
import com.brilaro.domain.useCases.profile.residece.IMyResidenceUseCase;
import com.brilaro.domain.useCases.purchase.IPurchaseUseCase;
import com.brilaro.domain.useCases.registration.bridgeProfile.IBridgeProfileUseCase;
import com.brilaro.domain.useCases.registration.endRegistration.IEndRegistrationUseCase;
import com.brilaro.domain.useCases.registration.personal.IPersonalUseCase;
import com.brilaro.domain.useCases.registration.playerDetails.IPlayerDetailsUseCase;
import com.brilaro.domain.useCases.registration.residence.IResidenceUseCase;
import com.brilaro.domain.useCases.registration.startRegistration.IRegistrationUseCase;
import com.brilaro.domain.useCases.splash.ISplashUseCase;
import com.brilaro.domain.useCases.start.IStartUseCase;
import com.brilaro.domain.useCases.uChallenge.IChallengeUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.common.widjets.AvatarChallengeImageView;
import com.brilaro.presenter.common.widjets.AvatarChallengeImageView_MembersInjector;
import com.brilaro.presenter.common.widjets.AvatarImageView;
import com.brilaro.presenter.common.widjets.AvatarImageView_MembersInjector;
import com.brilaro.presenter.common.widjets.CustomEditText;
import com.brilaro.presenter.common.widjets.CustomEditText_MembersInjector;
import com.brilaro.presenter.common.widjets.ImageView;
import com.brilaro.presenter.common.widjets.ImageView_MembersInjector;
import com.brilaro.presenter.common.widjets.MessageView;
import com.brilaro.presenter.common.widjets.MessageView_MembersInjector;
import com.brilaro.presenter.common.widjets.PurchasePlanView;
import com.brilaro.presenter.common.widjets.PurchasePlanView_MembersInjector;
import com.brilaro.presenter.common.widjets.SearchView;
import com.brilaro.presenter.common.widjets.SearchView_MembersInjector;
import com.brilaro.presenter.common.widjets.SpannableCheckBox;
import com.brilaro.presenter.common.widjets.SpannableCheckBox_MembersInjector;
import com.brilaro.presenter.elements.chat.ChatContract;
import com.brilaro.presenter.elements.chat.ChatFragment;
import com.brilaro.presenter.elements.chat.ChatFragment_MembersInjector;
import com.brilaro.presenter.elements.expiredSubscription.ExpiredSubscriptionDialogFragment;
import com.brilaro.presenter.elements.expiredSubscription.ExpiredSubscriptionDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.forgotPassword.ForgotPasswordContract;
import com.brilaro.presenter.elements.forgotPassword.ForgotPasswordFragment;
import com.brilaro.presenter.elements.forgotPassword.ForgotPasswordFragment_MembersInjector;
import com.brilaro.presenter.elements.gameActivity.GameActivityContract;
import com.brilaro.presenter.elements.gameActivity.GameActivityDialogFragment;
import com.brilaro.presenter.elements.gameActivity.GameActivityDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.gameDetails.BidTableAdapter;
import com.brilaro.presenter.elements.gameDetails.BiddingPreferenceDialogFragment;
import com.brilaro.presenter.elements.gameDetails.BiddingPreferenceDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.gameDetails.GameDetailsContract;
import com.brilaro.presenter.elements.gameDetails.GameDetailsFragment;
import com.brilaro.presenter.elements.gameDetails.GameDetailsFragment_MembersInjector;
import com.brilaro.presenter.elements.gameList.GameListAdapter;
import com.brilaro.presenter.elements.gameList.GameListContract;
import com.brilaro.presenter.elements.gameList.GameListFragment;
import com.brilaro.presenter.elements.gameList.GameListFragment_MembersInjector;
import com.brilaro.presenter.elements.getPicture.GetPictureContract;
import com.brilaro.presenter.elements.getPicture.GetPictureDialogFragment;
import com.brilaro.presenter.elements.getPicture.GetPictureDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.incompleteRegistration.iRBridgeProfile.IRBridgeProfileContract;
import com.brilaro.presenter.elements.incompleteRegistration.iRBridgeProfile.IRBridgeProfileFragment;
import com.brilaro.presenter.elements.incompleteRegistration.iRBridgeProfile.IRBridgeProfileFragment_MembersInjector;
import com.brilaro.presenter.elements.incompleteRegistration.iRPermissions.IRPermissionFragment;
import com.brilaro.presenter.elements.incompleteRegistration.iRPermissions.IRPermissionFragment_MembersInjector;
import com.brilaro.presenter.elements.incompleteRegistration.iRPermissions.IRPermissionsContract;
import com.brilaro.presenter.elements.incompleteRegistration.iRPersonal.IRPersonalContract;
import com.brilaro.presenter.elements.incompleteRegistration.iRPersonal.IRPersonalFragment;
import com.brilaro.presenter.elements.incompleteRegistration.iRPersonal.IRPersonalFragment_MembersInjector;
import com.brilaro.presenter.elements.incompleteRegistration.iRPlayerDetails.IRPlayerDetailsContract;
import com.brilaro.presenter.elements.incompleteRegistration.iRPlayerDetails.IRPlayerDetailsFragment;
import com.brilaro.presenter.elements.incompleteRegistration.iRPlayerDetails.IRPlayerDetailsFragment_MembersInjector;
import com.brilaro.presenter.elements.incompleteRegistration.iRResidence.IRResidenceContract;
import com.brilaro.presenter.elements.incompleteRegistration.iRResidence.IRResidenceFragment;
import com.brilaro.presenter.elements.incompleteRegistration.iRResidence.IRResidenceFragment_MembersInjector;
import com.brilaro.presenter.elements.invitePartner.InvitePartnerContract;
import com.brilaro.presenter.elements.invitePartner.InvitePartnerDialogFragment;
import com.brilaro.presenter.elements.invitePartner.InvitePartnerDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.links.BaseLinksContract;
import com.brilaro.presenter.elements.links.BaseLinksFragment;
import com.brilaro.presenter.elements.links.BaseLinksFragment_MembersInjector;
import com.brilaro.presenter.elements.login.LoginContract;
import com.brilaro.presenter.elements.login.LoginFragment;
import com.brilaro.presenter.elements.login.LoginFragment_MembersInjector;
import com.brilaro.presenter.elements.main.MainActivity;
import com.brilaro.presenter.elements.main.MainActivity_MembersInjector;
import com.brilaro.presenter.elements.main.MainContract;
import com.brilaro.presenter.elements.notificationDialog.NotificationDialogFragment;
import com.brilaro.presenter.elements.notificationDialog.NotificationDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.pagerGameDetails.LearnMoreDialogFragment;
import com.brilaro.presenter.elements.pagerGameDetails.LearnMoreDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.pagerGameDetails.PagerGameDetailsContract;
import com.brilaro.presenter.elements.pagerGameDetails.PagerGameDetailsFragment;
import com.brilaro.presenter.elements.pagerGameDetails.PagerGameDetailsFragment_MembersInjector;
import com.brilaro.presenter.elements.partners.TwoLevelThemesAdapter;
import com.brilaro.presenter.elements.partners.addPartner.AddPartnerContract;
import com.brilaro.presenter.elements.partners.addPartner.AddPartnerFragment;
import com.brilaro.presenter.elements.partners.addPartner.AddPartnerFragment_MembersInjector;
import com.brilaro.presenter.elements.partners.deletePartnership.DeletePartnershipDialogFragment;
import com.brilaro.presenter.elements.partners.deletePartnership.DeletePartnershipDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.partners.deletePartnershipHands.DeletePartnershipHandsDialogFragment;
import com.brilaro.presenter.elements.partners.deletePartnershipHands.DeletePartnershipHandsDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersContract;
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersFragment;
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersFragment_MembersInjector;
import com.brilaro.presenter.elements.partners.newGame.NewGameDialogFragment;
import com.brilaro.presenter.elements.partners.newGame.NewGameDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.partners.partnerDeletePartnership.PartnerDeletePartnershipDialogFragment;
import com.brilaro.presenter.elements.partners.partnerDeletePartnership.PartnerDeletePartnershipDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.partners.partnerDelteteHands.PartnerDeleteHandsDialogFragment;
import com.brilaro.presenter.elements.partners.partnerDelteteHands.PartnerDeleteHandsDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.partners.partnerLevel.CannotUpdateDialogFragment;
import com.brilaro.presenter.elements.partners.partnerLevel.CannotUpdateDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.partners.partnerLevel.MyPartnerLevelsContract;
import com.brilaro.presenter.elements.partners.partnerLevel.MyPartnerLevelsFragment;
import com.brilaro.presenter.elements.partners.partnerLevel.MyPartnerLevelsFragment_MembersInjector;
import com.brilaro.presenter.elements.profile.bridgeProfile.MyBridgeProfileContract;
import com.brilaro.presenter.elements.profile.bridgeProfile.MyBridgeProfileFragment;
import com.brilaro.presenter.elements.profile.bridgeProfile.MyBridgeProfileFragment_MembersInjector;
import com.brilaro.presenter.elements.profile.deviceProfile.DeviceProfileContract;
import com.brilaro.presenter.elements.profile.deviceProfile.DeviceProfileFragment;
import com.brilaro.presenter.elements.profile.deviceProfile.DeviceProfileFragment_MembersInjector;
import com.brilaro.presenter.elements.profile.myProfile.MyProfileContract;
import com.brilaro.presenter.elements.profile.myProfile.MyProfileFragment;
import com.brilaro.presenter.elements.profile.myProfile.MyProfileFragment_MembersInjector;
import com.brilaro.presenter.elements.profile.permissions.MyPermissionsContract;
import com.brilaro.presenter.elements.profile.permissions.MyPermissionsFragment;
import com.brilaro.presenter.elements.profile.permissions.MyPermissionsFragment_MembersInjector;
import com.brilaro.presenter.elements.profile.personal.AgeAdapter;
import com.brilaro.presenter.elements.profile.personal.MyPersonalContract;
import com.brilaro.presenter.elements.profile.personal.MyPersonalFragment;
import com.brilaro.presenter.elements.profile.personal.MyPersonalFragment_MembersInjector;
import com.brilaro.presenter.elements.profile.playerDetails.MyPlayerDetailsContract;
import com.brilaro.presenter.elements.profile.playerDetails.MyPlayerDetailsFragment;
import com.brilaro.presenter.elements.profile.playerDetails.MyPlayerDetailsFragment_MembersInjector;
import com.brilaro.presenter.elements.profile.residence.MyResidenceContract;
import com.brilaro.presenter.elements.profile.residence.MyResidenceFragment;
import com.brilaro.presenter.elements.profile.residence.MyResidenceFragment_MembersInjector;
import com.brilaro.presenter.elements.purchase.PurchaseContract;
import com.brilaro.presenter.elements.purchase.PurchaseFragment;
import com.brilaro.presenter.elements.purchase.PurchaseFragment_MembersInjector;
import com.brilaro.presenter.elements.registration.bridgeProfile.BridgeProfileContract;
import com.brilaro.presenter.elements.registration.bridgeProfile.BridgeProfileFragment;
import com.brilaro.presenter.elements.registration.bridgeProfile.BridgeProfileFragment_MembersInjector;
import com.brilaro.presenter.elements.registration.bridgeProfile.SkillLevelAdapter;
import com.brilaro.presenter.elements.registration.endRegistration.EndRegistrationContract;
import com.brilaro.presenter.elements.registration.endRegistration.EndRegistrationFragment;
import com.brilaro.presenter.elements.registration.endRegistration.EndRegistrationFragment_MembersInjector;
import com.brilaro.presenter.elements.registration.finishDialog.FinishDialogFragment;
import com.brilaro.presenter.elements.registration.finishDialog.FinishDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.registration.info.InfoContract;
import com.brilaro.presenter.elements.registration.info.InfoFragment;
import com.brilaro.presenter.elements.registration.info.InfoFragment_MembersInjector;
import com.brilaro.presenter.elements.registration.personal.PersonalContract;
import com.brilaro.presenter.elements.registration.personal.PersonalFragment;
import com.brilaro.presenter.elements.registration.personal.PersonalFragment_MembersInjector;
import com.brilaro.presenter.elements.registration.playerDetails.PlayerDetailsContract;
import com.brilaro.presenter.elements.registration.playerDetails.PlayerDetailsFragment;
import com.brilaro.presenter.elements.registration.playerDetails.PlayerDetailsFragment_MembersInjector;
import com.brilaro.presenter.elements.registration.residence.ContinentAdapter;
import com.brilaro.presenter.elements.registration.residence.CountryAdapter;
import com.brilaro.presenter.elements.registration.residence.ResidenceContract;
import com.brilaro.presenter.elements.registration.residence.ResidenceFragment;
import com.brilaro.presenter.elements.registration.residence.ResidenceFragment_MembersInjector;
import com.brilaro.presenter.elements.registration.startRegistration.RegistrationContract;
import com.brilaro.presenter.elements.registration.startRegistration.RegistrationFragment;
import com.brilaro.presenter.elements.registration.startRegistration.RegistrationFragment_MembersInjector;
import com.brilaro.presenter.elements.social.goolePlus.GooglePlusContract;
import com.brilaro.presenter.elements.social.goolePlus.GooglePlusDialogFragment;
import com.brilaro.presenter.elements.social.goolePlus.GooglePlusDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.splash.SplashContract;
import com.brilaro.presenter.elements.splash.SplashFragment;
import com.brilaro.presenter.elements.splash.SplashFragment_MembersInjector;
import com.brilaro.presenter.elements.start.StartContract;
import com.brilaro.presenter.elements.start.StartFragment;
import com.brilaro.presenter.elements.start.StartFragment_MembersInjector;
import com.brilaro.presenter.elements.uChallenge.ChallengeContract;
import com.brilaro.presenter.elements.uChallenge.ChallengeFragment;
import com.brilaro.presenter.elements.uChallenge.ChallengeFragment_MembersInjector;
import com.brilaro.presenter.elements.upgradePurchase.SecondUpgradePurchaseDialogFragment;
import com.brilaro.presenter.elements.upgradePurchase.SecondUpgradePurchaseDialogFragment_MembersInjector;
import com.brilaro.presenter.elements.upgradePurchase.UpgradePurchaseDialogFragment;
import com.brilaro.presenter.elements.upgradePurchase.UpgradePurchaseDialogFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps seventeen of the nineteen modules as fields, for the direct factory calls in the get
 * methods. DataModel and DataMapperModule are not stored, because only the providers built in
 * initialize use them. A new get method that needed either one directly would first need a field
 * for it. Provider fields back the objects that must stay single per component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module fields are final and set once in the constructor. Every get method below passes one of
   * them to a static factory method, so each call runs that module's provide method again and
   * returns a new object.
   */
  private final PresenterMapperModule presenterMapperModule;

  private final PresenterModule presenterModule;

  private final RepositoryModule repositoryModule;

  private final ApplicationModule applicationModule;

  private final AppUtilModule appUtilModule;

  private final JsonModule jsonModule;

  private final InterceptorModule interceptorModule;

  private final HttpClientModule httpClientModule;

  private final RequestsApiModule requestsApiModule;

  private final AnalyticsModule analyticsModule;

  private final RequestClientModule requestClientModule;

  private final UseCaseModule useCaseModule;

  private final AdapterModule adapterModule;

  private final SystemServiceModule systemServiceModule;

  private final GooglePlusModule googlePlusModule;

  private final InAppBillingModule inAppBillingModule;

  private final HelpModel helpModel;

  /**
   * Provider fields are assigned only in initialize and never again. Outside initialize only five
   * are read: the preferences client, DB client, Retrofit mapper, main presenter and game-list
   * presenter providers. The rest exist only as inputs to those cached providers.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * Unscoped provider, but it is read only by the cached preferences client provider, so in
   * practice it resolves once, on that client's first get().
   */
  private Provider<AppUtilPreferences> providesAppUtilPreferencesProvider;

  /**
   * Cached with DoubleCheck, so every repository, the messaging service and each
   * temporary-registration repository share one PreferencesClient. It is built from the
   * AppUtilPreferences produced at its first get().
   */
  private Provider<PreferencesClient> providesPreferencesClientProvider;

  /**
   * Database instance, cached. It is read only when the DbClient provider builds its single value.
   */
  private Provider<UBidDatabase> providesRoomDataBaseProvider;

  /**
   * Cached mapper used only as the second input of the DbClient provider.
   */
  private Provider<RoomMapper> providesRoomMapperProvider;

  /**
   * The single DbClient handed to the header interceptor, the analytics helper and every
   * repository that takes one. State kept in it is therefore seen by all screens this component
   * injects.
   */
  private Provider<DbClient> providesDbClientProvider;

  private Provider<AppUtilImage> providesAppUtilImageProvider;

  /**
   * Cached RetrofitMapper, passed to every RequestClient. Its AppUtilImage input is unscoped but
   * resolved only once, when the mapper is first built.
   */
  private Provider<RetrofitMapper> providesRetrofitMapperProvider;

  /**
   * Unscoped, so each use produces a new ExceptionMapper. Only the two cached presenter providers
   * read it.
   */
  private Provider<ExceptionMapper> providesExceptionMapperProvider;

  private Provider<GsonConverterFactory> providesGsonConverterFactoryProvider;

  private Provider<HeaderInterceptorRetrofit> providesHeaderInterceptorRetrofitUbidProvider;

  private Provider<HttpLoggingInterceptor> providesLoggingInterceptor$app_releaseProvider;

  /**
   * Unscoped: each get() builds a new OkHttpClient with a new header interceptor and a new logging
   * interceptor. Within the provider graph it is reached only when a RequestsApi is built for a
   * RequestClient.
   */
  private Provider<OkHttpClient> providesHttpClientUbidProvider;

  private Provider<RequestsApi> providesRequestApiUbidProvider;

  private Provider<AppUtilData> providesAppUtilDataProvider;

  private Provider<AppUtilEncrypt> providesAppUtilEncryptProvider;

  private Provider<AppUtilInfo> providesAppUtilInfoProvider;

  private Provider<AppUtilDate> providesAppUtilDateProvider;

  private Provider<AnalyticsHelper> providesAnalyticsHelperProvider;

  /**
   * Unscoped, so every repository provider that asks for a RequestClient gets its own, with its
   * own RequestsApi and HTTP client underneath.
   */
  private Provider<RequestClient> providesUbidClientProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<ISignUpRepository> providesSignUpRepositoryProvider;

  private Provider<IGameRepository> providesGameRepositoryProvider;

  private Provider<IPlayerRepository> providesPlayerRepositoryProvider;

  private Provider<ILinksRepository> providesLinksRepositoryProvider;

  private Provider<IPartnerShipRepository> providesPartnerRepositoryProvider;

  private Provider<IScreenRepository> providesScreenRepositoryProvider;

  private Provider<IInAppBillingRepository> providesInAppBillingRepositoryProvider;

  private Provider<ISortingTypeRepository> providesSortingTypeRepositoryProvider;

  private Provider<ITempRegistrationRepository> providesTempRegistrationRepositoryProvider;

  /**
   * The use case provider is not cached itself. The cached main presenter is its only reader, so
   * the use case is built once, when that presenter is first requested.
   */
  private Provider<IMainUseCase> providesMainUseCaseProvider;

  /**
   * Cached. Every MainActivity injected by this component receives the same presenter instance,
   * and the component keeps holding it after an activity is gone.
   */
  private Provider<MainContract.IPresenter> providesMainPresenterProvider;

  private Provider<ITipRepository> providesTipRepositoryProvider;

  private Provider<IExpandedSettingsRepository> providesExpandedSettingsRepositoryProvider;

  private Provider<IDialogRepository> providesDialogRepositoryProvider;

  /**
   * Unscoped mapper provider. The game repository provider and the game-list use case provider
   * each pull their own instance from it.
   */
  private Provider<GameMapper> providesGameMapperProvider;

  private Provider<IGameListUseCase> providesGameListUseCaseProvider;

  /**
   * Cached like the main presenter. Every GameListFragment injected by this component gets the
   * same game-list presenter.
   */
  private Provider<GameListContract.IPresenter> providesGameListPresenterProvider;

  /**
   * Private so that instances come only from Builder.build, which has already defaulted unset
   * modules and checked for the application module. The seventeen kept modules are stored first,
   * and then initialize builds the providers from the parameters. No get method can run before
   * this finishes, because the instance is not yet returned.
   */
  private DaggerAppComponent(PresenterModule presenterModule, UseCaseModule useCaseModule, SystemServiceModule systemServiceModule, ApplicationModule applicationModule, InterceptorModule interceptorModule, AppUtilModule appUtilModule, HttpClientModule httpClientModule, JsonModule jsonModule, RequestsApiModule requestsApiModule, DataMapperModule dataMapperModule, RequestClientModule requestClientModule, RepositoryModule repositoryModule, DataModel dataModel, PresenterMapperModule presenterMapperModule, HelpModel helpModel, AdapterModule adapterModule, GooglePlusModule googlePlusModule, InAppBillingModule inAppBillingModule, AnalyticsModule analyticsModule) {
    this.presenterMapperModule = presenterMapperModule;
    this.presenterModule = presenterModule;
    this.repositoryModule = repositoryModule;
    this.applicationModule = applicationModule;
    this.appUtilModule = appUtilModule;
    this.jsonModule = jsonModule;
    this.interceptorModule = interceptorModule;
    this.httpClientModule = httpClientModule;
    this.requestsApiModule = requestsApiModule;
    this.analyticsModule = analyticsModule;
    this.requestClientModule = requestClientModule;
    this.useCaseModule = useCaseModule;
    this.adapterModule = adapterModule;
    this.systemServiceModule = systemServiceModule;
    this.googlePlusModule = googlePlusModule;
    this.inAppBillingModule = inAppBillingModule;
    this.helpModel = helpModel;
    // All nineteen modules are passed here, including the two that initialize alone needs.
    initialize(presenterModule, useCaseModule, systemServiceModule, applicationModule, interceptorModule, appUtilModule, httpClientModule, jsonModule, requestsApiModule, dataMapperModule, requestClientModule, repositoryModule, dataModel, presenterMapperModule, helpModel, adapterModule, googlePlusModule, inAppBillingModule, analyticsModule);
  }

  /**
   * Entry point for construction. Modules may be set in any order before build(), and any left
   * unset except ApplicationModule get defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The info presenter needs only an exception mapper. Each call makes a new mapper and a new
   * presenter, so two InfoFragments never share one.
   */
  private InfoContract.IPresenter getIPresenter() {
    return PresenterModule_ProvidesInfoPresenterFactory.providesInfoPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule));
  }

  /**
   * Returns a new repository on each call. Every instance is built on the one shared
   * PreferencesClient, which is the only part they have in common.
   */
  private ITempRegistrationRepository getITempRegistrationRepository() {
    return RepositoryModule_ProvidesTempRegistrationRepositoryFactory.providesTempRegistrationRepository(repositoryModule, providesPreferencesClientProvider.get());
  }

  /**
   * Asks the application module for the Application on each call and builds a new AppUtilData from
   * it. Callers such as registration, login and profile use cases each get their own copy.
   */
  private AppUtilData getAppUtilData() {
    return AppUtilModule_ProvidesAppUtilDataFactory.providesAppUtilData(appUtilModule, ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule));
  }

  /**
   * A new header interceptor per call, always built on the shared DbClient. Each OkHttpClient from
   * getOkHttpClient therefore carries its own interceptor object over the same database client.
   */
  private HeaderInterceptorRetrofit getHeaderInterceptorRetrofit() {
    return InterceptorModule_ProvidesHeaderInterceptorRetrofitUbidFactory.providesHeaderInterceptorRetrofitUbid(interceptorModule, providesDbClientProvider.get());
  }

  /**
   * Builds a new OkHttpClient on every call, from a new header interceptor and a new logging
   * interceptor. getRequestsApi reaches it for each RequestClient, and getHelperDraw calls it
   * directly, so each image view injection also creates a client.
   */
  private OkHttpClient getOkHttpClient() {
    return HttpClientModule_ProvidesHttpClientUbidFactory.providesHttpClientUbid(httpClientModule, getHeaderInterceptorRetrofit(), InterceptorModule_ProvidesLoggingInterceptor$app_releaseFactory.providesLoggingInterceptor$app_release(interceptorModule));
  }

  /**
   * Combines a new Gson converter factory with a new OkHttpClient. Its only caller is
   * getRequestClient.
   */
  private RequestsApi getRequestsApi() {
    return RequestsApiModule_ProvidesRequestApiUbidFactory.providesRequestApiUbid(requestsApiModule, JsonModule_ProvidesGsonConverterFactoryFactory.providesGsonConverterFactory(jsonModule), getOkHttpClient());
  }

  /**
   * New AppUtilPreferences per call. It is a different object from the one captured inside the
   * cached PreferencesClient.
   */
  private AppUtilPreferences getAppUtilPreferences() {
    return AppUtilModule_ProvidesAppUtilPreferencesFactory.providesAppUtilPreferences(appUtilModule, ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule));
  }

  /**
   * Builds AppUtilInfo from the Application plus new preferences, data and encrypt helpers. One
   * call creates three helper objects besides the result, and getRequestClient and
   * getAppUtilStorage both pay that cost.
   */
  private AppUtilInfo getAppUtilInfo() {
    return AppUtilModule_ProvidesAppUtilInfoFactory.providesAppUtilInfo(appUtilModule, ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule), getAppUtilPreferences(), getAppUtilData(), AppUtilModule_ProvidesAppUtilEncryptFactory.providesAppUtilEncrypt(appUtilModule));
  }

  /**
   * New date helper per call. Besides fragments and views, it feeds every GameMapper and every
   * RequestClient.
   */
  private AppUtilDate getAppUtilDate() {
    return AppUtilModule_ProvidesAppUtilDateFactory.providesAppUtilDate(appUtilModule, ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule));
  }

  /**
   * Analytics helper made from the Application and the shared DbClient. The messaging service and
   * each RequestClient receive separate helper objects.
   */
  private AnalyticsHelper getAnalyticsHelper() {
    return AnalyticsModule_ProvidesAnalyticsHelperFactory.providesAnalyticsHelper(analyticsModule, ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule), providesDbClientProvider.get());
  }

  /**
   * The central remote dependency. Each call builds a RequestsApi with its own OkHttpClient, an
   * AppUtilInfo, an AppUtilDate and an AnalyticsHelper, and reuses only the cached RetrofitMapper.
   * Any get method that reaches this, directly or through a repository, adds a whole HTTP stack to
   * the object it returns.
   */
  private RequestClient getRequestClient() {
    return RequestClientModule_ProvidesUbidClientFactory.providesUbidClient(requestClientModule, getRequestsApi(), getAppUtilInfo(), providesRetrofitMapperProvider.get(), getAppUtilDate(), getAnalyticsHelper());
  }

  /**
   * One RequestClient plus the shared PreferencesClient. Several registration and profile use
   * cases reach the network through this repository.
   */
  private IValidationRepository getIValidationRepository() {
    return RepositoryModule_ProvidesEmailValidationRepositoryFactory.providesEmailValidationRepository(repositoryModule, getRequestClient(), providesPreferencesClientProvider.get());
  }

  /**
   * Registration personal-step use case. Only the validation repository touches the network, so
   * one call builds one RequestClient.
   */
  private IPersonalUseCase getIPersonalUseCase() {
    return UseCaseModule_ProvidePersonalUseCaseFactory.providePersonalUseCase(useCaseModule, getITempRegistrationRepository(), getAppUtilData(), getIValidationRepository());
  }

  /**
   * Here the use case comes before the exception mapper, while start, splash and most profile
   * presenter factories take the mapper first. Argument order follows each factory method's own
   * signature and cannot be swapped.
   */
  private PersonalContract.IPresenter getIPresenter2() {
    return PresenterModule_ProvidesPersonalPresenterFactory.providesPersonalPresenter(presenterModule, getIPersonalUseCase(), PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule));
  }

  /**
   * New UI helper for every fragment, activity or view that receives one.
   */
  private AppUtilUi getAppUtilUi() {
    return AppUtilModule_ProvidesAppUtilUiFactory.providesAppUtilUi(appUtilModule, ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule));
  }

  /**
   * New resource helper per call. It is injected into many dialogs and fragments, and it is also
   * built inside each age, continent, skill level, bid table, game list and two-level themes
   * adapter and each metrics helper.
   */
  private AppUtilResources getAppUtilResources() {
    return AppUtilModule_ProvidesAppUtilResourceFactory.providesAppUtilResource(appUtilModule, ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule));
  }

  /**
   * Age adapter over its own resource helper. PersonalFragment, MyPersonalFragment and
   * IRPersonalFragment each get a separate adapter.
   */
  private AgeAdapter getAgeAdapter() {
    return AdapterModule_ProvidesAgeAdapterFactory.providesAgeAdapter(adapterModule, getAppUtilResources());
  }

  /**
   * Goes through the system service module with the Application on each call. The messaging
   * service and the device profile use case are its callers.
   */
  private NotificationManager getNotificationManager() {
    return SystemServiceModule_ProvidesNotificationManagerFactory.providesNotificationManager(systemServiceModule, ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule));
  }

  /**
   * Game mapper built from a new date helper. Every game repository from getIGameRepository gets
   * its own mapper.
   */
  private GameMapper getGameMapper() {
    return UseCaseModule_ProvidesGameMapperFactory.providesGameMapper(useCaseModule, getAppUtilDate());
  }

  /**
   * One RequestClient, the shared DbClient and PreferencesClient, and a new GameMapper. Use cases
   * for messaging, links, game activity, details, pager and chat all reach this.
   */
  private IGameRepository getIGameRepository() {
    return RepositoryModule_ProvidesGameRepositoryFactory.providesGameRepository(repositoryModule, getRequestClient(), providesDbClientProvider.get(), getGameMapper(), providesPreferencesClientProvider.get());
  }

  /**
   * One RequestClient plus the shared DbClient and PreferencesClient.
   */
  private IChatRepository getIChatRepository() {
    return RepositoryModule_ProvidesChatRepositoryFactory.providesChatRepository(repositoryModule, getRequestClient(), providesDbClientProvider.get(), providesPreferencesClientProvider.get());
  }

  /**
   * Needs only the shared DbClient, so it adds no HTTP objects to any use case that takes it.
   */
  private ITipRepository getITipRepository() {
    return RepositoryModule_ProvidesTipRepositoryFactory.providesTipRepository(repositoryModule, providesDbClientProvider.get());
  }

  /**
   * Local-only repository over the shared DbClient, like the tip repository.
   */
  private IDialogRepository getIDialogRepository() {
    return RepositoryModule_ProvidesDialogRepositoryFactory.providesDialogRepository(repositoryModule, providesDbClientProvider.get());
  }

  /**
   * This factory takes the DbClient before the RequestClient, the reverse of the game, chat and
   * challenge repositories. One RequestClient per call.
   */
  private IPlayerRepository getIPlayerRepository() {
    return RepositoryModule_ProvidesPlayerRepositoryFactory.providesPlayerRepository(repositoryModule, providesDbClientProvider.get(), getRequestClient());
  }

  /**
   * Worked example: the game, chat and player repositories each call getRequestClient, while tip
   * and dialog stay local. One use case therefore carries three RequestClients and three
   * OkHttpClients, all over the one DbClient.
   */
  private ICloudMessagingUseCase getICloudMessagingUseCase() {
    return UseCaseModule_ProvidesCloudMessagingUseCaseFactory.providesCloudMessagingUseCase(useCaseModule, getIGameRepository(), getIChatRepository(), getITipRepository(), getIDialogRepository(), getIPlayerRepository());
  }

  /**
   * Depends only on the temporary-registration repository, so it builds nothing beyond the shared
   * preferences client.
   */
  private IStartUseCase getIStartUseCase() {
    return UseCaseModule_ProvidesStartUseCaseFactory.providesStartUseCase(useCaseModule, getITempRegistrationRepository());
  }

  /**
   * Built by the after-splash presenter factory and injected into StartFragment. Mapper first,
   * then the start use case.
   */
  private StartContract.IPresenter getIPresenter3() {
    return PresenterModule_ProvidesAfterSplashPresenterFactory.providesAfterSplashPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIStartUseCase());
  }

  /**
   * One RequestClient plus the shared DbClient. Splash, residence and partner use cases reach it.
   */
  private IInitialRepository getIInitialRepository() {
    return RepositoryModule_ProvidesInitialRepositoryFactory.providesInitialRepository(repositoryModule, getRequestClient(), providesDbClientProvider.get());
  }

  /**
   * Besides one RequestClient and the shared DbClient and PreferencesClient, this factory also
   * takes the Application itself.
   */
  private ISignUpRepository getISignUpRepository() {
    return RepositoryModule_ProvidesSignUpRepositoryFactory.providesSignUpRepository(repositoryModule, getRequestClient(), providesDbClientProvider.get(), ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule), providesPreferencesClientProvider.get());
  }

  /**
   * Initial and sign-up repositories each build a RequestClient, so one splash use case holds two.
   */
  private ISplashUseCase getISplashUseCase() {
    return UseCaseModule_ProvideSplashUseCaseFactory.provideSplashUseCase(useCaseModule, getIInitialRepository(), getISignUpRepository());
  }

  private SplashContract.IPresenter getIPresenter4() {
    return PresenterModule_ProvidesSplashPresenterFactory.providesSplashPresenter(presenterModule, getISplashUseCase(), PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule));
  }

  /**
   * One RequestClient plus the shared DbClient.
   */
  private IChallengeRepository getIChallengeRepository() {
    return RepositoryModule_ProvidesChallengeRepositoryFactory.providesChallengeRepository(repositoryModule, getRequestClient(), providesDbClientProvider.get());
  }

  /**
   * Local-only: the shared DbClient and PreferencesClient, no network.
   */
  private ILinksRepository getILinksRepository() {
    return RepositoryModule_ProvidesLinksRepositoryFactory.providesLinksRepository(repositoryModule, providesDbClientProvider.get(), providesPreferencesClientProvider.get());
  }

  /**
   * Only the challenge repository reaches the network. The tip, links and dialog repositories are
   * local, so each call builds one RequestClient.
   */
  private IChallengeUseCase getIChallengeUseCase() {
    return UseCaseModule_ProvideChallengeUseCaseFactory.provideChallengeUseCase(useCaseModule, getIChallengeRepository(), getITipRepository(), getILinksRepository(), getIDialogRepository());
  }

  private ChallengeContract.IPresenter getIPresenter5() {
    return PresenterModule_ProvidesChallengePresenterFactory.providesChallengePresenter(presenterModule, getIChallengeUseCase(), PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule));
  }

  /**
   * The validation and sign-up repositories each build a RequestClient, so each registration use
   * case carries two.
   */
  private IRegistrationUseCase getIRegistrationUseCase() {
    return UseCaseModule_ProvideRegistrationUseCaseFactory.provideRegistrationUseCase(useCaseModule, getIValidationRepository(), getAppUtilData(), getISignUpRepository(), getITempRegistrationRepository());
  }

  private RegistrationContract.IPresenter getIPresenter6() {
    return PresenterModule_ProvidesRegistrationPresenterFactory.providesRegistrationPresenter(presenterModule, getIRegistrationUseCase(), PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule));
  }

  /**
   * Receives the Application directly and no use case, so building it creates no network objects.
   */
  private GooglePlusContract.IPresenter getIPresenter7() {
    return PresenterModule_ProvidesGooglePlusPresenterFactory.providesGooglePlusPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule));
  }

  /**
   * Metrics helper from the Application and a new resource helper. Each call therefore makes two
   * objects.
   */
  private AppUtilMetrics getAppUtilMetrics() {
    return AppUtilModule_ProvidesAppUtilMetricsFactory.providesAppUtilMetrics(appUtilModule, ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule), getAppUtilResources());
  }

  /**
   * New BillingClient.Builder per call. MainActivity, MyPlayerDetailsFragment and PurchaseFragment
   * each receive a separate builder.
   */
  private BillingClient.Builder getBillingClientBuilder() {
    return InAppBillingModule_ProvidesBuilderBillingClientFactory.providesBuilderBillingClient(inAppBillingModule, ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule));
  }

  /**
   * Temporary-registration and validation repositories, so one RequestClient per call.
   */
  private IPlayerDetailsUseCase getIPlayerDetailsUseCase() {
    return UseCaseModule_ProvidePlayerDetailsUseCaseFactory.providePlayerDetailsUseCase(useCaseModule, getITempRegistrationRepository(), getIValidationRepository());
  }

  /**
   * Needs an AppUtilInfo, so each call also builds preferences, data and encrypt helpers through
   * getAppUtilInfo before the storage helper itself.
   */
  private AppUtilStorage getAppUtilStorage() {
    return AppUtilModule_ProvidesAppUtilStorageFactory.providesAppUtilStorage(appUtilModule, getAppUtilInfo(), ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule));
  }

  /**
   * New image helper per call. It is a different object from the one held by the cached
   * RetrofitMapper.
   */
  private AppUtilImage getAppUtilImage() {
    return AppUtilModule_ProvidesAppUtilImageFactory.providesAppUtilImage(appUtilModule, ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule));
  }

  /**
   * Constructed directly rather than through a module, with arguments in the order storage,
   * preferences, image, Application. One call creates two AppUtilPreferences objects, one inside
   * the storage helper's AppUtilInfo and one passed here, plus a storage chain and an image
   * helper.
   */
  private TakePhotoUtils getTakePhotoUtils() {
    return new TakePhotoUtils(
        getAppUtilStorage(),
        getAppUtilPreferences(),
        getAppUtilImage(),
        ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule));
  }

  /**
   * The only registration presenter that also takes a photo helper, passed last after the mapper.
   */
  private PlayerDetailsContract.IPresenter getIPresenter8() {
    return PresenterModule_ProvidesPlayerDetailsPresenterFactory.providesPlayerDetailsPresenter(presenterModule, getIPlayerDetailsUseCase(), PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getTakePhotoUtils());
  }

  /**
   * Built directly from the Application and a new OkHttpClient. ImageView, AvatarImageView and
   * AvatarChallengeImageView each receive their own HelperDraw and client.
   */
  private HelperDraw getHelperDraw() {
    return new HelperDraw(
        ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule),
        getOkHttpClient());
  }

  /**
   * The initial repository brings one RequestClient. The temporary-registration repository is
   * local.
   */
  private IResidenceUseCase getIResidenceUseCase() {
    return UseCaseModule_ProvideResidenceUseCaseFactory.provideResidenceUseCase(useCaseModule, getITempRegistrationRepository(), getIInitialRepository());
  }

  private ResidenceContract.IPresenter getIPresenter9() {
    return PresenterModule_ProvidesResidencePresenterFactory.providesResidencePresenter(presenterModule, getIResidenceUseCase(), PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule));
  }

  /**
   * Continent adapter over a new resource helper. It is injected into the registration, profile
   * and incomplete-registration residence fragments.
   */
  private ContinentAdapter getContinentAdapter() {
    return AdapterModule_ProvidesContinentAdapterFactory.providesContinentAdapter(adapterModule, getAppUtilResources());
  }

  /**
   * Obtains a LayoutInflater from the system service module's provides method with the
   * Application. getCountryAdapter is its only caller.
   */
  private LayoutInflater getLayoutInflater() {
    return SystemServiceModule_ProvidesFactory.provides(systemServiceModule, ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule));
  }

  /**
   * Country adapter over a new LayoutInflater, used as the spinner adapter of all three residence
   * fragments.
   */
  private CountryAdapter getCountryAdapter() {
    return AdapterModule_ProvidesCountryAdapterFactory.providesCountryAdapter(adapterModule, getLayoutInflater());
  }

  /**
   * Local-only use case over the temporary-registration repository.
   */
  private IBridgeProfileUseCase getIBridgeProfileUseCase() {
    return UseCaseModule_ProvideBridgeProfileUseCaseFactory.provideBridgeProfileUseCase(useCaseModule, getITempRegistrationRepository());
  }

  private BridgeProfileContract.IPresenter getIPresenter10() {
    return PresenterModule_ProvidesBridgeProfilePresenterFactory.providesBridgeProfilePresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIBridgeProfileUseCase());
  }

  /**
   * Separate skill level adapter for each of BridgeProfileFragment, MyBridgeProfileFragment and
   * IRBridgeProfileFragment, each over its own resource helper.
   */
  private SkillLevelAdapter getSkillLevelAdapter() {
    return AdapterModule_ProvidesSkillLevelAdapterFactory.providesSkillLevelAdapter(adapterModule, getAppUtilResources());
  }

  /**
   * Local-only, like the bridge profile use case.
   */
  private IEndRegistrationUseCase getIEndRegistrationUseCase() {
    return UseCaseModule_ProvideEndRegistrationUseCaseFactory.provideEndRegistrationUseCase(useCaseModule, getITempRegistrationRepository());
  }

  private EndRegistrationContract.IPresenter getIPresenter11() {
    return PresenterModule_ProvidesEndRegistrationPresenterFactory.providesEndRegistrationPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIEndRegistrationUseCase());
  }

  /**
   * Token repository over the shared DbClient only.
   */
  private ITokenRepository getITokenRepository() {
    return RepositoryModule_ProvidesTokenRepositoryFactory.providesTokenRepository(repositoryModule, providesDbClientProvider.get());
  }

  /**
   * Five repositories, of which only game and sign-up reach the network. One call therefore builds
   * two RequestClients.
   */
  private IBaseLinksUseCase getIBaseLinksUseCase() {
    return UseCaseModule_ProvideBaseLinkUserUseCaseFactory.provideBaseLinkUserUseCase(useCaseModule, getITokenRepository(), getILinksRepository(), getIGameRepository(), getISignUpRepository(), getITempRegistrationRepository());
  }

  private BaseLinksContract.IPresenter getIPresenter12() {
    return PresenterModule_ProvidesBaseLinksPresenterFactory.providesBaseLinksPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIBaseLinksUseCase());
  }

  /**
   * The sign-up repository brings one RequestClient. The data helper and temporary-registration
   * repository add no network objects.
   */
  private ILoginUseCase getILoginUseCase() {
    return UseCaseModule_ProvideLoginUseCaseFactory.provideLoginUseCase(useCaseModule, getAppUtilData(), getISignUpRepository(), getITempRegistrationRepository());
  }

  private LoginContract.IPresenter getIPresenter13() {
    return PresenterModule_ProvidesLoginPresenterFactory.providesLoginPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getILoginUseCase());
  }

  /**
   * Wraps only a RequestClient, with no local storage.
   */
  private IForgotPasswordRepository getIForgotPasswordRepository() {
    return RepositoryModule_ProvidesForgotPasswordRepositoryFactory.providesForgotPasswordRepository(repositoryModule, getRequestClient());
  }

  /**
   * One RequestClient through the forgot-password repository, plus a data helper.
   */
  private IForgotPasswordUseCase getIForgotPasswordUseCase() {
    return UseCaseModule_ProvideForgotPasswordUseCaseFactory.provideForgotPasswordUseCase(useCaseModule, getIForgotPasswordRepository(), getAppUtilData());
  }

  private ForgotPasswordContract.IPresenter getIPresenter14() {
    return PresenterModule_ProvidesForgotPasswordPresenterFactory.providesForgotPasswordPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIForgotPasswordUseCase());
  }

  /**
   * Produced by the adapter module's hands-adapter method from a new resource helper and a new
   * metrics helper. The metrics helper builds its own resource helper, so one call yields two
   * resource helpers.
   */
  private GameListAdapter getGameListAdapter() {
    return AdapterModule_ProvidesHandsAdapterFactory.providesHandsAdapter(adapterModule, getAppUtilResources(), getAppUtilMetrics());
  }

  /**
   * Backed only by the shared PreferencesClient.
   */
  private INotificationRepository getINotificationRepository() {
    return RepositoryModule_ProvidesNotificationRepositoryFactory.providesNotificationRepository(repositoryModule, providesPreferencesClientProvider.get());
  }

  /**
   * Built by the settings use case factory. Only the player repository reaches the network, so
   * there is one RequestClient, and a NotificationManager is passed alongside the local
   * repositories.
   */
  private IDeviceProfileUseCase getIDeviceProfileUseCase() {
    return UseCaseModule_ProvideSettingsUseCaseFactory.provideSettingsUseCase(useCaseModule, getIPlayerRepository(), getITipRepository(), getINotificationRepository(), getNotificationManager(), getIDialogRepository());
  }

  private DeviceProfileContract.IPresenter getIPresenter15() {
    return PresenterModule_ProvidesDeviceProfilePresenterFactory.providesDeviceProfilePresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIDeviceProfileUseCase());
  }

  /**
   * Depends only on the player repository, so one RequestClient per call. The get-picture
   * presenter also builds an instance.
   */
  private IMyProfileUseCase getIMyProfileUseCase() {
    return UseCaseModule_ProvideMyProfileUseCaseFactory.provideMyProfileUseCase(useCaseModule, getIPlayerRepository());
  }

  private MyProfileContract.IPresenter getIPresenter16() {
    return PresenterModule_ProvidesMyProfilePresenterFactory.providesMyProfilePresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIMyProfileUseCase());
  }

  /**
   * Player, tip and dialog repositories, so one RequestClient per call.
   */
  private IMyBridgeProfileUseCase getIMyBridgeProfileUseCase() {
    return UseCaseModule_ProvideMyBridgeProfileUseCaseFactory.provideMyBridgeProfileUseCase(useCaseModule, getIPlayerRepository(), getITipRepository(), getIDialogRepository());
  }

  private MyBridgeProfileContract.IPresenter getIPresenter17() {
    return PresenterModule_ProvidesMyBridgeProfilePresenterFactory.providesMyBridgeProfilePresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIMyBridgeProfileUseCase());
  }

  /**
   * Same inputs as the bridge profile use case above, so again one RequestClient.
   */
  private IMyPermissionsUseCase getIMyPermissionsUseCase() {
    return UseCaseModule_ProvideMyPermissionsUseCaseFactory.provideMyPermissionsUseCase(useCaseModule, getIPlayerRepository(), getITipRepository(), getIDialogRepository());
  }

  private MyPermissionsContract.IPresenter getIPresenter18() {
    return PresenterModule_ProvidesMyPermissionsPresenterFactory.providesMyPermissionsPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIMyPermissionsUseCase());
  }

  /**
   * The player and validation repositories each bring a RequestClient, so each call builds two.
   */
  private IMyPersonalUseCase getIMyPersonalUseCase() {
    return UseCaseModule_ProvideMyPersonalUseCaseFactory.provideMyPersonalUseCase(useCaseModule, getIPlayerRepository(), getIValidationRepository(), getITipRepository(), getAppUtilData(), getIDialogRepository());
  }

  private MyPersonalContract.IPresenter getIPresenter19() {
    return PresenterModule_ProvidesMyPersonalPresenterFactory.providesMyPersonalPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIMyPersonalUseCase());
  }

  /**
   * One RequestClient plus the shared DbClient. The purchase and player-profile use cases reach
   * it.
   */
  private IInAppBillingRepository getIInAppBillingRepository() {
    return RepositoryModule_ProvidesInAppBillingRepositoryFactory.providesInAppBillingRepository(repositoryModule, getRequestClient(), providesDbClientProvider.get());
  }

  /**
   * Worked example: the player, validation and in-app billing repositories each build a
   * RequestClient. The tip, temporary-registration and dialog repositories do not, so one call
   * creates three RequestClients.
   */
  private IMyPlayerProfileUseCase getIMyPlayerProfileUseCase() {
    return UseCaseModule_ProvideMyPlayerProfileUseCaseFactory.provideMyPlayerProfileUseCase(useCaseModule, getIPlayerRepository(), getIValidationRepository(), getITipRepository(), getITempRegistrationRepository(), getIDialogRepository(), getIInAppBillingRepository());
  }

  /**
   * On top of the three RequestClients from the use case, the photo helper adds its own storage,
   * preferences and image helpers.
   */
  private MyPlayerDetailsContract.IPresenter getIPresenter20() {
    return PresenterModule_ProvidesMyPlayerDetailsPresenterFactory.providesMyPlayerDetailsPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIMyPlayerProfileUseCase(), getTakePhotoUtils());
  }

  /**
   * Gets a new my-profile use case, the same kind that MyProfileFragment's presenter uses, but
   * never the same instance.
   */
  private GetPictureContract.IPresenter getIPresenter21() {
    return PresenterModule_ProvidesGetPicturePresenterFactory.providesGetPicturePresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIMyProfileUseCase());
  }

  /**
   * Wraps one game repository, so one RequestClient.
   */
  private IGameActivityUseCase getIGameActivityUseCase() {
    return UseCaseModule_ProvidesGameActivityUseCaseFactory.providesGameActivityUseCase(useCaseModule, getIGameRepository());
  }

  private GameActivityContract.IPresenter getIPresenter22() {
    return PresenterModule_ProvidesGameActivityPresenterFactory.providesGameActivityPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIGameActivityUseCase());
  }

  /**
   * The player and initial repositories each build a RequestClient, so each call holds two.
   */
  private IMyResidenceUseCase getIMyResidenceUseCase() {
    return UseCaseModule_ProvideMyResidenceUseCaseFactory.provideMyResidenceUseCase(useCaseModule, getIPlayerRepository(), getITipRepository(), getIInitialRepository(), getIDialogRepository());
  }

  private MyResidenceContract.IPresenter getIPresenter23() {
    return PresenterModule_ProvidesMyResidencePresenterFactory.providesMyResidencePresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIMyResidenceUseCase());
  }

  /**
   * One RequestClient plus the shared PreferencesClient.
   */
  private IPreferredRepository getIPreferredRepository() {
    return RepositoryModule_ProvidesPreferredRepositoryFactory.providesPreferredRepository(repositoryModule, getRequestClient(), providesPreferencesClientProvider.get());
  }

  /**
   * Game and preferred repositories reach the network, so one call builds two RequestClients. Tip,
   * links and dialog are local.
   */
  private IGameDetailsUseCase getIGameDetailsUseCase() {
    return UseCaseModule_ProvidesGameDetailsUseCaseFactory.providesGameDetailsUseCase(useCaseModule, getIGameRepository(), getIPreferredRepository(), getITipRepository(), getILinksRepository(), getIDialogRepository());
  }

  private GameDetailsContract.IPresenter getIPresenter24() {
    return PresenterModule_ProvidesGameDetailsPresenterFactory.providesGameDetailsPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIGameDetailsUseCase());
  }

  private BidTableAdapter getBidTableAdapter() {
    return AdapterModule_ProvidesBidTableAdapterFactory.providesBidTableAdapter(adapterModule, getAppUtilResources());
  }

  /**
   * Chat and game repositories each bring a RequestClient, so two per call.
   */
  private IChatUseCase getIChatUseCase() {
    return UseCaseModule_ProvidesChatUseCaseFactory.providesChatUseCase(useCaseModule, getIChatRepository(), getIGameRepository());
  }

  private ChatContract.IPresenter getIPresenter25() {
    return PresenterModule_ProvidesChatPresenterFactory.providesChatPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIChatUseCase());
  }

  /**
   * Wraps only a RequestClient.
   */
  private IPurchaseRepository getIPurchaseRepository() {
    return RepositoryModule_ProvidesPurchaseRepositoryFactory.providesPurchaseRepository(repositoryModule, getRequestClient());
  }

  /**
   * The purchase and in-app billing repositories each build a RequestClient, so two per call.
   */
  private IPurchaseUseCase getIPurchaseUseCase() {
    return UseCaseModule_ProvidesPurchaseUseCaseFactory.providesPurchaseUseCase(useCaseModule, getIPurchaseRepository(), getILinksRepository(), getITipRepository(), getIDialogRepository(), getIInAppBillingRepository());
  }

  private PurchaseContract.IPresenter getIPresenter26() {
    return PresenterModule_ProvidesPurchasePresenterFactory.providesPurchasePresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIPurchaseUseCase());
  }

  /**
   * Like the info presenter, it needs only an exception mapper.
   */
  private InvitePartnerContract.IPresenter getIPresenter27() {
    return PresenterModule_ProvidesInvitePartnerPresenterFactory.providesInvitePartnerPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule));
  }

  /**
   * Game, preferred and player repositories each build a RequestClient, so one call creates three.
   */
  private IPagerGameDetailsUseCase getIPagerGameDetailsUseCase() {
    return UseCaseModule_ProvidesPageGameDetailsUseCaseFactory.providesPageGameDetailsUseCase(useCaseModule, getIGameRepository(), getIPreferredRepository(), getIPlayerRepository());
  }

  private PagerGameDetailsContract.IPresenter getIPresenter28() {
    return PresenterModule_ProvidesPagerGameDetailsPresenterFactory.providesPagerGameDetailsPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIPagerGameDetailsUseCase());
  }

  /**
   * Backed only by the shared PreferencesClient. It appears in each incomplete-registration use
   * case.
   */
  private IScreenRepository getIScreenRepository() {
    return RepositoryModule_ProvidesScreenRepositoryFactory.providesScreenRepository(repositoryModule, providesPreferencesClientProvider.get());
  }

  /**
   * Only the player repository reaches the network, so one RequestClient per call.
   */
  private IIRBridgeProfileUseCase getIIRBridgeProfileUseCase() {
    return UseCaseModule_ProvideIRBridgeProfileUseCaseFactory.provideIRBridgeProfileUseCase(useCaseModule, getITempRegistrationRepository(), getIScreenRepository(), getIPlayerRepository());
  }

  private IRBridgeProfileContract.IPresenter getIPresenter29() {
    return PresenterModule_ProvidesIRBridgeProfilePresenterFactory.providesIRBridgeProfilePresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIIRBridgeProfileUseCase());
  }

  /**
   * Sign-up and player repositories each bring a RequestClient, so two per call.
   */
  private IIRPermissionsUseCase getIIRPermissionsUseCase() {
    return UseCaseModule_ProvideIRPermissionsUseCaseFactory.provideIRPermissionsUseCase(useCaseModule, getISignUpRepository(), getIPlayerRepository(), getIScreenRepository(), getITempRegistrationRepository());
  }

  private IRPermissionsContract.IPresenter getIPresenter30() {
    return PresenterModule_ProvidesIRPermissionsPresenterFactory.providesIRPermissionsPresenter(presenterModule, PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getIIRPermissionsUseCase());
  }

  /**
   * The player and validation repositories each bring a RequestClient, so two per call.
   */
  private IIRPersonalUseCase getIIRPersonalUseCase() {
    return UseCaseModule_ProvideIRPersonalUseCaseFactory.provideIRPersonalUseCase(useCaseModule, getITempRegistrationRepository(), getAppUtilData(), getIPlayerRepository(), getIScreenRepository(), getIValidationRepository());
  }

  private IRPersonalContract.IPresenter getIPresenter31() {
    return PresenterModule_ProvidesIRPersonalPresenterFactory.providesIRPersonalPresenter(presenterModule, getIIRPersonalUseCase(), PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule));
  }

  /**
   * Player and validation repositories, so again two RequestClients.
   */
  private IIRPlayerDetailsUseCase getIIRPlayerDetailsUseCase() {
    return UseCaseModule_ProvideIRPlayerDetailsUseCaseFactory.provideIRPlayerDetailsUseCase(useCaseModule, getITempRegistrationRepository(), getIPlayerRepository(), getIScreenRepository(), getIValidationRepository());
  }

  /**
   * The use case comes before the mapper, and the photo helper comes last.
   */
  private IRPlayerDetailsContract.IPresenter getIPresenter32() {
    return PresenterModule_ProvidesIRPlayerDetailsPresenterFactory.providesIRPlayerDetailsPresenter(presenterModule, getIIRPlayerDetailsUseCase(), PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule), getTakePhotoUtils());
  }

  /**
   * Player and initial repositories each bring a RequestClient, so two per call.
   */
  private IIRResidenceUseCase getIIRResidenceUseCase() {
    return UseCaseModule_ProvideIRResidenceUseCaseFactory.provideIRResidenceUseCase(useCaseModule, getITempRegistrationRepository(), getIPlayerRepository(), getIScreenRepository(), getIInitialRepository());
  }

  private IRResidenceContract.IPresenter getIPresenter33() {
    return PresenterModule_ProvidesIRResidencePresenterFactory.providesIRResidencePresenter(presenterModule, getIIRResidenceUseCase(), PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule));
  }

  /**
   * Local-only theme repository over the shared DbClient and PreferencesClient.
   */
  private IThemeRepository getIThemeRepository() {
    return RepositoryModule_ProvidesThemeRepositoryFactory.providesThemeRepository(repositoryModule, providesDbClientProvider.get(), providesPreferencesClientProvider.get());
  }

  /**
   * One RequestClient plus the shared DbClient and PreferencesClient.
   */
  private IPartnerShipRepository getIPartnerShipRepository() {
    return RepositoryModule_ProvidesPartnerRepositoryFactory.providesPartnerRepository(repositoryModule, getRequestClient(), providesDbClientProvider.get(), providesPreferencesClientProvider.get());
  }

  /**
   * Only the partnership repository reaches the network, so one RequestClient per call.
   */
  private IAddPartnerUseCase getIAddPartnerUseCase() {
    return UseCaseModule_ProvideAddPartnerUseCaseFactory.provideAddPartnerUseCase(useCaseModule, getIThemeRepository(), getIPartnerShipRepository(), getAppUtilData(), getITipRepository(), getIDialogRepository());
  }

  private AddPartnerContract.IPresenter getIPresenter34() {
    return PresenterModule_ProvidesAddPartnerPresenterFactory.providesAddPartnerPresenter(presenterModule, getIAddPartnerUseCase(), PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule));
  }

  /**
   * Constructed directly from a new resource helper. AddPartnerFragment and
   * MyPartnerLevelsFragment each get their own.
   */
  private TwoLevelThemesAdapter getTwoLevelThemesAdapter() {
    return new TwoLevelThemesAdapter(getAppUtilResources());
  }

  /**
   * Constructed directly from the Application. AddPartnerFragment is the only target.
   */
  private AppUtilPermission getAppUtilPermission() {
    return new AppUtilPermission(ApplicationModule_ProvidesApplicationFactory.providesApplication(applicationModule));
  }

  /**
   * Partnership and player repositories each bring a RequestClient, so each call holds two.
   */
  private IPartnerLevelsUseCase getIPartnerLevelsUseCase() {
    return UseCaseModule_ProvidePartnerLevelsUseCaseFactory.providePartnerLevelsUseCase(useCaseModule, getIThemeRepository(), getIPartnerShipRepository(), getITipRepository(), getIPlayerRepository(), getILinksRepository(), getIDialogRepository());
  }

  private MyPartnerLevelsContract.IPresenter getIPresenter35() {
    return PresenterModule_ProvidesMyPartnerLevelsPresenterFactory.providesMyPartnerLevelsPresenter(presenterModule, getIPartnerLevelsUseCase(), PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule));
  }

  /**
   * Partnership and initial repositories each bring a RequestClient, so two per call.
   */
  private IMyPartnersUseCase getIMyPartnersUseCase() {
    return UseCaseModule_ProvideMyPartnersUseCaseFactory.provideMyPartnersUseCase(useCaseModule, getIPartnerShipRepository(), getITipRepository(), getIInitialRepository(), getIDialogRepository());
  }

  private MyPartnersContract.IPresenter getIPresenter36() {
    return PresenterModule_ProvidesMyPartnersPresenterFactory.providesMyPartnersPresenter(presenterModule, getIMyPartnersUseCase(), PresenterMapperModule_ProvidesExceptionMapperFactory.providesExceptionMapper(presenterMapperModule));
  }

  /**
   * Builds the Provider graph in dependency order. Each create() call receives Provider objects
   * assigned on earlier lines, so a provider must be assigned before any line that passes it on.
   * Moving a line above its inputs would hand the factory a null field value. Only providers
   * wrapped in DoubleCheck keep their first result; the rest build a new object on every get().
   */
  private void initialize(PresenterModule presenterModule, UseCaseModule useCaseModule, SystemServiceModule systemServiceModule, ApplicationModule applicationModule, InterceptorModule interceptorModule, AppUtilModule appUtilModule, HttpClientModule httpClientModule, JsonModule jsonModule, RequestsApiModule requestsApiModule, DataMapperModule dataMapperModule, RequestClientModule requestClientModule, RepositoryModule repositoryModule, DataModel dataModel, PresenterMapperModule presenterMapperModule, HelpModel helpModel, AdapterModule adapterModule, GooglePlusModule googlePlusModule, InAppBillingModule inAppBillingModule, AnalyticsModule analyticsModule) {
    // The root of the graph. Almost every provider below takes this, directly or through another
    // provider.
    this.providesApplicationProvider = ApplicationModule_ProvidesApplicationFactory.create(applicationModule);
    this.providesAppUtilPreferencesProvider = AppUtilModule_ProvidesAppUtilPreferencesFactory.create(appUtilModule, providesApplicationProvider);
    // DoubleCheck wraps the factory, so the preferences helper beneath it is resolved only on the
    // first get().
    this.providesPreferencesClientProvider = DoubleCheck.provider(DataModel_ProvidesPreferencesClientFactory.create(dataModel, providesAppUtilPreferencesProvider));
    this.providesRoomDataBaseProvider = DoubleCheck.provider(DataModel_ProvidesRoomDataBaseFactory.create(dataModel, providesApplicationProvider));
    this.providesRoomMapperProvider = DoubleCheck.provider(DataMapperModule_ProvidesRoomMapperFactory.create(dataMapperModule));
    // Must follow the database and room mapper lines it consumes. All three are cached, so the one
    // DbClient always sits on the one database.
    this.providesDbClientProvider = DoubleCheck.provider(DataModel_ProvidesDbClientFactory.create(dataModel, providesRoomDataBaseProvider, providesRoomMapperProvider));
    this.providesAppUtilImageProvider = AppUtilModule_ProvidesAppUtilImageFactory.create(appUtilModule, providesApplicationProvider);
    // Must follow the image provider on the line above. The mapper is cached, so all
    // RequestClients share it.
    this.providesRetrofitMapperProvider = DoubleCheck.provider(DataMapperModule_ProvidesRetrofitMapperFactory.create(dataMapperModule, providesAppUtilImageProvider));
    this.providesExceptionMapperProvider = PresenterMapperModule_ProvidesExceptionMapperFactory.create(presenterMapperModule);
    this.providesGsonConverterFactoryProvider = JsonModule_ProvidesGsonConverterFactoryFactory.create(jsonModule);
    // Reads the DbClient provider, so it has to stay below it.
    this.providesHeaderInterceptorRetrofitUbidProvider = InterceptorModule_ProvidesHeaderInterceptorRetrofitUbidFactory.create(interceptorModule, providesDbClientProvider);
    this.providesLoggingInterceptor$app_releaseProvider = InterceptorModule_ProvidesLoggingInterceptor$app_releaseFactory.create(interceptorModule);
    // Combines the two interceptor providers above. Unscoped, so each RequestsApi built from it
    // gets a new client.
    this.providesHttpClientUbidProvider = HttpClientModule_ProvidesHttpClientUbidFactory.create(httpClientModule, providesHeaderInterceptorRetrofitUbidProvider, providesLoggingInterceptor$app_releaseProvider);
    this.providesRequestApiUbidProvider = RequestsApiModule_ProvidesRequestApiUbidFactory.create(requestsApiModule, providesGsonConverterFactoryProvider, providesHttpClientUbidProvider);
    this.providesAppUtilDataProvider = AppUtilModule_ProvidesAppUtilDataFactory.create(appUtilModule, providesApplicationProvider);
    this.providesAppUtilEncryptProvider = AppUtilModule_ProvidesAppUtilEncryptFactory.create(appUtilModule);
    // Takes the preferences, data and encrypt providers, so all three must be assigned first.
    this.providesAppUtilInfoProvider = AppUtilModule_ProvidesAppUtilInfoFactory.create(appUtilModule, providesApplicationProvider, providesAppUtilPreferencesProvider, providesAppUtilDataProvider, providesAppUtilEncryptProvider);
    this.providesAppUtilDateProvider = AppUtilModule_ProvidesAppUtilDateFactory.create(appUtilModule, providesApplicationProvider);
    this.providesAnalyticsHelperProvider = AnalyticsModule_ProvidesAnalyticsHelperFactory.create(analyticsModule, providesApplicationProvider, providesDbClientProvider);
    // Unscoped. When the main presenter is first built, the main use case's five network
    // repositories (sign-up, game, player, partner and in-app billing) each get their own
    // RequestClient.
    this.providesUbidClientProvider = RequestClientModule_ProvidesUbidClientFactory.create(requestClientModule, providesRequestApiUbidProvider, providesAppUtilInfoProvider, providesRetrofitMapperProvider, providesAppUtilDateProvider, providesAnalyticsHelperProvider);
    this.providesSignUpRepositoryProvider = RepositoryModule_ProvidesSignUpRepositoryFactory.create(repositoryModule, providesUbidClientProvider, providesDbClientProvider, providesApplicationProvider, providesPreferencesClientProvider);
    // Feeds both the game repository and the game-list use case. Because it is unscoped, those two
    // hold separate mapper objects.
    this.providesGameMapperProvider = UseCaseModule_ProvidesGameMapperFactory.create(useCaseModule, providesAppUtilDateProvider);
    this.providesGameRepositoryProvider = RepositoryModule_ProvidesGameRepositoryFactory.create(repositoryModule, providesUbidClientProvider, providesDbClientProvider, providesGameMapperProvider, providesPreferencesClientProvider);
    this.providesPlayerRepositoryProvider = RepositoryModule_ProvidesPlayerRepositoryFactory.create(repositoryModule, providesDbClientProvider, providesUbidClientProvider);
    this.providesNotificationManagerProvider = SystemServiceModule_ProvidesNotificationManagerFactory.create(systemServiceModule, providesApplicationProvider);
    this.providesLinksRepositoryProvider = RepositoryModule_ProvidesLinksRepositoryFactory.create(repositoryModule, providesDbClientProvider, providesPreferencesClientProvider);
    this.providesPartnerRepositoryProvider = RepositoryModule_ProvidesPartnerRepositoryFactory.create(repositoryModule, providesUbidClientProvider, providesDbClientProvider, providesPreferencesClientProvider);
    this.providesScreenRepositoryProvider = RepositoryModule_ProvidesScreenRepositoryFactory.create(repositoryModule, providesPreferencesClientProvider);
    this.providesInAppBillingRepositoryProvider = RepositoryModule_ProvidesInAppBillingRepositoryFactory.create(repositoryModule, providesUbidClientProvider, providesDbClientProvider);
    this.providesSortingTypeRepositoryProvider = RepositoryModule_ProvidesSortingTypeRepositoryFactory.create(repositoryModule, providesPreferencesClientProvider);
    this.providesTempRegistrationRepositoryProvider = RepositoryModule_ProvidesTempRegistrationRepositoryFactory.create(repositoryModule, providesPreferencesClientProvider);
    // Receives ten providers. The NotificationManager provider sits among the repositories, so the
    // argument order must match the factory method exactly.
    this.providesMainUseCaseProvider = UseCaseModule_ProvidesMainUseCaseFactory.create(useCaseModule, providesSignUpRepositoryProvider, providesGameRepositoryProvider, providesPlayerRepositoryProvider, providesNotificationManagerProvider, providesLinksRepositoryProvider, providesPartnerRepositoryProvider, providesScreenRepositoryProvider, providesInAppBillingRepositoryProvider, providesSortingTypeRepositoryProvider, providesTempRegistrationRepositoryProvider);
    // The whole chain above runs once, on the first MainActivity injection, and every later
    // injection returns that same presenter.
    this.providesMainPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesMainPresenterFactory.create(presenterModule, providesExceptionMapperProvider, providesMainUseCaseProvider));
    this.providesTipRepositoryProvider = RepositoryModule_ProvidesTipRepositoryFactory.create(repositoryModule, providesDbClientProvider);
    this.providesExpandedSettingsRepositoryProvider = RepositoryModule_ProvidesExpandedSettingsRepositoryFactory.create(repositoryModule, providesPreferencesClientProvider);
    this.providesDialogRepositoryProvider = RepositoryModule_ProvidesDialogRepositoryFactory.create(repositoryModule, providesDbClientProvider);
    // Six providers. Only the game repository reaches the network, so the cached game-list
    // presenter holds one RequestClient in total.
    this.providesGameListUseCaseProvider = UseCaseModule_ProvidesGameListUseCaseFactory.create(useCaseModule, providesGameRepositoryProvider, providesSortingTypeRepositoryProvider, providesGameMapperProvider, providesTipRepositoryProvider, providesExpandedSettingsRepositoryProvider, providesDialogRepositoryProvider);
    // Cached game-list presenter, read only by injectGameListFragment.
    this.providesGameListPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesGameListPresenterFactory.create(presenterModule, providesExceptionMapperProvider, providesGameListUseCaseProvider));
  }

  /**
   * Each public inject method meets the AppComponent contract by handing its target to the private
   * method for that type. The returned instance is discarded.
   */
  @Override
  public void inject(InfoFragment fragment) {
    injectInfoFragment(fragment);
  }

  @Override
  public void inject(PersonalFragment fragment) {
    injectPersonalFragment(fragment);
  }

  /**
   * The messaging service is the one non-UI target.
   */
  @Override
  public void inject(MyFirebaseMessagingService service) {
    injectMyFirebaseMessagingService(service);
  }

  @Override
  public void inject(StartFragment fragment) {
    injectStartFragment(fragment);
  }

  @Override
  public void inject(SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  @Override
  public void inject(ChallengeFragment fragment) {
    injectChallengeFragment(fragment);
  }

  @Override
  public void inject(RegistrationFragment fragment) {
    injectRegistrationFragment(fragment);
  }

  @Override
  public void inject(GooglePlusDialogFragment fragment) {
    injectGooglePlusDialogFragment(fragment);
  }

  @Override
  public void inject(CannotUpdateDialogFragment fragment) {
    injectCannotUpdateDialogFragment(fragment);
  }

  /**
   * The activity's presenter comes from the cached provider, unlike the fragments' presenters.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(PlayerDetailsFragment fragment) {
    injectPlayerDetailsFragment(fragment);
  }

  @Override
  public void inject(ImageView view) {
    injectImageView(view);
  }

  @Override
  public void inject(ResidenceFragment fragment) {
    injectResidenceFragment(fragment);
  }

  @Override
  public void inject(BridgeProfileFragment fragment) {
    injectBridgeProfileFragment(fragment);
  }

  @Override
  public void inject(AvatarImageView view) {
    injectAvatarImageView(view);
  }

  @Override
  public void inject(EndRegistrationFragment fragment) {
    injectEndRegistrationFragment(fragment);
  }

  @Override
  public void inject(AvatarChallengeImageView view) {
    injectAvatarChallengeImageView(view);
  }

  @Override
  public void inject(SpannableCheckBox box) {
    injectSpannableCheckBox(box);
  }

  @Override
  public void inject(BaseLinksFragment fragment) {
    injectBaseLinksFragment(fragment);
  }

  @Override
  public void inject(BiddingPreferenceDialogFragment fragment) {
    injectBiddingPreferenceDialogFragment(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  /**
   * The game list fragment receives the cached game-list presenter.
   */
  @Override
  public void inject(GameListFragment gameListFragment) {
    injectGameListFragment(gameListFragment);
  }

  @Override
  public void inject(DeviceProfileFragment fragment) {
    injectDeviceProfileFragment(fragment);
  }

  @Override
  public void inject(MyProfileFragment fragment) {
    injectMyProfileFragment(fragment);
  }

  @Override
  public void inject(MyBridgeProfileFragment fragment) {
    injectMyBridgeProfileFragment(fragment);
  }

  @Override
  public void inject(MyPermissionsFragment fragment) {
    injectMyPermissionsFragment(fragment);
  }

  @Override
  public void inject(MyPersonalFragment fragment) {
    injectMyPersonalFragment(fragment);
  }

  @Override
  public void inject(MyPlayerDetailsFragment fragment) {
    injectMyPlayerDetailsFragment(fragment);
  }

  @Override
  public void inject(GetPictureDialogFragment fragment) {
    injectGetPictureDialogFragment(fragment);
  }

  @Override
  public void inject(GameActivityDialogFragment fragment) {
    injectGameActivityDialogFragment(fragment);
  }

  @Override
  public void inject(MyResidenceFragment fragment) {
    injectMyResidenceFragment(fragment);
  }

  @Override
  public void inject(SearchView view) {
    injectSearchView(view);
  }

  @Override
  public void inject(GameDetailsFragment fragment) {
    injectGameDetailsFragment(fragment);
  }

  @Override
  public void inject(ChatFragment fragment) {
    injectChatFragment(fragment);
  }

  @Override
  public void inject(FinishDialogFragment fragment) {
    injectFinishDialogFragment(fragment);
  }

  @Override
  public void inject(UpgradePurchaseDialogFragment fragment) {
    injectUpgradePurchaseDialogFragment(fragment);
  }

  @Override
  public void inject(PurchaseFragment fragment) {
    injectPurchaseFragment(fragment);
  }

  @Override
  public void inject(MessageView view) {
    injectMessageView(view);
  }

  @Override
  public void inject(InvitePartnerDialogFragment fragment) {
    injectInvitePartnerDialogFragment(fragment);
  }

  @Override
  public void inject(PagerGameDetailsFragment fragment) {
    injectPagerGameDetailsFragment(fragment);
  }

  @Override
  public void inject(CustomEditText text) {
    injectCustomEditText(text);
  }

  @Override
  public void inject(PurchasePlanView view) {
    injectPurchasePlanView(view);
  }

  @Override
  public void inject(IRBridgeProfileFragment fragment) {
    injectIRBridgeProfileFragment(fragment);
  }

  @Override
  public void inject(SecondUpgradePurchaseDialogFragment fragment) {
    injectSecondUpgradePurchaseDialogFragment(fragment);
  }

  @Override
  public void inject(IRPermissionFragment fragment) {
    injectIRPermissionFragment(fragment);
  }

  @Override
  public void inject(IRPersonalFragment fragment) {
    injectIRPersonalFragment(fragment);
  }

  @Override
  public void inject(IRPlayerDetailsFragment fragment) {
    injectIRPlayerDetailsFragment(fragment);
  }

  @Override
  public void inject(IRResidenceFragment fragment) {
    injectIRResidenceFragment(fragment);
  }

  @Override
  public void inject(NotificationDialogFragment fragment) {
    injectNotificationDialogFragment(fragment);
  }

  @Override
  public void inject(AddPartnerFragment fragment) {
    injectAddPartnerFragment(fragment);
  }

  @Override
  public void inject(MyPartnerLevelsFragment fragment) {
    injectMyPartnerLevelsFragment(fragment);
  }

  @Override
  public void inject(MyPartnersFragment fragment) {
    injectMyPartnersFragment(fragment);
  }

  @Override
  public void inject(LearnMoreDialogFragment fragment) {
    injectLearnMoreDialogFragment(fragment);
  }

  @Override
  public void inject(NewGameDialogFragment fragment) {
    injectNewGameDialogFragment(fragment);
  }

  @Override
  public void inject(ExpiredSubscriptionDialogFragment fragment) {
    injectExpiredSubscriptionDialogFragment(fragment);
  }

  @Override
  public void inject(DeletePartnershipDialogFragment fragment) {
    injectDeletePartnershipDialogFragment(fragment);
  }

  @Override
  public void inject(DeletePartnershipHandsDialogFragment fragment) {
    injectDeletePartnershipHandsDialogFragment(fragment);
  }

  @Override
  public void inject(PartnerDeletePartnershipDialogFragment fragment) {
    injectPartnerDeletePartnershipDialogFragment(fragment);
  }

  @Override
  public void inject(PartnerDeleteHandsDialogFragment fragment) {
    injectPartnerDeleteHandsDialogFragment(fragment);
  }

  /**
   * Sets a single field, a new info presenter.
   */
  private InfoFragment injectInfoFragment(InfoFragment fragment) {
    InfoFragment_MembersInjector.injectPresenter(fragment, getIPresenter());
    return fragment;
  }

  /**
   * Sets three fields: presenter, UI helper and age adapter. Each is a new object per fragment
   * instance.
   */
  private PersonalFragment injectPersonalFragment(PersonalFragment fragment) {
    PersonalFragment_MembersInjector.injectPresenter(fragment, getIPresenter2());
    PersonalFragment_MembersInjector.injectAppUtilUi(fragment, getAppUtilUi());
    PersonalFragment_MembersInjector.injectAdapter(fragment, getAgeAdapter());
    return fragment;
  }

  /**
   * Sets four fields: a NotificationManager, the shared PreferencesClient, a cloud messaging use
   * case with three RequestClients, and an analytics helper. Each injection builds everything anew
   * except the preferences client.
   */
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService service) {
    MyFirebaseMessagingService_MembersInjector.injectManager(service, getNotificationManager());
    MyFirebaseMessagingService_MembersInjector.injectPreferencesClient(service, providesPreferencesClientProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectUseCase(service, getICloudMessagingUseCase());
    MyFirebaseMessagingService_MembersInjector.injectAnalyticsHelper(service, getAnalyticsHelper());
    return service;
  }

  private StartFragment injectStartFragment(StartFragment fragment) {
    StartFragment_MembersInjector.injectPresenter(fragment, getIPresenter3());
    return fragment;
  }

  private SplashFragment injectSplashFragment(SplashFragment fragment) {
    SplashFragment_MembersInjector.injectPresenter(fragment, getIPresenter4());
    return fragment;
  }

  /**
   * The challenge adapter comes from the adapter module with no arguments, so building it needs no
   * other dependency.
   */
  private ChallengeFragment injectChallengeFragment(ChallengeFragment fragment) {
    ChallengeFragment_MembersInjector.injectPresenter(fragment, getIPresenter5());
    ChallengeFragment_MembersInjector.injectAdapter(fragment, AdapterModule_ProvidesChallengeAdapterFactory.providesChallengeAdapter(adapterModule));
    return fragment;
  }

  private RegistrationFragment injectRegistrationFragment(RegistrationFragment fragment) {
    RegistrationFragment_MembersInjector.injectPresenter(fragment, getIPresenter6());
    RegistrationFragment_MembersInjector.injectAppUtilUi(fragment, getAppUtilUi());
    return fragment;
  }

  /**
   * The sign-in options come from the module with no arguments, and the presenter is built from
   * the Application.
   */
  private GooglePlusDialogFragment injectGooglePlusDialogFragment(GooglePlusDialogFragment fragment) {
    GooglePlusDialogFragment_MembersInjector.injectPresenter(fragment, getIPresenter7());
    GooglePlusDialogFragment_MembersInjector.injectGso(fragment, GooglePlusModule_ProvidesGoogleSignInOptionsFactory.providesGoogleSignInOptions(googlePlusModule));
    return fragment;
  }

  /**
   * Dialog that needs only a resource helper.
   */
  private CannotUpdateDialogFragment injectCannotUpdateDialogFragment(CannotUpdateDialogFragment fragment) {
    CannotUpdateDialogFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  /**
   * Sets five fields. Only the presenter is cached, so a recreated activity gets new metrics,
   * billing builder, UI and fragment helpers but the same presenter.
   */
  private MainActivity injectMainActivity(MainActivity mainActivity) {
    MainActivity_MembersInjector.injectAppUtilMetrics(mainActivity, getAppUtilMetrics());
    MainActivity_MembersInjector.injectBuilderBilling(mainActivity, getBillingClientBuilder());
    MainActivity_MembersInjector.injectAppUtilUi(mainActivity, getAppUtilUi());
    MainActivity_MembersInjector.injectFragmentHelper(mainActivity, HelpModel_ProvidesFragmentHelperFactory.providesFragmentHelper(helpModel));
    MainActivity_MembersInjector.injectPresenter(mainActivity, providesMainPresenterProvider.get());
    return mainActivity;
  }

  /**
   * The count adapter comes from the adapter module with no arguments. The presenter carries one
   * RequestClient and a photo helper.
   */
  private PlayerDetailsFragment injectPlayerDetailsFragment(PlayerDetailsFragment fragment) {
    PlayerDetailsFragment_MembersInjector.injectPresenter(fragment, getIPresenter8());
    PlayerDetailsFragment_MembersInjector.injectSpinnerAdapter(fragment, AdapterModule_ProvidesCountAdapterFactory.providesCountAdapter(adapterModule));
    PlayerDetailsFragment_MembersInjector.injectAppUtilUi(fragment, getAppUtilUi());
    return fragment;
  }

  /**
   * One new HelperDraw per view, with its own OkHttpClient.
   */
  private ImageView injectImageView(ImageView view) {
    ImageView_MembersInjector.injectHelperDraw(view, getHelperDraw());
    return view;
  }

  /**
   * Continent adapter and country adapter are set separately. The country adapter needs a
   * LayoutInflater from getLayoutInflater.
   */
  private ResidenceFragment injectResidenceFragment(ResidenceFragment fragment) {
    ResidenceFragment_MembersInjector.injectPresenter(fragment, getIPresenter9());
    ResidenceFragment_MembersInjector.injectAdapter(fragment, getContinentAdapter());
    ResidenceFragment_MembersInjector.injectSpinnerAdapter(fragment, getCountryAdapter());
    return fragment;
  }

  /**
   * Presenter, skill level adapter and resource helper. The adapter holds its own resource helper,
   * so the fragment ends up with two different ones.
   */
  private BridgeProfileFragment injectBridgeProfileFragment(BridgeProfileFragment fragment) {
    BridgeProfileFragment_MembersInjector.injectPresenter(fragment, getIPresenter10());
    BridgeProfileFragment_MembersInjector.injectAdapter(fragment, getSkillLevelAdapter());
    BridgeProfileFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  /**
   * Same injection as the plain image view: a new HelperDraw and client per view.
   */
  private AvatarImageView injectAvatarImageView(AvatarImageView view) {
    AvatarImageView_MembersInjector.injectHelperDraw(view, getHelperDraw());
    return view;
  }

  private EndRegistrationFragment injectEndRegistrationFragment(EndRegistrationFragment fragment) {
    EndRegistrationFragment_MembersInjector.injectPresenter(fragment, getIPresenter11());
    EndRegistrationFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  /**
   * Third view type that receives its own HelperDraw.
   */
  private AvatarChallengeImageView injectAvatarChallengeImageView(AvatarChallengeImageView view) {
    AvatarChallengeImageView_MembersInjector.injectHelperDraw(view, getHelperDraw());
    return view;
  }

  /**
   * The check box gets only a resource helper.
   */
  private SpannableCheckBox injectSpannableCheckBox(SpannableCheckBox box) {
    SpannableCheckBox_MembersInjector.injectAppResources(box, getAppUtilResources());
    return box;
  }

  /**
   * The presenter's use case carries two RequestClients, and the fragment also gets its own data
   * helper.
   */
  private BaseLinksFragment injectBaseLinksFragment(BaseLinksFragment fragment) {
    BaseLinksFragment_MembersInjector.injectPresenter(fragment, getIPresenter12());
    BaseLinksFragment_MembersInjector.injectUtilData(fragment, getAppUtilData());
    return fragment;
  }

  private BiddingPreferenceDialogFragment injectBiddingPreferenceDialogFragment(BiddingPreferenceDialogFragment fragment) {
    BiddingPreferenceDialogFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  private LoginFragment injectLoginFragment(LoginFragment fragment) {
    LoginFragment_MembersInjector.injectPresenter(fragment, getIPresenter13());
    LoginFragment_MembersInjector.injectAppUtilUi(fragment, getAppUtilUi());
    return fragment;
  }

  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment fragment) {
    ForgotPasswordFragment_MembersInjector.injectPresenter(fragment, getIPresenter14());
    ForgotPasswordFragment_MembersInjector.injectAppUtilUi(fragment, getAppUtilUi());
    return fragment;
  }

  /**
   * Worked example: the adapter brings two resource helpers, and the metrics field brings another,
   * as does the direct resource field, so one injection creates four resource helpers. The
   * presenter is the cached one.
   */
  private GameListFragment injectGameListFragment(GameListFragment gameListFragment) {
    GameListFragment_MembersInjector.injectPresenter(gameListFragment, providesGameListPresenterProvider.get());
    GameListFragment_MembersInjector.injectGameAdapter(gameListFragment, getGameListAdapter());
    GameListFragment_MembersInjector.injectAppUtilMetrics(gameListFragment, getAppUtilMetrics());
    GameListFragment_MembersInjector.injectAppUtilUi(gameListFragment, getAppUtilUi());
    GameListFragment_MembersInjector.injectAppUtilResources(gameListFragment, getAppUtilResources());
    return gameListFragment;
  }

  /**
   * The count and devices adapters both come from the adapter module with no arguments. The
   * presenter's use case holds one RequestClient and a NotificationManager.
   */
  private DeviceProfileFragment injectDeviceProfileFragment(DeviceProfileFragment fragment) {
    DeviceProfileFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    DeviceProfileFragment_MembersInjector.injectSpinnerAdapter(fragment, AdapterModule_ProvidesCountAdapterFactory.providesCountAdapter(adapterModule));
    DeviceProfileFragment_MembersInjector.injectPresenter(fragment, getIPresenter15());
    DeviceProfileFragment_MembersInjector.injectAdapter(fragment, AdapterModule_ProvidesDevicesAdapterFactory.providesDevicesAdapter(adapterModule));
    return fragment;
  }

  /**
   * Presenter with one RequestClient, plus a date helper.
   */
  private MyProfileFragment injectMyProfileFragment(MyProfileFragment fragment) {
    MyProfileFragment_MembersInjector.injectPresenter(fragment, getIPresenter16());
    MyProfileFragment_MembersInjector.injectAppUtilDate(fragment, getAppUtilDate());
    return fragment;
  }

  /**
   * Same field set as the registration bridge profile fragment, but the presenter uses the player
   * repository and so one RequestClient.
   */
  private MyBridgeProfileFragment injectMyBridgeProfileFragment(MyBridgeProfileFragment fragment) {
    MyBridgeProfileFragment_MembersInjector.injectPresenter(fragment, getIPresenter17());
    MyBridgeProfileFragment_MembersInjector.injectAdapter(fragment, getSkillLevelAdapter());
    MyBridgeProfileFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  /**
   * Presenter with one RequestClient, plus a resource helper.
   */
  private MyPermissionsFragment injectMyPermissionsFragment(MyPermissionsFragment fragment) {
    MyPermissionsFragment_MembersInjector.injectPresenter(fragment, getIPresenter18());
    MyPermissionsFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  /**
   * Presenter with two RequestClients, a UI helper and its own age adapter.
   */
  private MyPersonalFragment injectMyPersonalFragment(MyPersonalFragment fragment) {
    MyPersonalFragment_MembersInjector.injectPresenter(fragment, getIPresenter19());
    MyPersonalFragment_MembersInjector.injectAppUtilUi(fragment, getAppUtilUi());
    MyPersonalFragment_MembersInjector.injectAdapter(fragment, getAgeAdapter());
    return fragment;
  }

  /**
   * Four fields. The presenter alone holds three RequestClients and a photo helper, and the
   * billing builder is new for this fragment.
   */
  private MyPlayerDetailsFragment injectMyPlayerDetailsFragment(MyPlayerDetailsFragment fragment) {
    MyPlayerDetailsFragment_MembersInjector.injectPresenter(fragment, getIPresenter20());
    MyPlayerDetailsFragment_MembersInjector.injectAppUtilUi(fragment, getAppUtilUi());
    MyPlayerDetailsFragment_MembersInjector.injectAppUtilDate(fragment, getAppUtilDate());
    MyPlayerDetailsFragment_MembersInjector.injectBuilderBilling(fragment, getBillingClientBuilder());
    return fragment;
  }

  /**
   * The presenter gets a new my-profile use case with one RequestClient.
   */
  private GetPictureDialogFragment injectGetPictureDialogFragment(GetPictureDialogFragment fragment) {
    GetPictureDialogFragment_MembersInjector.injectPresenter(fragment, getIPresenter21());
    return fragment;
  }

  /**
   * Presenter with one RequestClient, plus a resource helper and a metrics helper.
   */
  private GameActivityDialogFragment injectGameActivityDialogFragment(GameActivityDialogFragment fragment) {
    GameActivityDialogFragment_MembersInjector.injectPresenter(fragment, getIPresenter22());
    GameActivityDialogFragment_MembersInjector.injectRes(fragment, getAppUtilResources());
    GameActivityDialogFragment_MembersInjector.injectAppUtilMetrics(fragment, getAppUtilMetrics());
    return fragment;
  }

  /**
   * Same adapters as the registration residence fragment. The presenter holds two RequestClients.
   */
  private MyResidenceFragment injectMyResidenceFragment(MyResidenceFragment fragment) {
    MyResidenceFragment_MembersInjector.injectPresenter(fragment, getIPresenter23());
    MyResidenceFragment_MembersInjector.injectAdapter(fragment, getContinentAdapter());
    MyResidenceFragment_MembersInjector.injectSpinnerAdapter(fragment, getCountryAdapter());
    return fragment;
  }

  /**
   * The search view gets only a UI helper.
   */
  private SearchView injectSearchView(SearchView view) {
    SearchView_MembersInjector.injectAppUi(view, getAppUtilUi());
    return view;
  }

  /**
   * Presenter with two RequestClients, a bid table adapter and a metrics helper.
   */
  private GameDetailsFragment injectGameDetailsFragment(GameDetailsFragment fragment) {
    GameDetailsFragment_MembersInjector.injectPresenter(fragment, getIPresenter24());
    GameDetailsFragment_MembersInjector.injectAdapter(fragment, getBidTableAdapter());
    GameDetailsFragment_MembersInjector.injectAppUtilMetrics(fragment, getAppUtilMetrics());
    return fragment;
  }

  /**
   * The message adapter comes from the adapter module with no arguments. The presenter holds two
   * RequestClients.
   */
  private ChatFragment injectChatFragment(ChatFragment fragment) {
    ChatFragment_MembersInjector.injectPresenter(fragment, getIPresenter25());
    ChatFragment_MembersInjector.injectAdapter(fragment, AdapterModule_ProvidesMessageAdapterFactory.providesMessageAdapter(adapterModule));
    ChatFragment_MembersInjector.injectAppUtilUi(fragment, getAppUtilUi());
    ChatFragment_MembersInjector.injectAppUtilMetrics(fragment, getAppUtilMetrics());
    return fragment;
  }

  /**
   * Resource helper only.
   */
  private FinishDialogFragment injectFinishDialogFragment(FinishDialogFragment fragment) {
    FinishDialogFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  private UpgradePurchaseDialogFragment injectUpgradePurchaseDialogFragment(UpgradePurchaseDialogFragment fragment) {
    UpgradePurchaseDialogFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  /**
   * Four fields. The presenter holds two RequestClients, and the billing builder is new for this
   * fragment.
   */
  private PurchaseFragment injectPurchaseFragment(PurchaseFragment fragment) {
    PurchaseFragment_MembersInjector.injectPresenter(fragment, getIPresenter26());
    PurchaseFragment_MembersInjector.injectAppUtilUi(fragment, getAppUtilUi());
    PurchaseFragment_MembersInjector.injectResources(fragment, getAppUtilResources());
    PurchaseFragment_MembersInjector.injectBuilderBilling(fragment, getBillingClientBuilder());
    return fragment;
  }

  /**
   * The message view gets only a date helper.
   */
  private MessageView injectMessageView(MessageView view) {
    MessageView_MembersInjector.injectDateUtil(view, getAppUtilDate());
    return view;
  }

  /**
   * The presenter needs only a mapper, so no network objects are created.
   */
  private InvitePartnerDialogFragment injectInvitePartnerDialogFragment(InvitePartnerDialogFragment fragment) {
    InvitePartnerDialogFragment_MembersInjector.injectPresenter(fragment, getIPresenter27());
    return fragment;
  }

  /**
   * Presenter with three RequestClients, plus a metrics helper.
   */
  private PagerGameDetailsFragment injectPagerGameDetailsFragment(PagerGameDetailsFragment fragment) {
    PagerGameDetailsFragment_MembersInjector.injectPresenter(fragment, getIPresenter28());
    PagerGameDetailsFragment_MembersInjector.injectAppUtilMetrics(fragment, getAppUtilMetrics());
    return fragment;
  }

  /**
   * The edit text gets only a UI helper.
   */
  private CustomEditText injectCustomEditText(CustomEditText text) {
    CustomEditText_MembersInjector.injectAppUtilUi(text, getAppUtilUi());
    return text;
  }

  /**
   * The plan view gets only a resource helper.
   */
  private PurchasePlanView injectPurchasePlanView(PurchasePlanView view) {
    PurchasePlanView_MembersInjector.injectAppUtilResources(view, getAppUtilResources());
    return view;
  }

  /**
   * Presenter with one RequestClient, a skill level adapter and a resource helper.
   */
  private IRBridgeProfileFragment injectIRBridgeProfileFragment(IRBridgeProfileFragment fragment) {
    IRBridgeProfileFragment_MembersInjector.injectPresenter(fragment, getIPresenter29());
    IRBridgeProfileFragment_MembersInjector.injectAdapter(fragment, getSkillLevelAdapter());
    IRBridgeProfileFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  private SecondUpgradePurchaseDialogFragment injectSecondUpgradePurchaseDialogFragment(SecondUpgradePurchaseDialogFragment fragment) {
    SecondUpgradePurchaseDialogFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  /**
   * Presenter with two RequestClients, plus a resource helper.
   */
  private IRPermissionFragment injectIRPermissionFragment(IRPermissionFragment fragment) {
    IRPermissionFragment_MembersInjector.injectPresenter(fragment, getIPresenter30());
    IRPermissionFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  /**
   * Presenter with two RequestClients, a UI helper and a new age adapter.
   */
  private IRPersonalFragment injectIRPersonalFragment(IRPersonalFragment fragment) {
    IRPersonalFragment_MembersInjector.injectPresenter(fragment, getIPresenter31());
    IRPersonalFragment_MembersInjector.injectAppUtilUi(fragment, getAppUtilUi());
    IRPersonalFragment_MembersInjector.injectAdapter(fragment, getAgeAdapter());
    return fragment;
  }

  /**
   * The count adapter comes from the module with no arguments. The presenter holds two
   * RequestClients and a photo helper.
   */
  private IRPlayerDetailsFragment injectIRPlayerDetailsFragment(IRPlayerDetailsFragment fragment) {
    IRPlayerDetailsFragment_MembersInjector.injectPresenter(fragment, getIPresenter32());
    IRPlayerDetailsFragment_MembersInjector.injectSpinnerAdapter(fragment, AdapterModule_ProvidesCountAdapterFactory.providesCountAdapter(adapterModule));
    IRPlayerDetailsFragment_MembersInjector.injectAppUtilUi(fragment, getAppUtilUi());
    return fragment;
  }

  /**
   * Presenter with two RequestClients, a continent adapter and a country adapter.
   */
  private IRResidenceFragment injectIRResidenceFragment(IRResidenceFragment fragment) {
    IRResidenceFragment_MembersInjector.injectPresenter(fragment, getIPresenter33());
    IRResidenceFragment_MembersInjector.injectAdapter(fragment, getContinentAdapter());
    IRResidenceFragment_MembersInjector.injectSpinnerAdapter(fragment, getCountryAdapter());
    return fragment;
  }

  private NotificationDialogFragment injectNotificationDialogFragment(NotificationDialogFragment fragment) {
    NotificationDialogFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  /**
   * Four fields, including a permission helper built straight from the Application. The presenter
   * holds one RequestClient.
   */
  private AddPartnerFragment injectAddPartnerFragment(AddPartnerFragment fragment) {
    AddPartnerFragment_MembersInjector.injectPresenter(fragment, getIPresenter34());
    AddPartnerFragment_MembersInjector.injectAdapter(fragment, getTwoLevelThemesAdapter());
    AddPartnerFragment_MembersInjector.injectAppUtilUi(fragment, getAppUtilUi());
    AddPartnerFragment_MembersInjector.injectPermission(fragment, getAppUtilPermission());
    return fragment;
  }

  /**
   * Presenter with two RequestClients, a resource helper and a new two-level themes adapter.
   */
  private MyPartnerLevelsFragment injectMyPartnerLevelsFragment(MyPartnerLevelsFragment fragment) {
    MyPartnerLevelsFragment_MembersInjector.injectPresenter(fragment, getIPresenter35());
    MyPartnerLevelsFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    MyPartnerLevelsFragment_MembersInjector.injectAdapter(fragment, getTwoLevelThemesAdapter());
    return fragment;
  }

  /**
   * The my-partners adapter comes from the module with no arguments. The presenter holds two
   * RequestClients.
   */
  private MyPartnersFragment injectMyPartnersFragment(MyPartnersFragment fragment) {
    MyPartnersFragment_MembersInjector.injectPresenter(fragment, getIPresenter36());
    MyPartnersFragment_MembersInjector.injectAdapter(fragment, AdapterModule_ProvidesMyPartnersAdapterFactory.providesMyPartnersAdapter(adapterModule));
    MyPartnersFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  /**
   * This dialog and the ones below each need only a new resource helper.
   */
  private LearnMoreDialogFragment injectLearnMoreDialogFragment(LearnMoreDialogFragment fragment) {
    LearnMoreDialogFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  private NewGameDialogFragment injectNewGameDialogFragment(NewGameDialogFragment fragment) {
    NewGameDialogFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  private ExpiredSubscriptionDialogFragment injectExpiredSubscriptionDialogFragment(ExpiredSubscriptionDialogFragment fragment) {
    ExpiredSubscriptionDialogFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  private DeletePartnershipDialogFragment injectDeletePartnershipDialogFragment(DeletePartnershipDialogFragment fragment) {
    DeletePartnershipDialogFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  private DeletePartnershipHandsDialogFragment injectDeletePartnershipHandsDialogFragment(DeletePartnershipHandsDialogFragment fragment) {
    DeletePartnershipHandsDialogFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  private PartnerDeletePartnershipDialogFragment injectPartnerDeletePartnershipDialogFragment(PartnerDeletePartnershipDialogFragment fragment) {
    PartnerDeletePartnershipDialogFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  private PartnerDeleteHandsDialogFragment injectPartnerDeleteHandsDialogFragment(PartnerDeleteHandsDialogFragment fragment) {
    PartnerDeleteHandsDialogFragment_MembersInjector.injectAppUtilResources(fragment, getAppUtilResources());
    return fragment;
  }

  /**
   * Collects module instances before build(). Each setter rejects null through
   * Preconditions.checkNotNull, which throws NullPointerException, and returns the builder for
   * chaining. Setting a module twice keeps the later value.
   */
  public static final class Builder {
    /**
     * Fields start as null, and build() treats null as a request for that module's default
     * instance.
     */
    private PresenterMapperModule presenterMapperModule;

    private PresenterModule presenterModule;

    private RepositoryModule repositoryModule;

    private ApplicationModule applicationModule;

    private AppUtilModule appUtilModule;

    private JsonModule jsonModule;

    private InterceptorModule interceptorModule;

    private HttpClientModule httpClientModule;

    private RequestsApiModule requestsApiModule;

    private AnalyticsModule analyticsModule;

    private RequestClientModule requestClientModule;

    private UseCaseModule useCaseModule;

    private AdapterModule adapterModule;

    private SystemServiceModule systemServiceModule;

    private GooglePlusModule googlePlusModule;

    private InAppBillingModule inAppBillingModule;

    /**
     * Supplies the preferences client, database and DbClient factories. This module is passed only
     * into initialize, never stored on the component.
     */
    private DataModel dataModel;

    /**
     * Supplies the room and Retrofit mappers, and like DataModel it reaches only initialize.
     */
    private DataMapperModule dataMapperModule;

    private HelpModel helpModel;

    /**
     * Private, so builders come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    public Builder presenterMapperModule(PresenterMapperModule presenterMapperModule) {
      this.presenterMapperModule = Preconditions.checkNotNull(presenterMapperModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * The one module build() will not default. It must be set before build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder appUtilModule(AppUtilModule appUtilModule) {
      this.appUtilModule = Preconditions.checkNotNull(appUtilModule);
      return this;
    }

    public Builder jsonModule(JsonModule jsonModule) {
      this.jsonModule = Preconditions.checkNotNull(jsonModule);
      return this;
    }

    public Builder interceptorModule(InterceptorModule interceptorModule) {
      this.interceptorModule = Preconditions.checkNotNull(interceptorModule);
      return this;
    }

    public Builder httpClientModule(HttpClientModule httpClientModule) {
      this.httpClientModule = Preconditions.checkNotNull(httpClientModule);
      return this;
    }

    public Builder requestsApiModule(RequestsApiModule requestsApiModule) {
      this.requestsApiModule = Preconditions.checkNotNull(requestsApiModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder requestClientModule(RequestClientModule requestClientModule) {
      this.requestClientModule = Preconditions.checkNotNull(requestClientModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public Builder adapterModule(AdapterModule adapterModule) {
      this.adapterModule = Preconditions.checkNotNull(adapterModule);
      return this;
    }

    public Builder systemServiceModule(SystemServiceModule systemServiceModule) {
      this.systemServiceModule = Preconditions.checkNotNull(systemServiceModule);
      return this;
    }

    public Builder googlePlusModule(GooglePlusModule googlePlusModule) {
      this.googlePlusModule = Preconditions.checkNotNull(googlePlusModule);
      return this;
    }

    public Builder inAppBillingModule(InAppBillingModule inAppBillingModule) {
      this.inAppBillingModule = Preconditions.checkNotNull(inAppBillingModule);
      return this;
    }

    public Builder dataModel(DataModel dataModel) {
      this.dataModel = Preconditions.checkNotNull(dataModel);
      return this;
    }

    public Builder dataMapperModule(DataMapperModule dataMapperModule) {
      this.dataMapperModule = Preconditions.checkNotNull(dataMapperModule);
      return this;
    }

    public Builder helpModel(HelpModel helpModel) {
      this.helpModel = Preconditions.checkNotNull(helpModel);
      return this;
    }

    /**
     * Fills every unset module with a no-argument instance except ApplicationModule, then
     * constructs the component. A second build() on the same builder reuses the module objects
     * stored by the first call but creates a new component with its own cached singletons.
     */
    public AppComponent build() {
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      if (systemServiceModule == null) {
        this.systemServiceModule = new SystemServiceModule();
      }
      // The application module has no default and must be supplied
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // The default checks after the application module check are independent of each other, so
      // their order does not matter.
      if (interceptorModule == null) {
        this.interceptorModule = new InterceptorModule();
      }
      if (appUtilModule == null) {
        this.appUtilModule = new AppUtilModule();
      }
      if (httpClientModule == null) {
        this.httpClientModule = new HttpClientModule();
      }
      if (jsonModule == null) {
        this.jsonModule = new JsonModule();
      }
      if (requestsApiModule == null) {
        this.requestsApiModule = new RequestsApiModule();
      }
      if (dataMapperModule == null) {
        this.dataMapperModule = new DataMapperModule();
      }
      if (requestClientModule == null) {
        this.requestClientModule = new RequestClientModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (dataModel == null) {
        this.dataModel = new DataModel();
      }
      if (presenterMapperModule == null) {
        this.presenterMapperModule = new PresenterMapperModule();
      }
      if (helpModel == null) {
        this.helpModel = new HelpModel();
      }
      if (adapterModule == null) {
        this.adapterModule = new AdapterModule();
      }
      if (googlePlusModule == null) {
        this.googlePlusModule = new GooglePlusModule();
      }
      if (inAppBillingModule == null) {
        this.inAppBillingModule = new InAppBillingModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // Arguments follow the constructor's parameter order, which differs from the field order
      // above. All nineteen modules are non-null at this point.
      return new DaggerAppComponent(presenterModule, useCaseModule, systemServiceModule, applicationModule, interceptorModule, appUtilModule, httpClientModule, jsonModule, requestsApiModule, dataMapperModule, requestClientModule, repositoryModule, dataModel, presenterMapperModule, helpModel, adapterModule, googlePlusModule, inAppBillingModule, analyticsModule);
    }
  }
}
