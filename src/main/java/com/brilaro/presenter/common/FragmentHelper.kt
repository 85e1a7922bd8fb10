/*
 * Turns a numeric screen id into one of the app's fragment screens and shows it in the activity's
 * container view. The public entry point resolves the id to a ScreenName, the private overload
 * maps that name to a fragment through a when table, and one of two transaction helpers commits
 * it. The no-back-stack helper replaces the container's content, while the back-stack helper first
 * closes every open BaseDialogFragment, searching nested child managers recursively. Both helpers
 * commit with state loss allowed, so calls made after the activity has saved its state still go
 * through instead of throwing.
 */
package com.brilaro.presenter.common

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.brilaro.ubid.R
import com.brilaro.domain.entities.ScreenName
import com.brilaro.presenter.common.base.BaseActivity
import com.brilaro.presenter.common.base.BaseDialogFragment
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.elements.chat.ChatFragment
import com.brilaro.presenter.elements.forgotPassword.ForgotPasswordFragment
import com.brilaro.presenter.elements.gameDetails.GameDetailsFragment
import com.brilaro.presenter.elements.gameList.GameListFragment
import com.brilaro.presenter.elements.incompleteRegistration.iRBridgeProfile.IRBridgeProfileFragment
import com.brilaro.presenter.elements.incompleteRegistration.iRPermissions.IRPermissionFragment
import com.brilaro.presenter.elements.incompleteRegistration.iRPersonal.IRPersonalFragment
import com.brilaro.presenter.elements.incompleteRegistration.iRPlayerDetails.IRPlayerDetailsFragment
import com.brilaro.presenter.elements.incompleteRegistration.iRResidence.IRResidenceFragment
import com.brilaro.presenter.elements.links.BiddingUrlChallengeFragment
import com.brilaro.presenter.elements.links.BiddingUrlGameDetailsFragment
import com.brilaro.presenter.elements.links.BiddingUrlPartnerLevelsFragment
import com.brilaro.presenter.elements.links.ComparePricePlansPurchaseFragment
import com.brilaro.presenter.elements.links.LearnMoreFragment
import com.brilaro.presenter.elements.links.PrivacyPolicyPurchaseFragment
import com.brilaro.presenter.elements.links.UMatchRankingFragment
import com.brilaro.presenter.elements.links.help.HelpLinkAddPartnershipFragment
import com.brilaro.presenter.elements.links.help.HelpLinkGameListFragment
import com.brilaro.presenter.elements.links.help.HelpLinkMyPartnerFragment
import com.brilaro.presenter.elements.links.help.HelpLinkMyProfileFragment
import com.brilaro.presenter.elements.links.help.HelpLinkNavigationMenuFragment
import com.brilaro.presenter.elements.links.help.HelpLinkPartnerLevelsFragment
import com.brilaro.presenter.elements.links.help.HelpLinkPurchaseFragment
import com.brilaro.presenter.elements.links.onBoarding.OnBoardingEndRegistrationFragment
import com.brilaro.presenter.elements.links.onBoarding.OnBoardingIRPermissionsFragment
import com.brilaro.presenter.elements.links.termsAndConditions.TermsAndConditionsFragment
import com.brilaro.presenter.elements.links.termsAndConditions.TermsAndConditionsIREndRegistrationFragment
import com.brilaro.presenter.elements.links.termsAndConditions.TermsAndConditionsMenuFragment
import com.brilaro.presenter.elements.links.termsAndConditions.TermsAndConditionsPermissionsFragment
import com.brilaro.presenter.elements.links.termsAndConditions.TermsAndConditionsPurchaseFragment
import com.brilaro.presenter.elements.login.LoginFragment
import com.brilaro.presenter.elements.pagerGameDetails.PagerGameDetailsFragment
import com.brilaro.presenter.elements.partners.addPartner.AddPartnerFragment
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersFragment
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
import com.brilaro.presenter.elements.registration.info.InfoFragment
import com.brilaro.presenter.elements.registration.personal.PersonalFragment
import com.brilaro.presenter.elements.registration.playerDetails.PlayerDetailsFragment
import com.brilaro.presenter.elements.registration.residence.ResidenceFragment
import com.brilaro.presenter.elements.registration.startRegistration.RegistrationFragment
import com.brilaro.presenter.elements.splash.SplashFragment
import com.brilaro.presenter.elements.start.StartFragment
import com.brilaro.presenter.elements.uChallenge.ChallengeFragment

/**
 * Holds no state: each call reads the fragment manager from the activity it is given, so one
 * instance can serve any number of activities.
 */
class FragmentHelper {

