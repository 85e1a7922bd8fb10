/*
 * Binds each domain repository interface to its data-layer class for Dagger, so callers ask for an
 * interface such as IGameRepository and receive a concrete repository built from shared clients.
 * The repositories draw on DbClient for local storage, PreferencesClient for stored preferences
 * and RequestClient for network calls, and two of them also take GameMapper or Application. The
 * component must be able to supply every one of these types, or the graph fails at compile time.
 * No provider carries a scope annotation, so Dagger runs the method again for every injection and
 * each consumer gets a new repository instance.
 */
package com.brilaro.di.modules.domain

import android.app.Application

import com.brilaro.data.local.DbClient
import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.data.repository.ChallengeRepository
import com.brilaro.data.repository.ChatRepository
import com.brilaro.data.repository.DialogRepository
import com.brilaro.data.repository.ExpandedSettingsRepository
import com.brilaro.data.repository.ForgotPasswordRepository
import com.brilaro.data.repository.GameRepository
import com.brilaro.data.repository.InAppBillingRepository
import com.brilaro.data.repository.InitialRepository
import com.brilaro.data.repository.InvitedDataRepository
import com.brilaro.data.repository.LinksRepository
import com.brilaro.data.repository.NotificationRepository
import com.brilaro.data.repository.PartnerShipRepository
import com.brilaro.data.repository.PlayerRepository
import com.brilaro.data.repository.PreferredRepository
import com.brilaro.data.repository.PurchaseRepository
import com.brilaro.data.repository.ScreenRepository
import com.brilaro.data.repository.SignUpRepository
import com.brilaro.data.repository.SkillLevelRepository
import com.brilaro.data.repository.SortingTypeRepository
import com.brilaro.data.repository.TempRegistrationRepository
import com.brilaro.data.repository.ThemeRepository
import com.brilaro.data.repository.TipRepository
import com.brilaro.data.repository.TokenRepository
import com.brilaro.data.repository.ValidationRepository
import com.brilaro.domain.entities.GameMapper
import com.brilaro.domain.repository.IChallengeRepository
import com.brilaro.domain.repository.IChatRepository
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.IExpandedSettingsRepository
import com.brilaro.domain.repository.IForgotPasswordRepository
import com.brilaro.domain.repository.IGameRepository
import com.brilaro.domain.repository.IInAppBillingRepository
import com.brilaro.domain.repository.IInitialRepository
import com.brilaro.domain.repository.IInvitedDataRepository
import com.brilaro.domain.repository.ILinksRepository
import com.brilaro.domain.repository.INotificationRepository
import com.brilaro.domain.repository.IPartnerShipRepository
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.IPreferredRepository
import com.brilaro.domain.repository.IPurchaseRepository
import com.brilaro.domain.repository.IScreenRepository
import com.brilaro.domain.repository.ISignUpRepository
import com.brilaro.domain.repository.ISkillLevelRepository
import com.brilaro.domain.repository.ISortingTypeRepository
import com.brilaro.domain.repository.ITempRegistrationRepository
import com.brilaro.domain.repository.IThemeRepository
import com.brilaro.domain.repository.ITipRepository
import com.brilaro.domain.repository.ITokenRepository
import com.brilaro.domain.repository.IValidationRepository

import dagger.Module
import dagger.Provides

/**
 * Because the class is internal, only components compiled in the same Kotlin module can install
 * it. Dagger does not look up bindings by method name: each binding is keyed by its return type,
 * so a component may hold only one provider per interface.
 */
@Module
internal class RepositoryModule {

    @Provides
    fun providesThemeRepository(localClient: DbClient,
                                preferencesClient: PreferencesClient
    ): IThemeRepository {
        // ThemeRepository reads from both the local database and the preferences store.
        return ThemeRepository(localClient, preferencesClient)
    }

    @Provides
    fun providesChallengeRepository(remoteClient: RequestClient,
                                    localClient: DbClient
    ): IChallengeRepository {
        // Dagger fills provider parameters by type, so their order here is free, but the
        // constructor takes the local client first. The two clients have different types, so a
        // wrong order fails to compile instead of misbehaving.
        return ChallengeRepository(localClient, remoteClient)
    }

    @Provides
    fun providesPartnerRepository(remoteClient: RequestClient,
                                  localClient: DbClient,
                                  preferencesClient: PreferencesClient
    ): IPartnerShipRepository {
        // The constructor order here is preferences, remote, then local, which differs from the
        // parameter list.
        return PartnerShipRepository(preferencesClient, remoteClient, localClient)
    }

    @Provides
    fun providesTipRepository(localClient: DbClient
    ): ITipRepository {
        // Needs only the local database and has no network or preferences access.
        return TipRepository(localClient)
    }

    @Provides
    fun providesDialogRepository(localClient: DbClient
    ): IDialogRepository {
        return DialogRepository(localClient)
    }

