/*
 * Builds the domain use-case objects for Dagger's object graph, with one @Provides method per
 * use-case interface. Each method takes repository interfaces and helper objects from other
 * bindings and passes them to the matching concrete constructor. Dagger fills every method
 * parameter by its type, so the order of parameters in a provider's signature has no effect. The
 * order of arguments inside each constructor call is positional, however, and must follow that
 * constructor's declaration. No method has a scope annotation, so each request for a use case runs
 * its provider again and gets a new object, and the only binding both produced and consumed here
 * is GameMapper, used by the game list provider.
 */
package com.brilaro.di.modules.domain

import android.app.NotificationManager

import com.brilaro.device.util.appUtils.AppUtilData
import com.brilaro.device.util.appUtils.AppUtilDate
import com.brilaro.domain.entities.GameMapper
import com.brilaro.domain.repository.IChallengeRepository
import com.brilaro.domain.repository.IChatRepository
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.IExpandedSettingsRepository
import com.brilaro.domain.repository.IForgotPasswordRepository
import com.brilaro.domain.repository.IGameRepository
import com.brilaro.domain.repository.IInAppBillingRepository
import com.brilaro.domain.repository.IInitialRepository
import com.brilaro.domain.repository.ILinksRepository
import com.brilaro.domain.repository.INotificationRepository
import com.brilaro.domain.repository.IPartnerShipRepository
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.IPreferredRepository
import com.brilaro.domain.repository.IPurchaseRepository
import com.brilaro.domain.repository.IScreenRepository
import com.brilaro.domain.repository.ISignUpRepository
import com.brilaro.domain.repository.ISortingTypeRepository
import com.brilaro.domain.repository.ITempRegistrationRepository
import com.brilaro.domain.repository.IThemeRepository
import com.brilaro.domain.repository.ITipRepository
import com.brilaro.domain.repository.ITokenRepository
import com.brilaro.domain.repository.IValidationRepository
import com.brilaro.domain.useCases.chat.ChatUseCase
import com.brilaro.domain.useCases.chat.IChatUseCase
import com.brilaro.domain.useCases.cloudMessaging.CloudMessagingUseCase
import com.brilaro.domain.useCases.cloudMessaging.ICloudMessagingUseCase
import com.brilaro.domain.useCases.forgotPassword.ForgotPasswordUseCase
import com.brilaro.domain.useCases.forgotPassword.IForgotPasswordUseCase
import com.brilaro.domain.useCases.gameActivity.GameActivityUseCase
import com.brilaro.domain.useCases.gameActivity.IGameActivityUseCase
import com.brilaro.domain.useCases.gameDetails.GameDetailsUseCase
import com.brilaro.domain.useCases.gameDetails.IGameDetailsUseCase
import com.brilaro.domain.useCases.gameList.GameListUseCase
import com.brilaro.domain.useCases.gameList.IGameListUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRBridgeProfile.IIRBridgeProfileUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRBridgeProfile.IRBridgeProfileUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRPermissions.IIRPermissionsUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRPermissions.IRPermissionsUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRPersonal.IIRPersonalUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRPersonal.IRPersonalUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRPlayerDetails.IIRPlayerDetailsUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRPlayerDetails.IRPlayerDetailsUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRResidence.IIRResidenceUseCase
import com.brilaro.domain.useCases.incompleteRegistration.iRResidence.IRResidenceUseCase
import com.brilaro.domain.useCases.links.BaseLinksUseCase
import com.brilaro.domain.useCases.links.IBaseLinksUseCase
import com.brilaro.domain.useCases.login.ILoginUseCase
import com.brilaro.domain.useCases.login.LoginUseCase
import com.brilaro.domain.useCases.main.IMainUseCase
import com.brilaro.domain.useCases.main.MainUseCase
import com.brilaro.domain.useCases.pagerGameDetails.IPagerGameDetailsUseCase
import com.brilaro.domain.useCases.pagerGameDetails.PagerGameDetailsUseCase
import com.brilaro.domain.useCases.partners.addPartner.AddPartnerUseCase
import com.brilaro.domain.useCases.partners.addPartner.IAddPartnerUseCase
import com.brilaro.domain.useCases.partners.myPartners.IMyPartnersUseCase
import com.brilaro.domain.useCases.partners.myPartners.MyPartnersUseCase
import com.brilaro.domain.useCases.partners.partnerLevel.IPartnerLevelsUseCase
import com.brilaro.domain.useCases.partners.partnerLevel.PartnerLevelsUseCase
import com.brilaro.domain.useCases.profile.bridgeProfile.IMyBridgeProfileUseCase
import com.brilaro.domain.useCases.profile.bridgeProfile.MyBridgeProfileUseCase
import com.brilaro.domain.useCases.profile.deviceProfile.DeviceProfileUseCase
import com.brilaro.domain.useCases.profile.deviceProfile.IDeviceProfileUseCase
import com.brilaro.domain.useCases.profile.myProfile.IMyProfileUseCase
import com.brilaro.domain.useCases.profile.myProfile.MyProfileUseCase
import com.brilaro.domain.useCases.profile.permissions.IMyPermissionsUseCase
import com.brilaro.domain.useCases.profile.permissions.MyPermissionsUseCase
import com.brilaro.domain.useCases.profile.personal.IMyPersonalUseCase
import com.brilaro.domain.useCases.profile.personal.MyPersonalUseCase
import com.brilaro.domain.useCases.profile.playerProfile.IMyPlayerProfileUseCase
import com.brilaro.domain.useCases.profile.playerProfile.MyPlayerProfileUseCase
import com.brilaro.domain.useCases.profile.residece.IMyResidenceUseCase
import com.brilaro.domain.useCases.profile.residece.MyResidenceUseCase
import com.brilaro.domain.useCases.purchase.IPurchaseUseCase
import com.brilaro.domain.useCases.purchase.PurchaseUseCase
import com.brilaro.domain.useCases.registration.bridgeProfile.BridgeProfileUseCase
import com.brilaro.domain.useCases.registration.bridgeProfile.IBridgeProfileUseCase
import com.brilaro.domain.useCases.registration.endRegistration.EndRegistrationUseCase
import com.brilaro.domain.useCases.registration.endRegistration.IEndRegistrationUseCase
import com.brilaro.domain.useCases.registration.personal.IPersonalUseCase
import com.brilaro.domain.useCases.registration.personal.PersonalUseCase
import com.brilaro.domain.useCases.registration.playerDetails.IPlayerDetailsUseCase
import com.brilaro.domain.useCases.registration.playerDetails.PlayerDetailsUseCase
import com.brilaro.domain.useCases.registration.residence.IResidenceUseCase
import com.brilaro.domain.useCases.registration.residence.ResidenceUseCase
import com.brilaro.domain.useCases.registration.startRegistration.IRegistrationUseCase
import com.brilaro.domain.useCases.registration.startRegistration.RegistrationUseCase
import com.brilaro.domain.useCases.splash.ISplashUseCase
import com.brilaro.domain.useCases.splash.SplashUseCase
import com.brilaro.domain.useCases.start.IStartUseCase
import com.brilaro.domain.useCases.start.StartUseCase
import com.brilaro.domain.useCases.uChallenge.ChallengeUseCase
import com.brilaro.domain.useCases.uChallenge.IChallengeUseCase