    /**
     * Only public way in; it always passes no bundle and leaves addBackStack false, so screens
     * opened here replace the current one and Back does not return to it. For example, an id that
     * fromId resolves to ScreenName.LOGIN ends as a replace of LoginFragment tagged
     * "LoginFragment".
     */
    fun openFragment(activity: BaseActivity, id: Int) {
        openFragment(activity, ScreenName.fromId(id), null)
    }

    /**
     * Silently does nothing when the activity is null or the name has no entry in the table below,
     * so an unknown id opens no screen and raises no error.
     */
    private fun openFragment(activity: BaseActivity?, name: ScreenName, bundle: Bundle? = null, addBackStack: Boolean = false) {
        // Each branch gets its fragment from that class's own getInstance or instance member; a
        // ScreenName value missing from this list falls to else and yields null, so a new screen
        // name must be added here to become reachable.
        val screen: BaseFragment? = when (name) {
            ScreenName.SPLASH -> SplashFragment.getInstance()
            ScreenName.START -> StartFragment.getInstance()
            ScreenName.LOGIN -> LoginFragment.getInstance()
            ScreenName.REGISTRATION -> RegistrationFragment.instance
            ScreenName.INFO -> InfoFragment.getInstance()
            ScreenName.PERSONAL -> PersonalFragment.getInstance()
            ScreenName.PLAYER_DETAILS -> PlayerDetailsFragment.getInstance()
            ScreenName.RESIDENCE -> ResidenceFragment.getInstance()
            ScreenName.BRIDGE_PROFILE -> BridgeProfileFragment.getInstance()
            ScreenName.END_REGISTRATION -> EndRegistrationFragment.getInstance()
            ScreenName.TERMS -> TermsAndConditionsFragment.getInstance()
            ScreenName.U_MATCH_RANKING -> UMatchRankingFragment.getInstance()
            ScreenName.FORGOT_PASSWORD -> ForgotPasswordFragment.getInstance()
            ScreenName.GAME_LIST -> GameListFragment.getInstance()
            ScreenName.DEVICE_PROFILE -> DeviceProfileFragment.getInstance()
            ScreenName.MY_PROFILE -> MyProfileFragment.getInstance()
            ScreenName.GAME_DETAILS_PAGER -> PagerGameDetailsFragment.getInstance()
            ScreenName.MY_PERSONAL -> MyPersonalFragment.getInstance()
            ScreenName.MY_RESIDENCE -> MyResidenceFragment.getInstance()
            ScreenName.MY_BRIDGE_PROFILE -> MyBridgeProfileFragment.getInstance()
            ScreenName.MY_PLAYER_PROFILE -> MyPlayerDetailsFragment.getInstance()
            ScreenName.MY_PERMISSIONS -> MyPermissionsFragment.getInstance()
            ScreenName.TERMS_PERMISSION -> TermsAndConditionsPermissionsFragment.getInstance()
            ScreenName.TERMS_MENU -> TermsAndConditionsMenuFragment.getInstance()
            ScreenName.HOW_TO_UPGRADE_PURCHASE -> ComparePricePlansPurchaseFragment.getInstance()
            ScreenName.TERMS_PURCHASE -> TermsAndConditionsPurchaseFragment.getInstance()
            ScreenName.GAME_DETAILS -> GameDetailsFragment.getInstance()
            ScreenName.CHAT -> ChatFragment.getInstance()
            ScreenName.IR_PERSONAL -> IRPersonalFragment.getInstance()
            ScreenName.IR_PLAYER_DETAILS -> IRPlayerDetailsFragment.getInstance()
            ScreenName.IR_RESIDENCE -> IRResidenceFragment.getInstance()
            ScreenName.IR_BRIDGE_PROFILE -> IRBridgeProfileFragment.getInstance()
            ScreenName.IR_PERMISSIONS -> IRPermissionFragment.getInstance()
            ScreenName.ON_BOARDING_END_REGISTRATION -> OnBoardingEndRegistrationFragment.getInstance()
            ScreenName.ON_BOARDING_IR_PERMISSION -> OnBoardingIRPermissionsFragment.getInstance()
            ScreenName.IR_TERMS_OF_USE -> TermsAndConditionsIREndRegistrationFragment.getInstance()
            ScreenName.HELPER_LINK_GAME_LIST -> HelpLinkGameListFragment.getInstance()
            ScreenName.HELPER_LINK_PURCHASE -> HelpLinkPurchaseFragment.getInstance()
            ScreenName.PURCHASE -> PurchaseFragment.getInstance()
            ScreenName.ADD_PARTNER -> AddPartnerFragment.getInstance()
            ScreenName.MY_PARTNERS -> MyPartnersFragment.getInstance()
            ScreenName.PARTNER_LEVELS -> MyPartnerLevelsFragment.getInstance()
            ScreenName.HELPER_LINK_NAVIGATION_MENU -> HelpLinkNavigationMenuFragment.getInstance()
            ScreenName.HELPER_LINK_MY_PARTNER -> HelpLinkMyPartnerFragment.getInstance()
            ScreenName.HELPER_LINK_PARTNER_LEVEL -> HelpLinkPartnerLevelsFragment.getInstance()
            ScreenName.HELPER_LINK_ADD_PARTNER -> HelpLinkAddPartnershipFragment.getInstance()
            ScreenName.HELPER_LINK_MY_PROFILE -> HelpLinkMyProfileFragment.getInstance()
            ScreenName.LINK_PRIVACY_POLICY -> PrivacyPolicyPurchaseFragment.getInstance()
            ScreenName.LEARN_MORE -> LearnMoreFragment.getInstance()
            ScreenName.BIDDING_URL_LINK_PARTNER_LEVELS -> BiddingUrlPartnerLevelsFragment.getInstance()
            ScreenName.BIDDING_URL_LINK_GAME_DETAILS -> BiddingUrlGameDetailsFragment.getInstance()
            ScreenName.U_CHALLENGE -> ChallengeFragment.getInstance()
            ScreenName.BIDDING_URL_LINK_CHALLENGES -> BiddingUrlChallengeFragment.getInstance()
            else -> null
        }

        // Both checks guard the same block, so a mapped screen with a null activity is also
        // dropped without notice.
        if (screen != null && activity != null) {
            // Arguments are attached before any transaction is built, so the fragment has them
            // when it is created; a null bundle leaves whatever arguments the fragment already had
            // untouched.
            if (bundle != null) screen.arguments = bundle

            // The flag decides whether Back can return to the previous screen: with the back
            // stack, the transaction is recorded and can be popped; without it, the replaced
            // fragment is simply removed.
            if (addBackStack) {
                openFragmentWithBackStack(activity, screen)
            } else {
                openFragmentWithoutBackStack(activity, screen)
            }

        }

    }