    @Provides
    fun providesScreenRepository(preferencesClient: PreferencesClient
    ): IScreenRepository {
        // Backed by preferences alone.
        return ScreenRepository(preferencesClient)
    }

    @Provides
    fun providesPurchaseRepository(remoteUbidCliet: RequestClient
    ): IPurchaseRepository {
        // Uses the network client alone, with no local storage passed in.
        return PurchaseRepository(remoteUbidCliet)
    }

    @Provides
    fun providesInAppBillingRepository(remoteUbidCliet: RequestClient,
                                       localClient: DbClient
    ): IInAppBillingRepository {
        // Local client first, remote second.
        return InAppBillingRepository(localClient, remoteUbidCliet)
    }

    @Provides
    fun providesPreferredRepository(remoteUbidCliet: RequestClient,
                                    preferencesClient: PreferencesClient
    ): IPreferredRepository {
        // Combines network calls with stored preferences, with no database access.
        return PreferredRepository(remoteUbidCliet, preferencesClient)
    }

    @Provides
    fun providesExpandedSettingsRepository(preferencesClient: PreferencesClient
                 ): IExpandedSettingsRepository {
        return ExpandedSettingsRepository(preferencesClient)
    }

    @Provides
    fun providesChatRepository(remoteUbidCliet: RequestClient,
                               localClient: DbClient,
                               preferencesClient: PreferencesClient
    ): IChatRepository {
        // Gets all three clients, in the order local, remote, preferences.
        return ChatRepository(localClient, remoteUbidCliet, preferencesClient)
    }

    @Provides
    fun providesSortingTypeRepository(preferencesClient: PreferencesClient
    ): ISortingTypeRepository {
        return SortingTypeRepository(preferencesClient)
    }

    @Provides
    fun providesGameRepository(remoteUbidCliet: RequestClient,
                               localClient: DbClient,
                               gameMapper: GameMapper,
                               preferencesClient: PreferencesClient
    ): IGameRepository {
        // GameRepository is the only repository here that needs GameMapper, so GameMapper must
        // also be bindable in the component. The arguments go local, remote, preferences, mapper.
        return GameRepository(localClient, remoteUbidCliet, preferencesClient, gameMapper)
    }

    @Provides
    fun providesInitialRepository(remoteUbidCliet: RequestClient,
                                  localClient: DbClient
    ): IInitialRepository {
        return InitialRepository(remoteUbidCliet, localClient)
    }

    /**
     * The method name mentions email, but the binding it creates is for IValidationRepository.
     * Renaming the method changes nothing, while changing the return type changes which interface
     * is bound.
     */
    @Provides
    fun providesEmailValidationRepository(remoteUbidCliet: RequestClient,
                                          preferencesClient: PreferencesClient
    ): IValidationRepository {
        return ValidationRepository(remoteUbidCliet, preferencesClient)
    }

    @Provides
    fun providesSignUpRepository(remoteUbidCliet: RequestClient,
                                 localClient: DbClient,
                                 application: Application,
                                 preferencesClient: PreferencesClient
    ): ISignUpRepository {
        // SignUpRepository is the only repository here that receives Application, so the component
        // must bind Application for this provider to compile.
        return SignUpRepository(remoteUbidCliet, localClient, application, preferencesClient)
    }

    @Provides
    fun providesTempRegistrationRepository(pref: PreferencesClient
                                          ): ITempRegistrationRepository{
        // Preferences are its only source.
        return TempRegistrationRepository(pref)
    }

    @Provides
    fun providesInvitedDataRepository(dbClient: DbClient
    ): IInvitedDataRepository {
        // Database-only, like the skill-level and token repositories below.
        return InvitedDataRepository(dbClient)
    }

    @Provides
    fun providesSkillLevelRepository(dbClient: DbClient): ISkillLevelRepository {
        return SkillLevelRepository(dbClient)
    }

    @Provides
    fun providesTokenRepository(dbClient: DbClient): ITokenRepository {
        return TokenRepository(dbClient)
    }

    @Provides
    fun providesLinksRepository(dbClient: DbClient,
                                preferencesClient: PreferencesClient): ILinksRepository {
        // Pairs the database with preferences, without network access.
        return LinksRepository(dbClient, preferencesClient)
    }

    @Provides
    fun providesForgotPasswordRepository(request: RequestClient): IForgotPasswordRepository {
        // Network-only.
        return ForgotPasswordRepository(request)
    }

    @Provides
    fun providesPlayerRepository(dbClient: DbClient,
                                 request: RequestClient): IPlayerRepository {
        // Database first, then the network client.
        return PlayerRepository(dbClient, request)
    }


    @Provides
    fun providesNotificationRepository(
            preferencesClient: PreferencesClient
    ): INotificationRepository {
        // Notifications are backed only by preferences here.
        return NotificationRepository(preferencesClient)
    }
}
