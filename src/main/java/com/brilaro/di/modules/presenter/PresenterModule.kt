/*
 * Wires the presentation layer into Dagger by mapping each screen's contract interface to a
 * concrete presenter. Dagger resolves each presenter's inputs by type from the rest of the graph.
 * Those inputs are the shared ExceptionMapper, a domain use-case interface and, for a few screens,
 * TakePhotoUtils or the Application. Injection sites depend only on the `XxxContract.IPresenter`
 * return types, so the concrete class can change here without touching them. Most providers are
 * unscoped and build a fresh presenter on each request; the main and game-list presenters are
 * `@Singleton` and shared.
 */
package com.brilaro.di.modules.presenter

import android.app.Application

import com.brilaro.device.util.appUtils.getPhoto.TakePhotoUtils
import com.brilaro.domain.useCases.chat.IChatUseCase
import com.brilaro.domain.useCases.forgotPassword.IForgotPasswordUseCase
import com.brilaro.domain.useCases.gameActivity.IGameActivityUseCase
import com.brilaro.domain.useCases.gameDetails.IGameDetailsUseCase
import com.brilaro.domain.useCases.gameList.IGameListUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRBridgeProfile.IIRBridgeProfileUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRPermissions.IIRPermissionsUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRPersonal.IIRPersonalUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRPlayerDetails.IIRPlayerDetailsUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRResidence.IIRResidenceUseCase
import com.brilaro.domain.useCases.links.IBaseLinksUseCase
import com.brilaro.domain.useCases.login.ILoginUseCase
import com.brilaro.domain.useCases.main.IMainUseCase
import com.brilaro.domain.useCases.pagerGameDetails.IPagerGameDetailsUseCase
import com.brilaro.domain.useCases.partners.addPartner.IAddPartnerUseCase
import com.brilaro.domain.useCases.partners.myPartners.IMyPartnersUseCase
import com.brilaro.domain.useCases.partners.partnerLevel.IPartnerLevelsUseCase
import com.brilaro.domain.useCases.profile.bridgeProfile.IMyBridgeProfileUseCase
import com.brilaro.domain.useCases.profile.deviceProfile.IDeviceProfileUseCase
import com.brilaro.domain.useCases.profile.myProfile.IMyProfileUseCase
import com.brilaro.domain.useCases.profile.permissions.IMyPermissionsUseCase
import com.brilaro.domain.useCases.profile.personal.IMyPersonalUseCase
import com.brilaro.domain.useCases.profile.playerProfile.IMyPlayerProfileUseCase
import com.brilaro.domain.useCases.profile.residece.IMyResidenceUseCase
import com.brilaro.domain.useCases.purchase.IPurchaseUseCase
import com.brilaro.domain.useCases.registration.bridgeProfile.IBridgeProfileUseCase
import com.brilaro.domain.useCases.registration.endRegistration.IEndRegistrationUseCase
import com.brilaro.domain.useCases.registration.personal.IPersonalUseCase
import com.brilaro.domain.useCases.registration.playerDetails.IPlayerDetailsUseCase
import com.brilaro.domain.useCases.registration.residence.IResidenceUseCase
import com.brilaro.domain.useCases.registration.startRegistration.IRegistrationUseCase
import com.brilaro.domain.useCases.splash.ISplashUseCase
import com.brilaro.domain.useCases.start.IStartUseCase
import com.brilaro.domain.useCases.uChallenge.IChallengeUseCase
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.elements.chat.ChatContract
import com.brilaro.presenter.elements.chat.ChatPresenter
import com.brilaro.presenter.elements.forgotPassword.ForgotPasswordContract
import com.brilaro.presenter.elements.forgotPassword.ForgotPasswordPresenter
import com.brilaro.presenter.elements.gameActivity.GameActivityContract
import com.brilaro.presenter.elements.gameActivity.GameActivityPresenter
import com.brilaro.presenter.elements.gameDetails.GameDetailsContract
import com.brilaro.presenter.elements.gameDetails.GameDetailsPresenter
import com.brilaro.presenter.elements.gameList.GameListContract
import com.brilaro.presenter.elements.gameList.GameListPresenter
import com.brilaro.presenter.elements.getPicture.GetPictureContract
import com.brilaro.presenter.elements.getPicture.GetPicturePresenter
import com.brilaro.presenter.elements.incompleteRegistration.iRBridgeProfile.IRBridgeProfileContract
import com.brilaro.presenter.elements.incompleteRegistration.iRBridgeProfile.IRBridgeProfilePresenter
import com.brilaro.presenter.elements.incompleteRegistration.iRPermissions.IRPermissionsContract
import com.brilaro.presenter.elements.incompleteRegistration.iRPermissions.IRPermissionsPresenter
import com.brilaro.presenter.elements.incompleteRegistration.iRPersonal.IRPersonalContract
import com.brilaro.presenter.elements.incompleteRegistration.iRPersonal.IRPersonalPresenter
import com.brilaro.presenter.elements.incompleteRegistration.iRPlayerDetails.IRPlayerDetailsContract
import com.brilaro.presenter.elements.incompleteRegistration.iRPlayerDetails.IRPlayerDetailsPresenter
import com.brilaro.presenter.elements.incompleteRegistration.iRResidence.IRResidenceContract
import com.brilaro.presenter.elements.incompleteRegistration.iRResidence.IRResidencePresenter
import com.brilaro.presenter.elements.invitePartner.InvitePartnerContract
import com.brilaro.presenter.elements.invitePartner.InvitePartnerPresenter
import com.brilaro.presenter.elements.links.BaseLinksContract
import com.brilaro.presenter.elements.links.BaseLinksPresenter
import com.brilaro.presenter.elements.login.LoginContract
import com.brilaro.presenter.elements.login.LoginPresenter
import com.brilaro.presenter.elements.main.MainContract
import com.brilaro.presenter.elements.main.MainPresenter
import com.brilaro.presenter.elements.pagerGameDetails.PagerGameDetailsContract
import com.brilaro.presenter.elements.pagerGameDetails.PagerGameDetailsPresenter
import com.brilaro.presenter.elements.partners.addPartner.AddPartnerContract
import com.brilaro.presenter.elements.partners.addPartner.AddPartnerPresenter
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersContract
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersPresenter
import com.brilaro.presenter.elements.partners.partnerLevel.MyPartnerLevelsContract
import com.brilaro.presenter.elements.partners.partnerLevel.MyPartnerLevelsPresenter
import com.brilaro.presenter.elements.profile.bridgeProfile.MyBridgeProfileContract
import com.brilaro.presenter.elements.profile.bridgeProfile.MyBridgeProfilePresenter
import com.brilaro.presenter.elements.profile.deviceProfile.DeviceProfileContract
import com.brilaro.presenter.elements.profile.deviceProfile.DeviceProfilePresenter
import com.brilaro.presenter.elements.profile.myProfile.MyProfileContract
import com.brilaro.presenter.elements.profile.myProfile.MyProfilePresenter
import com.brilaro.presenter.elements.profile.permissions.MyPermissionsContract
import com.brilaro.presenter.elements.profile.permissions.MyPermissionsPresenter
import com.brilaro.presenter.elements.profile.personal.MyPersonalContract
import com.brilaro.presenter.elements.profile.personal.MyPersonalPresenter
import com.brilaro.presenter.elements.profile.playerDetails.MyPlayerDetailsContract
import com.brilaro.presenter.elements.profile.playerDetails.MyPlayerDetailsPresenter
import com.brilaro.presenter.elements.profile.residence.MyResidenceContract
import com.brilaro.presenter.elements.profile.residence.MyResidencePresenter
import com.brilaro.presenter.elements.purchase.PurchaseContract
import com.brilaro.presenter.elements.purchase.PurchasePresenter
import com.brilaro.presenter.elements.registration.bridgeProfile.BridgeProfileContract
import com.brilaro.presenter.elements.registration.bridgeProfile.BridgeProfilePresenter
import com.brilaro.presenter.elements.registration.endRegistration.EndRegistrationContract
import com.brilaro.presenter.elements.registration.endRegistration.EndRegistrationPresenter
import com.brilaro.presenter.elements.registration.info.InfoContract
import com.brilaro.presenter.elements.registration.info.InfoPresenter
import com.brilaro.presenter.elements.registration.personal.PersonalContract
import com.brilaro.presenter.elements.registration.personal.PersonalPresenter
import com.brilaro.presenter.elements.registration.playerDetails.PlayerDetailsContract
import com.brilaro.presenter.elements.registration.playerDetails.PlayerDetailsPresenter
import com.brilaro.presenter.elements.registration.residence.ResidenceContract
import com.brilaro.presenter.elements.registration.residence.ResidencePresenter
import com.brilaro.presenter.elements.registration.startRegistration.RegistrationContract
import com.brilaro.presenter.elements.registration.startRegistration.RegistrationPresenter
import com.brilaro.presenter.elements.social.goolePlus.GooglePlusContract
import com.brilaro.presenter.elements.social.goolePlus.GooglePlusPresenter
import com.brilaro.presenter.elements.splash.SplashContract
import com.brilaro.presenter.elements.splash.SplashPresenter
import com.brilaro.presenter.elements.start.StartContract
import com.brilaro.presenter.elements.start.StartPresenter
import com.brilaro.presenter.elements.uChallenge.ChallengeContract
import com.brilaro.presenter.elements.uChallenge.ChallengePresenter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PresenterModule {

    /**
     * Unscoped, so each injection of `MyPartnersContract.IPresenter` runs this method again and
     * gets a new presenter; nothing carries over between screens or between recreations of the
     * same screen.
     */
    @Provides
    fun providesMyPartnersPresenter(useCase: IMyPartnersUseCase, exceptionMapper: ExceptionMapper): MyPartnersContract.IPresenter {
        // Presenter constructors here take the ExceptionMapper first and the use case second,
        // whatever order the provider declares its parameters in; the differing parameter types
        // mean a swap fails to compile.
        return MyPartnersPresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesChallengePresenter(useCase: IChallengeUseCase, exceptionMapper: ExceptionMapper): ChallengeContract.IPresenter {
        // The use case comes from whichever module binds `IChallengeUseCase`; if none does, the
        // whole component fails to build, not only this screen.
        return ChallengePresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesMyPartnerLevelsPresenter(useCase: IPartnerLevelsUseCase, exceptionMapper: ExceptionMapper): MyPartnerLevelsContract.IPresenter {
        return MyPartnerLevelsPresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesAddPartnerPresenter(useCase: IAddPartnerUseCase, exceptionMapper: ExceptionMapper): AddPartnerContract.IPresenter {
        return AddPartnerPresenter(exceptionMapper, useCase)
    }

    /**
     * The incomplete-registration providers (`IR...`) use separate use-case interfaces from the
     * first-time registration ones further down, so each flow can be rebound on its own.
     */
    @Provides
    fun providesIRPersonalPresenter(useCase: IIRPersonalUseCase, exceptionMapper: ExceptionMapper): IRPersonalContract.IPresenter {
        return IRPersonalPresenter(exceptionMapper, useCase)
    }

    /**
     * Takes TakePhotoUtils as a third constructor argument, so a binding for that class must exist
     * in the graph. The same dependency appears in the registration and profile player-details
     * providers.
     */
    @Provides
    fun providesIRPlayerDetailsPresenter(useCase: IIRPlayerDetailsUseCase, exceptionMapper: ExceptionMapper, takePhotoUtils: TakePhotoUtils): IRPlayerDetailsContract.IPresenter {
        return IRPlayerDetailsPresenter(exceptionMapper, useCase, takePhotoUtils)
    }

    @Provides
    fun providesIRResidencePresenter(useCase: IIRResidenceUseCase, exceptionMapper: ExceptionMapper): IRResidenceContract.IPresenter {
        return IRResidencePresenter(exceptionMapper, useCase)
    }

    /**
     * Declares the mapper before the use case, unlike the providers above. Dagger matches
     * parameters by type, so the signature order has no effect on resolution.
     */
    @Provides
    fun providesIRBridgeProfilePresenter(exceptionMapper: ExceptionMapper, useCase: IIRBridgeProfileUseCase): IRBridgeProfileContract.IPresenter {
        return IRBridgeProfilePresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesIRPermissionsPresenter(exceptionMapper: ExceptionMapper, useCase: IIRPermissionsUseCase): IRPermissionsContract.IPresenter {
        return IRPermissionsPresenter(exceptionMapper, useCase)
    }

    /**
     * Shares its shape with `providesGameDetailsPresenter`, but it binds a different contract and
     * use case, so the two screens never receive the same object.
     */
    @Provides
    fun providesPagerGameDetailsPresenter(exceptionMapper: ExceptionMapper, useCase: IPagerGameDetailsUseCase): PagerGameDetailsContract.IPresenter {
        return PagerGameDetailsPresenter(exceptionMapper, useCase)
    }

    /**
     * Receives only the ExceptionMapper; it needs no use case, so constructing it pulls nothing
     * from the domain layer.
     */
    @Provides
    fun providesInvitePartnerPresenter(exceptionMapper: ExceptionMapper): InvitePartnerContract.IPresenter {
        return InvitePartnerPresenter(exceptionMapper)
    }

    /**
     * A new PurchasePresenter per request means any purchase state it holds lasts only as long as
     * the object that injected it.
     */
    @Provides
    fun providesPurchasePresenter(exceptionMapper: ExceptionMapper, useCase: IPurchaseUseCase): PurchaseContract.IPresenter {
        return PurchasePresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesGameActivityPresenter(exceptionMapper: ExceptionMapper, useCase: IGameActivityUseCase): GameActivityContract.IPresenter {
        return GameActivityPresenter(exceptionMapper, useCase)
    }

    /**
     * The Application comes from the graph rather than a module field, so the presenter gets the
     * application-wide context instead of an Activity's.
     */
    @Provides
    fun providesGooglePlusPresenter(exceptionMapper: ExceptionMapper, application: Application): GooglePlusContract.IPresenter {
        return GooglePlusPresenter(exceptionMapper, application)
    }

    /**
     * Unscoped like most providers, so separate chat screens injected at the same time hold
     * independent presenters.
     */
    @Provides
    fun providesChatPresenter(exceptionMapper: ExceptionMapper, useCase: IChatUseCase): ChatContract.IPresenter {
        return ChatPresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesGameDetailsPresenter(exceptionMapper: ExceptionMapper, useCase: IGameDetailsUseCase): GameDetailsContract.IPresenter {
        return GameDetailsPresenter(exceptionMapper, useCase)
    }

    @Provides
    @Singleton
    fun providesMainPresenter(exceptionMapper: ExceptionMapper, useCase: IMainUseCase): MainContract.IPresenter {
        // Example: if two classes both inject `MainContract.IPresenter`, they receive the same
        // object, and whatever state it keeps lives as long as the component. Two injections of
        // `LoginContract.IPresenter` would instead yield two distinct LoginPresenter instances.
        return MainPresenter(exceptionMapper, useCase)
    }

    /**
     * Like the invite-partner provider, this needs only the ExceptionMapper.
     */
    @Provides
    fun providesInfoPresenter(exceptionMapper: ExceptionMapper): InfoContract.IPresenter {
        return InfoPresenter(exceptionMapper)
    }

    /**
     * Start of the first-time registration chain: personal, start, player details, residence,
     * bridge profile and end registration each get their own presenter bound to its own contract.
     */
    @Provides
    fun providesPersonalPresenter(useCase: IPersonalUseCase, exceptionMapper: ExceptionMapper): PersonalContract.IPresenter {
        return PersonalPresenter(exceptionMapper, useCase)
    }

    /**
     * The method name plays no part in the binding; what matters is the `StartContract.IPresenter`
     * return type. Renaming the method is harmless, but changing the return type changes what
     * injection sites receive.
     */
    @Provides
    fun providesAfterSplashPresenter(exceptionMapper: ExceptionMapper, useCase: IStartUseCase): StartContract.IPresenter {
        return StartPresenter(exceptionMapper, useCase)
    }

    /**
     * Created again each time the splash screen injects it, so a splash shown a second time starts
     * from a new presenter.
     */
    @Provides
    fun providesSplashPresenter(useCase: ISplashUseCase, exceptionMapper: ExceptionMapper): SplashContract.IPresenter {
        return SplashPresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesRegistrationPresenter(useCase: IRegistrationUseCase, exceptionMapper: ExceptionMapper): RegistrationContract.IPresenter {
        return RegistrationPresenter(exceptionMapper, useCase)
    }

    /**
     * The registration counterpart of the incomplete-registration player-details provider; both
     * receive TakePhotoUtils, as do the profile player-details presenter.
     */
    @Provides
    fun providesPlayerDetailsPresenter(useCase: IPlayerDetailsUseCase, exceptionMapper: ExceptionMapper, takePhotoUtils: TakePhotoUtils): PlayerDetailsContract.IPresenter {
        return PlayerDetailsPresenter(exceptionMapper, useCase, takePhotoUtils)
    }

    @Provides
    fun providesResidencePresenter(useCase: IResidenceUseCase, exceptionMapper: ExceptionMapper): ResidenceContract.IPresenter {
        return ResidencePresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesBridgeProfilePresenter(exceptionMapper: ExceptionMapper, useCase: IBridgeProfileUseCase): BridgeProfileContract.IPresenter {
        return BridgeProfilePresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesEndRegistrationPresenter(exceptionMapper: ExceptionMapper, useCase: IEndRegistrationUseCase): EndRegistrationContract.IPresenter {
        // Ends the registration chain; like the other steps, it is unscoped, so nothing is passed
        // between steps through a shared presenter object.
        return EndRegistrationPresenter(exceptionMapper, useCase)
    }

    /**
     * Binds `BaseLinksContract.IPresenter` to BaseLinksPresenter, built from the shared mapper and
     * `IBaseLinksUseCase`.
     */
    @Provides
    fun providesBaseLinksPresenter(exceptionMapper: ExceptionMapper, useCase: IBaseLinksUseCase): BaseLinksContract.IPresenter {
        return BaseLinksPresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesForgotPasswordPresenter(exceptionMapper: ExceptionMapper, useCase: IForgotPasswordUseCase): ForgotPasswordContract.IPresenter {
        // The forgot-password and login presenters have separate use-case interfaces, so their
        // domain logic can be bound independently.
        return ForgotPasswordPresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesLoginPresenter(exceptionMapper: ExceptionMapper, useCase: ILoginUseCase): LoginContract.IPresenter {
        // Unscoped, so logging out and back in through a new screen instance yields a new
        // LoginPresenter.
        return LoginPresenter(exceptionMapper, useCase)
    }

    @Provides
    @Singleton
    fun providesGameListPresenter(exceptionMapper: ExceptionMapper, useCase: IGameListUseCase): GameListContract.IPresenter {
        return GameListPresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesDeviceProfilePresenter(exceptionMapper: ExceptionMapper, useCase: IDeviceProfileUseCase): DeviceProfileContract.IPresenter {
        // Begins the profile-editing providers, each pairing a profile contract with its own
        // `IMy...` or device use case.
        return DeviceProfilePresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesMyProfilePresenter(exceptionMapper: ExceptionMapper, useCase: IMyProfileUseCase): MyProfileContract.IPresenter {
        // `IMyProfileUseCase` is resolved here and in the get-picture provider, so both depend on
        // the same binding existing.
        return MyProfilePresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesMyPermissionsPresenter(exceptionMapper: ExceptionMapper, useCase: IMyPermissionsUseCase): MyPermissionsContract.IPresenter {
        return MyPermissionsPresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesMyResidencePresenter(exceptionMapper: ExceptionMapper, useCase: IMyResidenceUseCase): MyResidenceContract.IPresenter {
        // Mirrors the registration residence provider but uses `IMyResidenceUseCase`, keeping
        // profile edits apart from registration logic.
        return MyResidencePresenter(exceptionMapper, useCase)
    }

    @Provides
    fun providesMyPersonalPresenter(exceptionMapper: ExceptionMapper, useCase: IMyPersonalUseCase): MyPersonalContract.IPresenter {
        return MyPersonalPresenter(exceptionMapper, useCase)
    }

    /**
     * The use case type is `IMyPlayerProfileUseCase`, while the contract and presenter are named
     * `MyPlayerDetails`; injection sites see only `MyPlayerDetailsContract.IPresenter`.
     */
    @Provides
    fun providesMyPlayerDetailsPresenter(exceptionMapper: ExceptionMapper, useCase: IMyPlayerProfileUseCase, takePhotoUtils: TakePhotoUtils): MyPlayerDetailsContract.IPresenter {
        return MyPlayerDetailsPresenter(exceptionMapper, useCase, takePhotoUtils)
    }

    @Provides
    fun providesMyBridgeProfilePresenter(exceptionMapper: ExceptionMapper, useCase: IMyBridgeProfileUseCase): MyBridgeProfileContract.IPresenter {
        // Binds `MyBridgeProfileContract.IPresenter` with the usual mapper-then-use-case
        // constructor order.
        return MyBridgeProfilePresenter(exceptionMapper, useCase)
    }

    /**
     * The last provider binds `GetPictureContract.IPresenter`. It builds GetPicturePresenter with
     * the shared ExceptionMapper as its only constructor argument.
     */
    @Provides
    fun providesGetPicturePresenter(exceptionMapper: ExceptionMapper, useCase: IMyProfileUseCase): GetPictureContract.IPresenter {
        return GetPicturePresenter(exceptionMapper)
    }
}
