/*
 * Shows a dialog that lets the user pick camera, photo library, picture removal or cancel. Each
 * click is forwarded to the injected presenter, which calls back setResult and then exit.
 * setResult packs the chosen TypePlacePhoto into an Intent, and callers read it back with
 * getResult. When the view is created, the fragment reads its arguments, injects and binds the
 * presenter, wires the UI and asks for storage write permission. If that permission is refused,
 * the dialog is dismissed.
 */
package com.brilaro.presenter.elements.getPicture

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.brilaro.device.UBidApplication
import com.brilaro.device.util.appUtils.getPhoto.TypePlacePhoto
import com.brilaro.presenter.common.base.BaseActivity
import com.brilaro.presenter.common.base.BaseDialogFragment
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

import javax.inject.Inject

open class GetPictureDialogFragment : BaseDialogFragment(), GetPictureContract.IView {

    companion object {
        private const val CLASS_TAG = "GetPhotoDialogFragment"

        /**
         * Stores the request code and whether a current image exists in the fragment arguments, so
         * that getBundle can read them back, including after the fragment is recreated.
         */
        fun getInstance(requestCode: Int, isImageEmpty: Boolean): GetPictureDialogFragment {
            val fragment = GetPictureDialogFragment()
            val bundle = Bundle()
            bundle.putInt(REQUEST_CODE, requestCode)
            bundle.putBoolean(IS_IMAGE_EMPTY, isImageEmpty)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Reverses setResult on the Intent the caller received; if the extra is absent, the cast
         * to the non-null type throws.
         */
        fun getResult(data: Intent): TypePlacePhoto {
            return data.getSerializableExtra(TYPE_PLACE_PHOTO) as TypePlacePhoto
        }

        /**
         * Reuses the base class's extra key, so getInstance and getBundle share the key
         * BaseDialogFragment defines.
         */
        const val REQUEST_CODE = BaseDialogFragment.REQUEST_CODE_EXTRA
        protected const val TYPE_PLACE_PHOTO = "TYPE_PLACE_PHOTO"
        protected const val IS_IMAGE_EMPTY = "TYPE_IS_IMAGE_EMPTY"

        /**
         * Passed to requestPermissions, but onRequestPermissionsResult does not compare
         * requestCode, so any permission result delivered here is treated as this request.
         */
        protected const val MY_PERMISSIONS_REQUEST = 1

        /**
         * These overloads only choose a FragmentManager: the child manager for a fragment or
         * dialog host, or the support manager for an activity. They then call the manager
         * overload.
         */
        fun show(
            fragment: BaseFragment,
            requestCode: Int,
            isImageEmpty: Boolean
        ) {
            show(fragment.childFragmentManager, requestCode, isImageEmpty)
        }

        fun show(
            fragment: BaseDialogFragment,
            requestCode: Int,
            isImageEmpty: Boolean
        ) {
            show(fragment.childFragmentManager, requestCode, isImageEmpty)
        }

        fun show(
            activity: BaseActivity,
            requestCode: Int,
            isImageEmpty: Boolean
        ) {
            show(activity.supportFragmentManager, requestCode, isImageEmpty)
        }

        fun show(
            fragmentManager: FragmentManager,
            requestCode: Int,
            isImageEmpty: Boolean
        ) {
            // While a fragment with this tag is already in the manager, further calls add nothing,
            // so only one dialog is shown at a time.
            if (fragmentManager.findFragmentByTag(CLASS_TAG) != null) return

            val dialog: BaseDialogFragment = getInstance(requestCode, isImageEmpty)
            BaseDialogFragment.show(
                dialog,
                fragmentManager,
                CLASS_TAG
            )
        }
    }

    /**
     * Set by initDi; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: GetPictureContract.IPresenter

    /**
     * Defaults to true, so without arguments the remove row and its divider stay hidden.
     */
    private var isImageEmpty = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.dialog_fragment_get_picture, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: getBundle must run before initUi because isImageEmpty sets
        // visibility, and initDi must run before initPresenter and initUi because both read the
        // lateinit presenter.
        getBundle()
        initDi()
        initPresenter()
        initUi()
        checkSelfPermission()
    }

    private fun getBundle() {
        // With no arguments, setRequestCode is not called and isImageEmpty keeps its default of
        // true.
        arguments?.let { bundle->
            setRequestCode(bundle.getInt(REQUEST_CODE))
            isImageEmpty = bundle.getBoolean(IS_IMAGE_EMPTY)
        }
    }

    private fun initDi() {
        // If appComponent is null, injection is skipped and the presenter stays uninitialized, so
        // initPresenter would then throw.
        val component = UBidApplication.appComponent
        component?.inject(this)
    }

    private fun initUi() {
        // The listeners only forward the choice; the presenter decides which TypePlacePhoto to
        // report and closes the dialog.
        val mPickCameraView = view!!.findViewById<TextViewTypeFace>(R.id.dfgp_tv_camera)
        mPickCameraView?.setOnClickListener {
            presenter.selectCamera()
        }

        val mPickGalleryView = view!!.findViewById<TextViewTypeFace>(R.id.dfgp_tv_photo_library)
        mPickGalleryView?.setOnClickListener {
            presenter.selectPhotoLibrary()
        }

        val mCloseView = view!!.findViewById<TextViewTypeFace>(R.id.dfgp_tv_cancel)
        mCloseView?.setOnClickListener {
            presenter.exit()
        }

        val removePictureFace = view!!.findViewById<TextViewTypeFace>(R.id.dfgp_tv_remove_picture)
        // The row and the divider below are shown only when the caller said an image exists:
        // getInstance(code, false) shows both, and getInstance(code, true) hides both.
        removePictureFace?.visibility = if (isImageEmpty) View.GONE else View.VISIBLE

        val linePictureView = view!!.findViewById<View>(R.id.dfgp_v_remove_picture_line)
        linePictureView?.visibility = if (!isImageEmpty) View.VISIBLE else View.GONE

        // Uses the same id as removePictureFace, so this listener sits on that row, which cannot
        // be clicked while it is GONE.
        val removeFace = view!!.findViewById<TextViewTypeFace>(R.id.dfgp_tv_remove_picture)
        removeFace?.setOnClickListener {
            presenter.selectRemovePicture()
        }
    }

    private fun initPresenter() {
        presenter.onBind(this)
        // The same instance is also given to the base class through basePresenter.
        basePresenter = presenter
    }

    override fun onStart() {
        super.onStart()

        // The dialog and its window exist by onStart, so the window background is cleared here
        // rather than in onViewCreated.
        initDialog()
    }

    private fun initDialog() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun checkSelfPermission() {
        // Returns early only when a context is attached and the permission is already granted;
        // otherwise, including when context is null, it requests the permission.
        if (context != null && ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first entry is checked, since a single permission was requested; an empty
        // array, as in an interrupted request, also closes the dialog.
        if (grantResults.isEmpty() || grantResults[0] == PackageManager.PERMISSION_DENIED) {
            exit()
        }
    }

    override fun exit() {
        dismiss()
    }

    /**
     * Stores the enum as a Serializable extra under TYPE_PLACE_PHOTO, which getResult reads back,
     * and passes the Intent with RESULT_OK to sendResult.
     */
    override fun setResult(type: TypePlacePhoto) {
        val data = Intent()
        data.putExtra(TYPE_PLACE_PHOTO, type)
        sendResult(Activity.RESULT_OK, data)
    }
}
