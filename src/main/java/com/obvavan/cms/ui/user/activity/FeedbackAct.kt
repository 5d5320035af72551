/*
 * Collects feedback text, an optional contact and picked gallery images, then submits them through
 * UserVm. Picking starts from the adapter's toggle, which requests image-read permission, opens
 * the system picker and inserts each result into mData ahead of a placeholder entry. Without
 * images the opinion is sent at once. With images each one is uploaded first, and the opinion goes
 * out only after every upload result has arrived, carrying their bucket and file names. If the
 * opinion request fails, the uploaded pictures are deleted again and the upload list is emptied.
 */
package com.obvavan.cms.ui.user.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.checkPermissions
import com.obvavan.cms.app.ext.goToPermissionSettings
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.app.monitor.AppCallback.PermissionsCallback
import com.obvavan.cms.app.util.LocalFileUtil
import com.obvavan.cms.data.model.PicturesInfo
import com.obvavan.cms.data.model.send.OpinionFile
import com.obvavan.cms.data.model.send.SpaceData
import com.obvavan.cms.databinding.UserActFeedbackBinding
import com.obvavan.cms.ui.user.adapter.FeedbackAda
import com.obvavan.cms.ui.user.vm.UserVm
import com.david.common.mvvm.ext.grid
import com.david.common.mvvm.ext.logI
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ToastUtils
import com.david.common.widget.view.MyEditText
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * fun 意见反馈界面
 */
class FeedbackAct : BaseActivity<UserVm, UserActFeedbackBinding>(), PermissionsCallback {

    /**
     * 列表集合
     */
    private val mData = arrayListOf<SpaceData>()
    /**
     * Upload results in arrival order; its size is compared with the number of picked images to
     * tell when all uploads are done.
     */
    private val mPicturesList = arrayListOf<PicturesInfo>()

    private val mAdapter: FeedbackAda by lazy { FeedbackAda() }

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.feed_back_title), getString(R.string.feed_back_reset_password)) {
            finish()
        }
        mBind.rvList.grid(3).adapter = mAdapter

        // The entry with iNode 0 is a placeholder that stays last because picked images are
        // inserted at index 0, so mData.size minus one is the image count.
        mData.add(SpaceData(0, "", ""))
        mAdapter.setNewInstance(mData)
    }

    override fun onBindViewClick() {
        //提交反馈
        mToolBar.setOnRightListener {
            //收起键盘
            hideSoftKeyboard()
            //规则:反馈内容不能为空
            if (mBind.etFeedback.editSize == 0) {
                val contentStr = getString(R.string.edittext_null_hint)
                ToastUtils.toast(contentStr)
            } else {
                // More than one entry means images were picked; the placeholder is skipped by its
                // iNode of 0 so only real images are uploaded.
                if (mData.size > 1) {
                    mData.forEach {
                        if (it.iNode != 0) {
                            val mPath = it.path ?: ""
                            mViewModel.cmsUploadPictures(mPath)
                        }
                    }
                } else {
                    mViewModel.cmsOpinion(
                        userName = mBind.etContact.getEditText(),
                        opinion = mBind.etFeedback.getEditText()
                    )

                }

            }
        }

        mBind.etFeedback.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(textStr: Int) {
                logI("limitSize      textStr=4=$textStr")
                // Displays the length capped at 500, e.g. 520 characters show as 500/500.
                mBind.tvNumber.text = "${if (textStr > 500) 500 else textStr}/500"
            }

            override fun isHasFocus(isHasFocus: Boolean) {
            }
        })
        mAdapter.setToggleListener {
            checkPermissions(
                this,
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                this
            )
        }
    }

    override fun isPermissions(granted: Boolean) {
        if (granted) {
            val i = Intent(
                Intent.ACTION_PICK, null
            )
            i.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            // Request code 2 is the value onActivityResult matches to accept the picked image.
            startActivityForResult(i, 2)
        } else {
            val strings = arrayOf(
                getString(R.string.permissions_picture),
                getString(R.string.permissions_picture_setting),
                getString(R.string.permissions_picture_setting_tip),

                )
            // On denial the picture permission texts are handed to goToPermissionSettings.
            goToPermissionSettings(this, *strings)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logI("requestCode==$requestCode         resultCode==$resultCode         datas==$data", "onActivityResult")
        if (requestCode == 2 && data != null) {
            val p = LocalFileUtil.getImageDate(this, data.data!!)
            // Inserting at index 0 keeps the placeholder at the end; fileId becomes the iNode that
            // marks this entry as a real image to upload.
            mData.add(0, SpaceData(p.fileId.toInt(), p.uri, p.path, p.name))
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        //意见反馈
        mViewModel.opinionData.observe(this) {

            // The toast runs on a background thread, and finish is posted back to the UI thread
            // afterwards.
            doAsync {
                val contentStr = getString(R.string.opinion_success)
                ToastUtils.toastOrImage(contentStr, 2)
                //关闭界面
                uiThread {
                    finish()
                }
            }

        }
        //上传图片
        mViewModel.uploadPicturesData.observe(this) {
            mPicturesList.add(it)
            // All uploads are in when the result count equals the image count. For example, two
            // picked images give an mData size of 3, so the second result triggers the opinion
            // request with both files.
            if (mPicturesList.size == mData.size - 1) {
                val list = arrayListOf<OpinionFile>()
                mPicturesList.forEach {
                    list.add(OpinionFile(it.bucketName, it.fileName))
                }
                mViewModel.cmsOpinion(
                    userName = mBind.etContact.getEditText(),
                    opinion = mBind.etFeedback.getEditText(),
                    enclosureList = list
                )
            }

        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        logI(loadStatus.toString())
        // Only non-global failures of the opinion endpoint are handled here; global error codes go
        // to the base class.
        if (!isGlobalRequest(loadStatus.errorCode)) {
            when (loadStatus.requestCode) {
                "/v1/admin/feedback/opinion" -> {
                    //遍历删除
                    mPicturesList.forEach { mViewModel.cmsDeletePictures(it.id) }
                    // Clearing after scheduling the deletes lets a later submit collect a fresh
                    // set of upload results.
                    mPicturesList.clear()
                    val contentStr = getString(R.string.opinion_error)
                    ToastUtils.toastOrImage(contentStr)
                }
            }
        } else {
            super.onRequestError(loadStatus)
        }
    }

}
