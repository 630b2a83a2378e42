package app.base.launch

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.core.framework.component.provider.ComponentRegistry
import app.web.callback.IntentHandler
import lib.framework.android.common.app.core.AppInstallPopupScenes

/**
 * The launch screen: shows the picture of the app's launch config, then hands its intent to the app
 * component, which opens the main screen.
 */
open class BaseLaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = (application as AppInstallPopupScenes).delegate!!.requestConfig
        setContentView(ImageView(this).apply {
            setImageResource(config.cell.image)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
        window.decorView.post {
            (ComponentRegistry.getInstance().component as IntentHandler).handleIntent(this, intent)
            finish()
        }
    }
}
