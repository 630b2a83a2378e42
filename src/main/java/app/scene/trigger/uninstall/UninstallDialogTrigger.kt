package app.scene.trigger.uninstall

import app.common.text.codec.cipher.StringCipher
import ads.guard.AdsGuard
import app.connectivity.receiver.PackageReceiver
import app.fragment.page.PageLauncher
import app.scenes.uninstall.UninstallScene
import app.scenes.trigger.AbsTrigger
import app.scenes.impl.manager.popup.control.registry.PopupControlRegistry
import app.scan.ThrottledObserver
import com.tz.scenes.impl.common.TriggerEnum
import text.codec.StringDecoder

class UninstallDialogTrigger : AbsTrigger() {
    override val type: String
        get() = TriggerEnum.UNINSTALL.type

    override val sceneManager: PageLauncher
        get() = UninstallScene()


    override fun onAttach() {
    }

    override fun onRelease() {
        PackageReceiver.pendingSchemes.remove(uninstallCallback)
    }

    override suspend fun checkCondition(data: Any?): Boolean {
        val packageName = data as String

        // popup control registered under id 21
        val popControl = PopupControlRegistry.manager.findPopup(21)
        if (popControl == null) {
            logger.warn(StringDecoder.decode(byteArray = byteArrayOf(), key = 139))
            return false
        } else {
            if (!popControl.isAllowed(packageName)) {
                logger.error(StringCipher.decrypt(byteArrayOf(), 134) + packageName)
                return false
            }
        }

        AdsGuard.checkRequestInterval()
            .record()
        return true
    }

    private val uninstallCallback =
        object : ThrottledObserver<String>() {
            public override fun emit(packageName: String) {
                handleSelfEvent(packageName)
            }
        }
}