import dagger.Module
import dagger.Provides

/**
 * The providers are instance methods, so Dagger needs an instance of this class to call them, and
 * it can create one through the implicit no-argument constructor. The class holds no fields, so
 * every instance behaves the same.
 */
@Module
class UseCaseModule {

    /**
     * The signature lists tipRepository second, but MyPartnersUseCase gets it last, after the
     * initial and dialog repositories. All four arguments have different interface types, so
     * putting one in the wrong constructor slot fails to compile instead of silently swapping
     * values.
     */
    @Provides
    fun provideMyPartnersUseCase(
        partnerRepository: IPartnerShipRepository,
        tipRepository: ITipRepository,
        initalRepository: IInitialRepository,
        dialogRepository: IDialogRepository
    ): IMyPartnersUseCase {
        return MyPartnersUseCase(partnerRepository, initalRepository, dialogRepository, tipRepository)
    }

    /**
     * ChallengeUseCase takes its four repositories in the same order they are declared here:
     * challenge, tip, links, then dialog.
     */
    @Provides
    fun provideChallengeUseCase(
        challengeRepository: IChallengeRepository,
        tipRepository: ITipRepository,
        linksRepository: ILinksRepository,
        dialogRepository: IDialogRepository
    ): IChallengeUseCase {
        return ChallengeUseCase(
            challengeRepository,
            tipRepository,
            linksRepository,
            dialogRepository
        )
    }

