/*
 * Declares the root Dagger graph: the listed modules supply the bindings, and Dagger generates an
 * implementation of this interface at compile time. Each method is a members-injection entry
 * point. It takes an object that Android creates itself (a messaging service, custom views,
 * fragments, an activity) and assigns that object's @Inject fields and methods from the graph.
 * Objects injected from the same component instance share its @Singleton-scoped instances.
 */
package com.brilaro.di

import com.brilaro.device.notification.services.MyFirebaseMessagingService
import com.brilaro.di.modules.data.DataMapperModule
import com.brilaro.di.modules.data.local.room.DataModel
import com.brilaro.di.modules.data.remote.HttpClientModule
import com.brilaro.di.modules.data.remote.InterceptorModule
import com.brilaro.di.modules.data.remote.JsonModule
import com.brilaro.di.modules.data.remote.RequestClientModule
import com.brilaro.di.modules.data.remote.RequestsApiModule
import com.brilaro.di.modules.device.AnalyticsModule
import com.brilaro.di.modules.device.AppUtilModule
import com.brilaro.di.modules.device.ApplicationModule
import com.brilaro.di.modules.device.InAppBillingModule
import com.brilaro.di.modules.device.SystemServiceModule
import com.brilaro.di.modules.domain.RepositoryModule
import com.brilaro.di.modules.domain.UseCaseModule
import com.brilaro.di.modules.presenter.AdapterModule
import com.brilaro.di.modules.presenter.GooglePlusModule
import com.brilaro.di.modules.presenter.HelpModel
import com.brilaro.di.modules.presenter.PresenterMapperModule
import com.brilaro.di.modules.presenter.PresenterModule
import com.brilaro.presenter.common.widjets.AvatarChallengeImageView
import com.brilaro.presenter.common.widjets.AvatarImageView
import com.brilaro.presenter.common.widjets.CustomEditText
import com.brilaro.presenter.common.widjets.ImageView
import com.brilaro.presenter.common.widjets.MessageView
import com.brilaro.presenter.common.widjets.PurchasePlanView
import com.brilaro.presenter.common.widjets.SearchView
import com.brilaro.presenter.common.widjets.SpannableCheckBox
import com.brilaro.presenter.elements.chat.ChatFragment
import com.brilaro.presenter.elements.expiredSubscription.ExpiredSubscriptionDialogFragment
import com.brilaro.presenter.elements.forgotPassword.ForgotPasswordFragment
import com.brilaro.presenter.elements.gameActivity.GameActivityDialogFragment
import com.brilaro.presenter.elements.gameDetails.BiddingPreferenceDialogFragment
import com.brilaro.presenter.elements.gameDetails.GameDetailsFragment
import com.brilaro.presenter.elements.gameList.GameListFragment
import com.brilaro.presenter.elements.getPicture.GetPictureDialogFragment
import com.brilaro.presenter.elements.incompleteRegistration.iRBridgeProfile.IRBridgeProfileFragment
import com.brilaro.presenter.elements.incompleteRegistration.iRPermissions.IRPermissionFragment
import com.brilaro.presenter.elements.incompleteRegistration.iRPersonal.IRPersonalFragment
import com.brilaro.presenter.elements.incompleteRegistration.iRPlayerDetails.IRPlayerDetailsFragment
import com.brilaro.presenter.elements.incompleteRegistration.iRResidence.IRResidenceFragment
import com.brilaro.presenter.elements.invitePartner.InvitePartnerDialogFragment
import com.brilaro.presenter.elements.links.BaseLinksFragment
import com.brilaro.presenter.elements.login.LoginFragment
import com.brilaro.presenter.elements.main.MainActivity
import com.brilaro.presenter.elements.notificationDialog.NotificationDialogFragment
import com.brilaro.presenter.elements.pagerGameDetails.LearnMoreDialogFragment
import com.brilaro.presenter.elements.pagerGameDetails.PagerGameDetailsFragment
import com.brilaro.presenter.elements.partners.addPartner.AddPartnerFragment
import com.brilaro.presenter.elements.partners.deletePartnership.DeletePartnershipDialogFragment
import com.brilaro.presenter.elements.partners.deletePartnershipHands.DeletePartnershipHandsDialogFragment
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersFragment
import com.brilaro.presenter.elements.partners.newGame.NewGameDialogFragment
import com.brilaro.presenter.elements.partners.partnerDeletePartnership.PartnerDeletePartnershipDialogFragment
import com.brilaro.presenter.elements.partners.partnerDelteteHands.PartnerDeleteHandsDialogFragment
import com.brilaro.presenter.elements.partners.partnerLevel.CannotUpdateDialogFragment
import com.brilaro.presenter.elements.partners.partnerLevel.MyPartnerLevelsFragment
import com.brilaro.presenter.elements.profile.bridgeProfile.MyBridgeProfileFragment
import com.brilaro.presenter.elements.profile.deviceProfile.DeviceProfileFragment
import com.brilaro.presenter.elements.profile.myProfile.MyProfileFragment
import com.brilaro.presenter.elements.profile.permissions.MyPermissionsFragment
import com.brilaro.presenter.elements.profile.personal.MyPersonalFragment
import com.brilaro.presenter.elements.profile.playerDetails.MyPlayerDetailsFragment
import com.brilaro.presenter.elements.profile.residence.MyResidenceFragment
import com.brilaro.presenter.elements.purchase.PurchaseFragment
import com.brilaro.presenter.elements.registration.bridgeProfile.BridgeProfileFragment
import com.brilaro.presenter.elements.registration.endRegistration.EndRegistrationFragment
import com.brilaro.presenter.elements.registration.finishDialog.FinishDialogFragment
import com.brilaro.presenter.elements.registration.info.InfoFragment
import com.brilaro.presenter.elements.registration.personal.PersonalFragment
import com.brilaro.presenter.elements.registration.playerDetails.PlayerDetailsFragment
import com.brilaro.presenter.elements.registration.residence.ResidenceFragment
import com.brilaro.presenter.elements.registration.startRegistration.RegistrationFragment
import com.brilaro.presenter.elements.social.goolePlus.GooglePlusDialogFragment
import com.brilaro.presenter.elements.splash.SplashFragment
import com.brilaro.presenter.elements.start.StartFragment
import com.brilaro.presenter.elements.uChallenge.ChallengeFragment
import com.brilaro.presenter.elements.upgradePurchase.SecondUpgradePurchaseDialogFragment
import com.brilaro.presenter.elements.upgradePurchase.UpgradePurchaseDialogFragment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(PresenterModule::class), (UseCaseModule::class), (SystemServiceModule::class),
    (ApplicationModule::class), (InterceptorModule::class), (AppUtilModule::class),
    (HttpClientModule::class), (JsonModule::class), (RequestsApiModule::class),
    (DataMapperModule::class), (RequestClientModule::class), (RepositoryModule::class), (DataModel::class),
    (PresenterMapperModule::class), (HelpModel::class), (AdapterModule::class), (GooglePlusModule::class), (InAppBillingModule::class),
    (AnalyticsModule::class)])
