package app.feature.dialog.common.ad.view

import app.feature.base.dialog.result.BooleanResultConsumer

/**
 * 广告对话框
 */
class AdDialog : BooleanResultConsumer()