    /**
     * AppUtilData is a concrete class, not an interface, and is bound under that class type. The
     * constructor call puts dialogRepository before tipRepository, which reverses their order in
     * the signature.
     */
    @Provides
    fun provideAddPartnerUseCase(
        themeRepository: IThemeRepository,
        partnershipRepository: IPartnerShipRepository,
        appUtilValidation: AppUtilData,
        tipRepository: ITipRepository,
        dialogRepository: IDialogRepository
    ): IAddPartnerUseCase {
        return AddPartnerUseCase(
            themeRepository,
            partnershipRepository,
            appUtilValidation,
            dialogRepository,
            tipRepository
        )
    }

    /**
     * PartnerLevelsUseCase receives six dependencies in the order theme, partnership, dialog, tip,
     * links, player. The dialog repository moves from last in the signature to third, and the
     * player repository from fourth to last.
     */
    @Provides
    fun providePartnerLevelsUseCase(
        themeRepository: IThemeRepository,
        partnershipRepository: IPartnerShipRepository,
        tipRepository: ITipRepository,
        playerRepository: IPlayerRepository,
        linksRepository: ILinksRepository,
        dialogRepository: IDialogRepository
    ): IPartnerLevelsUseCase {
        return PartnerLevelsUseCase(
            themeRepository,
            partnershipRepository,
            dialogRepository,
            tipRepository,
            linksRepository,
            playerRepository
        )
    }

    /**
     * This is the first of the incomplete-registration providers, which all combine the temporary
     * registration, player and screen repositories. IRPersonalUseCase takes AppUtilData first,
     * then temporary registration, validation, player and screen, unlike the signature order.
     */
    @Provides
    fun provideIRPersonalUseCase(
        tempRegistrationRepository: ITempRegistrationRepository,
        appData: AppUtilData,
        playerRepository: IPlayerRepository,
        screenRepository: IScreenRepository,
        validationRepository: IValidationRepository
    ): IIRPersonalUseCase {
        return IRPersonalUseCase(
            appData,
            tempRegistrationRepository,
            validationRepository,
            playerRepository,
            screenRepository
        )
    }

    /**
     * This matches the personal step above without AppUtilData. Validation is passed second, ahead
     * of player and screen, though it is declared last.
     */
    @Provides
    fun provideIRPlayerDetailsUseCase(
        tempRegistrationRepository: ITempRegistrationRepository,
        playerRepository: IPlayerRepository,
        screenRepository: IScreenRepository,
        validationRepository: IValidationRepository
    ): IIRPlayerDetailsUseCase {
        return IRPlayerDetailsUseCase(
            tempRegistrationRepository,
            validationRepository,
            playerRepository,
            screenRepository
        )
    }

    /**
     * IRResidenceUseCase takes the initial repository first even though it is the last parameter
     * here. The remaining three follow in the order temporary registration, player, screen.
     */
    @Provides
    fun provideIRResidenceUseCase(
        tempRegistrationRepository: ITempRegistrationRepository,
        playerRepository: IPlayerRepository,
        screenRepository: IScreenRepository,
        initalRepository: IInitialRepository
    ): IIRResidenceUseCase {
        return IRResidenceUseCase(
            initalRepository,
            tempRegistrationRepository,
            playerRepository,
            screenRepository
        )
    }

    /**
     * The constructor wants player before screen, the reverse of the signature. With only three
     * distinct interface types, the compiler still rejects a misplaced argument.
     */
    @Provides
    fun provideIRBridgeProfileUseCase(
        tempRegistrationRepository: ITempRegistrationRepository,
        screenRepository: IScreenRepository,
        playerRepository: IPlayerRepository
    ): IIRBridgeProfileUseCase {
        return IRBridgeProfileUseCase(
            tempRegistrationRepository,
            playerRepository,
            screenRepository
        )
    }

    /**
     * The sign-up repository stays first and player second. Temporary registration is passed third
     * and screen last, which swaps the last two compared with the signature.
     */
    @Provides
    fun provideIRPermissionsUseCase(
        signUpRepository: ISignUpRepository,
        playerRepository: IPlayerRepository,
        screenRepository: IScreenRepository,
        tempRegistrationRepository: ITempRegistrationRepository
    ): IIRPermissionsUseCase {
        return IRPermissionsUseCase(
            signUpRepository,
            playerRepository,
            tempRegistrationRepository,
            screenRepository
        )
    }

    /**
     * The mapper is built from whatever AppUtilDate binding the graph supplies. Because this
     * method is unscoped, every GameListUseCase created gets its own mapper rather than a shared
     * one.
     */
    @Provides
    fun providesGameMapper(dateUtilDate: AppUtilDate): GameMapper {
        return GameMapper(dateUtilDate)
    }