interface AppComponent {

    //*******************NOTIFICATIONS*********************
    fun inject(service: MyFirebaseMessagingService)

    //*******************WIDGETS*********************
    fun inject(widget: AvatarChallengeImageView)
    /**
     * The layout inflater constructs views, so constructor injection is not available to them;
     * each view must call its overload itself. Reading an injected field before that call finds it
     * unset, and a lateinit field throws UninitializedPropertyAccessException.
     */
    fun inject(view: AvatarImageView)
    fun inject(editText: CustomEditText)
    /**
     * This ImageView is the project widget imported above, not android.widget.ImageView, so a
     * plain platform ImageView does not match this overload.
     */
    fun inject(imageView: ImageView)
    fun inject(messageView: MessageView)
    fun inject(purchasePlanView: PurchasePlanView)
    fun inject(searchView: SearchView)
    fun inject(spannableCheckBox: SpannableCheckBox)

    //*******************FRAGMENTS*********************
    fun inject(fragment: ChatFragment)
    /**
     * The framework re-creates fragments through their no-argument constructors after
     * configuration changes or process restore. Every new instance, not only the first, therefore
     * needs its own inject call before it uses injected fields.
     */
    fun inject(fragment: ExpiredSubscriptionDialogFragment)
    fun inject(fragment: ForgotPasswordFragment)
    fun inject(fragment: GameActivityDialogFragment)
    fun inject(fragment: BiddingPreferenceDialogFragment)
    fun inject(fragment: GameDetailsFragment)
    fun inject(fragment: GameListFragment)
    fun inject(fragment: GetPictureDialogFragment)
    fun inject(fragment: IRBridgeProfileFragment)
    fun inject(fragment: IRPermissionFragment)
    fun inject(fragment: IRPersonalFragment)
    fun inject(fragment: IRPlayerDetailsFragment)
    fun inject(fragment: IRResidenceFragment)
    fun inject(fragment: InvitePartnerDialogFragment)
    fun inject(fragment: BaseLinksFragment)
    fun inject(fragment: LoginFragment)
    /**
     * The system also instantiates the activity, so the same rule holds: each new MainActivity
     * instance must call this before touching its injected members.
     */
    fun inject(activity: MainActivity)
    fun inject(fragment: NotificationDialogFragment)
    fun inject(fragment: LearnMoreDialogFragment)
    fun inject(fragment: PagerGameDetailsFragment)
    fun inject(fragment: AddPartnerFragment)
    fun inject(fragment: DeletePartnershipDialogFragment)
    fun inject(fragment: DeletePartnershipHandsDialogFragment)
    fun inject(fragment: MyPartnersFragment)
    fun inject(fragment: NewGameDialogFragment)
    fun inject(fragment: PartnerDeletePartnershipDialogFragment)
    fun inject(fragment: PartnerDeleteHandsDialogFragment)
    fun inject(fragment: CannotUpdateDialogFragment)
    fun inject(fragment: MyPartnerLevelsFragment)
    fun inject(fragment: MyBridgeProfileFragment)
    fun inject(fragment: DeviceProfileFragment)
    fun inject(fragment: MyProfileFragment)
    fun inject(fragment: MyPermissionsFragment)
    fun inject(fragment: MyPersonalFragment)
    fun inject(fragment: MyPlayerDetailsFragment)
    fun inject(fragment: MyResidenceFragment)
    fun inject(fragment: PurchaseFragment)
    fun inject(fragment: BridgeProfileFragment)
    fun inject(fragment: EndRegistrationFragment)
    fun inject(fragment: FinishDialogFragment)
    fun inject(fragment: InfoFragment)
    /**
     * PersonalFragment, IRPersonalFragment and MyPersonalFragment are separate types with separate
     * overloads. If one of them extends another, the compiler picks the most specific overload for
     * the declared type of the argument.
     */
    fun inject(fragment: PersonalFragment)
    fun inject(fragment: PlayerDetailsFragment)
    fun inject(fragment: ResidenceFragment)
    fun inject(fragment: RegistrationFragment)
    fun inject(fragment: GooglePlusDialogFragment)
    fun inject(fragment: SplashFragment)
    fun inject(fragment: StartFragment)
    fun inject(fragment: ChallengeFragment)
    fun inject(fragment: SecondUpgradePurchaseDialogFragment)
    /**
     * A new screen needs its own overload in this interface. Passing it where no overload fits is
     * a compile error at the call site, while passing it as a supertype compiles but injects only
     * that supertype's members.
     */
    fun inject(fragment: UpgradePurchaseDialogFragment)

}
