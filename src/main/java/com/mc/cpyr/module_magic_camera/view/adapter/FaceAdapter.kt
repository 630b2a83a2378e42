/*
 * Binds each FaceDescriptor to a face_item card through BaseQuickAdapter's convert callback.
 */
package com.mc.cpyr.module_magic_camera.view.adapter

import app.face.result.FaceDescriptor
import com.android.dctsrjo.zuctsbanana.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The face effect cards: each effect's picture and label. */
class FaceAdapter(items: MutableList<FaceDescriptor>) : BaseQuickAdapter<FaceDescriptor, BaseViewHolder>(R.layout.face_item, items) {
    /**
     * Uses the descriptor's rotation as the faceImage drawable resource id and its path as the
     * faceName text.
     */
    override fun convert(holder: BaseViewHolder, item: FaceDescriptor) {
        holder.setImageResource(R.id.faceImage, item.rotation)
        holder.setText(R.id.faceName, item.path)
    }
}