    /**
     * CloudMessagingUseCase gets game and chat first, then player, dialog and tip. That is the
     * exact reverse of how the last three are declared here.
     */
    @Provides
    fun providesCloudMessagingUseCase(
        gameRepository: IGameRepository,
        chatRepository: IChatRepository,
        tipRepository: ITipRepository,
        dialogRepository: IDialogRepository,
        playerRepository: IPlayerRepository
    ): ICloudMessagingUseCase {
        return CloudMessagingUseCase(
            gameRepository,
            chatRepository,
            playerRepository,
            dialogRepository,
            tipRepository
        )
    }

    /**
     * PagerGameDetailsUseCase receives the player repository before the preferred repository,
     * reversing their order in the signature.
     */
    @Provides
    fun providesPageGameDetailsUseCase(
        gameRepository: IGameRepository,
        preferredRepository: IPreferredRepository,
        playerRepository: IPlayerRepository
    ): IPagerGameDetailsUseCase {
        return PagerGameDetailsUseCase(
            gameRepository,
            playerRepository,
            preferredRepository
        )
    }

    /**
     * The constructor order is purchase, links, dialog, tip, in-app billing, so dialog and tip are
     * swapped relative to the signature. In-app billing stays last in both.
     */
    @Provides
    fun providesPurchaseUseCase(
        purchaseRepository: IPurchaseRepository,
        linksRepository: ILinksRepository,
        tipRepository: ITipRepository,
        dialogRepository: IDialogRepository,
        inAppBillingRepository: IInAppBillingRepository
    ): IPurchaseUseCase {
        return PurchaseUseCase(
            purchaseRepository,
            linksRepository,
            dialogRepository,
            tipRepository,
            inAppBillingRepository
        )
    }

    /**
     * ChatUseCase needs only the chat and game repositories, passed in the same order they are
     * declared.
     */
    @Provides
    fun providesChatUseCase(chatRepository: IChatRepository, gameRepository: IGameRepository): IChatUseCase {
        return ChatUseCase(chatRepository, gameRepository)
    }

    /**
     * GameActivityUseCase is built from the game repository alone.
     */
    @Provides
    fun providesGameActivityUseCase(gameRepository: IGameRepository): IGameActivityUseCase {
        return GameActivityUseCase(gameRepository)
    }

    /**
     * GameDetailsUseCase takes game and preferred first, then dialog, tip and links. The dialog
     * repository moves from last in the signature to third.
     */
    @Provides
    fun providesGameDetailsUseCase(
        gameRepository: IGameRepository,
        preferredRepository: IPreferredRepository,
        tipRepository: ITipRepository,
        linksRepository: ILinksRepository,
        dialogRepository: IDialogRepository
    ): IGameDetailsUseCase {
        return GameDetailsUseCase(
            gameRepository,
            preferredRepository,
            dialogRepository,
            tipRepository,
            linksRepository
        )
    }

    /**
     * After the game and sorting-type repositories and the mapper, the constructor takes expanded
     * settings, dialog and tip in that order. The tip repository is declared fourth here but
     * passed last.
     */
    @Provides
    fun providesGameListUseCase(
        gameRepository: IGameRepository,
        sortingTypeRepository: ISortingTypeRepository,
        gameMapper: GameMapper,
        tipRepository: ITipRepository,
        expandedSettingsRepository: IExpandedSettingsRepository,
        dialogRepository: IDialogRepository
    ): IGameListUseCase {
        return GameListUseCase(
            gameRepository,
            sortingTypeRepository,
            gameMapper,
            expandedSettingsRepository,
            dialogRepository,
            tipRepository
        )

    }

    /**
     * StartUseCase depends only on the temporary registration repository.
     */
    @Provides
    fun providesStartUseCase(tempRegistrationRepository: ITempRegistrationRepository): IStartUseCase {
        return StartUseCase(tempRegistrationRepository)
    }

