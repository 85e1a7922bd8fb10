/*
 * Supplies presenter-layer adapters to Dagger. Each adapter is built either with no arguments or
 * from the AppUtilResources, AppUtilMetrics or LayoutInflater bindings that the installing
 * component must provide. No provider is scoped, so every injection point receives its own adapter
 * instance rather than a shared one.
 */
package com.brilaro.di.modules.presenter

import android.view.LayoutInflater

import com.brilaro.device.util.appUtils.AppUtilMetrics
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.presenter.elements.chat.MessageAdapter
import com.brilaro.presenter.elements.gameDetails.BidTableAdapter
import com.brilaro.presenter.elements.gameList.GameListAdapter
import com.brilaro.presenter.elements.partners.ThreeLevelThemesAdapter
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersAdapter
import com.brilaro.presenter.elements.profile.deviceProfile.DevicesAdapter
import com.brilaro.presenter.elements.profile.personal.AgeAdapter
import com.brilaro.presenter.elements.registration.bridgeProfile.SkillLevelAdapter
import com.brilaro.presenter.elements.registration.playerDetails.CountAdapter
import com.brilaro.presenter.elements.registration.residence.ContinentAdapter
import com.brilaro.presenter.elements.registration.residence.CountryAdapter
import com.brilaro.presenter.elements.uChallenge.ChallengeAdapter

import dagger.Module
import dagger.Provides

/**
 * Internal, so it can only be installed by components in the same Kotlin module. As with the other
 * modules, bindings are keyed by return type.
 */
@Module
internal class AdapterModule {


    @Provides
    fun providesThemesAdapter(appUtilResources: AppUtilResources
    ): ThreeLevelThemesAdapter {
        return ThreeLevelThemesAdapter(appUtilResources)
    }


    @Provides
    fun providesMyPartnersAdapter(
    ): MyPartnersAdapter {
        // Has no dependencies and is built on each request.
        return MyPartnersAdapter()
    }


    @Provides
    fun providesMessageAdapter(
    ): MessageAdapter {
        return MessageAdapter()
    }


    @Provides
    fun providesChallengeAdapter(
    ): ChallengeAdapter {
        return ChallengeAdapter()
    }


    @Provides
    fun providesAgeAdapter(appUtilResources: AppUtilResources
    ): AgeAdapter {
        // Resource-backed adapters such as this one take AppUtilResources.
        return AgeAdapter(appUtilResources)
    }


    @Provides
    fun providesBidTableAdapter(appUtilResources: AppUtilResources
    ): BidTableAdapter {
        return BidTableAdapter(appUtilResources)
    }


    @Provides
    fun providesCountAdapter(
    ): CountAdapter {
        return CountAdapter()
    }


    @Provides
    fun providesContinentAdapter(appUtilResources: AppUtilResources
    ): ContinentAdapter {
        return ContinentAdapter(appUtilResources)
    }


    /**
     * CountryAdapter is the only adapter here that takes a LayoutInflater, so the component must
     * bind LayoutInflater for this provider to compile.
     */
    @Provides
    fun providesCountryAdapter(inflater: LayoutInflater
    ): CountryAdapter {
        return CountryAdapter(inflater)
    }


    @Provides
    fun providesSkillLevelAdapter(appUtilResources: AppUtilResources
    ): SkillLevelAdapter {
        return SkillLevelAdapter(appUtilResources)
    }

    /**
     * The method name differs from the type it returns. Dagger binds GameListAdapter by that type
     * regardless of the name. This is the only adapter that also needs AppUtilMetrics.
     */
    @Provides
    fun providesHandsAdapter(appUtilResources: AppUtilResources,
                             appUtilMetrics: AppUtilMetrics
    ): GameListAdapter {
        return GameListAdapter(appUtilResources, appUtilMetrics)
    }

    @Provides
    fun providesDevicesAdapter(): DevicesAdapter {
        return DevicesAdapter()
    }

}