    /**
     * Used for forward navigation that should not be undone by Back, such as moving between
     * top-level screens.
     */
    private fun openFragmentWithoutBackStack(activity: AppCompatActivity, fragment: Fragment) {
        val fragmentManager = activity.supportFragmentManager
        // replace removes every fragment currently in CONTAINER before adding the new one; tagging
        // with the simple class name lets later code find this screen through findFragmentByTag
        // using the class's short name.
        fragmentManager.beginTransaction()
            .replace(CONTAINER, fragment, fragment.javaClass.simpleName)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commitAllowingStateLoss()
    }


    /**
     * isAdd defaults to false and the only call here does not pass it, so this path replaces the
     * container content unless a caller asks to stack the fragment on top.
     */
    private fun openFragmentWithBackStack(
        activity: AppCompatActivity,
        fragment: Fragment,
        isAdd: Boolean = false
    ) {
        // Unlike the path without a back stack, this one sets no fragment tag, so the screen
        // cannot be looked up by class name through findFragmentByTag.
        val fragmentmanager = activity.supportFragmentManager
        // The back-stack entry is named with the fully qualified class name, which popBackStack
        // can take to return to or past this screen.
        val transaction = fragmentmanager.beginTransaction()
            .addToBackStack(fragment.javaClass.name)
        // Open dialogs are closed before the new screen is committed, so a dialog belonging to the
        // old screen does not stay on top of the new one; the transaction built above is not
        // committed yet, so this order is fine.
        dismissAllDialogs(fragmentmanager)
        // add keeps the old fragment alive beneath the new one in the container, while replace
        // removes it; in both cases popping the back stack reverses the operation.
        if (isAdd)
            transaction.add(CONTAINER, fragment)
        else transaction.replace(CONTAINER, fragment)
        // commitAllowingStateLoss schedules the transaction instead of throwing when state has
        // already been saved, at the cost that the change may be missing if the activity is later
        // recreated from that saved state.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * Every transaction in this class targets this one view id, so any activity passed in must
         * have a view with R.id.container in its layout or the transaction fails when it runs.
         */
        const val CONTAINER = R.id.container

        /**
         * Kept in the companion object so that other code can close dialogs without holding a
         * FragmentHelper.
         */
        fun dismissAllDialogs(manager: FragmentManager) {
            val fragments = manager.fragments
            // Walks the manager's fragments depth-first: each BaseDialogFragment is dismissed with
            // state loss allowed, and every fragment, dialog or not, is then searched through its
            // own child manager, so dialogs opened from nested fragments are closed too. Dialog
            // fragments that are not BaseDialogFragment are left open.
            fragments?.forEach {
                (it as? BaseDialogFragment)?.let { base -> base.dismissAllowingStateLoss() }
                // The recursion stops on its own at fragments whose child manager holds no
                // fragments, so the depth of the search follows the nesting of the fragment tree.
                dismissAllDialogs(it.childFragmentManager)
            }
        }
    }
}