    /**
     * MainUseCase has the longest dependency list, ten arguments. It includes the platform
     * NotificationManager, which has to be bound elsewhere in the graph because this module does
     * not provide it. The constructor order is sign-up, game, sorting, player, partnership,
     * temporary registration, links, screen, manager, billing. Sorting and temporary registration
     * move well forward of their declared positions, so compare against the MainUseCase
     * constructor when adding a parameter.
     */
    @Provides
    fun providesMainUseCase(
        signUpRepository: ISignUpRepository,
        gameRepository: IGameRepository,
        playerRepository: IPlayerRepository,
        manager: NotificationManager,
        linksRepository: ILinksRepository,
        partnershipRepository: IPartnerShipRepository,
        screenRepository: IScreenRepository,
        inAppBillingRepository: IInAppBillingRepository,
        sortingRepository: ISortingTypeRepository,
        tempRegistrationRepository: ITempRegistrationRepository
    ): IMainUseCase {
        return MainUseCase(
            signUpRepository,
            gameRepository,
            sortingRepository,
            playerRepository,
            partnershipRepository,
            tempRegistrationRepository,
            linksRepository,
            screenRepository,
            manager,
            inAppBillingRepository
        )
    }

    /**
     * MyPersonalUseCase gets player, validation and AppUtilData first, then dialog before tip. Tip
     * is declared third here but passed last.
     */
    @Provides
    fun provideMyPersonalUseCase(
        playerRepository: IPlayerRepository,
        validationRepository: IValidationRepository,
        tipRepository: ITipRepository,
        appValidation: AppUtilData,
        dialogRepository: IDialogRepository
    ): IMyPersonalUseCase {
        return MyPersonalUseCase(
            playerRepository,
            validationRepository,
            appValidation,
            dialogRepository,
            tipRepository
        )
    }

    /**
     * The initial repository is passed first although it is declared last. Player, dialog and tip
     * follow it.
     */
    @Provides
    fun provideMyResidenceUseCase(
        playerRepository: IPlayerRepository,
        tipRepository: ITipRepository,
        initialRepository: IInitialRepository,
        dialogRepository: IDialogRepository
    ): IMyResidenceUseCase {
        return MyResidenceUseCase(
            initialRepository,
            playerRepository,
            dialogRepository,
            tipRepository
        )
    }

    /**
     * The constructor takes player, dialog, tip, with dialog moved ahead of tip compared with the
     * signature.
     */
    @Provides
    fun provideMyBridgeProfileUseCase(
        playerRepository: IPlayerRepository,
        tipRepository: ITipRepository,
        dialogRepository: IDialogRepository
    ): IMyBridgeProfileUseCase {
        return MyBridgeProfileUseCase(playerRepository, dialogRepository, tipRepository)
    }

    /**
     * MyPlayerProfileUseCase receives validation, temporary registration, player, dialog, tip,
     * then in-app billing. Player moves from first in the signature to third, and tip from third
     * to fifth.
     */
    @Provides
    fun provideMyPlayerProfileUseCase(
        playerRepository: IPlayerRepository,
        validationRepository: IValidationRepository,
        tipRepository: ITipRepository,
        tempRegistrationRepository: ITempRegistrationRepository,
        dialogRepository: IDialogRepository,
        inAppBillingRepository: IInAppBillingRepository
    ): IMyPlayerProfileUseCase {
        return MyPlayerProfileUseCase(
            validationRepository,
            tempRegistrationRepository,
            playerRepository,
            dialogRepository,
            tipRepository,
            inAppBillingRepository
        )
    }

    /**
     * This uses the same player, dialog, tip ordering as the bridge profile provider above.
     */
    @Provides
    fun provideMyPermissionsUseCase(
        playerRepository: IPlayerRepository,
        tipRepository: ITipRepository,
        dialogRepository: IDialogRepository
    ): IMyPermissionsUseCase {
        return MyPermissionsUseCase(playerRepository, dialogRepository, tipRepository)
    }

    /**
     * MyProfileUseCase is built from the player repository alone.
     */
    @Provides
    fun provideMyProfileUseCase(
        playerRepository: IPlayerRepository
    ): IMyProfileUseCase {
        return MyProfileUseCase(playerRepository)
    }

    /**
     * PersonalUseCase takes AppUtilData first, then the temporary registration and validation
     * repositories. The first two are swapped compared with the signature.
     */
    @Provides
    fun providePersonalUseCase(
        tempRegistrationRepository: ITempRegistrationRepository,
        appData: AppUtilData,
        validationRepository: IValidationRepository
    ): IPersonalUseCase {
        return PersonalUseCase(appData, tempRegistrationRepository, validationRepository)
    }

    /**
     * SplashUseCase receives the initial repository and then the sign-up repository, in the same
     * order as declared.
     */
    @Provides
    fun provideSplashUseCase(
        initalRepository: IInitialRepository,
        signUpRepository: ISignUpRepository
    ): ISplashUseCase {
        return SplashUseCase(initalRepository, signUpRepository)
    }

