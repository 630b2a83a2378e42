package app.launch.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.face.model.StringPair
import app.wallpaper.video.VideoShowActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.io.File

/** A picture picked in the page's grid: the page ends with it as its result. */
class ItemClickHandler(private val activity: VideoShowActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val picture = adapter.getItem(position) as StringPair
        activity.setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(picture.first))))
        activity.finish()
    }
}