    /**
     * RegistrationUseCase takes validation, AppUtilData, sign-up and temporary registration in
     * exactly the declared order.
     */
    @Provides
    fun provideRegistrationUseCase(
        validationRepository: IValidationRepository,
        appData: AppUtilData,
        signUpRepository: ISignUpRepository,
        tempRegistrationRepository: ITempRegistrationRepository
    ): IRegistrationUseCase {
        return RegistrationUseCase(
            validationRepository,
            appData,
            signUpRepository,
            tempRegistrationRepository
        )
    }

    /**
     * PlayerDetailsUseCase takes the temporary registration and validation repositories in
     * declared order.
     */
    @Provides
    fun providePlayerDetailsUseCase(
        tempRegistrationRepository: ITempRegistrationRepository,
        validationRepository: IValidationRepository
    ): IPlayerDetailsUseCase {
        return PlayerDetailsUseCase(tempRegistrationRepository, validationRepository)
    }

    /**
     * ResidenceUseCase wants the initial repository before the temporary registration repository,
     * the reverse of the signature.
     */
    @Provides
    fun provideResidenceUseCase(
        tempRegistrationRepository: ITempRegistrationRepository,
        initalRepository: IInitialRepository
    ): IResidenceUseCase {
        return ResidenceUseCase(initalRepository, tempRegistrationRepository)
    }

    /**
     * BridgeProfileUseCase depends only on the temporary registration repository.
     */
    @Provides
    fun provideBridgeProfileUseCase(
        tempRegistrationRepository: ITempRegistrationRepository
    ): IBridgeProfileUseCase {
        return BridgeProfileUseCase(tempRegistrationRepository)
    }

    /**
     * EndRegistrationUseCase also depends only on the temporary registration repository.
     */
    @Provides
    fun provideEndRegistrationUseCase(
        tempRegistrationRepository: ITempRegistrationRepository
    ): IEndRegistrationUseCase {
        return EndRegistrationUseCase(tempRegistrationRepository)
    }
    /**
     * Dagger keys this binding on the return type IBaseLinksUseCase, so the method name plays no
     * part in what gets injected. The parameter named tempPlayerRepository is an
     * ITempRegistrationRepository. The constructor takes links before token, then game, sign-up
     * and temporary registration.
     */
    @Provides
    fun provideBaseLinkUserUseCase(
        tokenRepository: ITokenRepository,
        linksRepository: ILinksRepository,
        gameRepository: IGameRepository,
        signUpRepository: ISignUpRepository,
        tempPlayerRepository: ITempRegistrationRepository
    ): IBaseLinksUseCase {
        return BaseLinksUseCase(
            linksRepository,
            tokenRepository,
            gameRepository,
            signUpRepository,
            tempPlayerRepository
        )
    }

    /**
     * ForgotPasswordUseCase receives the forgot-password repository and AppUtilData in declared
     * order.
     */
    @Provides
    fun provideForgotPasswordUseCase(
        forgotPasswordRepository: IForgotPasswordRepository,
        appUtilData: AppUtilData
    ): IForgotPasswordUseCase {
        return ForgotPasswordUseCase(
            forgotPasswordRepository,
            appUtilData
        )
    }

    /**
     * LoginUseCase takes AppUtilData first, then the sign-up and temporary registration
     * repositories. This is the same order as the signature.
     */
    @Provides
    fun provideLoginUseCase(
        appData: AppUtilData,
        signUpRepository: ISignUpRepository,
        tempRegistrationRepository: ITempRegistrationRepository
    ): ILoginUseCase {
        return LoginUseCase(appData, signUpRepository, tempRegistrationRepository)
    }

    /**
     * Although the method is called provideSettingsUseCase, it binds IDeviceProfileUseCase, and
     * that return type is what callers inject. It shares the NotificationManager dependency with
     * the main use case. The constructor order is player, notification, dialog, manager, tip, with
     * the tip repository moved from second to last.
     */
    @Provides
    fun provideSettingsUseCase(
        playerRepository: IPlayerRepository,
        tipRepository: ITipRepository,
        notificationRepository: INotificationRepository,
        manager: NotificationManager,
        dialogRepository: IDialogRepository
    ): IDeviceProfileUseCase {
        return DeviceProfileUseCase(
            playerRepository,
            notificationRepository,
            dialogRepository,
            manager,
            tipRepository
        )
    }

}
